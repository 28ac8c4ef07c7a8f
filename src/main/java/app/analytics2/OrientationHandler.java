/*
 * Reacts to activity events in two independent ways. An orientation change forwards an orientation
 * frame only when the new non-zero orientation differs from the last one. That last value is kept
 * in a static field of AppOrientationEnvelope, shared by all handlers. A created event with launch
 * options forwards one launch-options event per key.
 */
package app.analytics2;

import android.os.Bundle;

import java.util.ArrayList;

public final class OrientationHandler implements Callback<ActivityEvent> {
    @Override
    public final void accept(final ActivityEvent activityEvent) {
        final Bundle bundle = activityEvent.extras;
        final ActivityEvent.EventType eventType = activityEvent.type;

        if (ActivityEvent.EventType.APP_ORIENTATION_CHANGE.equals(eventType) && bundle != null && bundle.containsKey("orientation_name")) {
            // Bundle.getInt returns 0 for a value that is not an int, and the check below then
            // ignores it.
            final int orientation = bundle.getInt("orientation_name");

            if (orientation != 0) {
                boolean changed = false;
                // Example: orientations 1, 1, 2 in a row send two frames, one for 1 and one for 2,
                // because the repeated 1 matches the stored value.
                if (AppOrientationEnvelope.counter != orientation) {
                    AppOrientationEnvelope.counter = orientation;
                    changed = true;
                }
                if (changed) {
                    final var appOrientationEvent = new AppOrientationFrame(orientation);
                    AdMobMediationBridge.getInstance().forwardEvent(new AppOrientationEnvelope(appOrientationEvent, 0));
                }
            }

            eventType.name();
        }

        if (ActivityEvent.EventType.CREATED.equals(eventType) && bundle != null) {
            final var launch_options = bundle.getBundle("launch_options");

            if (launch_options != null) {
                launch_options.toString();
                final var keySet = launch_options.keySet();
                for (final var str : keySet) {
                    if (str != null) {
                        // A null value becomes the text null. Empty keys are skipped, and every
                        // other key produces its own event with a one-element list.
                        final var obj = launch_options.get(str);
                        final String values = obj != null ? obj.toString() : "null";

                        final var stringList = new ArrayList<String>();
                        stringList.add(values);

                        if (str.isEmpty() || stringList.size() == 0) {
                            continue;
                        }
                        final var launchOptionsEvent = new LaunchOptionsEvent(str, stringList);
                        AdMobMediationBridge.getInstance().forwardEvent(new LaunchOptionsEnvelope(launchOptionsEvent));
                    }
                }
            }
        }
    }
}
