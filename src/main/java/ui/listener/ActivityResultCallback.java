/*
 * One class backs several callbacks, choosing behavior from kind and casting target to the type
 * that kind expects. As a success listener it forwards kind 3 results to RemoteConfigManager and
 * otherwise invokes target as a Function1; as a restore listener it delegates to a
 * StateRestorable. As an activity-result listener, kind 0 turns a LINE login result into a social
 * login or an error message on the LINE view model. Any other kind reacts to result codes on a
 * HeroTabFragment. The constructor's caller fixes which kind goes with which target, and a
 * mismatch fails with a ClassCastException.
 */
package ui.listener;

import account.LoginTypes;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import app.callbacks2.HeroTabFragment;

import app.linelogin.LineLoginViewModel;

import app.reviewevent.ReviewBookEvent;
import app.reviewevent.ReviewEventBinder;

import auth.LoginViewModel;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineIdToken;
import com.linecorp.linesdk.LineProfile;
import com.linecorp.linesdk.auth.LineLoginResult;
import com.midalia.core.mvvm.model.data.link.DeepLinkData;
import com.midalia.core.mvvm.view.activity.CoreDynamicLinkActivity;

import kotlin.jvm.internal.Intrinsics;

import dialog.ActivityResults;
import dialog.StateRestorable;

import eventbus.CourseState;

import flow.MutableState;

import function.Function1;

import lang.Unit;

import lineapi.LineApiResponseCode;

import org.garratra.mvvm.view.login.LoginActivity;

import restore.StateRestorer;

import result.Callback;

import social.SocialLogin;

import state.RestoreContext;

import tasks.OnSuccessListener;

public final class ActivityResultCallback implements Callback, StateRestorer.RestoreStateListener, OnSuccessListener, ActivityResults.ResultListener {

    /**
     * Selects the branch in each callback; each method reads it differently.
     */
    public final int kind;
    /**
     * Receiver, cast to the type the chosen branch needs.
     */
    public final Object target;

    public ActivityResultCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onSuccess(Object obj) {
        switch (kind) {
            case 3:
                // The result is cast to Boolean before it is passed on.
                RemoteConfigManager.Ԩ((RemoteConfigManager) target, (Boolean) obj);
                return;
            default:
                Function1<? super DeepLinkData, Unit> function1 = CoreDynamicLinkActivity.deepLinkCallback;
                // Any kind other than 3 treats target as a one-argument function and passes the
                // result through.
                Intrinsics.checkNotNullParameter((Function1) target, "$tmp0");
                ((Function1) target).invoke(obj);
                return;
        }
    }

    @Override
    public void onRestoreState(Bundle bundle, RestoreContext restoreContext) {
        Object obj = target;
        // Restore works the same way for every kind.
        Intrinsics.checkNotNullParameter((StateRestorable) obj, "this$0");
        ((StateRestorable) obj).restoreState(bundle, restoreContext);
    }

    @Override
    public void onActivityResult(Object obj) {
        Object obj2 = target;
        switch (kind) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                LoginActivity loginActivity = (LoginActivity) obj2;
                int i = LoginActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                LineLoginViewModel lineLoginViewModel = loginActivity.getLineLoginViewModel();
                int resultCode = activityResult.ޢ;
                Intent data = activityResult.ޣ;
                // resultCode -1 is Activity.RESULT_OK; any other code takes the error branch at
                // the end.
                if (resultCode == -1) {
                    if (data == null) {
                        lineLoginViewModel.updateMessage("success but no intent");
                        return;
                    }
                    // Clears any earlier message before reading the result.
                    lineLoginViewModel.messageState.setValue(null);
                    LineLoginResult lineLoginResult = (LineLoginResult) data.getParcelableExtra("authentication_result");
                    // A missing extra becomes an INTERNAL_ERROR result, so it is reported through
                    // the same failure branch as other errors.
                    if (lineLoginResult == null) {
                        LineApiError lineApiError = new LineApiError("Authentication result is not found.");
                        lineLoginResult = LineLoginResult.Ϳ(LineApiResponseCode.INTERNAL_ERROR, lineApiError);
                    }
                    LineApiResponseCode success = LineApiResponseCode.SUCCESS;
                    LineApiResponseCode responseCode = lineLoginResult.ޢ;
                    LineApiError errorData = lineLoginResult.߿;
                    if (responseCode == success) {
                        LineProfile lineProfile = lineLoginResult.ޤ;
                        if (lineProfile == null) {
                            lineLoginViewModel.updateMessage("lineProfile of LineLoginResult is null.", errorData.ޣ);
                            return;
                        } else {
                            LineIdToken lineIdToken = lineLoginResult.ޥ;
                            String rawString;
                            // A missing ID token or raw string becomes an empty token rather than
                            // stopping the login.
                            if (lineIdToken == null || (rawString = lineIdToken.ޢ) == null) {
                                rawString = "";
                            }
                            LoginViewModel loginViewModel = (LoginViewModel) lineLoginViewModel.loginViewModel.getValue();
                            SocialLogin socialLogin = (SocialLogin) loginViewModel.socialLogin.getValue();
                            socialLogin.loginType = LoginTypes.Type.Line;
                            socialLogin.token = rawString;
                            // The social login is marked as LINE type and started before the view
                            // model's state is updated.
                            socialLogin.login();
                            MutableState<Boolean> mutableStateFlow = lineLoginViewModel.loggedInState;
                            // Retries compareAndSet until it succeeds, so the write is not lost to
                            // a concurrent update.
                            do {
                            } while (!mutableStateFlow.compareAndSet(mutableStateFlow.getValue(), true));
                            MutableState<? super LineProfile> mutableStateFlow2 = lineLoginViewModel.profileState;
                            do {
                            } while (!mutableStateFlow2.compareAndSet(mutableStateFlow2.getValue(), lineProfile));
                            return;
                        }
                    } else {
                        // Failure messages carry the response code's enum name.
                        lineLoginViewModel.updateMessage(responseCode.name(), errorData.ޣ);
                        return;
                    }
                } else {
                    // When the activity did not return OK, the message is the Intent's data string
                    // if present, else a fixed fallback.
                    String str = "login error but no error message";
                    if (data != null) {
                        String dataString = data.getDataString();
                        if (dataString != null) {
                            str = dataString;
                        }
                    }
                    lineLoginViewModel.updateMessage(str);
                    return;
                }
            default:
                ActivityResult activityResult2 = (ActivityResult) obj;
                HeroTabFragment heroTabFragment = (HeroTabFragment) obj2;
                Intrinsics.checkNotNullParameter(heroTabFragment, "this$0");
                // Result code 825 switches to the history fragment. Code 915 turns on loading,
                // publishes a ReviewBookEvent on the review bus and shows the current fragment.
                // Any other code does nothing.
                if (activityResult2.ޢ == 825) {
                    heroTabFragment.switchToFragment(heroTabFragment.historyFragment);
                }
                if (activityResult2.ޢ == 915) {
                    heroTabFragment.getLoadingState().setLoading(true);
                    CourseState<Object> bus = ReviewEventBinder.bus;
                    ReviewBookEvent reviewBookEvent = new ReviewBookEvent();
                    ReviewEventBinder.bus.publish(reviewBookEvent);
                    heroTabFragment.showCurrentFragment();
                    return;
                }
                return;
        }
    }
}
