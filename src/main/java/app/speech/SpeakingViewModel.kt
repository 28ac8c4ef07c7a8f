package app.speech

import androidx.lifecycle.MutableLiveData
import app.result.Result
import app.ui2.urlEncoded
import base.AccountManager2
import app.mediator.CoreKit

/** A text's pronunciation: load posts the address of its sound (normal speed) for the text players. */
class SpeakingViewModel : AccountManager2() {
    val liveState = MutableLiveData<Result<String>>()

    fun load(text: String) {
        val constant = CoreKit.requireInstance().constant
        liveState.value = Result.Success<String>(200).also { it.data = String.format(constant.decrypt(constant.audioUrlTemplate), 1.0f, text.urlEncoded()) }
    }

    fun isPlayable(url: String?): Boolean = !url.isNullOrEmpty()
}
