package app.store

import app.feed.BookmarkCommand
import app.network.module.NetworkModule2

class ViewModelHolder : NetworkModule2() {

    /**
     * Built once, on first access, with its errors reported through StoreEntryAction.
     */
    val viewModel by lazy {
        BookmarkCommand().apply {
            onError = StoreEntryAction(this)
        }
    }

    /** The same request holder, as the saved captions' bookmark toggle names it. */
    val bookmarkStream get() = viewModel
}
