/*
 * Shows a full-screen dialog that lists course cards from HeroCourseViewModel, lets the user type
 * a search query, and opens a card's course outline on tap. setupViewModel gets the view model and
 * creates an empty adapter. setupViews attaches that adapter to a one-column grid, and loadData
 * restarts the cards request. observeData turns each state result into a loading, content, empty
 * or error view. The lateinit fields are set only in setupViewModel, so it must run before any
 * other setup method reads them.
 */
package app.dialog3

import androidx.lifecycle.ViewModelProvider
import app.base.DialogSize
import app.ui2.observeText
import app.ui2.throttleClicksDefault
import app.ui2.useGridLayoutManager
import app.viewmodel.AppViewModelFactory
import app.viewmodel2.HeroCourseViewModel
import app.captionlist.StringFormatter
import org.garratra.mvvm.model.data.hero.course.CourseCardsData
import org.garratra.midalia.databinding.DialogSearchCourseBinding
import search.course.CourseSearchAdapter
import app.result.Result
import ui.base.BaseFragment

class CourseSearchDialog : BaseFragment<DialogSearchCourseBinding>() {

    lateinit var viewModel: HeroCourseViewModel
    lateinit var searchSuggestTextsAdapter: CourseSearchAdapter

    override fun setupViewModel() {
        val appViewModelFactory = this.viewModelFactory as AppViewModelFactory
        // Scoping to requireActivity hands every fragment in the same activity the same
        // HeroCourseViewModel instance and the same state.
        viewModel = ViewModelProvider(requireActivity(), appViewModelFactory)[HeroCourseViewModel::class.java]
        // the adapter is only set up while attached to an activity
        requireActivity()
        searchSuggestTextsAdapter = CourseSearchAdapter()
        searchSuggestTextsAdapter.courseId = ""
        // The adapter starts with no cards, and rows appear only after observeData receives a
        // success.
        searchSuggestTextsAdapter.cards = mutableListOf()
    }

    override fun setupViews() {
        binding.networkContentView.setRootLayout(binding.clRoot)
        binding.networkContentView.showLoading(null)
        // recyclerview
        useGridLayoutManager(1, binding.rvSearchCourse)
        binding.rvSearchCourse.adapter = searchSuggestTextsAdapter
    }

    override fun loadData() {
        binding.userIdText.text = StringFormatter.formatLabel(model.userId, "UserId: ")
        val cardsRequest = viewModel.serviceHolder.cardsRequest
        // Cancelling first makes each loadData call, refresh included, restart the request rather
        // than start a second one beside it.
        cardsRequest.cancel()
        cardsRequest.startRequest(true) { cardsRequest.getData() }
    }

    /** Loads the cards again. */
    fun refresh() = loadData()

    override fun setupListeners() {
        binding.tvBack.throttleClicksDefault { dismissDialog() }
        binding.etSearch.observeText(null) { query ->
            searchSuggestTextsAdapter.courseId = query
            searchSuggestTextsAdapter.notifyDataSetChanged()
        }
        // The tapped card's id and status go to the navigator together with the host activity.
        searchSuggestTextsAdapter.onCourseClick = { card ->
            navigator.openCourseOutline(requireActivity(), card.id, card.status)
        }
    }

    override fun observeData() {
        // The dialog is the lifecycle owner, so updates stop once this dialog is destroyed.
        viewModel.state.observe(this) { result ->
            when (result) {
                is Result.LoadingState -> binding.networkContentView.showLoading(null)
                is Result.Success -> {
                    val cardsData = result.data.data
                    // A null or empty card list shows the empty view instead of the list.
                    if (!cardsData.cards.isNullOrEmpty()) {
                        binding.networkContentView.showContent()
                        // Cards with no courses or with status "locked" are dropped, so cards with
                        // courses null, "locked" and "open" leave only the "open" one.
                        searchSuggestTextsAdapter.cards = cardsData.cards.filter { it.courses != null && it.courses.status != "locked" }
                        searchSuggestTextsAdapter.notifyDataSetChanged()
                    } else
                        binding.networkContentView.showEmpty()
                }

                is Result.ErrorState -> {
                    binding.networkContentView.showError(result.message)
                }
                else -> {}
            }
        }
    }

    override fun onDismiss() = Unit

    override val dialogSize: DialogSize get() = DialogSize.MatchParent

    override fun isCancelableOnTouchOutside(): Boolean = true

    override fun initScreenName() {
        dialogTag = "dialog_course_search"
    }
}
