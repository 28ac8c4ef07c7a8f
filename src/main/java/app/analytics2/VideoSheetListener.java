/*
 * Uncaught-exception handler that always prints the stack trace. Only when enabled does it build
 * an "uncaught" CrashReport, with custom keys and breadcrumbs, and pass it to its listeners.
 */
package app.analytics2;

public final class VideoSheetListener extends ReportSender<CrashReport> implements Thread.UncaughtExceptionHandler {
    public ReportContext reportContext;
    public boolean enabled;

    @Override
    public final void uncaughtException(final Thread thread, final Throwable uncaughtThrowable) {
        uncaughtThrowable.printStackTrace();
        // The time is taken before the enabled check, so it marks when handling began.
        long timestamp = System.currentTimeMillis();
        if (enabled) {
            StackTraceElement[] stacktrace = uncaughtThrowable.getStackTrace();
            // With stack frames, a message "boom" becomes " (boom)\n", and a null message becomes
            // empty. With no frames, the raw message is used, or empty if null.
            String message = stacktrace != null && stacktrace.length > 0 ?
                    new StringBuilder().append(uncaughtThrowable.getMessage() != null ? " (" + uncaughtThrowable.getMessage() + ")\n" : "").toString() :
                    uncaughtThrowable.getMessage() != null ? uncaughtThrowable.getMessage() : "";

            // reportContext must be set before an enabled crash, or getBreadcrumbs throws here.
            final CrashReport report = new CrashReport("uncaught", timestamp, message, uncaughtThrowable.getClass().getName(),
                    uncaughtThrowable, CustomKeys.create(), null, reportContext.getBreadcrumbs());

            notifyListeners(report);
        }
    }
}
