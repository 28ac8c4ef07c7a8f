package org.garratra.base.activity

import com.midalia.core.databinding.CoreDisableViewBinding

/**
 * Base of the screens that set their own content view: the app's screen base without a binding
 * to inflate.
 */
abstract class BaseActivity : base.BaseBindingActivity<CoreDisableViewBinding>() {

    override fun initViewBinding() {}

    /** The signed-in account, whose code the test screens' intents must carry. */
    fun getAppInfo(): app.settings.UserInfo = userInfo
}
