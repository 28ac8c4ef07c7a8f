/*
 * Shows the end-of-challenge result. setResult turns the correct and total counts into a rounded
 * ratio, picks headline text and a background from it, and fills two layouts with one item view
 * per wrong or correct entry. Item views are also indexed by word id or caption line id.
 * initViewModel binds the activity-scoped view model and bumps a persisted launch counter, and
 * setupListeners wires the continue button and replaces back handling.
 */
package org.garratra.mvvm.view.vocab.challenge

import activityutil.findBaseActivity
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.core.content.edit
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import video.view.BaseVideoView2 as BaseBindingView
import celebration.ResultCelebrationViewModel
import common.ContextProvider
import common.activityOwner
import common.setOnSafeClickListener
import app.ui2.setVisible
import haptic.HapticCenter
import math.MathUtil
import org.garratra.mvvm.model.data.vocab.challenge.ResultDisplayData
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewResultCelebrationBinding
import pref.PrefKeys
import res.ResourceCompat
import resultitem.CelebrationItemView

class ResultCelebrationView(context: Context, attrs: AttributeSet?) :
    BaseBindingView<ViewResultCelebrationBinding>(context, attrs, 0) {

    override fun getLayoutHeight(): Int = MATCH_PARENT
    override fun getLayoutWidth(): Int = MATCH_PARENT
    override fun getLifeCycleObserver(): LifecycleObserver? = null

    private val hapticCenter: HapticCenter by lazy { HapticCenter(context) }

    private var viewModel: ResultCelebrationViewModel? = null

    private var totalCount = 1
    private var correctCount = DEFAULT_VALUE
    /**
     * Stays true unless setResult lands in the retry band.
     */
    private var isPassed: Boolean = true
    /**
     * Keyed by word id; a later item with the same id replaces the earlier entry here, though both
     * views stay in the layout.
     */
    private val wordViews = linkedMapOf<Int, CelebrationItemView>()
    /**
     * Keyed by caption line id; sentences without one are shown but not indexed.
     */
    private val sentenceViews = linkedMapOf<Int, CelebrationItemView>()
    private var onNextBtnClickListener: (() -> Unit)? = null

    companion object {
        private const val DEFAULT_VALUE = 0
        fun ResultCelebrationView.performLightHaptic() =
            hapticCenter.vibrate(70, 5)
    }

    fun setOnNextBtnClickListener(listener: () -> Unit) {
        onNextBtnClickListener = listener
    }

    fun setResult(result: ResultDisplayData) {
        // A zero total leaves all previous text, counts and lists untouched.
        if (result.totalCount == 0) return
        correctCount = result.correctCount
        totalCount = result.totalCount
        // The divisor is floored at 1, and the branches run in order. A rounded ratio of exactly
        // 1.0 is perfect, 0.6 up to below 1.0 is good, and 0.6 itself never reaches retry. For
        // example, 0.6 shows good, while 0.5 shows retry and marks the result not passed. A ratio
        // outside 0..1 matches no branch and leaves the headline unchanged.
        val ratio = MathUtil.round(correctCount.toFloat() / (if (totalCount < 1) 1 else totalCount))
        when {
            1f == ratio -> {
                viewBinding.pointsText.text = ContextProvider.get().getString(R.string.result_perfect)
                viewBinding.pointsText.background = ResourceCompat.Drawables.get(context, R.drawable.bg_points_high)
            }
            0.6f <= ratio && ratio <= 1f -> {
                viewBinding.pointsText.text = ContextProvider.get().getString(R.string.result_good)
                viewBinding.pointsText.background = ResourceCompat.Drawables.get(context, R.drawable.bg_points_high)
            }
            0f <= ratio && ratio <= 0.6f -> {
                isPassed = false
                viewBinding.pointsText.text = ContextProvider.get().getString(R.string.result_retry)
                viewBinding.pointsText.background = ResourceCompat.Drawables.get(context, R.drawable.bg_points_low)
            }
        }

        viewBinding.subtitleText.text = ContextProvider.get().getString(R.string.result_subtitle, result.correctCount)

        // 沒答對的單字
        populateResultList(viewBinding.badgesLayout, result.wrongList)

        // 答對的單字
        populateResultList(viewBinding.scoreLayout, result.correctList)
    }

    private val savedIconClickListener: (ResultDisplayData.Word) -> Unit = {
    }
    private val onSourceClickListener: (ResultDisplayData.Result) -> Unit = {
    }

    /**
     * Alpha 0 hides these sections visually while they still take up layout space.
     */
    override fun updateUi() {
        viewBinding.titleText.alpha = 0f
        viewBinding.wordsLayout.alpha = 0f
        viewBinding.progressView.alpha = 0f
        viewBinding.badgesLayout.alpha = 0f
        viewBinding.scoreLayout.alpha = 0f
    }

    override fun initViewModel() {
        // The view model is fetched only when an activity owner exists, scoped to that owner;
        // otherwise viewModel stays null.
        activityOwner?.also {
            viewModel = ViewModelProvider(it, viewModelFactory)[ResultCelebrationViewModel::class.java]
        }
        // Each call reads the stored launch count (0 if absent), adds one and writes it back
        // synchronously with commit, so the first call stores 1.
        setting.prefs.getInt(PrefKeys.LAUNCH_COUNT, 0)
            .let { it + 1 }
            .also { setting.prefs.edit(commit = true) {
                putInt(PrefKeys.LAUNCH_COUNT, it)
            }}
    }

    private fun populateResultList(layout: LinearLayout, list: List<ResultDisplayData.Result>) {
        // An empty list hides its layout and adds no items.
        if (list.isEmpty()) {
            layout.setVisible(false)
            return
        }
        layout.setVisible(true)
        list.forEach { word ->
            CelebrationItemView(context, word).apply {
                layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                // Saved-icon taps are forwarded only for Word entries.
                setOnSavedIconClickListener { (word as? ResultDisplayData.Word)?.let(savedIconClickListener) }
                setOnWordSourceClickListener { onSourceClickListener(word) }
            }.also { itemView ->
                if (word is ResultDisplayData.Word) wordViews[word.id] = itemView
                else if (word is ResultDisplayData.Sentence) word.captionLineId?.also { sentenceViews[it] = itemView }
            }.also(layout::addView)
        }
    }

    override fun setupListeners() {
        viewBinding.continueButton.setOnSafeClickListener {
            onNextBtnClickListener?.invoke()
        }
        // An empty handler is assigned to the hosting base activity's back-press hook, if that
        // activity is found, so back presses run no action from here.
        findBaseActivity()?.backPressHandler?.onBackPressed = {}
    }

    override fun observeViewModel() {
    }

    override fun release() {
    }
}
