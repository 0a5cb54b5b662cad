/*
 * Supplies ViewPager2 with a new VideoFragment for each entry of videos and passes only the page
 * position in the fragment arguments.
 */
package app.briritro.video

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Creates one fragment per video position.
 */
internal class VideoPagerAdapter(activity: AppCompatActivity) : FragmentStateAdapter(
    activity) {

    /**
     * Assigning a new list does not notify the pager here, and the page count simply reads its
     * size.
     */
    var videos: List<VideoData> = emptyList()


    override fun createFragment(position: Int): Fragment {
        val fragment: Fragment = VideoFragment()
        //append video position
        fragment.arguments = bundleOf("KEY_POSITION" to position)
        Log.i("Adapter@~ ", "createFragment: $position")
        return fragment
    }

    override fun getItemCount(): Int {
        return videos.size
    }

}
