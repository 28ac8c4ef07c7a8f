/*
 * Exposes methods to JavaScript running in a WebView, registered by attach under a caller-chosen
 * global name. Each call from the page does one of three things: it returns a value directly, it
 * forwards an event or custom property to the shared Coordinator, or it starts asynchronous work.
 * Asynchronous work reports its outcome by evaluating a script that calls a resolve or reject
 * function on that same global object, passing the caller's request id. Every string placed into
 * those scripts goes through escapeTemplateLiteral, and every script is posted to the WebView's
 * thread before it runs.
 */
package com.minevel.aiqua.sdk;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import cache.CachedFile;

import org.json.JSONException;
import org.json.JSONObject;

import personalization.ConfigCallback;

class JavascriptBridge {
    private static final String TAG = "b";
    private final Context context;
    private final WebView webView;
    /**
     * Serves as both the JavaScript global name and the object whose resolve and reject functions
     * are called back, so the page must define those functions on the object it reaches through
     * this name.
     */
    private final String bridgeName;

    public JavascriptBridge(Context context, WebView webView, String bridgeName) {
        this.context = context;
        this.webView = webView;
        this.bridgeName = bridgeName;
    }

    @JavascriptInterface
    public String getPlatform() {
        return "android";
    }

    @JavascriptInterface
    public String getVersion() {
        return SdkUtils.sdkVersion();
    }

    /**
     * Expects JSON with a required eventName, an optional parameters object and an optional
     * numeric vts. Malformed JSON or a missing eventName is only logged, and the event is dropped.
     */
    @JavascriptInterface
    public void logEvent(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            String name = jsonObject.getString("eventName");
            JSONObject parameters = jsonObject.optJSONObject("parameters");
            Coordinator coordinator = Coordinator.getInstance(this.context);
            // A payload of {"eventName":"buy","vts":9.5} tracks the event with value 9.5. Without
            // vts, a null value is passed, so the event is tracked without one.
            if (jsonObject.has("vts")) {
                double vts = jsonObject.getDouble("vts");
                coordinator.trackEventWithValue(name, parameters, Double.valueOf(vts));
            } else {
                coordinator.trackEventWithValue(name, parameters, (Double) null);
            }
        } catch (JSONException e) {
            SdkUtils.logException(e, TAG, "Log event exception");
        }
    }

    /**
     * Both key and value are required, and value keeps its JSON type (string, number, boolean,
     * object or array) when it is handed to setCustomProperty.
     */
    @JavascriptInterface
    public void setCustomKey(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            String key = jsonObject.getString("key");
            Object value = jsonObject.get("value");
            Coordinator coordinator = Coordinator.getInstance(this.context);
            coordinator.setCustomProperty(key, value);
        } catch (JSONException e) {
            SdkUtils.logException(e, TAG, "Set custom key exception");
        }
    }

    /**
     * requestId links the eventual resolve or reject script to the pending request on the page.
     * Only scenarioId is required; if it is missing or the JSON is malformed, the catch block
     * rejects at once.
     */
    @JavascriptInterface
    public void nativeGetRecommendationByScenario(final String requestId, final String paramsJsonString) {
        try {
            JSONObject object = new JSONObject(paramsJsonString);

            String scenarioId = object.getString("scenarioId");
            String productId = CachedFile.getStringField("productId", object);
            JSONObject filter = object.optJSONObject("filter");
            int num = object.optInt("num", 0);
            String userId = CachedFile.getStringField("user_id", object);

            // Only filter, a positive num (sent as num_items) and a non-empty user_id are copied
            // into params, while productId travels as its own argument. For example, num 0 or a
            // missing num leaves num_items out.
            JSONObject params = new JSONObject();
            if (filter != null) {
                params.put("filter", filter);
            }
            if (num > 0) {
                params.put("num_items", num);
            }
            if (SdkUtils.isNonEmpty(userId)) {
                params.put("user_id", userId);
            }

            Coordinator coordinator = Coordinator.getInstance(this.context);
            coordinator.getRecommendationWithCallback(scenarioId, productId, params, new ConfigCallback() {
                @Override
                public void onComplete(JSONObject result) {
                    // A null result means the lookup failed. The fixed error text holds no
                    // backtick, dollar sign or backslash, so it is inserted without escaping.
                    if (result == null) {
                        String errorMsg = "Error getting recommendations";
                        evaluateScript(bridgeName + ".rejectGetRecommendationByScenario(`" + escapeTemplateLiteral(requestId) + "`, `" + errorMsg + "`);");
                    } else {
                        String message = result.toString();
                        evaluateScript(bridgeName + ".resolveGetRecommendationByScenario(`" + escapeTemplateLiteral(requestId) + "`, `" + escapeTemplateLiteral(message) + "`);");
                    }
                }
            });

        } catch (JSONException e) {
            // The parser's message is escaped like any other value before it is placed in the
            // reject script.
            String errorMsg = e.getMessage();
            evaluateScript(bridgeName + ".rejectGetRecommendationByScenario(`" + escapeTemplateLiteral(requestId) + "`, `" + escapeTemplateLiteral(errorMsg) + "`);");
        }

    }

    /**
     * Checks that dataString parses as JSON but echoes the original text exactly, not a
     * re-serialised form. Invalid JSON rejects with the parser's message.
     */
    @JavascriptInterface
    public void nativeEcho(final String requestId, final String dataString) {
        try {
            new JSONObject(dataString);
            evaluateScript(bridgeName + ".resolveEcho(`" + escapeTemplateLiteral(requestId) + "`, `" + escapeTemplateLiteral(dataString) + "`);");
        } catch (JSONException e) {
            String errorMsg = e.getMessage();
            evaluateScript(bridgeName + ".rejectEcho(`" + escapeTemplateLiteral(requestId) + "`, `" + escapeTemplateLiteral(errorMsg) + "`);");
        }
    }

    /**
     * Builds a bridge bound to this WebView and registers it under bridgeName, the same name its
     * callback scripts use.
     */
    public static void attach(Context context, WebView webView, String bridgeName) {
        JavascriptBridge bridge = new JavascriptBridge(context, webView, bridgeName);
        webView.addJavascriptInterface(bridge, bridgeName);
    }

    private void evaluateScript(final String script) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(script, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        if (s != null && !("null".equals(s))) {
                            SdkUtils.logMessage(LogLevel2.DEBUG, TAG, "Javascript evaluation result: " + s);
                        }
                    }
                });
            }
        });
    }

    // Escapes a value so it stays literal text inside a JavaScript template literal.
    private static String escapeTemplateLiteral(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are escaped first so the backslashes added for backticks and dollar signs
        // are not doubled again. For example, a`b becomes a\`b and ${x} becomes \${x}, which
        // blocks interpolation.
        return value.replace("\\", "\\\\").replace("`", "\\`").replace("$", "\\$");
    }
}
