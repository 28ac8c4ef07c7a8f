/*
 * Base for observable tasks; subclasses supply error handling and result delivery to a listener.
 */
package app.task3;

import callbacks.ResultCallbacks;
import reactive.Observable3;

public abstract class AbstractTask<T> extends Observable3<T> {
    public abstract void onError();

    public abstract void onResult(ResultCallbacks.ResultListener listener);
}
