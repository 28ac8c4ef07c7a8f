/*
 * A centered layout whose retry icon calls an optional listener, plus a call that resets it to a
 * hidden idle state. Each constructor inflates the layout before binding the click, because the
 * child views are found by id inside that inflated content. The click subscription is handed to
 * the hosting activity's disposables.
 */
package org.garratra.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import org.garratra.util.ViewUtils
import app.ui2.setVisible
import org.garratra.midalia.R

class VideoRecordingNetworkView : LinearLayout {

    private var onRetryClickListener: (() -> Unit)? = null

    /**
     * Each access runs a fresh findViewById, so these only resolve after inflateLayout has added
     * the content.
     */
    val progressBar: ProgressBar get() = findViewById(R.id.progressBar)
    val tvIconRetry: TextView get() = findViewById(R.id.tvIconRetry)
    val tvState: TextView get() = findViewById(R.id.tvState)

    constructor(context: Context) : super(context) {
        inflateLayout()
        bindRetryClick()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout()
        bindRetryClick()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateLayout()
        bindRetryClick()
    }

    private fun inflateLayout() {
        // With a null parent, the inflated root gets default layout params from addView.
        val view = LayoutInflater.from(context).inflate(R.layout.dr, null)
        gravity = Gravity.CENTER
        addView(view)
    }

    private fun bindRetryClick() {
        // The subscription is tied to the hosting activity, which disposes it
        ViewUtils.getBaseActivity(this)!!.addDisposable(
            ViewUtils.onClick(tvIconRetry, ViewUtils.getBaseActivity(this)!!).subscribe {
                // The listener is read at click time, so setting it later still takes effect; a
                // null listener makes clicks do nothing.
                onRetryClickListener?.invoke()
            }
        )
    }

    fun setOnRetryClickListener(listener: (() -> Unit)?) {
        onRetryClickListener = listener
    }

    // The video screen's recording names: back to the idle state, and the progress turning.
    fun updateState() = showState()
    fun rotate() {
        progressBar.isIndeterminate = true
    }

    fun showState() {
        setVisible(tvIconRetry, false)
        setVisible(progressBar, false)
        // Posted, so the indeterminate reset runs after the current work and overrides an earlier
        // rotate() call.
        progressBar.post {
            progressBar.isIndeterminate = false
        }
        tvState.text = context.getString(R.string.lf)
        tvState.setTextColor(-0xa0a0b)
        setVisible(this, false)
    }

}
