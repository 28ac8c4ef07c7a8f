/*
 * Receives a broadcast with a fixed action and parses a JSON string from its extras. It logs five
 * fields and shows the alert field in a short toast.
 */
package org.garratra.pushnotification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

public class ReceiverPush extends BroadcastReceiver {
	private static final boolean DBG = true;
	private static String ReceiverPushFlag = ReceiverPush.class.getSimpleName();

	@Override
	public void onReceive(Context context, Intent intent) {

		// Returns early on null arguments or any other action, so only the matching broadcast
		// reaches the parsing below.
		if (context == null || intent == null || 
			!"org.garratra.pushnotification".equals(intent.getAction()))
			return;
		
		try {

			JSONObject json = new JSONObject(intent.getExtras().getString("com.parse.Data"));
			        		
			// optString returns an empty string for a missing key, so absent fields never throw.
			// Only text that is not valid JSON reaches the catch.
			String title = json.optString("title");
			String message = json.optString("message");
			String action = json.optString("action");
			String url = json.optString("url");
			String alert = json.optString("alert");

			if (DBG) {
				Log.d(ReceiverPushFlag, "title:" + title);
				Log.d(ReceiverPushFlag, "message:" + message);
				Log.d(ReceiverPushFlag, "action:" + action);
				Log.d(ReceiverPushFlag, "url:" + url);
				Log.d(ReceiverPushFlag, "alert:" + alert);
			}
			
			Toast.makeText(context, alert, Toast.LENGTH_SHORT).show();

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
