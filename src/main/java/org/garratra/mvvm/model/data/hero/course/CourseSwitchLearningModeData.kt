package org.garratra.mvvm.model.data.hero.course

import com.google.gson.annotations.SerializedName as Alias

data class CourseSwitchLearningModeData(
    @Alias("completeMode")
    var completeMode: Boolean? = null,
)
