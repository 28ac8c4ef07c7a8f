/*
 * Runs one of nine deferred actions picked by id against the stored environment object. Most
 * branches change view state: selecting the Hero plan, settling an AudioSourcePlayer or a progress
 * bar, or passing 0 to a recycler view's layout manager. Id 6 is different. It takes an app ID
 * string, makes a POST to that app's app_indexing_session endpoint and reads the response in the
 * same call. It then updates AppIndexingManager's static enabled flag, session id and scheduler
 * from that response.
 */
package app.callbacks;

import android.os.Build;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.DeviceAuthDialog;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;
import org.garratra.mvvm.view.EnglishLevelTestAndPlanSetUpWebActivity;
import org.garratra.mvvm.view.challenge.PronunciationChallengeHostPlayer;
import org.garratra.mvvm.view.exam.ReviewCaptionPlayer;
import org.garratra.mvvm.view.hero.text.TextPlayer;
import org.garratra.mvvm.view.videopro.play.VideoProPlayView;
import org.garratra.midalia.databinding.ViewPronunciationChallengeHostPlayerBinding;
import org.garratra.midalia.databinding.ViewReviewCaptionPlayerBinding;
import org.garratra.midalia.databinding.ViewTextPlayerBinding;
import org.garratra.midalia.databinding.ViewVideoProPlayBinding;

import app.base.CoreView;
import app.crash.FeatureFlags;
import app.ui2.DeviceInfo;
import app.indexing.AppIndexingManager;
import app.indexing.IndexScheduler;
import app.lang.Intrinsics;
import app.media.AudioSourcePlayer;
import app.payment.PaymentViewModel;
import app.plans.PlanInfo;
import app.sdk.AdIdentifiers;
import app.sdk.SdkUtils;
import app.sdkcore.RequestMethod;
import app.sdkcore.SdkContext;

public final class RunnableTask implements Runnable {
    /**
     * Chooses the branch in run; ids above 7 and negative ids all reach the default.
     */
    public final int id;
    /**
     * Its runtime type must match the branch: an Activity, a player, a view, a dialog, or a String
     * for id 6.
     */
    public final Object environment;

    public RunnableTask(int id, Object environment) {
        this.id = id;
        this.environment = environment;
    }

    @Override
    public final void run() {
        switch (id) {
            case 0:
                int i1x = (EnglishLevelTestAndPlanSetUpWebActivity.DEFAULT_STATE);
                EnglishLevelTestAndPlanSetUpWebActivity envx = (EnglishLevelTestAndPlanSetUpWebActivity) this.environment;
                Intrinsics.checkNotNullParameter(envx, "this$0");
                PaymentViewModel paymentViewModel = envx.viewModelPayment;
                // viewModelPayment is set late; when it is null,
                // Intrinsics.throwUninitializedPropertyAccessException is called, and throw null
                // keeps selectPlan from running even if that call returned.
                if (paymentViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelPayment");
                    throw null;
                }
                paymentViewModel.selectPlan(PlanInfo.Type.Hero);
                return;
            case 1:
                AudioSourcePlayer env = (AudioSourcePlayer) this.environment;
                Intrinsics.checkNotNullParameter(env, "this$0");
                // Same Paused-then-Loaded pair as MainThreadTask id 2.
                env.setPlayState(AudioSourcePlayer.PlayState.Paused);
                env.setNetworkState(AudioSourcePlayer.NetworkState.Loaded);
                return;
            case 2:
                int i2 = (TextPlayer.INITIAL_STATE);
                CoreView env1 = (TextPlayer) this.environment;
                Intrinsics.checkNotNullParameter(env1, "this$0");
                // Clears indeterminate mode only when it is currently set.
                if (((ViewTextPlayerBinding)env1.getViewBinding()).progressBar.isIndeterminate()) {
                    ((ViewTextPlayerBinding)env1.getViewBinding()).progressBar.setIndeterminate(false);
                }
                return;
            case 3:
                int i3 = (PronunciationChallengeHostPlayer.DEFAULT_VALUE);
                CoreView env2 = (PronunciationChallengeHostPlayer) this.environment;
                Intrinsics.checkNotNullParameter(env2, "this$0");
                ((ViewPronunciationChallengeHostPlayerBinding)env2.getViewBinding()).progressBar.setIndeterminate(false);
                return;
            case 4:
                com.google.android.exoplayer2.ui.u529 uiComponent = (com.google.android.exoplayer2.ui.u529) this.environment;
                uiComponent.ՠ();
                return;
            case 5:
                DeviceAuthDialog dialog = (DeviceAuthDialog) this.environment;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.ࢼ();
                return;
            case 6:
                String appID = (String) this.environment;
                // The whole request is skipped while FeatureFlags has AppIndexingManager disabled.
                if (!FeatureFlags.isDisabledFor(AppIndexingManager.class)) {
                    try {
                        Bundle publishParams = new Bundle();
                        AdIdentifiers attributionIdentifiers = AdIdentifiers.Lookup.fromContext(SdkContext.getApplicationContext());
                        // extinfo holds five strings in fixed order: device model, AdIdentifiers
                        // identifier, a literal "0", the emulator flag and language_country. For
                        // example, ["M","","0","0","en_US"] results when no identifier is found.
                        JSONArray extInfoArray = new JSONArray();
                        String model = Build.MODEL;
                        // Build.MODEL can be null, so an empty string keeps the first slot filled.
                        if (model == null) {
                            model = "";
                        }

                        extInfoArray.put(model);
                        if (attributionIdentifiers != null && attributionIdentifiers.getIdentifier() != null) {
                            extInfoArray.put(attributionIdentifiers.getIdentifier());
                        } else {
                            extInfoArray.put("");
                        }

                        extInfoArray.put("0");
                        // The emulator flag is written as the string "1" or "0", not as a JSON
                        // boolean.
                        extInfoArray.put(DeviceInfo.isEmulator() ? "1" : "0");
                        SdkUtils utils = SdkUtils.INSTANCE;

                        Locale locale;
                        // Any failure while reading the app's configuration locale, or a null
                        // result, falls back to Locale.getDefault().
                        try {
                            locale = SdkContext.getApplicationContext().getResources().getConfiguration().locale;
                        } catch (Exception e) {
                            locale = null;
                        }

                        if (locale == null) {
                            locale = Locale.getDefault();
                            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                        }

                        String language = locale.getLanguage();
                        // Joined as language_country, e.g. "en_US"; a locale without a country
                        // yields "en_".
                        extInfoArray.put(language + "_" + locale.getCountry());
                        String extInfoString = extInfoArray.toString();
                        Intrinsics.checkNotNullExpressionValue(extInfoString, "extInfoArray.toString()");
                        // Both parameters are strings; extinfo carries the JSON array's text form.
                        publishParams.putString("device_session_id", AppIndexingManager.getDeviceSessionId());
                        publishParams.putString("extinfo", extInfoString);
                        String graphRequestConstant = GraphRequest.ՠ;
                        GraphRequest publishRequest = new GraphRequest(
                                null,
                                String.format(Locale.US, "%s/app_indexing_session", Arrays.copyOf(new Object[]{appID}, 1)),
                                publishParams,
                                RequestMethod.POST,
                                null,
                                32);
                        GraphResponse response = publishRequest.ԩ();
                        JSONObject jsonResponse = response.Ԩ;
                        AtomicBoolean atomicBoolean = AppIndexingManager.indexingEnabled;
                        // A missing JSON body or an absent key counts as disabled.
                        boolean enabled = jsonResponse != null && jsonResponse.optBoolean("is_app_indexing_enabled", false);
                        atomicBoolean.set(enabled);
                        // When disabled, the stored session id is dropped; when enabled, the
                        // scheduler is asked to schedule if one is set.
                        if (!((Boolean)atomicBoolean.get())) {
                            AppIndexingManager.deviceSessionId = null;
                        } else {
                            IndexScheduler scheduler = AppIndexingManager.scheduler;
                            if (scheduler != null) {
                                scheduler.schedule();
                            }
                        }

                        // Cleared only after the response is handled; a throwable thrown earlier
                        // skips this line and is reported instead.
                        AppIndexingManager.checkingSession = false;
                    } catch (Throwable t) {
                        FeatureFlags.reportError(AppIndexingManager.class, t);
                    }
                }

                return;
            case 7:
                int i4 = (ReviewCaptionPlayer.INITIAL_STATE);
                CoreView env3 = (ReviewCaptionPlayer) this.environment;
                Intrinsics.checkNotNullParameter(env3, "this$0");
                // Switches to indeterminate only if the bar is not already indeterminate, the
                // opposite direction to ids 2 and 3.
                if (!((ViewReviewCaptionPlayerBinding)env3.getViewBinding()).progressBar.isIndeterminate()) {
                    ((ViewReviewCaptionPlayerBinding)env3.getViewBinding()).progressBar.setIndeterminate(true);
                }

                return;
            default:
                int i5 = (VideoProPlayView.DEFAULT_INDEX);
                CoreView env4 = (VideoProPlayView) this.environment;
                Intrinsics.checkNotNullParameter(env4, "this$0");
                RecyclerView.LayoutManager layoutManager = ((ViewVideoProPlayBinding)env4.getViewBinding()).recyclerView.getLayoutManager();
                // Without a layout manager nothing is done.
                if (layoutManager != null) {
                    layoutManager.ࢯ(0);
                }
        }
    }
}
