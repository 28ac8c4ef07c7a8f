/*
 * Request helper whose results are a list of AI summaries for courses.
 */
package app.course.paging

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.hero.history.course.MyCoursesAiSummaryData

class AiSummaryRequest : RequestHelper<ArrayList<MyCoursesAiSummaryData>>()
