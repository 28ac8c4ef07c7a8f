/*
 * Runs one deferred action chosen by an integer code, treating the payload field as whatever type
 * that code's branch casts it to. Code 0 turns a cached install referrer in the measurement
 * context's tracker into a campaign event, then resets the tracker's referrer and timeout when the
 * session state is enabled. Code 1 records the app going to the background. The remaining codes
 * hand the payload to ad-loading objects or report a failed connection. Each measurement component
 * is checked for initialization right before it is used.
 */
package app.dispatch3;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.Oe_2;
import com.google.android.gms.internal.ads.Sd_2;
import com.google.android.gms.internal.ads.W0_2;
import com.google.android.gms.internal.ads.Xi;
import com.google.android.gms.internal.ads.u1009;
import com.google.android.gms.internal.ads.u20c;
import com.google.android.gms.internal.ads.u39c;
import com.google.android.gms.internal.ads.u3ec;
import com.google.android.gms.internal.ads.u50c;
import com.google.android.gms.internal.ads.u53e;
import com.google.android.gms.internal.ads.u56b;
import com.google.android.gms.internal.ads.u5e7;
import com.google.android.gms.internal.ads.u9ab;

public final class EventTask implements Runnable {

    /**
     * Selects the branch in run. The payload must be the type that branch casts to, or run throws
     * ClassCastException.
     */
    public final int action;
    public final Object payload;

    /**
     * The event and time arguments are not stored. The action is fixed at 8, so run takes the
     * branch that treats the callback as an Xi and calls into its loader.
     */
    public EventTask(int event, long time, Xi callback) {
        this.action = 8;
        this.payload = callback;
    }

    @Override
    public final void run() {
        switch (action) {
            // Campaign replay. Nothing happens unless the session state is enabled; after either
            // path below, the tracker timeout is reset to 0.
            case 0: {
                SessionState state = ((AnalyticsService) payload).sessionState;
                MeasurementContext context = state.context;
                MeasurementContext.checkInitialized(context.helper);
                context.helper.ensureRunning();
                if (state.isEnabled()) {
                    // On first run no referrer is read: the stored referrer is cleared and a _cmpx
                    // event is logged with placeholder source and medium, _cis set to "intent" and
                    // _cc set to 1.
                    if (state.isFirstRun()) {
                        MeasurementContext.checkTrackerInitialized(context.tracker);
                        context.tracker.referrerStore.set(null);
                        Bundle campaignData = new Bundle();
                        campaignData.putString("source", "(not set)");
                        campaignData.putString("medium", "(not set)");
                        campaignData.putString("_cis", "intent");
                        campaignData.putLong("_cc", 1L);
                        MeasurementContext.checkServiceInitialized(context.service);
                        context.service.logEvent("auto", campaignData, "_cmpx");
                    } else {
                        MeasurementContext.checkTrackerInitialized(context.tracker);
                        String referrerString = context.tracker.referrerStore.get();
                        // An empty or missing cached referrer only produces a warning and no _cmp
                        // event, but the store is still cleared below.
                        if (TextUtils.isEmpty(referrerString)) {
                            MeasurementContext.checkInitialized(context.logger);
                            context.logger.warn.log("Cache still valid but referrer not found");
                        } else {
                            MeasurementContext.checkTrackerInitialized(context.tracker);
                            // Whole hours of the stored timeout, minus one, converted back to
                            // milliseconds. For example, 7,200,000 / 3,600,000 = 2, and (2 - 1) *
                            // 3,600,000 = 3,600,000. A timeout under one hour, such as 1,800,000,
                            // gives (0 - 1) * 3,600,000 = -3,600,000.
                            long cacheDiff = (context.tracker.timeout.get() / 3600000L - 1) * 3600000L;
                            Uri uri = Uri.parse(referrerString);
                            Bundle referrerParams = new Bundle();
                            // Every query parameter of the referrer URI becomes a string entry in
                            // the bundle, and the URI path is kept alongside it as the event
                            // origin.
                            Pair<String, Bundle> campaign = new Pair<>(uri.getPath(), referrerParams);
                            for (String param : uri.getQueryParameterNames()) {
                                referrerParams.putString(param, uri.getQueryParameter(param));
                            }
                            ((Bundle) campaign.second).putLong("_cc", cacheDiff);
                            // A URI with no path falls back to the origin "app".
                            String origin = campaign.first != null ? (String) campaign.first : "app";
                            MeasurementContext.checkServiceInitialized(context.service);
                            context.service.logEvent(origin, (Bundle) campaign.second, "_cmp");
                        }
                        // The cache is cleared whether or not a referrer was found, so a later run
                        // does not re-read the same cached value.
                        MeasurementContext.checkTrackerInitialized(context.tracker);
                        context.tracker.referrerStore.set(null);
                    }
                    MeasurementContext.checkTrackerInitialized(context.tracker);
                    context.tracker.timeout.set(0L);
                }
                return;
            }
            // Background transition. It first checks it is on the worker thread, then sets the
            // tracker's background flag, then logs an _ab event with an empty bundle under origin
            // "auto" and the task's event name.
            case 1: {
                BackgroundTask bgTask = (BackgroundTask) payload;
                TaskHelper helper = bgTask.extra;
                ((Lifecycle) helper.extra).checkOnWorkerThread();
                MeasurementContext context = (MeasurementContext) ((Lifecycle) helper.extra).context;
                MeasurementContext.checkInitialized(context.logger);
                context.logger.info.log("Application going to the background");
                MeasurementContext.checkTrackerInitialized(context.tracker);
                context.tracker.backgroundFlag.set(true);
                Bundle eventParams = new Bundle();
                // When the config reports disabled, the dispatcher queue is emptied and the task's
                // payload is dispatched directly with both flags false, before the _ab event is
                // logged.
                if (!context.config.isEnabled()) {
                    Dispatcher dispatcher = ((Lifecycle) helper.extra).dispatcher;
                    dispatcher.queue.clear();
                    dispatcher.dispatch(bgTask.payload, false, false);
                }
                MeasurementContext.checkServiceInitialized(context.service);
                context.service.logEventFull(bgTask.eventName, eventParams, "auto", "_ab");
                return;
            }
            case 2: {
                ((u53e) payload).zzc();
                return;
            }
            case 3: {
                ((u3ec) payload).ԩ("firstFrameRendered", new String[0]);
                return;
            }
            case 4: {
                u5e7 banner = (u5e7) payload;
                u56b listener = banner.߿;
                // The listener field may be null, in which case the call is skipped; a non-null
                // listener must also be a u3ec.
                if (listener != null) {
                    ((u3ec) listener).ԭ();
                }
                return;
            }
            case 5: {
                u1009 bannerAd = (u1009) payload;
                W0_2.ԫ(bannerAd.ޢ, true);
                return;
            }
            case 6: {
                u9ab customTemplate = (u9ab) payload;
                customTemplate.Ԫ = false;
                return;
            }
            case 7: {
                u20c controller = (u20c) payload;
                // The flag check and the timeout reports run under the controller's own lock, so
                // they do not interleave with other code synchronized on it. Once its ԩ flag is
                // true, nothing is reported.
                synchronized (controller) {
                    if (!controller.ԩ) {
                        // The int argument is the difference between zzt.zzB().Ϳ() and the
                        // controller's Ԫ field, cast to int.
                        controller.Ԫ("com.google.android.gms.ads.MobileAds", (int) (zzt.zzB().Ϳ() - controller.Ԫ), "Timeout.", false);
                        controller.֏.Ϳ("com.google.android.gms.ads.MobileAds", "timeout");
                        controller.ހ.zzb("com.google.android.gms.ads.MobileAds", "timeout");
                        controller.ԫ.zze(new Exception());
                    }
                }
                return;
            }
            case 8: {
                Xi adLoader = (Xi) payload;
                int adType = u39c.Ϳ;
                Oe_2 loadAd = ((Sd_2) adLoader.Ԩ).ޢ.ށ;
                loadAd.ށ(loadAd.ނ(loadAd.Ԫ.ԫ), 1021, new u50c(8));
                return;
            }
            // Any action outside 0 to 8, including negative codes, reports a failed connection.
            // The payload must be a ClientConnection whose listener is also a
            // ConnectionFailureListener, and that listener receives a ConnectionResult built with
            // code 4.
            default: {
                app.connect.ConnectionListener listener = ((app.connect.ClientConnection) payload).listener;
                ConnectionResult status = new ConnectionResult(4);
                ((app.connect.ConnectionFailureListener) listener).onConnectionFailed(status);
            }
        }
    }

    /**
     * Main constructor. The caller picks the action and must pair it with a payload of the type
     * that action's branch casts to.
     */
    public EventTask(int action, Object payload) {
        this.action = action;
        this.payload = payload;
    }

}
