/*
 * List view holder that shows either a loading layout or a tap-to-retry layout. Its binding is
 * inflated by reflection. A tap on the retry layout calls the supplied listener, and bindState
 * picks the visible layout from the load status. Adapters build it through the companion create,
 * which forwards to Factory.
 */
package app.ui.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.paging.LoadState
import app.ui2.getLayoutInflater
import app.ui2.setVisible
import app.widget.setTextResource
import core2.BaseCoreComponent
import org.garratra.midalia.R
import org.garratra.midalia.databinding.HolderItemNetworkStateBinding

/**
 * Calls the binding's static inflate(LayoutInflater, ViewGroup, Boolean) with false, so the view
 * is not attached to the parent.
 */
class NetworkStateHolder(parent: ViewGroup, val retryListener: () -> Unit) : BaseCoreComponent<HolderItemNetworkStateBinding>(
    HolderItemNetworkStateBinding::class.java
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, parent.getLayoutInflater(), parent, false) as HolderItemNetworkStateBinding
) {
    init {
        viewBinding.firstLayout.setOnClickListener { retryListener() }
        viewBinding.firstTextView.setTextResource(R.string.holder_item_network_tap_to_retry_label)
    }

    fun bindState(loadState: LoadState?) {
        // A null state or any other status leaves both layouts as they were.
        when (loadState?.status) {
            LoadState.LoadStatus.LOADING -> {
                viewBinding.firstLayout.setVisible(false)
                viewBinding.secondLayout.setVisible(true)
            }
            LoadState.LoadStatus.FAILED -> {
                viewBinding.firstLayout.setVisible(true)
                viewBinding.secondLayout.setVisible(false)
            }
            else -> {}
        }
    }

    object Factory {
        fun create(parent: ViewGroup, retryListener: () -> Unit) = NetworkStateHolder(parent, retryListener)
    }

    companion object {
        const val VIEW_TYPE = 0

        /** The factory's create under the name the adapters call. */
        fun create(parent: ViewGroup, retryListener: () -> Unit) = Factory.create(parent, retryListener)
    }
}
