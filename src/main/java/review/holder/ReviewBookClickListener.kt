/*
 * Handles taps on a review item's content. It logs a saved-vocabulary or saved-sentence event by
 * item type, and other types log nothing. It then passes the item's id and type to the holder's
 * onItemClick. Nothing happens when the holder has no item.
 */
package review.holder

internal class ReviewBookClickListener(
    private val holder: ReviewBookHolder
) : Function0<Unit> {
    override fun invoke() {
        holder.item?.let { book ->
            when (book.type) {
                "word" -> {
                    holder.analyticsCenter.logWithDefaults(
                        holder.sourceTag,
                        "click_tab_saved_vocabulary"
                    )
                }

                "captionDetail" -> {
                    holder.analyticsCenter.logWithDefaults(
                        holder.sourceTag,
                        "click_tab_saved_sentence"
                    )
                }
            }

            holder.onItemClick?.invoke(
                holder.item!!.id,
                holder.item!!.type,
            )
        }
    }


}
