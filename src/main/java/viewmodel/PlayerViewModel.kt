package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.result.Result

/** A text player's audio: loadUrl posts loading, then the address to play, for the player to observe. */
class PlayerViewModel : ViewModel() {
    val liveSource = MutableLiveData<Result<String>>()

    fun loadUrl(url: String) {
        liveSource.value = Result.Loading()
        liveSource.value = Result.Success<String>(200).also { it.data = url }
    }
}
