// Stand-in for the LINE SDK's login permission scopes (the SDK is not served).
package com.linecorp.linesdk;

public final class Scope implements java.io.Serializable {
    public static final Scope PROFILE = new Scope("profile");
    public static final Scope OPENID_CONNECT = new Scope("openid");
    public static final Scope OC_EMAIL = new Scope("email");

    public final String code;

    private Scope(String code) {
        this.code = code;
    }
}
