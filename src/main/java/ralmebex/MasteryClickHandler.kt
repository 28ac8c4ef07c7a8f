/*
 * Click action for the progress view: it logs a mastery-percentage event, then calls
 * onMasteryClick if it is set.
 */
package ralmebex

class MasteryClickHandler(
    private val owner: CaptionLineViewHolder
) : Function0<Unit> {
    override fun invoke() {
        owner.analyticsCenter.logWithDefaults(owner.screenName, "click_mastery_percentage")
        owner.onMasteryClick?.invoke()
    }
}
