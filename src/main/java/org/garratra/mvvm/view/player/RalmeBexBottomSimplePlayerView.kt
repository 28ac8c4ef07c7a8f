/*
 * Shows a compact bottom bar with a play/pause label and a translation toggle, and reports each
 * toggle to a callback that the host sets. Each toggle keeps a local flag that its setter updates
 * together with its label. The tap handlers call the setter first and then pass the new flag to
 * the callback. The translation label depends on the user's plan, read from userInfo. onStop may
 * hide the toggle row, depending on setting.
 */
package org.garratra.mvvm.view.player

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleObserver
import org.garratra.midalia.R
import app.ui2.ContextUtils
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import video.view.BaseVideoView2
import org.garratra.midalia.databinding.ViewRalmeBexBottomSimplePlayerBinding

@SuppressLint("SetTextI18n")
class RalmeBexBottomSimplePlayerView  constructor(
    context: Context,
    attributeSet: AttributeSet
) : BaseVideoView2<ViewRalmeBexBottomSimplePlayerBinding>(context, attributeSet) {

    private var onPlayOrPauseListener: ((Boolean) -> Unit)? = null
    private var onShowTranslationListener: ((Boolean) -> Unit)? = null

    private var isPlaying = false
    private var isShowTranslation = false

    fun setOnClickShowTranslationListener(listener: ((Boolean) -> Unit)?) {
        onShowTranslationListener = listener
    }

    fun setOnPlayOrPauseListener(listener: ((Boolean) -> Unit)?) {
        onPlayOrPauseListener = listener
    }

    fun setPlayOrPause(isPlay: Boolean) {
        isPlaying = isPlay
        viewBinding.firstIconText.text = if (isPlay) {
            ContextUtils.getLocalizedResources().getString(R.string.dropdown_pause)
        } else {
            ContextUtils.getLocalizedResources().getString(R.string.dropdown_play)
        }
    }
    /**
     * When translation is shown, premium is checked before trial, so a user for whom both hold
     * gets the slow-mode-on text. When it is hidden, the close text is used whatever the plan.
     */
    fun setShowTranslation(isShowTranslation: Boolean) {
        this.isShowTranslation = isShowTranslation
        val slowMode = if (userInfo.isPremium()) {
            ContextUtils.getLocalizedResources().getString(R.string.dropdown_slow_mode_on)
        } else if (userInfo.isTrial()) {
            ContextUtils.getLocalizedResources().getString(R.string.dropdown_slow_mode_trial)
        } else {
            ContextUtils.getLocalizedResources().getString(R.string.dropdown_slow_mode_off)
        }
        viewBinding.secondIconText.text = if (isShowTranslation) {
            slowMode
        } else {
            ContextUtils.getLocalizedResources().getString(R.string.root_close)
        }
    }

    override fun getLifeCycleObserver(): LifecycleObserver? = null
    override fun getLayoutWidth(): Int = ConstraintLayout.LayoutParams.MATCH_PARENT
    override fun getLayoutHeight(): Int = ConstraintLayout.LayoutParams.WRAP_CONTENT
    override fun onPause() = Unit
    override fun onStart() = Unit
    override fun onStop() {
        // Only the toggle row is hidden, and only when the setting reports translations as hidden.
        // Otherwise its visibility is left as it is.
        if (setting.isTranslationHidden()) {
            viewBinding.linearLayout.setVisible(false)
        }
    }
    override fun onDestroy() = Unit

    override fun setupListeners() {
        with(viewBinding) {
            // For example, with isShowTranslation false, a tap calls setShowTranslation(true),
            // which updates the label, and then the callback receives true.
            linearLayout.throttleClicksDefault {
                setShowTranslation(!isShowTranslation)
                onShowTranslationListener?.invoke(isShowTranslation)
            }
            firstIconText.throttleClicksDefault {
                setPlayOrPause(!isPlaying)
                onPlayOrPauseListener?.invoke(isPlaying)
            }
        }
    }

    override fun setupView(view: View) {
        super.setupView(view)
    }

}
