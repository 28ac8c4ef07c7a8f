/*
 * Shows a weekly learning-record card: seven day cells from Sunday to Saturday, a cumulative
 * learning-days count, and login prompts for logged-out users or first-time visitors. The view
 * takes a StatisticsViewModel from the host activity. loadRecords asks that model for the
 * cumulative count and for the finished days of the current week, and observeData writes both
 * results into the views. updateUi rebuilds the day cells with no finished marks for logged-in
 * users, so the result1 observer has to run after it to mark finished days. weekDates, the weekday
 * string array, the children of secondLayout and the index from isToday all treat index 0 as
 * Sunday.
 */
package app.evranor

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.core.content.ContextCompat
import app.result.Result
import app.diary.learningdays.CumulativeLearningDaysStream
import app.event.bus.ScreenStateEvent
import app.linelogin.StatisticsViewModel
import app.settings.AppPreferences
import app.ui2.ContextUtils
import app.ui2.DeviceInfo
import app.ui2.findHost
import app.ui2.makeInvisible
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import androidx.lifecycle.ViewModelProvider
import com.midalia.core.view.textview.CoreIconTextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONObject
import org.garratra.mvvm.model.data.diary.CumulativeLearningDaysRecordData
import org.garratra.mvvm.model.data.diary.DailyFinishedLearningRecordsData
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewBlockLearningRecordBinding
import org.garratra.midalia.databinding.ViewBlockLearningRecordDayBinding
import video.view.BaseVideoView2

class LearningRecordView(
    context: Context
) : BaseVideoView2<ViewBlockLearningRecordBinding>(context) {

    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * Only ON_RESUME does any work: it rebuilds the card so the login state and the first-visit
     * styling are current whenever the host resumes.
     */
    override fun getLifeCycleObserver(): LifecycleObserver?
        = object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {}

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                updateUi()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {}
        }

    /**
     * Set in initViewModel; every other member that touches it assumes initViewModel has already
     * run.
     */
    private lateinit var viewModel: StatisticsViewModel

    /**
     * Last cumulative record received while logged in; stays null until the first successful
     * result, and is passed as-is to the click listener.
     */
    private var recordData: CumulativeLearningDaysRecordData.Data? = null
    private var goLearningRecordListener: ((CumulativeLearningDaysRecordData.Data?) -> Unit)? =
        null
    /**
     * Seven yyyy-MM-dd strings for Sunday through Saturday of the current week, filled on each
     * loadRecords and matched against finishedDate values in the result1 observer.
     */
    private val weekDates: Array<String?> = arrayOfNulls(7)
    /**
     * Counts as a first visit only while this is true; it is reset to true in initViewModel and
     * set to false only when a non-empty finished-day list arrives.
     */
    private var hasNoRecords: Boolean = true

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
    }

    override fun initViewModel() {
        // findHost() must return a host here, or the non-null assertion throws.
        val activity = findHost()!!
        val provider = ViewModelProvider(
            activity.viewModelStore,
            viewModelFactory,
            activity.defaultViewModelCreationExtras
        )
        val modelClass = StatisticsViewModel::class
        val modelName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key is built the same way as the default key of ViewModelProvider.get(Class), so
        // this view shares one StatisticsViewModel instance with any other user of that class in
        // the same activity store.
        viewModel = provider.get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$modelName",
            modelClass.java
        )
        hasNoRecords = true
    }

    fun onSyncRequested2() {
        // Delays the forced reload by 500 ms on the view's handler; nothing cancels earlier posts,
        // so repeated calls each trigger a load.
        handler.postDelayed({ loadRecords(true) }, 500)
    }

    fun loadRecords(force: Boolean) {
        // Logged-out users get no fetch at all; updateUi shows sample data for them instead.
        if (!userInfo.isLoggedIn()) return
        val fetchSource =
            viewModel.dataSource.cumulativeDaysLazy.value
        // Resets the fetch source before starting, so each call begins a new request for the
        // cumulative count; force is passed through to the stream.
        fetchSource.reset()
        fetchSource.startRequest(
            true,
            CumulativeLearningDaysStream(
                fetchSource,
                force
            )
        )
        // Dates of the current week, Sunday to Saturday
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // Locale.US in the formatter above keeps the digits and format independent of the device
        // locale, so the strings can match server dates exactly.
        val calendar = Calendar.getInstance()
        calendar.firstDayOfWeek = Calendar.SUNDAY
        // With Sunday as the first day of the week, this moves the calendar back to the Sunday of
        // the current week; on a Wednesday, for example, it steps back three days.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        // Each pass stores one date and advances a day, so index 0 is Sunday and index 6 is
        // Saturday.
        for (i in 0..6) {
            weekDates[i] = sdf.format(calendar.time)
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        val registeredDate = weekDates[0]
        var registeredDate1 = weekDates[6]
        DeviceInfo.getClassName(this@LearningRecordView)

        // Requests the finished days between the Sunday and the Saturday, inclusive of the range
        // the view model defines.
        if (!registeredDate.isNullOrEmpty() && !registeredDate1.isNullOrEmpty()) {
            viewModel.fetchByDateRange(registeredDate, registeredDate1)
        }
    }

    override fun setupView(view: View) {
        super.setupView(view)
    }

    override fun initScreenName() {
        // Sent as page_name in both click events and passed to the login screen.
        screenName = "page_watch"
    }

    fun setOnGoLearningRecordClickListener(listener: (CumulativeLearningDaysRecordData.Data?) -> Unit) {
        goLearningRecordListener = listener
    }

    override fun setupListeners() {
        // Clicks are throttled so that a double tap does not fire two events or open login twice.
        viewBinding.llRoot.throttleClicksDefault {
            if (userInfo.isLoggedIn()) {
                val params = JSONObject()
                params.put("page_name", screenName)
                analyticsCenter.eventSender.logAmplitudeEvent("click_learning_record", params)
                // recordData may still be null if no cumulative result has arrived yet.
                goLearningRecordListener?.invoke(recordData)
            } else {
                val params = JSONObject()
                params.put("page_name", screenName)
                params.put("page_section", "learning_record")
                analyticsCenter.eventSender.logAmplitudeEvent("click_login", params)
                // findHost() must be non-null here as well.
                activityCenter.openLogin(findHost()!!, screenName)
            }
        }
    }

    override fun onScreenStateChanged(coreUserLoginEvent: ScreenStateEvent) {
        // Rebuilds the cells first so that the finished marks from the forced reload are applied
        // to the new children.
        updateUi()
        loadRecords(true)
    }

    override fun updateUi() {
        // Clears the old cells so that repeated calls never stack more than one set of children.
        viewBinding.secondLayout.removeAllViews()
        val weekdays = ContextUtils.getLocalizedResources().getStringArray(R.array.weekday)
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.marginStart = ContextUtils.dpToPxInt(context, 4)
        params.marginEnd = ContextUtils.dpToPxInt(context, 4)
        // Logged-in cells start unfinished, with only today highlighted; finished marks come later
        // from the result1 observer.
        if (userInfo.isLoggedIn()) {
            for (i in weekdays.indices) {
                val dayView = createDayView(weekdays[i], false, i.isToday())
                viewBinding.secondLayout.addView(dayView, params)
            }
        } else {
            // Sample days shown as finished to logged-out users
            val finishedList = booleanArrayOf(true, true, false, false, false, false, false)
            // Logged-out users see the sample pattern: the first two cells are marked finished and
            // no cell is highlighted as today.
            for (i in weekdays.indices) {
                val dayView = createDayView(weekdays[i], finishedList[i], false)
                viewBinding.secondLayout.addView(dayView, params)
            }
        }

        // A first visit means the preference flag is still false and no finished-day data has been
        // seen; for example, a user with an unset flag whose week comes back empty still gets the
        // gradient and the hint.
        val firstEnter =
            !setting.preferences.getBoolean(AppPreferences.hasEnteredLearningRecord, false) && hasNoRecords
        viewBinding.llRoot.background = if (firstEnter) {
            ContextCompat.getDrawable(
                context,
                R.drawable.round_gradient_featur
            )
        } else {
            ColorDrawable(0xFFF3F3F3.toInt())
        }
        viewBinding.tvLoginHint.setVisible(firstEnter)
        viewBinding.labelView.text =
            ContextUtils.getLocalizedResources().getString(if (userInfo.isLoggedIn()) R.string.learn_week_title else R.string.learn_week_title_logout)
        viewBinding.llCountDays.setVisible(!firstEnter && userInfo.isLoggedIn())
        // The login button shows on a first visit or when logged out, while the day count shows
        // only for logged-in users past the first visit, so on a logged-in first visit only the
        // button appears.
        viewBinding.llLoginHintButton.setVisible(firstEnter || !userInfo.isLoggedIn())
    }

    /**
     * Maps Calendar's day constants to a Sunday-based index and compares it with the receiver; on
     * a Wednesday todayIndex is 3, so only cell 3 returns true.
     */
    private fun Int.isToday(): Boolean {
        val today = Calendar.getInstance()
        val dayOfWeek = today.get(Calendar.DAY_OF_WEEK)
        val todayIndex = when (dayOfWeek) {
            Calendar.SUNDAY -> 0
            Calendar.MONDAY -> 1
            Calendar.TUESDAY -> 2
            Calendar.WEDNESDAY -> 3
            Calendar.THURSDAY -> 4
            Calendar.FRIDAY -> 5
            Calendar.SATURDAY -> 6
            else -> -1
        }
        return this == todayIndex
    }

    private fun createDayView(dayName: String, isFinished: Boolean, isToday: Boolean): FrameLayout {
        // Inflated without a parent; the caller adds the root to secondLayout with its own
        // margins.
        val binding: ViewBlockLearningRecordDayBinding = ViewBlockLearningRecordDayBinding.inflate(
            LayoutInflater.from(context)
        )
        binding.dayTextView.text = dayName
        val dayTextColor = if (isToday) 0xFF7E3AAF.toInt() else 0xFFB4B4B4.toInt()
        binding.dayTextView.setTextColor(dayTextColor)
        // A cell shows either the day name or the finished icon, never both.
        binding.dayTextView.setVisible(!isFinished)

        binding.tvIconFlag.setVisible(isFinished)
        // The finished icon uses the strong color for real records and the pale color for the
        // logged-out sample.
        val finishedTextColor =
            if (userInfo.isLoggedIn()) 0xFF7E3AAF.toInt() else 0xFFE5D8EF.toInt()
        binding.tvIconFlag.setTextColor(finishedTextColor)
        val backgroundResId =
            if (isToday) R.drawable.bg_learning_record_card else R.drawable.bg_learning_record_card_unselected
        binding.frameLayout.setBackgroundResource(backgroundResId)
        return binding.root
    }

    private val Context.localizeResources
        get() = ContextUtils.getLocalizedResources()

    override fun onShow() {
        updateUi()
    }

    override fun observeData() {
        // Both observers are tied to the host's lifecycle, not to this view.
        viewModel.result.observe(findHost()!!) { result ->
            when (result) {
                is Result.Success<*> -> {
                    // Any Success payload is cast to CumulativeLearningDaysRecordData; a different
                    // payload type would throw.
                    val recordData = (result.data as CumulativeLearningDaysRecordData).data
                    // Results that arrive after logout are ignored, so the displayed count and
                    // recordData keep their earlier values.
                    if (userInfo.isLoggedIn()) {
                        this.recordData = recordData
                        val daysText =
                            recordData.cumulativeLearningDaysRecord.cumulativeLearningDays.toString()
                        viewBinding.valueView.text = daysText
                        viewBinding.tvDay.text =
                            ContextUtils.getLocalizedResources().getQuantityString(
                                R.plurals.learning_streak_radio_day,
                                recordData.cumulativeLearningDaysRecord.cumulativeLearningDays
                            )
                        // getQuantityString picks the plural form of the unit label from the
                        // count; the label is hidden once the number has four or more digits, for
                        // example 1000 days.
                        viewBinding.tvDay.setVisible(daysText.length < 4)
                    }
                }

                else -> {}
            }
        }

        // Marks the finished days by patching the existing cells in place rather than rebuilding
        // them.
        viewModel.result1.observe(findHost()!!) { result ->
            when (result) {
                is Result.Success<*> -> {
                    val dailyFinishedLearningRecord =
                        (result.data as DailyFinishedLearningRecordsData).data
                    val data = dailyFinishedLearningRecord
                    if (userInfo.isLoggedIn()) {
                        // Reduces the records to their finishedDate strings for direct comparison
                        // with weekDates.
                        val finishedLearningRecords =
                            data.dailyFinishedLearningRecords?.map { dailyFinishedLearningRecord ->
                                dailyFinishedLearningRecord.finishedDate
                            }
                        // An empty or null list leaves the cells and hasNoRecords unchanged.
                        if (!finishedLearningRecords.isNullOrEmpty()) {
                            // The list was just found non-empty, so this always sets false and
                            // ends first-visit styling on the next updateUi.
                            hasNoRecords = data.dailyFinishedLearningRecords.isNullOrEmpty()
                            if (weekDates.isNotEmpty()) {
                                for (i in weekDates.indices) {
                                    val isToday = i.isToday()
                                    val isFinished =
                                        finishedLearningRecords.contains(weekDates[i].toString())
                                    // Expects updateUi to have built seven FrameLayout children;
                                    // getChildAt returns null past the end, and the cast would
                                    // then throw.
                                    val dailyLayout: FrameLayout =
                                        viewBinding.secondLayout.getChildAt(i) as FrameLayout
                                    dailyLayout.setBackgroundResource(if (isToday) R.drawable.bg_learning_record_card else R.drawable.bg_learning_record_card_unselected)
                                    var textView: TextView? = null
                                    var imageView: CoreIconTextView? = null
                                    // Keeps the first CoreIconTextView and the first TextView
                                    // found among the cell's children, since the cell is reached
                                    // through the layout rather than its binding.
                                    for (index in 0 until dailyLayout.childCount) {
                                        if (imageView == null) {
                                            val view = dailyLayout.getChildAt(index)
                                            if (view is CoreIconTextView) {
                                                imageView = view
                                            }
                                        }
                                        if (textView == null) {
                                            val view = dailyLayout.getChildAt(index)
                                            if (view is TextView) {
                                                textView = view
                                            }
                                        }
                                    }
                                    // Finished days hide the name without freeing its space and
                                    // show the icon; other days show the name and hide the icon.
                                    if (isFinished) {
                                        textView?.makeInvisible()
                                        imageView?.setVisible(true)
                                    } else {
                                        textView?.setVisible(true)
                                        imageView?.setVisible(false)
                                    }
                                    // Reapplies the today color so that a date change between
                                    // rebuilds still highlights the right cell.
                                    textView?.setTextColor(
                                        if (isToday) {
                                            0xFF7E3AAF.toInt()
                                        } else {
                                            0xFFB4B4B4.toInt()
                                        }
                                    )
                                }
                            }
                        }
                    }
                }

                else -> {}
            }
        }
    }
}
