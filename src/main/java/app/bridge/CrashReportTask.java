/*
 * Holds one crash's details and, when run, records it: it writes two marker files, persists the
 * crash event under the current session, flushes and prunes stored reports, and, if the report
 * policy allows, chains an upload on the settings task. call returns a Task rather than a plain
 * value, completed with null when there is no session or reporting is off.
 */
package app.bridge;

import com.google.android.gms.internal.ads.u767;

import files.LogConfig;
import settings.SettingsController;
import settings.SettingsProvider;
import tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class CrashReportTask implements Callable {
    public final CrashReporter crashReporter;
    public final SettingsProvider report;
    public final boolean sendImmediately;
    public final Throwable throwable;
    public final Thread thread;
    public final long timestamp;

    public CrashReportTask(CrashReporter crashReporter, long timestamp, Throwable throwable, Thread thread, SettingsController settingsController) {
        this.crashReporter = crashReporter;
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
        this.report = settingsController;
        this.sendImmediately = false;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Event times are stored in seconds, e.g. 12345 ms becomes 12.
        long timestampSeconds = this.timestamp / 1000;
        CrashReporter crashReporter = this.crashReporter;
        String sessionId = crashReporter.getSessionId();
        // Without an open session nothing is written.
        if (sessionId == null) {
            return Tasks.forResult(null);
        }
        u767 sentinel = crashReporter.sentinel;
        // A failed marker file is ignored so the crash event is still persisted.
        try {
            LogConfig logConfig = (LogConfig) sentinel.ޤ;
            new File(logConfig.directory, (String) sentinel.ޣ).createNewFile();
        } catch (IOException e) {
        }
        crashReporter.reportSender.persistEvent(this.throwable, this.thread, sessionId, "crash", timestampSeconds, true);
        try {
            LogConfig logConfig = crashReporter.logConfig;
            String fileName = ".ae" + this.timestamp;
            // createNewFile returns false when the file already exists; that becomes an exception
            // which the catch below drops.
            if (!new File(logConfig.directory, fileName).createNewFile()) {
                throw new IOException("Create new file failed.");
            }
        } catch (IOException e) {
        }
        SettingsProvider settingsProvider = this.report;
        crashReporter.flushReports(false, settingsProvider);
        CrashReporter.cleanUpOldReports(crashReporter, new UniqueId(crashReporter.idSeed).toString());
        if (!crashReporter.reportPolicy.isEnabled()) {
            return Tasks.forResult(null);
        }
        Executor executor = crashReporter.taskRunner.executor;
        // Runs on the task runner's executor once settings load; AdLoadListener.continueWithTask
        // then flushes pending reports and sends them, with a null session id since
        // sendImmediately is false here.
        return ((SettingsController) settingsProvider).settingsTaskSource.get().task.onSuccessTask(executor, new AdLoadListener(this, executor, sessionId));
    }
}
