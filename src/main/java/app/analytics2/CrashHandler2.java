/*
 * Installs a process-wide uncaught exception handler when constructed. The handler first calls
 * every handler held as a key in the weak listeners map, then the handler that was installed
 * before. Exceptions from any of them are swallowed, so one failing handler does not stop the
 * rest. Because the handlers are weak keys, the map does not keep them alive on its own.
 */
package app.analytics2;

import java.lang.Thread.UncaughtExceptionHandler;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class CrashHandler2 {
    public static CrashHandler2 instance;

    /**
     * Keys are the registered handlers. The forwarding handler reads the map under its lock, so
     * code that changes it should hold the same lock.
     */
    public final WeakHashMap listeners = new WeakHashMap<>();

    /**
     * Captured before replacement so the chain continues to whatever handled crashes earlier. It
     * may be null.
     */
    public final UncaughtExceptionHandler previousHandler;

    public CrashHandler2() {
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new ForwardingHandler());
    }

    public final class ForwardingHandler implements UncaughtExceptionHandler {
        @Override
        public final void uncaughtException(Thread thread, Throwable th) {
            Set keySet;
            CrashHandler2 crashHandler = CrashHandler2.this;
            synchronized (crashHandler.listeners) {
                // Only the keySet view is taken under the lock; iteration happens after the lock
                // is released.
                keySet = crashHandler.listeners.keySet();
            }
            Iterator it = keySet.iterator();
            while (it.hasNext()) {
                try {
                    ((UncaughtExceptionHandler) it.next()).uncaughtException(thread, th);
                } catch (Throwable ignored) {
                }
            }
            // The earlier handler always runs last, after all registered ones.
            UncaughtExceptionHandler uncaughtExceptionHandler = CrashHandler2.this.previousHandler;
            if (uncaughtExceptionHandler != null) {
                try {
                    uncaughtExceptionHandler.uncaughtException(thread, th);
                } catch (Throwable ignored) {
                }
            }
        }
    }
}
