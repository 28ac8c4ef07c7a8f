package org.garratra.views.hero

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

/**
 * A spinner that reports a selection to its listener even when the same item is picked again.
 */
class TriggerSameSelectionSpinner(context: Context, attrs: AttributeSet? = null) : AppCompatSpinner(context, attrs) {

    override fun setSelection(position: Int) {
        val same = position == selectedItemPosition
        super.setSelection(position)
        if (same) notifySame(position)
    }

    override fun setSelection(position: Int, animate: Boolean) {
        val same = position == selectedItemPosition
        super.setSelection(position, animate)
        if (same) notifySame(position)
    }

    private fun notifySame(position: Int) {
        onItemSelectedListener?.onItemSelected(this, selectedView, position, selectedItemId)
    }
}
