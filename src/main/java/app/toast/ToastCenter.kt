package app.toast

import android.content.Context
import android.view.View
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import org.garratra.midalia.R

/** Shows short messages: toasts for a context, snackbars on a view. */
class ToastCenter {

    /** durationType 0 is short, anything else long. */
    fun makeToast(context: Context, durationType: Int, text: String?): Toast {
        val toast = Toast.makeText(context, text, if (durationType == 0) Toast.LENGTH_SHORT else Toast.LENGTH_LONG)
        toast.show()
        return toast
    }

    fun show(context: Context, durationType: Int, text: String?): Toast = makeToast(context, durationType, text)
    fun showToast(context: Context, durationType: Int, text: String?): Toast = show(context, durationType, text)

    fun showSnackbar(view: View, text: String?) {
        Snackbar.make(view, text ?: "", Snackbar.LENGTH_SHORT).show()
    }

    fun showError(view: View, text: String?) = showSnackbar(view, text)

    /** The snackbar with a retry action that runs the callback. */
    fun showSnackbar(view: View, text: String?, retry: () -> Unit) {
        Snackbar.make(view, text ?: "", Snackbar.LENGTH_LONG).setAction(R.string.retry) { retry() }.show()
    }

    fun showToastMessage(view: View, text: String?) {
        makeToast(view.context, 0, text)
    }
}
