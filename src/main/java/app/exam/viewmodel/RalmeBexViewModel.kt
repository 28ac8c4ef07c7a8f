package app.exam.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The caption quiz's player state, shared by the quiz views of one screen: playing or paused. */
class RalmeBexViewModel : ViewModel() {
    val isPlaying = MutableLiveData(false)
}
