/*
 * Serial task queue built from a thread policy and a core-thread timeout flag, adding no behaviour
 * of its own.
 */
package app.analytics2;

public class ConfiguredEvent extends SerialTaskQueue {

    public ConfiguredEvent(ThreadPolicy threadPolicy, boolean allowCoreThreadTimeOut) {
        super(threadPolicy, allowCoreThreadTimeOut);
    }
}
