/*
 * Shows three kinds of short messages: a styled text Snackbar, a custom-layout Toast near the
 * bottom, and a Snackbar whose content is an inflated view with its own dismiss button. Only the
 * last is kept in the snackbar field, so its button can dismiss it.
 */
package app.snackbar

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout

import org.garratra.midalia.R
import app.ui2.ContextUtils
import app.ui2.DeviceInfo
import app.ui2.throttleClicksDefault

class SnackbarHelper {
    var snackbar:Snackbar?=null
    /**
     * The default duration -1 is Snackbar.LENGTH_SHORT, and null or empty text shows nothing.
     */
    fun showSnackbar(view: View,string: String?,action: (() -> Unit)? = null,duration:Int=-1) {
        if (string.isNullOrEmpty()) return
        val snackbar = Snackbar.make(view, string, duration)
        // action is passed as the shown callback, so it runs when the bar appears and nothing runs
        // on dismissal.
        val dismissCallback = SnackbarCallback(null,action)
        snackbar.addCallback(dismissCallback)
        val sbView = snackbar.view
        val textView = sbView.findViewById<TextView>(R.id.snackbar_text)
        if (DeviceInfo.isAndroid){
            textView.textAlignment= View.TEXT_ALIGNMENT_CENTER
        }else{
            textView.gravity= Gravity.CENTER
        }
        // The message spans the full width minus 30 dp on each side and wraps to at most 3 lines.
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        params.rightMargin = ContextUtils.dpToPxInt(view.context, 30)
        params.leftMargin = ContextUtils.dpToPxInt(view.context, 30)
        textView.layoutParams = params
        textView.maxLines = 3
        val tv: TextView = ((sbView as ViewGroup).getChildAt(0) as SnackbarContentLayout).messageView
        tv.setTextColor(Color.WHITE)
        snackbar.show()
    }
    fun showToast(context: ContextWrapper, string: String?) {
        val metrics = context.resources.displayMetrics
        // This is 60 dp scaled by screen density (150 px at density 2.5), used as the offset above
        // the bottom edge.
        val marginToast= (60 * metrics.density).toInt()
        val inflater = LayoutInflater.from(context)
        val promptView = inflater.inflate(R.layout.leftbar_toast, null)
        val text: TextView = promptView.findViewById(R.id.leftbar_text)
        text.text = string
        val toast = Toast(context)
        toast.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL,0,marginToast)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = promptView
        toast.show()

    }

    val layoutResId: Int
        get() = R.layout.activity_main

    fun showWithAction(activity: Activity,view: View,action:String?,funl:(() -> Unit)?) {
        snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG)
        val customSnackView: View = activity.layoutInflater.inflate(R.layout.memory_card_snackview, null)
        // The bar's background is made transparent and its padding removed so only the inflated
        // view shows. The cast throws if the Snackbar view is not a SnackbarLayout.
        val snackbarLayout = snackbar?.view!!.apply {
            setBackgroundColor(Color.TRANSPARENT)
        } as Snackbar.SnackbarLayout
        snackbarLayout.setPadding(0, 0, 0, 0)
        val undo02: TextView = customSnackView.findViewById(R.id.undo01)
        val dismiss: TextView = customSnackView.findViewById(R.id.dismiss)
        // The dismiss view runs funl first and then dismisses whatever Snackbar the field holds at
        // click time.
        dismiss.throttleClicksDefault {
            funl?.invoke()
            snackbar?.dismiss()
        }
        undo02.text= action
        // The custom view is inserted at index 0, ahead of the default content, which carries the
        // empty text.
        snackbarLayout.addView(customSnackView, 0)
        snackbar?.show()

    }

}
