package player

/** The reasons a screen's video player reports when it can't play. */
object VideoPlayer {
    enum class PlayerError { UNKNOWN, NETWORK_ERROR, UNAUTHORIZED_OVERLAY }
}
