package app.observer

import androidx.annotation.ColorInt
import app.base.DialogSize

abstract class BindingBottomSheet<T : A0.u37f> : DialogSize<T>() {
    /**
     * Process-wide settings; null leaves the layout's own color in place.
     */
    object Colors {
        // Tint for the progress bar
        @ColorInt
        @JvmField
        var progressColor: Int? = null

        // Dialog background color
        @ColorInt
        @JvmField
        var backgroundColor: Int? = null
    }
}
