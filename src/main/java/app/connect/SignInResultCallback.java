/*
 * Hands a sign-in result back to the connection. The ConnectingState is held weakly; if it still
 * exists, the result is wrapped in a SignInResultHolder and posted as message 1 to the owner's
 * main handler.
 */
package app.connect;

import android.os.Handler;

import com.google.android.gms.signin.internal.zak;

import app.signin.SignInCallbacksStub;

import java.lang.ref.WeakReference;

public final class SignInResultCallback extends SignInCallbacksStub {

  public final WeakReference connectingRef;

  public SignInResultCallback(ConnectingState connectingState) {
    this.connectingRef = new WeakReference<>(connectingState);
  }

  @Override // app.signin.SignInCallbacksStub
  public final void onSignInComplete(zak result) {
    ConnectingState connectingState = (ConnectingState) connectingRef.get();
    // Once the state has been collected, the result is dropped.
    if (connectingState == null) {
      return;
    }
    SignInResultHolder holder = new SignInResultHolder(connectingState, connectingState, result);
    Handler handler = connectingState.owner.mainHandler;
    handler.sendMessage(handler.obtainMessage(1, holder));
  }
}
