// Stand-in for the obfuscated name of RxJava 1's Schedulers (io.reactivex:rxjava): each call goes to rx.schedulers.Schedulers.
package n.r;

import rx.Scheduler;
import rx.schedulers.Schedulers;

public class a {
    public static Scheduler d() {
        return Schedulers.newThread();
    }

    public static Scheduler e() {
        return Schedulers.io();
    }
}
