/*
 * Holds one crash record with final fields: the uncaught-exception handler builds it and passes it
 * to report listeners. References are stored as given, and the maps and thread list are not
 * copied.
 */
package app.analytics2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CrashReport {
    public final String type;
    public final long timestamp;
    public final String message;
    public final String className;
    public final Throwable cause;
    public final Map<String, String> customKeys;
    /**
     * May be null; VideoSheetListener passes null here.
     */
    public final Map<String, String> customLogs;
    public final List<ThreadInfo> threads;

    /**
     * Takes HashMap parameters but exposes them as Map fields.
     */
    public CrashReport(String type, long timestamp, String message, String className, Throwable cause,
                       HashMap<String, String> customKeys, HashMap<String, String> customLogs, List<ThreadInfo> threads) {

        this.type = type;
        this.timestamp = timestamp;
        this.message = message;
        this.className = className;
        this.cause = cause;
        this.customKeys = customKeys;
        this.customLogs = customLogs;
        this.threads = threads;
    }
}
