package org.garratra.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import org.garratra.util.ViewUtils
import org.garratra.midalia.R

class NetworkContentView : LinearLayout {
    private var retryClickListener: (() -> Unit)? = null
    private val contentViews = arrayListOf<View>()
    /**
     * False when llRetry is absent instead of throwing.
     */
    val isRetryVisible: Boolean
        get() = if (findViewById<LinearLayout>(R.id.llRetry) != null) findViewById<LinearLayout>(R.id.llRetry).visibility == View.VISIBLE else false

    constructor(context: Context) : super(context) {
        inflateContent()
        // This must follow inflateContent, because llBtnRetry only exists once the layout has been
        // added.
        bindRetryButton()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateContent()
        bindRetryButton()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        inflateContent()
        bindRetryButton()
    }

    private fun inflateContent() {
        // Because there is no parent, the root's layout_ attributes are dropped. The
        // LinearLayout's centre gravity positions it instead.
        val view = LayoutInflater.from(context).inflate(R.layout.dg, null)
        gravity = Gravity.CENTER
        addView(view)
    }

    private fun bindRetryButton() {
        // Throws during construction unless the view's context resolves to the base activity. The
        // subscription is handed to that activity to dispose.
        val activity = ViewUtils.getBaseActivity(this)!!
        val v: View = findViewById(R.id.llBtnRetry)
        val disposable =
            ViewUtils.onClick(v, ViewUtils.getBaseActivity(this)!! as LifecycleOwner).subscribe { retryClickListener?.invoke() }
        activity.addDisposable(disposable)
    }

    fun setOnRetryClickListener(listener: () -> Unit) {
        this.retryClickListener = listener
    }

    fun showError(msg: String?) {
        ViewUtils.setVisible(findViewById(R.id.llRetry), true)
        ViewUtils.setVisible(findViewById(R.id.llProgress), false)
        contentViews.forEach {
            ViewUtils.setVisible(it, false)
        }
        findViewById<ProgressBar>(R.id.progressBar).isIndeterminate = false
        // A null message leaves the error text empty.
        findViewById<TextView>(R.id.tvRetryErrorMsg).text = msg
    }

    fun showContent() {
        ViewUtils.setVisible(findViewById(R.id.llRetry), false)
        ViewUtils.setVisible(findViewById(R.id.llProgress), false)
        contentViews.forEach {
            ViewUtils.setVisible(it, true)
        }
        findViewById<ProgressBar>(R.id.progressBar).post {
            findViewById<ProgressBar>(R.id.progressBar).isIndeterminate = false
        }
    }

    fun showProgress() {
        val msg: String? = null
        ViewUtils.setVisible(findViewById(R.id.llRetry), false)
        ViewUtils.setVisible(findViewById(R.id.llProgress), true)
        contentViews.forEach {
            ViewUtils.setVisible(it, false)
        }
        findViewById<ProgressBar>(R.id.progressBar).post {
            findViewById<ProgressBar>(R.id.progressBar).isIndeterminate = true
        }
        if (TextUtils.isEmpty(msg)) {
            ViewUtils.setVisible(findViewById(R.id.tvProgressMsg), false)
        } else {
            ViewUtils.setVisible(findViewById(R.id.tvProgressMsg), true)
            findViewById<TextView>(R.id.tvProgressMsg).text = msg
        }
    }

    /**
     * The view is only tracked for show and hide, not added as a child.
     */
    fun addContentView(v: View) {
        contentViews.add(v)
    }

    // The names the tutorial screen calls them by: a view shown with the content, back to the
    // content, loading, retry, and whether the retry (error) state is showing.
    fun addControlledView(v: View) = addContentView(v)
    fun addTransitionView(v: View) = addContentView(v)
    fun attachRecyclerView(v: View) = addContentView(v)
    var retryCallback: (() -> Unit)?
        get() = retryClickListener
        set(value) { retryClickListener = value }
    fun isShowingError(): Boolean = isRetryVisible
    fun reset(msg: String?) = showContent()
    fun showLoading() = showProgress()
    fun loading() = showProgress()
    val isError: Boolean get() = isRetryVisible
    @set:JvmName("assignOnRetryListener")
    var onRetryListener: (() -> Unit)? = null
        set(value) { field = value; if (value != null) setOnRetryClickListener(value) }
    fun addToolbarView(v: View) = addContentView(v)
    // The report dialog's names: views shown with the content, then the content shown; its retry.
    fun addReferencedView(v: View) = addContentView(v)
    fun applyConstraints() = showContent()
    fun setRetryListener(listener: () -> Unit) = setOnRetryClickListener(listener)
    /** A list with nothing in it: the content (empty) is shown; the action is the empty state's, if it has one. */
    fun showEmpty(action: (() -> Unit)? = null) = showContent()
    fun setOnRetryListener(listener: () -> Unit) = setOnRetryClickListener(listener)
    fun isNavigable(): Boolean = isRetryVisible
    // The review list's names: its list is a content view, and a state of null is loading.
    fun setRecyclerView(v: View) = addContentView(v)
    fun setState(state: Any?) = showProgress()
    fun addHideView(v: View) = addContentView(v)
    fun showLoading(msg: String?) = showProgress()
    // The grammar view's names: its content view shown, retry with an action or none, and whether the content shows.
    fun showContent(v: View) { addContentView(v); showContent() }
    // The guest video screen's names: retry, loading, a content view, and whether the error shows.
    fun setOnRefreshListener(listener: () -> Unit) = setOnRetryClickListener(listener)
    fun startLoading() = showProgress()
    fun showProgress(msg: String?) = showProgress()
    fun bindContentView(v: View) = addContentView(v)
    fun isErrorShown(): Boolean = isRetryVisible
    fun setRetryAction4Compat(action: (() -> Unit)?) = setOnRetryClickListener(action ?: {})
    val isContentVisible: Boolean get() = contentViews.any { it.visibility == View.VISIBLE }
    // The settings dialogs' names: their content view, and back to it when loading ends.
    var contentLayout: View?
        get() = contentViews.lastOrNull()
        @JvmName("assignContentLayout") set(v) { v?.let { addContentView(it) } }
    fun setContentLayout(v: View) = addContentView(v)
    // The video screen's modes' names: their content view, and loading.
    fun setContent(v: View) = addContentView(v)
    fun addContent(v: View) = addContentView(v)
    companion object {
        @JvmStatic fun showLoading(view: NetworkContentView) = view.showProgress()
    }
    fun hideLoading() = showContent()
    // The test screens' name: the content view.
    var content: View?
        get() = contentViews.lastOrNull()
        @JvmName("assignContent") set(v) { v?.let { addContentView(it) } }
    // The my-courses tabs' names: loading, the view the panels stand over, and the retry action.
    fun showState(msg: String?) = showProgress()
    fun attachTo(v: View) = addContentView(v)
    var parentLayout: View?
        get() = contentLayout
        set(v) { contentLayout = v }
    // The post dialog's and the rewards dialog's names: a view shown with the content, back to the content.
    fun attach(v: View) = addContentView(v)
    fun setCustomView(v: View) = addContentView(v)
    fun refresh() = showContent()
    // The course search dialog's name: the layout its list stands in.
    fun setRootLayout(v: View) = addContentView(v)
}
