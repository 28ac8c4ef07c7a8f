package app.fragment

import com.google.android.exoplayer2.Player

/** What a screen offers the fragments it hosts: its player and its navigation between them. */
interface FragmentContext {
    /** The screen's ExoPlayer; null: the screen plays none. */
    fun getPresenter(): Player? = null

    /** Shows and hides the screen's loading dialog while a hosted fragment's request runs. */
    fun getNavigator(): HostNavigator? = getLoadingDialog()?.let { dialog ->
        object : HostNavigator {
            override fun showLoading() = dialog.show()
            override fun hideLoading() = dialog.dismiss()
        }
    }

    /** The CEFR level description the screen opens for a tapped level tag (it opens as it is given the level). */
    val cefrDescriptionDialog: app.dialog.CefrDescriptionDialog?
        get() = (this as? app.base.BaseActivity<*>)?.let { screen -> app.dialog.CefrDescriptionDialog().apply { attach(screen.supportFragmentManager, screen.screenName) } }
    val cefrDialog: app.dialog.CefrDescriptionDialog? get() = cefrDescriptionDialog

    /** The screen's loading and sign-in dialogs; null: the screen has none. */
    fun getLoadingDialog(): dialog2.LoadingDialog? = (this as? base.BaseBindingActivity<*>)?.loadingDialog
    /** A word's detail, as the screen shows it; a screen without one shows nothing. */
    fun showVocabularyDetail(tag: String?, topic: String) {}
    fun getLoginDialog(): dialog2.LoginDialog? = null

    /** A saved caption tapped in a list: the screen looks it up; a screen without a lookup ignores it. */
    fun navigateToCaption(screenName: String?, caption: String) {}
    fun start(screenName: String?, caption: String) = navigateToCaption(screenName, caption)

    /** A message in the screen's message dialog (positive and negative labels, an image, when it may close): an alert on the screen. */
    fun show(
        title: String?, text: String, drawableRes: Int?, image: Any?, positiveRes: Int?, negativeRes: Int?,
        dismissOnClick: Boolean = false, cancelable: Boolean = false, onDismiss: ((Any?) -> Unit)? = null, aline_center: Boolean? = false
    ) {
        (this as? app.base.BaseActivity<*>)?.let { org.garratra.mvvm.view.videopro.learn.AlertHost(it) }
            ?.show(title, text, drawableRes, image, positiveRes, negativeRes, dismissOnClick, cancelable, onDismiss, aline_center)
    }
}

/** The screen's image loader (its screen base's), or the app's for a host that is no screen. */
val FragmentContext.imageLoader: app.image.ImageLoader
    get() = (this as? app.base.BaseActivity<*>)?.imageLoader ?: app.mediator.CoreKit.requireInstance().imageLoader
