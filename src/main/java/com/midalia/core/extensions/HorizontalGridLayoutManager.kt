/*
 * Grid layout manager whose ൔ override returns the canScrollHorizontally flag given at
 * construction.
 */
package com.midalia.core.extensions

import androidx.recyclerview.widget.GridLayoutManager

class HorizontalGridLayoutManager(
    spanCount: Int,
    private val canScrollHorizontally: Boolean
) : GridLayoutManager(spanCount) {

    override fun ൔ(): Boolean {
        return canScrollHorizontally
    }
}
