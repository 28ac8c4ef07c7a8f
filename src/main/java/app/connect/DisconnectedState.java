/*
 * Connection state used while disconnected. connect() disconnects every client and empties the
 * pending keys, disconnect() has nothing to do and returns true, and connection callbacks are
 * ignored. onConnecting builds a fresh ConnectingState from the owner's settings, installs and
 * starts it, then signals waiting threads, all under the owner's lock.
 */
package app.connect;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.Collections;
import java.util.Iterator;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public final class DisconnectedState implements ConnectionState {

  @NotOnlyInitialized public final GoogleApiClientImpl owner;

  public DisconnectedState(GoogleApiClientImpl owner) {
    this.owner = owner;
  }

  @Override // app.connect.ConnectionState
  public final void onConnecting() {
    GoogleApiClientImpl owner = this.owner;
    owner.lock.lock();
    try {
      // Each attempt gets a new ConnectingState, so no counters or flags carry over from an
      // earlier attempt.
      owner.currentState =
          new ConnectingState(
              owner,
              owner.clientSettings,
              owner.requiredApis,
              owner.apiAvailability,
              owner.clientBuilder,
              owner.lock,
              owner.context);
      owner.currentState.connect();
      // Waiters are woken only after the new state has started connecting.
      owner.condition.signalAll();
    } finally {
      owner.lock.unlock();
    }
  }

  @Override // app.connect.ConnectionState
  public final void onConnected(Bundle connectionHint) {}

  @Override // app.connect.ConnectionState
  public final void onStepCompleted(
      ConnectionResult result,
      com.google.android.gms.common.api.u37f api,
      boolean saveDefaultAccount) {}

  @Override // app.connect.ConnectionState
  public final void onConnectionSuspended(int cause) {}

  @Override // app.connect.ConnectionState
  public final void connect() {
    GoogleApiClientImpl owner = this.owner;
    Iterator it = owner.clients.values().iterator();
    while (it.hasNext()) {
      Object iGmsServiceBroker = it.next();
      ((com.google.android.gms.common.api.u37f.u52c) iGmsServiceBroker).disconnect();
    }
    owner.apiClient.pendingKeys = Collections.emptySet();
  }

  @Override // app.connect.ConnectionState
  public final boolean disconnect() {
    return true;
  }

  @Override // app.connect.ConnectionState
  public final com.google.android.gms.common.api.internal.u37f enqueue(
      com.google.android.gms.common.api.internal.u37f request) {
    // Requests are refused until the client is connected.
    throw new IllegalStateException("GoogleApiClient is not connected yet.");
  }
}
