/*
 * Bundles a target object and a serializable payload with an integer selector, and run casts both
 * according to that selector. The five actions are unrelated: snapping the payment list onto a
 * view, publishing an install event once per application id, passing an error to a result
 * callback's listener, announcing a video id to player listeners, or logging a custom app event.
 * Each branch casts without checking, so the creator must pair taskId with matching target and
 * payload types, or run throws ClassCastException.
 */
package app.payment2;

import app.bridge.LazyKt;
import app.identity.CustomEvent;
import app.identity.IdentityStore;
import app.tasks3.TaskException;
import app.tasks3.TaskManager;
import attribution.AttributionIdentifiers;
import attribution.EmptyResult;
import defaults.Defaults;
import eventlogging.EventLogger;
import eventlogging.EventTracker;
import installevents.InstallEventBuilder;
import kotlinsupport.Intrinsics;
import playerholder.YouTubePlayerHolder;
import results.ResultHolder;
import safety.FeatureFlags;
import snapping.SnapCalculator;
import youtube.player.listener.YouTubePlayerListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.GraphRequest;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.garratra.mvvm.view.payment.PaymentFragment;
import org.garratra.midalia.databinding.FragmentPaymentBinding;

// Runs one of several deferred actions, selected by taskId.
public final class TaskRunnable implements Runnable {
    /**
     * Values 0 to 3 pick their own branch; any other value, negatives included, takes the
     * custom-event branch.
     */
    public final int taskId;
    /**
     * Depending on taskId this is a PaymentFragment, Context, ResultHolder.Callback,
     * YouTubePlayerHolder or application id String.
     */
    public final Object target;
    /**
     * Depending on taskId this is an Integer position, String application id,
     * IllegalStateException, String video id or CustomEvent.
     */
    public final Serializable payload;

    /**
     * The arguments come in the order target, payload, taskId, which is not the field order.
     */
    public TaskRunnable(Object target, Serializable payload, int taskId) {
        this.taskId = taskId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Serializable payload = this.payload;
        Object target = this.target;

        switch (taskId) {
            case 0: {
                PaymentFragment paymentFragment = (PaymentFragment) target;

                Intrinsics.checkNotNullParameter(paymentFragment, "this$0");
                // RecyclerView returns a null layout manager until one is set, and then this
                // branch does nothing.
                RecyclerView.LayoutManager layoutManager = ((FragmentPaymentBinding) paymentFragment.getBinding()).recyclerView.getLayoutManager();
                if (layoutManager != null) {

                    // The payload is unboxed to an adapter position, and findViewByPosition
                    // returns null when that item is not currently laid out, so nothing scrolls.
                    View findViewByPosition = layoutManager.findViewByPosition(((Integer) payload));
                    if (findViewByPosition != null) {
                        SnapCalculator snapCalculator = paymentFragment.snapCalculator;
                        Intrinsics.checkNotNull(snapCalculator);
                        // The calculator returns an {x, y} pixel pair that is passed straight to
                        // scrollBy; for example {0, 120} scrolls the list 120 pixels vertically.
                        int[] calculateDistance = snapCalculator.calculateDistance(layoutManager, findViewByPosition);

                        // When both distances are zero the view is already in place, so the scroll
                        // call is skipped.
                        if (calculateDistance[0] != 0 || calculateDistance[1] != 0) {
                            ((FragmentPaymentBinding) paymentFragment.getBinding()).recyclerView.scrollBy(calculateDistance[0], calculateDistance[1]);
                        }
                    }
                }

                return;
            }
            case 1: {
                String applicationId = (String) payload;
                Intrinsics.checkNotNullParameter(applicationId, "$applicationId");
                Context applicationContext = (Context) target;
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                TaskManager taskManager = TaskManager.INSTANCE;
                taskManager.getClass();

                // When the feature-flag check reports TaskManager as disabled, the branch returns
                // before reading preferences or sending anything.
                if (FeatureFlags.isDisabled(taskManager)) {
                    return;
                }

                try {
                    try {
                        AttributionIdentifiers attributionIdentifiers = AttributionIdentifiers.Companion.getAttributionIdentifiers(applicationContext);
                        // The last-ping timestamp for each application id is kept in this
                        // preferences file under a key built from "ping" and the id.
                        SharedPreferences preferences = applicationContext.getSharedPreferences("com.facebook.sdk.attributionTracking", 0);
                        String ping = Intrinsics.stringPlus("ping", applicationId);
                        // Zero means no successful ping is recorded for this id, and any nonzero
                        // value blocks the later send-and-record step.
                        long previous = preferences.getLong(ping, 0L);

                        JSONObject publishParams;
                        try {
                            HashMap activityTypes = InstallEventBuilder.activityTypeMap;

                            String appId = IdentityStore.Companion.getAnonymousId(applicationContext);
                            boolean limitedEventAndDataUsage = TaskManager.isLimitedTracking(applicationContext);

                            publishParams = InstallEventBuilder.build(
                                    InstallEventBuilder.EventType.MOBILE_INSTALL_EVENT,
                                    attributionIdentifiers,
                                    appId,
                                    limitedEventAndDataUsage,
                                    applicationContext
                            );
                        } catch (JSONException e) {
                            // A JSON failure while building the parameters is caught by the
                            // enclosing handlers, so no request is sent.
                            throw new TaskException("An error occurred while publishing install.", e);
                        }

                        // Builds the Graph path "<applicationId>/activities", for example
                        // "123/activities" for id 123.
                        String activitiesPath = String.format("%s/activities", Arrays.copyOf(new Object[]{applicationId}, 1));
                        TaskManager.cache.getClass();
                        String requestTag = GraphRequest.TAG;
                        GraphRequest request = GraphRequest.Companion.newPostRequest(null, activitiesPath, publishParams, null);
                        // The request is always built, but because && short-circuits it is sent
                        // only when no earlier ping exists. The timestamp is stored only when the
                        // response carries no error, so a failed attempt is tried again on a later
                        // run.
                        if (previous == 0 && request.executeAndWait().error == null) {
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putLong(ping, System.currentTimeMillis());
                            editor.apply();
                        }
                    } catch (Exception e) {
                        // Ordinary exceptions from attribution lookup, preferences or the request
                        // are dropped here without being logged.
                        EmptyResult emptyResult = EmptyResult.INSTANCE;
                    }
                } catch (Throwable th) {
                    // Throwables that are not Exceptions, such as Errors, reach this handler and
                    // are reported against TaskManager.
                    FeatureFlags.logError(taskManager, th);
                }

                return;
            }
            case 2: {
                ResultHolder.Callback callback = (ResultHolder.Callback) target;

                // This call dereferences the callback, so a null target fails here, before the
                // listener is reached.
                callback.getClass();

                int defaultValue = Defaults.value;

                IllegalStateException e = (IllegalStateException) payload;

                // The payload must be an IllegalStateException, and it is handed unchanged to the
                // listener's onError.
                callback.listener.onError(e);

                return;
            }
            case 3: {
                YouTubePlayerHolder youTubePlayerHolder = (YouTubePlayerHolder) target;

                Intrinsics.checkNotNullParameter(youTubePlayerHolder, "this$0");
                String videoId = (String) payload;
                Intrinsics.checkNotNullParameter(videoId, "$videoId");

                // Each listener registered on the controller gets the controller's player instance
                // and the video id, in the collection's iteration order.
                YouTubePlayerHolder.PlayerController loosePlayerController = youTubePlayerHolder.controller;
                Collection<YouTubePlayerListener> listeners = loosePlayerController.getListeners();
                for (YouTubePlayerListener listener : listeners) {
                    listener.onVideoId(loosePlayerController.getInstance(), videoId);
                }

                return;
            }
            default: {
                // Here the roles are swapped: the target is the application id String and the
                // payload is the CustomEvent.
                String applicationId = (String) target;
                CustomEvent event = (CustomEvent) payload;

                // Two nested feature-flag checks guard the logging, one for EventTracker and one
                // for EventLogger, and either being disabled returns without logging.
                if (FeatureFlags.isDisabled(EventTracker.class)) {
                    return;
                }

                try {
                    Intrinsics.checkNotNullParameter(applicationId, "$applicationId");
                    Intrinsics.checkNotNullParameter(event, "$event");
                    EventLogger eventLogger = EventLogger.INSTANCE;

                    // logEvent receives the single event as a one-element list.
                    List list = LazyKt.listOf(event);

                    if (FeatureFlags.isDisabled(EventLogger.class)) {
                        return;
                    }

                    try {
                        EventLogger eventLogger2 = EventLogger.INSTANCE;
                        EventLogger.EventName eventName = EventLogger.EventName.CUSTOM_APP_EVENTS;

                        eventLogger2.logEvent(eventName, applicationId, list);
                    } catch (Throwable th) {
                        FeatureFlags.logError(EventLogger.class, th);
                        return;
                    }

                    return;
                } catch (Throwable th2) {
                    FeatureFlags.logError(EventTracker.class, th2);
                    return;
                }
            }
        }
    }
}
