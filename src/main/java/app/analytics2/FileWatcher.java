/*
 * Watches a directory and reacts to files that are closed after writing. It checks that the named
 * file exists under the root path and then submits a FileScanTask for it on the owning
 * FileWatcherHost.
 */
package app.analytics2;

import android.os.FileObserver;

import app.bridge.Concat;
import app.strings.StringUtils;
import app.text.StringBuilderUtils;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public final class FileWatcher
extends FileObserver {
    public FrameMarker listener;
    public String path;

    @Override
    public final void onEvent(int event, String fileName) {
        // Some events carry no file name, and they are skipped.
        if (fileName == null) {
            return;
        }
        // 8 is FileObserver.CLOSE_WRITE
        if ((event & 8) != 0) {
            StringBuilderUtils.appendAll(new StringBuilder(), this.path, "/", fileName, " is written and closed\n");
            // The listener must be a FileWatcherHost, or the cast throws ClassCastException.
            FileWatcherHost fileWatcherHost = (FileWatcherHost)this.listener;
            fileWatcherHost.getClass();
            String rootPath = Paths.getRootPath();
            // The file name is joined to Paths.getRootPath(), not to the watched path.
            File file = new File(Concat.join(StringUtils.newBuilder(rootPath), File.separator, fileName));
            if (file.exists()) {
                List list = Arrays.asList(new File[]{file});
                if (list != null && list.size() != 0) {
                    // Wraps the one file that exists in a list; the FileScanTask checks it again
                    // when it runs.
                    fileWatcherHost.submit(new FileScanTask(fileWatcherHost, list));
                }
            }
        }
    }

    public FileWatcher(File file, FrameMarker frameMarker) {
        super(file);
        this.path = file.getAbsolutePath();
        this.listener = frameMarker;
    }

    /**
     * This constructor leaves path and listener unset.
     */
    public FileWatcher(String path) {
        super(path);
    }
}
