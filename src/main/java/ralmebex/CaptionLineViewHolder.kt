/*
 * Binds one caption line into a row with pronounce, jump, save and mastery-progress controls. bind
 * stores the caption that the click listeners set up in init later read, so pronounce and jump
 * clicks do nothing before the first bind. Pronouncing goes through the shared AudioTextPlayer,
 * whose activeIndex marks the playing row. Saving logs analytics and then toggles the caption in
 * ExtraInfoViewModel, whose observed state repaints the save button through SavedStateBinder. The
 * other actions are handed to the owner through the nullable callback fields.
 */
package ralmebex

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.ExtraInfoViewModel
import app.media.AudioTextPlayer
import app.review.ReviewConfig
import app.review.PageInfo
import app.ui2.getLayoutInflater
import app.ui2.setVisible
import app.ui2.setOnSafeClick
import com.google.android.flexbox.FlexboxLayout
import core2.BaseCoreComponent
import org.garratra.constant.Constant
import org.garratra.mvvm.model.data.caption.CaptionLineListData
import org.garratra.midalia.databinding.HolderItemCaptionBinding
import org.garratra.midalia.databinding.ViewReviewProgressBarBinding
import java.util.Locale

class CaptionLineViewHolder(
    parent: ViewGroup,
    val screenName: String,
    val reviewConfig: ReviewConfig?,
    val viewModel: ExtraInfoViewModel,
    val adapterTextPlayerUs: AudioTextPlayer,
    val showProgress: Boolean,
) : BaseCoreComponent<HolderItemCaptionBinding>(
    binding = inflateBinding(parent)
) {
    val textSize = 1.0f
    private var caption: CaptionLineListData.Data.Caption? = null
    var onSearchCallback: ((String) -> Unit)? = null
    var onSelectionChanged: ((lastPosition: Int) -> Unit)? = null
    var onCaptionIdClick: ((Int) -> Unit)? = null
    var onMasteryClick: (() -> Unit)? = null
    private var progressBinding: ViewReviewProgressBarBinding? = null

    init {
        viewBinding.textPlayer.setIconStyle(16f, -8504657, -0x1000000)
        // Pronounce: the caption text is formatted with textSize. If another row held the active
        // index, this row takes it, the player is notified, and onSelectionChanged receives the
        // previous index. Playback starts whether or not the index changed.
        viewBinding.textPlayer.setOnActionClickListener {
            analyticsCenter.logWithDefaults(screenName, "click_sentence_pronounce")
            if (caption != null) {
                val content = (constant as Constant).getCaptionFormat(caption!!.originalText.text, textSize)
                val lastPosition = adapterTextPlayerUs.activeIndex
                if (lastPosition != position) {
                    adapterTextPlayerUs.activeIndex = position
                    adapterTextPlayerUs.notifyActiveIndexChanged()
                    onSelectionChanged?.invoke(lastPosition)
                }
                adapterTextPlayerUs.play(this, viewBinding.textPlayer, content, caption!!.originalText.text, null)
            }
        }

        // 跳轉片段
        viewBinding.tvIconVideo.setOnSafeClick {
            caption?.originalText?.let {
                onCaptionIdClick?.invoke(it.id)
            }
        }

        //儲存或取消儲存字幕
        viewBinding.tvIconSave.setOnSafeClick {
            // The current state is negated before toggleCaption runs, so both analytics calls
            // report the state after the click. For example, a saved caption yields false, which
            // is logged as "false".
            val isSaved = !viewModel.isCaptionSaved(caption!!.originalText.id)
            analyticsCenter.logWithDefaults(
                screenName, "click_save", isSaved.toString().lowercase(Locale.US)
            )

            analyticsCenter.saveSentence(
                PageInfo.RalmeBexList,
                reviewConfig,
                caption?.videoId,
                null,
                null,
                null,
                null,
                caption?.originalText?.captionId,
                caption?.originalText?.text,
                isSaved
            )

            viewModel.toggleCaption(caption!!.originalText.id)

        }

        viewBinding.captionText.setOnClickSearchListener { text -> onSearchCallback?.invoke(text.orEmpty()) }
    }

    fun bind(captionInfoData: CaptionLineListData.Data.Caption) {
        // Kept for the click listeners registered in init.
        caption = captionInfoData

        // The jump icon is shown only when a translated text exists.
        setVisible(viewBinding.tvIconVideo, captionInfoData.translatedText != null)

        viewBinding.captionText.setText(captionInfoData.originalText.text)

        val translation = captionInfoData.translatedText?.text
        viewBinding.tvTranslatedCaption.text = translation
        // Visibility follows only the preference, not whether translation is null.
        setVisible(viewBinding.tvTranslatedCaption, !preferences.isTranslationHidden)

        // 進度列
        viewBinding.flexboxLayout.removeAllViews()
        // The flexbox is cleared even when no progress is shown. Clearing also detaches the reused
        // progress view, so it can be added again without already having a parent.
        if (showProgress && captionInfoData.progressStatus != null) {
            try {
                // The progress view is inflated once per holder and reused on later binds. If an
                // exception occurs here, the progress area stays empty and bind continues.
                if (progressBinding == null) {
                    progressBinding = ViewReviewProgressBarBinding.inflate(LayoutInflater.from(activity))
                    progressBinding!!.root.setOnSafeClick(MasteryClickHandler(this))
                }

                // progressStatus is scaled by 100 and truncated, so 0.456 gives 45.
                progressBinding!!.progressBar.progress = (captionInfoData.progressStatus * 100).toInt()

                val progressView = progressBinding!!.root
                progressView.layoutParams = FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT
                )

                viewBinding.flexboxLayout.addView(progressView)
            } catch (e: Exception) {
            }
        }

        // Observed on every bind with the activity, so the save button's text and color follow the
        // stored saved state for this caption id.
        viewModel.observeCaptionSaved(captionInfoData.originalText.id, activity!!, SavedStateBinder(this))
    }

    companion object {
        const val DEFAULT_STATE = 0

        /**
         * Calls the binding's static inflate through reflection with attachToParent false, so the
         * parent does not receive the row at inflation.
         */
        private fun inflateBinding(parent: ViewGroup): HolderItemCaptionBinding =
            HolderItemCaptionBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, parent.getLayoutInflater(), parent, false) as HolderItemCaptionBinding
    }
}
