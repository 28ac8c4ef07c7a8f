/*
 * Wraps AudioSourcePlayer in a view that shows a caption and switches between play, pause and
 * retry icons and a progress bar. initView reads the caption from the rc_caption_text XML
 * attribute, loadData then puts it in the caption text view, and onAttachListeners sets the icon
 * labels. Network and play state changes are matched by enum ordinal, and each network branch
 * posts a requestLayout after changing visibility.
 */
package org.garratra.mvvm.view.exam

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import app.media.AudioSourcePlayer
import app.ui2.setVisible
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewReviewCaptionPlayerBinding

class ReviewCaptionPlayer(context: Context, attributeSet: AttributeSet) :
    AudioSourcePlayer<ViewReviewCaptionPlayerBinding>(context, attributeSet) {

    companion object {
        private const val INITIAL_STATE = 0
    }

    /**
     * Stays null when the view has no styled attributes, in which case loadData sets null text on
     * the caption view.
     */
    private var captionText: String? = null

    override fun getLayoutWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getLayoutHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getClickActionView(): View {
        return viewBinding.clBtnAction
    }

    override fun initView() {
        super.initView()
        val array: TypedArray = obtainStyledAttrs(R.styleable.ReviewCaptionPlayer) ?: return
        // Recycling in finally returns the TypedArray even if reading the string throws.
        try {
            captionText =
                array.getString(R.styleable.ReviewCaptionPlayer_rc_caption_text)
        } finally {
            array.recycle()
        }
    }

    override fun setupView(view: View) {
        super.setupView(view)
    }

    override fun onAttachListeners() {
        // Gives the play and pause icons their label strings; the retry icon's text is not set
        // here.
        viewBinding.tvIconPlay.setText(R.string.exam_caption_review_remember_answer)
        viewBinding.tvIconPause.setText(R.string.forget_button)
    }

    override fun loadData() {
        super.loadData()
        viewBinding.captionText.text = captionText
    }

    override fun onPlayStarted() {
    }

    override fun onProgressChanged(progress: Int) {
    }

    fun onPlayEnded() {
    }

    override fun onNetworkStateChanged(networkState: AudioSourcePlayer.NetworkState) {
        // Ordinals 0, 2 and 3 all show the play icon alone, 1 shows only the progress bar and 4
        // only the retry icon; any other ordinal leaves the views as they were.
        when (networkState.ordinal) {
            0 -> {
                viewBinding.tvIconPlay.setVisible(true)
                viewBinding.tvIconPause.setVisible(false)
                viewBinding.tvIconRetry.setVisible(false)
                viewBinding.progressBar.setVisible(false)
                // This requestLayout is the player's own, posted through the progress bar so it
                // runs after the visibility changes above.
                viewBinding.progressBar.post { requestLayout() }
            }
            1 -> {
                viewBinding.tvIconPlay.setVisible(false)
                viewBinding.tvIconPause.setVisible(false)
                viewBinding.tvIconRetry.setVisible(false)
                viewBinding.progressBar.setVisible(true)
                viewBinding.progressBar.post { requestLayout() }
            }
            2 -> {
                viewBinding.tvIconPlay.setVisible(true)
                viewBinding.tvIconPause.setVisible(false)
                viewBinding.tvIconRetry.setVisible(false)
                viewBinding.progressBar.setVisible(false)
                viewBinding.progressBar.post { requestLayout() }
            }
            3 -> {
                viewBinding.tvIconPlay.setVisible(true)
                viewBinding.tvIconPause.setVisible(false)
                viewBinding.tvIconRetry.setVisible(false)
                viewBinding.progressBar.setVisible(false)
                viewBinding.progressBar.post { requestLayout() }
            }
            4 -> {
                viewBinding.tvIconPlay.setVisible(false)
                viewBinding.tvIconPause.setVisible(false)
                viewBinding.tvIconRetry.setVisible(true)
                viewBinding.progressBar.setVisible(false)
                viewBinding.progressBar.post { requestLayout() }
            }
        }
    }

    override fun onPlayStateChanged(playState: AudioSourcePlayer.PlayState) {
        // Only two play-state ordinals are handled: 0 shows the pause icon and 1 the play icon,
        // and other states leave both untouched.
        when (playState.ordinal) {
            0 -> {
                viewBinding.tvIconPlay.setVisible(false)
                viewBinding.tvIconPause.setVisible(true)
            }
            1 -> {
                viewBinding.tvIconPlay.setVisible(true)
                viewBinding.tvIconPause.setVisible(false)
            }
        }
    }
}

// The binding's views under the names this player reads them by.
private val ViewReviewCaptionPlayerBinding.clBtnAction get() = contentLayout
/**
 * The icon views are told apart only by these mappings, so changing one moves every state branch
 * above onto a different view.
 */
private val ViewReviewCaptionPlayerBinding.tvIconPause get() = iconTextOne
private val ViewReviewCaptionPlayerBinding.tvIconPlay get() = iconTextTwo
private val ViewReviewCaptionPlayerBinding.tvIconRetry get() = iconTextThree
