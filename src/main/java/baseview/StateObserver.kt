package baseview

import androidx.lifecycle.Observer
import app.result.Result
import com.midalia.core.view.player.CoreTextPlayer

/** The player follows its audio's load: loading, then the clip at the address, or failed. */
class StateObserver(private val player: CoreTextPlayer<*>, private val kind: Int) : Observer<Result<String>> {
    override fun onChanged(value: Result<String>) {
        when (value) {
            is Result.LoadingState -> player.networkState = CoreTextPlayer.NetworkState.Loading
            is Result.Success -> if (value.data.isEmpty()) player.networkState = CoreTextPlayer.NetworkState.Failed else player.setDataSource(value.data)
            is Result.ErrorState -> player.networkState = CoreTextPlayer.NetworkState.Failed
        }
    }
}
