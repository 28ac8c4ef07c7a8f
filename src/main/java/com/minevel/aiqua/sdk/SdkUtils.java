/*
 * Static helpers for the SDK: one per-package SharedPreferences file, random user ids, device
 * details gathered into JSON, push-permission tracking, notification channel choice, hex digests,
 * Bundle conversion, a retrying downloader and category-filtered logging. The pref helpers all go
 * through getSettings, so the user id, push state, ad id and last click share one file, and
 * clearPreferences wipes them together. Push state runs from fetchFcmToken to updatePushState,
 * which tracks and stores the computed flag, and then to initPushListener. Its resume callback
 * runs updatePushState again only when the stored flag differs from the live value. Logging fills
 * its enabled category set on the first check.
 */
package com.minevel.aiqua.sdk;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.minevel.aiqua.sdk.notification.BlackoutResult;
import com.minevel.aiqua.sdk.notification.BlackoutSchemaException;
import com.minevel.aiqua.sdk.notification.BlackoutWindow;
import com.minevel.aiqua.sdk.notification.NotificationChannelManager;
import com.minevel.aiqua.sdk.repo.PreferenceStore;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPInputStream;

import org.json.JSONException;
import org.json.JSONObject;

import appcontext.AppContextHolder;

public class SdkUtils {

    /**
     * Categories that log, log and logFormatted print; this set starts empty and
     * isLogCategoryEnabled fills it on first use.
     */
    static final Set<LogLevel2> enabledLogCategories = new HashSet<>();

    /**
     * Builds named threads whose numeric suffix comes from a shared counter, so the first thread
     * gets 1, then 2, and so on.
     */
    private static final ThreadFactory sThreadFactory = new ThreadFactory() {
        private final AtomicInteger threadCounter = new AtomicInteger(0);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "QuantumGraphSDK #" + threadCounter.incrementAndGet());
        }
    };

    /**
     * Bounded to 10 pending tasks; once full, offer returns false and add throws.
     */
    private static final BlockingQueue<Runnable> sPoolWorkQueue =
            new LinkedBlockingQueue<>(10);

    public static boolean isNonEmpty(String str) {
        return str != null && !str.isEmpty();
    }

    /**
     * Prefixes the platform namespace itself, so callers pass only the short name, e.g.
     * "INTERNET", never the full permission string.
     */
    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission("android.permission." + permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Yields a value in [0, Long.MAX_VALUE], so it can never equal the -1 sentinel that
     * getOrCreateUserId tests for.
     */
    private static long randomId() {
        Random random;
        try {
            random = SecureRandom.getInstance("SHA1PRNG");
        } catch (NoSuchAlgorithmException e) {
            // Falls back to the default SecureRandom provider when the named algorithm is
            // unavailable.
            random = new SecureRandom();
        }
        long data = random.nextLong();
        // Adding 1 to negatives keeps abs from overflowing: Long.MIN_VALUE + 1 = -(2^63 - 1),
        // whose abs is Long.MAX_VALUE, while a plain abs of Long.MIN_VALUE stays negative.
        return Math.abs(data >= 0 ? data : data + 1);
    }

    public static long currentTimeSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    public static String sdkVersion() {
        return "7.17.1";
    }

    /**
     * Reads a value through reflection because SystemProperties is not a public API; any failure,
     * such as a missing class or method, is logged and null is returned.
     */
    public static String getSystemProperty(String propertyName) {
        String propertyValue = null;
        try {
            Class sysProps = Class.forName("android.os.SystemProperties");
            Method getMethod = sysProps.getMethod("get", String.class);
            propertyValue = (String) getMethod.invoke(null, propertyName);
        } catch (Exception e) {
            logException(e, "Utility", "Get system property exception");
        }
        return propertyValue;
    }

    /**
     * Removes every key in the settings file, QG_USER_ID included, so the next getOrCreateUserId
     * creates a fresh id.
     */
    public static void clearPreferences(Context context) {
        Editor editor = getSettings(context).edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Only creates the id and records its creation time through PreferenceStore; callers must
     * persist the id under QG_USER_ID themselves.
     */
    private static long generateUserId(Context context) {
        long userId = randomId();
        PreferenceStore preferenceStore = new PreferenceStore(context);
        long idCreationTime = System.currentTimeMillis();
        preferenceStore.setUserIdCreateTime(idCreationTime);
        return userId;
    }

    /**
     * Height divided by width in the current orientation, so a 1080x2340 portrait screen gives
     * about 2.17 and the same screen in landscape about 0.46.
     */
    public static float getScreenAspectRatio(Context context) {
        Resources resources = context.getResources();
        return (float) (resources.getDisplayMetrics().heightPixels)
                / (float) (resources.getDisplayMetrics().widthPixels);
    }

    /**
     * Always replaces any stored id, unlike getOrCreateUserId, which keeps an existing one.
     */
    public static long initUserId(Context context) {
        long userId = generateUserId(context);
        SdkUtils.putLongPref("QG_USER_ID", userId, context);
        SdkUtils.logMessage(LogLevel2.DEBUG, "Utility", "User id is Generated");
        SdkUtils.logFormatted(LogLevel2.DEBUG, "Utility", "userId %s", userId);
        return userId;
    }

    /**
     * The file name is the fixed prefix plus the package name, opened in private mode; every pref
     * helper here reads or writes this same file.
     */
    public static SharedPreferences getSettings(Context context) {
        return context.getSharedPreferences("com.quantumgraph.sdk.settings" + context.getPackageName(),
                Context.MODE_PRIVATE);
    }

    /**
     * Each section is added only when its getter returns a value, so missing data is omitted
     * rather than stored as null; on a JSONException the partly filled object is still returned.
     */
    public static JSONObject buildUserDetails(Context context) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sdkVersion", SdkUtils.sdkVersion());
            JSONObject adInfoObject =
                    DeviceInfo.getAdvertisingInfo(context);
            if (adInfoObject != null) {
                jsonObject.put("advInfo", adInfoObject);

                // The ad id is also kept in prefs under "aid" so other code can read it without
                // this call.
                SdkUtils.putStringPref("aid", adInfoObject.optString("aid"), context);

            }
            JSONObject deviceInfo =
                    DeviceInfo.getDeviceInfo();
            if (deviceInfo != null) {
                jsonObject.put("deviceInfo", deviceInfo);
            }
            String lang = DeviceInfo.getLanguage();
            if (lang != null) {
                jsonObject.put("lang", lang);
            }
            JSONObject appInfo = DeviceInfo.getAppInfo(context);
            if (appInfo != null) {
                jsonObject.put("appInfo", appInfo);
            }
            JSONObject storageObject = DeviceInfo.getStorageInfo();
            if (storageObject != null) {
                jsonObject.put("storage", storageObject);
            }

            String time_zone = DeviceInfo.getTimeZone();
            if (time_zone != null) {
                jsonObject.put("tz", time_zone);
            }

            String networkType = DeviceInfo.getNetworkType(context);
            if (networkType != null) {
                // Wi-Fi is reported as a boolean "wifi" flag; any other network type goes into
                // "networkType" as text.
                if ("WIFI".equals(networkType)) {
                    jsonObject.put("wifi", true);
                } else {
                    jsonObject.put("networkType", networkType);
                }
            }

            JSONObject screenSize = DeviceInfo.getScreenSize(context);
            if (screenSize != null) {
                jsonObject.put("screenSize", screenSize);
            }

            // Location is gathered only while the coordinator reports the SDK as enabled.
            if (Coordinator.sdkEnabled) {
                jsonObject.put("locn",
                        DeviceInfo.getLocation(context));

            }

            String subSdkType = DeviceInfo.getSdkSubType(context);
            // These three getters must return non-null strings, since isEmpty is called on their
            // results directly.
            if (!subSdkType.isEmpty()) {
                jsonObject.put("aiq_sdk_sub_type", subSdkType);
            }

            String subSdkVersion = DeviceInfo.getSdkSubVersion(context);
            if (!subSdkVersion.isEmpty()) {
                jsonObject.put("aiq_sdk_sub_version", subSdkVersion);
            }

            String appStandbyBucket = DeviceInfo.getAppStandbyBucket(context);
            if (!appStandbyBucket.isEmpty()) {
                jsonObject.put("app_standby_bucket", appStandbyBucket);
            }
        } catch (JSONException exception) {
            logFormatted(LogLevel2.DEBUG, "Utility", "exception in fetching user details", exception);
        }
        return jsonObject;
    }

    /**
     * Synchronized on the class so two threads cannot both see -1 and store two different ids.
     */
    public static synchronized long getOrCreateUserId(Context context) {
        long userId = getSettings(context).getLong("QG_USER_ID", -1);
        if (userId == -1) {
            userId = generateUserId(context);
            putLongPref("QG_USER_ID", userId, context);
            logMessage(LogLevel2.DEBUG, "Utility", "User id is Generated");
        } else {
            logMessage(LogLevel2.DEBUG, "Utility", "User id already Exists");
        }
        logFormatted(LogLevel2.DEBUG, "Utility", "userId %s", userId);
        return userId;
    }

    /**
     * Runs on an AsyncTask background thread because fetching the token does network I/O that must
     * stay off the main thread.
     */
    public static void fetchFcmToken(final Context context) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... params) {
                try {
                    String fcmId = FirebaseInstanceId.getInstance(AppContextHolder.getFirebaseApp()).getToken(Coordinator.senderId, "FCM");
                    logMessage(LogLevel2.SETTINGS, "SETTINGS", "fcmId: " + fcmId);
                    // The token is tracked even when it is null; only in-app enabling depends on a
                    // non-null token.
                    Coordinator.getInstance(context).trackGenericEvent("gcmId", fcmId);
                    Coordinator.getInstance(context).trackGenericEvent("qgFcm", Boolean.TRUE);
                    if (fcmId != null) {
                        InAppManager.enabled = true;
                    }
                    logMessage(LogLevel2.DEBUG, "Utility", "logged fcmId to QG Server");
                    updatePushState(context);
                    // Each successful fetch registers another lifecycle callback, so calling this
                    // more than once adds more listeners.
                    initPushListener(context);
                } catch (IOException e) {
                    logMessage(LogLevel2.DEBUG, "Utility", "Exception: " + e);
                } catch (Error e) {
                    logMessage(LogLevel2.DEBUG, "Utility", "Error: " + e);
                }
                return null;
            }
        }.execute();
    }

    public static boolean isPushEnabled(Context context) {
        return computePushEnabled(context);
    }

    /**
     * On API 26 and above, push counts as enabled when the manager's tracked SDK channels and the
     * system channel map hold the same number of SDK channels; below 26 only the app-wide switch
     * counts.
     */
    private static boolean computePushEnabled(@NonNull Context context) {
        NotificationChannelManager manager = NotificationChannelManager.getInstance(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            List<NotificationChannel> qgChannels = filterQgChannels(manager.getChannels());
            Collection<NotificationChannel> androidChannels = manager.getChannelMap().values();
            return filterQgChannels(androidChannels).size() == qgChannels.size();
        } else {
            return manager.areNotificationsEnabled();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static List<NotificationChannel> filterQgChannels(Collection<NotificationChannel> channels) {
        List<NotificationChannel> providedAndroidChannels = new ArrayList<>();
        for (NotificationChannel channel : channels) {
            String id = channel.getId();
            if (id.startsWith("AIQUA_") || id.equals("po") || id.equals("pho")) {
                providedAndroidChannels.add(channel);
            }
        }
        return providedAndroidChannels;
    }

    public static void updatePushState(@NonNull Context context) {
        updatePushEnabled(context);
    }

    /**
     * Sends the computed flag as an event and stores it, so the resume listener has a recorded
     * value to compare against.
     */
    private static void updatePushEnabled(@NonNull Context context) {
        boolean pushEnabled = computePushEnabled(context);
        Coordinator.getInstance(context).trackGenericEvent("aiq_push_enabled", pushEnabled);
        putBooleanPref("aiq_push_enabled", pushEnabled, context);
    }

    private static void registerPushStateListener(final Context context) {
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Compares the live state with the stored one (default true) and sends an update
                // only on change, so a user who switches notifications off in settings is reported
                // on the next resume.
                Boolean currentEnabled = isPushEnabled(activity);
                Boolean recordedEnabled = getBooleanPref(context, "aiq_push_enabled", true);
                if (!currentEnabled.equals(recordedEnabled)) {
                    updatePushState(context);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    /**
     * Hands the work to NotificationJobIntentService with the "get_user_details" action instead of
     * running it on the caller's thread.
     */
    public static void requestUserDetailsUpdate(Context context) {
        Intent intent = new Intent(context, NotificationJobIntentService.class);
        intent.setAction("get_user_details");
        NotificationJobIntentService.enqueueJob(context, intent);
    }

    public static long getLongPref(Context context, String key, long defaultValue) {
        try {
            return getSettings(context).getLong(key, defaultValue);
        } catch (ClassCastException unused) {
            putLongPref(key, defaultValue, context);
            return defaultValue;
        }
    }

    /**
     * Case-sensitive exact match; a null input is false even when null appears among the
     * candidates.
     */
    public static boolean isOneOf(String stringToBeChecked, String... possibleArgs) {
        logFormatted(LogLevel2.DEBUG, "Utility", "oneOf - %s ", stringToBeChecked);
        if (stringToBeChecked == null)
            return false;
        for (String string : possibleArgs) {
            if (stringToBeChecked.equals(string))
                return true;
        }
        return false;
    }

    /**
     * now is in milliseconds while expiration_time is in epoch seconds; a missing key or JSON null
     * gives UNSPECIFIED.
     */
    public static BlackoutResult getExpirationStatus(JSONObject jsonBody, long now) {
        if (jsonBody.isNull("expiration_time")) {
            return BlackoutResult.UNSPECIFIED;
        }
        // A non-numeric value falls back to 0 and therefore counts as INVALID, the same as zero or
        // a negative time.
        long expirationTime = jsonBody.optLong("expiration_time", 0);
        if (expirationTime <= 0) {
            return BlackoutResult.INVALID;
        } else if ((now / 1000) > expirationTime) {
            return BlackoutResult.BLOCK;
        } else {
            return BlackoutResult.ALLOW;
        }
    }

    public static String hashWithSecret(String payload) {
        // Appends a fixed suffix before hashing, so the same payload always gives the same
        // 64-character hex string.
        return sha256(payload + "<HASH_SALT>");
    }

    /**
     * Every category the logging code checks is added here, so the set is never empty after the
     * first check.
     */
    private static void initLogCategories() {
        enabledLogCategories.add(LogLevel2.DEBUG);
        enabledLogCategories.add(LogLevel2.AIQP);
        enabledLogCategories.add(LogLevel2.DEVELOPER_ERRORS);
        enabledLogCategories.add(LogLevel2.SETTINGS);

    }


    /**
     * All put helpers use commit, which writes to disk synchronously on the calling thread and
     * finishes before returning.
     */
    public static void putIntPref(String key, int value, Context context) {
        Editor editor = getSettings(context).edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static void putLongPref(String key, long value, Context context) {
        Editor editor = getSettings(context).edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static void putStringPref(String key, String value, Context context) {
        Editor editor = getSettings(context).edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static void putBooleanPref(String key, boolean value, Context context) {
        Editor editor = getSettings(context).edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * A missing key gives an empty string, never null.
     */
    public static String getStringPref(Context context, String key) {
        return getSettings(context).getString(key, "");
    }

    public static String getStringPrefWithDefault(Context context, String key, String defaultValue) {
        return getSettings(context).getString(key, defaultValue);
    }

    public static boolean getBooleanPref(Context context, String key, boolean defaultVal) {
        return getSettings(context).getBoolean(key, defaultVal);
    }

    public static String sha1(String in) {
        // getBytes uses the platform default charset, so non-ASCII input hashes by that encoding.
        return digest("SHA-1", in.getBytes());
    }

    public static String sha256(String in) {
        return digest("SHA-256", in.getBytes());
    }

    private static String digest(String algorithm, byte[] in) {
        MessageDigest algo = null;
        try {
            algo = MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException exception) {
            // Returns null when the platform lacks the algorithm; sha1 and sha256 then also return
            // null.
            return null;
        }
        return digestToHex(algo, in);
    }

    private static String digestToHex(MessageDigest algo, byte[] in) {
        algo.update(in);
        byte[] digest = algo.digest();

        StringBuilder builder = new StringBuilder();
        //Turn to hex
        for (byte digestByte : digest) {
            builder.append(Integer.toHexString((digestByte >> 4) & 0xf));
            builder.append(Integer.toHexString(digestByte & 0xf));
        }
        return builder.toString();
    }

    /**
     * A null map gives an empty Bundle; null and JSONObject.NULL values are skipped.
     */
    public static Bundle toBundle(Map<String, Object> data) {
        Bundle bundle = new Bundle();
        if (data == null) return bundle;

        Iterator<String> iterator = data.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();

            Object value = data.get(key);
            if (value == null || value == JSONObject.NULL) {
                continue;
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (boolean) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (int) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (long) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (double) value);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else {
                throw new IllegalArgumentException("Unsupported type: " + value.getClass());
            }
        }
        return bundle;
    }

    /**
     * Nested objects or arrays in customData reach toBundle and make it throw
     * IllegalArgumentException.
     */
    public static Bundle jsonToBundle(JSONObject customData) throws JSONException {
        Map<String, Object> data = new HashMap<>();
        Iterator<String> iterator = customData.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            Object value = customData.get(key);
            if (value != JSONObject.NULL) data.put(key, value);
        }
        return toBundle(data);
    }

    /**
     * Below API 26 the channelId is ignored and the result is only the app-wide notification
     * switch.
     */
    public static boolean hasNotificationChannel(@NonNull Context context, @NonNull String channelId) {
        NotificationChannelManager manager = NotificationChannelManager.getInstance(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return manager.getChannelMap().containsKey(channelId);
        } else {
            return manager.areNotificationsEnabled();
        }
    }

    /**
     * Maps the payload to a channel id: "tm" and "oau" pass through, "po" becomes "pho" when
     * headsUp is true, and anything else, including a missing channelId, gives null.
     */
    public static String getNotificationChannelId(JSONObject customData) {
        boolean headsUp = customData.optBoolean("headsUp", false);
        String providedId = customData.optString("channelId", "");
        if ("tm".equals(providedId)) {
            return providedId;
        } else if ("oau".equals(providedId)) {
            return providedId;
        } else if ("po".equals(providedId)) {
            if (headsUp) {
                return "pho";
            } else {
                return "po";
            }
        } else {
            return null;
        }
    }

    /**
     * Any exception from the lookup, for example an unknown provider name, is treated as the
     * provider being off.
     */
    public static boolean isProviderEnabled(String provider, LocationManager locationManager) {
        try {
            return locationManager.isProviderEnabled(provider);
        } catch (Exception ignored) {
            // ignore
        }
        return false;
    }

    /**
     * A null exception message leaves "msg" out, because org.json removes a key when put is given
     * null; a null context leaves out networkType.
     */
    public static JSONObject buildErrorInfo(Context context, Exception exception) {
        try {
            JSONObject errorInfo = new JSONObject();
            errorInfo.put("msg", exception.getMessage());

            if (context != null) {
                String networkType = DeviceInfo.getNetworkType(context);
                if (networkType == null) networkType = "none";
                errorInfo.put("networkType", networkType);
            }
            return errorInfo;
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Makes up to three attempts; a non-200 response sleeps for a random back-off and retries,
     * while a thrown exception retries at once with no sleep.
     */
    public static byte[] downloadBytes(final String assetUrl) throws IOException {
        HttpURLConnection connection = null;
        InputStream is = null;
        ByteArrayOutputStream baos = null;
        Random retryRandom = new SecureRandom();

        int maxRetries = 3;
        double retryBackOffInSeconds = 0.5;
        URL url = new URL(assetUrl);

        // exponential back off logic
        for (int retries = 0; retries < maxRetries; retries++) {
            try {
                // a fresh connection per attempt, a reused one would only repeat the cached response
                connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url
                        .openConnection());
                connection.connect();
                int response = connection.getResponseCode();
                if (response != 200) {
                    // backOffTime in millisecond
                    double minBackOffInSeconds = 0.50 * retryBackOffInSeconds;
                    double maxBackOffInSeconds = 1.50 * retryBackOffInSeconds;
                    double backOffTimeInSeconds = minBackOffInSeconds
                            + (maxBackOffInSeconds - minBackOffInSeconds)
                            * retryRandom.nextDouble();
                    long backOffTimeInMillis = (long) (backOffTimeInSeconds * 1000);
                    SdkUtils.logMessage(LogLevel2.DEBUG, "Utility", "randomBackOffTimeInMillis: " + backOffTimeInMillis);
                    try {
                        Thread.sleep(backOffTimeInMillis);
                    } catch (Exception inter) {
                        // This exception is thrown inside the outer try, so the catch below logs
                        // it and the loop goes on to the next attempt instead of ending.
                        throw new RuntimeException("Thread Interrupted");
                    }
                    SdkUtils.logMessage(LogLevel2.DEBUG, "Utility", "retryCount: " + retries);
                    retryBackOffInSeconds = maxBackOffInSeconds;
                    continue;
                }
                is = connection.getInputStream();
                baos = new ByteArrayOutputStream();
                int read;
                byte[] buffer = new byte[8192];
                while ((read = is.read(buffer)) != -1) {
                    baos.write(buffer, 0, read);
                }
                // Leaving the loop here keeps baos non-null, which is how the code after the loop
                // tells a finished read from failed attempts.
                break;
            } catch (Exception exception) {
                // Clearing baos makes a read that failed partway return an empty array rather than
                // partial bytes.
                baos = null;
                SdkUtils.logFormatted(LogLevel2.DEBUG, "Utility", "Exception in downloading: %s", exception);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
                closeQuietly(is);
                closeQuietly(baos);
            }
        }
        // With no attempt completing the read loop, baos stays null and an empty array is returned
        // instead of an exception. Closing a ByteArrayOutputStream has no effect, so toByteArray
        // still works after the finally block.
        byte[] array = baos == null ? new ByteArrayOutputStream().toByteArray() : baos.toByteArray();

        return array;
    }

    public static String gunzipBase64(String encoded) throws IOException {
        // Expects URL-safe Base64 of gzip data; malformed gzip throws IOException to the caller.
        byte[] gzbytes = Base64.decode(encoded.getBytes(), Base64.URL_SAFE);
        ByteArrayInputStream bais = new ByteArrayInputStream(gzbytes);
        InputStream gzis = new GZIPInputStream(bais, 32);
        ByteArrayOutputStream string = new ByteArrayOutputStream();
        byte[] data = new byte[32];
        int bytesRead;
        while ((bytesRead = gzis.read(data)) != -1) {
            string.write(data, 0, bytesRead);
        }

        closeQuietly(gzis);
        closeQuietly(bais);
        // The bytes are decoded with the platform default charset.
        return string.toString();
    }

    /**
     * A missing "blackout" key, or one that is not a JSON object, gives UNSPECIFIED; now is passed
     * to the window unchanged, with no unit conversion.
     */
    public static BlackoutResult getBlackoutStatus(JSONObject jsonBody, long now) {
        try {
            JSONObject blackoutObject = jsonBody.optJSONObject("blackout");
            if (blackoutObject == null) {
                return BlackoutResult.UNSPECIFIED;
            } else {
                BlackoutWindow window = BlackoutWindow.fromJson(blackoutObject);
                return window.isInBlackout(now) ? BlackoutResult.BLOCK : BlackoutResult.ALLOW;
            }
        } catch (BlackoutSchemaException exception) {
            SdkUtils.logException(exception, "Utility", "Invalid blackout window schema: " + exception.getMessage());
            return BlackoutResult.INVALID;
        }
    }

    /**
     * Stored as a JSON string with the push id and click time in epoch seconds, e.g.
     * {"id":42,"time":1000000}.
     */
    public static void saveLastClickedNotification(Context context, long pushId) {
        JSONObject jObj = new JSONObject();
        try {
            jObj.put("id", pushId);
            jObj.put("time", currentTimeSeconds());
            putStringPref("lastClickNotification", jObj.toString(), context);
        } catch (JSONException e) {
            logException(e, "Utility", "JSONException in setting notification and time");
        }
    }


    public static void initPushListener(Context context) {
        registerPushStateListener(context);
    }

    /**
     * deepLink must be non-null, because isEmpty is called on it before any check; an empty link
     * does nothing.
     */
    public static void openDeepLink(final Context mContext, final String deepLink, Bundle bundle) {
        if (deepLink.isEmpty()) return;
        SdkUtils.logMessage(LogLevel2.DEBUG, "Utility", "Starting activity by deep link: $deepLink");
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse(deepLink))
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        try {
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            logException(e, "Utility", "Start activity by deep link failed.");
        }
    }

    public static void log(LogLevel2 level, int priority, String tag, String msg) {
        if (isLogCategoryEnabled(level)) {
            // Adds the "QG." tag prefix only once, so "Utility" becomes "QG.Utility" while
            // "QG.Utility" stays the same.
            if (!tag.startsWith("QG.")) tag = "QG." + tag;
            if (level == LogLevel2.DEVELOPER_ERRORS) logException(new Exception(), tag, msg);
            else Log.println(priority, tag, msg);
        }
    }

    public static void logMessage(LogLevel2 level, String tag, String msg) {
        log(level, Log.DEBUG, tag, msg);
    }

    public static void logFormatted(LogLevel2 level, String tag, String msg, Object... args) {
        // Checks the category before formatting, so disabled levels do not pay for String.format.
        if (isLogCategoryEnabled(level)) {
            log(level, Log.DEBUG, tag, String.format(msg, args));
        }
    }

    public static void logException(Throwable e, String tag, String msg, Object... args) {
        msg = String.format(msg, args);
        if (!isLogCategoryEnabled(LogLevel2.DEVELOPER_ERRORS)) return;
        if (!tag.startsWith("QG.")) tag = "QG." + tag;
    }

    private static boolean isLogCategoryEnabled(LogLevel2 level) {
        // Lazy setup on first use; initLogCategories always adds entries, so it runs at most once
        // unless the set is cleared.
        if (enabledLogCategories.size() == 0) initLogCategories();
        return enabledLogCategories.contains(level);
    }

    public static boolean isPrimitiveJsonValue(Object argValue) {
        // null and JSONObject.NULL count as primitive, so callers can pass either without a
        // separate check.
        return argValue instanceof Number || argValue instanceof String || argValue instanceof Boolean || argValue == null || argValue == JSONObject.NULL;
    }

    /**
     * Null-tolerant, and an IOException from close is logged instead of thrown, which lets finally
     * blocks close streams without nesting another try.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ioe) {
            SdkUtils.logFormatted(LogLevel2.DEBUG, "Utility", "IOException: %s", ioe);
        }
    }

}
