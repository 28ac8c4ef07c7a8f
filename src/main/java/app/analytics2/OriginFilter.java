/*
 * Caps origin attribute events at ten distinct attribute names kept in a static set shared by all
 * instances; events of other categories always pass.
 */
package app.analytics2;

import app.feature.FeatureUtil;

import java.util.HashSet;

public final class OriginFilter implements EventFilter {
    /**
     * reset leaves this set untouched, so admitted names persist while the class is loaded.
     */
    public static final HashSet<String> origins = new HashSet<>();

    @Override
    public final void reset() {

    }

    @Override
    public final EventFilter.FilterResult filter(TrackedEvent event) {
        if (event.getType().equals(EventCategory.ORIGIN_ATTRIBUTE)) {
            String origin = ((OriginAttributeEvent) event.getPayload()).attributeName;
            HashSet<String> set = OriginFilter.origins;
            // Names already admitted keep passing after the cap; with ten names stored, an
            // eleventh new name returns ORIGIN_LIMIT.
            if (set.size() < 10 ||
                    set.contains(origin)) {
                set.add(origin);
                return PASS;
            }
            FeatureUtil.log(5, "MaxOrigins exceeded: " + set.size());
            return EventFilter.ORIGIN_LIMIT;
        }
        return PASS;
    }
}
