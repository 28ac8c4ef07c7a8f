package com.midalia.core.extensions

import android.content.Context
import android.content.res.Resources
import app.ui2.getLocalizedResources
import app.ui2.showToastText

/** The app's resources in the user's language. */
fun appResources(): Resources = getLocalizedResources()

/** A short toast of the message. */
fun showToast(activity: Context, message: String) {
    activity.showToastText(0, message)
}
