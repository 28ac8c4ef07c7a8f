/*
 * Turns an uncaught exception into a crash-report task on the reporter's task runner and blocks
 * the crashing thread until that task finishes. Because the reporter's monitor is held throughout,
 * crashes on several threads are handled one after another, and a failure while waiting is
 * swallowed.
 */
package app.bridge;

import settings.SettingsController;
import tasks.Task;

import java.util.Objects;

public final class CrashInterceptor implements CrashHandler.CrashListener {
    public final CrashReporter crashManager;

    public CrashInterceptor(CrashReporter crashReporter) {
        this.crashManager = crashReporter;
    }

    public final void uncaughtException(SettingsController settingsController, Thread thread, Throwable throwable) {
        CrashReporter crashReporter = this.crashManager;
        synchronized (crashReporter) {
            Objects.toString(throwable);
            thread.getName();
            long currentTimeMillis = System.currentTimeMillis();
            CrashReportTask crashReportTask = new CrashReportTask(crashReporter, currentTimeMillis, throwable, thread, settingsController);
            Task task = crashReporter.taskRunner.submit(crashReportTask);
            try {
                TaskAwaiter.await(task);
            } catch (Exception e) {
            }
        }
    }
}
