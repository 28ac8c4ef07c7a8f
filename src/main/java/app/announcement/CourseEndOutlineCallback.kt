/*
 * Forwards each code-and-message callback invocation to the owner's hintStore through postError.
 */
package app.announcement

import app.rx.livedata.postError

class CourseEndOutlineCallback(private val owner: HintViewModel) : (Int, String) -> Unit {

    override fun invoke(code: Int, error: String) {
        owner.hintStore.postError(code, error)
    }
}
