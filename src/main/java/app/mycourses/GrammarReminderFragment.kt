/*
 * Shows the grammar reminder for one course. onViewReady starts a request built from courseId
 * through the requester of the activity-scoped MyCoursesViewModel. The liveData observer then
 * renders the loading state, an error, or the first item's title, content and example rows.
 * courseId is read from the "intent_course_id" argument in onClose, and loadGrammarReminder does
 * nothing while it is still null. The retry button on the network view issues the same request
 * again.
 */
package app.mycourses

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.result.Result
import app.ui.base.BaseFragment
import app.ui2.setVisible
import app.base.ApiRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import app.mycourses3.MyCoursesViewModel
import org.garratra.mvvm.model.data.hero.history.course.MyCoursesGrammarReminderData
import org.garratra.midalia.databinding.FragmentMyCoursesGrammarReminderBinding
import org.garratra.midalia.databinding.ViewCourseUsageGrammarReminderInUseExampleBinding

class GrammarReminderFragment : BaseFragment<FragmentMyCoursesGrammarReminderBinding>() {

    // region Life cycle
    override fun initViewModel() {
        // Scoping to the host activity means any other fragment of that activity asking for
        // MyCoursesViewModel gets this same instance.
        viewModel = ViewModelProvider(hostActivity!!, viewModelFactory)[MyCoursesViewModel::class.java]
    }

    override fun initListeners() {
        with(viewBinding) {
            networkContentView.setOnRetryClickListener {
                loadGrammarReminder()
            }
        }
    }

    override fun onClose() {
        courseId = arguments?.getInt("intent_course_id")
    }

    override fun initObservers() {
        viewModel.liveData.observe(viewLifecycleOwner) {

            when (it) {
                is Result.LoadingState<*> -> {
                    viewBinding.noResultView.showState(null)
                }

                is Result.Success<*> -> {
                    val response = it.data as MyCoursesGrammarReminderData

                    val grammarReminderData = response.data

                    viewBinding.noResultView.showContent()

                    // An empty or missing item list keeps the content visible and leaves any
                    // earlier example rows in place.
                    if (grammarReminderData?.items.isNullOrEmpty()) {
                        return@observe
                    }

                    // Clears rows from a previous success, so a repeated result does not stack its
                    // examples on top of the old ones.
                    viewBinding.linearContainer.removeAllViews()

                    // Only the first item is rendered; any further items are ignored.
                    val item = grammarReminderData?.items?.get(0)!!

                    item.example.forEachIndexed { index, examples ->
                        val inUseExampleBinding =
                            ViewCourseUsageGrammarReminderInUseExampleBinding.inflate(LayoutInflater.from(viewBinding.root.context))

                        // Only the first three examples get a letter. From the fourth on the
                        // prefix is empty, and the label is just a space followed by the original
                        // text.
                        val prefix = when (index) {
                            0 -> "A. "
                            1 -> "B. "
                            2 -> "C. "
                            else -> ""
                        }

                        inUseExampleBinding.textLabel1.text = "$prefix ${examples.originalText}"
                        inUseExampleBinding.textLabel2.text = examples.translatedText

                        viewBinding.linearContainer.addView(inUseExampleBinding.root)
                    }

                    viewBinding.originalTitle.text = item.title.originalText
                    viewBinding.translatedTitle.text = item.title.translatedText

                    // Uses the translated content and falls back to the original when the
                    // translation is null or empty.
                    viewBinding.titleText.text =
                        if (!item.content.translatedText.isNullOrEmpty()) {
                            item.content.translatedText
                        } else item.content.originalText

                    viewBinding.vBar1.setVisible(true)
                }

                is Result.ErrorState<*> -> {
                    // The error must carry a message, otherwise the !! throws.
                    viewBinding.noResultView.showError(it.message!!)
                }
            }
        }
    }

    override fun initViews() {
        // Wraps rootView in noResultView, which then switches between it and the loading or error
        // states.
        viewBinding.noResultView.addContentView(viewBinding.rootView)
        viewBinding.noResultView.showContent()
    }

    override fun onSelect() {
        autoTrackPageView = false
        navigationTag = "page_my_courses_grammars"
    }

    override fun onViewReady(view: View) {
        setupFragment()
        loadGrammarReminder()
    }
    // endregion

    // region Request and Response
    fun loadGrammarReminder() {
        val id = courseId ?: return

        val r = viewModel
            .requestHolder()
            .requester

        // Cancels whatever the shared requester was running before starting the new request.
        r.cancel()
        r.startRequest(true) {
            // The course id is put into the path template with String.format, and the result is
            // appended to the API host.
            val url = String.format(ApiRequest.constant.apiHost() + ApiRequest.constant.v6d7165867597ab9c(ApiRequest.constant.context), id)
            // The call runs on the io scheduler and delivers on the main thread. The subscription
            // is stored on the requester, errors go to handleThrowable and values go to onResult.
            r.asFlowable().flatMap { ApiRequest.apiManager.historyApi.fetchMyCoursesGrammarReminder(url, ApiRequest.params(null)) }.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { r.subscription = it }.subscribeBy(onError = { r.handleThrowable(it, false) }, onNext = { r.onResult(it) })
        }
    }
    // endregion

    lateinit var viewModel: MyCoursesViewModel

    var courseId: Int? = null
}
