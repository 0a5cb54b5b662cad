// Stand-in for the obfuscated name of ButterKnife's internal Utils (com.jakewharton:butterknife-runtime):
// each call goes to the real butterknife.internal.Utils.
package e.b;

import android.view.View;
import butterknife.internal.Utils;

public class c {
    public static <T> T a(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }

    public static <T> T b(View source, int id, String who, Class<T> cls) {
        return Utils.findOptionalViewAsType(source, id, who, cls);
    }

    public static View c(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T d(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
