/*
 * Shows or hides the soft keyboard through the app.ui2 extensions. toggleKeyboard does the work,
 * and the four other edit-text forms pass their arguments straight to it; none of them reads the
 * context.
 */
package org.garratra.toolkit.view.keyboard

import android.app.Activity
import android.content.Context
import android.widget.EditText
import app.ui2.hideKeyboard
import app.ui2.setKeyboardVisible

/** The soft keyboard: shown for an edit text (which takes the focus) or hidden, or hidden for a whole screen. */
object KeyboardUtils {
    @JvmStatic
    fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

    @JvmStatic
    fun toggleKeyboard(context: Context, show: Boolean, editText: EditText) {
        // Focus comes first when showing, so the keyboard opens for this field; hiding leaves the
        // focus where it is.
        if (show) editText.requestFocus()
        editText.setKeyboardVisible(show)
    }

    @JvmStatic
    fun setKeyboardVisible(context: Context, show: Boolean, editText: EditText) = toggleKeyboard(context, show, editText)

    @JvmStatic
    fun toggleSoftInput(context: Context, show: Boolean, editText: EditText) = toggleKeyboard(context, show, editText)

    @JvmStatic
    fun showKeyboard(context: Context, show: Boolean, editText: EditText) = toggleKeyboard(context, show, editText)

    @JvmStatic
    fun setKeyboardShown(context: Context, show: Boolean, editText: EditText) = toggleKeyboard(context, show, editText)
}
