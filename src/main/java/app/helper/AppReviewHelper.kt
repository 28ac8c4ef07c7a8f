package app.helper

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory

/** Asks Play for the in-app review sheet; onDone runs when the flow ends (shown or not). */
object AppReviewHelper {
    fun requestReview(activity: Activity, onDone: (() -> Unit)?) {
        val manager = ReviewManagerFactory.create(activity)
        manager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                manager.launchReviewFlow(activity, request.result).addOnCompleteListener { onDone?.invoke() }
            } else {
                onDone?.invoke()
            }
        }
    }
}
