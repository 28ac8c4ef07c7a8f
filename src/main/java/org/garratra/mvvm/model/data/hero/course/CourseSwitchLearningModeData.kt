/*
 * Gson model with one optional completeMode flag, left null unless set.
 */
package org.garratra.mvvm.model.data.hero.course

import com.google.gson.annotations.SerializedName

data class CourseSwitchLearningModeData(
    @SerializedName("completeMode")
    var completeMode: Boolean? = null,
)
