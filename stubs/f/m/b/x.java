// Stand-in for the obfuscated name of Picasso's RequestCreator (com.squareup.picasso:picasso): each call goes to the
// real RequestCreator it wraps.
package f.m.b;

import android.widget.ImageView;
import com.squareup.picasso.RequestCreator;

public class x {
    private final RequestCreator creator;

    x(RequestCreator creator) {
        this.creator = creator;
    }

    public x c(int errorResId) {
        creator.error(errorResId);
        return this;
    }

    public x d() {
        creator.fit();
        return this;
    }

    public void f(ImageView target) {
        creator.into(target);
    }

    public x i(int placeholderResId) {
        creator.placeholder(placeholderResId);
        return this;
    }
}
