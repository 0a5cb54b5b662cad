// Stand-in for the obfuscated name of ButterKnife's DebouncingOnClickListener (com.jakewharton:butterknife-runtime):
// a(View) is its doClick(View).
package e.b;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public abstract class b_2 extends DebouncingOnClickListener {
    public abstract void a(View v);

    @Override
    public void doClick(View v) {
        a(v);
    }
}
