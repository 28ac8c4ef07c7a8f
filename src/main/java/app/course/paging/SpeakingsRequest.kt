/*
 * Request helper whose result is the speaking data for courses.
 */
package app.course.paging

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.hero.history.course.MyCoursesSpeakingsData

class SpeakingsRequest : RequestHelper<MyCoursesSpeakingsData>()
