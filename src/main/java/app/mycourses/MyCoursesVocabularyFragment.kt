/*
 * Lists a course's vocabulary exercises and shows a hint until the user dismisses it. The course
 * id comes from the arguments, and the view model is shared through the host activity.
 * loadVocabulary runs an RxJava fetch into the shared request, and vocabularyState then drives
 * noResultView and the adapter. Dismissing the hint writes a preference, and that preference keeps
 * the hint hidden on later loads.
 */
package app.mycourses

import android.view.View
import androidx.core.content.edit
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.result.Result
import app.settings.AppPreferences
import app.ui.base.BaseFragment
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import app.ui2.useGridLayoutManager
import adapters.VocabularyAdapter
import app.base.ApiRequest
import app.course.paging.ExerciseVocabularyMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.garratra.mvvm.model.data.hero.history.course.MyCoursesExerciseVocabularyData
import app.mycourses3.MyCoursesViewModel
import org.garratra.midalia.databinding.FragmentMyCoursesExcerciseVocabularyBinding

class MyCoursesVocabularyFragment : BaseFragment<FragmentMyCoursesExcerciseVocabularyBinding>()
{
    lateinit var viewModel: MyCoursesViewModel
    /**
     * Bundle.getInt gives 0 for a missing key, so this is null only when there is no bundle; while
     * it is null, loadVocabulary does nothing.
     */
    private var courseId: Int? = null
    private var adapter: VocabularyAdapter? = null

    companion object
    {
        // Does nothing when the hint is already hidden. Otherwise it hides the hint and commits
        // isShowTipClickVocabulary = true synchronously, so later successful loads keep the hint
        // hidden.
        @JvmStatic
        fun dismissHint(fragment: MyCoursesVocabularyFragment)
        {
            if (fragment.viewBinding.constraintLayout.isVisible)
            {
                fragment.viewBinding.constraintLayout.setVisible(false)
                fragment.setting.preferences.edit(commit = true) {
                    putBoolean(AppPreferences.isShowTipClickVocabulary, true)
                }
            }
        }
    }

    override fun setupTargetParameters()
    {
        courseId = argumentsBundle?.getInt("intent_course_id")
    }

    override fun initAdapters()
    {
        val activity = hostActivity!!
        viewModel = ViewModelProvider(
            activity.viewModelStore,
            viewModelFactory,
            activity.defaultViewModelCreationExtras
        )[MyCoursesViewModel::class.java]
        // navigationTag must already be set by setupPageInfo, or the !! throws.
        adapter = VocabularyAdapter(
            hostActivity!!,
            navigationTag!!,
        )
    }

    override fun setupPageInfo()
    {
        autoTrackPageView = false
        navigationTag = "page_my_courses_vocabulary_exercises"
    }

    override fun initListeners()
    {
        viewBinding.constraintLayout.throttleClicksDefault {
            dismissHint(this)
        }
        // Opening a word's detail also dismisses the hint; if there is no parentHost, nothing
        // opens but the hint is still dismissed.
        adapter!!.onItemClick = { item ->
            parentHost?.showVocabularyDetail(
                tag = navigationTag,
                topic = item.topic,
            )
            dismissHint(this)
        }
        viewBinding.noResultView.setOnRetryClickListener {
            loadVocabulary()
        }
    }

    override fun setupViews()
    {
        viewBinding.noResultView.attachTo(viewBinding.rootView)
        viewBinding.noResultView.showContent()
        useGridLayoutManager(1, viewBinding.recyclerView)
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.setHasFixedSize(true)
    }

    override fun onViewCreated(view: View)
    {
        onViewReady()
        loadVocabulary()
    }

    fun loadVocabulary()
    {
        // Without a course id nothing happens. Otherwise the shared vocabularyRequest is cancelled
        // and restarted with a block that runs the fetch.
        courseId?.let {
            viewModel.getRequestHolder().vocabularyRequest.value.let { request ->
                request.cancel()
                request.startRequest(true) {
                    val url = String.format(ApiRequest.constant.getExerciseVocabularyUrl(), it)
                    // Fetches the formatted URL through historyApi and maps the response with
                    // ExerciseVocabularyMapper. The work subscribes and unsubscribes on the io
                    // scheduler, and results arrive on the main thread. The subscription is stored
                    // on the request, errors go to handleThrowable, and each result is cast before
                    // onResult.
                    request.asFlowable().flatMap { ApiRequest.apiManager.historyApi.fetchMyCoursesExerciseVocabulary(url, ApiRequest.params(null)) }.flatMap(ExerciseVocabularyMapper(request)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { request.subscription = it }.subscribeBy(onError = { request.handleThrowable(it, false) }, onNext = { request.onResult(it as MyCoursesExerciseVocabularyData) })
                }
            }
        } ?: return
    }

    override fun registerObserver()
    {
        viewModel.vocabularyState.observe(viewLifecycleOwner, Observer { state ->
            when (state)
            {
                is Result.LoadingState<*> -> viewBinding.noResultView.showProgress()
                is Result.Success ->
                {
                    // The payload is nested: the items come from state.data.data.
                    val response = state.data.data
                    viewBinding.noResultView.showContent()
                    // The hint shows only while the flag is still at its default of false.
                    viewBinding.constraintLayout.setVisible(!setting.preferences.getBoolean(
                        AppPreferences.isShowTipClickVocabulary,
                        false
                    ))
                    val vocabularyAdapter = adapter!!
                    vocabularyAdapter.items = response.items
                    vocabularyAdapter.notifyDataSetChanged()
                }
                is Result.ErrorState<*> -> viewBinding.noResultView.showError(state.message!!)
            }
        })
    }
}
