/*
 * Combines BaseStub with SignInCallbacks as a base for concrete stubs.
 */
package app.signin;

import ipc.BaseStub;

public abstract class SignInCallbacksStubBase extends BaseStub implements SignInCallbacks {
}
