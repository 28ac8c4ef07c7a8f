/*
 * Receives the sign-in client's callbacks for ConnectingState. On connect it starts sign-in with a
 * SignInResultCallback, and suspensions are ignored. A failure either falls back to connecting
 * without sign-in or fails the whole connection.
 */
package app.connect;

import android.os.Bundle;

import app.account.SignInClient;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.locks.Lock;

public final class ConnectionListener implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

  public final ConnectingState connecting;

  public ConnectionListener(ConnectingState connecting) {
    this.connecting = connecting;
  }

  @Override
  public final void onConnected(Bundle connectionHint) {
    ConnectingState connecting = this.connecting;
    Preconditions.checkNotNull(connecting.clientSettings);
    SignInClient client = connecting.client;
    Preconditions.checkNotNull(client);
    ((SignInClient) client).signIn(new SignInResultCallback(connecting));
  }

  @Override
  public final void onConnectionSuspended(int cause) {}

  @Override
  public final void onConnectionFailed(ConnectionResult result) {
    ConnectingState connecting = this.connecting;
    Lock lock = connecting.connectionLock;
    Lock lock2 = connecting.connectionLock;
    // Both variables refer to the same connecting lock, so lock and unlock pair up.
    lock.lock();
    try {
      // The fallback is used only while signInAllowed is still true, meaning no sign-in API was
      // mapped to false, and result.ࢠ() returns false; otherwise the failure ends the connection.
      boolean shouldRetry =
          connecting.signInAllowed
              && !result.ࢠ();
      if (shouldRetry) {
        connecting.startPendingConnections();
        connecting.startSignInIfReady();
      } else {
        connecting.failConnection(result);
      }
    } finally {
      lock2.unlock();
    }
  }
}
