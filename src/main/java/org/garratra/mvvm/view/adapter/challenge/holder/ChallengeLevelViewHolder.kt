/*
 * A row of the challenge-level list. Its three views are looked up once; the level it is bound to
 * and the click callback are set from outside after creation.
 */
package org.garratra.mvvm.view.adapter.challenge.holder

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import org.garratra.midalia.R
import org.garratra.mvvm.model.data.video.VideoChallengeListData

/** A level of the video's dictation challenge (R.layout.item_video_challenge_menu): its number and name; a tap takes it. */
class ChallengeLevelViewHolder(val activity: Activity, view: View) : RecyclerView.ViewHolder(view) {

    class Binding(view: View) {
        val clRoot: ConstraintLayout = view.findViewById(R.id.clRoot)
        val tvNumber: TextView = view.findViewById(R.id.tvNumber)
        val tvName: TextView = view.findViewById(R.id.tvName)
    }

    val binding: Binding? = Binding(view)
    var level: VideoChallengeListData.Data.Level? = null
    var onItemClick: ((VideoChallengeListData.Data.Level) -> Unit)? = null

    init {
        // One listener, set once, reads level and onItemClick at click time. Rebinding only swaps
        // level, and a tap before any level is set does nothing.
        binding!!.clRoot.setOnClickListener { level?.let { onItemClick?.invoke(it) } }
    }
}
