/*
 * Cancel callback that puts languageData back into its loading state.
 */
package app.talledor

import app.rx.livedata.postLoading

internal class ResetLanguageAction(private val viewModel: TalleDorViewModel) :
    Function0<Unit> {
    override fun invoke() {
        viewModel.languageData.value.postLoading()
    }
}
