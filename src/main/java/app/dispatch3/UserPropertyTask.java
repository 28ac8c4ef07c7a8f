/*
 * Captures a user property and, when run, forwards it to the target's setUserPropertyInternal.
 * That method takes its arguments in a different order from the constructor: timestamp, value,
 * name, origin.
 */
package app.dispatch3;

public final class UserPropertyTask implements Runnable {

    public final String name;
    public final String origin;
    public final Object value;
    public final long timestamp;
    public final AnalyticsService target;

    public UserPropertyTask(AnalyticsService target, String name, String origin, Object value, long timestamp) {
        this.target = target;
        this.name = name;
        this.origin = origin;
        this.value = value;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        Object value = this.value;
        long timestamp = this.timestamp;
        target.setUserPropertyInternal(timestamp, value, name, origin);
    }
}
