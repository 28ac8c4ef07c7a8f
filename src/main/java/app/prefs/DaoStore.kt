package app.prefs

import app.ui2.md5Digest

/** Keys of the calendar tab's values in the settings' preferences: the challenge count and the server's time. */
object DaoStore {
    val KEY_CHALLENGE: String = md5Digest("challenge_count")
    val KEY_SERVER_TIME: String = md5Digest("server_time")
}
