/*
 * Image button that draws a close icon as a circular badge built from a bitmap.
 */
package com.minevel.aiqua.sdk.inapp.ui

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.minevel.aiqua.sdk.R

class CloseButton : AppCompatImageView {

    constructor(context: Context) : super(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // Renders the close icon, with or without a shadow
    fun setDrawable(hasShadow: Boolean) {
        val dimensions = Dimensions(context)
        val drawableId: Int =
            if (hasShadow) R.drawable.close_dark_fill else R.drawable.close_light_fill
        val drawables = D.u37f.u529.Ԩ(context, drawableId)
        // The drawable returned for the id is cast to BitmapDrawable for its bitmap, so a drawable
        // of any other kind throws ClassCastException here; the border width is cut to whole
        // pixels.
        val drawable = CircleBadgeDrawable(
            context,
            (drawables as BitmapDrawable).bitmap,
            dimensions.borderWidth.toInt(),
            hasShadow
        )
        setImageDrawable(drawable)
    }
}
