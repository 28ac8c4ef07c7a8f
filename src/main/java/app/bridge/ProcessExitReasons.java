/*
 * Asks ActivityManager for this package's process exit history across all pids, with no record
 * limit.
 */
package app.bridge;

import android.app.ActivityManager;

import java.util.List;

public final class ProcessExitReasons {
    public static List getExitReasons(ActivityManager activityManager) {
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
