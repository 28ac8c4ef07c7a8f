/*
 * Task that turns one event's name, type, parameters and timing flags into an AnalyticsEvent and
 * forwards it. It enforces a limit of ten parameters, sanitizes and encodes the name, and numbers
 * the event from a shared counter. Afterwards it branches on the parameter map and the send flags
 * to read the flag level.
 */
package app.analytics2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.bridge.LifecycleTask;

public final class EventSendTask extends LifecycleTask {

    public final String eventName;
    public final Map parameters;
    public final long duration;
    public final boolean sendImmediately;
    public final long startTime;
    public final boolean urgent;
    public final int eventType;

    public EventSendTask(String eventName, int eventType, HashMap parameters, boolean sendImmediately, boolean urgent, long startTime, long duration) {
        super(1);
        this.eventName = eventName;
        this.eventType = eventType;
        this.parameters = parameters;
        this.sendImmediately = sendImmediately;
        this.urgent = urgent;
        this.startTime = startTime;
        this.duration = duration;
    }

    @Override
    public final void run() {
        String eventName = this.eventName;
        int eventType = this.eventType;
        Map parameters = this.parameters;
        boolean sendImmediately = this.sendImmediately;
        boolean urgent = this.urgent;
        long startTime = this.startTime;
        long duration = this.duration;
        AtomicInteger instanceCount = AnalyticsEvent.instanceCount;
        HashMap hashMap = null;
        // More than ten parameters are all dropped, not truncated. For 12 entries, the limit map
        // gets fl.parameter.limit.exceeded = "12" and the caller's map is cleared.
        if (parameters.size() > 10) {
            HashMap hashMap2 = new HashMap();
            hashMap2.put("fl.parameter.limit.exceeded", String.valueOf(parameters.size()));
            hashMap = hashMap2;
            parameters.clear();
        }
        String str3 = IoUtils.sanitize(eventName);
        // Each event takes the next value of the shared static counter, so the numbers keep rising
        // across tasks.
        int andIncrement = AnalyticsEvent.instanceCount.incrementAndGet();
        ArrayList arrayList = new ArrayList();
        String encode = IoUtils.encode(IoUtils.sanitize(str3));
        // The same list is passed to both conversions. The limit entry is converted only when the
        // limit was exceeded; otherwise an empty map is used.
        HashMap convertParameters = EventPayload.convertParameters((HashMap) parameters, arrayList);
        HashMap limitParameters = hashMap != null ? EventPayload.convertParameters(hashMap, arrayList) : new HashMap();
        EventPayload eventPayload = new EventPayload(encode, andIncrement, eventType, convertParameters, limitParameters, sendImmediately, urgent, startTime, duration, 0);
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(eventPayload);
        // Forwarding happens before the branches below, which do not change the event.
        EventForwarder.getInstance().forwardEvent(analyticsEvent);
        // each branch only reads the flag level under the class lock
        if (parameters.isEmpty()) {
            if (sendImmediately) {
                if (urgent) {
                    int level = Flags.level;
                    synchronized (Flags.class) {}
                } else {
                    int level = Flags.level;
                    synchronized (Flags.class) {}
                }
            } else {
                int level = Flags.level;
                synchronized (Flags.class) {}
            }
        } else if (sendImmediately) {
            if (urgent) {
                int level = Flags.level;
                synchronized (Flags.class) {}
            } else {
                int level = Flags.level;
                synchronized (Flags.class) {}
            }
        } else {
            int level = Flags.level;
            synchronized (Flags.class) {}
        }
    }
}
