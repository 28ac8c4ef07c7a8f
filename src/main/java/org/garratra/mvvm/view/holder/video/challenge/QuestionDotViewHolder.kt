package org.garratra.mvvm.view.holder.video.challenge

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.garratra.midalia.R

/** A question's dot in the dictation challenge (R.layout.bj): numbered and large for the question shown, small for the others. */
class QuestionDotViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    class Binding(view: View) {
        val tvDotLarge: TextView = view.findViewById(R.id.tvDotLarge)
        val vDotSmall: View = view.findViewById(R.id.vDotSmall)
    }

    val binding: Binding? = Binding(view)
}
