package app.course.api

import retrofit2.Response
import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.hero.course.CourseSwitchLearningModeData

/**
 * The success payload is CourseSwitchLearningModeData wrapped in Response, not the bare
 * data.
 */
class CourseSwitchModeRequest : RequestHelper<Response<CourseSwitchLearningModeData>>()
