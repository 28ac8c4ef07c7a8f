/*
 * Frame body carrying a language and a country, each written to JSON only when non-empty.
 */
package app.analytics2;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class LanguagePayload extends FrameBody {
    public final String country;
    public final String language;

    /**
     * The argument order is language, then country. Both are strings, so swapping them still
     * compiles.
     */
    public LanguagePayload(String language, String country) {
        this.language = language == null ? "" : language;
        // Null becomes an empty string, so toJson can treat both fields as non-null.
        this.country = country == null ? "" : country;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        String language = this.language;
        // Example: language en with country null yields only fl.language.
        if (!TextUtils.isEmpty(language)) {
            json.put("fl.language", language);
        }
        String country = this.country;
        if (!TextUtils.isEmpty(country)) {
            json.put("fl.country", country);
        }
        return json;
    }
}
