/*
 * Holds a fixed set of app and device descriptor strings plus an x5.u52a settings object; every
 * field is public, final and set once by the constructor in parameter order.
 */
package app.bridge;

public final class AppInfo {
    public final String appName;
    public final String appVersion;
    public final String buildId;
    public final String locale;
    public final String deviceModel;
    public final String platform;
    public final x5.u52a settings;

    public AppInfo(String str, String str2, String str3, String str4, String str5, String str6, x5.u52a settings) {
        this.appName = str;
        this.appVersion = str2;
        this.buildId = str3;
        this.locale = str4;
        this.deviceModel = str5;
        this.platform = str6;
        this.settings = settings;
    }
}
