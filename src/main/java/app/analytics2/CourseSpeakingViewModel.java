/*
 * Reports Google Play Services availability to the listeners of a ReportSender. The static check
 * is where every companion callback and task ends: the settings task, the key-change task and the
 * plain callback all call it. It emits a PlayServicesStatus only when apiKey is non-empty and
 * settings is set. The status bundles the resolved name, the enabled flag, a status code and the
 * settings.
 */
package app.analytics2;

import android.content.Context;
import android.text.TextUtils;
import app.base.ContextHolder;
import app.bridge.ResolverHub;
import com.google.android.gms.common.GoogleApiAvailability;

public final class CourseSpeakingViewModel extends ReportSender<PlayServicesStatus> {
    /**
     * Compared by hash against stored preferences in CourseSpeakingViewModel$3; empty or null
     * suppresses every report.
     */
    public String apiKey;
    /**
     * Assigned by the settings task before it calls the check; while null, no report is sent.
     */
    public Settings2 settings;
    public boolean enabled;
    public TaskQueue taskQueue;
    public CourseSpeakingViewModel$1 listener;

    public static void checkPlayServices(CourseSpeakingViewModel viewModel) {
        if (!TextUtils.isEmpty(viewModel.apiKey) && viewModel.settings != null) {
            String customUserId = ResolverHub.getInstance().resolveName();
            boolean allowGms = viewModel.enabled;
            Context context = ContextHolder.appContext;
            int playServicesStatus = 1;
            // Queried reflectively; any failure leaves the status at 1
            try {
                // getInstance is static, so invoke takes a null receiver.
                Object availability = GoogleApiAvailability.class.getMethod("getInstance").invoke(null);
                Integer result = (Integer) GoogleApiAvailability.class
                        .getMethod("isGooglePlayServicesAvailable", Context.class).invoke(availability, context);
                // A null result becomes -1, which falls to the default branch and keeps status 1.
                int resultCode = result != null ? result : -1;
                // Traced mappings: result 0 gives 3, 9 gives 8, and 18 gives 5; unlisted codes
                // such as 4 keep 1.
                switch (resultCode) {
                    case 0:
                        playServicesStatus = 3;
                        break;
                    case 1:
                        playServicesStatus = 4;
                        break;
                    case 2:
                        playServicesStatus = 6;
                        break;
                    case 3:
                        playServicesStatus = 7;
                        break;
                    case 9:
                        playServicesStatus = 8;
                        break;
                    case 18:
                        playServicesStatus = 5;
                        break;
                    default:
                        break;
                }
            } catch (Throwable ignored) {
            }

            // Listeners are notified even when the reflective lookup failed, in which case the
            // status is 1.
            viewModel.notifyListeners(new PlayServicesStatus(customUserId, allowGms, playServicesStatus, viewModel.settings));
        }
    }
}
