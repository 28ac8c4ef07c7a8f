/*
 * Shows a course's AI tutor summaries in a one-column list, or an empty-state text with an inline
 * chat icon when there are none. The course id comes from the arguments, and the view model is
 * shared through the host activity. loadSummary starts the request through the view model's
 * request holder, and the summaryState observer switches noResultView between progress, content
 * and error. Both adapter callbacks build an AI tutor web URL from the tapped item, the auth token
 * and the language setting, then open it in AiTutorWebActivity.
 */
package app.mycourses

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.result.Result
import app.mycourses3.TabHelpers
import app.course.paging.CourseRequestAction
import app.helper.CenteredImageSpan
import androidx.core.content.ContextCompat
import app.mycourses3.MyCoursesViewModel
import app.mediator.CoreKit
import base.BaseBindingActivity
import app.ui.base.BaseFragment
import app.ui2.useGridLayoutManager
import summary.HeroSummaryAdapter
import org.json.JSONObject
import org.garratra.mvvm.view.aitutor.AiTutorWebActivity
import org.garratra.midalia.R
import org.garratra.midalia.databinding.FragmentMyCoursesAiSummaryBinding

class MyCoursesAiSummaryFragment : BaseFragment<FragmentMyCoursesAiSummaryBinding>()
{
    /**
     * Comes from the host activity's ViewModelStore in initAdapters, so fragments of the same
     * activity share one instance; reading it earlier throws because it is lateinit.
     */
    lateinit var viewModel: MyCoursesViewModel

    /**
     * Set in setupTargetParameters; while it is null, loadSummary does nothing.
     */
    private var courseId: Int? = null
    private var adapter: HeroSummaryAdapter? = null

    override fun initAdapters()
    {
        val activity = hostActivity!!
        viewModel = ViewModelProvider(
            activity.viewModelStore,
            viewModelFactory,
            activity.defaultViewModelCreationExtras
        )[MyCoursesViewModel::class.java]
        // Host and page tag must be set before the adapter is created
        hostActivity!!
        navigationTag!!
        adapter = HeroSummaryAdapter()
    }

    override fun initListeners()
    {
        // Logs the tap with this page's tag, then joins two strings from TabHelpers.getConstant()
        // into one format string. Its three placeholders are filled in order with the item's
        // toString(), the language code ("ja" for a Japanese setting, otherwise "zh-hant") and the
        // auth token. If CoreKit is not initialized, a RuntimeException is thrown before anything
        // opens.
        adapter?.onItemClick = {
            analyticsCenter.tracker.logEvent(
                "click_hero_ai_chat_history",
                JSONObject().put("page_name", navigationTag)
            )
            navigator
            val host = hostActivity!!
            val tag = navigationTag!!
            val activity = host as BaseBindingActivity<*>
            val coreKit = CoreKit.instance
                ?: throw RuntimeException("initialize Example Core Kit before use it.")
            val token = coreKit.authManager.getToken()
            val title = activity.getString(R.string.ai_tutor_chat_history)
            val language = if (TabHelpers.getLanguageSetting().isJapanese()) "ja" else "zh-hant"
            val constant = TabHelpers.getConstant()
            val context = constant.context
            val url = String.format(
                constant.vf1b2fba40311f861(context) + constant.v663d233efbf4ada1(context),
                it.toString(),
                language,
                token
            )
            TabHelpers.startActivityWithAnimation(
                activity,
                AiTutorWebActivity.newIntent(activity, tag, title, url),
                2130771990,
                2130771991,
                null
            )
        }
        // Follows the same steps as onItemClick and differs only in the event name and the second
        // URL string, so a change to the shared steps must be made in both handlers.
        adapter?.onMoreClick = {
            analyticsCenter.tracker.logEvent(
                "click_hero_ai_chat_summary",
                JSONObject().put("page_name", navigationTag)
            )
            navigator
            val host = hostActivity!!
            val tag = navigationTag!!
            val activity = host as BaseBindingActivity<*>
            val coreKit = CoreKit.instance
                ?: throw RuntimeException("initialize Example Core Kit before use it.")
            val token = coreKit.authManager.getToken()
            val title = activity.getString(R.string.ai_tutor_chat_history)
            val language = if (TabHelpers.getLanguageSetting().isJapanese()) "ja" else "zh-hant"
            val constant = TabHelpers.getConstant()
            val context = constant.context
            val url = String.format(
                constant.vf1b2fba40311f861(context) + constant.v48c12a16a9e831fb(context),
                it.toString(),
                language,
                token
            )
            TabHelpers.startActivityWithAnimation(
                activity,
                AiTutorWebActivity.newIntent(activity, tag, title, url),
                2130771990,
                2130771991,
                null
            )
        }
        // Retry goes through the same cancel-and-restart path as the first load.
        viewBinding.noResultView.setOnRetryClickListener {
            loadSummary()
        }
    }

    override fun setupViews()
    {
        // noResultView attaches over rootView and starts in the content state; the observer
        // switches it later.
        viewBinding.noResultView.attachTo(viewBinding.rootView)
        viewBinding.noResultView.showContent()
        // With one span per row the grid acts as a vertical list, and setHasFixedSize tells the
        // RecyclerView that its own size does not depend on the adapter's contents.
        useGridLayoutManager(1, viewBinding.recyclerView)
        viewBinding.recyclerView.adapter = this.adapter
        viewBinding.recyclerView.setHasFixedSize(true)
    }

    override fun setupPageInfo()
    {
        // The tag set next is the page_name sent with both click events and is passed to
        // AiTutorWebActivity; initAdapters and the handlers dereference it with !!.
        autoTrackPageView = false
        navigationTag = "page_my_courses_ai_chat_summary"
    }

    override fun setupTargetParameters()
    {
        // Bundle.getInt returns 0 for a missing key, so courseId is null only when there is no
        // bundle.
        this.courseId = argumentsBundle?.getInt("intent_course_id")
    }

    override fun onViewCreated(view: View)
    {
        // The load runs on every view creation, so recreating the view fetches the summary again.
        onViewReady()

        loadSummary()
    }

    fun loadSummary()
    {
        // Without a course id nothing happens. Otherwise the shared summaryRequest is cancelled,
        // then restarted with a CourseRequestAction for this course.
        this.courseId?.let { id ->
            viewModel.getRequestHolder().summaryRequest.value.let {
                it.cancel()
                it.startRequest(true, CourseRequestAction(it, id, 0))
            }
        } ?: return
    }

    /**
     * Loading shows progress. An error shows its message, which must be non-null. Success shows
     * content and then either the empty-state text or the list.
     */
    override fun registerObserver()
    {
        // Tied to the fragment's view lifecycle, not the host activity's lifecycle.
        viewModel.summaryState.observe(viewLifecycleOwner, Observer { state ->
            when (state)
            {
                is Result.LoadingState<*> -> viewBinding.noResultView.showProgress()
                is Result.Success ->
                {
                    val response = state.data
                    viewBinding.noResultView.showContent()

                    // An empty response reveals the main layout and leaves the adapter's items
                    // unchanged.
                    if (response.isEmpty())
                    {
                        viewBinding.main.visibility = View.VISIBLE
                        viewBinding.summaryText.apply {
                            val myText: SpannableStringBuilder =
                                SpannableStringBuilder(this.text)
                            // This placeholder in the text is covered by the icon. For "Tap
                            // [chat-icon] here", start is 4 and end is 4 + 11 = 15.
                            val tag = "[chat-icon]"
                            // If the drawable cannot be loaded, the block is skipped and the
                            // placeholder stays plain text.
                            ContextCompat.getDrawable(
                                this.context,
                                R.drawable.ic_echo_chat_with_ai_tutor
                            )?.let {
                                it.mutate()
                                // setBounds takes pixels, so the icon is 80 by 80 pixels on every
                                // screen density.
                                val drawableSize = 80
                                it.setBounds(0, 0, drawableSize, drawableSize)
                                val start: Int = this.text.indexOf(tag)
                                val end: Int = start + tag.length
                                // SPAN_INCLUSIVE_EXCLUSIVE extends the span over text inserted at
                                // its start but not at its end.
                                myText.setSpan(
                                    CenteredImageSpan(it),
                                    start,
                                    end,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                                this.setText(myText, TextView.BufferType.SPANNABLE)
                            }
                        }
                    }
                    else
                    {
                        // A non-empty response replaces all items and redraws the whole list.
                        val summaryAdapter = adapter!!
                        summaryAdapter.items = response
                        summaryAdapter.notifyDataSetChanged()
                    }
                }
                is Result.ErrorState<*> -> viewBinding.noResultView.showError(state.message!!)
            }
        })
    }
}
