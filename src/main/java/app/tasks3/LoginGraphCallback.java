package app.tasks3;

import com.facebook.GraphRequest;

import org.json.JSONObject;

import app.auth.FacebookLoginCallback;
import app.auth.FacebookLoginFlow;
import app.auth.SocialLoginViewModel;
import app.base.ApiRequest;
import app.network.error.ErrorStrings;
import app.ui2.ContextUtils;
import app.ui2.DeviceInfo;
import crash.ErrorCallback;
import runtime.Intrinsics;

public final class LoginGraphCallback implements GraphRequest.u528 {
    public final GraphRequest.u52a owner;

    /**
     * The owner must be the messaging type cast back in the callback. Any other type fails with
     * ClassCastException there.
     */
    public LoginGraphCallback(com.google.firebase.messaging.u780 owner) {
        this.owner = owner;
    }

    @Override
    public final void Ϳ(GraphResult response) {
        GraphRequest.u52a owner = this.owner;
        // With no owner, the response is dropped.
        if (owner != null) {
            com.google.firebase.messaging.u780 callback = (com.google.firebase.messaging.u780) owner;
            SocialLoginViewModel socialLoginViewModel = (SocialLoginViewModel) callback.ޢ;
            Intrinsics.checkNotNullParameter(socialLoginViewModel, "this$0");
            com.facebook.login.u783 loginResult = (com.facebook.login.u783) callback.ޣ;
            Intrinsics.checkNotNullParameter(loginResult, "$loginResult");
            FacebookLoginCallback loginCallback = (FacebookLoginCallback) callback.ޤ;
            Intrinsics.checkNotNullParameter(loginCallback, "this$1");
            JSONObject jsonObject = response.jsonObject;
            // No JSON body means the graph call failed, so login ends with the generic error and
            // code -1.
            if (jsonObject == null) {
                ApiRequest.getCacheStore().ensureHandler();
                socialLoginViewModel.finishWithError(-1, ErrorStrings.defaultError);
                return;
            }
            String email = jsonObject.optString("email");
            String token = loginResult.Ϳ.ޱ;
            // Login only continues when the profile has a non-empty email. The access token comes
            // from the login result, not from the graph response.
            if (email != null && email.length() != 0) {
                DeviceInfo.bind(loginCallback);
                Intrinsics.checkNotNullParameter(token, "token");
                FacebookLoginFlow loginFlow = new FacebookLoginFlow(socialLoginViewModel, token);
                socialLoginViewModel.runLogin(false, loginFlow);
                return;
            }
            // A missing email is reported as a non-fatal exception and logged as a login failure
            // with the token, then the user sees a localized message.
            ErrorCallback.getInstance().report(new RuntimeException("Facebook login exception: Email is null or empty"));
            ApiRequest.getCacheStore().ensureHandler();
            ApiRequest.getAnalytics().logLoginFailure(token);
            String string = ContextUtils.getLocalizedResources().getString(2131886769);
            socialLoginViewModel.finishWithError(-1, string);
        }
    }
}
