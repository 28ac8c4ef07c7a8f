/*
 * Runs one of two deferred jobs, chosen by which constructor built it: kind fixes the branch, and
 * primary and secondary hold that branch's inputs. Built with a crash context and a Boolean, call
 * either wipes stored crash reports and log folders, or refreshes policy settings and chains a
 * ResolverHub continuation on the context's settings task. Built with a remote config source and a
 * path, call returns a ueb2 named internal.remoteConfig whose getValue entry is backed by those
 * two values.
 */
package app.bridge;

import com.google.android.gms.internal.measurement.ueb2;
import com.google.android.gms.internal.measurement.uf44;
import tasks.Task;
import tasks.Tasks;

import config.RemoteConfigSource;
import app.dispatch3.UserProperties;

import java.io.File;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import logs.FileDeleter;
import logs.LogFolders;

public final class CacheTask implements Callable {
    /**
     * Each constructor sets this once: 0 for the crash context form and 1 for the remote config
     * form. Call treats any value other than 0 as the remote config form.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * Stores the path in primary and the source in secondary, the reverse of the order the
     * parameters arrive in.
     */
    public CacheTask(RemoteConfigSource dataSource, String path) {
        this.kind = 1;
        this.secondary = dataSource;
        this.primary = path;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                {
                    // Unboxing throws NullPointerException if the Boolean given to the constructor
                    // was null.
                    Boolean right = (Boolean) secondary;
                    boolean sendReports = right;
                    CrashContext context = (CrashContext) primary;
                    Task result;
                    if (!sendReports) {
                        CrashReporter rep = (CrashReporter) context.reporter;
                        CrashFileFilter predicate = CrashReporter.FILE_FILTER;
                        // Removes only files that the reporter's filter accepts. Each delete
                        // result is ignored, so a file that cannot be deleted stays in place
                        // without an error.
                        for (Iterator iterator = LogFolders.toList(rep.fileStore.directory.listFiles(predicate)).iterator(); iterator.hasNext();) {
                            File file = (File) iterator.next();
                            file.delete();
                        }
                        CrashReporter reporter = (CrashReporter) context.reporter;
                        LogFolders logFolders = reporter.storage.paths.logs;
                        // Deletes the listed contents of the session, event and report folders;
                        // the folders themselves are not in the lists and remain.
                        FileDeleter.deleteAll(LogFolders.toList(logFolders.sessionDir.listFiles()));
                        FileDeleter.deleteAll(LogFolders.toList(logFolders.eventDir.listFiles()));
                        FileDeleter.deleteAll(LogFolders.toList(logFolders.reportDir.listFiles()));
                        reporter.collector.update(null);
                        result = Tasks.forResult(null);
                    } else {
                        boolean granted = right;
                        SessionPolicy policy = ((CrashReporter) context.reporter).policy;
                        if (!granted) {
                            policy.getClass();
                            throw new IllegalStateException("An invalid data collection token was used.");
                        }
                        // The continuation is a ResolverHub of kind 0 that holds this task and the
                        // executor. It receives the settings task's result and does its own report
                        // cleanup.
                        policy.settings.update(null);
                        Executor executor = ((CrashReporter) context.reporter).executorHolder.executor;
                        ResolverHub continuation = new ResolverHub(this, executor);
                        result = ((Task) context.settingsTask).onSuccessTask(executor, continuation);
                    }
                    return result;
                }
            default:
                {
                    RemoteConfigSource dataSource = (RemoteConfigSource) secondary;
                    String path = (String) primary;
                    UserProperties properties = new UserProperties();
                    properties.dataSource = dataSource;
                    properties.path = path;
                    // Puts a uf44 built around the UserProperties, which holds the config source
                    // and path, under the key getValue, then returns the whole api object.
                    com.google.android.gms.internal.measurement.u52e api = new ueb2("internal.remoteConfig");
                    api.ޣ.put("getValue", new uf44(properties));
                    return api;
                }
        }
    }

    public CacheTask(CrashContext left, Boolean right) {
        this.kind = 0;
        this.primary = left;
        this.secondary = right;
    }
}
