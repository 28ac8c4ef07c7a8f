/*
 * A button that fills a progress drawable from left to right over 3 seconds, drawn on top of its
 * normal background, and then calls an optional finish listener. startCountdown() runs a linear
 * ValueAnimator from 0 to 100 that writes progress, and onDraw() turns that value into a pixel
 * width. stop() sets the stopped flag, cancels the animator and resets progress to 0; every click
 * calls it. The progress drawable comes from the first styleable attribute or from
 * setProgressBackground().
 */
package org.garratra.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatButton
import org.garratra.midalia.R

class CountdownProgressButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs, 0) {
    private var progressBackground: Drawable? = null
    private var progress = 0f
    private var progressAnimator: ValueAnimator? = null

    private var onCountdownFinished: (() -> Unit)? = null

    private var stopped = false

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CountdownProgressButton, 0, 0)
        try {
            // Index 0 is the first attribute declared in the CountdownProgressButton styleable.
            progressBackground = typedArray.getDrawable(0)
        } finally {
            typedArray.recycle()
        }
    }

    fun setOnCountdownFinishedListener(listener: () -> Unit) {
        onCountdownFinished = listener
    }

    fun setProgressBackground(drawable: Drawable?) {
        progressBackground = drawable
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        background?.setBounds(0, 0, width, height)
        background?.draw(canvas)

        // Example: with a width of 300 px and progress at 50, the fill is 150 px wide.
        val progressWidth = (width * progress / 100).toInt()
        progressBackground?.setBounds(0, 0, progressWidth, height)
        progressBackground?.draw(canvas)

        // Drawn last so the button's text sits above the progress fill.
        super.onDraw(canvas)
    }

    fun startCountdown() {
        // Cancels any earlier countdown so that two animators never write progress at once.
        stop()

        // Cleared again because the stop() call above set it.
        stopped = false
        progressAnimator = ValueAnimator.ofFloat(0f, 100f).apply {
            duration = 3000
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                progress = animation.animatedValue as Float
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                // onAnimationEnd also runs when the animator is cancelled. Requiring progress of
                // 100 and a false stopped flag means the listener fires only when a countdown runs
                // to its end.
                override fun onAnimationEnd(animation: Animator) {
                    if (progress == 100f) {
                        onCountdownFinished ?: return
                        if (!stopped) {
                            onCountdownFinished!!.invoke()
                        }
                    }
                }
            })

            start()
        }
    }

    /**
     * A tap ends the countdown before normal click handling, so the finish listener won't fire
     * afterwards.
     */
    override fun performClick(): Boolean {
        stop()
        return super.performClick()
    }

    fun stop() {
        stopped = true
        progressAnimator?.cancel()
        progress = 0f
        invalidate()
    }
}
