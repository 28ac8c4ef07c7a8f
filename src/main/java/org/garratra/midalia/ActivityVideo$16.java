/*
 * A RecordCallback bound to an ActivityVideo that stores the activity and adds no behaviour of its
 * own.
 */
package org.garratra.midalia;

import org.garratra.api.record.callback.RecordCallback;

final class ActivityVideo$16 implements RecordCallback {
    final /* synthetic */ ActivityVideo video;

    ActivityVideo$16(ActivityVideo activity) {
        this.video = activity;
    }
}
