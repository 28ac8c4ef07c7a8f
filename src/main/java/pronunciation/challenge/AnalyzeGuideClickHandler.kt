/*
 * Click callback for the analyze guide that logs a click under the holder's screen name, then
 * calls analyzeGuideListener if one is set.
 */
package pronunciation.challenge

import analytics2.EventLogger.Companion.logWithDefaults

class AnalyzeGuideClickHandler(val holder: ChallengeCommentHolder) : () -> Unit {
    override fun invoke() {
        holder.getAnalyticsCenter().logWithDefaults(holder.screenName, "click_analyze_guide")
        holder.analyzeGuideListener?.invoke()
    }
}
