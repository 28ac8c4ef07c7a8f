/*
 * A full-size view that shows an image and a positive button. A click that passes isClickAllowed
 * stores the SWIPE_DELETE_REMINDED preference as true and then calls the listener that was
 * registered. The click subscription is given to the host activity's addDisposable.
 */
package org.garratra.mvvm.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleObserver
import org.garratra.base.view.BaseView
import app.ui2.findActivity
import org.garratra.c.isClickAllowed
import org.garratra.c.onClick
import app.settings.AppPreferences
import org.garratra.midalia.R

class SwipeToDeleteRemindingView : BaseView {
    private var positiveButtonListener: (() -> Unit)? = null

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The listener is read at click time, so it can be set before or after bindView.
     */
    fun setOnPositiveButtonClickListener(listener: () -> Unit) {
        this.positiveButtonListener = listener
    }

    override fun bindView(view: View) {
        val imageLoader = getImageLoader()
        val iv = findViewById<ImageView>(R.id.ivPic)
        imageLoader.display(R.drawable.nk, iv)
        val activity = findActivity(this)!!
        val buttonPositive = findViewById<TextView>(R.id.btnPositive)
        // Looks up btnPositive again inside the handler and ignores clicks that isClickAllowed
        // rejects.
        val disposable = buttonPositive.onClick().subscribe {
            val positiveButton = findViewById<TextView>(R.id.btnPositive)
            if (!positiveButton.isClickAllowed()) {
                return@subscribe
            }
            val editor = getSetting().sharedPreferences.edit()
            editor.putBoolean(AppPreferences.SWIPE_DELETE_REMINDED, true)
            // commit writes synchronously, so the flag is saved before the listener runs.
            editor.commit()
            positiveButtonListener?.invoke()
        }
        // Passes the subscription to the host activity through addDisposable.
        activity.addDisposable(disposable)
    }

    override fun getLayoutRes() = R.layout.ju

    override fun getLayoutHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getLayoutWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getLifeCycleObserver(): LifecycleObserver? {
        return null
    }

}
