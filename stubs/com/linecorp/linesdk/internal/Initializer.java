// Stand-in for the LINE SDK's one-time background set-up before a login (the SDK is not served):
// the stand-in keeps no tokens, so there is nothing to prepare.
package com.linecorp.linesdk.internal;

import android.content.Context;

public final class Initializer {
    public static volatile boolean initialized;

    private Initializer() {
    }

    public static final class InitRunnable implements Runnable {
        public InitRunnable(Context context) {
        }

        @Override
        public void run() {
        }
    }
}
