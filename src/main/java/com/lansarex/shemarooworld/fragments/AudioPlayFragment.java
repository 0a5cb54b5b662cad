/*
 * Shows a looping carousel of audio catalog items taken from the "myItems" argument and plays the
 * selected item through one MediaPlayer. Page selection, drags, EventBus events and lifecycle
 * callbacks all lead into pausePlayback or stopPlayback, which move the playerState field between
 * PLAYING, PAUSED and STOPPED. A play request runs onPlayClick, then togglePlayback, playCurrent,
 * startAudio and prepareAudio. The playing item's headphone icon is swapped by finding views
 * tagged "ivPlayPause <index>" under rootView. Events arrive only between onResume and onPause,
 * while the fragment is registered on the default EventBus.
 */
package com.lansarex.shemarooworld.fragments;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.UiHelper;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.model.CatalogListItem;

import app.catalog.adapters.AudioListAdapter;
import app.analytics.AnalyticsTracker;
import app.event.CancelEvent;
import app.event.CatalogItemEvent;
import app.event.LogoutEvent;
import app.event.PlayEvent;
import app.event.RefreshEvent;
import app.event.ReloadEvent;
import app.event.TouchEvent;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class AudioPlayFragment extends Fragment implements AudioListAdapter.AudioItemListener{
    public CatalogListItem catalogItem;
    @BindView(R.id.parent_panel)
    public ConstraintLayout parentPanel;

    @BindView(R.id.display_title)
    public GradientTextView displayTitle;

    public View rootView;
    public float touchX = 0.0F;
    public float touchY = 0.0F;
    public AudioListAdapter adapter;
    public ScaleTransformer pageTransformer;
    public List<CatalogListItem> catalogItems;
    public AnalyticsTracker playerHelper;
    public MediaPlayer mediaPlayer;
    /**
     * Index whose tagged icon currently shows the pause drawable. -1 means none, so
     * updatePlayPauseIcon has no previous icon to reset.
     */
    public int playingPosition = -1;
    @BindView(R.id.my_viewpager)
    public LoopingViewPager loopingViewPager;


    /**
     * Caches each item's stream URL by carousel index. It is filled on first play, so stream
     * analytics fire only on that cache miss.
     */
    public final HashMap<Integer, String> audioUrls = new HashMap<>();
    /**
     * Selected item index, stored by onPageSelected as the pager's page index minus one. For
     * example, page 3 selected gives 2, which then indexes catalogItems and audioUrls in
     * playCurrent and startAudio.
     */
    public int position = 0;

    public boolean visibleOnScreen = false;
    /**
     * Read and written only through getPlayerState and setPlayerState. The playback methods switch
     * on it to decide whether the MediaPlayer is touched at all.
     */
    @NonNull
    public PlayerState playerState = PlayerState.STOPPED;


    public AudioPlayFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.view_pager_audio_play, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            catalogItem = bundle.getParcelable("myItems");
        }
        // Without child items the pager gets no adapter and the title gets no click handler.
        if (catalogItem != null && catalogItem.getCatalogListItems() != null) {
            catalogItems = catalogItem.getCatalogListItems();
            playerHelper = new AnalyticsTracker(getActivity());
            setupViewPager(catalogItems);
            // The section title is made visible for every layout type except
            // "t_playlist_featured".
            if (!catalogItem.getLayoutType().equalsIgnoreCase("t_playlist_featured")){
                displayTitle.setVisibility(View.VISIBLE);
                displayTitle.setText(catalogItem.getMl_display_title());
            }
            displayTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Inside a parent tagged BrowseListingFragment.TAG, the title opens a
                    // ListingFragment for this section. Anywhere else it posts a CatalogItemEvent
                    // carrying the section.
                    if (getParentFragment().getTag() != null && getParentFragment().getTag().equals(BrowseListingFragment.TAG)){
                        String name = catalogItem.getDisplayTitle();
                        Fragment fragment = new ListingFragment();
                        Bundle bundle = new Bundle();
                        // The localized title is preferred; the plain display title is used only
                        // when it is null or empty.
                        if (catalogItem.getMl_display_title() != null && !TextUtils.isEmpty(catalogItem.getMl_display_title())) {
                            bundle.putString("displayTitle", catalogItem.getMl_display_title());
                        } else {
                            bundle.putString("displayTitle", catalogItem.getDisplayTitle());
                        }
                        bundle.putString("homeLink", catalogItem.getHomeLink());
                        bundle.putString("theme", catalogItem.getTheme());
                        bundle.putString("layout_scheme", catalogItem.getLayoutScheme());
                        fragment.setArguments(bundle);
                        Helper.addFragment(getActivity(), fragment, ListingFragment.TAG);
                        playerHelper.trackCatalogueBrowse(getActivity(),"");
                    }
                    else
                        EventBus.getDefault().post(new CatalogItemEvent(catalogItem));
                }
            });
        }
    }
    public final void setupViewPager(List<CatalogListItem> catalogItems) {
        this.adapter = new AudioListAdapter(getContext(), catalogItems,this,true);
        this.pageTransformer = new ScaleTransformer();
        loopingViewPager.setPageTransformer(false, this.pageTransformer);
        // Keeps every page created instead of recycling off-screen ones, so tag lookups from
        // rootView can reach any item's play/pause icon.
        loopingViewPager.setOffscreenPageLimit(catalogItems.size());
        loopingViewPager.setAdapter(this.adapter);
        loopingViewPager.setClipToPadding(false);
        loopingViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {



            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.e("ClassicFrag", "onPageScrolled: "+positionOffset );
            }

            @Override
            public void onPageSelected(int i) {
                // Playback is stopped before the new index is stored, so the previous item's audio
                // does not continue under a new selection.
                stopPlayback();
                AudioPlayFragment.updatePosition(AudioPlayFragment.this, i - 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Stops playback as soon as a drag starts, before any page is selected.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    stopPlayback();
                }
            }


        });
    }



    /**
     * Static setter that returns the value it stores; the page listener calls it.
     */
    public static int updatePosition(AudioPlayFragment fragment, int position) {
        fragment.position = position;
        return position;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        stopPlayback();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LogoutEvent event) {
        stopPlayback();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReloadEvent event) {
        pausePlayback();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlayEvent event) {
        // Records visibility in visibleOnScreen and pauses this carousel when its view is not on
        // screen.
        visibleOnScreen = (UiHelper.isViewVisibleOnScreen(getView()));
        if (!visibleOnScreen) {
            pausePlayback();
        }
    }

    /**
     * The DOWN point is stored and compared with the UP point. When UiHelper judges the pair a
     * click and the press did not start on the playing item's play/pause card, playback pauses, so
     * a tap anywhere else pauses the audio.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(@NonNull TouchEvent event) {
        MotionEvent ev = event.getMotionEvent();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchX = ev.getRawX();
                touchY = ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                final float x = ev.getRawX();
                final float y = ev.getRawY();
                if (UiHelper.isClickEvent(requireContext(), touchX, x, touchY,y)) {
                    if (!isTouchOnPlayPause(touchX, touchY)) {
                        pausePlayback();
                    }
                }
                break;
        }
    }

    /**
     * Hit-tests only the playing item's icon: views tagged "ivPlayPause " plus playingPosition
     * whose grandparent is the cv_play_pause CardView. The DOWN coordinates are the ones passed
     * in.
     */
    public final boolean isTouchOnPlayPause(float x, float y) {
        List<View> views = UiHelper.findViewsByTag((ViewGroup) rootView, "ivPlayPause " + playingPosition);
        for (View _views : views) {
            ViewParent vp = _views.getParent().getParent();
            if (vp instanceof CardView && ((CardView) vp).getId() == R.id.cv_play_pause){
                boolean isViewClick = UiHelper.isPointInsideView(x, y, (View) vp);
                if (isViewClick){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * This unregister pairs with the register in onResume. EventBus throws when a subscriber is
     * registered twice, so the two must stay balanced.
     */
    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
        stopPlayback();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }



    @Override
    public void onStop() {
        super.onStop();
        stopPlayback();
    }

    public enum PlayerState {
        PLAYING,
        PAUSED,
        STOPPED
    }

    /**
     * Page transformer for the carousel. Pages at positions below -1 keep whatever transform they
     * last received.
     */
    public static class ScaleTransformer implements ViewPager.PageTransformer {

        private static final float MIN_SCALE = 0.9f;
        private static final float SCALE_FACTOR = 0.1f;
        private static final float TRANSLATION_FACTOR = 0.05f;

        public ScaleTransformer() {
        }

        @Override
        public void transformPage(@NonNull View page, float position) {
            // Page width
            final int width = page.getWidth();
            if (position >= -1f) {
                // Pages on the left keep the base scale; pages on the right shrink, slide left and sink below
                final float offset = Math.max(position, 0.0F);
                final float shrink = SCALE_FACTOR * offset;
                final float scaleFactor = MIN_SCALE - shrink;
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                // Worked example: at position 0, offset is 0, the scale is 0.9 and translationX is
                // -0.05 × width. At position 1, shrink is 0.1, the scale is 0.8, translationX is
                // width × (0.1 − 1 − 0.05) = -0.95 × width and z is -1, so the next page sits
                // almost under the current one and behind it.
                page.setTranslationX(width * (shrink - offset - TRANSLATION_FACTOR));
                page.setZ(-offset);
            }
        }
    }

    /**
     * Pauses before opening the item's page, then stores the section title in the global
     * Constants.BUCKET_NAME when that title is non-empty.
     */
    @Override
    public void onItemClick(int position) {
        pausePlayback();
        Helper.moveToPageBasedOnTheme((AppCompatActivity) getContext(),catalogItems.get(position));
        if (!TextUtils.isEmpty(catalogItem.getDisplayTitle()))
            Constants.BUCKET_NAME = catalogItem.getDisplayTitle();
    }

    /**
     * Uses the fragment's selected position, not the adapter's position argument, for both the
     * icon and the item to play. A tap while PLAYING pauses instead.
     */
    @Override
    public void onPlayClick(int position) {
        if (getPlayerState()==PlayerState.PLAYING){
            pausePlayback();
        }else {
            // The pause icon is shown before playback starts; the failure paths in startAudio and
            // prepareAudio reset it with -1.
            updatePlayPauseIcon(this.position);
            togglePlayback();
        }
    }


    /**
     * State becomes PLAYING before the start, so startAudio can later tell whether prepareAudio
     * failed. isPaused is read first, so a paused player resumes instead of reloading.
     */
    public void playCurrent() {
        final int curPosition = position;
        boolean isPaused = getPlayerState() == PlayerState.PAUSED;
        setPlayerState(PlayerState.PLAYING);
        String url = audioUrls.get(curPosition);
        if (url == null) {
            url = catalogItems.get(curPosition).getAudioUrl();
            audioUrls.put(curPosition, url);
            // Fires with a start offset of 0.0 only on this cache miss; later plays of the same
            // index reuse the cached URL without tracking.
            playerHelper.trackAudioStream(getActivity(),catalogItems.get(curPosition),0.0);
            startAudio(curPosition, isPaused);
            return;
        }
        startAudio(curPosition, isPaused);
    }




    /**
     * Releases any previous player before replacing it, so a fresh start never leaves an old
     * native player alive. reset() leaves the new player idle, the state setDataSource needs.
     */
    public final void initMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.reset();
    }


    /**
     * Only a PLAYING state pauses; PAUSED and STOPPED are left as they are, and so is the state
     * when the player is null.
     */
    public final void pausePlayback() {
        switch (getPlayerState()) {
            case PLAYING:
                if (mediaPlayer == null) {
                    break;
                }
                final int position = mediaPlayer.getCurrentPosition();
                mediaPlayer.pause();
                updatePlayPauseIcon(-1);
                setPlayerState(PlayerState.PAUSED);
                break;
        }
    }

    /**
     * Starts or resumes the selected item from STOPPED or PAUSED; a PLAYING state is left alone.
     */
    public final void togglePlayback() {
        switch (getPlayerState()) {
            case STOPPED:
            case PAUSED:
                playCurrent();
                break;
        }
    }
    /**
     * Stops from PLAYING or PAUSED and restores the play icon. In STOPPED it does nothing, so the
     * many callers can invoke it freely.
     */
    public void stopPlayback() {
        switch (getPlayerState()) {
            case PLAYING:
            case PAUSED:
                mediaPlayer.stop();
                updatePlayPauseIcon(-1);
                setPlayerState(PlayerState.STOPPED);
                break;
        }
    }
    public void setPlayerState(@NonNull PlayerState state) {
        playerState = state;
    }

    @NonNull
    public PlayerState getPlayerState() {
        return playerState;
    }

    /**
     * Restores the play drawable on the previously playing index, then shows pause on the new one;
     * -1 only clears. For example, with playingPosition 2, a call with 4 sets "ivPlayPause 2" to
     * play and "ivPlayPause 4" to pause.
     */
    public void updatePlayPauseIcon(int position) {
        if (playingPosition >= 0) {
            setTagImageResource("ivPlayPause " + playingPosition, R.drawable.ic_group_headphone_play);
        }
        playingPosition = position;
        if (position >= 0) {
            setTagImageResource("ivPlayPause " + playingPosition, R.drawable.ic_group_headphone_pause);
        }
    }
    /**
     * Every ImageView carrying the tag gets the resource, since kept-alive pages can hold more
     * than one match. Other views with that tag are skipped.
     */
    public final void setTagImageResource(String tag, int resourceId) {
        if (!(rootView instanceof ViewGroup)) {
            return;
        }
        List<View> views = UiHelper.findViewsByTag((ViewGroup) rootView, tag);
        for (View view : views) {
            if (!(view instanceof ImageView)) {
                continue;
            }
            ((ImageView) view).setImageResource(resourceId);
        }
    }


    /**
     * A CancelEvent is posted on every call. The start is then dropped if the selection has moved
     * since playCurrent read it.
     */
    public final void startAudio(int curPosition, boolean isPaused) {
        EventBus.getDefault().post(new CancelEvent());
        if (this.position != curPosition) {
            return;
        }
        final String url = audioUrls.get(curPosition);
        // A missing URL ends in STOPPED with the icon cleared.
        if (url==null){
            updatePlayPauseIcon(-1);
            setPlayerState(PlayerState.STOPPED);
            return;
        }
        // A fresh start builds a new player and prepares it synchronously. prepareAudio sets
        // STOPPED on failure, which the check right after catches. A paused start skips this and
        // resumes the existing player.
        if (!isPaused) {
            initMediaPlayer();
            prepareAudio(url);
            if (getPlayerState() != PlayerState.PLAYING) {
                return;
            }
        }
        mediaPlayer.start();
        // On completion the item returns to STOPPED with the play icon restored, so the next tap
        // prepares it again.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopPlayback();
            }
        });
    }

    public final void prepareAudio(String url) {
        try {
            // setDataSource can also throw IOException, which reaches the same handler.
            mediaPlayer.setDataSource(url);
            // prepare() is synchronous and blocks the calling thread until the source is ready. An
            // IOException is reported as a long toast and returns to STOPPED.
            mediaPlayer.prepare();
        }catch (IOException e){
            Toast.makeText(getContext(),e.getMessage(), Toast.LENGTH_LONG).show();
            updatePlayPauseIcon(-1);
            setPlayerState(PlayerState.STOPPED);
        }

    }


    /**
     * The player is stopped through the state switch first, then its native resources are
     * released.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopPlayback();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }
}
