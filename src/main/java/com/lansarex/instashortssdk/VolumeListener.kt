package com.lansarex.instashortssdk

import com.google.android.exoplayer2.audio.AudioListener

/**
 * Receives volume changes and only passes them to the interface's default handling.
 */
class VolumeListener():AudioListener { override fun onVolumeChanged(volume: Float) {
    super.onVolumeChanged(volume)
}}
