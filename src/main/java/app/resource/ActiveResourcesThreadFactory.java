package app.resource;

import android.os.Process;
import java.util.concurrent.ThreadFactory;

/**
 * Creates the background thread used by {@link ActiveResources}.
 * <p> 建立 ActiveResources 使用的背景執行緒。</p>
 */
public final class ActiveResourcesThreadFactory implements ThreadFactory {

    @Override
    public Thread newThread(final Runnable runnable) {
        Thread result = new Thread(new Runnable() {
            @Override
            public void run() {
                // Set inside the new thread, because setThreadPriority applies to the calling
                // thread and must take effect before the task runs.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                runnable.run();
            }
        }, "glide-active-resources");
        return result;
    }
}
