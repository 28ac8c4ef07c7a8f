package app.course.api

import app.net.retrofit.ResponseHolder
import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.hero.course.CourseSwitchLearningModeData

/**
 * The success payload is CourseSwitchLearningModeData wrapped in ResponseHolder, not the bare
 * data.
 */
class CourseSwitchModeRequest : RequestHelper<ResponseHolder<CourseSwitchLearningModeData>>()
