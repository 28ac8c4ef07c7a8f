/*
 * Exposes the inquiry and report states of one lazily created InquiryViewModel as LiveData bound
 * to owner, each built on first access.
 */
package viewmodel4

import app.rx.livedata.toLiveData
import base.AccountManager2
import app.exam.di.InquiryViewModel

class SettingsViewModel : AccountManager2() {
    private val repository: InquiryViewModel by lazy { InquiryViewModel() }
    val inquiryState by lazy {
        repository.inquiryState.toLiveData(owner)
    }
    val lastInquiry by lazy {
        repository.reportState.toLiveData(owner)
    }
}
