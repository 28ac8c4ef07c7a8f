/*
 * Drives profile editing, the daily learning reminder, the boot receiver and deep links through
 * real screens, receivers and a service, against a class-wide backend. Results are read from
 * Robolectric shadows: activities the application started, scheduled alarms, pending jobs, shown
 * notifications and toasts. Each hop of navigation is checked by class name, and the next screen
 * is then built from the exact intent the previous one started. For the reminder, the test only
 * checks that a job was scheduled and then calls the service's work method by reflection.
 */
package org.garratra.midalia

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.app.job.JobScheduler
import android.content.DialogInterface
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import backend.Backend
import com.midalia.core.module.constants.CoreConstant
import com.midalia.core.module.database.CoreDatabase
import com.midalia.core.mvvm.view.activity.CoreDynamicLinkActivity
import com.midalia.core.mvvm.view.activity.CoreTransferMediatorActivity
import org.garratra.application.MidaLiaApplication
import org.garratra.mvvm.model.data.hero.database.LearningNotificationInfoEntity
import org.garratra.mvvm.view.account.AccountActivity
import org.garratra.mvvm.view.account.EditProfileActivity
import org.garratra.mvvm.view.challenge.PronunciationChallengeActivity
import org.garratra.mvvm.view.hero.setting.NotificationSettingActivity
import org.garratra.mvvm.view.login.LoginActivity
import org.garratra.mvvm.view.main.MainActivity
import app.settings.AppPreferences
import org.garratra.receiver.AlarmReceiver
import org.garratra.service.LearningAlarmService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/** Editing the profile's name, the learning reminder's alarm and notification, and deep links to a tab and to a challenge day. */
@RunWith(RobolectricTestRunner::class)
class ProfileAlarmLinkTest {
    companion object {
        @ClassRule @JvmField val server = AppBackend()
    }

    private val backend get() = server.backend

    private val app get() = MidaLiaApplication.instance

    @Test
    fun editingTheProfileNameStoresItOnTheBackendAndInTheApp() {
        // The returned account is the backend's own record, so its name shows what the app
        // uploaded.
        val account = backend.store.addAccount("bea@example.com", "secret1", "Bea", null, null)
        val login = Robolectric.buildActivity(LoginActivity::class.java,
            LoginActivity.createIntent(app, null, false, false, false, loginViaEmail = true)).setup().get()
        login.viewBinding.etLoginEmail.setText("bea@example.com")
        login.viewBinding.etLoginPassword.setText("secret1")
        login.viewBinding.btnSignIn.performClick()
        // Sign-in finishes asynchronously, so the test polls the app's user info.
        waitFor("the sign-in") { app.userInfo.isLoggedIn() }

        // The account screen's edit button opens the profile editor.
        Robolectric.buildActivity(AccountActivity::class.java).setup().get().viewBinding.tvIconEdit.performClick()
        // The account screen starts the editor through the application. Peeking leaves the intent
        // in place for the next line to take.
        waitFor("the profile editor") { shadowOf(app).peekNextStartedActivity()?.component?.className == EditProfileActivity::class.java.name }
        // Building from the started intent keeps whatever extras the account screen put in it.
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        edit.viewBinding.etNickname.setText("Beatrice")
        edit.viewBinding.tvIconSave.performClick()
        // The name must update first in the app, and then (next line) on the backend's record.
        waitFor("the saved name") { app.userInfo.name == "Beatrice" }
        assertEquals("Beatrice", account.name)

        // Saving again with nothing changed only closes the editor: no upload runs, so no error follows.
        Robolectric.buildActivity(AccountActivity::class.java).setup().get().viewBinding.tvIconEdit.performClick()
        waitFor("the profile editor again") { shadowOf(app).peekNextStartedActivity()?.component?.className == EditProfileActivity::class.java.name }
        val unchanged = Robolectric.buildActivity(EditProfileActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The toast count before saving. An unchanged count afterwards shows that no error toast
        // appeared.
        val toasts = ShadowToast.shownToastCount()
        unchanged.viewBinding.tvIconSave.performClick()
        waitFor("the editor to close") { unchanged.isFinishing }
        // Gives a late error about a second of real time to surface: 40 main-looper idles, 25 ms
        // apart.
        repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        // On failure, the message shows the latest toast's text.
        assertEquals(ShadowToast.getTextOfLatestToast(), toasts, ShadowToast.shownToastCount())
    }

    @Test
    fun theDailyLearningAlarmPostsItsReminder() {
        // The user grants exact alarms and notifications, picks 08:30 for the (default on)
        // reminder in the notification settings and leaves them, which books the alarm.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // Without this grant the reminder could not be posted at the end of the test.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val settings = Robolectric.buildActivity(NotificationSettingActivity::class.java).setup()
        settings.get().viewBinding.notificationLayoutOne.performClick()
        waitFor("the time picker") { ShadowDialog.getLatestDialog() is TimePickerDialog }
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(8, 30) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The alarm is only read after pause and stop, because leaving the screen is what books
        // it.
        settings.pause().stop()
        val alarms = shadowOf(settings.get().getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val alarm = alarms.peekNextScheduledAlarm()
        // HH:mm is formatted in the JVM's default time zone, the same zone the picker's 08:30 was
        // set in.
        assertEquals("08:30", SimpleDateFormat("HH:mm").format(Date(alarm!!.triggerAtTime)))

        // At 08:30 the platform fires the alarm: its broadcast reaches the manifest's receiver,
        // which hands the work to the service (a job) and books the next day's alarm.
        SystemClock.setCurrentTimeMillis(alarm.triggerAtTime + 1000)
        // The clock has just been set one second past the trigger time, so the receiver sees the
        // alarm's time as reached.
        alarms.fireAlarm(alarm)
        shadowOf(Looper.getMainLooper()).idle()
        // This is the broadcast intent the alarm's PendingIntent carried. It is handed to the
        // service's work method below.
        val fired = shadowOf(alarm.operation).savedIntent
        val jobs = (app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).allPendingJobs
        // single() requires exactly one pending job, and it must target LearningAlarmService.
        assertEquals(LearningAlarmService::class.java.name, jobs.single().service.className)
        val next = alarms.peekNextScheduledAlarm()!!
        // A later trigger showing the same 08:30 means the alarm was booked for the following day.
        assertTrue(next.triggerAtTime > alarm.triggerAtTime)
        assertEquals("08:30", SimpleDateFormat("HH:mm").format(Date(next.triggerAtTime)))
        val service = Robolectric.buildService(LearningAlarmService::class.java).create().get()
        // A reminder recorded twelve hours from now on the same day (08:30 for a run at 20:30, say)
        // is another hour's, so this hour's is still posted.
        val otherHalf = Date(System.currentTimeMillis() + (if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 12) 12 else -12) * 3600_000L)
        // `otherHalf` is twelve hours ahead before noon and twelve hours back from noon, so it
        // stays on today's date. At 09:10 it is 21:10; at 15:00 it is 03:00. It is formatted with
        // the service's own dateHourFormat so it matches the service's lookup.
        CoreDatabase.getInstance().executeTransaction { it.insertOrUpdate(LearningNotificationInfoEntity(service.dateHourFormat.format(otherHalf))) }
        // onHandleWork is not public, so it is made accessible and invoked by reflection with the
        // fired intent.
        LearningAlarmService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, fired)
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Exactly one notification must appear, even though a record for the other half of the day
        // exists.
        waitFor("the reminder") { notifications.size() == 1 }
        assertEquals(app.getString(R.string.core_alarm_notification_title),
            shadowOf(notifications.allNotifications[0]).contentTitle.toString())
    }

    @Test
    fun afterARebootTheDailyReminderIsBookedAgain() {
        // The reminder (on by default) was set to 07:45 before the device restarted: alarms do
        // not outlive a reboot, so the boot broadcast books it again.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // Only the stored preference is set. The empty alarm list checked next shows that nothing
        // is booked before the broadcast.
        AppPreferences.getInstance().setNotificationTime(7, 45)
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        assertEquals(0, alarms.scheduledAlarms.size)
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        // Idling the main looper delivers the boot broadcast to the manifest's receivers.
        shadowOf(Looper.getMainLooper()).idle()

        // The predicate picks the alarm aimed at this package's AlarmReceiver. single() throws if
        // there is none or more than one.
        val reminder = alarms.scheduledAlarms.single { shadowOf(it.operation).savedIntent.component?.className == AlarmReceiver::class.java.name }
        assertEquals("07:45", SimpleDateFormat("HH:mm").format(Date(reminder.triggerAtTime)))
        // The alarm's action must match the resolved alarm action, or the receiver would not treat
        // the broadcast as the reminder.
        assertEquals(app.constant.resolve(app.constant.alarmAction), shadowOf(reminder.operation).savedIntent.action)
        // The first version's boot receiver books its own daily alarm from its stored settings.
        val older = alarms.scheduledAlarms.single { shadowOf(it.operation).savedIntent.component?.className == org.garratra.alarm.AlarmReceiver::class.java.name }
        // The other AlarmReceiver has the same simple name in another package, hence the fully
        // qualified class. Its alarm repeats every day.
        assertEquals(AlarmManager.INTERVAL_DAY, older.interval)

        // When that alarm fires, its receiver posts the reminder; Android 12+ throws on a tap action
        // made without a mutability flag, so it has to be immutable.
        alarms.fireAlarm(older)
        shadowOf(Looper.getMainLooper()).idle()
        val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals(app.getString(R.string.alarm_notification_title), shadowOf(shown).contentTitle.toString())
        // The tap action must be immutable.
        assertTrue(shown.contentIntent.isImmutable)
    }

    @Test
    fun aLinkToTheHeroTabOpensTheMainScreenAtIt() {
        // The link travels as the "intent_uri_data" extra. Its query parameter appPage=heroTab
        // names the tab.
        val link = Intent(app, CoreDynamicLinkActivity::class.java)
            .putExtra("intent_uri_data", backend.baseUrl + "?appPage=heroTab")
        Robolectric.buildActivity(CoreDynamicLinkActivity::class.java, link).setup()
        waitFor("the transfer screen") { shadowOf(app).peekNextStartedActivity() != null }
        val transfer = shadowOf(app).nextStartedActivity
        // The link screen goes through the transfer mediator rather than opening the main screen
        // itself.
        assertEquals(CoreTransferMediatorActivity::class.java.name, transfer.component?.className)

        Robolectric.buildActivity(CoreTransferMediatorActivity::class.java, transfer).setup()
        waitFor("the main screen") { shadowOf(app).peekNextStartedActivity() != null }
        val main = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component?.className)
        // The tab arrives as a serializable MainTab extra, not as a string.
        assertEquals(MainActivity.MainTab.Hero, main.getSerializableExtra("intent_main_tab"))
    }

    @Test
    fun aChallengeDayLinkOpensThatDaysChallenge() {
        // The path is "everyday/" followed by the day in yyyyMMdd form.
        val link = Intent(app, CoreDynamicLinkActivity::class.java)
            .putExtra("intent_uri_data", backend.baseUrl + "everyday/20251216")
        Robolectric.buildActivity(CoreDynamicLinkActivity::class.java, link).setup()
        waitFor("the transfer screen") { shadowOf(app).peekNextStartedActivity() != null }
        Robolectric.buildActivity(CoreTransferMediatorActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        waitFor("the challenge screen") { shadowOf(app).peekNextStartedActivity() != null }
        val challenge = shadowOf(app).nextStartedActivity
        // The mediator opens the challenge screen directly, with the challenge id as an int extra;
        // the assertion below uses 0 as the default when the extra is missing.
        assertEquals(PronunciationChallengeActivity::class.java.name, challenge.component?.className)
        // seed/challenges.json: challenge 2 is the one published on 2025-12-16
        assertEquals(2, challenge.getIntExtra("intent_pronunciation_challenge_id", 0))
    }
}
