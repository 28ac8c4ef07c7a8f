/*
 * A full-screen binding view for the recommendation screen that keeps caller-supplied callbacks in
 * nullable fields. Of these, only the back callback is wired to a control, and the remaining
 * lifecycle hooks are empty.
 */
package org.garratra.mvvm.view.vocab.challenge

import adapter.RecommendationAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import video.view.BaseVideoView2 as BaseBindingView
import org.garratra.mvvm.model.data.vocab.challenge.VideoRecommendationData
import org.garratra.midalia.databinding.ViewRecommendationBinding

class RecommendationView(context: Context, attrs: AttributeSet?) :
    BaseBindingView<ViewRecommendationBinding>(context, attrs, 0) {

    override fun getLayoutHeight(): Int = MATCH_PARENT
    override fun getLayoutWidth(): Int = MATCH_PARENT
    override fun getLifeCycleObserver() = null

    private var recommendationAdapter: RecommendationAdapter? = null
    private var onVideoClickListener: ((VideoRecommendationData.VideoData) -> Unit)? = null
    private var onBackClickListener: (() -> Unit)? = null
    private var onSavedClickListener: ((VideoRecommendationData.VideoData) -> Unit)? = null

    /**
     * Passing null clears the stored callback, and each setter replaces any earlier value rather
     * than adding to it.
     */
    fun setOnVideoClickListener(listener: ((VideoRecommendationData.VideoData) -> Unit)?) {
        onVideoClickListener = listener
    }

    fun setOnBackClickListener(listener: (() -> Unit)?) {
        onBackClickListener = listener
    }

    fun setOnSavedClickListener(listener: ((VideoRecommendationData.VideoData) -> Unit)?) {
        onSavedClickListener = listener
    }


    override fun initViewModel() {}

    /**
     * A tap on actionButton calls the back callback if one is set; with none stored, the tap has
     * no effect.
     */
    override fun setupListeners() {
        viewBinding.actionButton.setOnClickListener {
            onBackClickListener?.invoke()
        }
    }

    override fun observeViewModel() {
    }

    override fun updateUi() {
    }

    override fun release() {}
}
