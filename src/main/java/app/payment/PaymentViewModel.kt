package app.payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.billingclient.api.Purchase

/** A purchase's states as the level test's plan page observes them: its status, error, success and cancel. */
class PaymentViewModel : ViewModel() {
    private val status = MutableLiveData<Int>()
    private val error = MutableLiveData<String?>()
    private val success = MutableLiveData<Purchase>()
    private val cancel = MutableLiveData<Unit>()

    fun paymentStatus(): MutableLiveData<Int> = status
    fun paymentError(): MutableLiveData<String?> = error
    fun paymentSuccess(): MutableLiveData<Purchase> = success
    fun paymentCancel(): MutableLiveData<Unit> = cancel
}
