package app.shorts3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.rx.livedata.toLiveData
import base.AccountManager2
import shorts.ShortsViewModel

/**
 * A grid of shorts: a channel's, a hashtag's or the user's saved ones, paged from the url pushed
 * into urlLiveData; saves and unsaves of its cells go through the same repository.
 */
class ShortsVideoGridListViewModel : AccountManager2() {

    enum class ListType { Channel, Hashtag, UserFavorite }

    var listType = ListType.UserFavorite

    var url: String? = null

    val urlLiveData = MutableLiveData<String>()

    val repository by lazy { ShortsViewModel() }

    // A new url builds a new paged listing.
    val pagingResult = urlLiveData.map { url -> repository.loadVideoList(url) }

    val videos = pagingResult.switchMap { it.pagedList }

    val loadStates = pagingResult.switchMap { it.networkState }

    val favoriteResult by lazy { repository.favoriteResults.toLiveData(errorStrings) }
}
