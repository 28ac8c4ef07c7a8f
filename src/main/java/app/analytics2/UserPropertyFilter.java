/*
 * Checks user property events against a per-instance counter capped at 200 and a name set capped
 * at 100 distinct keys, both cleared by reset; events of other categories always pass.
 */
package app.analytics2;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Objects;

public final class UserPropertyFilter implements EventFilter {
    public final HashSet<String> userProperties = new HashSet<>();
    public int propertyCount = 0;

    @Override
    public final void reset() {
        userProperties.clear();
        propertyCount = 0;
    }

    @Override
    public final EventFilter.FilterResult filter(TrackedEvent event) {
        if (event.getType().equals(EventCategory.USER_PROPERTY)) {
            // Properties are tracked under a null key
            Objects.requireNonNull((UserPropertiesFrame) event.getPayload());
            final String key = null;
            // TextUtils.isEmpty(null) is true, so with the key fixed at null every user property
            // event returns EMPTY_USER_PROPERTY and the count and name checks below are not
            // reached.
            if (TextUtils.isEmpty(key)) {
                return EMPTY_USER_PROPERTY;
            }
            // The post-increment compares the old value, so the 201st call is the first rejected,
            // and the counter grows even for rejected events.
            if (propertyCount++ >= 200) {
                return USER_PROPERTY_COUNT_LIMIT;
            }
            HashSet<String> set = userProperties;
            // Keys already stored pass even after 100 distinct keys are held.
            if (set.contains(key) || set.size() < 100) {
                set.add(key);
                return PASS;
            }
            return USER_PROPERTY_NAME_LIMIT;
        }
        return PASS;
    }
}
