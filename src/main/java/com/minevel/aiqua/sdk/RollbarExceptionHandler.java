/*
 * Reports uncaught crashes whose stack trace mentions the SDK's packages to the Rollbar item API,
 * then passes every crash on. The handler installed as default at construction time is captured
 * and always invoked last. For SDK crashes, a JSON report is posted from a separate thread while
 * the crashing thread waits up to 3 seconds. The report combines the stack trace with device, app,
 * user and SDK details.
 */
package com.minevel.aiqua.sdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONObject;

class RollbarExceptionHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Matched as plain substrings anywhere in the full stack trace text, including causes, so any
     * frame or message containing one of these strings counts as an SDK crash.
     */
    private static final String[] SDK_PACKAGE_PREFIXES = {"com.quantumgraph.sdk", "com.minevel", "androidx.core.app.AiquaJobIntentService", "androidx.core.app.AiquaJobServiceEngineImpl"};

    Context context;
    String appId;
    Thread.UncaughtExceptionHandler defaultHandler;

    public RollbarExceptionHandler(Context context, String appId) {
        this.context = context;
        this.appId = appId;
        // Captured once here, so this instance must be created before it is installed as the
        // default handler; otherwise it would capture itself.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(final Thread t, final Throwable e) {
        if(isSdkStackTrace(e)){
            try {
                // Network I/O runs on its own thread, and join(3000) limits how long the crash is
                // held back. If posting takes longer, delegation proceeds and the report may not
                // complete.
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String stackTrace = Log.getStackTraceString(e);
                        postReport(stackTrace);
                    }
                });
                thread.start();
                thread.join(3000);
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
        }
        // Runs for every crash, whether or not a report was sent.
        defaultHandler.uncaughtException(t, e);
    }


    /**
     * put returns the same object, so if any lookup fails before the final puts (for example the
     * package lookup), the error is logged and an empty object is returned.
     */
    private JSONObject buildReportBody(Context context, String stackTrace) {
        JSONObject jsonObject = new JSONObject();
        try {
            ApplicationInfo applicationInfo = context.getApplicationContext().getApplicationInfo();
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String appVersion = pInfo.versionName;

            com.minevel.aiqua.sdk.repo.PreferenceStore preferenceStore = new com.minevel.aiqua.sdk.repo.PreferenceStore(context);

            JSONObject messageObject = new JSONObject()
                    .put("body", stackTrace);
            JSONObject clientObject = new JSONObject()
                    .put("model", android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL)
                    .put("os_version", android.os.Build.VERSION.SDK)
                    .put("target_sdk_version", applicationInfo.targetSdkVersion)
                    .put("app_version", appVersion)
                    .put("identifier", context.getPackageName())
                    .put("build_number", Build.VERSION.RELEASE);

            JSONObject personObject = new JSONObject()
                    .put("id", appId);

            JSONObject customObject = new JSONObject()
                    .put("user_id", SdkUtils.getOrCreateUserId(context))
                    .put("app_id", appId)
                    .put("sdk_version", SdkUtils.sdkVersion())
                    .put("aiq_sdk_sub_type", preferenceStore.getSdkSubType())
                    .put("aiq_sdk_sub_version", preferenceStore.getSdkSubVersion());

            JSONObject bodyObject = new JSONObject()
                    .put("message", messageObject)
                    .put("level", "error")
                    .put("timestamp", Long.toString(System.currentTimeMillis() / 1000L))
                    .put("code_version", SdkUtils.sdkVersion())
                    .put("aiq_sdk_sub_type", preferenceStore.getSdkSubType())
                    .put("aiq_sdk_sub_version", preferenceStore.getSdkSubVersion())
                    .put("platform", "android")
                    .put("language", "java")
                    .put("context", "refer_to_the_message")
                    .put("client", clientObject)
                    .put("person", personObject)
                    .put("custom", customObject);

            JSONObject dataObject = new JSONObject()
                    .put("environment", "production")
                    .put("body", bodyObject);

            jsonObject = jsonObject
                    .put("access_token", "YOUR_ROLLBAR_ACCESS_TOKEN")
                    .put("data", dataObject);
        } catch (Exception e) {
            SdkUtils.logException(e, "AiqUncaughtExceptionHandler", "Get stack trace body exception");
        }
        return jsonObject;
    }

    /**
     * The body is written before connect(), since getOutputStream already opens the connection.
     * The response code is only logged, with no retry. Any failure is logged, and finally always
     * closes the stream and disconnects.
     */
    private void postReport(String stackTrace) {
        OutputStream outputStream = null;
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL("https://api.rollbar.com/api/1/item/");
            // Wraps the connection with Firebase Performance instrumentation before it is used as
            // an HttpURLConnection.
            URLConnection urlConnection1 = FirebasePerfUrlConnection.instrument(url.openConnection());
            urlConnection = (HttpURLConnection) urlConnection1;
            urlConnection.setRequestMethod("POST");
            urlConnection.setRequestProperty("content-type", "application/json");
            outputStream = urlConnection.getOutputStream();
            JSONObject jsonBody = buildReportBody(context, stackTrace);
            byte[] bytes = jsonBody.toString().getBytes("UTF-8");
            outputStream.write(bytes);
            outputStream.flush();
            urlConnection.connect();
            int responseCode = urlConnection.getResponseCode();
            SdkUtils.logMessage(LogLevel2.DEBUG, "AiqUncaughtExceptionHandler", "sendReport; responseCode: " + responseCode);
        } catch (Exception e) {
            SdkUtils.logException(e, "AiqUncaughtExceptionHandler", "Send report exception");
        } finally {
            SdkUtils.closeQuietly(outputStream);
            if(urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    private boolean isSdkStackTrace(Throwable e) {
        String stackTrace = Log.getStackTraceString(e);
        for(String sdkPackage: SDK_PACKAGE_PREFIXES) {
            if(stackTrace.contains(sdkPackage)) {
                return true;
            }
        }
        return false;
    }

}
