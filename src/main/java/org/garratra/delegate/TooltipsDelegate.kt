package org.garratra.delegate

import android.view.View
import app.base.BaseActivity
import app.highlight.HighlightOverlay
import app.ui.TourTooltipController

/**
 * A screen's first-visit tooltips, one after another over the views they point at (the app's
 * tour controller shows them); onFinish runs after the last.
 */
class TooltipsDelegate(private val activity: BaseActivity<*>) {

    class Tooltip(val view: View, val text: String, val gravity: Int, val shape: HighlightOverlay.Shape)

    val tooltips = ArrayList<Tooltip>()
    private var finish: (() -> Unit)? = null

    fun setTooltips(list: List<Tooltip>): TooltipsDelegate {
        tooltips.clear()
        tooltips.addAll(list)
        return this
    }

    fun onFinish(action: () -> Unit) {
        finish = action
    }

    fun show() {
        if (tooltips.isEmpty()) return
        TourTooltipController(activity).apply {
            steps = ArrayList(tooltips.map { TourTooltipController.TooltipStep(it.view, "", it.text, activity.getString(android.R.string.ok)) })
            onFinish = finish
        }.show()
    }
}
