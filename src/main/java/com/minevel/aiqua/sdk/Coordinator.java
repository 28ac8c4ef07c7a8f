package com.minevel.aiqua.sdk;

import app.analytics2.ComponentRegistry;

import common.NoResult;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Pair;
import android.webkit.WebView;

import com.minevel.aiqua.api.RecommendationScenario;
import com.minevel.aiqua.recommendation.RecommendationScenarioImpl;
import com.minevel.aiqua.recommendation.RecommendationService;
import com.minevel.aiqua.recommendation.RecommendationServiceImpl;
import com.minevel.aiqua.sdk.datacollection.EventBatcher;
import com.minevel.aiqua.sdk.db.event_string.EventDatabase;
import com.minevel.aiqua.sdk.db.logged_event.LoggedEventDatabase;
import com.minevel.aiqua.sdk.model.ApiResult;
import com.minevel.aiqua.sdk.model.TrackedEvent;
import com.minevel.aiqua.sdk.notification.NotificationChannelManager;
import com.minevel.aiqua.sdk.remoteconfig.RemoteConfig;
import com.minevel.aiqua.sdk.remoteconfig.RemoteConfigRemoteService;
import com.minevel.aiqua.sdk.repo.PreferenceStore;
import com.google.firebase.messaging.RemoteMessage;

import checks.NullChecks;
import functions.Callback;

import app.inquiry.ViewHelper;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import core.CourseSpeakingViewModel;
import core.RealmInitializer;

import personalization.ConfigMarker;
import personalization.ConfigCallback;
import personalization.InboxMessage;
import personalization.PersonalizationConfig;

import net.ixtemex.RestClient;
import rest.RestTransport;

/**
 * The coordinator is the central class of the SDK. It handles
 * instantiation of the SDK, tracking and uploading of events, user properties,
 * deep link parameters and incoming push messages.
 */
public class Coordinator {

    // Transport handed to the SDK's network services
    private final RestTransport sdkListener;

    /**
     * Held weakly so the SDK does not keep a Context alive. Almost every method returns early once
     * it has been cleared. getInstance always passes the application context here.
     */
    private final WeakReference<Context> contextRef;
    private final LoggedEventDatabase loggedEventStore;
    private final EventDatabase eventStringStore;
    private final EventBatcher dataCollector;

    // InApp Manager class to handle messages and display
    private static InAppManager inAppManager;

    // Singleton instance of this class
    private static Coordinator instance;

    /**
     * Set by initialize() and overwritten from preferences in refreshUserDetails(). The
     * constructor reads it at that moment for the exception handler.
     */
    public static String appId;

    static String senderId;
    /**
     * The constructor resets this to true, so constructing a new Coordinator undoes disableSdk().
     */
    static boolean sdkEnabled = true;
    /**
     * Cleared whenever a "notification_clicked" event passes through sendEvent().
     */
    static boolean notificationClicked = false;

    private RecommendationService recommendationService;
    /**
     * Four threads that parse in-app content for showInAppMessage() off the main thread.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(4);

    /**
     * Kept in a field so that every registration passes the same object. This lets the contains()
     * check in initRecommendation() keep the listener from being added twice.
     */
    private final CourseSpeakingViewModel.LifecycleListener foregroundListener =
            (old, now) -> {
                if (now == CourseSpeakingViewModel.LifecycleState.FOREGROUND) {
                    startSession(Coordinator.this);
                }
            };

    /**
     * Constructor for creating the coordinator object
     *
     * @param context Context from which the object is created
     */
    public Coordinator(Context context) {
        this(context, new RestClient());
    }

    /**
     * The stores are opened before the EventBatcher is built, because the batcher is handed the
     * event string store.
     */
    private Coordinator(Context context, RestTransport restTransport) {
        this.contextRef = new WeakReference<>(context);
        this.sdkListener = restTransport;
        sdkEnabled = true;
        this.loggedEventStore = LoggedEventDatabase.getInstance(context);
        this.loggedEventStore.open();
        this.eventStringStore = EventDatabase.getInstance(context);
        this.eventStringStore.open();
        this.dataCollector = new EventBatcher(context, restTransport, 5, 15, this.eventStringStore);

        // Only done on Android O (API 26) and above, where notification channels exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ImageLoader.initialize(contextRef.get());
            NotificationChannelManager.getInstance(contextRef.get()).ensureChannels();
        }

        // This replaces the process-wide default handler each time a Coordinator is constructed.
        // It captures appId as it stands now, which may not be set yet when getInstance() runs
        // before initializeSdk().
        Thread.setDefaultUncaughtExceptionHandler(new RollbarExceptionHandler(contextRef.get(), appId));
    }

    // Clears the remote config endpoint overrides
    private void clearRepoEndpoints() {
        Context context = contextRef.get();
        if (context == null) return;

        PreferenceStore store = new PreferenceStore(context);
        store.setDbackUrl(null);
        store.setUserUrl(null);
        store.setRecommendationUrl(null);
        store.setPersonalizationUrl(null);
    }


    /**
     * inAppManager is only set by initLifecycle() or initializeSdk(), so one of them must run
     * first.
     */
    public static void onActivityPaused(Activity activity) {
        inAppManager.onActivityPaused(activity);
    }

    public void onActivityResumed(Activity activity) {
        inAppManager.onActivityResumed(activity);
    }

    /**
     * Returns the Coordinator singleton, creating it on first use
     *
     * @return returns the Coordinator instance
     */
    public static Coordinator getInstance(Context context) {
        return getInstance(context, true);
    }

    /**
     * Only the first call builds the instance and refreshes user details. When showInApp is true,
     * the refresh is skipped if the last one was less than 12 hours ago. Later calls ignore
     * showInApp.
     */
    public static Coordinator getInstance(Context context, boolean showInApp) {
        Context appContext = context.getApplicationContext();
        if (instance == null) {
            instance = new Coordinator(appContext);
            instance.refreshUserDetails(showInApp);
        }
        return instance;
    }


    /**
     * Gets the Last Notification ID
     */
    private Long getLastNotificationId() {
        // The default window is 60 * 60 = 3600 seconds. It applies when setAttributionWindow() was
        // never called.
        return getRecentNotificationId("lastNotification", "attributionWindow", 60 * 60);
    }

    /**
     * Gets the stored user id
     */
    private Long getUserId() {
        if (contextRef.get() != null) {
            return SdkUtils.findUserId(contextRef.get());
        }
        return null;
    }


    // Return the id of the last notification clicked if within the click attribution window (default 86400 seconds)
    private Long getLastClickedNotificationId() {
        return getRecentNotificationId("lastClickNotification", "clickAttributionWindow", 24 * 60 * 60);
    }


    // Get the notification from shared preferences. If this notification is within the assigned
    // attribution/click attribution window then its id is returned.
    private Long getRecentNotificationId(String id, String attWin, long defaultAttWin) {
        Context context = contextRef.get();
        if (context == null) return 0L;

        String lastNotification = SdkUtils.getSettings(context).getString(id, "");

        Long lastNotificationId = null;
        if (!("".equals(lastNotification))) {
            try {
                long attributionWindow = SdkUtils.getSettings(context).getLong(attWin, defaultAttWin);
                JSONObject json = new JSONObject(lastNotification);
                long lastNotificationTime = json.optLong("time", 0);

                if ((SdkUtils.currentTime() - lastNotificationTime) < attributionWindow) {
                    // optLong yields 0 if the stored JSON has no "id".
                    lastNotificationId = json.optLong("id");
                }
            } catch (JSONException e) {
                SdkUtils.logMessage(LogLevel.DEBUG, "Coordinator", "JSONException in getting the notification id from preferences");
            }
        }
        return lastNotificationId;
    }

    // To set first launch, app launch events etc
    private void onAppLaunched() {
        // Runs on every foreground transition once the listener is registered, and possibly once
        // more from initRecommendation().
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        long firstLaunchTime = SdkUtils.getLongPref(context, "firstLaunchTime", 0);

        // A stored 0 means no launch has been recorded. The time is saved before tracking, so
        // "first_app_launched" is sent only once per install.
        if (firstLaunchTime == 0) {
            SdkUtils.putLongPref("firstLaunchTime", System.currentTimeMillis(), context);
            trackEvent("first_app_launched");
        }

        trackEvent("app_launched");
        SdkUtils.updateDeviceInfo(context);
        trackGenericEvent("sdkVersion", SdkUtils.getSdkVersion());
        try {
            final Application application = (Application) context.getApplicationContext();
            // Launch in-app campaigns are matched here, after the in-app fetch completes, because
            // sendEvent() skips matching for the two launch event names.
            InAppManager2.getInstance(application).startInAppWithCallback(true, new ResultCallback<JSONObject>() {
                @Override
                public void onResult(ApiResult<? extends JSONObject> result) {
                    // A fallback result means no fresh in-app data, so no launch campaign is
                    // matched.
                    if (result instanceof ApiResult.ApiResultFallback) {
                        return;
                    }
                    InAppManager inApp = InAppManager.getInstance(application);
                    boolean inAppShown = false;

                    PreferenceStore preferences = new PreferenceStore(application);
                    // The first-launch campaign is tried at most once. The flag is set even if
                    // nothing was shown.
                    if (!preferences.isFirstLaunchHandled()) {
                        inAppShown = inApp.matchAndDisplay("first_app_launched", null);
                        preferences.setFirstLaunchHandled();
                    }

                    // At most one launch campaign is shown: "app_launched" is only tried if the
                    // first-launch one did not display.
                    if (!inAppShown) {
                        inApp.matchAndDisplay("app_launched", null);
                    }
                }
            });
        } catch (MalformedURLException e) {
            RealmInitializer.logger.warn("User service url is invalid");
        } catch (Exception e) {
            SdkUtils.logFormatted(LogLevel.DEBUG, "Coordinator", "Exception in starting intent for fetching inapp : %s", e);
        }

    }

    /**
     * Runs the app launch handling when the app comes to the foreground.
     *
     * @param coordinator
     */
    public static void startSession(Coordinator coordinator) {
        coordinator.onAppLaunched();
    }

    /**
     * These static wrappers let the remote config callbacks in refreshUserDetails() reach private
     * members.
     */
    public static void applyRemoteConfig(Coordinator coordinator, RemoteConfig remoteConfig) {
        coordinator.saveEndpoints(remoteConfig);
    }

    public static void initRecommendationFor(Coordinator coordinator, String appId, Long userId) {
        coordinator.initRecommendation(appId, userId);
    }

    public static void clearUserDetails(Coordinator coordinator) {
        coordinator.clearRepoEndpoints();
    }

    public static Long getUserIdOf(Coordinator coordinator) {
        return coordinator.getUserId();
    }

    public static WeakReference<Context> getContextRef(Coordinator coordinator) {
        return coordinator.contextRef;
    }

    /**
     * Sets the initial lifecycle state of the application and creates the in-app manager.
     *
     * @param application to which the lifecycle is provided
     */
    public static void initLifecycle(Application application) {

        CourseSpeakingViewModel.setState(application, CourseSpeakingViewModel.LifecycleState.FOREGROUND);
        if (inAppManager == null) {
            inAppManager = InAppManager.getInstance(application);
        }
    }

    /**
     * Initializes the SDK with the given app id and sender id.
     */
    public static void initializeSdk(Application application, String appId, String senderId) {
        // A non-null placeholder is stored so the sender id preference is never left unset.
        // refreshUserDetails() stops when it is empty.
        if (senderId == null) {
            senderId = "YOUR_SENDER_ID";
        }
        CourseSpeakingViewModel.setState(application, CourseSpeakingViewModel.LifecycleState.BACKGROUND);
        if (inAppManager == null) {
            inAppManager = InAppManager.getInstance(application);
        }
        PreferenceStore store = new PreferenceStore(application);
        store.setFramework("android");
        store.setFrameworkVersion(SdkUtils.getSdkVersion());
        initialize(application.getApplicationContext(), appId, senderId);
    }

    /**
     * Initializes the SDK with the given framework, framework version, app id and sender id.
     */
    public static void initializeSdk(Context context, String framework, String frameworkVersion, String appId, String senderId) {
        // Unlike the Application overload, this one neither sets the lifecycle state nor creates
        // the in-app manager.
        String sender = senderId == null ? "YOUR_SENDER_ID" : senderId;
        PreferenceStore store = new PreferenceStore(context);
        store.setFramework(framework);
        store.setFrameworkVersion(frameworkVersion);
        initialize(context, appId, sender);
    }

    /**
     * The ids go into preferences before refreshUserDetails() runs, because it reads them from
     * there and stops if either is empty. Push notification storage is switched off on every call
     * until enablePushNotificationStorage() is called again.
     */
    private static void initialize(Context context, String newAppId, String newSenderId) {
        appId = newAppId;
        Coordinator.senderId = newSenderId;
        SdkUtils.putStringPref("appId", newAppId, context);
        SdkUtils.putStringPref("senderId", newSenderId, context);
        SdkUtils.putBooleanPref("pushNotificationStorageEnabled", false, context);
        if (instance == null) {
            SdkUtils.logMessage(LogLevel.DEBUG, "Coordinator", "Inside initializeSdk : qg object is null creating new object");
            instance = new Coordinator(context);
        } else {
            SdkUtils.logMessage(LogLevel.DEBUG, "Coordinator", "Inside initializeSdk : qg object is not null");
        }
        // Logged events are cleaned up on every initialisation, including when the instance
        // already exists.
        instance.loggedEventStore.cleanUp();
        // -1 marks a window that was never set. Defaults are 3600 s for views and 86400 s for
        // clicks, and values set earlier by the app are kept.
        if (SdkUtils.getLongPref(context, "attributionWindow", -1) == -1) {
            instance.setAttributionWindow(3600);
        }
        if (SdkUtils.getLongPref(context, "clickAttributionWindow", -1) == -1) {
            instance.setClickAttributionWindow(86400);
        }
        // false bypasses the 12-hour throttle, so initialisation always fetches user details and
        // remote config.
        instance.refreshUserDetails(false);
    }


    /**
     * All four endpoints are overwritten with the remote config values. initRecommendation() reads
     * the recommendation URL from here afterwards.
     */
    private void saveEndpoints(RemoteConfig remoteConfig) {
        Context context = contextRef.get();
        if (context == null) return;

        PreferenceStore store = new PreferenceStore(context);

        store.setDbackUrl(remoteConfig.getEndpoints().getDback());
        store.setUserUrl(remoteConfig.getEndpoints().getUser());
        store.setRecommendationUrl(remoteConfig.getEndpoints().getRecommendation());
        store.setPersonalizationUrl(remoteConfig.getEndpoints().getPersonalization());
    }

    /**
     * Builds the recommendation service from the stored URL. With an empty URL, any previous
     * service is kept and only a warning is logged.
     */
    private void initRecommendation(final String appId, Long userId) {
        Context context = contextRef.get();
        if (context == null) return;

        PreferenceStore store = new PreferenceStore(context);
        String recommendationService = store.getRecommendationUrl();

        if (SdkUtils.isNotEmpty(recommendationService)) {
            this.recommendationService = new RecommendationServiceImpl(recommendationService, appId, userId, sdkListener);
        } else {
            RealmInitializer.logger.warn("recommendation url is invalid");
        }

        // Personalization failures are logged so that inbox loading and listener registration
        // still run.
        try {
            PersonalizationConfig.initialize(context.getApplicationContext());
        } catch (Exception e) {
            RealmInitializer.logger.error(e, "Exception in initializing sdk");
        }

        InboxMessage.loadMessages(context);

        CourseSpeakingViewModel viewModel = CourseSpeakingViewModel.Companion.getInstance();
        CourseSpeakingViewModel.LifecycleListener listener = foregroundListener;

        NullChecks.checkParameter(listener, "listener");

        // The listener queue is checked and updated under the view model's lock, so that
        // concurrent calls cannot both add the listener.
        ReentrantLock lock = viewModel.lock;
        lock.lock();

        ConcurrentLinkedQueue<CourseSpeakingViewModel.LifecycleListener> listeners = viewModel.listeners;

        try {
            // On an already registered listener this returns straight away, with the lock released
            // by finally. onAppLaunched() below therefore runs only on the first registration.
            if (listeners.contains(listener)) {
                listener.toString();
                return;
            }

            listeners.add(listener);
        } finally {
            lock.unlock();
        }

        // A listener added while already in the foreground would miss that transition, so the
        // launch is handled directly.
        if (viewModel.state.get() == CourseSpeakingViewModel.LifecycleState.FOREGROUND) {
            onAppLaunched();
        }
    }

    @Deprecated
    public static void reinitialize(Context context) {
        instance.resetSdk();
    }

    public static boolean isTestMode() {
        return false;
    }

    // Disables the SDK flag
    public void disableSdk() {
        sdkEnabled = false;
    }

    public void onStop() {
        if (contextRef.get() == null) return;

        SdkUtils.logMessage(LogLevel.DEBUG, "Coordinator", "onstop");
    }

    // Use RecommendationScenario consumer to access the recommendation
    public RecommendationScenario createScenario(String scenarioId) {
        return new RecommendationScenarioImpl(scenarioId, recommendationService);
    }

    /**
     * Function to get Recommendations for a particular page
     *
     * @param scenarioId String that determines the name of the page
     * @param expType    String that determines if this recommendation request is part of an experiment
     * @param params     Json Object that can be passed to server for logic
     * @param callback   ConfigCallback to deliver result asynchronously
     */
    public void getRecommendation2(String scenarioId, String expType, JSONObject params, final ConfigCallback callback) throws JSONException {
        // When the service is not ready, callback is never invoked.
        if (recommendationService == null) {
            RealmInitializer.logger.warn("getRecommendationWithScenarioId() called while Example SDK is initializing or recommendation url is invalid");
            return;
        }

        // The impression is tracked before the caller's callback runs.
        recommendationService.postJson(scenarioId, expType, params, new Callback<JSONObject, NoResult>() {
            @Override
            public NoResult invoke(JSONObject jsonObject) {
                trackRecommendationImpression(jsonObject);
                callback.onComplete(jsonObject);
                return null;
            }
        });
    }

    /**
     * Tracks a recommendation impression when the response has items or is a "no_rec" experiment.
     *
     * @param response recommendation response
     */
    public void trackRecommendationImpression(JSONObject response) {
        if (response == null) {
            return;
        }
        try {
            JSONObject params = new JSONObject();
            params.put("scenario_id", response.optString("scenarioId")).put("model_id", response.optString("modelId"))
                    .put("recommendation_id", response.optString("recId"));
            JSONArray items = response.optJSONArray("items");
            String expType = response.optString("expType");
            if (items != null && (items.length() >= 1 || "no_rec".equals(expType))) {
                trackEvent("recommendation_impression", params);
            }
        } catch (JSONException e) {
            RealmInitializer.logger.error(e, "Error getting recommendation parameters");
        }
    }

    /**
     * Tracks a click on a recommended product when all parameters are valid.
     */
    public void trackRecommendationClicked(String scenarioId, long modelId, String productId, String recommendationId) {
        // All ids must be non-empty and modelId strictly positive; otherwise only a debug message
        // is logged.
        if (SdkUtils.isNotEmpty(scenarioId) && modelId > 0 && SdkUtils.isNotEmpty(productId) && SdkUtils.isNotEmpty(recommendationId)) {
            try {
                JSONObject params = new JSONObject();
                params.put("scenario_id", scenarioId).put("model_id", modelId).put("product_id", productId)
                        .put("recommendation_id", recommendationId);
                instance.trackEvent("recommendation_clicked", params);
            } catch (JSONException e) {
                SdkUtils.logFormatted(LogLevel.DEBUG, "Coordinator", "Error Logging Recommendation Clicked", e);
            }
            return;
        }
        SdkUtils.logMessage(LogLevel.DEBUG, "Coordinator", "Recommendation Clicked: invalid parameters");
    }

    /**
     * Nested parameters are arrays of flat json objects.
     * Returns true only if the parameters contain at least one such array and no nested json object.
     */
    public boolean isValidNestedParameters(JSONObject params) {
        try {

            Iterator<String> keys = params.keys();
            boolean hasArray = false;
            Object val;
            while (keys.hasNext()) {
                String key = keys.next();
                val = params.get(key);
                if (val instanceof JSONArray) {
                    if (!isFlatObjectArray((JSONArray) val)) {
                        return false;
                    } else {
                        hasArray = true;
                    }
                } else if (val instanceof JSONObject) {
                    return false;
                }
            }
            return hasArray;

        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * @param arr json array to be tested for whether it is flat or not.
     * @return boolean value based on whether it is a valid array or not
     */
    public boolean isFlatObjectArray(JSONArray arr) {
        // An empty array is flat. Any element that is not a JSONObject, or that holds a nested
        // object or array, makes it non-flat.
        try {
            for (int i = 0; i < arr.length(); i++) {
                Object currentObject = arr.get(i);
                if (currentObject instanceof JSONObject) {
                    if (!isFlatObject((JSONObject) currentObject)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * @param json json object on which test is performed
     * @return boolean value based on whether it is a valid flat object or not
     */
    public boolean isFlatObject(JSONObject json) {
        try {
            Iterator<String> keys = json.keys();
            Object val;
            while (keys.hasNext()) {
                String key = keys.next();
                val = json.get(key);
                if (val instanceof JSONObject || val instanceof JSONArray) {
                    return false;
                }
            }
        } catch (JSONException e) {
            return false;
        }
        return true;
    }

    /**
     * Returns a json object and json array object which would separate all the nested object from the json values and send them as different events
     *
     * @param params
     * @return
     */
    public Pair<JSONObject, Set<JSONArray>> flattenParameters(JSONObject params) {
        // We will assume that all nested parameters are valid
        try {
            JSONObject basic = new JSONObject();
            Set<JSONArray> nested = new LinkedHashSet<>();
            Iterator<String> keys = params.keys();
            Object val;
            List<String> keysList = new ArrayList<>();
            while (keys.hasNext()) {
                keysList.add(keys.next());
            }
            Collections.sort(keysList);
            for (String key : keysList) {
                val = params.get(key);
                if (val instanceof JSONArray) {
                    if (isFlatObjectArray((JSONArray) val)) {
                        nested.add((JSONArray) val);
                        val = val.toString();
                    }
                }
                basic.put(key, val);
            }
            return new Pair<>(basic, nested);
        } catch (JSONException e) {
            return null;
        }
    }

    @Deprecated
    private void trackNestedArrays(String eventName, Set<JSONArray> nestedParams, boolean drip) {
        try {
            for (JSONArray nested : nestedParams) {
                for (int i = 0; i < nested.length(); i++) {
                    JSONObject current = nested.getJSONObject(i);
                    sendEvent(eventName, current, null, null, drip);
                }
            }
        } catch (JSONException e) {
            return;
        }
    }

    @Deprecated
    public void getRecommendationLegacy(String scenarioId, JSONObject params, final ConfigMarker marker) throws JSONException {
        getRecommendation2(scenarioId, null, params, new ConfigCallback() {
            @Override
            public void onComplete(JSONObject param) {
                JSONArray ret = new JSONArray();
                if (param != null && param.has("items")) {
                    ret = param.optJSONArray("items");
                }
                marker.onComplete(ret);
            }
        });
    }

    public void getRecommendationWithCallback(String scenarioId, JSONObject params, ConfigCallback callback) throws JSONException {
        getRecommendation2(scenarioId, null, params, callback);
    }

    /**
     * Gets user specific details such as last launch time, preferences etc
     * and fetches the remote config.
     */
    public void refreshUserDetails(boolean forceResourceUpdate) {
        final Context context = this.contextRef.get();
        if (context == null) return;

        String preferenceAppId = SdkUtils.getSettings(context).getString("appId", "");
        String preferenceSenderId = SdkUtils.getSettings(context).getString("senderId", "");

        if ("".equals(preferenceSenderId) || "".equals(preferenceAppId)) {
            SdkUtils.logMessage(LogLevel.DEVELOPER_ERRORS, "DEVELOPER_ERROR", "Please call initializeSdk function in onCreate() method");
            return;
        }

        appId = preferenceAppId;
        senderId = preferenceSenderId;

        SdkUtils.logFormatted(LogLevel.SETTINGS, "SETTINGS", "%s: %s\n %s: %s\n %s: %s\n", "appId", Coordinator.appId, "userId", getUserId(), "senderId", Coordinator.senderId);

        if (forceResourceUpdate) {
            long lastGetUserDetailsTime = SdkUtils.getSettings(context).getLong("lastGetUserDetailsTime", 0);
            if ((SdkUtils.currentTime() - lastGetUserDetailsTime) < 12 * 60 * 60) {
                return;
            }
        }

        SdkUtils.fetchUserDetails(context);
        // The timestamp is written before the remote config result arrives, so a failed fetch
        // still counts toward the throttle.
        SdkUtils.putLongPref("lastGetUserDetailsTime", SdkUtils.currentTime(), context);

        new RemoteConfigRemoteService("https://config.example/mobile", preferenceAppId, sdkListener)
                .fetchRemoteConfig(x -> {
                    // Endpoints are saved before initRecommendationFor(), because that reads the
                    // recommendation URL back from preferences.
                    applyRemoteConfig(this, x);
                    initRecommendationFor(this, preferenceAppId, getUserIdOf(this));
                    final Context contextFinal = getContextRef(this).get();
                    if (contextFinal != null) {
                        PushBooster.applyRemoteConfig(contextFinal, x);
                    }
                    return null;
                }, t -> {
                    RealmInitializer.logger.error(t, "Error fetching remote config");
                    // On failure, recommendations are built from the previously stored URL before
                    // the endpoints are cleared. A later refresh then finds no URL.
                    initRecommendationFor(this, preferenceAppId, getUserIdOf(this));
                    clearUserDetails(this);
                    return null;
                });
    }

    /**
     * This function is used to flush the existing events i.e. send the existing events to server
     */
    public void flushEvents() {
        dataCollector.flush();
    }

    /**
     * Flush out in-app messages for displaying event
     */
    public void flushInAppMessages() {
        inAppManager.flushMessages();
    }

    /**
     * Clears stored SDK data while keeping the framework info and the endpoint URLs.
     */
    public synchronized void resetSdk() {
        Context context = contextRef.get();
        if (context == null) return;

        PreferenceStore store = new PreferenceStore(context);

        String framework = store.getFramework();
        String frameworkVersion = store.getFrameworkVersion();
        String dbackUrl = store.getDbackUrl();
        String userUrl = store.getUserUrl();
        String recommendationUrl = store.getRecommendationUrl();
        String personalizationUrl = store.getPersonalizationUrl();

        store.clear();

        // clear all in-app, push and inbox notifications
        inAppManager.clear();
        NotificationJobIntentService.clearNotifications();
        InboxMessage.messages.clear();
        // The inbox is reloaded right after being emptied.
        InboxMessage.loadMessages(context);

        // Prune existing events and data
        loggedEventStore.clear();
        eventStringStore.clear();
        dataCollector.clear();

        // Restore app id and sender id in shared preferences
        SdkUtils.putStringPref("appId", appId, context);
        SdkUtils.putStringPref("senderId", senderId, context);
        SdkUtils.logFormatted(LogLevel.SETTINGS, "SETTINGS", "%s: %s\n %s: %s\n %s: %s\n", "appId", Coordinator.appId, "userId", SdkUtils.getUserId(context), "senderId", Coordinator.senderId);

        store.setFramework(framework);
        store.setFrameworkVersion(frameworkVersion);
        store.setDbackUrl(dbackUrl);
        store.setUserUrl(userUrl);
        store.setRecommendationUrl(recommendationUrl);
        store.setPersonalizationUrl(personalizationUrl);


        // Refresh user settings
        SdkUtils.updateDeviceInfo(context);
        trackGenericEvent("sdkVersion", SdkUtils.getSdkVersion());
        SdkUtils.fetchUserDetails(context);
        SdkUtils.putLongPref("lastGetUserDetailsTime", SdkUtils.currentTime(), context);
        try {
            Application application = (Application) context.getApplicationContext();
            InAppManager2.getInstance(application).startInApp(true);
        } catch (MalformedURLException e) {
            RealmInitializer.logger.warn("User service url is invalid");
        }
    }


    /**
     * Extract Line unique parameters
     *
     * @param url Contains the deep link url.
     * @return boolean of whether line uid and line channel id exist
     */
    public boolean extractLineUid(Uri url) {
        String lineUid = url.getQueryParameter("_lnuid");
        String lineUidChannelId = url.getQueryParameter("_lnchid");
        if (lineUid != null && lineUidChannelId != null) {
            lineUid = lineUid.trim();
            lineUidChannelId = lineUidChannelId.trim();
            if (!lineUid.isEmpty() && !lineUidChannelId.isEmpty()) {
                trackGenericEvent("line_uid", lineUid);
                trackGenericEvent("line_channel_id", lineUidChannelId);
                return true;
            }
        }
        return false;
    }


    /**
     * Extract data from aiqua_attr and track the data as click event.
     *
     * @param url
     */
    public void handleLineUrl(Uri url) {
        // "aiqua_attr" is split on "."; it needs at least two parts and a non-blank first part,
        // which is sent as the notification id. Example: "123.abc" tracks notificationId "123".
        // The early returns also skip "qg_line_click" below.
        try {
            String attributes = url.getQueryParameter("aiqua_attr");
            if (attributes == null || attributes.trim().isEmpty()) {
                return;
            }
            String[] args = attributes.split("\\.");
            if (args.length < 2 || args[0].trim().isEmpty()) {
                return;
            }
            trackEvent("notification_clicked", new JSONObject().put("notificationId", args[0]));
        } catch (JSONException e) {
            RealmInitializer.logger.debug(e.getMessage() + " in handle Line URL");
            SdkUtils.logMessage(LogLevel.DEBUG, "Coordinator", e.getMessage() + " in handle Line URL");
        }

        try {
            JSONObject eventData = new JSONObject().put("url", url.toString());
            for (String utm : UtmParameters.utmKeys) {
                String value = url.getQueryParameter(utm);
                // Only non-blank UTM values are added.
                if (value != null && !value.trim().isEmpty()) {
                    eventData.put(utm, value);
                }
            }
            trackEvent("qg_line_click", eventData);
        } catch (JSONException e) {
            RealmInitializer.logger.debug(e.getMessage() + " in handle Line URL");

            SdkUtils.logMessage(LogLevel.DEBUG, "Coordinator", e.getMessage() + " in handle Line URL");
        }
    }

    /**
     * Attaches the SDK JavaScript bridge to a WebView instance.
     *
     * @param webView the WebView to enable JavaScript communication
     */
    public void injectWebBridge(WebView webView) {
        Context context = contextRef.get();
        if (context == null) return;

        JavascriptBridge.attach(context, webView, "aiqMobileSdk");
    }

    //////////////////////  METHODS USED TO SET CUSTOM USER PROPERTIES  ////////////////////////////////

    public void setUserId(String id) {
        setUserProperty("user_id", id);
    }

    public void setFirstName(String firstName) {
        setUserProperty("first_name", firstName);
    }

    public void setLastName(String lastName) {
        setUserProperty("last_name", lastName);
    }

    public void setUtmMedium(String utmMedium) {
        setUserProperty("utmMedium", utmMedium);
    }

    public void setUtmSource(String utmSource) {
        setUserProperty("utmSource", utmSource);
    }

    public void setUtmContent(String utmContent) {
        setUserProperty("utmContent", utmContent);
    }

    public void setEmail(String email) {
        setUserProperty("email", email);
    }

    public void setName(String name) {
        setUserProperty("name", name);
    }

    public void setPhoneNumber(String phoneNo) {
        setUserProperty("phoneNo", phoneNo);
    }

    public void setUtmTerm(String utmTerm) {
        setUserProperty("utmTerm", utmTerm);
    }

    public void setUtmCampaign(String utmCampaign) {
        setUserProperty("utmCampaign", utmCampaign);
    }

    public void setDayOfBirth(int dayOfBirth) {
        setUserProperty("day_of_birth", dayOfBirth);
    }

    public void setMonthOfBirth(int monthOfBirth) {
        setUserProperty("month_of_birth", monthOfBirth);
    }

    public void setYearOfBirth(int yearOfBirth) {
        setUserProperty("year_of_birth", yearOfBirth);
    }

    public void setCity(String city) {
        setUserProperty("city", city);
    }

    /**
     * This method is used to track generic event with only Event Name.
     *
     * @param eventName name of the event
     */
    public void trackEvent(String eventName) {
        trackEventWithCurrency(eventName, (JSONObject) null, (Double) null, (String) null);
    }

    /**
     * Tracks the given json object as a "qg_exception" event.
     */
    public void trackException(JSONObject params) {
        trackEventWithCurrency("qg_exception", params, null, null);
    }

    //Setting parameters of line not follower
    public void handleNotFollowerParams(Uri url) {
        // A missing parameter parses as false. When both flags are true, the stored LINE ids are
        // overwritten with empty strings.
        String lineNoti = url.getQueryParameter("aiq_id_line_not_follower");
        if (lineNoti != null)
            trackGenericEvent("line_not_follower", Boolean.parseBoolean(lineNoti));
        String qgNoti = url.getQueryParameter("qg_not_follower");
        if (qgNoti != null)
            trackGenericEvent("qg_not_follower", Boolean.parseBoolean(qgNoti));

        if (Boolean.parseBoolean(lineNoti) && Boolean.parseBoolean(qgNoti)) {
            trackGenericEvent("line_uid", "");
            trackGenericEvent("line_channel_id", "");
        }
    }

    //Check if the message belongs to the SDK and handles it. Returns true if it does else false
    public boolean onRemoteMessage(RemoteMessage message) {
        // Handled only when "from" is present and the "message" payload is JSON whose "source"
        // equals "QG", ignoring case. Otherwise false is returned so the app can handle the
        // message.
        String from = message.bundle.getString("from");
        Map<String, String> remoteData = message.getData();

        // Handle only messages with a sender and a "message" payload whose source matches
        if (from != null && remoteData != null) {
            if (remoteData.containsKey("message") && isSdkMessage(remoteData.get("message").toString())) {
                handleRemoteMessage(remoteData.get("message").toString());
                return true;
            }
        }

        return false;
    }

    /**
     * This function checks whether the string is of the SDK's message type or not.
     *
     * @param message message payload
     * @return true or false as per condition
     */
    public static boolean isSdkMessage(String message) {
        try {
            // Invalid JSON and a missing "source" both give false. optString returns "" for a
            // missing key.
            JSONObject jsonObject = new JSONObject(message);
            if (jsonObject.optString("source").equalsIgnoreCase("QG")) {
                return true;
            }
        } catch (JSONException e) {
            return false;
        }
        return false;
    }

    /**
     * Passes the incoming message to the notification service.
     *
     * @param message message payload
     */
    public void handleRemoteMessage(String message) {
        Context context = contextRef.get();
        if (context == null) {
            SdkUtils.logMessage(LogLevel.DEBUG, "Coordinator", "Skip handling remote message due to lost of context.");
            return;
        }

        // The payload is passed under the "message" extra with action "QG" to the notification job
        // service.
        Bundle bundle = ViewHelper.createStringBundle("message", message);

        Intent intent = new Intent(context, NotificationJobIntentService.class);
        intent.setAction("QG");
        intent.putExtras(bundle);
        NotificationJobIntentService.enqueueWork(context, intent);
    }

    /**
     * This method is used to track generic event with only Event Name and value of events.
     *
     * @param eventName name of the event
     * @param value     contains value for the events
     */
    public void trackValueEvent(String eventName, double value) {
        trackEventWithCurrency(eventName, null, value, null);
    }

    /**
     * This method is used to track generic event with Event Name, event value and currency for the event.
     *
     * @param eventName     name of the event
     * @param value         contains value for the events
     * @param eventCurrency contains the type of currency for the value
     */
    public void trackValueCurrencyEvent(String eventName, double value, String eventCurrency) {
        trackEventWithCurrency(eventName, null, value, eventCurrency);
    }

    public void trackEvent(String eventName, JSONObject params) {
        trackEventWithCurrency(eventName, params, null, null);
    }

    /**
     * This method is used to track generic event with Event Name and Parameter Object which will have parameters for that event.
     *
     * @param eventName name of the event
     * @param params    contains Json parameters for the given event
     * @param vts       contains value for the events
     */
    public void trackEventWithValue(String eventName, JSONObject params, Double vts) {
        trackEventWithCurrency(eventName, params, vts, null);

    }

    /**
     * This method is used to track generic event with Event Name and Parameter Object which will have parameters for that event and currency for the event.
     *
     * @param eventName name of the event
     * @param params    contains Json parameters for the given event
     * @param rev       contains value for the events
     * @param currency  contains the type of currency for the value
     */
    public void trackEventWithCurrency(String eventName, JSONObject params, Double rev, String currency) {
        // Every public track method ends here with the attribution flag set to true.
        sendEvent(eventName, params, rev, currency, true);
    }

    /**
     * Tracks the event with its flattened parameters and sends every nested array item as a separate event.
     *
     * @param eventName name of the event
     * @param params    contains Json parameters for the given event
     * @param rev       contains value for the events
     * @param vtsCurr   contains the type of currency for the value
     */
    @Deprecated
    public void trackConversionEvent(String eventName, JSONObject params, Double rev, String vtsCurr, String trackEventName, boolean bestf) {
        // Nothing is tracked at all unless the parameters pass isValidNestedParameters(). The
        // per-item event name defaults to "qg_cvt_" joined with eventName when trackEventName is
        // null or empty.
        if (isValidNestedParameters(params)) { // get nested parameters
            Pair<JSONObject, Set<JSONArray>> nestedParams = flattenParameters(params);
            trackEventWithCurrency(eventName, nestedParams.first, rev, vtsCurr);
            String conversionEventName = ComponentRegistry.concat("qg_cvt_", eventName);
            trackNestedArrays((trackEventName == null || trackEventName.equals("")) ? conversionEventName : trackEventName, nestedParams.second, bestf);
        }
    }

    /**
     * Passes the json object to the data collector.
     *
     * @param json Json object to send as data collection event.
     */
    public void trackDataCollection(JSONObject json) {
        dataCollector.storeDataCollection(json);
        return;
    }

    /**
     * Passes the json object to the data collector as an event.
     *
     * @param json event json
     */
    public void sendDataCollection(JSONObject json) {
        dataCollector.sendDataCollection(json);
    }

    /**
     * Generic function to send events to the server
     *
     * @param sqlDrip If set to true the event is attributed to recent notifications
     */
    private void sendEvent(String eventName, JSONObject params, Double vts, String vtsCurr, boolean sqlDrip) {
        Context context = contextRef.get();
        if (context == null) return;

        try {
            // If the name is not valid then don't send any events
            if (!validateEventName(eventName)) {
                return;
            }

            if ("notification_clicked".equalsIgnoreCase(eventName)) {
                notificationClicked = false;
            }

            JSONObject basicInfo = new JSONObject();
            basicInfo.put("eventName", eventName);
            // A null vts removes the key instead of storing null, as org.json's put does.
            basicInfo.put("vts", vts);
            // A currency is only attached when it is exactly three characters, such as "USD".
            if (vtsCurr != null && vtsCurr.length() == 3) {
                basicInfo.put("vtsCurr", vtsCurr);
            }
            basicInfo.put("parameters", params);
            Long notificationId = getLastNotificationId();

            if (notificationId != null && SdkUtils.getLongPref(context, "dp", 0) == notificationId && sqlDrip) {
                basicInfo.put("dripPush", true);
            }
            if (notificationId != null && sqlDrip) {
                basicInfo.put("notificationId", notificationId);
            }

            Long lastClickedId = getLastClickedNotificationId();
            if (lastClickedId != null && sqlDrip) {
                basicInfo.put("lastClkdNotId", lastClickedId);
            }

            // The event goes to the data collector first, then to the local event log, which is
            // flushed after each add.
            sendDataCollection(basicInfo);

            TrackedEvent event = new TrackedEvent(eventName, System.currentTimeMillis(), params);
            loggedEventStore.add(event);
            loggedEventStore.flush();


            // Launch events are matched in onAppLaunched() once in-app data has been fetched, so
            // they are skipped here.
            boolean appFirstLaunch = eventName.equalsIgnoreCase("app_launched") ||
                    eventName.equalsIgnoreCase("first_app_launched");

            // Match in-app campaigns for events other than app launches
            if (inAppManager != null && !appFirstLaunch) {
                inAppManager.matchAndDisplay(eventName, params);
            }

            SdkUtils.logMessage(LogLevel.DEBUG, "EVENTS", basicInfo.toString());

        } catch (JSONException e) {
            SdkUtils.logFormatted(LogLevel.DEVELOPER_ERRORS, "DEVELOPER_ERROR", "Error in sending events %s", e);
        }


    }

    /**
     * Rejects null names, names containing ".", and names longer than 64 characters. Exactly 64 is
     * accepted.
     */
    private boolean validateEventName(String eventName) {
        if (eventName == null) {
            return false;
        }
        if (eventName.contains(".")) {
            SdkUtils.logMessage(LogLevel.DEVELOPER_ERRORS, "DEVELOPER_ERROR", "eventName should not contain \".\" ");
            return false;
        }

        if (eventName.length() > 64) {
            SdkUtils.logMessage(LogLevel.DEVELOPER_ERRORS, "DEVELOPER_ERROR", "eventName should be maximum of 64 characters");
            return false;
        }

        return true;
    }

    /**
     * Passes a property key and value to the data collector without validation.
     *
     * @param propKeys   String that contains the property key
     * @param propValues value of the property
     */
    public <E> void trackGenericEvent(String propKeys, E propValues) {
        // No checks on key or value; the pair goes straight to the data collector.
        dataCollector.setProperty(propKeys, propValues);
    }

    public <E> void setCustomProperty(String propKeys, E propValue) {
        setUserProperty(propKeys, propValue);
    }

    private <E> void setUserProperty(String propKeys, E propValues) {
        // This check only logs; the value below is still passed on.
        if ("gcmId".equals(propKeys)) {
            SdkUtils.logFormatted(LogLevel.DEVELOPER_ERRORS, "DEVELOPER_ERROR", "Keys cannot be %s", "gcmId");
        }
        // null is sent as JSONObject.NULL so the property is explicitly cleared. Values that fail
        // isValidValue are dropped without a message.
        if (propValues == null) {
            this.trackGenericEvent(propKeys, JSONObject.NULL);
        } else if (SdkUtils.isValidValue(propValues) ) {
            this.trackGenericEvent(propKeys, propValues);
        }
    }

    /**
     * Handles the line and not-follower parameters of a deep link
     */
    public void handleDeepLink(String deeplinkString) {
        Uri url = Uri.parse(deeplinkString);

        if (url == null) {
            return;
        }

        // The aiqua_attr click is only handled on links that also carry LINE ids. The not-follower
        // flags are checked on every link.
        if (extractLineUid(url)) {
            handleLineUrl(url);
        }
        handleNotFollowerParams(url);
    }


    /**
     * Parses the given parameters as in-app content on a background thread and shows it on the activity
     *
     * @param params contains Json parameters of the in-app content
     */
    public void showInAppMessage(Activity activity, JSONObject params) {
        // Parsing and caching run on the pool, and display is posted back to the activity's UI
        // thread.
        executor.execute(new InAppFetchRunnable(this, params, activity));
    }

    ////////////////////////////// PUSH NOTIFICATION METHODS /////////////////////////////////////////////////////////////////

    // Stores the given notification id with the current time under the given key
    public void saveNotificationTime(String key, long notificationId) {
        Context context = contextRef.get();
        if (context == null) return;

        JSONObject json = new JSONObject();
        try {
            json.put("id", notificationId);
            json.put("time", SdkUtils.currentTime());
            SdkUtils.putStringPref(key, json.toString(), context);
        } catch (JSONException e) {
            SdkUtils.logMessage(LogLevel.DEBUG, "Coordinator", "JSONException in setting notification and time");
        }
    }

    // Passes the push notification status to the notification storage
    public void updateDeviceStatus(final int pushNotificationStatus) {
        Context context = contextRef.get();
        if (context == null) return;

        NotificationStorage.updateDeviceStatus(context, pushNotificationStatus);
    }

    // Refreshes the stored device data
    public void refreshDeviceData() {
        Context context = contextRef.get();
        if (context == null) return;

        NotificationStorage.refreshDeviceData(context);
    }

    public static void updateDeviceInfo(Context context) {
        SdkUtils.updateDeviceInfo(context);
    }


    // Enables the push notification storage
    public void enablePushNotificationStorage() {
        Context context = contextRef.get();
        if (context == null) return;

        SdkUtils.putBooleanPref("pushNotificationStorageEnabled", true, context);
    }

    // Get Latest Device Info
    public String getDeviceInfo() {
        Context context = contextRef.get();
        if (context == null) return "";

        return NotificationStorage.getDeviceInfo(context);
    }

    // Get Latest Device Info as a Json Array
    public JSONArray getDeviceInfoArray() {
        Context context = contextRef.get();
        if (context == null) return null;

        return NotificationStorage.getDeviceInfoArray(context);
    }

    public static InAppManager getInAppManager() {
        return Coordinator.inAppManager;
    }

    // Sets the number of notifications to store
    public void setMaxNumStoredNotifications(long maxNumStoredNotifications) {
        Context context = contextRef.get();
        if (context == null) return;

        SdkUtils.putLongPref("maxNumStoredNotifications", maxNumStoredNotifications, context);
    }

    // Sets the attributionWindow
    // This is used to check if a notificationId can be tracked along with an event
    public void setAttributionWindow(long attributionWindow) {
        Context context = contextRef.get();
        if (context == null) return;

        // Zero or negative values fall back to 3600 seconds.
        if (attributionWindow <= 0) {
            SdkUtils.logMessage(LogLevel.DEVELOPER_ERRORS, "Coordinator", "Invalid Attribution Window");
            attributionWindow = 60 * 60;
        }
        SdkUtils.putLongPref("attributionWindow", attributionWindow, context);
    }

    // Sets the clickAttributionWindow
    // This is used to check if a clicked notificationId can be tracked along with an event
    public void setClickAttributionWindow(long clickAttributionWindow) {
        Context context = contextRef.get();
        if (context == null) return;

        // Zero or negative values fall back to 86400 seconds.
        if (clickAttributionWindow <= 0) {
            SdkUtils.logMessage(LogLevel.DEVELOPER_ERRORS, "Coordinator", "Invalid Click Attribution Window");
            clickAttributionWindow = 24 * 60 * 60;
        }
        SdkUtils.putLongPref("clickAttributionWindow", clickAttributionWindow, context);
    }


    /**
     * This function is used to set the page size of inbox messages
     *
     * @param pageSize number of messages per page
     */
    public static void setInboxPageSize(int pageSize) {
        // Stored as given, without validation.
        InboxMessage.pageSize = pageSize;
    }

    /**
     * Starts the inbox fetch task on the inbox fetcher thread.
     *
     * @param callback FetchCallback
     */
    public static void startInboxFetcher(Context context, InboxMessage.FetchCallback callback) {
        if (InboxMessage.fetchThread == null) {
            InboxMessage.fetchThread = new HandlerThread("InboxFetcher");
        }

        if (!InboxMessage.fetchThread.isAlive()) {
            InboxMessage.fetchThread.start();
        }

        if (InboxMessage.fetchHandler == null || InboxMessage.fetchHandler.getLooper() != InboxMessage.fetchThread.getLooper()) {
            InboxMessage.fetchHandler = new Handler(InboxMessage.fetchThread.getLooper());
        }

        Context applicationContext = context.getApplicationContext();

        if (InboxMessage.fetchTask == null) {
            InboxMessage.FetchTask task = new InboxMessage.FetchTask();
            task.applicationContext = applicationContext;
            InboxMessage.fetchTask = task;
        }

        InboxMessage.fetchHandler.post(InboxMessage.fetchTask);
    }

    /**
     * This method is used to filter the inbox message list.
     *
     * @param unread  filter based on unread message
     * @param read    filter based on read message
     * @param deleted filter based on deleted message
     * @return the aggregation of inbox messages based on the filter status.
     */
    public static InboxMessage[] filterInboxMessages(boolean unread, boolean read, boolean deleted) {
        List<InboxMessage> filteredList = new ArrayList<>();
        for (InboxMessage message : InboxMessage.messages.values()) {
            if (unread && message.status == InboxMessage.Status.UNREAD
                    || read && message.status == InboxMessage.Status.READ
                    || deleted && message.status == InboxMessage.Status.DELETED) {
                filteredList.add(message);
            }
        }
        InboxMessage[] inboxMessages = new InboxMessage[filteredList.size()];
        filteredList.toArray(inboxMessages);
        return inboxMessages;
    }
}
