package viewmodel.bookmark

import app.store.ViewModelHolder
import base.AccountManager2

/** The saved list's caption bookmarks: one request holder that adds or removes a bookmark. */
class BookmarkViewModel : AccountManager2() {
    val viewModelHolder by lazy { ViewModelHolder() }
}
