// Stand-in for the LINE SDK's login configuration (the SDK is not served).
package com.linecorp.linesdk.auth;

import android.content.Context;

public final class LineAuthenticationConfig implements java.io.Serializable {
    public final String channelId;

    LineAuthenticationConfig(String channelId) {
        this.channelId = channelId;
    }

    public static final class Builder {
        private final String channelId;

        public Builder(Context context, String channelId) {
            this.channelId = channelId;
        }

        public LineAuthenticationConfig build() {
            return new LineAuthenticationConfig(channelId);
        }
    }
}
