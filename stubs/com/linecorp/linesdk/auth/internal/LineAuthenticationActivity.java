// Stand-in for the LINE SDK's login screen (the SDK is not served): every LINE login ends cancelled.
package com.linecorp.linesdk.auth.internal;

import android.app.Activity;
import android.os.Bundle;

public final class LineAuthenticationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
