/*
 * Robolectric tests that drive downloads end to end. A title is queued from a details screen or
 * straight into the Downloads tab, the test hands the started DownloadService intent to a
 * ServiceController as the system would, and then it polls the Room row until it is finished.
 * After that the tests check files, notifications, the tab's rows and offline playback. setUp
 * starts a Backend from its default data directory, empties the download table, signs in by mobile
 * and builds MainActivity, so every test begins signed in with no stored downloads. Database reads
 * go through read, which runs each query on a thread of its own and joins it. Tests that must act
 * during a transfer hold the backend's monitor while queuing, so the request waits until the test
 * releases it.
 */
package com.lansarex.shemarooworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.lansarex.ott.instaplaysdk.instaplaydownload.DownloadService;
import com.lansarex.shemarooworld.Database.AppDatabase;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.fragments.DetailsPageFragment;
import com.lansarex.shemarooworld.fragments.EpisodesDownloadFragment;
import com.lansarex.shemarooworld.fragments.MyDownloadsFragment;
import com.lansarex.shemarooworld.fragments.SettingsFragment;
import com.lansarex.shemarooworld.model.Data;
import com.lansarex.shemarooworld.rest.RestClient;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.nio.file.Paths;
import java.time.Duration;

import app.dao.DownloadItem;
import app.event.FavouriteEvent;
import backend.Backend;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Downloads from the stand-in backend, the Downloads tab and offline playback. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

    /**
     * The full-size sample. A finished download at quality 0, the first playback URL, must have
     * exactly this file's length.
     */
    private static final File MEDIA = Paths.get(Backend.DEFAULT_DATA_DIR, "www", "media", "sample", "video_360.mp4").toFile();
    /**
     * The smaller sample. The third quality row (index 2) must show this file's size and download
     * a file of this length.
     */
    private static final File LOW = Paths.get(Backend.DEFAULT_DATA_DIR, "www", "media", "sample", "video_180.mp4").toFile();

    private Application app;
    private Backend backend;
    private MainActivity main;
    /**
     * Built by the first runStartedService call and reused after it, so a later start reaches the
     * same service instance and its paused and cancelled state. It stays null in tests that never
     * start a download.
     */
    private ServiceController<DownloadService> service;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppRun.asOnDevice();
        backend = AppRun.startBackend(Paths.get(Backend.DEFAULT_DATA_DIR));
        // the database is a singleton that outlives each test of the sandbox: no other test's rows
        Thread clear = new Thread(() -> AppDatabase.getInstance(app).downloadDao().deleteAll());
        // join makes setUp wait until the rows are gone, so the activity built below never lists a
        // download left by an earlier test.
        clear.start();
        clear.join();
        // asha (mobile 919800000001, an active plan): the details screens download for a signed-in user
        AppRun.signInByMobile(app, "919800000001");
        // Built only after the sign-in, so the activity starts with that session already stored.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Null when no download was started, and then there is no service to destroy.
        if (service != null) {
            service.destroy();
        }
        backend.stop();
    }

    /** The Downloads tab, loaded afresh (a tap on the open tab keeps it as it is). */
    private MyDownloadsFragment openDownloadsTab() throws InterruptedException {
        // Clicking the Downloads item while it is already open keeps the old fragment. Opening
        // Browse first forces a fresh MyDownloadsFragment that loads again.
        if (Helper.getCurrentFragment(main) instanceof MyDownloadsFragment) {
            main.navigation.findViewById(R.id.home_browse).performClick();
        }
        main.navigation.findViewById(R.id.home_download).performClick();
        // The condition is never true, so this only runs the app for 300 ms, letting the fragment
        // transaction and its first load finish.
        AppRun.runUntil(() -> false, 300);
        return (MyDownloadsFragment) Helper.getCurrentFragment(main);
    }

    /** What a details screen hands to the Downloads tab: the title and its best quality from the play answer. */
    private DownloadItem itemFromPlayAnswer(String catalogId, String contentId) {
        // Asks the backend for the play details with no session id and blocks for the first
        // answer. The first playback URL in the list is taken as the best quality.
        Data play = new RestClient(app).getApiService().getAllPlayListDetails(null, catalogId, contentId, "svod")
                .toBlocking().first().getPlayListResponse();
        DownloadItem item = new DownloadItem();
        item.setContentId(play.getContentId());
        item.setCatalogId(play.getCatalogId());
        item.setTitle("Title " + contentId);
        item.setSelectedQualityUrl(play.getPlaybackUrlsList().get(0).getPlaybackUrl());
        // The target path is MediaApp/<contentId> under the app's external files directory, for
        // example MediaApp/m3. The tests read it back to check the file's length or its deletion.
        item.setDownloadFilePath(new File(app.getExternalFilesDir(null), "MediaApp/" + contentId).getPath());
        return item;
    }

    /** The details screen's download button: the FavouriteEvent first, then the queue. */
    private void queue(MyDownloadsFragment tab, DownloadItem item) {
        // The event is posted before queueDownload, the same order the details button uses, so a
        // subscriber sees the item before it is queued.
        EventBus.getDefault().post(new FavouriteEvent(item));
        tab.queueDownload(item);
    }

    /** The system's part: it runs the DownloadService that the app started. */
    private void runStartedService() {
        // Robolectric only records startService calls. This takes the next recorded intent and
        // fails if it is not for DownloadService.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), started.getComponent().getClassName());
        // The first call builds and creates the service. Later calls reuse it with the new intent,
        // so state such as its paused flag and cancelledIds carries over.
        service = service == null ? Robolectric.buildService(DownloadService.class, started).create() : service.withIntent(started);
        // Delivers the intent the way the system calls onStartCommand, with flags 0 and start id
        // 1.
        service.startCommand(0, 1);
    }

    /** The stored row (Room reads off the main thread). */
    private DownloadItem row(String contentId) {
        // Null when the row does not exist, which the deletion, expiry and cancel tests wait for.
        return read(database -> database.downloadDao().getByContentId(contentId));
    }

    private <T> T read(Function<AppDatabase, T> query) {
        // A list carries the value out of the lambda, because a local variable cannot be assigned
        // from inside it. The join below makes the added element visible before get(0).
        List<T> result = new ArrayList<>();
        Thread reader = new Thread(() -> result.add(query.apply(AppDatabase.getInstance(app))));
        reader.start();
        try {
            reader.join();
        } catch (InterruptedException e) {
            // Rethrown unchecked so callers inside runUntil lambdas need no throws clause.
            throw new IllegalStateException(e);
        }
        return result.get(0);
    }

    /** The finished row played offline, as its tap opens it. */
    private ActivityController<OfflinePlayerActivity> playOffline(String contentId) {
        // Both extras come from fresh reads of the stored row: the row itself and its file path,
        // the same pair a tap on a finished row sends.
        Intent play = new Intent(app, OfflinePlayerActivity.class).putExtra("selectedDownloadsScheme", row(contentId))
                .putExtra("offlineVideoSelectedPath", row(contentId).getDownloadFilePath());
        return Robolectric.buildActivity(OfflinePlayerActivity.class, play).setup();
    }

    private boolean finished(String contentId) {
        DownloadItem row = row(contentId);
        // A missing row counts as not finished, so polling right after queueing just keeps
        // waiting.
        return row != null && row.isFinished();
    }

    private View rowView(MyDownloadsFragment tab, int id) {
        // Always reads adapter position 0, so callers first wait until the list holds its single
        // row. The holder is null before layout.
        return tab.downloadList.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    /**
     * A title's Download tapped on its details screen, the Downloads tab not opened, and with no saved
     * choice the quality popup's row tapped, Remember my choice checked or not; the service runs it to the end.
     */
    private DownloadItem downloadFromDetails(String catalogId, String contentId, String theme, int quality, boolean remember)
            throws InterruptedException {
        AppRun.openDetails(main, DetailsPageFragment.class, catalogId, contentId, theme).viewHolder.downloadLayout.performClick();
        // -1 means no quality is remembered, so the popup appears and a row must be picked. With a
        // saved choice the download starts without the popup and the quality argument is unused.
        if (PreferenceHandler.getDownloadQualityPref(app) == -1) {
            Dialog popup = ShadowDialog.getLatestDialog();
            ((CheckBox) popup.findViewById(R.id.remember_choice)).setChecked(remember);
            RecyclerView list = popup.findViewById(R.id.quality_list);
            // Waits until all three quality rows are laid out before clicking by index. Index 0 is
            // the top row and index 2 is the third.
            assertTrue(AppRun.runUntil(() -> list.getChildCount() == 3));
            list.getChildAt(quality).findViewById(R.id.parent).performClick();
        }
        runStartedService();
        assertTrue(AppRun.runUntil(() -> finished(contentId)));
        return row(contentId);
    }

    /**
     * Queues straight into a freshly loaded Downloads tab, bypassing the details screen and its
     * quality popup.
     */
    private DownloadItem download(DownloadItem item) throws InterruptedException {
        queue(openDownloadsTab(), item);
        runStartedService();
        assertTrue(AppRun.runUntil(() -> finished(item.getContentId())));
        return item;
    }

    /**
     * Queues the item and runs its download up to its request, which waits while the caller holds
     * the stand-in's lock (it answers under it), so that the user's tap lands during the transfer.
     */
    private void startWaiting(DownloadItem item) throws InterruptedException {
        // Precondition: the caller is inside synchronized(backend). Without that the request would
        // not wait, and the user's tap could land after the transfer has ended.
        assertTrue(Thread.holdsLock(backend));
        queue(openDownloadsTab(), item);
        runStartedService();
        // Sleeps in 10 ms steps until the service reports this item as the one it is transferring,
        // meaning its request is already out.
        while (!item.getContentId().equals(service.get().contentId)) {
            Thread.sleep(10);
        }
    }

    @Test
    public void aTitleDownloadedFromItsDetailsScreenPlaysOfflineFromItsRow() throws Exception {
        // Quality row 0 with Remember unchecked, so the full-size sample is expected and no
        // preference is stored.
        DownloadItem item = downloadFromDetails("movies", "m3", "movie", 0, false);

        assertEquals(MEDIA.length(), new File(item.getDownloadFilePath()).length());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // the missed-push poll may show a push of its own beside it
        assertTrue(shadowOf(notifications).getAllNotifications().stream()
                .anyMatch(n -> "Little Kites".equals(n.extras.getString("android.title"))));

        // A null active network plus onNetworkDisconnected puts the app in its offline state. That
        // screen offers the go_to_downloads button clicked below.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        main.onNetworkDisconnected();
        AppRun.runUntil(() -> false, 300);
        Helper.getCurrentFragment(main).getView().findViewById(R.id.go_to_downloads).performClick();
        AppRun.runUntil(() -> false, 300);
        MyDownloadsFragment tab = (MyDownloadsFragment) Helper.getCurrentFragment(main);
        assertTrue(AppRun.runUntil(() -> tab.downloadList.getChildCount() == 1));
        // a row ignores taps in the first second of the clock, which a device is long past
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        rowView(tab, R.id.parent).performClick();

        // The row tap starts OfflinePlayerActivity from main. Its intent must carry the downloaded
        // file's path.
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(item.getDownloadFilePath(), play.getStringExtra("offlineVideoSelectedPath"));
        OfflinePlayerActivity player = Robolectric.buildActivity(OfflinePlayerActivity.class, play).setup().get();
        // The local file must play to its end within 30 s of app time with no player error.
        assertTrue(AppRun.runUntil(() -> player.player.getPlaybackState() == Player.STATE_ENDED, 30000));
        assertNull(player.player.getPlayerError());
    }

    /** asha's kids profile (chosen as AccountTest chooses it) downloads Little Kites from a card of its home. */
    @Test
    public void aKidsProfileFindsWhatItDownloadedFromItsHomeInItsDownloadsTab() throws Exception {
        // A kids profile with quality 0 already saved, so the details button downloads without the
        // popup.
        PreferenceHandler.setIsKidProfile(app, true);
        PreferenceHandler.setDownloadQualityPref(app, 0);
        // The activity is rebuilt after the flags are set, so the home it shows is built for the
        // kids profile.
        main = AppRun.startToHome().get();
        assertTrue(AppRun.runUntil(() -> AppRun.findText(main.getWindow().getDecorView(), "Little Kites") != null));
        ((View) AppRun.findText(main.getWindow().getDecorView(), "Little Kites").getParent()).findViewById(R.id.parentPanel).performClick();
        // Waits until the details page has its playData before the download button is clicked.
        assertTrue(AppRun.runUntil(() -> Helper.getCurrentFragment(main) instanceof DetailsPageFragment
                && ((DetailsPageFragment) Helper.getCurrentFragment(main)).playData != null));
        ((DetailsPageFragment) Helper.getCurrentFragment(main)).viewHolder.downloadLayout.performClick();
        runStartedService();
        assertTrue(AppRun.runUntil(() -> finished("m3")));

        MyDownloadsFragment tab = openDownloadsTab();
        assertTrue(AppRun.runUntil(() -> tab.downloadList.getChildCount() == 1));
    }

    @Test
    public void aQualityRememberedInTheDownloadPopupIsDownloadedWithoutAskingAgain() throws Exception {
        // Quality index 2 with Remember checked, which stores 2 as the download quality
        // preference.
        DownloadItem low = downloadFromDetails("movies", "m3", "movie", 2, true);

        // The closed popup is still the latest dialog, so its third row can still be read. Its
        // size label must equal the low sample's length formatted by
        // Formatter.formatShortFileSize.
        Dialog popup = ShadowDialog.getLatestDialog();
        assertFalse(popup.isShowing());
        View lowRow = ((RecyclerView) popup.findViewById(R.id.quality_list)).getChildAt(2);
        assertEquals(Formatter.formatShortFileSize(app, LOW.length()), ((TextView) lowRow.findViewById(R.id.size)).getText().toString());
        assertEquals(LOW.length(), new File(low.getDownloadFilePath()).length());
        assertEquals(2, PreferenceHandler.getDownloadQualityPref(app));
        // Opens Settings as a fragment. Its download quality switch must be on once a choice is
        // stored.
        SettingsFragment settings = new SettingsFragment();
        Helper.addFragment(main, settings, SettingsFragment.TAG);
        main.getSupportFragmentManager().executePendingTransactions();
        assertTrue(settings.downloadQualityPref.isChecked());

        // Passes quality 0, but the saved preference skips the popup, so the argument is never
        // used.
        DownloadItem again = downloadFromDetails("shows", "e1", "episode", 0, false);

        // The same dialog is still the latest, so no new popup opened, and the file has the low
        // sample's length: the remembered index 2 was applied.
        assertSame(popup, ShadowDialog.getLatestDialog());
        assertEquals(LOW.length(), new File(again.getDownloadFilePath()).length());
    }

    @Test
    public void aPausedDownloadResumesWhereItStoppedAndFinishes() throws Exception {
        DownloadItem item = itemFromPlayAnswer("movies", "m3");
        MyDownloadsFragment tab;
        // Holding the lock keeps the transfer stalled while the row's progress button and the
        // dialog's pause button are tapped.
        synchronized (backend) {
            startWaiting(item);
            tab = openDownloadsTab();
            assertTrue(AppRun.runUntil(() -> tab.downloadList.getChildCount() == 1));
            rowView(tab, R.id.download_prog).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.pause).performClick();
            // The lock is held until the service sets its paused flag, so the pause takes effect
            // before the transfer can move on.
            while (!service.get().paused) {
                Thread.sleep(10);
            }
        }
        assertTrue(AppRun.runUntil(() -> row("m3").isPaused()));
        DownloadItem paused = row("m3");
        assertFalse(paused.isFinished());
        assertTrue(paused.getProgress() > 0 && paused.getProgress() < 100);
        // The paused partial file holds exactly 4096 bytes. The resume below must grow it to the
        // full length.
        assertEquals(4096, new File(paused.getDownloadFilePath()).length());

        // On a paused row, the download icon opens a dialog whose pause button resumes. That start
        // reaches the service through runStartedService.
        rowView(tab, R.id.download).performClick();
        Dialog resume = ShadowDialog.getLatestDialog();
        resume.findViewById(R.id.pause).performClick();
        runStartedService();
        assertTrue(AppRun.runUntil(() -> finished("m3")));
        assertEquals(MEDIA.length(), new File(paused.getDownloadFilePath()).length());
    }

    @Test
    public void deletingTheLastRowRemovesItsFileAndSuggestsTitles() throws Exception {
        DownloadItem item = downloadFromDetails("movies", "m3", "movie", 0, false);
        // Write permission is granted before the delete, whose file check below depends on it.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MyDownloadsFragment tab = openDownloadsTab();
        assertTrue(AppRun.runUntil(() -> tab.downloadList.getChildCount() == 1));

        rowView(tab, R.id.delete_new).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();

        // Waits for both conditions together, because the database delete and the switch to the
        // empty view complete separately.
        assertTrue(AppRun.runUntil(() -> row("m3") == null && tab.noWatchlistContainer.getVisibility() == View.VISIBLE));
        assertFalse(new File(item.getDownloadFilePath()).exists());
        assertEquals(View.GONE, tab.downloadList.getVisibility());
        // the empty list's suggestions: the stand-in's titles of the genre of asha's plan
        assertTrue(AppRun.runUntil(() -> tab.suggestionAdapter.getItemCount() > 0));
        assertTrue(tab.suggetsionRecyclerView.isShown());
    }

    @Test
    public void anEpisodeDownloadedFromItsDetailsScreenOpensFromItsShowsRowAndIsDeletedThere() throws Exception {
        // An episode of a show, so its row in the tab stands for the show rather than the single
        // episode.
        DownloadItem episode = downloadFromDetails("shows", "e1", "episode", 0, false);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MyDownloadsFragment tab = openDownloadsTab();
        assertTrue(AppRun.runUntil(() -> tab.downloadList.getChildCount() == 1));

        // For an episode, the row tap opens the show's episode list instead of a player. The
        // list's header is the show's title.
        rowView(tab, R.id.parent).performClick();
        AppRun.runUntil(() -> false, 300);
        EpisodesDownloadFragment episodes = (EpisodesDownloadFragment) Helper.getCurrentFragment(main);
        assertEquals("Village Tales", episodes.header.getText().toString());
        assertTrue(AppRun.runUntil(() -> episodes.downloadList.getChildCount() == 1));
        episodes.downloadList.getChildAt(0).findViewById(R.id.delete_new).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();

        assertTrue(AppRun.runUntil(() -> row("e1") == null));
        assertFalse(new File(episode.getDownloadFilePath()).exists());
        // with its last episode gone the show's screen closes
        assertTrue(Helper.getCurrentFragment(main) instanceof MyDownloadsFragment);
    }

    @Test
    public void aDownloadPastItsValidTillDateLeavesTheTabWithItsFile() throws Exception {
        DownloadItem item = itemFromPlayAnswer("movies", "m3");
        // A valid-till time 1 ms ahead has already passed by the time the tab loads below, so the
        // download expires as soon as it is listed.
        item.setValidTillDate(System.currentTimeMillis() + 1);
        download(item);

        // Loading the tab afresh is the step that drops the expired row and deletes its file.
        MyDownloadsFragment tab = openDownloadsTab();

        assertTrue(AppRun.runUntil(() -> row("m3") == null));
        assertFalse(new File(item.getDownloadFilePath()).exists());
        assertEquals(View.GONE, tab.downloadList.getVisibility());
    }

    @Test
    public void theNotificationsCancelEndsTheDownloadAndItsRow() throws Exception {
        DownloadItem item = itemFromPlayAnswer("movies", "m3");
        synchronized (backend) {
            startWaiting(item);
            // what the progress notification's Cancel action sends
            app.sendBroadcast(new Intent("CancelClick").putExtra("item_id", "m3").putExtra("displayTitle", "Title m3"));
            // The receiver records the id as cancelled while the request is still waiting on the
            // lock.
            assertTrue(AppRun.runUntil(() -> service.get().cancelledIds.containsKey("m3")));
        }

        // the transfer stops at its first block, and its row and progress notification go
        assertTrue(AppRun.runUntil(() -> row("m3") == null && !service.get().cancelledIds.containsKey("m3")));
        // Runs the app 300 ms more so that removing the progress notification has been processed
        // before the check.
        AppRun.runUntil(() -> false, 300);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(notifications).getAllNotifications().stream()
                .noneMatch(n -> "Title m3".equals(n.extras.getString("android.title"))));
    }

    @Test
    public void aDownloadWhoseServerCannotBeReachedFailsWithItsToast() throws Exception {
        DownloadItem item = itemFromPlayAnswer("movies", "m3");
        // Binding port 0 picks a free loopback port. Closing it leaves a port that refuses
        // connections, so the download request fails at once.
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        item.setSelectedQualityUrl("http://127.0.0.1:" + closed.getLocalPort() + "/m3.mp4");
        closed.close();
        queue(openDownloadsTab(), item);
        runStartedService();

        // The toast must show the download-failed text held by PreferenceHandlerForText.
        assertEquals(PreferenceHandlerForText.getDownloadFailedText(app), AccountTest.toast());
    }

    @Test
    public void whatWasWatchedOfflineIsReportedOnReconnectAndLeavesTheQueues() throws Exception {
        download(itemFromPlayAnswer("movies", "m3"));
        // the download recorded its offline analytics row
        assertEquals("Title m3", read(database -> database.analyticsDao().getByItemId("m3")).getMediaTitle());
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        main.onNetworkDisconnected();
        ActivityController<OfflinePlayerActivity> player = playOffline("m3");
        // Plays at least 2 s while offline. The pause and stop that follow make the player store a
        // download update row.
        assertTrue(AppRun.runUntil(() -> player.get().player.getCurrentPosition() >= 2000, 30000));
        player.pause().stop();
        assertTrue(AppRun.runUntil(() -> read(database -> database.downloadUpdateDao().getByContentId("m3")) != null));

        // Restores a connected Wi-Fi network and calls onNetworkConnected, which sends the queued
        // offline records.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        main.onNetworkConnected();

        // Both the analytics table and the update table must empty, showing the queued rows were
        // sent and then removed.
        assertTrue(AppRun.runUntil(() -> read(database -> database.analyticsDao().getAllAnalytics()).isEmpty()
                && read(database -> database.downloadUpdateDao().getAll()).isEmpty()));
        // Read with the session id so the answer is the signed-in user's. Watch History as the
        // first playlist shows the offline viewing reached the backend.
        Data play = new RestClient(app).getApiService().getAllPlayListDetails(PreferenceHandler.getSessionId(app), "movies", "m3", "svod")
                .toBlocking().first().getPlayListResponse();
        assertEquals("Watch History", play.getPlayLists().get(0).getName());
    }

    @Test
    public void aPositionSavedOfflineIsWhereTheTitleResumes() throws Exception {
        download(itemFromPlayAnswer("movies", "m3"));
        ActivityController<OfflinePlayerActivity> first = playOffline("m3");
        assertTrue(AppRun.runUntil(() -> first.get().player.getCurrentPosition() >= 2000, 30000));
        first.pause().stop();
        // left is the position after stop. The analytics row stores lastPosition as a string, so
        // the wait compares against String.valueOf(left).
        long left = first.get().player.getCurrentPosition();
        assertTrue(AppRun.runUntil(() -> String.valueOf(left).equals(read(database -> database.analyticsDao().getByItemId("m3")).getLastPosition())));

        ActivityController<OfflinePlayerActivity> again = playOffline("m3");

        // A fresh player for the same row must reach at least the saved position instead of
        // starting from zero.
        assertTrue(AppRun.runUntil(() -> again.get().player.getCurrentPosition() >= left));
    }
}
