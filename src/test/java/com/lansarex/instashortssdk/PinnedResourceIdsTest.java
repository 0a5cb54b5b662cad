/*
 * Checks a hand-written R class against the resources the app is actually built with, and checks
 * that the video page layout binds. Every int field of every nested R class except styleable must
 * name a resource whose type and entry match the class and field names. The count of 109 pins the
 * total, so adding or dropping a field fails the test. The second test inflates the video page
 * through its binding and binds the options layout onto that same root.
 */
package com.lansarex.instashortssdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.view.LayoutInflater;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import video.binding.FragmentVideoBinding;
import video.binding.VideoOptionsBinding;

@RunWith(RobolectricTestRunner.class)
public class PinnedResourceIdsTest {

    @Test
    public void everyNumberOfTheHandWrittenRNamesTheResourceOfThatTypeAndName() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        int checked = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // R.styleable holds arrays and attribute indexes rather than resource ids, so its
            // fields cannot go through the name lookup. Its one array is checked separately below.
            if (type == R.styleable.class) continue;
            for (Field field : type.getDeclaredFields()) {
                // The fields are static, so no instance is passed.
                int id = field.getInt(null);
                String where = type.getSimpleName() + "." + field.getName();
                assertEquals(where, type.getSimpleName(), resources.getResourceTypeName(id));
                assertEquals(where, field.getName(), resources.getResourceEntryName(id));
                checked++;
            }
        }
        assertEquals(109, checked);
        // The order matters: it must be exactly blurRadius, downscaleFactor, fps.
        assertArrayEquals(new int[]{R.attr.blurRadius, R.attr.downscaleFactor, R.attr.fps}, R.styleable.BlurLayout);
    }

    @Test
    public void theVideoPageLayoutBindsItsPlayerSurfaceAndOptions() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        FragmentVideoBinding binding = FragmentVideoBinding.inflate(inflater, null, false);
        assertNotNull(binding.renderView);
        // Binding onto the page's root finds the options views inside the inflated page tree.
        VideoOptionsBinding options = VideoOptionsBinding.bind(binding.getRoot());
        assertEquals(R.id.title_parent_view, options.titleContainer.getId());
    }
}
