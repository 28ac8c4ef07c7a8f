package app.calendar2

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.hero.calendar.CalendarData

/**
 * RequestHelper whose responses are typed as CalendarData.
 */
class CalendarDataHolder() : RequestHelper<CalendarData>()
