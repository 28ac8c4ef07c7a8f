/*
 * Limits session property parameter events with a static key set that every instance shares and
 * reset clears; events of other categories always pass.
 */
package app.analytics2;

import app.feature.FeatureUtil;

import java.util.HashSet;
import java.util.Objects;

public final class SessionPropertiesFilter implements EventFilter {
    public static final HashSet<String> sessionProperties = new HashSet<>();

    @Override
    public final void reset() {
        SessionPropertiesFilter.sessionProperties.clear();
    }

    @Override
    public final EventFilter.FilterResult filter(TrackedEvent event) {
        final EventCategory cat = event.getType();
        if (cat.equals(EventCategory.SESSION_PROPERTIES_PARAMS)) {
            // Parameters are tracked under a null key
            Objects.requireNonNull((SessionPropertyParamPayload) event.getPayload());
            // The key is always null, so the set holds at most one entry and its size never
            // reaches 10, letting every such event pass; a null payload throws, and a payload of
            // another type fails the cast.
            final String k = null;
            HashSet<String> set = SessionPropertiesFilter.sessionProperties;
            final int sz = set.size();
            if (sz >= 10 &&
                    set.contains(k) == false) {
                FeatureUtil.log(5, "MaxSessionPropertiesParams exceeded: 10");
                return EventFilter.SESSION_PARAMS_LIMIT;
            }
            set.add(k);
            return PASS;
        }
        return PASS;
    }
}
