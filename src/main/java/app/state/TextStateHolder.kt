package app.state

import app.network.module.NetworkModule2

/** The video a word's example line comes from, as its loader posts it. */
class TextStateHolder : NetworkModule2() {
    val state = lazy { videoLiveData }
}
