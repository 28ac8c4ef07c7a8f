/*
 * Builds origin attribute parameters, caps how many there are and forwards them as an event
 * envelope.
 */
package app.analytics2;

import java.util.HashMap;
import java.util.Map;

import util.FeatureUtil;

public final class OriginParamsHandler implements Callback<NoDataEvent>
{
    @Override
    public final void accept(final NoDataEvent originEvent)
    {
        final Map<String, String> params = new HashMap<>();
        // HashMap accepts a null value, so this key is present with no value.
        params.put("fl.origin.attribute.version", null);

        // Above ten entries, the map is replaced by one limit entry holding the old size; for
        // example, 12 entries become fl.parameter.limit.exceeded=12.
        if (params.size() > 10) {
            int size = params.size();
            FeatureUtil.log(2, "MaxOriginParams exceeded: " + size);
            params.clear();
            params.put("fl.parameter.limit.exceeded", String.valueOf(size));
        }

        final var payload = new OriginAttributeEvent(params);
        AdMobMediationBridge.getInstance().forwardEvent(new EventEnvelope(payload, 1));
    }
}
