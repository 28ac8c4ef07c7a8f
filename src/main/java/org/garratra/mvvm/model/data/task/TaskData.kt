/*
 * Describes a task response for Gson. The optional top-level task under "data" carries display
 * text, finished and expired flags, an image URL, a promotion and an optional list of subtasks,
 * and each subtask can nest further subtasks of its own type, forming a tree.
 */
package org.garratra.mvvm.model.data.task

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * data is nullable, so a response with no task parses to a null here and callers must check it.
 */
data class TaskData(
    @SerializedName("data")
    val data: Data?
) {
    /**
     * remainingTime and subTasks are nullable, so a task may arrive with neither, while promotion
     * is declared non-null.
     */
    data class Data(
        @SerializedName("action")
        val action: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("subtitle")
        val subtitle: String,
        @SerializedName("finished")
        val finished: Boolean,
        @SerializedName("expired")
        val expired: Boolean,
        @SerializedName("period")
        val period: Int,
        @SerializedName("remainingTime")
        val remainingTime: Int? = null,
        @SerializedName("imageUrl")
        val imageUrl: String,
        @SerializedName("subTasks")
        val subTasks: ArrayList<SubTask>?,
        @SerializedName("promotion")
        val promotion: Promotion
    )

    /**
     * SubTask mirrors Data without a promotion, and unlike Data its period is nullable. Its
     * subTasks list refers back to SubTask, so nesting can go to any depth.
     */
    data class SubTask(
        @SerializedName("action")
        val action: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("subtitle")
        val subtitle: String,
        @SerializedName("finished")
        val finished: Boolean,
        @SerializedName("expired")
        val expired: Boolean,
        @SerializedName("period")
        val period: Int?,
        @SerializedName("remainingTime")
        val remainingTime: Int? = null,
        @SerializedName("imageUrl")
        val imageUrl: String,
        @SerializedName("subTasks")
        val subTasks: ArrayList<SubTask>?
    )

    /**
     * remainingTime is a var, the only mutable field in these classes, so it can be changed in
     * place after parsing.
     */
    data class Promotion(
        @SerializedName("remainingTime")
        var remainingTime: Int,
        @SerializedName("title")
        val title: String
    )
}
