/*
 * Lets the user choose which sources feed a vocabulary quiz. An activity-scoped view model pushes
 * the source list, which resets the adapter so every source starts checked. Its quiz-started
 * signal re-evaluates whether the start button is enabled. Tapping start calls the caller's
 * callback and logs an analytics event with the counts. An energy callback routes shop, consumable
 * and function choices to the shop or the view model.
 */
package org.garratra.mvvm.view.vocab.challenge

import adapter.QuizSourceSelectAdapter
import analytics.EventParams
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import video.view.BaseVideoView2 as BaseLifecycleBindingView
import callback.EnergyCallback
import center.EnergyCenter
import common.activityOwner
import common.dismiss
import app.ui2.findActivity
import common.setOnSafeClickListener
import app.ui2.setVisible
import java.util.Objects
import org.garratra.mvvm.model.data.energy.ConsumableFunction
import org.garratra.mvvm.model.data.energy.EnergyFunction
import org.garratra.mvvm.model.data.vocab.challenge.VocabChallengeSource
import org.garratra.midalia.databinding.ViewSourceSelectionBinding
import sourceselection.SourceSelectionViewModel

class SourceSelectionView(context: Context, attrs: AttributeSet?) :
    BaseLifecycleBindingView<ViewSourceSelectionBinding>(context, attrs, 0) {

    override fun getLayoutHeight(): Int = MATCH_PARENT
    override fun getLayoutWidth(): Int = MATCH_PARENT
    override fun getLifeCycleObserver(): LifecycleObserver? = null

    private lateinit var quizSourceSelectAdapter: QuizSourceSelectAdapter

    private var onCloseIconClickListener: (() -> Unit)? = null
    private var onStartQuizListener: (() -> Unit)? = null
    private var onSourceItemClickListener: ((source: VocabChallengeSource, position: Int, isChecked: Boolean) -> Unit)? =
        null

    /**
     * Reads the adapter's selection map on each access, so the adapter must be assigned first or
     * the lateinit access throws.
     */
    private val selectedSources: MutableMap<VocabChallengeSource, Boolean> get() = quizSourceSelectAdapter.selection

    private var sourceList: List<VocabChallengeSource>? = null

    private lateinit var viewModel: SourceSelectionViewModel

    fun setOnCloseIconClickListener(listener: (() -> Unit)?) {
        onCloseIconClickListener = listener
    }

    fun setOnSourceItemClickListener(listener: ((source: VocabChallengeSource, position: Int, isChecked: Boolean) -> Unit)?) {
        onSourceItemClickListener = listener
    }

    fun setOnStartQuizListener(listener: (() -> Unit)?) {
        onStartQuizListener = listener
    }

    /**
     * Every new list resets the selection so all sources start checked; with 4 sources, all 4 map
     * to true and rows 0 to 3 are refreshed.
     */
    fun setSourceList(list: List<VocabChallengeSource>) {
        quizSourceSelectAdapter.apply {
            items = list
            selection.clear()
            items.forEach { selection[it] = true }
        }.also {
            it.notifyItemRangeChanged(0, it.items.size)
        }
    }

    private var energyCallback: EnergyCallback? = null

    override fun updateUi() {
        // The source image shows only for users who are not premium.
        viewBinding.sourceImage.setVisible(!userInfo.isPremium())
    }

    override fun initViewModel() {
        super.initViewModel()
        // The !! throws if no activity owner is available; this must run before observeViewModel
        // or the energy callback touch viewModel.
        viewModel = ViewModelProvider(activityOwner!!, viewModelFactory)[SourceSelectionViewModel::class.java]
    }

    override fun setupListeners() {
        viewBinding.sourceButton.setOnSafeClickListener {
            onQuizStarted()
        }
        viewBinding.sourceIconText.setOnSafeClickListener {
            onCloseIconClickListener?.invoke()
        }
        energyCallback = object : EnergyCallback {
            override fun onRequestShop() {
                // Without an activity, the shop is not opened.
                EnergyCenter.openShop(activityCenter, findActivity() ?: return, 42)
            }

            override fun onConsumableSelected(function: EnergyFunction) {
                // Only consumable functions are forwarded; other kinds are ignored.
                if (function is ConsumableFunction) {
                    viewModel.useConsumable(function)
                }
            }

            override fun onFunctionSelected(function: EnergyFunction) {
                // The view is dismissed before the choice reaches the view model.
                dismiss()
                Objects.toString(function)
                viewModel.selectFunction(function)
            }
        }
    }

    override fun observeViewModel() {
        // Both observers follow the view's own lifecycle owner, and each new source list goes
        // through setSourceList.
        viewModel.sources.observe(baseViewLifecycleOwner, ::setSourceList)
        viewModel.quizStarted.observe(baseViewLifecycleOwner) {
            updateStartButtonState()
        }
    }

    override fun release() {}

    private fun onQuizStarted() {
        // The start callback runs before the event is sent. For example, 5 sources with 3 checked
        // log total 5 and n 3.
        onStartQuizListener?.invoke()
        val n = selectedSources.count { it.value }
        val tracker = analyticsCenter.eventTracker
        tracker.send(
            tracker.createEvent(
                "enter_vocab_questions",
                EventParams(
                    total = selectedSources.size,
                    n = n,
                ),
            ),
        )
    }

    fun updateStartButtonState() {
        // Only checked Word sources count, and at least 3 are needed. Two checked words plus any
        // number of other sources keep the button disabled and show sourceTitle.
        val selectedWordCount = selectedSources.filterKeys { it is VocabChallengeSource.Word }.values.count { it }
        val enableStartButton = selectedWordCount >= 3
        viewBinding.sourceButton.isEnabled = enableStartButton
        viewBinding.sourceTitle.setVisible(!enableStartButton)
    }
}
