package binding.internal;

import android.view.View;
import butterknife.internal.Utils;

/** Finds the views of the dialog bindings, in the shape of ButterKnife's Utils. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
