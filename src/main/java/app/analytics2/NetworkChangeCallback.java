/*
 * Hooks connectivity events into DeviceStatusMonitor. Whether a network appears, is lost or
 * changes capabilities, the same MonitorUpdateTask with a null strength is submitted. The Network
 * and capabilities arguments are ignored, and the task re-reads state itself.
 */
package app.analytics2;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Submits an update task to {@link DeviceStatusMonitor} on every network event.
 */
public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {

    public final DeviceStatusMonitor monitor;

    public NetworkChangeCallback(DeviceStatusMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onAvailable(Network network) {
        monitor.submit(new MonitorUpdateTask(monitor, null));
    }

    @Override
    public final void onLost(Network network) {
        monitor.submit(new MonitorUpdateTask(monitor, null));
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        monitor.submit(new MonitorUpdateTask(monitor, null));
    }
}
