// Stand-in for the Facebook SDK's share dialog (the SDK is not served and there is no Facebook app
// here): it can show no content.
package com.facebook.share.widget;

public final class ShareDialog {
    private ShareDialog() {
    }

    public static boolean canShow(Class<?> contentType) {
        return false;
    }
}
