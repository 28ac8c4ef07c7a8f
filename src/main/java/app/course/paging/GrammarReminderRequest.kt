/*
 * Request helper whose result is the grammar reminder data.
 */
package app.course.paging

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.hero.history.course.MyCoursesGrammarReminderData

class GrammarReminderRequest : RequestHelper<MyCoursesGrammarReminderData>()
