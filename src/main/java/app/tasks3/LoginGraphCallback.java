/*
 * Handles the Graph API response that follows a Facebook login, using the view model, login result
 * and login callback fixed at construction. A non-empty email in the response starts the app's own
 * login request through the view model, with the login result's access token. A missing body or
 * missing email ends in an error sent to the view model, and the email case is also reported to
 * the error reporter.
 */
package app.tasks3;

import com.facebook.GraphRequest;

import org.garratra.midalia.R;
import org.json.JSONObject;

import app.auth.FacebookLoginCallback;
import app.auth.FacebookLoginFlow;
import app.auth.SocialLoginViewModel;
import app.base.ApiRequest;
import app.network.error.ErrorStrings;
import app.ui2.ContextUtils;
import app.ui2.DeviceInfo;
import app.util.ErrorCallback;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;

public final class LoginGraphCallback implements GraphRequest.Callback {
    public final SocialLoginViewModel socialLoginViewModel;
    public final LoginResult loginResult;
    public final FacebookLoginCallback loginCallback;

    public LoginGraphCallback(SocialLoginViewModel socialLoginViewModel, LoginResult loginResult, FacebookLoginCallback loginCallback) {
        this.socialLoginViewModel = socialLoginViewModel;
        this.loginResult = loginResult;
        this.loginCallback = loginCallback;
    }

    @Override
    public final void onCompleted(GraphResponse response) {
        {
            JSONObject jsonObject = response.getJSONObject();
            // A response with no JSON body fails with code -1 and the UNKNOWN message, before any
            // token is read.
            if (jsonObject == null) {
                socialLoginViewModel.notifyError(-1, ErrorStrings.UNKNOWN);
                return;
            }
            String email = jsonObject.optString("email");
            String token = loginResult.getAccessToken().getToken();
            // optString gives an empty string for an absent key, so this length check catches a
            // missing email as well as an empty one.
            if (email != null && email.length() != 0) {
                DeviceInfo.INSTANCE.getClassName(loginCallback);
                FacebookLoginFlow loginFlow = new FacebookLoginFlow(socialLoginViewModel, token);
                // startRequest gets false and a supplier whose call runs the login flow and
                // returns its Disposable.
                socialLoginViewModel.startRequest(false, () -> (io.reactivex.disposables.Disposable) loginFlow.invoke());
                return;
            }
            // Without an email the token is still recorded in analytics, and only then does the
            // user get the localized no-email message.
            ErrorCallback.getInstance().report(new RuntimeException("Facebook login exception: Email is null or empty"));
            ApiRequest.Companion.getAnalytics().setFbToken(token);
            socialLoginViewModel.notifyError(-1, ContextUtils.getLocalizedResources().getString(R.string.login_facebook_no_email));
        }
    }
}
