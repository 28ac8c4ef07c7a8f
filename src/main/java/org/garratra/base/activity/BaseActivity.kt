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
    val session: app.settings.UserInfo get() = userInfo
    val userPreferences: app.settings.UserInfo get() = userInfo

    /** Looks up a word and shows its definition (the vocabulary test screen walks a video's words with it). */
    val wordSearchController by lazy { WordSearchController(this) }

    /** The subscription ends with the screen. */
    fun io.reactivex.disposables.Disposable.addTo() = addDisposable(this)
}
