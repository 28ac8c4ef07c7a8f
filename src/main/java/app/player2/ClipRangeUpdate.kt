/*
 * When invoked, applies a clip range given in seconds to the player. Each bound is converted to
 * milliseconds for the clip (2.5 gives 2500) and is also stored unchanged as the range. A null
 * bound clears it, and a null loop leaves looping as is.
 */
package app.player2

class ClipRangeUpdate(
        start: Float?,
        player: YouTubePlayerSupportBase,
        end: Float?,
        loop: Boolean?,
) : Function0<Unit> {

    val start = start
    val end = end
    val loop = loop
    val player = player

    override fun invoke() {
        val playerOrigin: PlayerControls = player
        start?.let {
            playerOrigin.setClipStart((it * 1000).toLong())
        } ?: playerOrigin.setClipStart(null)
        end?.let {
            playerOrigin.setClipEnd((it * 1000).toLong())
        } ?: playerOrigin.setClipEnd(null)
        playerOrigin.setRangeStart(start)
        playerOrigin.setRangeEnd(end)
        loop?.let {
            playerOrigin.setLooping(it)
        }
    }
}
