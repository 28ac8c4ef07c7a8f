/*
 * Holds a highlight's appearance and behaviour: text, colours, a fade-in, dismissal and a target
 * id. Only container and gravity can change after creation.
 */
package app.highlight

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.BounceInterpolator

class HighlightStyle {
    val title: String = ""
    val message: String = ""
    var container: View? = null
    val highlightColor: Int = Color.parseColor("#3498db")
    val textColor: Int = Color.parseColor("#FFFFFF")
    /**
     * Fades in from transparent to opaque over 1000 ms with a bounce, and keeps full opacity
     * afterwards.
     */
    val fadeAnimation = AlphaAnimation(0f, 1f).apply {
        setDuration(1000)
        fillAfter = true
        interpolator = BounceInterpolator()
    }
    val dismissible: Boolean = true
    val targetId: Int = -1
    var gravity: Int = Gravity.CENTER
}
