/*
 * Immutable holder for job scheduling parameters: start time, repeat interval, flex window,
 * trigger and persisted flag. formatVersion is fixed at 2 for every instance.
 */
package app.analytics2;

/**
 * Job request parameters.
 */
public final class JobRequestConfig {
    public final int formatVersion = 2;
    public final long flexMillis;
    public final long intervalMillis;
    public final boolean persisted;
    public final long startTimeMillis;
    public final JobTrigger trigger;

    public JobRequestConfig(long startTime, long interval, long flex,
                            JobTrigger trigger, boolean persisted) {
        this.startTimeMillis = startTime;
        this.intervalMillis = interval;
        this.flexMillis = flex;
        this.trigger = trigger;
        this.persisted = persisted;
    }

}
