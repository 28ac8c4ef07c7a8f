package app.analytics2;

/**
 * Holds one named setting: its enabled flag, a count and an ActivityInfo2 target, all fixed at
 * construction.
 */
public final class SettingsEntry {
    public final String name;
    public final boolean enabled;
    public final int count;
    public final ActivityInfo2 target;

    public SettingsEntry(String name, boolean enabled, int count, ActivityInfo2 target) {
        this.name = name;
        this.enabled = enabled;
        this.count = count;
        this.target = target;
    }
}
