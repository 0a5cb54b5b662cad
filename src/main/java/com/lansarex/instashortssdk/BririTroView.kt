/*
 * Hosts a vertical ViewPager2 of short videos that all play through one ExoPlayer backed by a disk
 * cache. The host sets options and a media list, then calls prepare. If the license loads and the
 * list is not empty, prepare builds the cache and player and then wires up the pager. release
 * tears down the player and the list. The player, cache, list, selected page and styling live in
 * the companion, so every instance in the process shares them. Page scrolls pause and resume the
 * player, while PlayerListener and the pager callback pass events on to the registered
 * PlayerEventListeners.
 */
package com.lansarex.instashortssdk

import android.content.Context
import android.graphics.Typeface
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import app.briritro.video.LicenseVerifier
import app.briritro.video.Logger2
import app.briritro.video.VideoData
import app.briritro.video.VideoPagerAdapter
import app.briritro.video.helper.VideoActionListener
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSinkFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File
import java.util.concurrent.CopyOnWriteArraySet

class BririTroView(private var context: Context, attrs:AttributeSet?): FrameLayout(context,attrs) {

    /**
     * State here is shared by every BririTroView in the process: one player, one cache, one
     * media list.
     */
    companion object {
        var helper:VideoActionListener?=null
            private set
        var likeHeader:String ?= null
        var shareHeader:String ?= null
        var commentHeader:String ?= null
        var myListHeader:String ?= null
        var playHeader:String ?= null
        val logTag = "BririTroSdk"
        /**
         * The default is 50 MiB (52,428,800 bytes). It is read only when initPlayer first builds
         * the cache, because the cache is built once per process.
         */
        private var cacheSize:Long = (50 * 1024 * 1024).toLong()
        var cache: SimpleCache? = null
            private set
        var cacheDataSourceFactory: CacheDataSource.Factory? = null
            private set
        var player: SimpleExoPlayer? = null
            private set
        val mediaItems: MutableList<VideoData> = mutableListOf()
        /**
         * Holds the selected page index, starting at 0. It outlives any single view, so a later
         * setupViewPager can return to the same page.
         */
        var currentPosition:MutableLiveData<Int> =  MutableLiveData(0)
            private set
        /**
         * This is assigned only in setupViewPager, so setNextSetOfData before prepare throws
         * UninitializedPropertyAccessException.
         */
        internal lateinit var viewPageAdapter: VideoPagerAdapter
        var isMuted:Boolean? = false
            private set
        var textFont:Typeface? = null
            private set
        /**
         * A value of -1 means no start page was requested.
         */
        private var initialVideoPosition = -1
        var released: Boolean? = false
            private set
        var backButtonVisible:Boolean? = false
            private set
        lateinit var viewPager: ViewPager2

        @JvmStatic
        fun getInstaShortHelper(): VideoActionListener? {
            return helper
        }

        @JvmStatic
        fun setInstaShortHelper(listener: VideoActionListener) {
            helper = listener
        }

        @JvmStatic
        fun setHeaders(likeHeader:String,shareHeader:String,commentHeader:String,playHeader:String,myListHeader:String) {
            this.likeHeader = likeHeader
            this.shareHeader = shareHeader
            this.commentHeader = commentHeader
            this.playHeader = playHeader
            this.myListHeader = myListHeader
        }
    }
    private var homeView: View? = null
    internal lateinit var currentDataItem:VideoData
    val itemsCount: Int
        get() = mediaItems.size

    val version:String = "1.1.1"

    /**
     * A copy-on-write set lets listeners be added while callbacks iterate over it. A listener
     * added twice is kept once, and null is accepted and skipped by the ?. calls.
     */
    private var playerEventListeners: CopyOnWriteArraySet<PlayerEventListener?> =
        CopyOnWriteArraySet()

    var mPlayerEventListeners: CopyOnWriteArraySet<PlayerEventListener?>
        get() {
            return playerEventListeners
        }
        set(_playerEventListeners) {
            playerEventListeners = _playerEventListeners
        }

    init {
        initView()
    }

    interface PlayerEventListener {

        fun onItemSelected(data: VideoData,position:Int)
        fun onItemRestarted(data: VideoData)
        fun onPlaybackStarted(data: VideoData)

        fun onPlaybackPaused(data: VideoData)

        fun onError(errorCode: Int, errorMessage: String?)
    }

    /**
     * Inserting at index 0 keeps the layout beneath any other children. The font is loaded only
     * while textFont is null, and release sets it to the non-null Typeface.DEFAULT.
     */
    fun initView() {
        Logger2.logInfo(logTag, "initUI: ")
        if (textFont == null) {
            textFont = ResourcesCompat.getFont(context, R.font.lato_bold)
        }
        homeView = LayoutInflater.from(context).inflate(R.layout.insta_fragment_home, null)
        addView(homeView,0)

        // This view does not save its own state; the page comes back from the shared
        // currentPosition instead.
        isSaveEnabled = false
    }
    /**
     * The layout must already be inflated for findViewById, and the context must be an
     * AppCompatActivity, or the cast throws ClassCastException. The player!! calls below rely on
     * initPlayer having run first, which prepare ensures.
     */
    private fun setupViewPager() {

        val shouldPlayFromLastPosition = currentPosition.value!! >= 0
        viewPager = findViewById<ViewPager2>(R.id.viewPager)!!
        viewPager.isSaveFromParentEnabled = false
        viewPageAdapter = VideoPagerAdapter(context as AppCompatActivity)
        viewPageAdapter.videos = mediaItems
        viewPager.apply {
            adapter = viewPageAdapter
            orientation = ViewPager2.ORIENTATION_VERTICAL
            offscreenPageLimit = 1

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                override fun onPageScrollStateChanged(state: Int) {
                    // While a page is dragged or settling, playback is held. It restarts only once
                    // scrolling is idle, and at that point the settled page becomes the current
                    // item and position.
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {

                        if (currentItem != currentPosition.value)
                            currentPosition.value = currentItem

                        player!!.playWhenReady = true
                        currentDataItem = mediaItems[currentItem]
                    } else {
                        player!!.playWhenReady = false
                    }
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    for (listener in mPlayerEventListeners) {
                        // The callback reports currentItem rather than the position argument.
                        listener?.onItemSelected(mediaItems[currentItem],currentItem)
                    }
                }
            })
        }
       // An out-of-range request is dropped. For example, with 5 items a request for 5 becomes -1.
       if(initialVideoPosition  >= mediaItems.size){
            initialVideoPosition = -1
        }

        // Start page: the requested initial position, else the remembered one, else the first
        when {
            // With a remembered position of 2 and 10 items: a request for 3 opens page 3 and
            // stores 3; no request (-1) opens page 2; a remembered 12 falls through to the else
            // branch and resets to page 0.
            shouldPlayFromLastPosition && initialVideoPosition > -1 && initialVideoPosition <= mediaItems.size -> {
                viewPager.setCurrentItem(initialVideoPosition, false)
                currentPosition.value =initialVideoPosition

            }
            shouldPlayFromLastPosition && mediaItems.size > currentPosition.value!! && initialVideoPosition == -1 -> {
                viewPager.setCurrentItem(currentPosition.value!!, false)
            }
            else -> {
                // This is reached only when the remembered value is negative. A request for 0
                // changes nothing, since the pager already starts at page 0.
                if(!shouldPlayFromLastPosition) {
                    if (initialVideoPosition > 0 && initialVideoPosition <= mediaItems.size) {
                        viewPager.setCurrentItem(initialVideoPosition, false)
                        currentPosition.value = initialVideoPosition
                    }
                } else {
                    // A remembered position past the end is dropped, and playback starts at the
                    // first page.
                    viewPager.setCurrentItem(0, false)
                    currentPosition.value = 0
                }
            }
        }
    }

    fun pausePlayback(){
        player?.pause()
    }

    fun resumePlayback(){
        player?.play()
    }


    /**
     * setMediaData must come before this call; with an empty list, nothing is built and released
     * stays unchanged.
     */
    fun prepare() {

        Logger2.logInfo(logTag, "prepare: $released")
        if (LicenseVerifier.loadLicenseMetadata(context)) {
            if (mediaItems.size > 0) {
                initPlayer()
                setupViewPager()

                released = false
            }

        } else {
            Logger2.logDebug("BririTro@-", " Please Check License keys")
        }
    }

    /**
     * This acts on the shared player and list, so other instances lose them too. The player field
     * still points at the released player until initPlayer builds a new one. currentPosition and
     * the cache are kept.
     */
    fun release() {

        player?.release()
        mediaItems.clear()
        isMuted = false
        initialVideoPosition = -1
        textFont = Typeface.DEFAULT
        removeView(homeView)
        homeView = null
        released = true
    }

    override fun onRestoreInstanceState(parcelable: Parcelable?) {
        super.onRestoreInstanceState(parcelable)
        Logger2.logInfo(logTag, "onRestoreInstanceState: ")

    }

    override fun onSaveInstanceState(): Parcelable? {

        Logger2.logInfo(logTag, "onSaveInstanceState: ")
        return super.onSaveInstanceState()

    }

    fun setBackButtonVisibility(flag:Boolean){

        backButtonVisible = flag

    }


    fun setCacheSize(size:Long){

        // Only sizes above 10 MiB (10,485,760 bytes) are accepted; smaller values are ignored
        // without notice.
        if(size > (1024 * 10 * 1024).toLong())
        cacheSize = size
    }

    fun setInitialVideoPosition(pos: Int) {
        initialVideoPosition = pos
    }


    fun setIsMuted(_isMuted: Boolean) {
        isMuted = _isMuted
    }

    fun setMediaData(videoDataList: List<VideoData>) {
        // An empty list is ignored and the previous items stay.
        if (videoDataList.isEmpty()) return
        mediaItems.clear()
        mediaItems.addAll(videoDataList)
        // currentDataItem must be set before PlayerListener reports playback, because it reads
        // this lateinit field.
        currentDataItem = mediaItems[0]
        // New items bring the shared view back from an earlier release, so their pages set up.
        released = false
    }

    fun setNextSetOfData(nxtVideoDataList: List<VideoData>) {
        // This appends to the shared list and redraws the pager; it needs the adapter that prepare
        // creates.
        mediaItems.addAll(nxtVideoDataList)
        viewPageAdapter.notifyDataSetChanged()
    }
    fun setTextFont(typeface:Typeface){
        textFont = typeface
    }

    fun addPlayerEventListener(listener: PlayerEventListener?) {
        mPlayerEventListeners.add(listener)
    }



    fun initPlayer() {
        if (context == null) {
            return
        }
        val folder = context.cacheDir.absolutePath + "/InShortsCache";
        val directory = File(folder)

        val maxCacheSize: Long = cacheSize
        val evictor = LeastRecentlyUsedCacheEvictor(maxCacheSize)
        val exoDatabaseProvider = ExoDatabaseProvider(context)
        // SimpleCache allows only one instance per folder, so it is built once and reused; later
        // cacheSize changes do not affect it.
        if(cache == null){
         cache = SimpleCache(directory, evictor, exoDatabaseProvider)
        }
        val dataSourceFactory by lazy {
            DefaultDataSourceFactory( context, "Android")
        }

        // Hits are read from the cache files and misses go upstream through
        // DefaultDataSourceFactory. Downloads are written in 5 MiB fragments. A cache error
        // bypasses the cache and is reported to CacheEventListener.
        cacheDataSourceFactory = CacheDataSource.Factory()
            .setCache(cache!!)
            .setUpstreamDataSourceFactory(dataSourceFactory)
            .setCacheReadDataSourceFactory(FileDataSource.Factory())
            .setCacheWriteDataSinkFactory(
                CacheDataSinkFactory(
                cache!!, (5 * 1024 * 1024).toLong()))
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
            .setEventListener(CacheEventListener())

        // Each call builds a new player and releases the previous one.
        player?.release()
        player = SimpleExoPlayer.Builder(context as AppCompatActivity).build()
        player!!.apply {
            // The current video loops, and each loop reaches PlayerListener as an automatic
            // transition.
            repeatMode = Player.REPEAT_MODE_ONE
            playWhenReady = true
            addAudioListener(VolumeListener())
            addListener(PlayerListener(this,this@BririTroView))
        }
    }

}
