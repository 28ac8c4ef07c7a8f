/*
 * A RequestHelper for CalendarWeeklyEditData results with no added members.
 */
package app.calendar2

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.hero.calendar.CalendarWeeklyEditData

class CalendarWeeklyEditHolder() : RequestHelper<CalendarWeeklyEditData>()
