/*
 * Holds one video's URLs, display text, counters and viewer flags immutably. The internal
 * constructor limits creation to this module, while other code only reads the fields.
 */
package app.briritro.video

data class VideoData internal constructor(
    val id: Int,
    val streamUrl: String,
    val storyDescription: String?,
    val storyTitle: String,
    val likesCount: Long,
    val viewCount: Long,
    val shareCount: Long,
    val shareURL: String,
    val isLiked: Boolean,
    val fullVideoUrl: String,
    val payload: String,
    val thumbnail: String,
    val topBannerImage: String,
    val ageRating: String,
    val isWatchListAdded: Boolean,
    val isLoggedIn: Boolean,
    val isEnablePlayButton: Boolean,
)
