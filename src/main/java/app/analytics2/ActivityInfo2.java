package app.analytics2;

/**
 * When built by ActivityTracker, the flag carries the instant-app state.
 */
public final class ActivityInfo2 {
    public final boolean foreground;
    public final String name;

    public ActivityInfo2(boolean z, String str) {
        this.foreground = z;
        this.name = str;
    }
}
