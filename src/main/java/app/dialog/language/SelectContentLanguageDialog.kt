/*
 * Shows a full-size dialog of three content languages and sends the chosen one through a
 * FeedbackController scoped to the activity. Guests get the change sent and are taken to settings
 * at once. Logged-in users wait on captionState, whose loading, success and error states drive the
 * spinner, the close and navigation, or a toast. Picking the language already in use just closes
 * the dialog.
 */
package app.dialog.language

import android.os.Handler
import androidx.lifecycle.ViewModelProvider
import app.base.DialogSize
import app.event.bus.BusEventHolder
import app.event.bus.CoreBus
import app.feedback.FeedbackController
import app.result.Result
import app.ui2.ContextUtils
import app.ui2.throttleClicksDefault
import app.viewmodel.AppViewModelFactory
import org.garratra.midalia.R
import org.garratra.midalia.databinding.DialogSelectContentLanguageBinding
import ui.base.BaseFragment

class SelectContentLanguageDialog : BaseFragment<DialogSelectContentLanguageBinding>() {

    private lateinit var userViewModel: FeedbackController

    override fun initViewModel() {
        // Scoped to the host activity's ViewModelStore, so the controller and its captionState are
        // shared with the activity rather than owned by this dialog.
        val activity = requireBaseActivity()!!
        val factory = getViewModelFactory() as AppViewModelFactory
        userViewModel = ViewModelProvider(activity.viewModelStore, factory, activity.defaultViewModelCreationExtras)
            .get(FeedbackController::class.java)
    }

    override fun setScreenName() {
        screenName = "dialog_select_content_language"
    }

    override fun setupViews() {
        getViewBinding().networkContentView.contentLayout = getViewBinding().llContent
        getViewBinding().networkContentView.hideLoading()
        // Labels take entries of the localized content_language array out of order: labelThree
        // gets index 0, labelOne index 1 and labelTwo index 2, so the array needs at least three
        // items.
        getViewBinding().labelThree.text = ContextUtils.getLocalizedResources().getStringArray(R.array.content_language)[0]
        getViewBinding().labelOne.text = ContextUtils.getLocalizedResources().getStringArray(R.array.content_language)[1]
        getViewBinding().labelTwo.text = ContextUtils.getLocalizedResources().getStringArray(R.array.content_language)[2]
    }

    override fun bindClickListeners() {
        // Each row logs its own click event, then passes its code, for example "zhTW", to
        // selectLanguage, which compares it with qcKit.language.
        throttleClicksDefault(getViewBinding().llEnZh) {
            fcKit.log(eventCategory, screenName, "click_zh")
            selectLanguage("zhTW")
        }

        throttleClicksDefault(getViewBinding().llEnJa) {
            fcKit.log(eventCategory, screenName, "click_ja")
            selectLanguage("jaJP")
        }

        throttleClicksDefault(getViewBinding().llEn) {
            fcKit.log(eventCategory, screenName, "click_en")
            selectLanguage("enUS")
        }
    }

    override fun observeUserState() {
        // Bound to this dialog's own lifecycle, so updates stop arriving once it is dismissed
        // and destroyed.
        userViewModel.captionState.observe(this) { result ->
            when (result) {
                is Result.LoadingState -> {
                    getViewBinding().networkContentView.showLoading(null)
                }

                is Result.Success -> {          // 修改成功
                    getViewBinding().networkContentView.hideLoading()
                    dismiss()
                    CoreBus.stickyBus.post(BusEventHolder())
                    getAppHelpers().openSettings(requireBaseActivity()!!, rebirth = false)
                }

                is Result.ErrorState -> {
                    getViewBinding().networkContentView.hideLoading()
                    showToast(result.message)
                }
            }
        }
    }

    /**
     * Created with no Looper argument, so it posts to the looper of the thread that constructs the
     * fragment.
     */
    private val mainHandler = Handler()
    private fun selectLanguage(lang: String) {
        if (qcKit.language == lang) {
            dismiss()
            return
        }
        if (qcKit.isLoggedIn()) {
            getViewBinding().networkContentView.showLoading(null)
            // The spinner shows first and the request goes out 480 ms later. The outcome then
            // arrives only through the captionState observer.
            mainHandler.postDelayed({
                userViewModel.sendTag(lang)
            }, 480L)
            return    // For logged-in user
        }


        // Guests don't wait for a result: the tag is sent, and the dialog closes and navigates
        // within this same call.
        userViewModel.sendTag(lang)
        dismiss()
        CoreBus.stickyBus.post(BusEventHolder())
        getAppHelpers().openSettings(requireBaseActivity()!!, rebirth = false)
    }

    override fun onDismiss() {
    }

    override fun logShownEvent() {
        fcKit.log(eventCategory, screenName, "show")
    }

    override val cornerRadius: Float get() = 16f

    override val dialogSize: DialogSize get() = DialogSize.MatchParent

    override fun isCancelableOnTouchOutside(): Boolean = false
}
