/*
 * Holds a CalendarViewModels and a ChallengeViewModel, and exposes three of their models as
 * LiveData bound to owner. refreshSubscription cancels calendarEditModel's current request, then
 * starts a CalendarAddCourseTask with the id and subscription flag.
 */
package viewmodel2

import base.AccountManager2
import app.calendar2.CalendarAddCourseTask
import app.calendar.viewmodel.CalendarViewModels
import app.challenge4.ChallengeViewModel
import app.rx.livedata.toLiveData

class HashtagViewModel : AccountManager2() {

    @JvmField
    val playerRepository = CalendarViewModels()

    @JvmField
    val challengeViewModel = ChallengeViewModel()

    /**
     * Because of lazy, owner is read when .value is first accessed, not when the view model is
     * built, and the same LiveData is returned afterwards.
     */
    @JvmField
    val calendarDataLazy = lazy { playerRepository.calendarDataModel.toLiveData(owner) }

    @JvmField
    val addCourseLazy = lazy { playerRepository.addCourseModel.toLiveData(owner) }

    @JvmField
    val challengeCalendarLazy = lazy { challengeViewModel.calendarData.toLiveData(owner) }

    /**
     * Cancels the running course edit request and starts a new one for [id].
     */
    fun refreshSubscription(id: String, isSubscribed: Boolean) {
        playerRepository.calendarEditModel.apply {
            cancel()
            startRequest(true, CalendarAddCourseTask(this, isSubscribed, id))
        }
    }
}
