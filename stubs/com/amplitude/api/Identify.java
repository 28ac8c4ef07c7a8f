// Stand-in for the Amplitude SDK's user-property operations (not served): only "set".
package com.amplitude.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Identify {
    final JSONObject userPropertiesOperations = new JSONObject();

    public Identify set(String property, String value) {
        try {
            userPropertiesOperations.put(property, value);
        } catch (JSONException ignored) {
        }
        return this;
    }
}
