/*
 * Task that creates a file watcher on the path from Paths.getPath, with the captured marker as its
 * listener, stores it on the captured host and starts watching at once. From API 29 the watcher is
 * built from a File and the marker. Below API 29 it is built from the path string, and the path
 * and listener are assigned afterwards.
 */
package app.analytics2;

import android.os.Build;

import java.io.File;

import app.bridge.LifecycleTask;

public final class FileWatcherHost$1 extends LifecycleTask {

    public final FileWatcherHost val$host;
    public final FrameMarker val$marker;

    public FileWatcherHost$1(FileWatcherHost host, FrameMarker marker) {
        super(1);
        val$host = host;
        val$marker = marker;
    }

    @Override
    public final void run() {
        FileWatcher fileWatcher;
        if (Build.VERSION.SDK_INT >= 29) {
            String path = Paths.getPath();
            FrameMarker frameMarker = val$marker;
            FileWatcherHost host = val$host;
            File file = new File(path);
            fileWatcher = new FileWatcher(file, frameMarker);
            host.fileObserver = fileWatcher;
            host.fileObserver.startWatching();
            return;
        }
        String path2 = Paths.getPath();
        FrameMarker frameMarker2 = val$marker;
        FileWatcherHost host2 = val$host;
        fileWatcher = new FileWatcher(path2);
        fileWatcher.path = path2;
        fileWatcher.listener = frameMarker2;
        host2.fileObserver = fileWatcher;
        host2.fileObserver.startWatching();
    }
}
