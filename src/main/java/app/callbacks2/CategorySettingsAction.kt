package app.callbacks2

import android.content.Intent
import org.garratra.mvvm.view.category.SortCategoriesActivity
import org.garratra.midalia.R

internal class CategorySettingsAction(private val host: WatchTabFragment) : () -> Unit {
    override fun invoke() {
        host.apply {
            // screenName must be non-null here.
            analyticsCenter.logWithDefaults(screenName!!, "click_category_settings")
            // The click is logged either way; the sort screen opens only for a signed-in user.
            if (userInfo.isLoggedIn()) {
                with(coreComponent) {
                    val activity = hostActivity!!
                    startActivityWithAnimation(activity, Intent(activity, SortCategoriesActivity::class.java), R.anim.anim_slide_in_from_right, R.anim.anim_slide_out_to_left)
                }
            }
        }
    }
}
