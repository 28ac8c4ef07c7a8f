/*
 * Compares live connectivity and network type with the values cached on DeviceStatusMonitor. When
 * either differs, or the monitor is flagged dirty, it updates that cache and notifies the
 * monitor's listeners with a NetworkSnapshot. The snapshot is built from the monitor's stored
 * carrier, operator, Wi-Fi and radio fields.
 */
package app.analytics2;

import app.bridge.LifecycleTask;

public final class DeviceStateUpdateTask extends LifecycleTask {

    public final DeviceStatusMonitor monitor;

    public DeviceStateUpdateTask(DeviceStatusMonitor monitor) {
        super(1);
        this.monitor = monitor;
    }

    @Override
    public final void run() {
        boolean currentlyConnected = DeviceStatusMonitor.isNetworkConnected();
        int currentNetworkType = DeviceStatusMonitor.currentNetworkType();
        // Publish only when connectivity or network type changed, or the state is marked dirty
        if (monitor.networkConnected != currentlyConnected
                || monitor.lastNetworkType != currentNetworkType
                || monitor.stateDirty) {
            // The cache is written before notifying so the next run compares against what was just
            // published. Clearing stateDirty means a later run with unchanged values publishes
            // nothing.
            monitor.networkConnected = currentlyConnected;
            monitor.lastNetworkType = currentNetworkType;
            monitor.stateDirty = false;
            monitor.notifyListeners(
                    new NetworkSnapshot(
                            DeviceStatusMonitor.currentNetworkType(),
                            monitor.networkConnected,
                            monitor.carrierName, monitor.mobileCountryCode, monitor.mobileNetworkCode,
                            monitor.networkOperatorName, monitor.simOperatorName,
                            monitor.wifiName, monitor.radioTechnology));
        }
    }
}
