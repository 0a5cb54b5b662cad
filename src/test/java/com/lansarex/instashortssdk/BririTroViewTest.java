package com.lansarex.instashortssdk;

import static org.junit.Assert.assertNull;

import androidx.viewpager2.widget.ViewPager2;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.briritro.video.VideoData;

@RunWith(RobolectricTestRunner.class)
public class BririTroViewTest {

    @Test
    public void withoutLicenceKeyPrepareBuildsNeitherPlayerNorPages() {
        BririTroView view = new BririTroView(RuntimeEnvironment.getApplication(), null);
        view.setMediaData(Collections.singletonList(new VideoData(1, "http://127.0.0.1/1.m3u8", null, "title",
                0, 0, 0, "", false, "", "", "", "", "", false, false, false)));

        view.prepare();

        assertNull(BririTroView.Companion.getPlayer());
        assertNull(((ViewPager2) view.findViewById(R.id.viewPager)).getAdapter());
        view.release();
    }
}
