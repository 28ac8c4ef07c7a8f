/*
 * Edits a weekly lesson plan of seven per-weekday counts and a daily reminder time, both read from
 * the backend when the screen opens and written back when it is left. initView builds seven rows
 * into dayBindings, whose indexes line up with courseNumbers and dayLabels, Sunday first. The
 * weekly counts arrive through the view model's weeklyDataModel stream, while the reminder is
 * fetched directly from the learning-time API. Each part sets its own loaded flag, and
 * onBackPressed sends a part back only when its flag is set, so a part that never loaded is never
 * overwritten with the screen's defaults.
 */
package org.garratra.mvvm.view.hero.calendar

import android.app.TimePickerDialog
import androidx.lifecycle.ViewModelProvider
import app.base.ApiRequest
import app.calendar.CalendarTimeSetListener
import app.calendar.CourseNumberDecrement
import app.calendar.CourseNumberIncrement
import app.calendar.CourseNumberTextWatcher
import app.calendar.viewmodel.CalendarViewModels
import app.calendar2.calendarUrl
import app.result.Result
import app.review2.restart
import app.ui2.finishWithSlideLeft
import app.ui2.throttleClicksDefault
import base.BaseBindingActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.garratra.application.MidaLiaApplication
import org.garratra.constant.Constant
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ActivityCalendarSettingBinding
import org.garratra.midalia.databinding.ViewItemCalendarCourseNumberSelectBinding
import org.garratra.mvvm.model.data.hero.challenge.ChallengeCalendarData

/**
 * The weekly lesson plan: how many lessons each weekday (Sunday first) and the daily reminder
 * time. Both come from the backend and are saved back when the screen is left.
 */
class CalendarSettingActivity : BaseBindingActivity<ActivityCalendarSettingBinding>() {

    /**
     * Lesson count per weekday, with index 0 for Sunday through 6 for Saturday. It uses the same
     * order as dayBindings and dayLabels, and every entry stays 0 until the weekly data arrives.
     */
    val courseNumbers = IntArray(7)
    var challengeData: ChallengeCalendarData.Data? = null
    /**
     * Read lazily on first use in initView, which reads indexes 0 to 6, so the string array needs
     * at least seven entries.
     */
    val dayLabels: List<String> by lazy { localizedResources.getStringArray(R.array.calendar_week_day_names).toList() }
    private val dayBindings = ArrayList<ViewItemCalendarCourseNumberSelectBinding>()
    /**
     * The default reminder of 20:00 is shown until the reminder loads; it is only ever sent back
     * after a successful load.
     */
    private var hour = 20
    private var minute = 0
    /**
     * These flags are set only by a successful load, and onBackPressed saves each part only when
     * its flag is true.
     */
    private var weeklyLoaded = false
    private var reminderLoaded = false
    private lateinit var viewModel: CalendarViewModels

    private val constants get() = ApiRequest.getConstants() as Constant

    override fun initScreenName() {
        screenName = "page_calendar_setting"
    }

    override fun parseIntent() {
        // The extra is parsed as a JSON ChallengeCalendarData.Data; when the extra is missing,
        // challengeData stays null.
        challengeData = intent.getStringExtra(INTENT_CHALLENGE_DATA)?.let { com.google.gson.Gson().fromJson(it, ChallengeCalendarData.Data::class.java) }
    }

    override fun initViewModel() {
        viewModel = ViewModelProvider(this)[CalendarViewModels::class.java]
    }

    override fun initView() {
        // One count selector a weekday: the count, its day, more and fewer.
        for (index in 0 until 7) {
            // The row is attached to linearLayout as it is inflated, so the rows appear Sunday to
            // Saturday and a row's position in dayBindings is its weekday index.
            val day = ViewItemCalendarCourseNumberSelectBinding.inflate(layoutInflater, binding.linearLayout, true)
            day.secondText.text = dayLabels[index]
            day.firstText.addTextChangedListener(CourseNumberTextWatcher(day, this))
            // The increment and decrement actions get this activity and the row's index.
            day.thirdText.throttleClicksDefault(action = CourseNumberIncrement(this, index, day))
            day.fourthText.throttleClicksDefault(action = CourseNumberDecrement(this, index, day))
            dayBindings.add(day)
        }
        updateTimeText()
    }

    override fun setListeners() {
        binding.coreIconTextView.throttleClicksDefault { onBackPressed() }
        binding.textView.throttleClicksDefault {
            // The picker opens at the current hour and minute in 24-hour mode.
            TimePickerDialog(this, CalendarTimeSetListener(this), hour, minute, true).show()
        }
    }

    override fun observeViewModel() {
        // Only a Success carrying course counts is applied; any other state leaves the rows and
        // weeklyLoaded unchanged. The fields are listed in Sunday-first order so that each count
        // lands at its weekday's index. Setting firstText also fires that row's
        // CourseNumberTextWatcher.
        addDisposable(viewModel.weeklyDataModel.observeOn(AndroidSchedulers.mainThread()).subscribe { state ->
            if (state is Result.Success) state.data?.data?.courseCountByWeekday?.run {
                listOf(sunday, monday, tuesday, wednesday, thursday, friday, saturday).forEachIndexed { index, count ->
                    courseNumbers[index] = count
                    dayBindings[index].firstText.text = count.toString()
                }
                weeklyLoaded = true
            }
        })
    }

    override fun initData() {
        val api = MidaLiaApplication.getAppComponent().calendarApi
        viewModel.weeklyModel.restart { api.fetchWeeklyCalendar(calendarUrl(), ApiRequest.params(null)) }
        // The reminder is read back from where onBackPressed saves it.
        addDisposable(MidaLiaApplication.getAppComponent().learningTimeApi.getLearningTime(constants.getHistoryUrl(), ApiRequest.params(null))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ reminder ->
                reminder.data.learningTime.split(":").let { setTime(it[0].toInt(), it[1].toInt()) }
                // The time is split at ":", so "07:30" gives hour 7 and minute 30 and is redrawn
                // as "07:30".
                updateTimeText()
                binding.switchCompat.isChecked = reminder.data.enable
                // A failed fetch goes to the empty error handler, which leaves 20:00, the switch
                // and reminderLoaded untouched.
                reminderLoaded = true
            }, {}))
    }

    /**
     * This only stores the values, so updateTimeText must follow for the label to change.
     */
    fun setTime(hour: Int, minute: Int) {
        this.hour = hour
        this.minute = minute
    }

    fun updateTimeText() {
        // Two-digit padding means hour 7 and minute 5 show as "07:05".
        binding.textView.text = String.format("%02d:%02d", hour, minute)
    }

    /** The weekdays that have lessons in the plan. */
    fun updateSummary() {
        // With counts [0, 2, 0, 1, 0, 0, 0], the labels at indexes 1 and 3 are joined with ", ".
        binding.textView3.text = dayLabels.filterIndexed { index, _ -> courseNumbers[index] > 0 }.joinToString(", ")
    }

    override fun onBackPressed() {
        // The keys follow the same Sunday-first order as courseNumbers, so zip pairs "monday" with
        // courseNumbers[1] and so on.
        val days = listOf("sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday")
        val api = MidaLiaApplication.getAppComponent().calendarApi
        if (weeklyLoaded) viewModel.weeklyEditModel.restart {
            api.editWeeklyCalendar(calendarUrl(), ApiRequest.params(null), days.zip(courseNumbers.toList()).toMap())
        }
        val reminder = mapOf("learningTime" to String.format("%02d:%02d", hour, minute), "enable" to binding.switchCompat.isChecked)
        // The reminder save is fire-and-forget with empty handlers, and the screen finishes right
        // after starting it, so its outcome is never shown.
        if (reminderLoaded) MidaLiaApplication.getAppComponent().learningTimeApi.updateLearningTime(constants.getHistoryUrl(), ApiRequest.params(null), reminder)
            .subscribeOn(Schedulers.io()).subscribe({}, {})
        finishWithSlideLeft()
    }

    companion object {
        /**
         * Intent extra key holding the challenge data as a JSON string, which parseIntent reads.
         */
        const val INTENT_CHALLENGE_DATA = "intent_challenge_data"
    }
}
