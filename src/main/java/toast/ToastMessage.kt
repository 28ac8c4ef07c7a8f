package toast

import android.view.View
import app.mediator.CoreKit

/** A short message over the screen that holds the view, through the app's toast center. */
fun showToastMessage(view: View, text: String?) = CoreKit.requireInstance().toastCenter.showToastMessage(view, text)
