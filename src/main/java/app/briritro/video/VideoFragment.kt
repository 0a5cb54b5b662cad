/*
 * Shows one item of BririTroView.mediaItems as a page with an HLS video, thumbnail, banner, seek
 * bar and action icons, playing it on the single player shared through BririTroView. Each instance
 * reads its index from its arguments in onCreate and pre-caches the start of its stream in the
 * background. Only when the shared currentPosition equals that index does it reset the player,
 * attach its own surface and prepare its own media source. Lifecycle callbacks keep the shared
 * player in step: onResume plays and starts a 100 ms progress loop, onPause pauses and stops it,
 * and onDestroy stops the player if this page is current. Taps go through DebouncedClickListener,
 * and the like, watch-list, share, mute and back actions are reported to BririTroView.helper.
 */
package app.briritro.video

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import video.binding.FragmentVideoBinding
import video.binding.VideoOptionsBinding
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.offline.StreamKey
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.hls.offline.HlsDownloader
import com.lansarex.instashortssdk.BririTroView
import com.lansarex.instashortssdk.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoFragment : Fragment() {
    private lateinit var binding: FragmentVideoBinding
    private lateinit var uIControls: VideoOptionsBinding
    /**
     * Read from BririTroView on every access instead of being stored, so this page always uses
     * whatever player and font are set there, and a null there throws.
     */
    private val player: SimpleExoPlayer
        get() = BririTroView.player!!
    private val typeface: Typeface
        get() = BririTroView.textFont!!
    private lateinit var videoUri: Uri
    private lateinit var mediaItem: MediaItem
    private var video: VideoData? = null
    /**
     * Nullable, but the shown code only ever assigns true or false, so the let blocks in the
     * toggles always run.
     */
    private var isFavorite: Boolean? = false
    private var isInWatchList: Boolean? = false
    /**
     * Used both as the seek bar's max and as the scale in progressFor, so the two stay equal.
     */
    private val progressMax = 100
    /**
     * The same key list goes into the MediaItem, and therefore the downloader, and into the media
     * source, so pre-caching and playback select the same renditions.
     */
    private val streamKeys = arrayListOf(
        StreamKey(0, 0),
        StreamKey(1, 0),
        StreamKey(2, 0),
        StreamKey(3, 0),
        StreamKey(4, 0)
    )

    /**
     * Created on first use, which must come after onCreate has set mediaItem; one downloader
     * serves both preCacheVideo and cancelDownload.
     */
    private val downloaderLazy by lazy {
        HlsDownloader(mediaItem, BririTroView.cacheDataSourceFactory!!)
    }
    private fun cancelDownload() {
        downloaderLazy.cancel()
    }
    /**
     * Built once per fragment from the cache-backed factory, so playback can read segments that
     * preCacheVideo already stored; it is reused each time this page becomes current.
     */
    private val mediaSourceLazy by lazy {
        HlsMediaSource.Factory(BririTroView.cacheDataSourceFactory!!)
            .setStreamKeys(streamKeys)
            .setAllowChunklessPreparation(true)
            .createMediaSource(videoUri)
    }

    // Caches the first 50 MB of the stream unless that part is already cached
    private suspend fun preCacheVideo(){
        withContext(Dispatchers.IO){
            try {
                // 1024 * 1024 * 50 is 52,428,800 bytes, checked from offset 0 under the stream URL
                // string as the cache key.
                if(!BririTroView.cache!!.isCached(videoUri.toString(),0,1024 * 1024 * 50L)){
                    // The progress callback cancels the download once 52,428,800 bytes have
                    // arrived, so only the start of the stream is fetched.
                    downloaderLazy.download { _, bytesDownloaded, _ ->
                        if (bytesDownloaded >= 1024 * 1024 * 50L) {
                            cancelDownload()
                        }
                    }
                }
            } catch ( e: Throwable ) {
                // Errors never reach the caller; an InterruptedException is dropped silently and
                // anything else is only printed.
                if (e !is InterruptedException)
                    e.printStackTrace();
            }
        }
    }

    /**
     * Stays -2 when the fragment has no arguments; otherwise it holds KEY_POSITION and is compared
     * with BririTroView.currentPosition.
     */
    private var position = -2
    private val progressHandler = Handler()
    /**
     * Each run reposts itself, so a single post keeps the seek bar updating until the callbacks
     * are removed.
     */
    private val progressRunnable = Runnable {
        updateProgress()
    }
    private var playerListener: Player.EventListener? = null
    /**
     * Scales the position to 0..progressMax, e.g. 15,000 ms of a 60,000 ms video gives 15000 * 100
     * / 60000 = 25; a zero duration returns 0 to avoid dividing by zero.
     */
    private fun progressFor(positionMs: Long): Int {
        val duration = player.duration
        return if (duration == 0L) {
            0
        } else ((positionMs * progressMax / duration).toInt())
    }

    /**
     * The icon follows the player's own volume, not BririTroView.isMuted, so a volume of exactly 0
     * counts as muted.
     */
    private fun toggleMute() {
        if (player.volume == 0f) {
            player.volume = 1f
            uIControls.muteIcon.setImageResource(R.drawable.insta_unmute)
        } else {
            player.volume = 0f
            uIControls.muteIcon.setImageResource(R.drawable.insta_mute)
        }
    }

    /**
     * The icon shows the state just reached, so callers pass player.isPlaying after they call play
     * or pause.
     */
    private fun updatePlayButton(isplaying: Boolean) {
        if (isplaying) {
            uIControls.playButton.setImageResource(R.drawable.ic_insta_shorts_pause)
        } else {
            uIControls.playButton.setImageResource(R.drawable.ic_insta_shorts_play)
        }
        uIControls.playButton.visibility = View.VISIBLE
        uIControls.playButton
            .animate()
            .alpha(1f)

        // A new Handler on the calling thread hides the button one second later; repeated calls
        // each post their own hide.
        Handler().postDelayed({
            hideControls()
        }, 1000)
    }

    /**
     * Visibility is set to INVISIBLE right after the fade starts rather than when it ends.
     */
    private fun hideControls() {
        uIControls.playButton
            .animate()
            .alpha(0f)
        uIControls.playButton.visibility = View.INVISIBLE
    }

    private fun updateProgress() {
        val position = player.currentPosition
        // setProgress with animation exists only from API 24. Below that the plain setter is used
        // and the 100 ms polling loop continues either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uIControls.mediaSeekBar.setProgress(progressFor(position), true)
        } else {
            uIControls.mediaSeekBar.progress = progressFor(position)
        }
        // Reposting every 100 ms drives the loop; onPause and onDestroyView remove it.
        progressHandler.postDelayed(progressRunnable, 100)
    }

    /**
     * The flag and icon change only for logged-in users, yet the helper is notified either way,
     * e.g. a logged-out tap reports the unchanged false.
     */
    private fun toggleFavorite() {
        if (video!!.isLoggedIn) {
            if (isFavorite == false) {
                uIControls.likeIcon.setColorFilter(resources.getColor(R.color.blue_bgk))
                isFavorite = true
            } else {
                isFavorite = false
                uIControls.likeIcon.setColorFilter(resources.getColor(R.color.colorWhite))
            }
        }
        isFavorite?.let { BririTroView.helper?.onFavoriteChanged(video!!, it) }
    }

    /**
     * Follows the same login rule and helper notification as toggleFavorite.
     */
    private fun toggleWatchList() {
        if (video!!.isLoggedIn) {
            if (isInWatchList == false) {
                isInWatchList = true
                uIControls.myListIcon.setImageResource(R.drawable.insta_my_list_selected)
            } else {
                isInWatchList = false
                uIControls.myListIcon.setImageResource(R.drawable.insta_watch_list_non_focussed)
            }
        }
        isInWatchList?.let { BririTroView.helper?.onWatchListChanged(video!!, it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If this returns early, position, videoUri, video and mediaItem stay unset, and
        // onViewCreated runs the same check.
        if (BririTroView.released == true && !isResumed) return
        // KEY_POSITION must index BririTroView.mediaItems. The same index is compared against
        // the shared current position.
        position = arguments?.getInt("KEY_POSITION") ?: -2
        // The stream URL and the page data both come from the same list entry.
        videoUri = Uri.parse(BririTroView.mediaItems[position].streamUrl)
        video = BririTroView.mediaItems[position]
        mediaItem = MediaItem.Builder().setUri(videoUri)
            .setStreamKeys(streamKeys).build()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVideoBinding.inflate(inflater, container, false)
        // The option controls are bound to the same root view as binding rather than inflated
        // separately.
        uIControls = VideoOptionsBinding.bind(binding.root)
        return binding.root
    }

    override fun onDestroy() {
        try {
            // The player is shared, so it is stopped only when this page is the current one. An
            // IllegalStateException is ignored.
            if (BririTroView.currentPosition.value == position) player.stop()
        } catch (e: IllegalStateException) {
            // Ignore...
        }
        super.onDestroy()
    }

    /**
     * Removes every posted callback, including progressRunnable, and detaches this page's listener
     * from the shared player so a destroyed view is not updated.
     */
    override fun onDestroyView() {
        progressHandler.removeCallbacksAndMessages(null)
        playerListener?.let { BririTroView.player?.removeListener(it) }
        playerListener = null
        super.onDestroyView()
    }

    /**
     * The thumbnail is hidden before the pause, and an IllegalStateException from the view or
     * player is ignored.
     */
    override fun onPause() {
        Logger2.logVerbose("VideoFragment","In VideoFragment onPause " + video?.storyTitle)
        progressHandler.removeCallbacks(progressRunnable)
        try {
            uIControls.thumbnail.visibility = GONE
            player.pause()
        } catch (e: IllegalStateException) {
            // Ignore...
        }
        super.onPause()
    }

    override fun onResume() {
        // Plays only when the root view is VISIBLE, so a page that is hidden does not start the
        // shared player.
        if (requireView().visibility == VISIBLE) player.play()
        // Removing before posting keeps a single progress loop even when onViewCreated has already
        // posted one.
        progressHandler.removeCallbacks(progressRunnable)
        progressHandler.post(progressRunnable)
        // The icon here follows BririTroView.isMuted, unlike toggleMute, which reads the player
        // volume.
        if (BririTroView.isMuted == true) {
            uIControls.muteIcon.setImageResource(R.drawable.insta_mute)
        } else {
            uIControls.muteIcon.setImageResource(R.drawable.insta_unmute)
        }
        super.onResume()
    }


    override fun onStop() {
        super.onStop()

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (BririTroView.released == true && !isResumed) return
        // If video is null, the NullPointerException thrown by video!! is caught and view setup
        // stops.
        try{
            if(video!!.storyTitle.isNullOrEmpty()) Logger2.logInfo("VideoFragment", ":: ")
        }catch (e: Exception){
            return
        }
        val lato_bold = ResourcesCompat.getFont(requireContext(), R.font.lato_black)

        if (!video?.thumbnail.isNullOrEmpty()) {
            Glide.with(requireContext()).load(video?.thumbnail).into(uIControls.thumbnail)
            uIControls.thumbnail.visibility = VISIBLE
            Logger2.logInfo("VideoFragment", "VideoFragment Thumbnails VISIBLE: " + video!!.storyTitle)
        }
        uIControls.mediaSeekBar.max = progressMax;
        // Starts the progress loop right away; onResume later removes it and posts it again.
        progressHandler.postDelayed(progressRunnable, 0)
        uIControls.mediaSeekBar.isClickable = false
        // Consuming every touch makes the seek bar display-only, so the user cannot seek.
        uIControls.mediaSeekBar.setOnTouchListener { _, _ -> true }
        if (!video?.topBannerImage.isNullOrEmpty()) {
            Glide.with(requireContext())
                .load(video?.topBannerImage)
                .into(uIControls.topBannerImage)
            Logger2.logInfo("VideoFragment", "VideoFragment topbanner image  VISIBLE: " + video!!.topBannerImage)
            uIControls.topBannerImage.visibility = VISIBLE
        }
        // Runs for every page whose view is alive, since all of them listen to the one shared
        // player.
        val listener = object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                if (playWhenReady &&
                    playbackState == Player.STATE_READY
                ) {
                    uIControls.progressBar.visibility = GONE
                    // Compares the playing item's URI string, or its mediaId when that string is
                    // empty, with this page's streamUrl; only the page that owns the item hides
                    // its thumbnail.
                    if (player.currentMediaItem?.playbackProperties?.uri.toString()
                            .ifEmpty { player.currentMediaItem!!.mediaId } == video!!.streamUrl
                    )
                        uIControls.thumbnail.visibility = GONE
                    else {
                        uIControls.thumbnail.visibility = VISIBLE
                    }
                }
            }
        }
        playerListener = listener
        player.addListener(listener)
        // Shared by the long-click and tap handlers below, and reset after each tap is dispatched.
        var isLongClicked = false
        view.setOnLongClickListener {
            isLongClicked = true
            player.pause()
            // Returning false leaves the long press unconsumed, so the click listener still fires
            // on release and, via onDoubleClick, resumes playback.
            false
        }
        // A lone tap reaches onDoubleClick after 200 ms and toggles play and pause; two taps
        // within 200 ms reach onSingleClick, which performs a like.
        view.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick() {
                uIControls.likeIcon.performClick()
            }

            override fun onDoubleClick() {
                if (isLongClicked)
                    player.play()
                else if (player.isPlaying) {
                    player.pause()
                    updatePlayButton(player.isPlaying)
                } else {
                    player.play()
                    updatePlayButton(player.isPlaying)
                }
                isLongClicked = false
            }
        })
        val renderView = view.findViewById<SurfaceView>(R.id.renderView)
        // The observer is bound to the view lifecycle, so it stops once the view is destroyed.
        BririTroView.currentPosition.observe(viewLifecycleOwner, { newPosition ->
            if( newPosition != null){
                if ( newPosition == position) {
                    // Stops this page's own pre-cache before playback so the player is not
                    // competing with it, then stop(true) resets the shared player before it is
                    // given this page's surface and media source.
                    cancelDownload()
                    player.stop(true)
                    player.setVideoSurfaceView(renderView)
                    player.prepare(mediaSourceLazy)
                    // Pins the surface view to the parent's start, end and bottom.
                    val constraintLayoutParams = (renderView!!.layoutParams as ConstraintLayout.LayoutParams).apply {
                        this.startToStart = ConstraintSet.PARENT_ID
                        this.endToEnd = ConstraintSet.PARENT_ID
                        this.bottomToBottom = ConstraintSet.PARENT_ID
                    }
                    renderView.layoutParams = constraintLayoutParams
                }
            }
        })

        // Runs in the view's lifecycle scope, so it is cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            preCacheVideo()
        }
        val descriptionText = video?.storyDescription;
        if (BririTroView.backButtonVisible == true) {
            uIControls.backButton.visibility = VISIBLE
        } else {
            uIControls.backButton.visibility = INVISIBLE
        }

        uIControls.titleText.typeface = typeface
        uIControls.likeTitle.typeface = lato_bold
        uIControls.shareTitle.typeface = lato_bold
        uIControls.titleText.text = video?.storyTitle
        uIControls.descriptionText.text = video?.storyDescription
        if (!video?.ageRating.isNullOrEmpty()) {
            uIControls.ageRatings.text = video?.ageRating
            uIControls.ageRatings.visibility = VISIBLE
            uIControls.ageCard.visibility = VISIBLE
        } else {
            uIControls.ageRatings.visibility = INVISIBLE
            uIControls.ageCard.visibility = INVISIBLE
        }
        uIControls.likeTitle.text = BririTroView.likeHeader
        uIControls.commentTitle.text = BririTroView.commentHeader
        uIControls.shareTitle.text = BririTroView.shareHeader
        uIControls.redirectTitle.text = BririTroView.playHeader
        uIControls.watchListTitle.text = BririTroView.myListHeader
        // The redirect item's visibility set here is overridden below by the fullVideoUrl check,
        // while its alpha and clickability stay as set here.
        if (video!!.isEnablePlayButton) {
            uIControls.redirectTitle.visibility = VISIBLE
            uIControls.redirectOptionTitle.visibility = VISIBLE
            uIControls.redirectOptionTitle.alpha = 1f
            uIControls.redirectOptionTitle.isClickable = true
        } else {
            uIControls.redirectTitle.visibility = GONE
            uIControls.redirectOptionTitle.visibility = GONE
            uIControls.redirectOptionTitle.alpha = 0f
            uIControls.redirectOptionTitle.isClickable = false
        }

        // When not liked, isFavorite keeps its current value, which starts as false.
        if (video!!.isLiked) {
            uIControls.likeIcon.setColorFilter(resources.getColor(R.color.blue_bgk))
            isFavorite = true
        } else {
            uIControls.likeIcon.setColorFilter(resources.getColor(R.color.colorWhite))
        }

        if (video!!.isWatchListAdded) {
            uIControls.myListIcon.setImageResource(R.drawable.insta_my_list_selected)
            isInWatchList = true
        } else {
            uIControls.myListIcon.setImageResource(R.drawable.insta_watch_list_non_focussed)
        }
        if (BririTroView.isMuted == true) {
            uIControls.muteIcon.setImageResource(R.drawable.insta_mute)
        } else {
            uIControls.muteIcon.setImageResource(R.drawable.insta_unmute)
        }
        // Runs last, so an empty fullVideoUrl hides the redirect item even when the play button is
        // enabled.
        if (video!!.fullVideoUrl.isEmpty()) {
            uIControls.redirectOptionTitle.visibility = GONE
        } else {
            uIControls.redirectOptionTitle.visibility = VISIBLE
        }
        uIControls.likeIcon.setOnClickListener {
            toggleFavorite()
        }

        uIControls.shareIcon.setOnClickListener {
            BririTroView.helper?.onShareClick(video!!)
        }

        uIControls.myListIcon.setOnClickListener {
            toggleWatchList()
        }
        uIControls.redirectOptionTitle.setOnClickListener {
            BririTroView.helper?.onShareClick(video!!)
        }
        uIControls.muteIcon.setOnClickListener {
            // The helper is notified before the volume changes.
            BririTroView.helper?.onMuteToggleClick(video!!)
            toggleMute()
        }
        uIControls.backButton.setOnClickListener {
            BririTroView.helper?.onInfoClick(video!!)
        }
    }


    /**
     * Waits debounceMillis after a tap; a second tap inside that window cancels the pending
     * dispatch and calls onSingleClick at once.
     */
    abstract class DebouncedClickListener : View.OnClickListener {
        private val handler: Handler = Handler(Looper.getMainLooper())
        private val debounceMillis = 200L
        private var lastClickTime = 0L
        override fun onClick(v: View) {
            handler.removeCallbacksAndMessages(null) // Cancel previous clicks
            handler.postDelayed( { dispatchClick() }, debounceMillis) // Schedule a new click after the debounce time
            // The time is measured from the previous tap, e.g. taps at 1000 ms and 1150 ms give
            // 150 < 200, so onSingleClick runs and nothing is left pending.
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceMillis) {
                handler.removeCallbacksAndMessages(null)
                onSingleClick()
            }
            lastClickTime = SystemClock.elapsedRealtime() // Update the last click time
        }

        private fun dispatchClick() { // If this method is invoked, it means a single click was performed
            onDoubleClick()
        }
        abstract fun onSingleClick()
        abstract fun onDoubleClick()
    }

}
