/*
 * Callable that resets the owner's data holder value to loading.
 */
package app.exam.di

import app.rx.livedata.postLoading

class ClearRequestAction(val owner: ExamPresenterHolder)
    : (()->Unit) {
    override operator fun invoke() {
        owner.dataHolder.value.postLoading()
    }
}
