/*
 * Accepts one ApplicationExitInfo record and calls toString on it.
 */
package app.bridge;

import android.app.ApplicationExitInfo;

public final class ExitInfoLogger {
    public static void logExitInfo(ApplicationExitInfo exitInfo) {
        exitInfo.toString();
    }
}
