// Stand-in for the LINE SDK's login parameters (the SDK is not served).
package com.linecorp.linesdk.auth;

import com.linecorp.linesdk.Scope;
import java.util.List;
import java.util.Locale;

public final class LineAuthenticationParams implements java.io.Serializable {
    public enum BotPrompt { normal, aggressive }

    public final List<Scope> scopes;
    public final String nonce;
    public final Locale uiLocale;
    public final BotPrompt botPrompt;

    LineAuthenticationParams(Builder builder) {
        scopes = builder.scopes;
        nonce = builder.nonce;
        uiLocale = builder.uiLocale;
        botPrompt = builder.botPrompt;
    }

    public static final class Builder {
        List<Scope> scopes;
        String nonce;
        Locale uiLocale;
        BotPrompt botPrompt;

        public Builder scopes(List<Scope> value) { scopes = value; return this; }
        public Builder nonce(String value) { nonce = value; return this; }
        public Builder uiLocale(Locale value) { uiLocale = value; return this; }
        public Builder botPrompt(BotPrompt value) { botPrompt = value; return this; }
        public LineAuthenticationParams build() { return new LineAuthenticationParams(this); }
    }
}
