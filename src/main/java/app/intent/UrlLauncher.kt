/*
 * Builds a view intent for the URL, keeps one intent per resolving activity whose package matches
 * none of three ignored names from the core kit's constants, and starts a chooser over them.
 * CoreKit must be initialized before the call. Errors from querying, building or starting are
 * caught and go to the optional callback, which is not called on success.
 */
package app.intent

import android.app.Activity
import android.content.Context
import org.garratra.midalia.R
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Parcelable
import app.mediator.CoreKit
import com.midalia.core.module.constants.CoreConstant

// Opens the URL through a chooser listing every app that can view it, except the packages excluded by the core constants.
object UrlLauncher {

    /** The same, in the navigator's form its callers use. */
    fun openUrl(navigator: app.activitycenter.Navigator, context: Context, url: String, callback: ((Exception?) -> Unit)? = null) = openUrl(context, url, callback)

    fun openUrl(context: Context, url: String, callback: ((Exception?) -> Unit)? = null) {

        // This check sits outside the try, so a missing CoreKit throws to the caller instead of
        // reaching the callback.
        val coreKit = CoreKit.instance ?: throw RuntimeException("initialize Lumen Core Kit before use it.")

        val ingredient = coreKit.constant
        var exception: Exception? = null
        try {
            val queries = context.packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse(url)), 0)
            val excludedIntents = ArrayList<Intent>()
            for (info in queries) {
                val packageName = info.activityInfo.packageName
                // All three ignored names are looked up again, through the constants' own context,
                // for every resolved activity.
                if (packageName != ingredient.ignoredPackage1(ingredient.context) &&
                    packageName != ingredient.ignoredPackage2(ingredient.context) &&
                    packageName != ingredient.ignoredPackage3(ingredient.context)) {
                    val excludedIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    excludedIntent.`package` = packageName
                    excludedIntents.add(excludedIntent)
                }
            }

            // The first kept intent becomes the chooser's target and the rest become extra
            // entries; with three kept apps, one is the target and two go into
            // EXTRA_INITIAL_INTENTS. With none kept, removeAt throws and the outer catch reports
            // it.
            val defaultIntent = excludedIntents.removeAt(0)
            val intent = Intent.createChooser(defaultIntent, url)
            intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, excludedIntents.toTypedArray())


            try {
                context.startActivity(intent)
                (context as? Activity)?.overridePendingTransition(R.anim.activity_slide_up_show, R.anim.activity_slide_up_dismiss)
            } catch (err: Exception) {
                try {
                    // The retry adds a new task, as Android requires when starting from a
                    // non-Activity context; only a failure here is reported.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                    (context as? Activity)?.overridePendingTransition(R.anim.activity_slide_up_show, R.anim.activity_slide_up_dismiss)
                } catch (err: Exception) {
                    exception = err
                }
            }
        } catch (err: Exception) {
            exception = err
        }

        // The callback is only told about failures.
        exception?.let { callback?.invoke(it) }
    }

}
