/*
 * Logs an upgrade click under the holder's screen name, then calls upgradeListener if one is set.
 */
package pronunciation.challenge

import analytics2.EventLogger.Companion.logWithDefaults

class UpgradeClickHandler(val holder: ChallengeCommentHolder) : () -> Unit {
    override fun invoke() {
        holder.getAnalyticsCenter().logWithDefaults(holder.screenName, "click_upgrade_pro")
        holder.upgradeListener?.invoke()
    }
}
