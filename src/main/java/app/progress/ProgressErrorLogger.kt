/*
 * Acts as the error handler of a progress save. It hands the throwable to the repository, then
 * reports a multi-line message with the user, video, second and caption ids.
 */
package app.progress

import app.base.ApiRequest
import app.player.StyleHelper
import app.settings.UserInfo
import app.util.ErrorCallback

class ProgressErrorLogger(
    private val repository: ProgressRepository,
    private val videoId: Int,
    private val second: Int,
    private val captionIdList: ArrayList<Int>
) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        repository.handleThrowable(e, false)
        // The caption list is printed through ArrayList.toString, giving text such as [3, 7].
        StyleHelper.reportError(
            "LearningProgressRemoteDataSource Failed\nuserId: " + (ApiRequest.cacheStore as UserInfo).userId +
                    "\nvideoId:" + videoId + "\nsecond:" + second
                    + "\ncaptionIdList:" + captionIdList + "\nerror message:" + e.message,
            ErrorCallback.getInstance()
        )
    }
}
