/*
 * Wraps a binder and interface descriptor by passing both unchanged to BaseProxy.
 */
package app.signin;

import android.os.IBinder;

import ipc.BaseProxy;

public final class SignInCallbacksProxy extends BaseProxy {
    public SignInCallbacksProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
