/*
 * Turns telephony signal strength callbacks into monitor update tasks that carry the new
 * SignalStrength, rate-limited per listener instance.
 */
package app.analytics2;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

/**
 * PhoneStateListener that forwards signal strength changes to the monitor,
 * at most once per hour.
 */
public final class SignalStrengthListener extends PhoneStateListener {

    public final DeviceStatusMonitor monitor;

    public long lastUpdateMillis;

    public SignalStrengthListener(DeviceStatusMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onSignalStrengthsChanged(SignalStrength strength) {
        super.onSignalStrengthsChanged(strength);
        long now = System.currentTimeMillis();
        // Since lastUpdateMillis starts at 0, the first callback always passes. An update at time
        // T then blocks others until more than 3,600,000 ms later, and readings in between are
        // dropped.
        if (now - lastUpdateMillis > 3600000L) {
            lastUpdateMillis = now;
            monitor.submit(new MonitorUpdateTask(monitor, strength));
        }
    }
}
