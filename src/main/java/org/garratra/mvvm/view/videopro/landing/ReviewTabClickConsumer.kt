/*
 * Acts on a review-tab click only while the quiz-to-review layout is visible. It then logs the
 * click and invokes the view's finish callback if one is set; otherwise nothing happens.
 */
package org.garratra.mvvm.view.videopro.landing

import android.widget.LinearLayout
import io.reactivex.functions.Consumer
import org.garratra.midalia.R
import org.garratra.util.ViewUtils

class ReviewTabClickConsumer(private val view: VideoProLandingView): Consumer<Any> {
    override fun accept(t: Any) {
        if(ViewUtils.isVisible(view.findViewById<LinearLayout>(R.id.llQuizMoveToReviewTab))) {
            view.analyticsCenter.logClick(view.screenName, "click_quiz_to_review")
            view.onRequireFinishActivity?.invoke()
        }
    }
}
