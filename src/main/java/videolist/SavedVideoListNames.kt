package videolist

import app.videolist.VideoListFragment

/**
 * The saved-videos page's list under the names it asks for: its page name, the premium videos it
 * unlocks, its api endpoint and whether rows show the like (save) icon.
 */
fun VideoListFragment.Companion.newInstance(
    pageName: String,
    isUnlockSection: Boolean,
    isUnlockSpecial: Boolean,
    isShowPlaylistButton: Boolean,
    isShowPlaylistFragment: Boolean,
    apiEndpoint: String,
    showRowsCount: Boolean,
    showIconLike: Boolean,
    showAutoPlayItem: Boolean
): VideoListFragment = VideoListFragment.newInstance(
    screenName = pageName, fromFilterList = false, enableAdBanner = false, isPro = isUnlockSpecial,
    enableCache = true, url = apiEndpoint, enableSaveFeature = showIconLike
)
