// Stand-in for the obfuscated name of EventBus (org.greenrobot:eventbus): each call goes to the real default EventBus.
package l.b.a;

import org.greenrobot.eventbus.EventBus;

public class c {
    private static final c DEFAULT = new c();

    public static c c() {
        return DEFAULT;
    }

    public boolean j(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    public void l(Object event) {
        EventBus.getDefault().post(event);
    }

    public void p(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void r(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
