package org.garratra.mvvm.view.hero

import android.content.Context
import android.graphics.Camera
import android.graphics.Color
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Transformation
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.ViewSwitcher

public class AutoRollingScrollTextView(context: Context, attrs: AttributeSet) :
    TextSwitcher(context, attrs), ViewSwitcher.ViewFactory {

    private val mContext: Context?
    private val inAnimation: RollingAnimation
    private val outAnimation: RollingAnimation
    private val reverseInAnimation: RollingAnimation
    private val reverseOutAnimation: RollingAnimation
    /**
     * TextView.setTextSize(float) reads this value in scaled pixels (sp).
     */
    private val TEXT_SIZE = 35.0f

    init {
        mContext = context

        // Set the ViewFactory of the TextSwitcher that will create TextView object when asked
        setFactory(this)

        // Declare the animations and initialize them
        inAnimation = geneRate(0.0f, 0.0f, true, true)
        outAnimation = geneRate(0.0f, 0.0f, false, true)
        // The reverse pair adds a 90° tilt and runs the translation the other way.
        reverseInAnimation = geneRate(90.0f, 0.0f, true, false)
        reverseOutAnimation = geneRate(0.0f, -90.0f, false, false)

        // set the animation type's to TextSwitcher
        setInAnimation(inAnimation)
        setOutAnimation(outAnimation)
    }

    // Custom method to do the animation job from a direction, to another direction
    private fun geneRate(fromDegrees: Float, toDegrees: Float, translateIn: Boolean, forward: Boolean): RollingAnimation {
        // Create a new 3D rotation with the supplied parameter
        val rotation = RollingAnimation(fromDegrees, toDegrees, translateIn, forward)
        rotation.setDuration(1000)
        // The transformation is dropped when the animation ends, so the view returns to its
        // untransformed place.
        rotation.fillAfter = false
        rotation.setInterpolator(AccelerateInterpolator())

        return rotation
    }

    override fun makeView(): View {
        // create a new textView for setFactory methode
        val textView: TextView = TextView(mContext)
        textView.setGravity(Gravity.CENTER_VERTICAL)
        textView.setTextSize(TEXT_SIZE)
        textView.setMaxLines(1)
        textView.setTextColor(Color.WHITE)
        return textView
    }

    private inner class RollingAnimation
    /**
     * Creates a 3D rotation on the X axis combined with a vertical translation.
     *
     * @param fromDegrees the start angle of the 3D rotation
     * @param toDegrees the end angle of the 3D rotation
     *
     * @param reverse true if the translation should be reversed, false otherwise
     * @param positive the direction of the translation
     */
        (// The start angle of the 3D rotation
        private val fromDegrees: Float,
        //The end angle of the 3D rotation
        private val toDegrees: Float,

        // if the reverse rotation animation
        private val reverse: Boolean,

        // direction of the rolling translation
        private val positive: Boolean,
    ) : android.view.animation.Animation() {
        // The pivot and translation distance, taken from the view size
        private var centerTranslateY = 0.0f
        private var centerTranslateX = 0.0f
        private lateinit var camera: Camera

        protected override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // Linear in interpolated time. For example, going from 90° to 0° at time 0.25 gives
            // 67.5°.
            val degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime

            val translateY = if (positive) 1 else -1

            val matrix: Matrix = t.getMatrix()
            camera.save()

            // Reversed, the offset runs from minus one height to 0; otherwise it runs from 0 to
            // one height. With a height of 100 at time 0.5, that gives -50 and 50.
            if (reverse) camera.translate(0.0f, (interpolatedTime - 1.0f) * (translateY * centerTranslateY), 0.0f) else camera.translate(
                0.0f,
                translateY * centerTranslateY * interpolatedTime,
                0.0f
            )

            camera.rotateX(degrees)
            camera.getMatrix(matrix)
            camera.restore()
            // The camera matrix is built around the origin. Shifting before and after moves the
            // pivot to the horizontal center and the bottom edge, since centerTranslateY is the
            // full height.
            matrix.preTranslate(-centerTranslateX, -centerTranslateY)
            matrix.postTranslate(centerTranslateX, centerTranslateY)
        }

        override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
            super.initialize(width, height, parentWidth, parentHeight)

            // The camera is lateinit and is only created here. initialize must run before
            // applyTransformation, or the access throws.
            camera = Camera()

            // This uses the switcher's own size, not the width and height passed in, so the text
            // always moves by one whole switcher height.
            centerTranslateY =
                this@AutoRollingScrollTextView.getHeight().toFloat()
            centerTranslateX =
                (this@AutoRollingScrollTextView.getWidth() / 2).toFloat()
        }
    }
}
