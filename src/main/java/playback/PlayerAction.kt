package playback

/** What a control asks of the Video Pro screen's player. */
enum class PlayerAction { Play }
