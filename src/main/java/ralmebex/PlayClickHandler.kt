/*
 * Forwards to the holder's onClick callback and does nothing when that callback is null.
 */
package ralmebex

class PlayClickHandler(
    private val owner: PlayCaptionsViewHolder
) : Function0<Unit> {
    override fun invoke() {
        owner.onClick?.invoke()
    }
}
