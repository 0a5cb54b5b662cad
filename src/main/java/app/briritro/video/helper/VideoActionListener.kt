package app.briritro.video.helper

import app.briritro.video.VideoData

/**
 * The host's callbacks for the actions on a short-video page.
 */
interface VideoActionListener {
    fun onFavoriteChanged(data: VideoData, isFavorite: Boolean)
    fun onWatchListChanged(data: VideoData, isInWatchList: Boolean)
    fun onAddToListClick(data: VideoData)
    fun onShareClick(data: VideoData)
    fun onMuteToggleClick(data: VideoData)
    fun onInfoClick(data: VideoData)
}
