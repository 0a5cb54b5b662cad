// Stand-in for the obfuscated name of RxAndroid 1's AndroidSchedulers (io.reactivex:rxandroid): b() is mainThread().
package n.l.b;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

public class a {
    public static Scheduler b() {
        return AndroidSchedulers.mainThread();
    }
}
