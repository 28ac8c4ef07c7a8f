/*
 * Drives a client through the connecting phase. connect() resets the state, records which APIs
 * need sign-in, builds a sign-in client when one is needed, and submits a ClientConnectTask with
 * one callback per client. Results come back through onStepCompleted, where storeStepResult keeps
 * the first qualifying failure. The pendingCallbacks countdown, run down by onCallbackDone,
 * decides when a step ends: reaching zero with no failure moves the owner to ConnectedState, while
 * a stored failure, an out-of-step callback or an extra callback goes to failConnection.
 * Background futures are kept in pendingTasks so that disconnecting or failing can cancel them.
 */
package app.connect;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import app.account.SignInClient;
import app.task.DispatchRunnable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.locks.Lock;

public final class ConnectingState implements ConnectionState {

  public final GoogleApiClientImpl owner;
  public final Lock connectionLock;
  public final Context context;
  public final com.google.android.gms.common.api.u37f.u37f_2 clientBuilder;
  /**
   * Collects the bundles from onConnected; the owner's callbacks get it only when it is non-empty,
   * and get null otherwise.
   */
  public final Bundle connectionHint = new Bundle();
  /**
   * Maps each API to a Boolean read in connect(): for an API whose client requires sign-in, true
   * adds its key to signInRequiredKeys and false clears signInAllowed.
   */
  public final Map requiredApis;
  /**
   * Set to Integer.MAX_VALUE whenever failureResult is stored, and copied to the owner's
   * errorPriority before that failure is reported.
   */
  public int failurePriority;
  public ConnectionResult failureResult;
  /**
   * Cleared by connect(); startSignInIfReady goes on only when sign-in is not required or this
   * flag is set.
   */
  public boolean forceConnect;
  public final ClientSettings clientSettings;
  public final com.google.android.gms.common.u52a apiAvailability;
  public SignInClient client;
  /**
   * Number of callbacks the current step still waits for, set to the owner's client count when a
   * step starts.
   */
  public int pendingCallbacks;
  /**
   * 0 after connect() and 1 once startSignInIfReady starts the clients; onConnected and
   * onStepCompleted are accepted only at 1.
   */
  public int connectionStep = 0;
  public final HashSet signInRequiredKeys = new HashSet<>();
  public boolean saveDefaultAccount;
  public boolean requiresSignIn;
  public boolean signInAllowed;
  public com.google.android.gms.common.internal.u52c signInOptions;
  public boolean signInOptionsSet;
  public final ArrayList pendingTasks = new ArrayList<>();

  public ConnectingState(
      GoogleApiClientImpl owner,
      ClientSettings clientSettings,
      Map requiredApis,
      com.google.android.gms.common.u52a apiAvailability,
      com.google.android.gms.common.api.u37f.u37f_2 clientBuilder,
      Lock connectionLock,
      Context context) {
    this.owner = owner;
    this.clientSettings = clientSettings;
    this.requiredApis = requiredApis;
    this.apiAvailability = apiAvailability;
    this.clientBuilder = clientBuilder;
    this.connectionLock = connectionLock;
    this.context = context;
  }

  @Override // app.connect.ConnectionState
  public final void onConnecting() {}

  @Override // app.connect.ConnectionState
  public final boolean disconnect() {
    ArrayList arrayList = this.pendingTasks;
    int size = arrayList.size();
    for (int i = 0; i < size; i++) {
      ((Future) arrayList.get(i)).cancel(true);
    }
    arrayList.clear();
    disconnectClient(true);
    owner.resetState();
    return true;
  }

  @Override // app.connect.ConnectionState
  public final void onConnected(Bundle bundle) {
    // A callback outside step 1 fails the whole connection inside checkStep.
    if (checkStep(1)) {
      if (bundle != null) {
        this.connectionHint.putAll(bundle);
      }
      // Only the callback that brings the countdown to zero can complete the connection.
      if (onCallbackDone()) {
        onConnectionSucceeded();
      }
    }
  }

  @Override // app.connect.ConnectionState
  public final void onStepCompleted(
      ConnectionResult result,
      com.google.android.gms.common.api.u37f api,
      boolean requiresSignIn) {
    if (checkStep(1)) {
      storeStepResult(result, api, requiresSignIn);
      if (onCallbackDone()) {
        onConnectionSucceeded();
      }
    }
  }

  @Override // app.connect.ConnectionState
  public final void onConnectionSuspended(int cause) {
    // Any suspension while connecting is treated as a failure with code 8.
    failConnection(new ConnectionResult(8, null));
  }

  @Override // app.connect.ConnectionState
  public final void connect() {
    GoogleApiClientImpl owner = this.owner;
    // Results from an earlier attempt are dropped so that they cannot skip or fail clients in this
    // one.
    owner.failedResults.clear();
    this.requiresSignIn = false;
    this.failureResult = null;
    this.connectionStep = 0;
    this.signInAllowed = true;
    this.forceConnect = false;
    this.signInOptionsSet = false;
    HashMap hashMap = new HashMap<>();
    Map map = this.requiredApis;
    Iterator it = map.keySet().iterator();
    while (true) {
      boolean hasNext = it.hasNext();
      Map map2 = owner.clients;
      if (!hasNext) {
        // Reached once the loop has seen every required API; a sign-in client is built only if
        // some client needs sign-in.
        if (this.requiresSignIn) {
          ClientSettings settings = this.clientSettings;
          Preconditions.checkNotNull(settings);
          Preconditions.checkNotNull(this.clientBuilder);
          ApiClient apiClient = owner.apiClient;
          settings.ԯ = System.identityHashCode(apiClient);
          // One listener takes both the connection and the failure callbacks of the sign-in
          // client.
          ConnectionListener listener = new ConnectionListener(this);
          Looper looper = apiClient.looper;
          this.client =
              (SignInClient)
                  this.clientBuilder.Ԩ(
                      this.context, looper, settings, settings.Ԯ, listener, listener);
        }
        // Each owner client counts as one callback, so three clients need three callbacks before
        // this step ends.
        this.pendingCallbacks = map2.size();
        this.pendingTasks.add(ThreadPools.executor.submit(new ClientConnectTask(this, hashMap)));
        return;
      }
      com.google.android.gms.common.api.u37f api = (com.google.android.gms.common.api.u37f) it.next();
      Object obj = map2.get(api.Ԩ);
      // Each required API must have a client registered under its key, or this throws.
      Preconditions.checkNotNull(obj);
      com.google.android.gms.common.api.u37f.u52c client = (com.google.android.gms.common.api.u37f.u52c) obj;
      api.Ϳ.getClass();
      boolean booleanValue = ((Boolean) map.get(api)).booleanValue();
      if (client.requiresSignIn()) {
        this.requiresSignIn = true;
        if (booleanValue) {
          this.signInRequiredKeys.add(api.Ԩ);
        } else {
          this.signInAllowed = false;
        }
      }
      // Each client gets its own callback, which carries its API and that API's Boolean.
      hashMap.put(client, new ApiResultCallback(this, api, booleanValue));
    }
  }

  @Override // app.connect.ConnectionState
  public final com.google.android.gms.common.api.internal.u37f enqueue(
      com.google.android.gms.common.api.internal.u37f request) {
    throw new IllegalStateException("GoogleApiClient is not connected yet.");
  }

  /**
   * Gives up on sign-in: pending keys are emptied, and each sign-in-required key with no result
   * yet gets code 17, so startSignInIfReady skips those clients. Keys that already have a result
   * keep it.
   */
  public final void startPendingConnections() {
    this.requiresSignIn = false;
    GoogleApiClientImpl owner = this.owner;
    owner.apiClient.pendingKeys = Collections.emptySet();
    Iterator it = this.signInRequiredKeys.iterator();
    while (it.hasNext()) {
      com.google.android.gms.common.api.u37f.u529 key = (com.google.android.gms.common.api.u37f.u529) it.next();
      HashMap hashMap = owner.failedResults;
      if (!hashMap.containsKey(key)) {
        hashMap.put(key, new ConnectionResult(17, null));
      }
    }
  }

  /**
   * Only the sign-in client is touched. clearAccount is called only when that client is connected
   * and cancelAuthClient is true, and signInOptions is dropped in either case.
   */
  public final void disconnectClient(boolean cancelAuthClient) {
    SignInClient client = this.client;
    if (client != null) {
      if (client.isConnected() && cancelAuthClient) {
        client.clearAccount();
      }
      client.disconnect();
      Preconditions.checkNotNull(this.clientSettings);
      this.signInOptions = null;
    }
  }

  /**
   * The owner is switched to ConnectedState and waiters on its condition are woken under its lock.
   * The listeners are called only after the lock is released.
   */
  public final void onConnectionSucceeded() {
    Bundle hint;
    GoogleApiClientImpl owner = this.owner;
    owner.lock.lock();
    try {
      owner.apiClient.hasPendingWork();
      owner.currentState = new ConnectedState(owner);
      owner.currentState.connect();
      owner.condition.signalAll();
    } finally {
      owner.lock.unlock();
    }
    ThreadPools.executor.execute(new DispatchRunnable(1, this));
    SignInClient iGmsServiceBroker = this.client;
    if (iGmsServiceBroker != null) {
      // The default account is saved only once sign-in options have been set; the sign-in client
      // is then disconnected without clearing its account.
      if (this.signInOptionsSet) {
        com.google.android.gms.common.internal.u52c signInOptions = this.signInOptions;
        Preconditions.checkNotNull(signInOptions);
        iGmsServiceBroker.saveDefaultAccount(signInOptions, this.saveDefaultAccount);
      }
      disconnectClient(false);
    }
    // Every client whose key has an entry in failedResults is disconnected; storeStepResult adds
    // an entry for each result it stores.
    Set<com.google.android.gms.common.api.u37f.u529> keySet = owner.failedResults.keySet();
    Iterator it = keySet.iterator();
    while (it.hasNext()) {
      com.google.android.gms.common.api.u37f.u529 key = (com.google.android.gms.common.api.u37f.u529) it.next();
      Object obj = owner.clients.get(key);
      Preconditions.checkNotNull(obj);
      ((com.google.android.gms.common.api.u37f.u52c) obj).disconnect();
    }
    if (this.connectionHint.isEmpty()) {
      hint = null;
    } else {
      hint = this.connectionHint;
    }
    owner.callbacks.onConnected(hint);
  }

  /**
   * Background tasks are cancelled and the owner is reset before the failure is reported. The
   * sign-in account is cleared only when result.ࢠ() returns false.
   */
  public final void failConnection(ConnectionResult connectionResult) {
    ArrayList arrayList = this.pendingTasks;
    int size = arrayList.size();
    for (int i = 0; i < size; i++) {
      ((Future) arrayList.get(i)).cancel(true);
    }
    arrayList.clear();
    disconnectClient(!connectionResult.ࢠ());
    GoogleApiClientImpl owner = this.owner;
    owner.resetState();
    owner.callbacks.onConnectionFailed(connectionResult);
  }

  /**
   * A result becomes the one to report when it is not for sign-in, when result.ࢠ() is true, or
   * when apiAvailability.Ϳ returns non-null for result.ޣ. Since failurePriority never exceeds
   * Integer.MAX_VALUE, only the first such result is kept. Every result is stored in
   * failedResults.
   */
  public final void storeStepResult(
      ConnectionResult result,
      com.google.android.gms.common.api.u37f api,
      boolean forSignIn) {
    api.Ϳ.getClass();
    if ((!forSignIn
            || result.ࢠ()
            || this.apiAvailability.Ϳ(
                    null, result.ޣ, null) != null)
        && (this.failureResult == null || Integer.MAX_VALUE < this.failurePriority)) {
      this.failureResult = result;
      this.failurePriority = Integer.MAX_VALUE;
    }
    this.owner.failedResults.put(api.Ԩ, result);
  }

  /**
   * Acts only when no callbacks are pending and sign-in is either not needed or forced. It then
   * enters step 1 and counts all clients again. Clients that already have a result use up their
   * callback at once, which can complete or fail the connection inside the loop. The others start
   * together in one ClientStartTask. With four clients, one of which has a result, the count drops
   * from 4 to 3 and three clients are started.
   */
  public final void startSignInIfReady() {
    if (this.pendingCallbacks == 0) {
      if (!this.requiresSignIn || this.forceConnect) {
        ArrayList arrayList = new ArrayList();
        this.connectionStep = 1;
        GoogleApiClientImpl owner = this.owner;
        Map map = owner.clients;
        this.pendingCallbacks = map.size();
        Iterator it = map.keySet().iterator();
        while (it.hasNext()) {
          com.google.android.gms.common.api.u37f.u529 key = (com.google.android.gms.common.api.u37f.u529) it.next();
          if (owner.failedResults.containsKey(key)) {
            if (onCallbackDone()) {
              onConnectionSucceeded();
            }
          } else {
            arrayList.add((com.google.android.gms.common.api.u37f.u52c) map.get(key));
          }
        }
        if (!arrayList.isEmpty()) {
          this.pendingTasks.add(ThreadPools.executor.submit(new ClientStartTask(this, arrayList)));
        }
      }
    }
  }

  /**
   * Returns true when the step matches; otherwise fails the connection with code 8 and returns
   * false.
   */
  public final boolean checkStep(int step) {
    if (this.connectionStep != step) {
      ApiClient apiClient = this.owner.apiClient;
      apiClient.getClass();
      StringWriter stringWriter = new StringWriter();
      apiClient.dump("", null, new PrintWriter(stringWriter), null);
      stringWriter.toString();
      "Unexpected callback in ".concat(toString());
      new Exception();
      failConnection(new ConnectionResult(8, null));
      return false;
    }
    return true;
  }

  /**
   * Counts one callback down and returns true only for the last expected one when no failure is
   * stored. From 2, the first call leaves 1 and returns false; the second leaves 0 and returns
   * true, or reports failureResult and returns false. A count below zero means an extra callback
   * and fails the connection with code 8.
   */
  public final boolean onCallbackDone() {
    int i = this.pendingCallbacks - 1;
    this.pendingCallbacks = i;
    if (i > 0) {
      return false;
    }
    GoogleApiClientImpl owner = this.owner;
    if (i < 0) {
      ApiClient apiClient = owner.apiClient;
      apiClient.getClass();
      StringWriter stringWriter = new StringWriter();
      apiClient.dump("", null, new PrintWriter(stringWriter), null);
      stringWriter.toString();
      Log.wtf(
          "GACConnecting",
          "GoogleApiClient received too many callbacks for the given step. Clients may be in an unexpected state; GoogleApiClient will now disconnect.",
          new Exception());
      failConnection(new ConnectionResult(8, null));
      return false;
    }
    ConnectionResult connectionResult = this.failureResult;
    if (connectionResult != null) {
      // The stored priority reaches the owner before the failure is reported.
      owner.errorPriority = this.failurePriority;
      failConnection(connectionResult);
      return false;
    }
    return true;
  }
}
