/*
 * Immutable value built by ActivityTracker.dispatchState: the instant-app flag and, for an instant
 * app, the activity name.
 */
package app.analytics2;

public final class ActivityInfo2 {
    public final boolean foreground;
    public final String name;

    public ActivityInfo2(boolean foreground, String name) {
        this.foreground = foreground;
        this.name = name;
    }
}
