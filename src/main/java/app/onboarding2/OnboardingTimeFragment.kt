/*
 * Collects the notification time for onboarding and asks for notification permission before moving
 * on. A TimePicker in 12-hour display has its minute spinner narrowed to two entries when
 * possible. Tapping the confirm view builds an "H:MM:00" string, calls reset on the shared view
 * model, then stores the string in its answers. After that it sets the step to Hobby, either at
 * once or after the permission request completes.
 */
package app.onboarding2

import android.app.NotificationManager
import android.content.Context
import android.content.res.Resources
import android.widget.NumberPicker
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import app.helper.NotificationUtils
import onboarding.OnboardingViewModel
import org.garratra.midalia.databinding.FragmentOnboardingTimeBinding
import io.reactivex.internal.functions.Functions
import steps.OnboardingStep
import com.tbruyelle.rxpermissions2.RxPermissions
import java.util.Locale

class OnboardingTimeFragment : BaseFragment<FragmentOnboardingTimeBinding>() {

  lateinit var viewModel: OnboardingViewModel

  override fun initViewModel() {
    viewModel = ViewModelProvider(baseActivity!!, viewModelFactory)
      .get(OnboardingViewModel::class.java)
    // These lateinit fields are only assigned here, so reading them before initViewModel runs
    // throws UninitializedPropertyAccessException.
    notificationManager =
      baseActivity!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    rxPermissions = RxPermissions(baseActivity!!)
  }

  override fun observeData() {}

  lateinit var notificationManager: NotificationManager
  lateinit var rxPermissions: RxPermissions
  @JvmField var notificationTime = ""
  @JvmField val minuteValues = arrayOf("00", "30")
  /**
   * Set to true only after the minute spinner has been narrowed, and the click handler reads it to
   * decide whether the picker's minute is an index into minuteValues or a real minute.
   */
  @JvmField var minuteSpinnerRestricted = false


  override fun setupViews() {
    viewBinding.timePicker.setIs24HourView(false)
    viewBinding.timePicker.setOnTimeChangedListener(TimeChangedListener(this))
    // The spinner is found by the platform's own view id, and if it is absent the lookup throws.
    // The exception is caught and the flag stays false, so the full 0–59 minute is used, e.g.
    // minute 5 becomes "05".
    try {
      // Restrict the minute spinner to the entries of minuteValues
      val minutePicker: NumberPicker = viewBinding.timePicker.findViewById(
        Resources.getSystem().getIdentifier("minute", "id", "android")
      )
      minutePicker.apply {
        minValue = 0
        // Indices 0 and 1 show as "00" and "30" through displayedValues.
        maxValue = 1
        wrapSelectorWheel = true
        displayedValues = minuteValues
      }
      minuteSpinnerRestricted = true
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  override fun setupListeners() {
    viewBinding.secondLayout.throttleClicksDefault {
      viewBinding.firstLayout.setVisible(true)
    }
    viewBinding.thirdLayout.throttleClicksDefault {
      // Hour is 0–23 and unpadded, and minute is an index into minuteValues while the minute
      // spinner is restricted, e.g. hour 7 with index 1 gives "7:30:00".
      val minute = viewBinding.timePicker.minute
      notificationTime = viewBinding.timePicker.hour.toString() + ":" + (if (minuteSpinnerRestricted) minuteValues[minute] else "%02d".format(Locale.US, minute)) + ":00"
      viewModel.reset()
      viewModel.answers["notificationTime"] = notificationTime
      // When notifications are already enabled, or only turned off in the system settings, the
      // flow advances at once. Otherwise it moves on to Hobby once the request is answered.
      if (NotificationUtils.areNotificationsEnabled(notificationManager)) {
        viewModel.stepState.value = OnboardingStep.Hobby
        viewModel.eventState.value = "hobby"
      } else {
        /** Request the notification permission */
        if (!rxPermissions.isGranted(android.Manifest.permission.POST_NOTIFICATIONS)) {
          rxPermissions.request(android.Manifest.permission.POST_NOTIFICATIONS)
            .subscribe({
                viewModel.stepState.value = OnboardingStep.Hobby
                viewModel.eventState.value = "hobby"
            },
              Functions.ON_ERROR_MISSING,
              Functions.EMPTY_ACTION)
        } else {
          viewModel.stepState.value = OnboardingStep.Hobby
          viewModel.eventState.value = "hobby"
        }
      }
    }
  }

  override fun configureNavigation() {
    navigateOnResume = false
  }

  override fun cleanUp() {}

}
