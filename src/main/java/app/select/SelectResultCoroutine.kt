/*
 * Runs the select held by a SelectBuilderImpl and sends its result or failure to the builder's
 * cancellable continuation. When the continuation's context holds a Job, delivery goes through the
 * job-aware calls.
 */
package app.select

import coroutines.Job

class SelectResultCoroutine(
    @JvmField val selectBuilder: SelectBuilderImpl<Any?>
) {
    // Runs the select and completes the builder's continuation with its result or failure.
    suspend fun getResult() {
        val context = selectBuilder.cont.context
        val job = context.get(Job)
        val result = try {
            // A suspended builder state means the select has to be awaited through suspension; any
            // other state takes the direct path.
            if (SelectBuilderBase.stateUpdater.get(selectBuilder) is SelectBuilderBase.SuspendedState) {
                selectBuilder.awaitSuspended()
            } else {
                selectBuilder.awaitDirect()
            }
        } catch (exception: Throwable) {
            // With a Job present, a failure goes through cancelWithCause; without one, it resumes
            // the continuation as a failed Result.
            if (job != null) {
                selectBuilder.cont.cancelWithCause(job, exception)
                return
            }
            selectBuilder.cont.resumeWith(Result.failure(exception))
            return
        }
        if (job != null) {
            selectBuilder.cont.completeResume(job, result)
            return
        }
        selectBuilder.cont.resumeWith(Result.success(result))
    }
}
