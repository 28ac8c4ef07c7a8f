/*
 * Declares two GETs for the task list and a task's video list, and a POST that sends a params map
 * and converts the reply to TaskEventData.
 */
package org.garratra.module.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

import io.reactivex.Observable

import org.garratra.mvvm.model.data.task.TaskData
import org.garratra.mvvm.model.data.task.TaskEventData
import org.garratra.mvvm.model.data.video.VideoListData

@JvmSuppressWildcards
interface TaskApi {
    @GET
    fun getTaskList(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Observable<TaskData>

    /**
     * Returns VideoListData from the video package rather than a task type.
     */
    @GET
    fun getTaskVideoList(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Observable<VideoListData>

    @POST
    fun getTaskEvent(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body params: Map<String, Any>
    ): Observable<TaskEventData>
}
