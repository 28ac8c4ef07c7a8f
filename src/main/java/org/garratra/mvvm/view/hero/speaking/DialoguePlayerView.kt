/*
 * Shows one dialogue line and its audio across the full parent width. bindContent sets the player
 * URL and two labels, toggles the hint label, and hides actionLayout until showTranslation reveals
 * it. Completion and pause callbacks are kept in fields and reach playerView only once onEnd has
 * run.
 */
package org.garratra.mvvm.view.hero.speaking

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams
import androidx.lifecycle.LifecycleObserver
import video.view.BaseVideoView2
import org.garratra.midalia.databinding.ViewDialoguePlayerBinding
import app.ui2.setVisible

class DialoguePlayerView(context: Context, attrs: AttributeSet?) :
    BaseVideoView2<ViewDialoguePlayerBinding>(context, attrs) {

    override fun getLayoutWidth(): Int = LayoutParams.MATCH_PARENT
    override fun getLayoutHeight(): Int = LayoutParams.WRAP_CONTENT

    override fun getLifeCycleObserver(): LifecycleObserver? {
        return null
    }

    private var completionListener: (() -> Unit)? = null
    private var pauseListener: (() -> Unit)? = null

    fun setOnCompletionListener(listener: () -> Unit) {
        completionListener = listener
    }

    fun setOnPauseListener(listener: () -> Unit) {
        pauseListener = listener
    }

    override fun onSwipe() {}
    /**
     * The hooks read the listener fields when they fire, so setters called after onEnd still take
     * effect.
     */
    override fun onEnd() {
        viewBinding.playerView.setOnPlayStateChangedListener { playing ->
            if (!playing) {
                pauseListener?.invoke()
            }
        }
        viewBinding.playerView.onCompleted = {
            completionListener?.invoke()
        }
    }

    override fun onScroll() {}
    override fun onClick() {}
    override fun onLongClick() {}

    override fun setupView(view: View) {
        super.setupView(view)
    }

    /**
     * Each call hides actionLayout again, so a new line starts with its translation closed; a null
     * subtitle or translation leaves that label empty.
     */
    fun bindContent(
        isHint: Boolean, audioUrl: String, subtitle: String?, translation: String?
    ) {
        viewBinding.textViewNewWord.setVisible(isHint)
        viewBinding.actionLayout.setVisible(false)
        viewBinding.playerView.mediaUrl = audioUrl
        viewBinding.textViewOldWord.text = subtitle
        viewBinding.textViewTitle.text = translation
    }

    fun showTranslation() {
        viewBinding.actionLayout.setVisible(true)
    }
}
