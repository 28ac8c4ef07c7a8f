/*
 * Shows a week strip for a learning-record block and asks an activity-scoped view model to load
 * the record for the current Sunday-to-Saturday range. initViewModel must run before
 * observeViewModel or loadLearningRecord, since viewModel is lateinit. Login changes, delayed
 * refreshes and the login event all go through loadLearningRecord, which computes weekDates and
 * passes the range on. refreshView rebuilds the day cells and the hint area from the login state
 * and a stored dismiss flag. Clicks either log a login event and open login, or log a record event
 * and invoke the listener.
 */
package org.garratra.mvvm.view.block

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import org.json.JSONObject
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewBlockLearningRecordBinding
import org.garratra.midalia.databinding.ViewBlockLearningRecordDayBinding
import video.view.BaseVideoView2 as BaseBlockView
import qp.SettingKeys
import app.event.bus.CoreUserLoginEvent
import sf.RegionChecker
import sf.activity
import sf.playerLifecycle
import sf.setThrottleClick
import sf.showIf
import xy.LearningRecordViewModel
import zp.LearningRecordResponse.LearningRecordItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class LearningRecordBlockView(context: Context) : BaseBlockView<ViewBlockLearningRecordBinding>(context) {

    /**
     * Assigned in initViewModel; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel : LearningRecordViewModel
    var learningRecord : LearningRecordItem? = null
    var onGoLearningRecordClickListener : ((LearningRecordItem?) -> Unit) ? = null
    /**
     * Filled by loadLearningRecord as "yyyy-MM-dd" strings, index 0 being Sunday and 6 Saturday;
     * entries stay null until a logged-in load runs.
     */
    val weekDates : Array<String?> = arrayOfNulls(7)
    /**
     * Combined in refreshView with the stored dismiss preference; the hint shows only while this
     * is true.
     */
    var showLoginHint: Boolean = true

    override fun initViewModel() {
        val coreActivity = activity()!!
        // Scoping to the activity means every block in that activity shares one view model
        // instance.
        viewModel = ViewModelProvider(coreActivity, viewModelFactory).get(LearningRecordViewModel::class.java)
        showLoginHint = true
    }

    override fun observeViewModel() {
        // The emitted value is not read; every loginState emission triggers a non-forced load.
        this.viewModel.loginState.observe(activity()!!) { isLogin ->
            loadLearningRecord(false)
        }
        this.viewModel.recordState.observe(activity()!!) { state -> when (state) {
            is LearningRecordViewModel.State.Load -> {}
            is LearningRecordViewModel.State.LoadSuccess -> {}
            is LearningRecordViewModel.State.LoadFailure -> {}
        } }
    }

    override fun onUserLoginEvent(coreUserLoginEvent: CoreUserLoginEvent) {
        // Cells are rebuilt first so they match the new login state, then the record is reloaded
        // with force.
        refreshView()
        loadLearningRecord(true)
    }

    override fun refreshDelayed() {
        // Runs a forced reload 500 ms later on the view's handler.
        handler.postDelayed({
            loadLearningRecord(true)
        }, 500)
    }

    fun createDayView(dayText: String, isSelected: Boolean, isToday: Boolean): View {
        val binding = ViewBlockLearningRecordDayBinding.inflate(LayoutInflater.from(context))
        binding.tvDay.text = dayText
        binding.tvDay.setTextColor(if (isToday) 0xFF7E3AAF.toInt() else 0xFFB4B4B4.toInt())
        // A selected cell hides its day text and shows the icon flag in its place.
        binding.tvDay.showIf(!isSelected)
        binding.tvIconFlag.showIf(isSelected)
        binding.tvIconFlag.setTextColor(if (userInfo.isLogin) 0xFF7E3AAF.toInt() else 0xFFE5D8EF.toInt())
        binding.vDayBackground.setBackgroundResource(if (isToday) R.drawable.background_e3e3e3_corner_radius_4dp else R.drawable.background_ffffff_corner_radius_4dp)
        return binding.root
    }

    // Maps Calendar's DAY_OF_WEEK to a Sunday-first index.
    fun isToday(dayIndex: Int): Boolean {
        val calendar = Calendar.getInstance()
        val today = calendar[Calendar.DAY_OF_WEEK]
        // Example: on a Wednesday the mapped value is 3, so only isToday(3) is true; the -1 branch
        // matches no index from 0 to 6.
        return dayIndex == when (today) {
            Calendar.SUNDAY -> 0
            Calendar.MONDAY -> 1
            Calendar.TUESDAY -> 2
            Calendar.WEDNESDAY -> 3
            Calendar.THURSDAY -> 4
            Calendar.FRIDAY -> 5
            Calendar.SATURDAY -> 6
            else -> -1
        }
    }

    @SuppressLint("CheckResult")
    fun loadLearningRecord(isForced: Boolean) {
        // Logged-out users get no request, and weekDates keeps its earlier contents.
        if (!userInfo.isLogin) {
            return
        }
        // The record load is issued before the week range is computed; setWeekRange follows below.
        viewModel.loadRecord(isForced)

        // Locale.US keeps the digits ASCII whatever the device locale is.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val calendar = Calendar.getInstance()

        // Collects the dates of the current week, starting on Sunday.
        calendar.firstDayOfWeek = Calendar.SUNDAY
        // With Sunday as the first day, this moves the calendar back to that week's Sunday; if
        // today is Wednesday, it goes back three days.
        calendar[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY

        // Seven steps of one day fill Sunday through Saturday, leaving the calendar on the next
        // Sunday.
        for (i in 0..6) {
            weekDates[i] = dateFormat.format(calendar.time)
            calendar.add(Calendar.DATE, 1)
        }

        val startDate = weekDates[0]
        val endDate = weekDates[6]

        playerLifecycle()
        if (!startDate.isNullOrEmpty() && !endDate.isNullOrEmpty()) {
            viewModel.setWeekRange(startDate, endDate)
        }
    }

    fun refreshView() {
        // Clearing first keeps repeated refreshes (resume, login event) from stacking duplicate
        // cells.
        viewBinding.llDays.removeAllViews()
        val resources = RegionChecker.getResourceByLanguage()
        // The array is indexed in step with isToday and the seven-entry loginHighLight, so it must
        // be Sunday-first with at most seven entries.
        val daysArray = resources.getStringArray(R.array.view_block_learning_diary_days)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.marginStart = RegionChecker.dpToPx(context, 4)
        params.marginEnd = RegionChecker.dpToPx(context, 4)
        val isLogin = userInfo.isLogin
        // Logged in: no cell is selected and only today's cell gets the shaded background and
        // purple text.
        if (isLogin) {
            for (i in daysArray.indices) {
                viewBinding.llDays.addView(createDayView(daysArray[i], false, isToday(i)), params)
            }
        } else {
            // Logged out: the first two cells are selected, and none is marked as today.
            val loginHighLight = booleanArrayOf(true, true, false, false, false, false, false)
            for (i in daysArray.indices) {
                viewBinding.llDays.addView(createDayView(daysArray[i], loginHighLight[i], false), params)
            }
        }
        // The hint shows only when the preference has not recorded a dismissal and showLoginHint
        // is still true.
        val showNoLogin = !setting.preferences.getBoolean(SettingKeys.KEY_LOGIN_HINT_DISMISSED, false) && showLoginHint
        viewBinding.llRoot.background = if (!showNoLogin) {
            ColorDrawable(0xFFF3F3F3.toInt())
        } else {
            ContextCompat.getDrawable(context, R.drawable.background_learning_record_no_login_gradient_45_degree)
        }
        viewBinding.tvLoginHint.showIf(showNoLogin)
        viewBinding.tvLoginHintText.text = RegionChecker.getResourceByLanguage().getString(
            if (isLogin) {
                R.string.view_block_learning_diary_login_hint
            } else {
                R.string.view_block_learning_diary_no_login_hint
            }
        )
        // The day count appears only for a logged-in user with the hint hidden; in every other
        // case the login button shows instead.
        viewBinding.llCountDays.showIf(!showNoLogin && isLogin)
        viewBinding.llLoginHintButton.showIf(showNoLogin || !isLogin)
    }

    override fun getLayoutHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getLayoutWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getLifeCycleObserver(): LifecycleObserver {
        return object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                // Rebuilding on resume moves the today marker if the day changed while paused.
                refreshView()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
            }
        }
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
    }

    public override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
    }

    fun setOnGoLearningRecordClickListener(listener: (LearningRecordItem?) -> Unit) {
        onGoLearningRecordClickListener = listener
    }

    override fun bindClickListener() {
        viewBinding.llRoot.setThrottleClick {
            if (!userInfo.isLogin) {
                val tracker = analyticsCenter.tracker
                val jsonObject = JSONObject()
                jsonObject.put("page_name", screenName)
                jsonObject.put("page_section", "learning_record")
                tracker.logEvent("click_login", jsonObject)
                // Logged-out click: logs click_login with page name and section, then opens login
                // for this screen.
                activityCenter.gotoLogin(activity()!!, screenName)
            } else {
                val jsonObject = JSONObject()
                jsonObject.put("page_name", screenName)
                analyticsCenter.tracker.logEvent("click_learning_record", jsonObject)
                // Logged-in click: the listener may be unset, and learningRecord may be null when
                // passed.
                onGoLearningRecordClickListener?.invoke(learningRecord)
            }
        }
    }

    override fun onResumeRefresh() {
        refreshView()
    }

    override fun initScreenName() {
        // Used as page_name in both click events and passed to the login screen.
        screenName = "page_watch"
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
    }
}
