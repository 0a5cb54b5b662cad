// Stand-in for the obfuscated name of Picasso (com.squareup.picasso:picasso): each call goes to Picasso.get().
package f.m.b;

import com.squareup.picasso.Picasso;

public class t {
    private static final t INSTANCE = new t();

    public static t h() {
        return INSTANCE;
    }

    public x j(int resourceId) {
        return new x(Picasso.get().load(resourceId));
    }

    public x l(String path) {
        return new x(Picasso.get().load(path));
    }
}
