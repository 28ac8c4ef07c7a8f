/*
 * Wraps one lazily created UserViewModel and sends user actions to its controllers. Feedback goes
 * to the void controller's FeedbackRequest, a message updates the profile and a tag updates the
 * locale. Three result streams are exposed as LiveData on the dispatcher. voidState is a Lazy that
 * callers read through value, while captionState and optionsState are delegated properties.
 */
package app.feedback

import util.logTag
import app.membership.FeedbackRequest
import app.membership.SubmittedFeedbackSource
import app.mvvm.viewmodel.UserViewModel
import app.profile3.LocaleManager
import app.profile3.ProfileRepository
import app.rx.livedata.toLiveData
import base.AccountManager2

class FeedbackController : AccountManager2() {

    private val model = lazy {
        UserViewModel()
    }

    val voidState = lazy {
        getModel().voidResult.toLiveData(dispatcher)
    }

    val captionState by lazy {
        getModel().profileResult.toLiveData(dispatcher)
    }

    val optionsState by lazy {
        getModel().profileUpdateResult.toLiveData(dispatcher)
    }

    /** The user view model, as the dictionary dialog reaches its settings updater. */
    val repository: UserViewModel get() = getModel()

    fun getModel(): UserViewModel {
        return model.value
    }

    fun sendFeedback(
            email: String,
            suggestedCaption: String,
            primaryOption: Boolean,
            secondaryOption: Boolean,
            otherSuggestions: String,
            primaryValue: Int,
            secondaryValue: Int,
            extra: String?
    ) {
        val feedbackController = getModel().voidController
        val feedback: FeedbackRequest = feedbackController.value
        logTag(feedback)
        // The request is cancelled before startRequest runs on the same object, and that object is
        // also passed as the first argument of the new source.
        feedback.cancel()
        feedback.startRequest(
                true, SubmittedFeedbackSource(
                feedback, email,
                suggestedCaption, primaryOption, secondaryOption, otherSuggestions, primaryValue, secondaryValue,
                extra
        ))
    }

    fun sendMessage(message: String?) {
        val profileController = getModel().profileController
        val profile: ProfileRepository = profileController.value
        // The message string is passed as the language argument, so sending a message changes the
        // profile language.
        profile.updateProfile(language = message)
    }

    fun sendTag(tag: String?) {
        val localeController = getModel().dataSource
        val locale: LocaleManager = localeController.value
        locale.updateLocale(language = tag)
    }
}
