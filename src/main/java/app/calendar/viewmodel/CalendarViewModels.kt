/*
 * Wires four request holders to four CourseState streams, where each holder's onCancel, onSuccess
 * and onError are handler objects that post a loading state, a value or an error to one state
 * field. calendarModel feeds calendarDataModel, calendarEditModel feeds addCourseModel,
 * weeklyModel feeds weeklyDataModel, and weeklyEditModel feeds weeklyEditDataModel. All eight
 * fields are lazy, so a holder and its stream are built on first access. A handler reads its state
 * field only when it fires, which creates that stream then if nothing read it earlier.
 */
package app.calendar.viewmodel

import app.calendar2.CalendarAddCourseHolder
import app.calendar2.CalendarDataHolder
import app.calendar2.CalendarWeeklyEditHolder
import app.calendar2.CalendarWeeklyHolder
import app.network.module.NetworkModule2 as ApiRepository
import app.course.CourseState
import org.garratra.mvvm.model.data.hero.calendar.CalendarAddCourseData
import org.garratra.mvvm.model.data.hero.calendar.CalendarData
import org.garratra.mvvm.model.data.hero.calendar.CalendarWeeklyData
import org.garratra.mvvm.model.data.hero.calendar.CalendarWeeklyEditData

class CalendarViewModels : ApiRepository() {
    val calendarModel by lazy {
        CalendarDataHolder().apply {
            onCancel = CalendarClearAction(this@CalendarViewModels)
            onSuccess = CalendarDataHandler(this@CalendarViewModels)
            onError = CalendarSaveHandler(this@CalendarViewModels)
        }
    }

    val calendarEditModel by lazy {
        CalendarAddCourseHolder().apply {
            onCancel = AddCourseClearAction(this@CalendarViewModels)
            onSuccess = AddCourseDataHandler(this@CalendarViewModels)
            onError = AddCourseSaveHandler(this@CalendarViewModels)
        }
    }

    val weeklyModel by lazy {
        CalendarWeeklyHolder().apply {
            onCancel = WeeklyClearAction(this@CalendarViewModels)
            onSuccess = WeeklyDataHandler(this@CalendarViewModels)
            onError = WeeklySaveHandler(this@CalendarViewModels)
        }
    }

    val weeklyEditModel by lazy {
        CalendarWeeklyEditHolder().apply {
            onCancel = WeeklyEditClearAction(this@CalendarViewModels)
            onSuccess = WeeklyEditDataHandler(this@CalendarViewModels)
            onError = WeeklyEditSaveHandler(this@CalendarViewModels)
        }
    }

    /**
     * Typed as nullable, but every success handler passes its value through !!, so a null result
     * throws before anything is posted.
     */
    val calendarDataModel by lazy { CourseState<CalendarData?>() }
    val addCourseModel by lazy { CourseState<CalendarAddCourseData?>() }
    val weeklyDataModel by lazy { CourseState<CalendarWeeklyData?>() }
    val weeklyEditDataModel by lazy { CourseState<CalendarWeeklyEditData?>() }
}
