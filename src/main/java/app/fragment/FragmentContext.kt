package app.fragment

import com.google.android.exoplayer2.Player

/** What a screen offers the fragments it hosts: its player and its navigation between them. */
interface FragmentContext {
    fun getPresenter(): Player?

    fun getNavigator(): HostNavigator?

    /** The CEFR level description the screen opens for a tapped level tag; null: the screen has none. */
    val cefrDescriptionDialog: app.dialog.CefrDescriptionDialog? get() = null
    val cefrDialog: app.dialog.CefrDescriptionDialog? get() = cefrDescriptionDialog

    /** The screen's loading and sign-in dialogs; null: the screen has none. */
    fun getLoadingDialog(): dialog2.LoadingDialog? = null
    /** A word's detail, as the screen shows it; a screen without one shows nothing. */
    fun showVocabularyDetail(tag: String?, topic: String) {}
    val imageLoader: app.image.ImageLoader get() = app.mediator.CoreKit.requireInstance().imageLoader
    fun getLoginDialog(): dialog2.LoginDialog? = null

    /** A saved caption tapped in a list: the screen looks it up; a screen without a lookup ignores it. */
    fun navigateToCaption(screenName: String?, caption: String) {}
    fun start(screenName: String?, caption: String) = navigateToCaption(screenName, caption)

    /** A message in the screen's message dialog (positive and negative labels, an image, when it may close). */
    fun show(
        title: String?, text: String, drawableRes: Int?, image: Any?, positiveRes: Int?, negativeRes: Int?,
        dismissOnClick: Boolean = false, cancelable: Boolean = false, onDismiss: ((Any?) -> Unit)? = null, aline_center: Boolean? = false
    )
}
