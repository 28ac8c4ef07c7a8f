/*
 * Lazily creates one SessionStore and, on first request, binds that store's current CourseState to
 * extraInfo through StateBinder.
 */
package app.session

import app.base.ExtraInfoViewModel

import binding.StateBinder

import app.course.CourseState

import store.SessionStore

class SessionHolder : ExtraInfoViewModel() {
    @JvmField
    val lazyStore: Lazy<SessionStore> = lazy { SessionStore() }

    @JvmField
    val lazyRequest = lazy {
        // Reading lazyStore here creates the store first if needed, and the state is read only
        // once, so later state changes are not rebound.
        StateBinder.bind(lazyStore.value.state.value as CourseState<*>?, extraInfo)
    }

    val repository: SessionStore get() = lazyStore.value

    fun getLazyRequest() = lazyRequest.value
}
