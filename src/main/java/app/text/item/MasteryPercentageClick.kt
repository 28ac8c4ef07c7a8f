/*
 * Logs the click under the holder's pageName, then runs retryListener when one is set.
 */
package app.text.item

class MasteryPercentageClick(private val holder: TextItemHolder) : () -> Unit {
  override fun invoke() {
    holder.analyticsCenter.logWithDefaults(
        label1 = holder.pageName,
        label2 = "click_mastery_percentage")
    holder.retryListener?.invoke()
  }
}
