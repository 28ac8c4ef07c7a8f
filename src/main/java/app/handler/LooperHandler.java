/*
 * A final Handler subclass that delivers messages on the Looper passed to its constructor.
 */
package app.handler;

import android.os.Handler;
import android.os.Looper;

public final class LooperHandler extends Handler
{

    public LooperHandler(final Looper looper)
    {
        super(looper);
    }
}
