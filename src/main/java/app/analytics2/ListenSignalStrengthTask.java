/*
 * Prepares a looper on the executing thread and registers the monitor's SignalStrengthListener
 * with TelephonyManager for signal strength updates. The listener is created only when the monitor
 * has none yet, then reused.
 */
package app.analytics2;

import android.content.Context;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import app.bridge.LifecycleTask;
import app.core.AppContext;

public final class ListenSignalStrengthTask extends LifecycleTask {

    public final DeviceStatusMonitor monitor;

    public ListenSignalStrengthTask(DeviceStatusMonitor monitor) {
        super(1);
        this.monitor = monitor;
    }

    @Override
    public final void run() {
        // The listener needs a looper on this thread to receive callbacks
        Looper.prepare();
        TelephonyManager telephonyManager = (TelephonyManager)
                AppContext.context.getSystemService(Context.TELEPHONY_SERVICE);
        if (monitor.signalStrengthListener == null) {
            monitor.signalStrengthListener = new SignalStrengthListener(monitor);
        }
        telephonyManager.listen(monitor.signalStrengthListener,
                PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        // Looper.loop() blocks until the looper quits, so run does not return while callbacks are
        // delivered on this thread.
        Looper.loop();
    }
}
