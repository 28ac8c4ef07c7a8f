package org.garratra.util

import android.view.View
import app.base.BaseActivity
import app.ui2.findHost
import app.ui2.styleButton as styleViewButton
import app.ui2.setVisible as setViewVisible

/** The view helpers of app.ui2 for callers that name them on ViewUtils, Java-static style. */
object ViewUtils {
    @JvmStatic fun setVisible(view: View, visible: Boolean) = view.setViewVisible(visible)
    @JvmStatic fun isVisible(view: View): Boolean = view.visibility == View.VISIBLE

    /** The screen the view is shown in, when it is one of the app's screens. */
    @JvmStatic fun getBaseActivity(view: View): BaseActivity<*>? = view.findHost()
    @JvmStatic fun findBaseActivity(view: View): BaseActivity<*>? = view.findHost()
    @JvmStatic fun findActivity(view: View): BaseActivity<*>? = view.findHost()
    @JvmStatic fun getActivity(view: View): BaseActivity<*>? = view.findHost()
    @JvmStatic fun styleButton(view: View, enabled: Boolean) = view.styleViewButton(enabled)
}
