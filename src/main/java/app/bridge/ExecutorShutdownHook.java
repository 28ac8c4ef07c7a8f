/*
 * Stops an executor when run as a shutdown hook. It ends intake of new tasks, waits a fixed 2
 * units of the given TimeUnit for queued work to finish, then interrupts whatever is still
 * running.
 */
package app.bridge;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorShutdownHook extends LifecycleTask {
    public final String name;
    public final ExecutorService executor;
    public final long awaitSeconds;
    public final TimeUnit unit;

    public ExecutorShutdownHook(String str, ExecutorService executorService, TimeUnit timeUnit) {
        super(0);
        this.name = str;
        this.executor = executorService;
        this.awaitSeconds = 2L;
        this.unit = timeUnit;
    }

    @Override
    public final void runTask() {
        String str = this.name;
        ExecutorService executorService = this.executor;
        try {
            executorService.shutdown();
            // With SECONDS, as BackgroundExecutors passes, tasks still busy after 2 seconds are
            // interrupted through shutdownNow.
            if (!executorService.awaitTermination(this.awaitSeconds, this.unit)) {
                executorService.shutdownNow();
            }
        } catch (InterruptedException unused) {
            Locale locale = Locale.US;
            new StringBuilder("Interrupted while waiting for ").append(str).append(" to shut down. Requesting immediate shutdown.");
            // An interrupt during the wait also ends in a forced shutdown.
            executorService.shutdownNow();
        }
    }
}
