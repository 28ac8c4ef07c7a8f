// Stand-in for the LINE SDK's API client (the SDK is not served): it holds no token, since every
// LINE login ends cancelled, so status and profile calls fail and a logout has nothing to revoke.
package com.linecorp.linesdk.api;

import com.linecorp.linesdk.LineApiResponse;
import com.linecorp.linesdk.LineProfile;

public final class LineApiClient {
    final String channelId;

    LineApiClient(String channelId) {
        this.channelId = channelId;
    }

    public LineApiResponse<Object> getLoginStatus() {
        return LineApiResponse.createAsError();
    }

    public LineApiResponse<LineProfile> getProfile() {
        return LineApiResponse.createAsError();
    }

    public LineApiResponse<Object> logout() {
        return LineApiResponse.createAsSuccess(null);
    }
}
