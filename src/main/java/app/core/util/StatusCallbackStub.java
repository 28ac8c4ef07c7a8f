/*
 * Binder stub declared with the fused-location callback interface descriptor, keeping the
 * ResultHolder, such as an operation, that expects a Status.
 */
package app.core.util;

import com.google.android.gms.common.api.Status;

import app.connect.ResultHolder;

public final class StatusCallbackStub extends BinderStub {
    public final ResultHolder<Status> resultHolder;

    public StatusCallbackStub(ResultHolder<Status> resultHolder) {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
        this.resultHolder = resultHolder;
    }
}
