// Stand-in for the Facebook SDK's Graph API request (the SDK is not served): there is no Graph API here, so every request answers without data.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class GraphRequest {
    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    private final Callback callback;
    private Bundle parameters;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.parameters = parameters;
        this.callback = callback;
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(new GraphResponse(null)));
    }
}
