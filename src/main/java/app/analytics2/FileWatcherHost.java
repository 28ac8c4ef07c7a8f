/*
 * Scheduler-bound handler that holds the active file watcher and a settings consumer.
 */
package app.analytics2;

public final class FileWatcherHost extends ThreadAffineHandler implements FrameMarker {

    public FileWatcher fileObserver;

    public ListConsumer settings;

    public FileWatcherHost(TaskScheduler scheduler, boolean strict) {
        super(scheduler, strict);
    }
}
