package org.garratra.mvvm.view.adapter.videopro.holder

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A step of a Video Pro exercise in its row of steps: its number, coloured while it is the current one. */
class PositionViewHolder(private val textView: TextView) : RecyclerView.ViewHolder(textView) {

    fun bind(position: Int, selected: Boolean) {
        textView.text = (position + 1).toString()
        textView.setTextColor(if (selected) 0xFFFFFFFF.toInt() else 0xFF787878.toInt())
        textView.setBackgroundColor(if (selected) 0xFF4283E4.toInt() else 0xFFE3E3E3.toInt())
    }

    companion object {
        fun create(parent: ViewGroup): PositionViewHolder {
            val size = (32 * parent.resources.displayMetrics.density).toInt()
            val textView = TextView(parent.context).apply {
                gravity = Gravity.CENTER
                layoutParams = ViewGroup.MarginLayoutParams(size, size).apply { marginEnd = size / 4 }
            }
            return PositionViewHolder(textView)
        }
    }
}
