/*
 * Pairs a LogConfig with the current LogSink. It starts with a sink that discards everything, so
 * writes before a real sink is assigned are silently ignored.
 */
package app.logging;

import config.LogConfig;

public final class LoggerHolder {
    /**
     * One shared no-op instance serves every holder, because it keeps no state.
     */
    public static final NoOpLogger NO_OP_LOGGER = new NoOpLogger();
    public final LogConfig config;
    public LogSink logger;

    public LoggerHolder(LogConfig logConfig) {
        this.config = logConfig;
        logger = NO_OP_LOGGER;
    }

    public static final class NoOpLogger implements LogSink {
        @Override
        public final void flush() {
        }

        @Override
        public final String getName() {
            // The no-op sink has no name and reports null.
            return null;
        }

        @Override
        public final void write(long timestamp, String message) {
        }
    }
}
