/*
 * Android settings screen for a calendar reminder and a learning-time reminder, with one master
 * row that switches both on or off at once. The AppPreferences in contentStore are the shared
 * state. Click handlers and network results write to it first, and then updateCalendarViews,
 * updateNotificationSwitch and updateLearningTimeView redraw the switches and rows from it. The
 * learning time and its enabled flag come from a server request started in onCreate and from
 * viewModel results handled in observeViewModel. onResume turns both flags off when system
 * notifications are disabled, and onStop either schedules the daily alarm or cancels it.
 */
package org.garratra.mvvm.view.hero.setting

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.lifecycle.ViewModelProvider
import base.BaseBindingActivity
import app.base.ApiRequest
import app.helper.DateUtils2
import app.helper.NotificationUtils
import app.notification.NotificationTimeListener
import app.notification.SettingsConsumer
import app.settings.AppPreferences
import app.settings.UserInfo
import app.settings2.SettingsViewModel
import app.result.Result
import app.timepicker.LearningTimeDialog
import app.ui.ExactAlarmHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import app.ui.dialog.SimpleStyleDialog
import app.ui2.ActivityUtils
import app.ui2.ContextUtils
import app.ui2.setVisible
import app.ui2.throttleClicks
import app.viewmodel.AppViewModelFactory
import com.tbruyelle.rxpermissions2.RxPermissions
import java.util.Calendar
import java.util.Date
import org.garratra.application.MidaLiaApplication
import org.garratra.midalia.R
import org.garratra.mvvm.model.data.setting.LearningTime
import org.garratra.receiver.AlarmReceiver
import org.garratra.midalia.databinding.ActivitySettingNotificationBinding

class NotificationSettingActivity : BaseBindingActivity<ActivitySettingNotificationBinding>() {

    companion object {
        /**
         * Fallback hour and minute for learning-time keys that were never stored, so an unset time
         * shows as "00:00".
         */
        const val defaultValue = 0

        @JvmStatic
        fun refreshLearningTime(act: NotificationSettingActivity) {
            val dd = (act.contentStore as AppPreferences).preferences.getBoolean(AppPreferences.notificationLearning, false)
            act.updateLearningTimeView(String.format("%02d:%02d", (act.contentStore as AppPreferences).preferences.getInt(AppPreferences.notificationLearningTimeHour, defaultValue), (act.contentStore as AppPreferences).preferences.getInt(AppPreferences.notificationLearningTimeMin, defaultValue)), dd)
        }
    }

    lateinit var viewModel: SettingsViewModel
    lateinit var settingDialog: SimpleStyleDialog
    lateinit var learningNotificationDialog: LearningTimeDialog
    /**
     * Assigned in initViews. The picker opens at 20:00 in 12-hour mode, and
     * NotificationTimeListener receives the chosen time.
     */
    lateinit var timePickerDialog: TimePickerDialog
    lateinit var rxPermissions: RxPermissions
    lateinit var notificationManager: NotificationManager

    /**
     * Logs the back press, then finishes with the slide-left animation; super is not called.
     */
    override fun onBackPressed() {
        analyticsEventTracker.trackDefaultEvent(screenName, elementID = "click_back", eventType = "back_press")
        ActivityUtils.finishWithSlideLeft(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads viewModel, so initViews must already have assigned this lateinit property, or the
        // access throws. The learning-time request runs only for a logged-in user, and any running
        // request is cancelled before the new one starts.
        viewModel.learningTime.portalsController.value.run {
            if ((ApiRequest.cacheStore as UserInfo).isLoggedIn()) {
                cancel()
                startRequest(true) {
                    val constant = MidaLiaApplication.getInstance().constant
                    // The fetch runs on the io scheduler and delivers on the main thread. The
                    // subscription is stored on the controller, and errors go to handleThrowable
                    // with false.
                    asFlowable().flatMap { MidaLiaApplication.getAppComponent().learningTimeApi.getLearningTime(constant.getHistoryUrl(), ApiRequest.params(it)) }
                        .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { subscription = it }
                        .subscribeBy(onError = { handleThrowable(it, false) }, onNext = { notifySuccess(it) })
                }
            }
        }
        // Asks for the exact-alarm permission only when alarms cannot be scheduled yet.
        if (!ExactAlarmHelper.canScheduleAlarms(this)) {
            ExactAlarmHelper.requestExactAlarmPermission(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // If the user turned notifications off in system settings, both stored flags are cleared
        // so the switches do not show reminders that cannot fire.
        if (!NotificationUtils.areNotificationsEnabled(notificationManager)) {
            (contentStore as AppPreferences).isNotificationCalendarEnabled = false
            (contentStore as AppPreferences).setNotificationLearning(false)
            resetNotificationSettings()
        }
    }

    override fun onStop() {
        super.onStop()

        // Leaving the screen applies the calendar setting. When it is on, the daily alarm is
        // scheduled; otherwise the matching alarm is cancelled.
        if ((contentStore as AppPreferences).isNotificationCalendarEnabled) {
            ExactAlarmHelper.scheduleDailyAlarm(this)
        } else {
            // The intent carries the same receiver, action and request code 35800 that identify
            // the alarm, so AlarmManager.cancel can match it.
            val intent = Intent(this, AlarmReceiver::class.java)
            val constant = MidaLiaApplication.getInstance().constant
            intent.action = constant.resolve(constant.alarmAction)
            // From Android 12 (S) on, a mutability flag must be given. Below S,
            // FLAG_CANCEL_CURRENT replaces any existing PendingIntent before it is cancelled.
            val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getBroadcast(this, 35800, intent, PendingIntent.FLAG_MUTABLE)
            } else {
                PendingIntent.getBroadcast(this, 35800, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            }

            val am = getSystemService(Context.ALARM_SERVICE) as AlarmManager
            am.cancel(pendingIntent)
        }
    }

    override fun initViews() {
        val factory = viewModelFactory as AppViewModelFactory
        // Builds the SettingsViewModel through the app factory so that it is scoped to this
        // activity's viewModelStore.
        viewModel = ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)[SettingsViewModel::class.java]
        timePickerDialog = TimePickerDialog(this, R.style.TimePickerDialogTheme, NotificationTimeListener(this), 20, 0, false)
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        rxPermissions = RxPermissions(this)


        // Permission dialog with a title, a message, a "go to settings" confirm label and a "not
        // now" label.
        settingDialog = SimpleStyleDialog().apply {
            showDialog(supportFragmentManager)
            configure(R.string.permission_notification_title, R.string.permission_notification_content, R.string.permission_go_to_settings, R.string.permission_not_now, null, null)
        }

        learningNotificationDialog = LearningTimeDialog().apply {
            showDialog(supportFragmentManager, this@NotificationSettingActivity.screenName)
        }
    }

    override fun bindListeners() {
        // Confirm opens this app's system details page, where notifications can be switched on,
        // with request code 111.
        settingDialog.onConfirm = {
            val i = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName))
            i.addCategory(Intent.CATEGORY_DEFAULT)
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivityForResult(i, 111)
        }

        viewBinding.backIconText.throttleClicks {
            ActivityUtils.finishWithSlideLeft(this)
        }

        // Master row. When it is off, it asks for notification permission, checks all three
        // switches and sets both stored flags; when it is on, it clears them all. The refresh
        // calls then redraw the views from the stored flags.
        viewBinding.notificationLayoutFive.throttleClicks {
            if (!viewBinding.secondNotificationSwitch.isChecked) {
                requestNotificationPermission()
                viewBinding.secondNotificationSwitch.isChecked = true
                viewBinding.firstNotificationSwitch.isChecked = true
                viewBinding.thirdNotificationSwitch.isChecked = true
                (contentStore as AppPreferences).setNotificationLearning(true)
                (contentStore as AppPreferences).isNotificationCalendarEnabled = true
            } else {
                viewBinding.secondNotificationSwitch.isChecked = false
                viewBinding.firstNotificationSwitch.isChecked = false
                viewBinding.thirdNotificationSwitch.isChecked = false
                (contentStore as AppPreferences).setNotificationLearning(false)
                (contentStore as AppPreferences).isNotificationCalendarEnabled = false
            }

            refreshLearningTime(this@NotificationSettingActivity)
            updateCalendarViews()
        }

        // Calendar row. It toggles only the calendar flag and the time row below it, then
        // recomputes the master switch.
        viewBinding.notificationLayoutFour.throttleClicks {
            if (!viewBinding.firstNotificationSwitch.isChecked) {
                requestNotificationPermission()
                viewBinding.firstNotificationSwitch.isChecked = true
                (contentStore as AppPreferences).isNotificationCalendarEnabled = true
                viewBinding.notificationLayoutOne.setVisible(true)
            } else {
                viewBinding.firstNotificationSwitch.isChecked = false
                (contentStore as AppPreferences).isNotificationCalendarEnabled = false
                viewBinding.notificationLayoutOne.setVisible(false)
            }
            updateNotificationSwitch()
        }

        // Opens the picker preset to the stored calendar hour and minute.
        viewBinding.notificationLayoutOne.throttleClicks {
            timePickerDialog.updateTime((contentStore as AppPreferences).notificationHour, (contentStore as AppPreferences).notificationMinute)
            timePickerDialog.show()
        }

        // The learning switch is not flipped here. The current time text and the requested new
        // state (the inverse of the switch) go to the viewModel, and the switch changes only when
        // the languageRepository result arrives. Analytics records the state before the toggle.
        viewBinding.notificationLayoutSix.throttleClicks {
            if (!viewBinding.thirdNotificationSwitch.isChecked) {
                requestNotificationPermission()
            }
            viewModel.updateLearningTime(viewBinding.secondNotificationText.text.toString(), !viewBinding.thirdNotificationSwitch.isChecked)
            analyticsEventTracker.trackDefaultEvent(screenName, elementID = "click_learning_notification", eventType = viewBinding.thirdNotificationSwitch.isChecked.toString())
        }

        // The time dialog opens only while the learning flag is stored as on.
        viewBinding.notificationLayoutThree.throttleClicks {
            val ddd = contentStore as AppPreferences
            if (ddd.preferences.getBoolean(AppPreferences.notificationLearning, false)) {
                analyticsEventTracker.trackDefaultEvent(screenName, elementID = "click_learning_time")
                learningNotificationDialog.mode= LearningTimeDialog.Mode.Setting
                learningNotificationDialog.refresh()
            }
        }

        // The dialog saves the chosen time to preferences, so the text is re-read from there as
        // "HH:mm".
        learningNotificationDialog.onConfirm = {
            viewBinding.secondNotificationText.text = String.format("%02d:%02d", (contentStore as AppPreferences).preferences.getInt(AppPreferences.notificationLearningTimeHour, defaultValue), (contentStore as AppPreferences).preferences.getInt(AppPreferences.notificationLearningTimeMin, defaultValue))
        }
    }

    override fun initViewBinding() {
        super.initViewBinding()
        ActivityUtils.setSystemBarColors(this, ContextCompat.getColor(this, R.color.course_outline_bar), true, ContextCompat.getColor(this, R.color.course_outline_bar), true)
    }

    override fun updateViews() {
        // Hides the second row, then draws every row from the stored preferences.
        viewBinding.notificationLayoutTwo.setVisible(false)
        refreshLearningTime(this@NotificationSettingActivity)
        updateCalendarViews()
    }

    override fun onDataLoaded() {

    }

    override fun observeViewModel() {
        // Result of the learning-time fetch. Loading shows the spinner, and success or error
        // dismisses it.
        viewModel.dictionaryRepository.value.observe(this) {
            with(it) {
                when (this) {
                    is Result.LoadingState<*> -> {
                        loadingDialog.show()
                    }
                    is Result.Success<*> -> {
                        loadingDialog.dismiss()
                        val data = (this.data as LearningTime)
                        with(viewBinding) {
                            // Net effect: the section stays visible only in landscape.
                            llAreaTimeSection.setVisible(true)
                            if (!ContextUtils.isLandscape(this@NotificationSettingActivity)) {
                                llAreaTimeSection.setVisible(false)
                            }
                            // The server time is split on ':', so "21:30" gives hour 21 and minute
                            // 30. Each value is committed synchronously before the view reads it
                            // back.
                            val time = data.data.learningTime.split(':')

                            (contentStore as AppPreferences).preferences.edit(commit = true) {
                                putInt(AppPreferences.notificationLearningTimeHour, time[0].toInt())
                            }

                            (contentStore as AppPreferences).preferences.edit(commit = true) {
                                putInt(AppPreferences.notificationLearningTimeMin, time[1].toInt())
                            }

                            // The server's enabled flag is kept only while system notifications
                            // are allowed; otherwise learning is stored as off.
                            if (NotificationUtils.areNotificationsEnabled(notificationManager)) {
                                (contentStore as AppPreferences).setNotificationLearning(data.data.enable)
                            } else {
                                (contentStore as AppPreferences).setNotificationLearning(false)
                            }

                            updateLearningTimeView(data.data.learningTime, (contentStore as AppPreferences).preferences.getBoolean(AppPreferences.notificationLearning, false))

                            updateNotificationSwitch()
                        }
                    }
                    is Result.ErrorState<*> -> {
                        loadingDialog.dismiss()
                    }
                }
            }
        }

        // Result of updateLearningTime. Success flips the stored learning flag, which is the
        // toggle requested at the learning row, then redraws. An error leaves the flag as it was
        // and shows errorMessage as a toast.
        viewModel.languageRepository.value.observe(this) {
            with(it) {
                when (this) {
                    is Result.LoadingState<*> -> {
                        loadingDialog.show()
                    }
                    is Result.Success<*> -> {
                        loadingDialog.dismiss()

                        with(viewBinding) {
                            (contentStore as AppPreferences).setNotificationLearning(!(contentStore as AppPreferences).preferences.getBoolean(AppPreferences.notificationLearning, false))
                            refreshLearningTime(this@NotificationSettingActivity)
                            updateNotificationSwitch()
                        }
                    }
                    is Result.ErrorState<*> -> {
                        loadingDialog.dismiss()
                        ContextUtils.showToast(this@NotificationSettingActivity, 0, errorMessage)
                    }
                }
            }
        }
    }

    /**
     * Does nothing when notifications are already enabled, or when POST_NOTIFICATIONS is already
     * granted. Otherwise it requests the permission, and SettingsConsumer receives the result.
     */
    fun requestNotificationPermission() {
        if (NotificationUtils.areNotificationsEnabled(notificationManager)) {
            // 已有權限，迅速返回
            return
        }

        if (!rxPermissions.isGranted("android.permission.POST_NOTIFICATIONS")) {
            rxPermissions.request("android.permission.POST_NOTIFICATIONS")
                    .subscribe(SettingsConsumer(0, this))
        }
    }

    /**
     * Puts the given hour and minute on today's date and shows it in the calendar time text, using
     * DateUtils2.timeFormat.
     */
    fun setTimeText(hour: Int, min: Int) {
        Calendar.getInstance().apply {
            setTime(Date(System.currentTimeMillis()))
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, min)
            viewBinding.firstNotificationText.text = DateUtils2.timeFormat.format(time)
        }
    }

    /**
     * Redraws the master switch, the learning row and the calendar row from preferences, for
     * example after onResume has cleared the flags.
     */
    fun resetNotificationSettings() {
        updateNotificationSwitch()
        refreshLearningTime(this@NotificationSettingActivity)
        updateCalendarViews()
    }

    /**
     * The calendar switch and its time row follow the stored calendar flag, and the time text
     * shows the stored calendar hour and minute.
     */
    fun updateCalendarViews() {
        viewBinding.firstNotificationSwitch.isChecked = (contentStore as AppPreferences).isNotificationCalendarEnabled
        viewBinding.notificationLayoutOne.setVisible((contentStore as AppPreferences).isNotificationCalendarEnabled)

        setTimeText((contentStore as AppPreferences).notificationHour, (contentStore as AppPreferences).notificationMinute)
    }

    /**
     * The master switch is on when either reminder is on. For example, calendar off and learning
     * on gives checked.
     */
    fun updateNotificationSwitch() {
        viewBinding.secondNotificationSwitch.isChecked = if ((contentStore as AppPreferences).isNotificationCalendarEnabled) {
            true
        } else {
            (contentStore as AppPreferences).preferences.getBoolean(AppPreferences.notificationLearning, false)
        }
    }

    /**
     * Sets the learning switch, shows or hides the time row, and colours the time text with one
     * opaque ARGB colour when enabled and another when disabled.
     */
    fun updateLearningTimeView(learningTime: String, enable: Boolean) {
        viewBinding.thirdNotificationSwitch.isChecked = enable
        viewBinding.secondNotificationText.text = learningTime
        viewBinding.notificationLayoutThree.setVisible(enable)
        viewBinding.secondNotificationText.setTextColor(if (enable) 0xFF7E3AAF.toInt() else 0xFF787878.toInt())
    }
}
