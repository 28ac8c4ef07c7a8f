/*
 * Runs a step-by-step tooltip tour, each step highlighting an anchor view under a dimmed overlay
 * next to an inflated tooltip. show renders the step at currentIndex; its button either advances
 * the index and calls show again, or on the last step resets the positioner and calls onFinish.
 * steps must be filled and currentIndex must point to a valid entry before the first show.
 */
package app.ui

import app.base.BaseActivity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.GravityCompat
import app.highlight.HighlightLayoutListener
import app.highlight.HighlightOverlay
import app.highlight.HighlightPositioner
import app.highlight.HighlightStyle
import app.ui2.throttleClicks
import org.garratra.midalia.databinding.ViewTooltipsTemplateBinding

class TourTooltipController(private val context: BaseActivity<*>) {

    private val tooltipBuilder = HighlightPositioner(context).apply {

    }

    var onFinish: (() -> Unit)? = null

    var currentIndex = 0

    /**
     * Shown in list order; an empty list makes show throw on the index lookup.
     */
    var steps = ArrayList<TooltipStep>()

    class TooltipStep(
        val anchorView: View,
        val title: String,
        val description: String,
        val buttonText: String,
    ) {
        val gravity = GravityCompat.START or Gravity.BOTTOM
        val shape = HighlightOverlay.Shape.CIRCLE
        val offset = 8
        val backgroundColor: Int? = null
        val onNext: (() -> Unit)? = null
    }

    fun show() {

        // With three steps, indices 0 and 1 advance and index 2 finishes the tour.
        val isNotLast = currentIndex < steps.size - 1
        val step = steps[currentIndex]
        val goNext = isNotLast

        val action = if (goNext) {
            {
                // The index moves before the recursive show, so that call renders the next step.
                currentIndex++
                this.run {
                    step.onNext?.invoke()
                    show()
                }
            }
        } else {
            {
                tooltipBuilder.reset()
                onFinish?.invoke()
            }
        }
        @Suppress("UNUSED_VARIABLE")
        val dismiss = {
            tooltipBuilder.reset()
            onFinish?.invoke()
        }
        val tooltipView2 = ViewTooltipsTemplateBinding.inflate(LayoutInflater.from(context))
        tooltipView2.tvOK.throttleClicks { action() }
        tooltipView2.footerText.text = step.title
        tooltipView2.titleText.text = step.description
        tooltipView2.tvOK.text = step.buttonText
        val tooltipView = tooltipView2.root
        tooltipBuilder.reset()
        tooltipBuilder.style = HighlightStyle().apply {
            this.container = tooltipView
            this.gravity = step.gravity
        }
        tooltipBuilder.overlay = HighlightOverlay().apply {
            this.clickThrough = true
            this.dimBackground = true
            this.shape = step.shape
            this.offset = step.offset
            // 0xCC000000 is black at alpha 0xCC, about 80% opaque, used when the step gives no
            // color.
            this.backgroundColor = step.backgroundColor ?: 0xCC000000.toInt()
        }

        tooltipBuilder.highlightedView = step.anchorView
        // isLaidOut is false before the first layout pass, when the anchor has no position to
        // measure yet.
        if (step.anchorView.isLaidOut) {
            tooltipBuilder.position()

        } else {
            // Position once the target view has been laid out
            (tooltipBuilder.highlightedView.viewTreeObserver).addOnGlobalLayoutListener(HighlightLayoutListener(tooltipBuilder))
        }

    }

}
