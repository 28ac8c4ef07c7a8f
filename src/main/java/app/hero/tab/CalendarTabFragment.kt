/*
 * Shows a month calendar tab that marks course days with colored dots, lists the courses of the
 * chosen day and summarizes a weekly challenge. Date taps call updateDayDetail, and month changes
 * call loadDayCourses. loadDayCourses restarts three requests, and their results come back through
 * the observers in initObservers. Those observers store calendarData and challengeData and redraw
 * the decorators, the challenge text and the countdown. updateDayDetail reads calendarData, so a
 * day's detail reflects the latest calendar response. Purchase and expiry flags in watchCountPrefs
 * decide whether the course list or the not-purchased panel is inflated.
 */
package app.hero.tab

import android.animation.ValueAnimator
import android.os.Handler
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.edit
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import app.adapter2.CalendarCourseAdapter
import app.calendar.decorator.EventDecorator
import app.calendar.decorator.SelectionDecorator
import app.result.Result
import app.helper.DateUtils2
import app.log.AppLog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.helper.monthValue
import app.helper.dayOfMonth
import app.helper.isAfter
import app.helper.isBefore
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import app.prefs.DaoStore
import app.settings.AppPreferences
import app.ui.TourTooltipController
import app.ui.base.BaseFragment
import app.ui2.ContextUtils
import app.ui2.DeviceInfo
import app.ui2.addGridDecoration
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import app.ui2.useGridLayoutManager
import org.garratra.midalia.R
import viewmodel2.HashtagViewModel
import com.prolificinteractive.materialcalendarview.CalendarDay
import base.BaseActivity
import org.garratra.mvvm.model.data.hero.calendar.CalendarData
import org.garratra.mvvm.model.data.hero.challenge.ChallengeCalendarData
import org.garratra.mvvm.model.data.hero.challenge.hasChallenge
import org.garratra.midalia.databinding.FragmentTabCalendarBinding
import org.garratra.midalia.databinding.ViewItemCalendarTabHasPurchasedBinding
import org.garratra.midalia.databinding.ViewItemCalendarTabNotPurchaseBinding
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Observers fill calendarData and challengeData, which the listeners and updateDayDetail read, so
 * work done before the first responses sees nulls and shows empty or no content.
 */
class CalendarTabFragment : BaseFragment<FragmentTabCalendarBinding>() {

    companion object {
        @JvmField
        var tileHeight = 32
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment. The
     * delayed tooltip and reload blocks posted from onHiddenChanged run there.
     */
    private val handler = Handler()
    private lateinit var viewModel: HashtagViewModel
    /**
     * Created in initViewModel. Callers reach it through ?. so that course clicks and list
     * refreshes do nothing while it is null.
     */
    private var courseAdapter: CalendarCourseAdapter? = null
    private lateinit var tooltipsDelegate: TourTooltipController
    /**
     * Holds the data of the last successful calendar response. Until that arrives it stays null,
     * and updateDayDetail then adds the purchased panel without a list.
     */
    private var calendarData: CalendarData.Data? = null
    /**
     * The day the user last tapped. When it is null, the calendar observer selects today instead.
     */
    private var selectedDay: CalendarDay? = null
    /**
     * Read by the settings button, so a tap before the first challenge response opens nothing.
     */
    private var challengeData: ChallengeCalendarData.Data? = null
    private var animator: ValueAnimator? = null
    private var isResumed = false

    override fun initViewModel() {
        // The provider is scoped to the host activity, so this HashtagViewModel is the one any
        // other owner of the same activity gets. hostActivity!! throws if the fragment is not
        // attached.
        viewModel = ViewModelProvider(hostActivity!!, viewModelFactory).get(HashtagViewModel::class.java)
        courseAdapter = CalendarCourseAdapter()
        // The cast throws ClassCastException when the host is not a BaseActivity.
        tooltipsDelegate = TourTooltipController(hostActivity as BaseActivity<*>)
    }

    override fun initListeners() {
        // Clicks are throttled, and the settings screen opens only once a challenge response has
        // filled challengeData.
        viewBinding.iconTextView.throttleClicksDefault {
            this@CalendarTabFragment.challengeData?.let {
                getApi().openCalendarSetting(hostActivity!!, it)
            }
        }
        courseAdapter?.apply {
            // Only these four statuses open the course outline. A course with any other status
            // string ignores the tap.
            onCourseClick = { course ->
                when (course.status) {
                    "new", "onGoing", "reviewed", "finished" ->
                        getApi().openCourseOutline(hostActivity!!, course.courseId, course.status)
                }
            }
        }
        viewBinding.calendarView.apply {
            // The day is stored before the detail is drawn, so the next calendar response restores
            // this selection through setSelectedDate.
            setOnDateChangedListener { _, date, _ ->
                this@CalendarTabFragment.selectedDay = date
                this@CalendarTabFragment.updateDayDetail(date)
            }
            // Paging to another month reloads the calendar, weekly and challenge data, starting
            // from the date the calendar reports.
            setOnMonthChangedListener { _, date ->
                this@CalendarTabFragment.loadDayCourses(date)
            }
            setOnDateLongClickListener { _, _ ->
            }
        }
        viewBinding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
        })
    }

    override fun initObservers() {
        // The observer's owner is the host activity, not the fragment view, so it keeps receiving
        // results for as long as the activity is active.
        viewModel.calendarDataLazy.value.observe(hostActivity!!) { state ->
            if (state is Result.Success) {
                calendarData = state.value?.data
                try {
                    // Restores the user's selection across reloads and falls back to today before
                    // any tap.
                    val day = selectedDay ?: CalendarDay.today()
                    viewBinding.calendarView.setSelectedDate(day)
                    // removeDecorators also drops the selection decorator that initViews added, so
                    // the next line puts it back before the event dots are redrawn.
                    viewBinding.calendarView.removeDecorators()
                    viewBinding.calendarView.addDecorator(SelectionDecorator(hostActivity!!.applicationContext))
                    // A Success that carries no data makes this !! throw. The catch below then
                    // logs the exception and leaves the decorators cleared.
                    decorateCalendarDates(calendarData!!)
                    // The detail panel is redrawn automatically only when the selection is today.
                    // Any other selected day keeps its panel until it is tapped again.
                    if (day == CalendarDay.today()) {
                        updateDayDetail(day)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Every exception in the block is logged through AppLog to Crashlytics and
                    // swallowed, so the observer keeps running for later results.
                    AppLog.log(
                            "processCalendarData error\t\n" +
                                    "exception:${e.message}",
                            FirebaseCrashlytics.getInstance()
                    )
                }
            }
        }
        // Tracks add-course calls. A loading state shows the host's spinner, and both success and
        // error hide it again.
        viewModel.addCourseLazy.value.observe(hostActivity!!) { state ->
            when (state) {
                is Result.LoadingState<*> -> loadingHost()?.showLoading()
                is Result.Success -> {
                    val data = state.value?.data
                    loadingHost()?.hideLoading()
                    if (data != null && data.success) {
                        // The current month is reloaded only when the server reports success. The
                        // reload brings the new course into calendarData and the decorators.
                        loadDayCourses(viewBinding.calendarView.currentDate)
                    }
                }
                is Result.ErrorState<*> -> {
                    loadingHost()?.hideLoading()
                    toaster.showSnackbar(viewBinding.rootView, state.message)
                }
                else -> {}
            }
        }
        viewModel.challengeCalendarLazy.value.observe(hostActivity!!) { state ->
            when (state) {
                is Result.ErrorState<*> -> {}
                is Result.LoadingState<*> -> {}
                is Result.Success -> {
                    // Stored so the settings button can pass it on. Error and loading states leave
                    // the previous value in place.
                    challengeData = state.value.data
                    viewBinding.run {
                        tvChallengeText.text =
                            when (hasChallenge(this@CalendarTabFragment, state.value.data)) {
                                true -> {
                                    // listOf wraps the whole string array as a single element.
                                    // count below is therefore that array, and forEach walks its
                                    // names by position, with index 0 matching the Sunday flag.
                                    var result = listOf(
                                        ContextUtils.getLocalizedResources().getStringArray(
                                            R.array.calendar_week_day_names
                                        )
                                    )
                                    var week = mutableListOf<String>()
                                    val count = result.firstOrNull()
                                    // Each flag is 1 when that weekday's minimum course count is
                                    // above zero, and 0 otherwise.
                                    val hasSunday =
                                        1.takeIf { state.value.data.minimumCoursesPerDay.sunday > 0 }
                                            ?: 0
                                    val hasMonday =
                                        1.takeIf { state.value.data.minimumCoursesPerDay.monday > 0 }
                                            ?: 0
                                    val hasTuesday =
                                        1.takeIf { state.value.data.minimumCoursesPerDay.tuesday > 0 }
                                            ?: 0
                                    val hasWednesday =
                                        1.takeIf { state.value.data.minimumCoursesPerDay.wednesday > 0 }
                                            ?: 0
                                    val hasThursday =
                                        1.takeIf { state.value.data.minimumCoursesPerDay.thursday > 0 }
                                            ?: 0
                                    val hasFriday =
                                        1.takeIf { state.value.data.minimumCoursesPerDay.friday > 0 }
                                            ?: 0
                                    val hasSaturday =
                                        1.takeIf { state.value.data.minimumCoursesPerDay.saturday > 0 }
                                            ?: 0
                                    var currentIndex = 0
                                    // Example: if only the Monday and Friday minimums are above
                                    // zero, week gets the names at indices 1 and 5. Names past
                                    // index 6 are never added.
                                    count?.forEach { day ->
                                        if (hasSunday == 1 && currentIndex == 0) week.add(day)
                                        if (hasMonday == 1 && currentIndex == 1) week.add(day)
                                        if (hasTuesday == 1 && currentIndex == 2) week.add(day)
                                        if (hasWednesday == 1 && currentIndex == 3) week.add(day)
                                        if (hasThursday == 1 && currentIndex == 4) week.add(day)
                                        if (hasFriday == 1 && currentIndex == 5) week.add(day)
                                        if (hasSaturday == 1 && currentIndex == 6) week.add(day)
                                        currentIndex++
                                    }
                                    // The chosen names are joined with the localized separator and
                                    // inserted into the calendar_week_days pattern.
                                    String.format(
                                        ContextUtils.getLocalizedResources().getString(R.string.calendar_week_days),
                                        week.joinToString(
                                            ContextUtils.getLocalizedResources().getString(R.string.calendar_week_days_separator)
                                        )
                                    )
                                }
                                else -> {
                                    // The stored KEY_CHALLENGE long is truncated to Int and used
                                    // both to pick the plural form and as its format argument. It
                                    // defaults to 0 when missing.
                                    ContextUtils.getLocalizedResources().getQuantityString(
                                        R.plurals.calendar_watch_count,
                                        watchCountPrefs().prefs.getLong(
                                            DaoStore.KEY_CHALLENGE,
                                            0L
                                        ).toInt(),
                                        watchCountPrefs().prefs.getLong(
                                            DaoStore.KEY_CHALLENGE,
                                            0L
                                        ).toInt()
                                    )
                                }
                            }
                        if (hasChallenge(this@CalendarTabFragment, state.value.data)) {
                            // The countdown is compared with the current epoch time in seconds, so
                            // it is read as a timestamp in seconds.
                            val difference = state.value.data.run {
                                this.challengeCountdown - System.currentTimeMillis() / 1000
                            }
                            // Example: a difference of 9000 seconds gives hours 2 and minutes
                            // (9000 - 7200) / 60 = 30. Minutes are what remains after whole hours.
                            val hours = difference / 3600
                            val minutes = (difference - (hours * 3600)) / 60
                            val success = (state.value.data.isChallenging)
                            tvHour.text = hours.toString()
                            tvMinute.text = minutes.toString()
                            // Both labels share one color, chosen by isChallenging. The first
                            // color is the one used for the current and future course dots.
                            tvHour.setTextColor(when (success) {
                                true -> 0xFF7E3AAF.toInt()
                                else -> 0xFF333333.toInt()
                            })
                            tvMinute.setTextColor(when (success) {
                                true -> 0xFF7E3AAF.toInt()
                                else -> 0xFF333333.toInt()
                            })
                            // Only this branch makes the timer visible. Nothing in this observer
                            // hides it when hasChallenge is false.
                            clChallengeTimer.setVisible(true)
                            tvChallengeState.text =
                                ContextUtils.getLocalizedResources().getString(
                                    when (state.value.data.isChallenging) {
                                        true -> R.string.calendar_challenge_ongoing
                                        else -> R.string.calendar_challenge_start
                                    }
                                )
                        }
                    }
                }
            }
        }
    }

    override fun initViews() {
        // Picks the tile size in dp before dpToPxInt converts it for the calendar.
        tileHeight = if (DeviceInfo.isTablet(hostActivity!!)) 32 else 30
        viewBinding.calendarView.setTileHeight(ContextUtils.dpToPxInt(appContext, tileHeight))
        // The first selection decorator. Each calendar response clears it and adds a fresh one.
        viewBinding.calendarView.addDecorator(SelectionDecorator(hostActivity!!.applicationContext))
    }

    override fun onUnselect() {
        isTabActive = false
    }

    override fun onFirstTabEnter() {
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // The hidden argument is ignored, so both hiding and showing the tab schedule these blocks
        // whenever isNavigating is false.
        if (!this@CalendarTabFragment.isNavigating) {
            // The checks run again after the 100 ms delay because navigation, the view or the
            // stored flag may change while the block waits.
            handler.postDelayed({
                if (watchCountPrefs().isPurchased) {
                    if (!uiPrefs().prefs.getBoolean(AppPreferences.KEY_TOOLTIP_SHOWN, false) && this@CalendarTabFragment.isViewCreated) {
                        if (!this@CalendarTabFragment.isNavigating) {
                            // commit = true writes synchronously, so the flag is stored before the
                            // tour appears. This limits the tour to one run per saved preferences.
                            uiPrefs().prefs.edit(commit = true) {
                                putBoolean(AppPreferences.KEY_TOOLTIP_SHOWN, true)
                            }
                            tooltipsDelegate.apply {
                                this.steps = ArrayList<TourTooltipController.TooltipStep>().apply {
                                    add(
                                        TourTooltipController.TooltipStep(
                                            viewBinding.iconTextView,
                                            ContextUtils.getLocalizedResources().getString(R.string.calendar_tour_step1),
                                            ContextUtils.getLocalizedResources().getString(R.string.calendar_tour_step2),
                                            ContextUtils.getLocalizedResources().getString(R.string.calendar_tour_step3)
                                        )
                                    )
                                }
                                // When the tour ends, the displayed month is reloaded.
                                this.onFinish = {
                                    this@CalendarTabFragment.loadDayCourses(this@CalendarTabFragment.viewBinding.calendarView.currentDate)
                                }
                                if (steps.isNotEmpty()) {
                                    currentIndex = 0
                                    show()
                                }
                            }
                        }
                    }
                }
            }, 100)
        }
        if (!this@CalendarTabFragment.isNavigating) {
            // Reloads the shown month after the same 100 ms delay, independent of the tooltip
            // branch.
            handler.postDelayed({
                loadDayCourses(this@CalendarTabFragment.viewBinding.calendarView.currentDate)
            }, 100)
        }
    }

    override fun onSelect() {
        // Marks the tab as started and then loads data for the displayed month.
        started = true
        loadDayCourses(viewBinding.calendarView.currentDate)
    }

    override fun onViewCreated(view: View) {
        setupViews()
    }

    fun getServerDay(): CalendarDay {
        // The stored server time is read as epoch milliseconds. A missing value becomes -1, one
        // millisecond before the epoch.
        val serverTime = watchCountPrefs().prefs.getLong(DaoStore.KEY_SERVER_TIME, -1L)
        val date = Date(serverTime)
        val dateText = try {
            // The pattern and default locale format the instant in device time. DateUtils2 then
            // converts that text, isoDateTimeFormat parses it back, and the result becomes a
            // CalendarDay. Every call reads the preferences again.
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            format.timeZone = TimeZone.getDefault()
            DateUtils2.toDateString(format.format(date))
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        val calendar = Calendar.getInstance()
        calendar.time = DateUtils2.isoDateTimeFormat.parse(dateText)
        return DateUtils2.toCalendarDay(calendar)
    }

    fun loadDayCourses(day: CalendarDay) {
        // The range starts at the given day itself, not at its month's first day, and ends at the
        // last day of that month as computed by DateUtils2.
        val startDate = DateUtils2.isoDateFormat.format(day.date)
        val endDate = DateUtils2.lastDayOfMonth(startDate)
        viewModel.playerRepository.calendarModel.run {
            // Each request is cancelled before it restarts. Repeated calls from tab shows, month
            // changes, tour ends and course additions therefore ask the server again.
            cancel()
            startRequest(true) { fetchCalendar(startDate, endDate) }
        }
        viewModel.playerRepository.weeklyModel.run {
            cancel()
            startRequest(true) { fetchWeekly() }
        }
        // The challenge's weekly minimums, which the plan's settings button hands on.
        viewModel.challengeViewModel.calendarController.value.run {
            cancel()
            startRequest(true, app.redeem.DataLoader(this, "", 1))
        }
    }

    fun updateCourseNumber(show: Boolean, content: Int?) =
        viewBinding.textView.setVisible(show).run {
            if (!show) return@run
            viewBinding.textView.text = content?.let { c ->
                ContextUtils.getLocalizedResources()
                    .getQuantityString(R.plurals.calendar_course_count, c, c)
            }
        }

    fun decorateCalendarDates(calendarData: CalendarData.Data) {
        // A null or empty date list adds no event dots, so only the selection decorator stays.
        if (!calendarData.dates.isNullOrEmpty()) {
            val passedDays = calendarData.dates
                .map { date -> DateUtils2.parseIsoDate(date.date) }
                .map { date -> CalendarDay.from(date) }

            viewBinding.run {
                val passedCheckRequireDays = mutableListOf<CalendarDay>()
                val futureRequireDays = mutableListOf<CalendarDay>()
                val nowDays = mutableListOf<CalendarDay>()
                // Sort the course days into past, today and upcoming ones
                passedDays.forEach { date ->
                    when {
                        // Course days are compared with the device's today, while the separate
                        // marker below uses the server day. The two can differ across time zones
                        // or a wrong device clock.
                        date.isBefore(CalendarDay.today()) -> passedCheckRequireDays
                        date == CalendarDay.today() -> nowDays
                        date.isAfter(CalendarDay.today()) -> futureRequireDays
                        else -> null
                    }?.apply { add(date) }
                }
                // The server day gets its own dot, whether or not it has courses.
                val serverDays = mutableListOf(getServerDay())
                // Four decorators are added in this order. Today and future course days share one
                // color, so only past days and the server day are drawn differently.
                calendarView.addDecorator(EventDecorator(0xFFA5A5A5.toInt(), passedCheckRequireDays))
                calendarView.addDecorator(EventDecorator(0xFF7E3AAF.toInt(), nowDays))
                calendarView.addDecorator(EventDecorator(0xFF7E3AAF.toInt(), futureRequireDays))
                calendarView.addDecorator(EventDecorator(0xFFF92E59.toInt(), serverDays))
            }
        }
    }

    fun updateDayDetail(day: CalendarDay) {
        viewBinding.run {
            // The selected day counts as today only when it equals the server day, and only then
            // is the expiry row shown.
            val today = day == getServerDay()
            val subscribed = watchCountPrefs().isPurchased
            val expired = watchCountPrefs().isExpired
            val date = day.date
            // The month and day are put into the string unpadded, so parsing relies on
            // DateUtils2.parseIsoDate accepting single-digit parts.
            val time = DateUtils2.parseIsoDate("${day.year}-${date.monthValue}-${date.dayOfMonth}").time.time
            tvDate.text = when {
                DateUtils.isToday(time) -> getString(R.string.calendar_today)
                DateUtils.isToday(time + DateUtils.DAY_IN_MILLIS) -> getString(R.string.calendar_tomorrow)
                DateUtils.isToday(time - DateUtils.DAY_IN_MILLIS) -> getString(R.string.calendar_yesterday)
                else -> ContextUtils.getLocalizedResources().getQuantityString(
                    R.plurals.calendar_month_day,
                    date.monthValue,
                    date.monthValue,
                    date.dayOfMonth,
                    date.dayOfMonth
                )
            }
            llExpiryDate.setVisible(today)
            llHasPurchased.setVisible(subscribed)
            llNotPurchase.setVisible(!subscribed)
            if (subscribed && !expired) {
                // Old content is removed first, so each call leaves exactly one inflated purchased
                // item in the container.
                llHasPurchased.removeAllViews()
                val view = ViewItemCalendarTabHasPurchasedBinding.inflate(LayoutInflater.from(requireContext())).run {
                    // Without calendar data, the bare layout is added and no list or empty-state
                    // text is set up.
                    if (this@CalendarTabFragment.calendarData == null) return@run root
                    useGridLayoutManager(1, recyclerView)
                    recyclerView.apply {
                        addGridDecoration(0, 0, 0, 0, 0, 0, 0, 0)
                        setNestedScrollingEnabled(true)
                        adapter = this@CalendarTabFragment.courseAdapter
                    }
                    var courses = ArrayList<CalendarData.Data.Date.Course>()
                    // Every date entry is scanned. When several entries match the selected day,
                    // the last one's courses win, and no match leaves an empty list.
                    this@CalendarTabFragment.calendarData!!.dates.forEachIndexed { _, item ->
                        val parsed = SimpleDateFormat("yyyy-MM-dd").parse(item.date)
                        val calendar = Calendar.getInstance()
                        calendar.time = parsed
                        val year = calendar.get(Calendar.YEAR)
                        val month = calendar.get(Calendar.MONTH) + 1
                        val dayOfMonth = calendar.get(Calendar.DATE)
                        if (year == day.year && month == date.monthValue && dayOfMonth == date.dayOfMonth) {
                            courses = item.courses
                        }
                    }
                    val currentDay = CalendarDay.today()
                    val serverDay = getServerDay()
                    // Courses can only be changed between today and the expiry day
                    val editable = !((currentDay != null && currentDay.date.isAfter(date)) || serverDay.date.isBefore(date))
                    this@CalendarTabFragment.courseAdapter?.let {
                        // The list is replaced outright and the whole adapter is refreshed.
                        it.items = courses
                        it.notifyDataSetChanged()
                    }
                    updateCourseNumber(true, courses.size)
                    llNoClass.setVisible(courses.isEmpty())
                    tvAddCourse.setVisible(subscribed && editable)
                    tvCancelCourse.setVisible(courses.isNotEmpty() && subscribed && editable)
                    if (courses.isEmpty()) {
                        // The branches are checked in order. The server day comes first, and any
                        // date after the server day takes the "later" text before the future and
                        // past checks run.
                        tvNoClassTitle.text = when {
                            day == getServerDay() -> getString(R.string.calendar_no_class_today_title)
                            date.isAfter(getServerDay().date) -> getString(R.string.calendar_no_class_later_title)
                            day.isAfter(CalendarDay.today()) -> getString(R.string.calendar_no_class_future_title)
                            day == CalendarDay.today() -> getString(R.string.calendar_no_class_future_title)
                            day.isBefore(CalendarDay.today()) -> getString(R.string.calendar_no_class_past_title)
                            else -> ""
                        }
                        // Uses the same branch order as the title above, so the title and content
                        // always come from the same case.
                        tvNoClassContent.text = when {
                            day == getServerDay() -> getString(R.string.calendar_no_class_today_content)
                            date.isAfter(getServerDay().date) -> getString(R.string.calendar_no_class_later_content)
                            day.isAfter(CalendarDay.today()) -> getString(R.string.calendar_no_class_future_content)
                            day == CalendarDay.today() -> getString(R.string.calendar_no_class_future_content)
                            day.isBefore(CalendarDay.today()) -> getString(R.string.calendar_no_class_past_content)
                            else -> ""
                        }
                    }
                    tvAddCourse.throttleClicksDefault {
                    }
                    tvCancelCourse.throttleClicksDefault {
                    }
                    root
                }
                llHasPurchased.addView(view)
            } else {
                // Reached when the user is not subscribed or the subscription has expired. The
                // course count is hidden here.
                updateCourseNumber(false, null)
                llNotPurchase.removeAllViews()
                ViewItemCalendarTabNotPurchaseBinding.inflate(LayoutInflater.from(requireContext())).run {
                    // Shows whichever notice applies. Not purchased is checked before expired, and
                    // the else case changes nothing.
                    when {
                        !watchCountPrefs().isPurchased -> {
                            llNotPurchase.setVisible(true)
                        }
                        watchCountPrefs().isExpired -> {
                            llIsExpired.setVisible(true)
                        }
                        else -> null
                    }
                    // The image loader fills the not-purchased picture from a fixed resource id.
                    imageLoader().load(
                        2131689494,
                        ivNotPurchase
                    )
                    tvPurchaseCourseNotPurchase.throttleClicksDefault {
                    }
                    this@CalendarTabFragment.viewBinding.linearLayout.addView(root)
                }
            }
        }
    }
}

/** The calendar library here has no long-press listener; the tab sets an empty one, so there is nothing to attach. */
private fun MaterialCalendarView.setOnDateLongClickListener(listener: (MaterialCalendarView, CalendarDay) -> Unit) = Unit
