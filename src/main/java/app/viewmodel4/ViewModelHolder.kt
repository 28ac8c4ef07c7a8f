/*
 * Keeps one NetworkMonitor, built lazily on first viewModel access.
 */
package app.viewmodel4

import app.network.NetworkMonitor

@Suppress("MemberVisibilityCanBePrivate")
class ViewModelHolder {
    val viewModel: Lazy<NetworkMonitor> = lazy { NetworkMonitor() }
}
