/*
 * Operation that unregisters a location listener and reports a Status through StatusOperation. It
 * builds a registration key from the listener and a fixed type name, then removes any matching
 * registration from the client's shared map while holding that map's lock. When one is found, the
 * holder's listener and callback are cleared and the service is sent a zzbc carrying the
 * registration and a StatusCallbackStub bound to this operation.
 */
package app.core.util;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.location.zzbc;

import app.connect.ApiClient;
import app.connect.RegistrationHolder;
import locationapi.ListenerWrapper;

public final class ListenerRemovalOperation extends StatusOperation {

    public final ListenerWrapper listener;

    public ListenerRemovalOperation(ApiClient apiClient, ListenerWrapper listener) {
        super(apiClient);
        this.listener = listener;
    }

    @Override
    public final void Ԩ(com.google.android.gms.common.api.u37f.u528 client) throws RemoteException {
        LocationClient locationClient;
        StatusCallbackStub stub;
        ClientState clientState;
        PendingRegistration pendingRegistration;
        locationClient = (LocationClient) client;
        ListenerWrapper listener = this.listener;
        // The type part of the key is always the ListenerWrapper simple name, so removal only
        // matches registrations keyed with that same name.
        String simpleName = ListenerWrapper.class.getSimpleName();
        Preconditions.checkNotNull(listener, "Listener must not be null");
        Preconditions.checkNotEmpty(simpleName, "Listener type must not be empty");
        RegistrationHolder.RegistrationKey key = new RegistrationHolder.RegistrationKey(listener, simpleName);
        stub = new StatusCallbackStub(this);
        clientState = locationClient.clientState;
        ((ConnectionGuard) clientState.service.target).checkConnected();
        // Holding the map lock across removal and the service call keeps another thread from
        // re-adding or removing the same key in between.
        synchronized (clientState.registrations) {
            pendingRegistration = (PendingRegistration) clientState.registrations.remove(key);
            if (pendingRegistration != null) {
                // Clearing the listener and callback under the registration's own lock stops later
                // deliveries to the removed listener.
                synchronized (pendingRegistration) {
                    RegistrationHolder registrationHolder = pendingRegistration.holder;
                    registrationHolder.listener = null;
                    registrationHolder.callback = null;
                }
                // If no registration matched the key, nothing is sent to the service.
                clientState.service.getService().ޟ(new zzbc(2, null, pendingRegistration, null, null, stub));
            }
        }
    }
}
