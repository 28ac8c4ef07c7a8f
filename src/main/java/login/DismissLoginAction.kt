/*
 * Function object that, when invoked, calls postLoading on loadTypes.liveData.
 */
package login

import app.rx.livedata.postLoading

class DismissLoginAction(
    private val loadTypes: LoadTypes
) : () -> Unit {
    override fun invoke() {
        loadTypes.liveData.postLoading()
    }
}
