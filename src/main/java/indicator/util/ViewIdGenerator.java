/*
 * Hands out view ids, from the platform on API 17 and up, or else from a shared counter that
 * cycles through 1..0x00FFFFFF.
 */
package indicator.util;

import android.os.Build;
import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

public class ViewIdGenerator {

    public static final AtomicInteger nextId = new AtomicInteger(1);

    //only needed for API levels < 17
    public static int generateCompatId() {
        // The compare-and-set retries if another thread moved the counter first, so concurrent
        // callers get distinct ids until it wraps.
        while (true) {
            final int result = nextId.get();
            int newValue = result + 1;
            if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
            if (nextId.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }

    public static int generateViewId() {
        if (Build.VERSION.SDK_INT < 17) {
            return generateCompatId();
        } else {
            return View.generateViewId();
        }
    }

}
