/*
 * Requests ads for an InstaPlayView by listening to its playback events. When playback starts, it
 * requests the start ad once and begins a one-second polling loop on a Handler; pause, completion
 * and errors stop that loop. Each tick requests the end ad when under a second remains, and
 * otherwise the mid ad for a matching unplayed cue. Position callbacks can also fire the nearest
 * earlier cue, and both paths mark cues in the shared AdSchedule.
 */
package app.bravivio;

import android.os.Handler;
import android.util.Log;

import com.lansarex.ott.instaplaysdk.InstaPlayView;
import com.lansarex.ott.instaplaysdk.instaplaydownload.DownloadService;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class BraviVioController implements InstaPlayView.PlaybackListener {

    public Handler handler;
    public InstaPlayView player;
    public AdSchedule schedule;
    private boolean released;

    public BraviVioController(InstaPlayView player, AdSchedule schedule) {
        this.player = player;
        this.schedule = schedule;
        this.handler = new Handler();
        player.addPlaybackListener(this);
    }

    @Override
    public void onPlaying() {
        // After release3, no start ad is requested and no new tick loop begins.
        if (released) return;
        playStartUrl();
        handler.postDelayed(tickRunnable, 1000);
    }

    @Override
    public void onPaused() {
        cancelTick();
    }

    @Override
    public void onCompleted() {
        cancelTick();
    }

    @Override
    public void onIdle() {
        // Idle retries the start ad only when the player asks for focus; this does nothing once
        // the start URL has been cleared.
        if (player.focusRequired) {
            playStartUrl();
        }
    }

    @Override
    public void onStateChanged(int playbackState) {
    }

    @Override
    public void onBuffering() {
    }

    @Override
    public void onMuteChanged(boolean isMuted) {
    }

    @Override
    public void onDurationChanged(long duration) {
    }

    @Override
    public void onError2(int code, String message) {
        cancelTick();
    }

    @Override
    public void onCastConnected() {
    }

    @Override
    public void onCastDisconnected() {
    }

    @Override
    public void onPositionChanged(long position, long duration) {
        // Subtracts the callback's duration argument from the player's duration; when they differ
        // by more than 2000 ms, that argument is then used as a position in milliseconds.
        long endTime = player.getDuration() - duration;
        if (endTime > 2000) triggerNearestCue(duration);
    }

    /**
     * Polls the player every second: plays the end ad near the end, otherwise checks mid-roll cues.
     */
    public final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            long endTime;
            if (player != null) {
                endTime = player.getDuration() - player.getCurrentPosition();

                // Example: duration 120000 and position 119500 leave 500, so the end ad is
                // requested; later ticks find its URL null.
                if (endTime < 1000) {
                    playEndUrl();
                } else {
                    triggerCueAt(player.getCurrentPosition());
                }
            }
            // Reposts even when player is null, so the loop runs until cancelTick removes it.
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Requests the mid-roll ad if the current second matches a cue point (in seconds) not yet played.
     */
    public void triggerCueAt(long position) {
        // Position 12999 ms truncates to second 12, so cue 12 fires during that second; each call
        // requests at most the first unplayed match.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(position);

        if (schedule != null && schedule.getMidUrl() != null && schedule.getCuePoints() != null && !schedule.getCuePoints().isEmpty()) {
            for (int i = 0; i < schedule.getCuePoints().size(); i++) {
                if (seconds == schedule.getCuePoints().get(i)) {
                    if (!schedule.playedCues.get(schedule.getCuePoints().get(i))) {
                        player.requestAds(schedule.getMidUrl());
                        schedule.playedCues.put(schedule.getCuePoints().get(i), true);
                        Log.e(DownloadService.TAG, "callMidRoleUrl: " + schedule.playedCues.toString());
                        return;
                    }
                }
            }
        }
    }

    public void triggerNearestCue(long position) {
        int currentSeconds = (int) TimeUnit.MILLISECONDS.toSeconds(position);

        if (schedule != null && schedule.getMidUrl() != null && schedule.getCuePoints() != null && !schedule.getCuePoints().isEmpty()) {
            int nearestCue = findNearestCue(currentSeconds, schedule.getCuePoints());
            // If no cue is at or before the current second, the fallback is the second itself,
            // which usually has no map entry, so nothing is requested.
            if (schedule.playedCues.get(nearestCue) != null) {
                if (!schedule.playedCues.get(nearestCue)) {
                    player.requestAds(schedule.getMidUrl());
                    schedule.playedCues.put(nearestCue, true);
                    Log.e("Values_mid_role", schedule.playedCues.toString());
                }
            }
        }
    }

    public void playEndUrl() {
        if (schedule != null && schedule.getEndUrl() != null) {
            player.requestAds(schedule.getEndUrl());
            // Clearing the URL means later calls do nothing until it is set again.
            schedule.setEndUrl(null);
        }
    }

    public void playStartUrl() {
        if (schedule != null && schedule.getStartUrl() != null) {
            player.requestAds(schedule.getStartUrl());
            schedule.setStartUrl(null);
        }
    }

    /**
     * Returns the latest cue point at or before the current second, or the current second if none.
     */
    public int findNearestCue(int currentSec, List<Integer> cues) {
        // Example: with cues [10, 30, 60] at second 45, cue 60 is skipped as later, 10 differs by
        // 35 and 30 by 15, so 30 is returned.
        int minDiff = Integer.MAX_VALUE;
        int bestCue = currentSec;
        for (int cue : cues) {
            if (cue > currentSec) continue;
            int diff = Math.abs(cue - currentSec);
            if (diff < minDiff) {
                minDiff = diff;
                bestCue = cue;
            }
        }
        return bestCue;
    }

    public final void cancelTick() {
        if (handler != null) {
            handler.removeCallbacks(tickRunnable);
        }
    }


    public void release3() {
        // Reset empties the schedule, so callbacks that still arrive find no URLs or cues.
        released = true;
        if (schedule != null) {
            schedule.reset();
        }
        cancelTick();
    }
}
