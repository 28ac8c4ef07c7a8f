package com.midalia.core.module.network.state

/** A screen's request as its observers see it: loading, its data, or the error's message. */
sealed class NetworkState {
    object Loading : NetworkState()
    class Success(val data: Any?) : NetworkState()
    class Error(val error: String?) : NetworkState()
}
