/*
 * A two-icon control bar for course playback. The first icon reports play/pause toggles and the
 * second reports a repeat-caption tap, each through a nullable callback that the host sets. The
 * private isPlay flag is seeded by setPlayOrPause and flipped on each tap, so
 * onPlayOrPauseListener receives the state after the tap. The icon glyphs change only when the
 * host calls setPlayOrPause or setRepeatCaption, so a tap by itself leaves the text as it was.
 */
package org.garratra.mvvm.view.hero.course

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleObserver
import video.view.BaseVideoView2
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewCourseBottomSimplePlayerBinding
import app.ui2.ContextUtils
import app.ui2.throttleClicksDefault

class CourseBottomSimplePlayerView(context: Context, attrs: AttributeSet) : BaseVideoView2<ViewCourseBottomSimplePlayerBinding>(context, attrs) {
    override fun getLifeCycleObserver(): LifecycleObserver? = null

    override fun getLayoutWidth(): Int = LinearLayout.LayoutParams.MATCH_PARENT

    override fun getLayoutHeight(): Int = LinearLayout.LayoutParams.WRAP_CONTENT

    var onPlayOrPauseListener: ((Boolean) -> Unit)? = null
    var onClickRepeatListener: (() -> Unit)? = null
    /**
     * Starts false, so a first tap with no earlier setPlayOrPause call reports true.
     */
    private var isPlay: Boolean = false

    public override fun setupView(view: View) {
        super.setupView(view)
    }

    fun setPlayOrPause(isPlay: Boolean) {
        this.isPlay = isPlay
        viewBinding.firstIconText.text = if (isPlay) ContextUtils.getResources().getString(R.string.fa_pause) else ContextUtils.getResources().getString(R.string.fa_play_2)
    }

    fun setRepeatCaption(isRepeatCaption: Boolean) {
        viewBinding.secondIconText.text = ContextUtils.getResources().getString(if (isRepeatCaption) R.string.fa_closed_caption else R.string.fa_closed_caption_regular)
    }

    override fun initViewModel() {
    }

    override fun setupListeners() {
        viewBinding.secondIconText.throttleClicksDefault {
            onClickRepeatListener?.invoke()
        }
        viewBinding.firstIconText.throttleClicksDefault {
            isPlay = !isPlay
            onPlayOrPauseListener?.invoke(isPlay)
        }
    }

    override fun observeData() {
    }

    override fun updateUi() {
    }

    override fun onDetach() {
    }
}
