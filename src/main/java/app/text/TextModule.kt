package app.text

import app.realm2.SyncViewModel

/** The saved words: their sync request and the local store it keeps. */
class TextModule {
    val syncViewModel = SyncViewModel()
    val repository get() = syncViewModel.repository
}
