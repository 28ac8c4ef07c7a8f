/*
 * Calls openSelectTextIxreLiaType on the host activity, passing the host's wordId and
 * vocabularyLockState.
 */
package app.callbacks2

internal class ExamStartAction(private val host: PracticeTabFragment) : () -> Unit {
    override fun invoke() {
        host.apply {
            coreComponent.openSelectTextIxreLiaType(hostActivity!!, wordId, vocabularyLockState)
        }
    }
}
