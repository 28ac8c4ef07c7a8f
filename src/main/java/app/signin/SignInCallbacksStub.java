/*
 * Each instance registers itself under the sign-in callbacks interface descriptor when
 * constructed.
 */
package app.signin;

public abstract class SignInCallbacksStub extends SignInCallbacksStubBase {
    public SignInCallbacksStub() {
        this.attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
    }
}
