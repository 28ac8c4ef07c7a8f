/*
 * Registers the monitor's NetworkChangeCallback with ConnectivityManager using a builder-default
 * NetworkRequest, so matching network events become monitor update tasks.
 */
package app.analytics2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import app.bridge.LifecycleTask;
import app.core.AppContext;

public final class RegisterNetworkCallbackTask extends LifecycleTask {

    public final DeviceStatusMonitor monitor;

    public RegisterNetworkCallbackTask(DeviceStatusMonitor monitor) {
        super(1);
        this.monitor = monitor;
    }

    @Override
    public final void run() {
        ConnectivityManager cm = (ConnectivityManager)
                AppContext.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkRequest networkRequest = new NetworkRequest.Builder().build();
        // Storing the callback on the monitor keeps a single instance, which later runs pass to
        // ConnectivityManager again.
        if (monitor.networkCallback == null) {
            monitor.networkCallback = new NetworkChangeCallback(monitor);
        }
        cm.registerNetworkCallback(networkRequest, monitor.networkCallback);
    }
}
