/*
 * Exercises Helper's fragment navigation on a bare FragmentActivity whose content is a FrameLayout
 * carrying the container id the helpers add into. Each helper call is followed by
 * executePendingTransactions so the fragment manager can be asserted at once. The sequence adds a
 * root screen without back stack, pushes a details screen, opens the same tag again, and finally
 * re-adds the root, checking the current fragment and back stack count after each step.
 */
package com.lansarex.shemarooworld.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lansarex.shemarooworld.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelperNavigationTest {

    @Test
    public void screensStackInTheContainerAndTheRootScreenClearsTheStack() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // The helpers place fragments in R.id.container, so the view must carry that id or the
        // transactions have no container.
        container.setId(R.id.container);
        activity.setContentView(container);

        Fragment home = new Fragment();
        Helper.addWithoutBackStack(activity, home, "home");
        // Fragment transactions commit asynchronously; without this the current fragment would
        // still be the previous one.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertSame(home, Helper.getCurrentFragment(activity));

        Fragment details = new Fragment();
        Helper.addFragment(activity, details, "details");
        activity.getSupportFragmentManager().executePendingTransactions();
        assertSame(details, Helper.getCurrentFragment(activity));

        // the same details screen opened again replaces the first instead of stacking on it
        Fragment otherDetails = new Fragment();
        Helper.addFragmentForDetailsScreen(activity, otherDetails, "details");
        activity.getSupportFragmentManager().executePendingTransactions();
        // Still one entry from the earlier addFragment, so the replacement added no entry of its
        // own.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertSame(otherDetails, Helper.getFragmentByTag(activity, "details"));

        // The same home instance added again pops the back stack, which removes the details
        // screen.
        Helper.addWithoutBackStack(activity, home, "home");
        activity.getSupportFragmentManager().executePendingTransactions();
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertNull(Helper.getFragmentByTag(activity, "details"));
        assertSame(home, Helper.getCurrentFragment(activity));
    }
}
