/*
 * Chains two calls on an io thread. The details reply supplies the friendly id and the fields
 * buildDetailsBody turns into the playlist request, and the playlist reply's adaptive url is then
 * played on the main thread from the start offset. onPause pauses and, for a signed-in user whose
 * stream has started, reports a heartbeat. onDestroy cancels any pending chain and releases the
 * view.
 */
package com.lansarex.shemarooworld;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.lansarex.ott.instaplaysdk.InstaPlayView;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.model.Data;
import com.lansarex.shemarooworld.model.GetAllDetailsBody;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.RestClient;

import app.common.base.ActivityHolder;
import app.player.MediaItem2;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The full-screen player of an online title: loads the title that the "catalog_id" and "item_id"
 * extras name, as PlaylistFragment does, and plays its adaptive stream from the "start_timier"
 * offset.
 */
public class OnlinePlayerActivity extends ActivityHolder {

    public InstaPlayView instaPlayView;
    public ApiService apiService;
    public String contentId;
    public String friendlyId;
    /**
     * Kept so onDestroy can drop a reply still in flight, which would otherwise call play on a
     * released view.
     */
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instaPlayView = new InstaPlayView(this, null);
        setContentView(instaPlayView);

        String catalogId = getIntent().getStringExtra("catalog_id");
        contentId = getIntent().getStringExtra("item_id");
        String categoryType = getIntent().getStringExtra("plainCategoryType");
        String startDuration = getIntent().getStringExtra("start_timier");
        apiService = new RestClient(this).getApiService();
        subscription = apiService.getShowDetailsResponse(catalogId, contentId, PreferenceHandler.getAppLanguage(this), "apps", null)
                .flatMap(details -> {
                    // Set on the io thread inside flatMap and read in onPause; it stays null until
                    // the details reply has arrived.
                    friendlyId = details.getData().getFriendlyId();
                    return apiService.getAllPlayListDetailsNew(
                            buildDetailsBody(this, details.getData(), catalogId, contentId, categoryType));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(playList -> {
                    Data data = playList.getPlayListResponse();
                    // A reply without an adaptive url plays nothing, and errors are only printed,
                    // so in both cases the screen stays empty and no heartbeat is sent.
                    if (data != null && !TextUtils.isEmpty(data.getAdaptiveUrl())) {
                        play(data.getAdaptiveUrl(), startDuration);
                    }
                }, Throwable::printStackTrace);
    }

    /** The body PlaylistFragment.loadPlayListDetails sends for the same title. */
    public static GetAllDetailsBody buildDetailsBody(Activity context, Data details, String catalogId, String contentId, String categoryType) {
        // Only a TVOD definition, in any case, is sent exactly as the details gave it; any other
        // value is replaced by one derived from the access control.
        String contentDefinition = "TVOD".equalsIgnoreCase(details.getContentDefinition())
                ? details.getContentDefinition() : Helper.getContentDefinition(details.getAccessControl());
        GetAllDetailsBody body = new GetAllDetailsBody();
        body.setAuthToken("YOUR_AUTH_TOKEN");
        body.setRegion(Constants.REGION);
        // The md5 key is computed from the definition chosen above and the two ids, so it must
        // come after that choice.
        body.setMd5Key(Helper.generateMD5Key(context, contentDefinition, catalogId, contentId));
        body.setContentDefinition(contentDefinition);
        body.setCatalogId(catalogId);
        body.setContentId(contentId);
        body.setCategory(categoryType);
        body.setIp(PreferenceHandler.getIp(context));
        body.setId(PreferenceHandler.getSessionId(context));
        body.setPlatformType("android");
        body.setUserAgent(Helper.getUserAgent(context));
        // Whole seconds since the epoch; the fraction is dropped, so 5,500 ms gives "5".
        body.setCurrentTimeInSeconds(String.valueOf(System.currentTimeMillis() / 1000));
        return body;
    }

    public final void play(String streamUrl, String startDuration) {
        instaPlayView.setMediaItem(new MediaItem2(streamUrl));
        instaPlayView.setFocusRequired(true);
        // prepare2 runs before play2, and the seek comes last so it applies to the prepared item.
        instaPlayView.prepare2();
        instaPlayView.play2();
        if (!TextUtils.isEmpty(startDuration)) {
            // parseTimeToMillis turns "01:02:03" into 3,723,000 ms, and unreadable text gives 0,
            // which plays from the start.
            instaPlayView.seekTo(Constants.parseTimeToMillis(startDuration));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        instaPlayView.pause2();
        // how far a signed-in user watched, for continue watching
        if (instaPlayView.getMediaItem() != null && PreferenceHandler.isLoggedIn(this)) {
            // No media item exists until play has run, so pausing before the stream starts sends
            // nothing; contentId and friendlyId come from the extras and the details reply.
            Helper.reportHeartBeat(this, apiService, contentId, friendlyId, instaPlayView.getCurrentPosition());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subscription != null) {
            subscription.unsubscribe();
        }
        instaPlayView.release2();
    }
}
