/*
 * Holds one NetworkMonitor, created lazily on first read of viewModel.
 */
package app.viewmodel4

import app.network.NetworkMonitor
import app.network.module.NetworkModule2

@Suppress("MemberVisibilityCanBePrivate")
class SecondaryViewModelHolder : NetworkModule2() {
    val viewModel: Lazy<NetworkMonitor> = lazy { NetworkMonitor() }
}
