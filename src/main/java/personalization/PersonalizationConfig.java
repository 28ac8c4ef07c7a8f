/*
 * Keeps a flat in-memory map of personalization settings. The map is loaded first from cached
 * preferences and then refreshed by a repeating task on a dedicated background thread that fetches
 * JSON from a configured server. initialize creates the thread, handler and task, stores a weak
 * context, sets the sync delay, reads app version info, applies the cached config and posts the
 * task. applyConfig flattens server JSON into config, and buildConfigRequest adds version, app and
 * user parameters to the request. All state is static and shared, so initialize must run before
 * the task reads contextRef or the request uses appVerCode and appVerName.
 */
package personalization;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;

import com.minevel.aiqua.sdk.internal.a_2;
import com.minevel.aiqua.sdk.internal.b_2;
import com.minevel.aiqua.sdk.m_2;
import com.minevel.aiqua.sdk.u_2;
import com.minevel.aiqua.sdk.v_2;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PersonalizationConfig {
    private static final String AIQP = "AIQP";

    /**
     * Keys are group``|``type``|``key strings built by applyConfig; each value is the string
     * stored under the entry's type inside its value object.
     */
    public static HashMap<String, String> config = new HashMap<>();

    /**
     * Weak so the background task does not keep the context alive; if it has been cleared, the
     * task returns without reposting itself, which ends the loop.
     */
    public static WeakReference<Context> contextRef;
    public static HandlerThread workerThread;
    public static Handler handler;
    public static Runnable syncTask;

    /**
     * Set at the end of the first full initialize; later calls only refresh contextRef and then
     * return.
     */
    public static boolean initialized = false;

    /**
     * Defaults stay in effect until initialize reads app info; both are sent as query parameters
     * on every fetch.
     */
    public static int appVerCode = -1;
    public static String appVerName = "Nothing";

    /**
     * Throws MalformedURLException when the stored server URL fails the emptiness check; the sync
     * task catches it, skips the sync-time write and still reschedules.
     */
    public static b_2 buildConfigRequest(final Context context) throws
            MalformedURLException {
        final SharedPreferences preferences = v_2.i(context);
        final String appId = preferences.getString("appId", "");
        final String userId = Long.toString(v_2.k(context));

        String personalizationServerUrl = new com.minevel.aiqua.sdk.repo.b_2(context).h();
        if (!v_2.e(personalizationServerUrl))
            throw new MalformedURLException("Personalization server URL is null or empty");
        final Uri.Builder builder = Uri.parse(personalizationServerUrl).buildUpon();

        // Example: with appVerCode 42, appVerName 1.2, appId X and user id 7, the URL gains
        // ?os=android&verNo=42&appId=X&userId=7&appVerName=1.2.
        return a_2.a(builder.
                appendQueryParameter("os", "android").
                appendQueryParameter("verNo", String.valueOf(appVerCode)).
                appendQueryParameter("appId", appId).
                appendQueryParameter("userId", userId).
                appendQueryParameter("appVerName", appVerName).
                toString()).b(3).a();
    }

    public static void initialize(final Context ctx) {
        // The thread, handler and task are created only when absent, so repeated calls reuse them.
        if (workerThread == null) {
            workerThread = new HandlerThread("AIQP_Thread");
            workerThread.start();
            handler = new Handler(workerThread.getLooper());
        }
        if (syncTask == null) {
            syncTask = new Runnable() {
                @Override
                public void run() {
                    // A set disable flag skips both the fetch and the reschedule, so the loop
                    // stops.
                    if (v_2.a(ctx, "AIQP_SETTINGS_DISABLE", false)) return;
                    Context context = contextRef.get();
                    if (context == null) return;
                    // The delay is in seconds, defaults to 300 and is read fresh each round, so a
                    // changed setting affects the next post.
                    long delay = v_2.i(
                            context).getLong("AIQP_SETTINGS_SYNC_DELAY",
                            300L);

                    v_2.a(m_2.DEBUG, AIQP, "calling server for new data");
                    try {
                        b_2 configHttpResponse = buildConfigRequest(context);
                        // When a() reports false, status 200 replaces config and caches the body,
                        // 204 clears both the map and the cached copy, and any other status leaves
                        // them unchanged.
                        if (!configHttpResponse.a()) {
                            if (configHttpResponse.b() == 200) {
                                try {
                                    v_2.a(m_2.DEBUG, AIQP, "responseText: %s",
                                            configHttpResponse.c());
                                    JSONObject responseJSON = new JSONObject(configHttpResponse.c());
                                    // applyConfig runs before the cache write, so a body it
                                    // rejects with JSONException is neither applied nor saved.
                                    applyConfig(responseJSON);

                                    // Update the shared preferences
                                    v_2.a("AIQP_CONFIG", responseJSON.toString(), context);
                                } catch (JSONException e) {
                                    v_2.a(m_2.DEBUG, AIQP, "exception: %s", e);
                                }
                            } else if (configHttpResponse.b() == 204) {
                                config.clear();
                                v_2.i(context).edit().remove("AIQP_CONFIG").apply();
                            }
                        }
                        v_2.a("AIQP_SETTINGS_LAST_SYNC_TIME", System.currentTimeMillis(), context);
                        v_2.a(m_2.DEBUG, AIQP, "settingHandler: %s", delay);
                    } catch (MalformedURLException e) {
                        v_2.a(e, AIQP, "Personalization URL is illegal");
                    }
                    // Seconds are converted to milliseconds; for example, 300 gives a 300000 ms
                    // wait.
                    handler.postDelayed(this, delay * 1000L);
                }
            };
        }

        // Replaced on every call, even after initialization, so the task reads the most recently
        // passed context.
        contextRef = new WeakReference<>(ctx);

        if (initialized) {
            v_2.a(m_2.DEBUG, AIQP, "Already initialized");
            return;
        }
        // In developer mode the sync delay is capped at 5
        if ("ENABLE".equals(v_2.d("debug.AIQP_DEVELOPER_MODE"))) {
            // Example: a stored 300 becomes 5, while a stored 2 stays 2.
            v_2.a("AIQP_SETTINGS_SYNC_DELAY",
                    Math.min(v_2.i(ctx).
                                    getLong("AIQP_SETTINGS_SYNC_DELAY", 300L), 5L),
                    ctx);
            v_2.a(m_2.AIQP, AIQP, "Enabled developer mode for Personalization");
        } else v_2.a("AIQP_SETTINGS_SYNC_DELAY", 300L, ctx);
        final Context context = ctx.getApplicationContext();

        final SharedPreferences preferences = v_2.i(context);

        v_2.a(m_2.DEBUG, AIQP, "Not Initialized");
        try {
            Context envContext = contextRef.get();
            if (envContext == null) return;

            JSONObject appInfo = u_2.c(envContext);
            // Missing app info gives verCode 0 and an empty verName; info lacking those fields
            // falls back to -1 and the package name.
            appVerCode = appInfo != null ? appInfo.optInt("verCode", -1) : 0;
            appVerName = appInfo != null ? appInfo.optString("verName", context.getPackageName()) : "";
        } catch (JSONException exc) {
            exc.getMessage();
        }
        // Applies the config cached from the last 200 response; with nothing cached, "{}" yields
        // an empty map.
        String jsonString = preferences.getString("AIQP_CONFIG", "{}");
        try {
            JSONObject json = new JSONObject(jsonString);
            applyConfig(json);
            v_2.a(m_2.DEBUG, AIQP, "Loading config: %s", config);
        } catch (JSONException e) {
            e.getMessage();
        }
        long lastSyncTime = preferences.getLong("AIQP_SETTINGS_LAST_SYNC_TIME", 300L);

        v_2.a(m_2.DEBUG, AIQP, "now - lastSyncTime: %s", (System.currentTimeMillis() - lastSyncTime)/1000L);

        // The first fetch is posted immediately rather than after the delay.
        handler.post(syncTask);

        initialized = true;
    }

    /**
     * Fills a local map and assigns config only once every group has parsed, so a group that is
     * not an object or lacks a data array throws and leaves the previous map in place, while a bad
     * single entry is skipped. The campaign group is ignored. Example:
     * {"ui":{"data":[{"key":"color","type":"string","value":{"string":"red"}}]}} maps
     * ui``|``string``|``color to red.
     */
    public static void applyConfig(JSONObject globalConfig) throws JSONException {
        HashMap<String, String> tempConfig = new HashMap<>();
        Iterator<String> keys = globalConfig.keys();
        while(keys.hasNext()){
            String group = keys.next();
            if ("campaign".equals(group)) continue;
            JSONObject groupData = globalConfig.getJSONObject(group);
            JSONArray data = groupData.getJSONArray("data");
            for (int i = 0; i < data.length(); i++){
                JSONObject dataObject = data.getJSONObject(i);
                try {
                    String key = dataObject.getString("key");
                    String type = dataObject.getString("type");
                    String value = dataObject.getJSONObject("value").getString(type);
                    // Entries are stored as group``|``type``|``key
                    tempConfig.put(group + "``|``" + type + "``|``" + key, value);
                } catch (JSONException exc) {
                    // Entries without key, type or value are skipped
                    v_2.a(m_2.DEBUG, AIQP, "Not in proper format", dataObject.toString());
                }
            }

        }
        // Replace the whole map at once
        v_2.a(m_2.DEBUG, AIQP, "tempconfig: %s", tempConfig.toString());
        config = tempConfig;
    }

}
