/*
 * Cancel callback that puts profileData back into its loading state.
 */
package app.talledor

import app.rx.livedata.postLoading

internal class ResetProfileAction(private val viewModel: TalleDorViewModel) :
    Function0<Unit> {
    override fun invoke() {
        viewModel.profileData.value.postLoading()
    }
}
