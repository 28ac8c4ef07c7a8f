/*
 * Shows caption search results for a piece of text inside a swipeable fragment. initData takes
 * three view models from the host activity's store, so they are shared with that activity, and
 * builds the caption adapter. initListeners and initViews dereference that adapter, so initData
 * must run first. Text from textDetailViewModel is pushed into textSearchDialogViewModel, whose
 * suggestion results drive the loading, empty, error and content states. Caption clicks are logged
 * and then forwarded to onExampleSentenceListener.
 */
package app.textsearch

import app.captionlist.CaptionDetailAdapter
import analytics.createEventParams
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import com.midalia.core.module.constants.CoreConstant
import org.garratra.midalia.R
import org.garratra.midalia.databinding.FragmentTextSearchDetailVideoCaptionsBinding
import app.result.Result
import textdetail.TextDetailViewModel
import app.textinput.TextInputViewModel
import app.ui2.ContextUtils
import ui.Logger
import app.ui2.addGridDecoration
import app.ui2.useGridLayoutManager
import url.UrlBuilder
import app.videolist2.SearchResultViewModel

class TextSearchCaptionsFragment : BaseFragment<FragmentTextSearchDetailVideoCaptionsBinding>() {

    lateinit var textDetailViewModel: TextDetailViewModel
    lateinit var textSearchDialogViewModel: TextInputViewModel
    var searchViewModel: SearchResultViewModel? = null
    var captionAdapter: CaptionDetailAdapter? = null
    /**
     * Set by the owner of this fragment. It may stay null, in which case a click is only logged.
     */
    var onExampleSentenceListener: ((videoId: Int, videoLevel: String?, sentenceId: Int, sentence: String?) -> Unit)? =
        null

    override fun onSelect() {
        navigateOnResume = false
    }

    override fun onClose() {
        // requireArguments throws if the fragment was created without an arguments bundle.
        navigationTag = requireArguments().getString("intent_screen_name")
    }

    override fun supportsSwipe() = true

    override fun initData() {
        val dialogActivity = hostActivity!!
        textSearchDialogViewModel =
            ViewModelProvider(
                dialogActivity.viewModelStore,
                viewModelFactory,
                dialogActivity.defaultViewModelCreationExtras
            )[TextInputViewModel::class]
        val detailActivity = hostActivity!!
        textDetailViewModel =
            ViewModelProvider(
                detailActivity.viewModelStore,
                viewModelFactory,
                detailActivity.defaultViewModelCreationExtras
            )[TextDetailViewModel::class]
        val searchActivity = hostActivity!!
        searchViewModel =
            ViewModelProvider(
                searchActivity.viewModelStore,
                viewModelFactory,
                searchActivity.defaultViewModelCreationExtras
            )[SearchResultViewModel::class]
        // The adapter receives the navigationTag string held at this moment, so a later
        // reassignment in onClose does not replace the reference the adapter already holds.
        captionAdapter = CaptionDetailAdapter(hostActivity!!, navigationTag)
    }

    override fun initListeners() {
        // Any full change, insert or removal re-checks the item count, so the empty and content
        // states track what the adapter holds rather than what the last response said.
        captionAdapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                updateEmptyState(this@TextSearchCaptionsFragment)
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                updateEmptyState(this@TextSearchCaptionsFragment)
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                updateEmptyState(this@TextSearchCaptionsFragment)
            }
        })

        // The event is built and logged before the external listener runs. The accent is fixed to
        // "us" and the duration is sent as null.
        captionAdapter!!.onCaptionClickListener = { videoId, videoLevel, sentenceId, sentence ->
            val tracker = analyticsCenter.tracker
            val params = tracker.createEventParams(
                "page_name", "dialog_search_word",
                "page_section", "video_example_sentence"
            )
            params.put("video_id", videoId)
            params.put("video_level", videoLevel)
            params.put("video_accent", "us")
            params.put("video_duration", null)
            params.put("sentence_id", sentenceId)
            params.put("sentence", sentence)
            tracker.logEvent("click_video_example_sentence", params)
            onExampleSentenceListener?.invoke(videoId, videoLevel, sentenceId, sentence)
        }
    }

    // Shows the empty state when the adapter has no captions, otherwise the content
    private fun updateEmptyState(fragment: TextSearchCaptionsFragment) {
        // For example, a refresh that leaves 0 items shows the localized empty message, and 3
        // items switch the view to content.
        if (fragment.captionAdapter!!.itemCount == 0) {
            val emptyText = ContextUtils.getLocalizedResources().getString(R.string.empty_statement_for_empty_video_2)
            val networkContent = fragment.binding.sectionNetworkContentView
            networkContent.emptyState()
            networkContent.viewBinding.titleText.text = emptyText
        } else {
            fragment.binding.sectionNetworkContentView.contentState()
        }
    }

    override fun initObservers() {
        // New text is asserted non-null and handed to the input view model. This observer uses the
        // fragment itself as owner, unlike the results observer below.
        textDetailViewModel.liveData.observe(this) { newText ->
            textSearchDialogViewModel.updateText(newText!!)
        }
        // Observed with the fragment's view lifecycle owner, so delivery follows this fragment's
        // view lifecycle.
        textSearchDialogViewModel.textSuggestionFlow.value.observe(viewLifecycleOwner) {
            when (it) {
                is Result.LoadingState -> {
                    binding.sectionNetworkContentView.showLoading(null)
                }
                is Result.Success -> {
                    val data = it.data.data

                    // A null or empty list only changes the view to the empty state, and the
                    // adapter keeps whatever captions it already had.
                    if (data.isNullOrEmpty()) {
                        val emptyText = ContextUtils.getLocalizedResources().getString(R.string.empty_statement_for_empty_video_2)
                        val networkContent = binding.sectionNetworkContentView
                        networkContent.emptyState()
                        networkContent.viewBinding.titleText.text = emptyText
                    } else {
                        Logger.log(this)
                        // The query and captions are both assigned before refreshCaptions, so the
                        // refresh sees the current text alongside the new list. The resulting data
                        // change then triggers updateEmptyState.
                        captionAdapter?.apply {
                            query = textSearchDialogViewModel.currentText
                            captions = data
                            refreshCaptions()
                        }
                    }
                }
                is Result.ErrorState -> {
                    // Errors show both the error state and a message carrying the same text.
                    binding.sectionNetworkContentView.errorState(it.message)
                    showMessage(it.message)
                }
            }
        }
    }

    override fun initViews() {
        // Starts in the content state until the first result arrives.
        binding.sectionNetworkContentView.contentState()

        binding.recyclerView.addGridDecoration(0, 0, 0, 0, 0, 0, 0, 0)
        // A grid with one column combined with zero-spaced decoration lays the captions out as a
        // plain vertical list.
        useGridLayoutManager(1, binding.recyclerView)
        binding.recyclerView.adapter = captionAdapter
        binding.recyclerView.setHasFixedSize(true)
    }

    override fun onNetworkStateChanged(isAvailable: Boolean) {}

    override fun onPowerStateChanged() {
        // Runs only once a text has been set. With no search view model present, nothing happens.
        if (textDetailViewModel.liveData.value != null) {
            val searchViewModelSaved = searchViewModel
            if (searchViewModelSaved != null) {
                val apiConstant = constant
                val text = textDetailViewModel.liveData.value!!
                // 給定Text，搜尋出相應的Video
                val url = String.format(
                    UrlBuilder.build(
                        apiConstant.getApiPath(CoreConstant.ApiVersion.V_2_1_1),
                        apiConstant.v918e47bcf338d2bc(apiConstant.apiHost)
                    ),
                    apiConstant.user.id,
                    50,
                    0,
                    text
                )
                Logger.log(searchViewModelSaved)
                // The finished URL is handed to the search view model's query, which owns the
                // request from here.
                searchViewModelSaved.query.setQuery(url)

                System.gc()
            }
        }
    }
}
