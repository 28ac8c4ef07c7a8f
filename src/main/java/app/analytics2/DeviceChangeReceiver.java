package app.analytics2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Broadcast receiver that submits an update task to {@link DeviceStatusMonitor}
 * on every received broadcast.
 */
public final class DeviceChangeReceiver extends BroadcastReceiver {

    public final DeviceStatusMonitor monitor;

    public DeviceChangeReceiver(DeviceStatusMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The intent is ignored; every broadcast submits the same task with no signal strength.
        monitor.submit(new MonitorUpdateTask(monitor, null));
    }
}
