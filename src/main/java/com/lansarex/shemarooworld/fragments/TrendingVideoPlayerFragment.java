/*
 * Plays a trailer for the page currently shown in a looping carousel of catalog items, with an
 * InstaPlayView over the thumbnails. A three-value PlaybackState is moved by
 * startPlaybackIfNeeded, pausePlayback and stopPlayback. Page scrolls, taps, EventBus visibility
 * events and the lifecycle all call these three. startPlayback resolves each page's stream URL
 * once through SmartUrlFetcher2 and caches it by position. Because the lookup is asynchronous,
 * playItemAt re-checks visibility, position and state before it plays. EventBus events reach the
 * fragment only between onResume and onPause.
 */
package com.lansarex.shemarooworld.fragments;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.rd.PageIndicatorView;
import com.lansarex.ott.instaplaysdk.InstaPlayView;
import com.lansarex.ott.instaplaysdk.smarturl.SmartUrlFetcher2;
import com.lansarex.ott.instaplaysdk.smarturl.SmartUrlResponseV2;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.UiHelper;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.model.CatalogListItem;

import app.player.MediaItem2;
import app.catalog.adapters.TrendingPlayerAdapter;
import app.core.ui.events.MuteChangedEvent;
import app.core.ui.events.MuteEvent;
import app.core.ui.events.ReleasePlayerEvent;
import app.core.ui.events.StopPlayerEvent;
import app.event.TouchEvent;
import app.core.ui.events.VisibilityChangedEvent;
import app.core.ui.events.VisibilityCheckEvent;
import app.listeners.TrendingVideoClickListener;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrendingVideoPlayerFragment extends Fragment implements TrendingPlayerAdapter.OnItemClickListener {

    /**
     * Root of the inflated layout. isTouchOnMuteButton searches it for the mute icon.
     */
    public View rootView;

    @BindView(R.id.trending_video_fragment_parent_panel)
    public ConstraintLayout parentPanel;
    @BindView(R.id.insta_play_view_trending_video)
    public InstaPlayView instaPlayView;

    @BindView(R.id.my_viewpager)
    public LoopingViewPager loopingViewPager;

    @BindView(R.id.indicator)
    public PageIndicatorView pageIndicatorView;

    @BindView(R.id.mute_image_view)
    public ImageView muteImageView;

    @BindView(R.id.display_title)
    public GradientTextView displayTitle;

    /**
     * Parent item read from the "myItems" argument. Its child list fills the pager.
     */
    public CatalogListItem catalogItem;
    public List<CatalogListItem> catalogItems;
    /**
     * Metrics for the whole display, not for this view. isVisibleOnScreen uses them to build the
     * screen rectangle.
     */
    public DisplayMetrics displayMetrics;
    public TrendingPlayerAdapter adapter;
    /**
     * Position of the selected pager page, set in onPageSelected. It is also the key used for
     * urlCache.
     */
    public int currentPosition = 0;
    /**
     * Desired mute setting, true at start. toggleMute flips it, and playItemAt applies it to the
     * player.
     */
    public boolean muted = true;
    public boolean visibleOnScreen = false;

    // Resolved playback URLs, keyed by pager position
    public final HashMap<Integer, String> urlCache = new HashMap<>();
    /**
     * Player position captured by pausePlayback and passed to seekTo after play. It is reset to 0
     * when playback does not resume from a pause.
     */
    public long savedPosition = 0;
    @NonNull
    public PlaybackState currentState = PlaybackState.STOPPED;

    /**
     * Raw screen coordinates from the last ACTION_DOWN. The matching ACTION_UP compares against
     * them.
     */
    public float touchDownX = 0, touchDownY = 0;

    /**
     * PLAYING is entered from STOPPED or PAUSED by startPlayback. PAUSED is entered only from
     * PLAYING. STOPPED is entered from PLAYING or PAUSED by stopPlayback.
     */
    public enum PlaybackState {
        PLAYING,
        PAUSED,
        STOPPED
    }

    /**
     * Keeps the buffering and error indicators and hides every other player control, so the
     * carousel shows bare video. It runs after prepare2 on each play.
     */
    public final void hideControls() {
        instaPlayView.setBufferVisibility(true);
        instaPlayView.setErrorMsgVisibility(true);

        instaPlayView.setFullscreenVisibility(false);
        instaPlayView.setLanguageVisibility(false);
        instaPlayView.setQualityVisibility(false);
        instaPlayView.setCaptionVisibility(false);

        instaPlayView.setSeekBarVisibility(false);
        instaPlayView.setCurrentProgVisible(false);
        instaPlayView.setDurationTimeVisible(false);
        instaPlayView.setForwardTimeVisible(false);
        instaPlayView.setMuteVisible(false);
        instaPlayView.setHDVisibility(false);
        instaPlayView.setPlayPauseVisible(false);
    }

    /**
     * Plays only if the fragment is still visible, pos is still the current page, and the state is
     * still PLAYING. Example: a URL lookup for page 2 finishes after the user has swiped to page
     * 3. onPageSelected has already set the state to STOPPED and currentPosition to 3, so the late
     * call does nothing.
     */
    public final void playItemAt(final int pos, final boolean resume) {
        if (visibleOnScreen
                && currentPosition == pos
                && getCurrentState() == PlaybackState.PLAYING) {
            // It's possible this has posthumous callback. Don't play what shouldn't be played.
            if (!resume) {
                // A fresh start rather than a resume begins at 0 and discards any offset saved
                // from an earlier pause.
                savedPosition = 0;
            }
            String url = urlCache.get(pos);
            if (url == null) {
                // Returns without playing if no URL is cached for pos.
                return;
            }
            MediaItem2 mediaItem = new MediaItem2(url);
            instaPlayView.setMediaItem(mediaItem);
            instaPlayView.prepare2();
            instaPlayView.setMute(muted);
            hideControls();
            instaPlayView.play2();

            // Seeking after play2 continues a paused page from savedPosition. A fresh start seeks
            // to 0.
            instaPlayView.seekTo(savedPosition);
        }
    }

    /**
     * Does nothing when the state is already STOPPED. savedPosition is kept here and only
     * discarded by the next playItemAt that is not resuming.
     */
    public final void stopPlayback() {
        switch (getCurrentState()) {
            case PLAYING:
            case PAUSED:
                instaPlayView.stop2();
                setCurrentState(PlaybackState.STOPPED);
                break;
        }
    }

    /**
     * Reads the mute state from the player rather than from the muted field, so the icon matches
     * what the player is actually doing.
     */
    public final void updateMuteIcon() {
        if (instaPlayView.getMuteState()) {
            muteImageView.setImageResource(R.drawable.ic_mute);
        } else {
            muteImageView.setImageResource(R.drawable.ic_un_mute);
        }
    }

    /**
     * Pauses first so the trailer does not keep playing behind the page being opened. The bucket
     * title is read before navigation and stored afterwards.
     */
    @Override
    public void onItemClick(int position) {

        final String BUCKET_NAME = catalogItems.get(position).getDisplayTitle();
        pausePlayback();
        Helper.moveToPageBasedOnTheme((AppCompatActivity) getContext(), catalogItems.get(position));
        Constants.BUCKET_NAME = BUCKET_NAME;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.home_page_view_pager_trending_videos, container, false);
        // Binding here fills the @BindView fields before onViewCreated uses them.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops playback before releasing the player, so stop2 is never called on a released
        // player.
        stopPlayback();
        instaPlayView.release2();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StopPlayerEvent event) {
        stopPlayback();

    }

    /**
     * Handled the same way as StopPlayerEvent: playback is stopped, and the player itself is
     * released only in onDestroyView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReleasePlayerEvent event) {
        stopPlayback();
    }

    /**
     * Treats a down/up pair as a tap when UiHelper.isClickEvent accepts the distance between them.
     * A tap pauses playback unless it started on the mute icon, whose own click listener handles
     * it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(@NonNull TouchEvent event) {
        final MotionEvent motionEvent = event.getMotionEvent();

        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = motionEvent.getRawX();
                touchDownY = motionEvent.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                float x = motionEvent.getRawX();
                float y = motionEvent.getRawY();
                if (UiHelper.isClickEvent(requireContext(), touchDownX, x, touchDownY, y)) {
                    // Uses the down coordinates, so the test is about where the tap began.
                    if (!isTouchOnMuteButton(touchDownX, touchDownY)) {
                        pausePlayback();
                    }
                }
                break;
        }
    }

    /**
     * Unlike VisibilityChangedEvent, this never pauses. It refreshes visibleOnScreen, which
     * playItemAt checks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VisibilityCheckEvent event) {
        // Always refreshes the flag and starts playback only when visible. An invisible result
        // leaves the current state unchanged.
        visibleOnScreen = isVisibleOnScreen();
        Log.e("TrendingVideoPlayerFragment", "onMessageEvent: " + visibleOnScreen);
        if (visibleOnScreen) {
            startPlaybackIfNeeded();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VisibilityChangedEvent event) {
        visibleOnScreen = isVisibleOnScreen();
        if (visibleOnScreen) {
            startPlaybackIfNeeded();
        } else {
            // Becoming invisible pauses, so savedPosition lets playback continue where it stopped
            // when the fragment is visible again.
            pausePlayback();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MuteChangedEvent event) {
        // Acts only when this fragment is unmuted, forcing the player to mute and refreshing the
        // icon. The muted field keeps its value.
        if (!muted) {
            instaPlayView.setMute(true);
            updateMuteIcon();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering before the pause means no bus event can restart playback while the
        // fragment is paused.
        EventBus.getDefault().unregister(this);
        pausePlayback();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause. The visibility is then checked again immediately,
        // because no VisibilityCheckEvent may arrive.
        EventBus.getDefault().register(this);

        visibleOnScreen = isVisibleOnScreen();
        if (visibleOnScreen) {
            startPlaybackIfNeeded();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        displayMetrics = Resources.getSystem().getDisplayMetrics();
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            catalogItem = bundle.getParcelable("myItems");
        }

        // Without a child list, the pager, the mute listener and the player listeners are never
        // set up.
        if (catalogItem.getCatalogListItems() == null) {
            return;
        }
        catalogItems = catalogItem.getCatalogListItems();
        setupPager(catalogItems);
        // This tag is what isTouchOnMuteButton searches for.
        muteImageView.setTag("ivMute");
        muteImageView.setOnClickListener(new TrendingVideoClickListener(this));
        setupPlayerListeners();
    }

    public final void setupPager(List<CatalogListItem> catalogItems) {
        adapter = new TrendingPlayerAdapter(getContext(), catalogItems, this, false);
        loopingViewPager.setAdapter(adapter);
        loopingViewPager.setClipToPadding(false);
        // Takes the dot count from the pager's indicator count, which can differ from the
        // adapter's internal page count when the pager loops.
        pageIndicatorView.setCount(loopingViewPager.getIndicatorCount());

        loopingViewPager.setIndicatorPageChangeListener(new LoopingViewPager.IndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int newIndicatorPosition) {

            }

            // Passes the swipe fraction to the indicator so the dot moves with the drag.
            @Override
            public void onIndicatorProgress(int selectingPosition, float progress) {
                pageIndicatorView.setProgress(selectingPosition, progress);
            }
        });
        loopingViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Stopping before currentPosition changes makes any late URL callback for the old
                // page fail playItemAt's checks.
                stopPlayback();
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Play once the pager settles idle, and pause when the user starts dragging. The
                // settling state is ignored.
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE:
                        startPlaybackIfNeeded();
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        pausePlayback();
                        break;
                }
            }
        });
    }

    /**
     * fromPause is read before the state becomes PLAYING, because that is the only point where a
     * resume can be told apart from a fresh start. The state is set to PLAYING before the
     * asynchronous lookup, so the later playItemAt call passes its state check.
     */
    public void startPlayback() {
        if (catalogItems == null) {
            return;
        }
        final int pos = currentPosition;
        final boolean fromPause = getCurrentState() == PlaybackState.PAUSED;
        setCurrentState(PlaybackState.PLAYING);
        String url = urlCache.get(pos);
        if (url == null) {
            // Resolve the playback URL once, then cache it for this position
            url = catalogItems.get(pos).getPlayUrl().getLansarex().getUrl();
            SmartUrlFetcher2 smartUrlFetcher2 = new SmartUrlFetcher2(url, "hls", "YOUR_SMART_URL_TOKEN");
            smartUrlFetcher2.setOnFinishListener(new SmartUrlFetcher2.SmartUrlFetcherFinishListener() {
                @Override
                public void onFinished(SmartUrlResponseV2 smartUrlResponse) {
                    // Caches the region-specific URL for this position, so later visits skip the
                    // fetch. A null response leaves nothing cached and plays nothing.
                    if (smartUrlResponse != null) {
                        String smartUrl = Helper.getPlayBackURL(Constants.REGION, false, smartUrlResponse);
                        urlCache.put(pos, smartUrl);
                        playItemAt(pos, fromPause);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    // Acts only if the user is still on the failing page, so an error for an old
                    // page cannot stop a newer one.
                    if (currentPosition == pos) {
                        stopPlayback();
                    }
                }
            });
            // The listener is attached before the fetch starts, so no result can be missed.
            smartUrlFetcher2.getVideoUrls();
        } else {
            playItemAt(pos, fromPause);
        }
    }

    @NonNull
    public PlaybackState getCurrentState() {
        return currentState;
    }

    public void setCurrentState(@NonNull PlaybackState currentState) {
        this.currentState = currentState;
        // Logs every state change at error level.
        Log.e("TrendingVideoPlayerFragment", "setCurrentState: " + currentState);
    }

    /**
     * Only the mute and state-change callbacks act. The other callbacks are empty.
     */
    public final void setupPlayerListeners() {
        instaPlayView.addPlaybackListener(new InstaPlayView.PlaybackListener() {
            @Override
            public void onPlaying() {
            }

            @Override
            public void onPaused() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onPositionChanged(long bufferedPosition, long bufferDuration) {

            }

            @Override
            public void onBuffering() {
            }

            @Override
            public void onIdle() {
            }

            @Override
            public void onCastConnected() {
            }

            @Override
            public void onCastDisconnected() {
            }

            @Override
            public void onError2(int code, String message) {
            }

            @Override
            public void onDurationChanged(long position) {
            }

            @Override
            public void onMuteChanged(boolean isMute) {
                updateMuteIcon();
            }

            @Override
            public void onStateChanged(int trackingProgress) {
                // Show the player only for state 5, hide it for states 4, 6 and 7
                switch (trackingProgress) {
                    case 4:
                    case 6:
                    case 7:
                        setPlayerVisible(false);
                        break;
                    case 5:
                        setPlayerVisible(true);
                        break;
                }
            }
        });
    }

    /**
     * The mute icon copies the player's visibility, and the adapter shows thumbnails only while
     * the player is hidden.
     */
    public final void setPlayerVisible(boolean visible) {
        instaPlayView.setVisibility(visible ? View.VISIBLE : View.GONE);
        muteImageView.setVisibility(instaPlayView.getVisibility());
        adapter.setThumbnailVisible(!visible);
    }

    /**
     * Finds every view tagged "ivMute", but accepts only ImageViews with this fragment's mute id.
     * Returns true if the point lies inside one of them.
     */
    public final boolean isTouchOnMuteButton(float touchX, float touchY) {
        ViewGroup parent = (ViewGroup) rootView;
        List<View> views = UiHelper.findViewsByTag(parent, "ivMute");
        for (View view : views) {
            if (view instanceof ImageView
                    && ((ImageView) view).getId() == R.id.mute_image_view) {
                if (UiHelper.isPointInsideView(touchX, touchY, view)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns false if there is no view or it is not shown. Otherwise the view's global rectangle
     * is compared with the screen. Example: a view at top 1800 and bottom 2200 on a 1080x1920
     * screen still intersects and counts as visible.
     */
    public final boolean isVisibleOnScreen() {
        View fragment = getView();
        if (fragment == null) {
            return false;
        }
        if (fragment.isShown()) {
            Rect scrollBounds = new Rect();
            fragment.getGlobalVisibleRect(scrollBounds);

            Rect screen = new Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);

            if (scrollBounds.intersect(screen)) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Posts MuteEvent before flipping the local setting, then applies the new value to the player.
     */
    public void toggleMute(View view) {
        EventBus.getDefault().post(new MuteEvent());
        muted = !muted;
        instaPlayView.setMute(muted);
    }

    /**
     * Acts only from PLAYING. The position is saved before pause2, so the next resume can seek
     * back to it.
     */
    public final void pausePlayback() {

        switch (getCurrentState()) {
            case PLAYING:
                savedPosition = instaPlayView.getCurrentPosition();
                instaPlayView.pause2();
                setCurrentState(PlaybackState.PAUSED);
                break;
        }
    }

    /**
     * Does nothing while PLAYING, so repeated visibility or idle events cannot restart the current
     * trailer.
     */
    public final void startPlaybackIfNeeded() {
        switch (getCurrentState()) {
            case STOPPED:
            case PAUSED:
                startPlayback();
                break;
        }
    }
}
