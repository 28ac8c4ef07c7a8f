package snap

import android.view.Gravity
import androidx.recyclerview.widget.RecyclerView
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

/** Snaps a horizontal card list's centre card; knows its list and tells onSnapListener the snapped position. */
class CardSnapHelper : GravitySnapHelper(Gravity.CENTER) {
    lateinit var recyclerView: RecyclerView
    var onSnapListener: ((Int) -> Unit)? = null

    init {
        setSnapListener { position -> onSnapListener?.invoke(position) }
    }

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        if (recyclerView != null) this.recyclerView = recyclerView
        super.attachToRecyclerView(recyclerView)
    }
}

/** The information dialog's carousel snaps the same way. */
typealias CarouselSnapHelper = CardSnapHelper
