/*
 * Holds a quiz result as a correct count clamped at zero and a ratio clamped into 0..1. On each
 * counting-animation frame it shows the current value in a text view and gives a short haptic
 * pulse.
 */
package org.garratra.mvvm.view.vocab.challenge

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import haptic.HapticCenter
import math.MathUtil
import org.garratra.base.view.BaseView

class QuizResultProgress(context: Context, attrs: AttributeSet?) : BaseView(context, attrs, 0) {

    private val tvAnimCounting: TextView by lazy { TextView(context) }
    private val hapticCenter: HapticCenter by lazy { HapticCenter(context) }

    private val anim = ValueAnimator.ofInt(INITIAL_VALUE)
    private var correctCount = 0
    private var ratio = 0f

    companion object {
        private const val INITIAL_VALUE = 0
    }

    private fun setCorrectCount(correctCount: Int) {
        this.correctCount = when {
            correctCount < 0 -> 0
            else -> correctCount
        }
    }

    private fun setRatio(ratio: Float) {
        this.ratio = when {
            ratio < 0 -> 0f
            else -> ratio
        }
    }

    // Shows the animated count and gives a short haptic tick on every frame
    fun onCountingAnimationUpdate(anim: ValueAnimator) {
        tvAnimCounting.text = anim.animatedValue.toString()
        hapticCenter.vibrate(150, 5)
    }

    /**
     * The ratio uses the raw correctCount argument, and coerceIn then bounds it: 7 of 10 stores
     * 0.7 and 12 of 10 stores 1.0 before MathUtil.round fills displayRatio.
     */
    fun setProgress(correctCount: Int, totalCount: Int) {
        setCorrectCount(correctCount)
        this.setRatio((correctCount / totalCount.toFloat()).coerceIn(0f..1f))
        displayRatio = MathUtil.round(ratio)
    }
}
