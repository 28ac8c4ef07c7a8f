package app.mycourses3

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.activitycenter.Navigator
import app.mediator.CoreKit
import app.settings.UserInfo
import org.garratra.constant.Constant

/** The user's language settings, the app's constants and a screen start with its animations, as the my-courses tabs call them. */
object TabHelpers {
    @JvmStatic
    fun getLanguageSetting(): UserInfo = CoreKit.requireInstance().cacheStore as UserInfo

    @JvmStatic
    fun getConstant(): Constant = Navigator.getConstant()

    @JvmStatic
    fun startActivityWithAnimation(context: Context, intent: Intent, inAnimation: Int, outAnimation: Int, options: Bundle?) =
        Navigator.startActivityWithTransition(context, intent, inAnimation, outAnimation, options)
}
