/*
 * Forwards a four-argument filter event to the owner's filter listener, doing nothing when unset.
 */
package app.captionlist

class ChallengeFilterHandler(private val owner: Settings2) :
    Function4<Boolean, Int, String, Int?, Unit> {

    override fun invoke(checked: Boolean, index: Int, type: String, extra: Int?) {
        owner.filterListener?.invoke(checked, index, type, extra)
    }

}
