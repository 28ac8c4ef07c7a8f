/*
 * Runs on an IntentService worker thread and gets a string token from the
 * com.google.android.gms.iid.a_2 instance, using the gcm_sender_id resource and "GCM". It puts the
 * token in a "registrationComplete" intent under "sentTokenToServer" and passes that intent to
 * d.a(this).a. It then subscribes the token to each topic in TOPICS. getRegistrationFilter and
 * getSentToken let a receiver match that intent and read the token.
 */
package org.garratra.service.notification;

import android.app.IntentService;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.b.d;
import android.util.Log;

import org.garratra.midalia.R;

public class GCMRegistrationIntentService extends IntentService {

    private static final String TAG = GCMRegistrationIntentService.class.getSimpleName();
    /**
     * Each entry is prefixed with "/topics/" before use, so "global" becomes "/topics/global".
     */
    private static final String[] TOPICS = {"global"};

    public GCMRegistrationIntentService() {
        // The name given to IntentService labels its worker thread.
        super(TAG);
    }

    /**
     * Returns null when the intent lacks the extra.
     */
    public static String getSentToken(Intent intent) {
        return intent.getStringExtra("sentTokenToServer");
    }

    public static IntentFilter getRegistrationFilter() {
        return new IntentFilter("registrationComplete");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        try {

            com.google.android.gms.iid.a_2 instanceID = com.google.android.gms.iid.a_2.c(this);
            String token = instanceID.a(getString(R.string.gcm_sender_id), "GCM", null);
            Intent registrationComplete = new Intent("registrationComplete");
            registrationComplete.putExtra("sentTokenToServer", token);
            // The intent goes out before subscribeToTopics, so receivers get the token even when
            // the subscription throws, although the Log.i below is then skipped.
            d.a(this).a(registrationComplete);
            subscribeToTopics(token);
            Log.i(TAG, "GCM Registration Token: " + token);

        } catch (Exception e) {
            // Any failure, including the IllegalArgumentException from subscribeToTopics, is
            // logged at debug level and dropped.
            Log.d(TAG, "Failed to complete token refresh", e);
        }
    }

    /**
     * Subscribe to any GCM topics of interest, as defined by the TOPICS constant.
     *
     * @param token GCM token
     */
    private void subscribeToTopics(String token) {
        com.google.android.gms.gcm.a_2 instance = com.google.android.gms.gcm.a_2.a(this);
        for (String topic : TOPICS) {

            topic = "/topics/" + topic;

            // The token check does not depend on the topic, so a bad token throws on the first
            // topic: null gives "Invalid appInstanceToken: null", and an empty token gives the
            // message with nothing after it.
            if (token == null || token.isEmpty()) {
                String valueOf = String.valueOf(token);
                throw new IllegalArgumentException(valueOf.length() != 0 ? "Invalid appInstanceToken: ".concat(valueOf) : new String("Invalid appInstanceToken: "));
            } else if (topic == null || !com.google.android.gms.gcm.a_2.b.matcher(topic).matches()) {
                String valueOf2 = String.valueOf(topic);
                throw new IllegalArgumentException(valueOf2.length() != 0 ? "Invalid topic name: ".concat(valueOf2) : new String("Invalid topic name: "));
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("gcm.topic", topic);
                instance.a.a(token, topic, bundle);
            }
        }
    }
}
