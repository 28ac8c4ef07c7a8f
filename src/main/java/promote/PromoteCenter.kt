package promote

import app.settings.AppPreferences
import app.settings.UserInfo
import base.BaseBindingActivity

/**
 * The promotions the main screen offers every promoteInterval watched videos: each is available
 * until its dialog has been acted on (or declined for good), and its dialog is built on first use.
 */
class PromoteCenter(private val screen: BaseBindingActivity<*>) {

    enum class PromoteItem { None, Dictionary, Facebook, Instagram, Line, Rating, LearningNotification, Share }

    /** The screen the dialogs show over. */
    inner class Host {
        fun activity(): BaseBindingActivity<*> = screen
    }

    val host = Host()
    val preferences: AppPreferences get() = screen.prefs()
    val userHelper: UserInfo get() = screen.userInfo
    val promoteInterval: Int = 5

    private fun offered(key: String) = preferences.preferences.getBoolean(key, false)

    fun isDictionaryAvailable(): Boolean = !offered(AppPreferences.promoteDictionary)
    fun isFacebookAvailable(): Boolean = !offered(AppPreferences.promoteFacebook)
    fun isInstagramAvailable(): Boolean = !offered(AppPreferences.promoteInstagram)
    fun isLineAvailable(): Boolean = !offered(AppPreferences.promoteLine)
    fun isRatingAvailable(): Boolean = !offered(AppPreferences.promoteRating)
    fun isLearningNotificationAvailable(): Boolean =
        !offered(AppPreferences.promoteLearningNotification) && !offered(AppPreferences.notificationLearning)
    fun isShareAvailable(): Boolean = !offered(AppPreferences.promoteShare)

    private fun <D : ui.base.BaseFragment<*>> dialog(build: () -> D) = lazy {
        build().apply { setup(screen.supportFragmentManager, screen.pageName) }
    }

    val dictionaryDialog = dialog { PromoteDictionaryDialog() }
    val facebookDialog = dialog { PromoteFacebookDialog() }
    val instagramDialog = dialog { PromoteInstagramDialog() }
    val lineDialog = dialog { PromoteLineDialog() }
    val ratingDialog = dialog { PromoteRatingDialog() }
    val learningNotificationDialog = dialog { PromoDialog() }
    val shareDialog = dialog { PromoteShareDialog() }
}
