/*
 * Recolors a NumberPicker's rows on each value change: the child at the position equal to the new
 * value turns white and all others turn gray. Every child must be a TextView, or the cast throws.
 */
package app.onboarding2

import android.graphics.Color
import android.widget.NumberPicker
import android.widget.TextView

class PickerTextColorListener : NumberPicker.OnValueChangeListener {

    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        for (i in 0 until picker.childCount) {
            val child = picker.getChildAt(i) as TextView
            if (i == newVal) {
                child.setTextColor(Color.WHITE)
            } else {
                child.setTextColor(Color.GRAY)
            }
        }
    }
}
