/*
 * Turns ExoPlayer callbacks into PlayerEventListener calls on the view's listener set. It reports
 * errors, playback start, pause and each loop of the current video, tagging every event with the
 * view's currentDataItem.
 */
package com.lansarex.instashortssdk

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer

class PlayerListener(private val player:SimpleExoPlayer,private val view:BririTroView):Player.EventListener {

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)

    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        super.onPlayWhenReadyChanged(playWhenReady, reason)

    }

    override fun onPlayerError(error: ExoPlaybackException) {
        super.onPlayerError(error)
        error.printStackTrace()
        for (listener in view.mPlayerEventListeners) {
            // error.type is passed on as the error code.
            listener?.onError(error.type,error.localizedMessage)
        }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
        // A start is reported only when the player is ready, set to play and actually playing. Any
        // state with playWhenReady false counts as a pause, including the pauses set during page
        // scrolls.
        if (playWhenReady && playbackState == Player.STATE_READY) {
            if (player.isPlaying) {
                // handle playing video
                for (listener in view.mPlayerEventListeners) {
                    listener?.onPlaybackStarted(view.currentDataItem)
                }
            }
        } else if (!playWhenReady) {
            for (listener in view.mPlayerEventListeners) {
                listener?.onPlaybackPaused(view.currentDataItem)
            }
        }

    }
    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        super.onPositionDiscontinuity(oldPosition, newPosition, reason)
        // Because this if has no braces, it governs the for loop below, so onItemRestarted fires
        // only on automatic transitions, such as a looped video starting over.
        if(reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION )

        for (listener in view.mPlayerEventListeners) {

            listener?.onItemRestarted(view.currentDataItem)
        }

    }

}
