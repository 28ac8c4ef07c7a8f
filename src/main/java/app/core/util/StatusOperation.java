/*
 * Base for location API operations whose result is a Status. It binds each operation to
 * LocationApi.API and the given client.
 */
package app.core.util;

import com.google.android.gms.common.api.Status;

import app.connect.ApiClient;
import locationapi.LocationApi;
import result.Result;

public abstract class StatusOperation extends com.google.android.gms.common.api.internal.u37f {
    public StatusOperation(ApiClient apiClient) {
        super(LocationApi.API, apiClient);
    }

    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }

    @Override
    public final void Ϳ(Object obj) {
        Ϳ((Result) obj);
    }
}
