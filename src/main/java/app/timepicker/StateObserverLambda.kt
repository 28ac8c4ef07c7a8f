/*
 * Maps Result states onto a LearningTimeDialog. Loading shows progress; success stores the time
 * picker's hour and minute in preferences, turns learning notifications on and closes the dialog;
 * an error hides progress and shows its message as a toast. A state that is not a Result throws
 * ClassCastException.
 */
package app.timepicker

import app.result.Result
import app.settings.AppPreferences
import app.ui2.DeviceInfo
import app.ui2.ActivityUtils
import ui.base.BaseFragment

class StateObserverLambda(private val d: LearningTimeDialog) : Function1<Any?, Unit> {
    override fun invoke(state: Any?) {
        when (val result = state as Result<*>) {
            is Result.LoadingState -> d.showProgress()
            is Result.Success -> {
                d.hideProgress()
                val h = d.binding.timePicker.currentHour
                val m = d.binding.timePicker.currentMinute
                ActivityUtils.hideKeyboard(d.requireActivity())
                // Each value is committed synchronously in its own edit before notifications are
                // enabled.
                d.qcConfig.preferences.edit().putInt(AppPreferences.notificationLearningTimeHour, h).commit()
                d.qcConfig.preferences.edit().putInt(AppPreferences.notificationLearningTimeMin, m).commit()
                d.qcConfig.setNotificationLearning(true)
                d.closeDialog()
            }
            is Result.ErrorState -> {
                d.hideProgress()
                BaseFragment.showToast(d, result.message)
            }
        }
    }
}
