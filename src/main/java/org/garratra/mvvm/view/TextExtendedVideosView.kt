/*
 * Shows video example sentences for the current text and opens the player on the one the user
 * taps. A TextInputViewModel obtained from the host drives two observed streams. Suggestion
 * results fill a single-column list or an empty placeholder. Caption-detail results open the video
 * at the matching caption line. A tap logs an analytics event, stores the tapped caption id in the
 * view model, requests its caption detail and then calls the optional listener. initViewModel must
 * run before setupListeners and setupViews, since both use the adapter it creates.
 */
package org.garratra.mvvm.view

import app.activitycenter.EventParamsBuilder
import app.captionlist.KeywordAdapter2
import app.textinput.TextInputViewModel
import app.ui2.addGridDecoration
import app.ui2.findHost
import app.ui2.setVisible
import app.ui2.useGridLayoutManager
import app.result.Result
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import com.midalia.core.mvvm.model.data.text.ICoreTextData
import org.garratra.mvvm.model.data.video.CaptionDetailExtraInfoListData
import org.garratra.mvvm.model.data.video.VideoInfoData
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewTextEntendedVideosBinding
import app.video.VideoSection
import video.view.BaseVideoView2

class TextExtendedVideosView(
    context: Context, attrs: AttributeSet?
) : BaseVideoView2<ViewTextEntendedVideosBinding>(context, attrs) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private lateinit var viewModel: TextInputViewModel
    private lateinit var videoCaptionKeywordAdapter: KeywordAdapter2
    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * Called after a tap, once the event is logged and the caption-detail request has started.
     */
    private var onClickVideoListener: ((selected: CaptionDetailExtraInfoListData.Data) -> Unit)? =
        null

    /**
     * Only read for the vocabulary level in the click event; while null, a null level is sent.
     */
    var coreTextData: ICoreTextData? = null

    override fun getLifeCycleObserver(): LifecycleObserver? = null

    override fun onViewReady() = Unit


    fun setOnClickVideoListener(listener: ((selected: CaptionDetailExtraInfoListData.Data) -> Unit)) {
        this.onClickVideoListener = listener
    }

    override fun initViewModel() {
        // The view model is scoped to the host, so this view shares its state with anything else
        // the host provides it to; findHost() must not return null here.
        viewModel = ViewModelProvider(
            findHost()!!, viewModelFactory
        )[TextInputViewModel::class.java]
        videoCaptionKeywordAdapter = KeywordAdapter2(viewModel)
    }

    override fun setupView(view: View) {
        super.setupView(view)
    }

    override fun setupListeners() {
        // The caption id is kept in maxLength so the textStateFlow observer can find the tapped
        // line once the video info arrives.
        videoCaptionKeywordAdapter.onItemClick = { item ->
            val tracker = analyticsCenter.eventSender
            val params = EventParamsBuilder.build(
                tracker, "page_name", screenName, "vocabulary", viewModel.currentText
            )
            params.put("vocabulary_level", coreTextData?.cefrLevelTag)
            params.put("video_id", item.videoId)
            params.put("video_duration", null)
            params.put("video_level", item.CEFRLevelTag)
            tracker.logAmplitudeEvent("click_video_example_sentence", params)
            viewModel.maxLength = item.captionDetailId
            viewModel.setCaptionDetail(
                videoId = item.videoId,
                captionDetailId = item.captionDetailId
            )

            onClickVideoListener?.invoke(item)
        }
        //獲取取得資料的失敗事件
        viewBinding.networkContentView.setOnRetryListener {
            // Retry reloads suggestions for the same text, and the result comes back through
            // textSuggestionFlow.
            viewModel.updateText(viewModel.currentText)
        }
    }

    override fun observeViewModel() {
        viewModel.textSuggestionFlow.value.observe(findHost()!!) { state ->
            when (state) {
                is Result.LoadingState<*> -> {
                    viewBinding.networkContentView.showProgress()
                }

                is Result.Success<*> -> {
                    val newData = (state.value as CaptionDetailExtraInfoListData).data
                    // Null and empty both count as no results: the placeholder shows and the whole
                    // content view hides, rather than showing an empty list.
                    if (newData.isNullOrEmpty()) {
                        viewBinding.llVideoEmpty.setVisible(true)
                        viewBinding.networkContentView.setVisible(false)
                    } else {
                        viewBinding.llVideoEmpty.setVisible(false)
                        viewBinding.rvVideoExamples.isFocusable = false
                        // The adapter is handed the whole list and fully redrawn, with focus
                        // disabled on the list while that happens.
                        videoCaptionKeywordAdapter.items = newData
                        videoCaptionKeywordAdapter.notifyDataSetChanged()
                        viewBinding.rvVideoExamples.isFocusable = true
                        viewBinding.networkContentView.showContent()
                        viewBinding.networkContentView.setVisible(true)
                    }
                }

                is Result.ErrorState<*> -> {
                    viewBinding.networkContentView.showError(state.message)
                    showToastMessage(state.message)
                }
            }
        }

        viewModel.textStateFlow.value.observe(findHost()!!) { state ->
            when (state) {
                is Result.LoadingState<*> -> loadingDialog?.show()
                is Result.Success<*> -> {
                    loadingDialog?.dismiss()
                    val data = state.value as VideoInfoData
                    // Reads back the caption id stored by the last tap.
                    val captionDetailId = viewModel.maxLength
                    // Start playback at the caption line that was clicked, if it is in the video
                    val line = data.videoData.data.captionLines.filter {
                        it.originalText != null
                    }.firstOrNull {
                        // Example: with a stored id of 42, the first line whose originalText.id is
                        // 42 is chosen; a null stored id or no match leaves line null.
                        captionDetailId != null && it.originalText!!.id == captionDetailId
                    }
                    // Without a match, playback starts at 0.
                    val startTime = line?.startAt ?: 0f
                    // The player opens paused at that start time, with the video's own metadata.
                    activityCenter.openVideoPro(
                        context = context,
                        screenName = screenName ?: "",
                        videoId = data.videoData.data.id,
                        title = data.videoData.data.title,
                        startAt = startTime,
                        autoPlay = false,
                        section = VideoSection.Play,
                        cefrLevel = data.videoData.data.CEFRLevelTag,
                        accent = data.videoData.data.accent,
                        duration = data.videoData.data.duration,
                        captioned = data.videoData.data.captioned
                    )
                }

                is Result.ErrorState<*> -> {
                    loadingDialog?.dismiss()
                    showToastMessage(state.message)
                }
            }
        }
    }

    override fun setupViews() {
        // Registering the examples layout as content lets showProgress, showError and showContent
        // swap it with the progress and error states.
        viewBinding.networkContentView.addContentView(viewBinding.llVideoExamples)

        // One column, so the grid acts as a vertical list.
        viewBinding.rvVideoExamples.useGridLayoutManager(
            1
        )
        viewBinding.rvVideoExamples.adapter = videoCaptionKeywordAdapter
        viewBinding.rvVideoExamples.isNestedScrollingEnabled = true
        viewBinding.rvVideoExamples.addGridDecoration(
            8, 16, bottom = 8
        )

        //無搜尋字提示
        imageLoader.load(
            R.drawable.ic_video_placeholder, viewBinding.ivVideoEmpty
        )
    }
}
