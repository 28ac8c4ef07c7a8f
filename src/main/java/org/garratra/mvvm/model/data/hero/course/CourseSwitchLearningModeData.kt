package org.garratra.mvvm.model.data.hero.course

import app.annotation2.Alias

data class CourseSwitchLearningModeData(
    @Alias("completeMode")
    var completeMode: Boolean? = null,
)
