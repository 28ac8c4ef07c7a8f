// Stand-in for the Google Analytics v4 hit builders (not served): a hit is a map of its parameters.
package com.google.android.gms.analytics;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    public static class AppViewBuilder {
        private final Map<String, String> map = new HashMap<String, String>();

        public AppViewBuilder() {
            map.put("&t", "screenview");
        }

        /** Copies the utm_ campaign parameters of the URL (or of a bare query such as a referrer). */
        public AppViewBuilder setCampaignParamsFromUrl(String url) {
            if (url != null) {
                Uri uri = Uri.parse(url.contains("?") || url.contains("://") ? url : "?" + url);
                for (String name : uri.getQueryParameterNames()) {
                    if (name.startsWith("utm_")) {
                        map.put("&" + name, uri.getQueryParameter(name));
                    }
                }
            }
            return this;
        }

        public Map<String, String> build() {
            return new HashMap<String, String>(map);
        }
    }

    public static class EventBuilder {
        private final Map<String, String> map = new HashMap<String, String>();

        public EventBuilder() {
            map.put("&t", "event");
        }

        public EventBuilder setCategory(String category) {
            map.put("&ec", category);
            return this;
        }

        public EventBuilder setAction(String action) {
            map.put("&ea", action);
            return this;
        }

        public EventBuilder setLabel(String label) {
            map.put("&el", label);
            return this;
        }

        public Map<String, String> build() {
            return new HashMap<String, String>(map);
        }
    }
}
