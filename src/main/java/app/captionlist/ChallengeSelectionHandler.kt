/*
 * Forwards an index-and-type selection event to the owner's selection listener, if one is set.
 */
package app.captionlist

class ChallengeSelectionHandler(private val owner: Settings2) : Function2<Int, String, Unit> {

    override fun invoke(index: Int, type: String) {
        owner.selectionListener?.invoke(index, type)
    }

}
