/*
 * Gives every instance, at construction, the one typeface held in the companion. The typeface must
 * be assigned before views are created; a later change reaches only views built afterwards.
 */
package org.garratra.toolkit.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class IconTextView : AppCompatTextView {

    companion object Companion {
        var sharedTypeface: Typeface? = null
    }

    constructor(context: Context) : super(context) {
        this.typeface = sharedTypeface
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.typeface = sharedTypeface
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        this.typeface = sharedTypeface
    }
}
