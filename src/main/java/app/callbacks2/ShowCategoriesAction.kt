/*
 * Opens the RalmeBex exam on the host activity for the host's sentenceId.
 */
package app.callbacks2

internal class ShowCategoriesAction(private val host: PracticeTabFragment) : () -> Unit {
    override fun invoke() {
        host.apply {
            coreComponent.openRalmeBexExam(hostActivity!!, sentenceId)
        }
    }
}
