/*
 * Immutable int wrapper, plus an enum with no constants that only holds the level values 1, 2 and
 * 3.
 */
package app.analytics2;

public final class IntHolder {
    public final int value;


    public IntHolder(int value) {
        this.value = value;
    }

    public enum Levels {
        ;
        public static final int[] LEVELS = {1, 2, 3};
    }
}
