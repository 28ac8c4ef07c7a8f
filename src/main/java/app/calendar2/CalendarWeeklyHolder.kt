package app.calendar2

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.hero.calendar.CalendarWeeklyData

/**
 * RequestHelper whose responses are typed as CalendarWeeklyData.
 */
class CalendarWeeklyHolder() : RequestHelper<CalendarWeeklyData>()
