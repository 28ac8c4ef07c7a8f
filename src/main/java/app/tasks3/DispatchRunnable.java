/*
 * Runs one of two deferred actions chosen by the index given at construction, with arg and payload
 * typed to suit that index. Index 0 tells a request-batch callback that it has completed. Any
 * other index logs a button event built from the queried event name and the button text.
 */
package app.tasks3;

import java.util.HashSet;

import eventlog.ButtonEvents;
import runtime.Intrinsics;

public final class DispatchRunnable implements Runnable {
    public final Object arg;
    public final Object payload;
    public final int index;

    public DispatchRunnable(Object arg, int index, Object payload) {
        this.index = index;
        this.arg = arg;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Object payload = this.payload;
        Object arg = this.arg;

        switch (index) {
            case 0:
                {
                    // Case 0 needs arg to be a BatchCallback that is also a CompletionCallback, or
                    // the later cast throws ClassCastException; the CachedFile payload is only
                    // checked for null.
                    RequestBatch.BatchCallback callback = (RequestBatch.BatchCallback) arg;
                    Intrinsics.checkNotNullParameter(callback, "$callback");
                    CachedFile cachedFile = (CachedFile) payload;
                    Intrinsics.checkNotNullParameter(cachedFile, "this$0");
                    ((RequestBatch.CompletionCallback) callback).onCompleted();
                    return;
                }
            default:
                // Every index other than 0 lands here, so both arg and payload must be Strings.
                String queriedEvent = (String) arg;
                Intrinsics.checkNotNullParameter(queriedEvent, "$queriedEvent");
                String buttonText = (String) payload;
                Intrinsics.checkNotNullParameter(buttonText, "$buttonText");
                HashSet hashSet = ButtonEvents.eventSet;
                // The event is logged with an empty float array as its extra values.
                ButtonEvents.Logging.logEvent(queriedEvent, buttonText, new float[0]);
                return;
        }
    }
}
