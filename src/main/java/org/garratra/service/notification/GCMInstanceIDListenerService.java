/*
 * Starts GCMRegistrationIntentService whenever its override of b() is called, handing the work to
 * that service.
 */
package org.garratra.service.notification;

import android.content.Intent;

import com.google.android.gms.iid.b;

public class GCMInstanceIDListenerService extends b {

    @Override
    public final void b() {
        Intent intent = new Intent(this, GCMRegistrationIntentService.class);
        startService(intent);
    }
}
