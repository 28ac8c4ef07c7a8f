/*
 * Wraps a section's content views in an inflated layout of status panels and switches which of
 * them is visible: progress, retry with an error message, no result, login, or the content itself.
 * Callers register their content views and then call one show method per state. Each of the four
 * show methods hides the other panels and the content, so only one state is visible. The retry and
 * login clicks are subscribed once at construction and routed to whichever listener is stored when
 * the click happens. Construction needs ViewUtils to find a base activity for this view, because
 * the `!!` throws when it finds none.
 */
package org.garratra.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.lifecycle.LifecycleOwner
import org.garratra.util.ViewUtils
import org.garratra.midalia.R

class SectionNetworkContentView : LinearLayout {
    private var retryClickListener: (() -> Unit)? = null
    private var loginClickListener: (() -> Unit)? = null
    /**
     * This list is public and mutable. showProgress, showError and showEmptyState hide every view
     * in it, and showContent shows them all. Duplicates are not filtered, so a view added twice is
     * simply toggled twice.
     */
    val contentViews = arrayListOf<View>()

    constructor(context: Context) : super(context) {
        // Inflation has to come first, because bindButtons looks up the buttons inside the
        // inflated layout.
        inflateContent()
        bindButtons()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateContent()
        bindButtons()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        inflateContent()
        bindButtons()
    }

    private fun inflateContent() {
        // The layout is inflated without a parent and then added, so its root layout params are
        // not applied; the gravity set here centres it.
        val view = LayoutInflater.from(context).inflate(R.layout.dk, null)
        gravity = Gravity.CENTER
        addView(view)
    }

    private fun bindButtons() {
        // The subscription lambdas read the listener fields at click time, so a listener set later
        // still takes effect, and a null listener makes the click do nothing.
        ViewUtils.getBaseActivity(this)!!.addDisposable(
            ViewUtils.onClick(findViewById<View>(R.id.llBtnRetry), ViewUtils.getBaseActivity(this)!! as LifecycleOwner)
                .subscribe { retryClickListener?.invoke() }
        )
        ViewUtils.getBaseActivity(this)!!.addDisposable(
            ViewUtils.onClick(findViewById<View>(R.id.llBtnLogin), ViewUtils.getBaseActivity(this)!! as LifecycleOwner)
                .subscribe { loginClickListener?.invoke() }
        )
    }

    fun setOnRetryClickListener(listener: () -> Unit) {
        retryClickListener = listener
    }

    fun setOnLoginClickListener(listener: () -> Unit) {
        loginClickListener = listener
    }

    fun showProgress() {
        ViewUtils.setVisible(findViewById(R.id.llRetry), false)
        ViewUtils.setVisible(findViewById(R.id.llProgress), true)
        ViewUtils.setVisible(findViewById(R.id.llNoResult), false)
        ViewUtils.setVisible(findViewById(R.id.llLogin), false)
        contentViews.forEach {
            ViewUtils.setVisible(it, false)
        }
        // Posted, so the switch to indeterminate runs on a later pass of the view's message queue
        // rather than immediately.
        findViewById<ProgressBar>(R.id.progressBar).post {
            findViewById<ProgressBar>(R.id.progressBar).isIndeterminate = true
        }
    }

    /** Hides the panels and shows the section's content views. */
    fun showContent() {
        listOf(R.id.llRetry, R.id.llProgress, R.id.llNoResult, R.id.llLogin).forEach { ViewUtils.setVisible(findViewById(it), false) }
        contentViews.forEach { ViewUtils.setVisible(it, true) }
    }

    /** Shows the retry panel with the message in place of the content. */
    fun showError(message: String?) {
        listOf(R.id.llProgress, R.id.llNoResult, R.id.llLogin).forEach { ViewUtils.setVisible(findViewById(it), false) }
        ViewUtils.setVisible(findViewById(R.id.llRetry), true)
        setErrorMessage(message)
        contentViews.forEach { ViewUtils.setVisible(it, false) }
    }

    /** The retry panel's message; null clears it. */
    fun setErrorMessage(message: String?) {
        // With ?. a missing text view leaves the message unset rather than throwing.
        findViewById<android.widget.TextView>(R.id.tvRetryErrorMsg)?.text = message
    }

    /** The list the panels stand in for. */
    fun setRecyclerView(view: View) {
        contentViews.add(view)
    }

    fun bindRecyclerView(view: View) = setRecyclerView(view)

    /** The login panel's button is the section's action. */
    fun setOnActionListener(listener: () -> Unit) = setOnLoginClickListener(listener)

    /**
     * Unlike setOnRetryClickListener this accepts null, which clears the retry callback.
     */
    fun setOnRetryListener(listener: (() -> Unit)?) {
        retryClickListener = listener
    }

    /** Shows the no-result panel in place of the content. */
    fun showEmptyState() {
        listOf(R.id.llRetry, R.id.llProgress, R.id.llLogin).forEach { ViewUtils.setVisible(findViewById(it), false) }
        ViewUtils.setVisible(findViewById(R.id.llNoResult), true)
        contentViews.forEach { ViewUtils.setVisible(it, false) }
    }
}
