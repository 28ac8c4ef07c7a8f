/*
 * Holds the platform line separator, read once from the system property.
 */
package app.analytics2;

public final class LineSeparators {
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");
}
