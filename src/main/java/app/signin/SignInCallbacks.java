/*
 * Binder interface with one callback that delivers a zak result.
 */
package app.signin;

import android.os.IInterface;

import com.google.android.gms.signin.internal.zak;

public interface SignInCallbacks extends IInterface {
    void onSignInComplete(zak result);
}
