/*
 * Handles taps on a review item's start-review control. Taps are ignored when the holder has no
 * item or is not clickable. A non-Pro user with zero reviews remaining gets a quota analytics
 * event and a callback with false. Otherwise analytics are logged, including a selection label
 * built from two preferences, and the callback gets true. Each callback also receives the item's
 * id, type and remaining count.
 */
package review.holder

import androidx.core.view.isVisible
import app.settings.AppPreferences
import ixrelia.IxreLiaSelection

internal class IxreLiaClickListener(
    private val holder: ReviewBookHolder
) : Function0<Unit> {
    override fun invoke() {
        holder.item?.also { book ->
            if (!holder.clickable)
                // Because also is inline, this return exits invoke itself, so nothing is logged or
                // invoked.
                return

            // Any type other than these two gives an empty string, so the event name ends in
            // "click_start_review_quiz_".
            val type: String = when (book.type) {
                "word" -> "word"
                "captionDetail" -> "sentence"
                else -> ""
            }

            val reviewRemainingCount = book.reviewRemainingCount
            // A null remaining count is not equal to 0, so it goes to the else branch like any
            // count above zero.
            if (!holder.userInfo.isPro() && reviewRemainingCount == 0) {
                holder.analyticsCenter.logWithDefaults(
                    holder.sourceTag,
                    "click_start_review_quiz_$type",
                    "non_pro_no_quota"
                )
                holder.onReviewClick?.invoke(
                    false,
                    holder.item!!.id,
                    holder.item!!.type,
                    holder.item!!.reviewRemainingCount
                )
            } else {
                holder.analyticsCenter.logWithDefaults(
                    holder.sourceTag,
                    "click_start_review_quiz_$type",
                    if (holder.userInfo.isPro()) "pro" else "non_pro"
                )

                val isFree = holder.viewBinding.tvIconLock.isVisible
                // Paid users always get "paid". Otherwise a visible lock icon gives "lock" and a
                // hidden one gives "free".
                val subtype = when {
                    holder.userInfo.isPaid() -> "paid"
                    isFree -> "lock"
                    else -> "free"
                }
                val subType2 = when (holder.item!!.type) {
                    "word" -> "vocabulary"
                    "captionDetail" -> "sentence"
                    else -> ""
                }
                // This cast throws ClassCastException if settings is not an AppPreferences.
                val appPreferences = holder.settings as AppPreferences
                // Both flags count as true when the preference has never been written.
                val selected = appPreferences.preferences.getBoolean(AppPreferences.Pref.isCheckIxreLiaSelection, true)
                val typed = appPreferences.preferences.getBoolean(AppPreferences.Pref.isCheckIxreLiaSound, true)
                val selection = IxreLiaSelection.getLabel(
                    selected,
                    typed
                )
                holder.analyticsCenter.clickStartQuiz(
                    holder.sourceTag,
                    subtype,
                    subType2,
                    selection
                )

                holder.onReviewClick?.invoke(true, holder.item!!.id, holder.item!!.type, holder.item!!.reviewRemainingCount)
            }
        }
    }

}
