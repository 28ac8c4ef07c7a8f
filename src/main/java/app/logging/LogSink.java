/*
 * Destination for timestamped log messages, with a name and flushing.
 */
package app.logging;

public interface LogSink {
    void flush();

    String getName();

    void write(long timestamp, String message);
}
