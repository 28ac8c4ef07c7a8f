/*
 * Holds one shared CallbackAdapter constant, created when the interface initializes.
 */
package app.format2;

import app.instance.CallbackAdapter;

public interface Defaults {
    public static final CallbackAdapter DEFAULT_SIZE = new CallbackAdapter(8);
}
