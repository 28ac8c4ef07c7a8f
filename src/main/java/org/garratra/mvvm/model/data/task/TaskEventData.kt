/*
 * Gson-mapped model of a task event: an optional top-level "data" object holds a task, made of a
 * title and an optional list of result titles, and a nullable campaign string.
 */
package org.garratra.mvvm.model.data.task

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class TaskEventData(

    @SerializedName("data") var data: Data? = null
) {


    data class Data(
        @SerializedName("task") var task: Task,
        @SerializedName("campaign") var campaign: String?
    )

    data class Task(
        @SerializedName("title") var title: String,
        @SerializedName("data") var data: ArrayList<TaskResultData>? = null
    )

    data class TaskResultData(
        @SerializedName("title") var title: String
    )

    companion object {
        /**
         * Gives an event whose data is null, so code reading it gets no task or campaign.
         */
        fun empty(): TaskEventData {
            return TaskEventData(null)
        }
    }
}
