package app.video

/** The part of the Video Pro screen shown: the player with its captions, or the learning page. */
enum class VideoSection { Play, Learning }
