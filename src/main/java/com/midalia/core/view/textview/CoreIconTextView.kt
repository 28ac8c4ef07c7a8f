/*
 * Text view that takes the shared iconTypeface when built, so that field must be set before
 * inflation; later changes skip existing views.
 */
package com.midalia.core.view.textview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class CoreIconTextView : AppCompatTextView {

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        typeface = iconTypeface
    }

    companion object {
        @JvmField
        var iconTypeface: Typeface? = null
    }
}
