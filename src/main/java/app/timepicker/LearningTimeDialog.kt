package app.timepicker

import androidx.lifecycle.MutableLiveData
import app.base.ApiRequest
import app.base.DialogSize
import app.mediator.CoreKit
import app.result.Result
import app.settings.AppPreferences
import app.ui2.throttleClicksDefault
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.garratra.application.MidaLiaApplication
import org.garratra.constant.Constant
import org.garratra.midalia.databinding.DialogLearningNotificationBinding
import ui.base.BaseFragment

/**
 * The daily learning reminder's time. refresh shows it at the kept time; confirming sends the time
 * (reminder on) to the backend, and once it is stored there the time and the reminder flag are
 * kept (StateObserverLambda) and onConfirm runs.
 */
class LearningTimeDialog : BaseFragment<DialogLearningNotificationBinding>() {

    /** Where the dialog is opened from: the settings screen opens it to change the time. */
    enum class Mode { Setting }

    var mode: Mode = Mode.Setting

    /** The state of the time's update request. */
    val updateState = MutableLiveData<Result<Any?>>()

    override val dialogSize: DialogSize get() = DialogSize.MatchParent

    override fun bindViews() {
        binding.timePicker.setIs24HourView(true)
        binding.timePicker.setOnTimeChangedListener(TimePickerChangeListener(this))
    }

    override fun setupListeners() {
        binding.btnPositive.throttleClicksDefault { sendTime() }
        binding.tvCancel.throttleClicksDefault { dismissDialog() }
    }

    override fun setupObservers() {
        updateState.observe(this, ObserverWrapper(StateObserverLambda(this)))
    }

    override fun loadData() {
        binding.timePicker.currentHour = qcConfig.preferences.getInt(AppPreferences.notificationLearningTimeHour, 20)
        binding.timePicker.currentMinute = qcConfig.preferences.getInt(AppPreferences.notificationLearningTimeMin, 0)
    }

    /** Shows the dialog at the kept time. */
    fun refresh() = show()

    private fun sendTime() {
        updateState.value = Result.Loading()
        val time = String.format("%02d:%02d", binding.timePicker.currentHour, binding.timePicker.currentMinute)
        val constant = CoreKit.requireInstance().constant as Constant
        MidaLiaApplication.getAppComponent().learningTimeApi
            .updateLearningTime(constant.getHistoryUrl(), ApiRequest.params(null), mapOf("learningTime" to time, "enable" to true))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isSuccessful) {
                    updateState.value = Result.Success(response.code())
                    onConfirm?.invoke()
                } else {
                    updateState.value = Result.Error(response.code(), response.message())
                }
            }, { error -> updateState.value = Result.Error(0, error.message) })
    }
}
