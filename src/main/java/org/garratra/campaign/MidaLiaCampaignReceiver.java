/*
 * Handles a broadcast that carries a "referrer" extra. When both that extra and the application's
 * global Analytics tracker exist, it sets the user id on the tracker, passes the referrer to
 * LoginFragment for storage, and sends an app-view hit whose campaign fields are parsed from the
 * referrer. The intent is then passed to the Analytics library's own CampaignTrackingReceiver.
 */
package org.garratra.campaign;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.analytics.CampaignTrackingReceiver;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import org.garratra.login.LoginFragment;
import org.garratra.application.MidaLiaApplication;

public class MidaLiaCampaignReceiver extends BroadcastReceiver {
	
	private static String TAG = "MidaLiaCampaignReceiver";
    Tracker tracker;
	
	@Override
	public void onReceive(Context context, Intent intent) {
		Log.d(TAG, "MidaLiaCampaignReceiver");
	   // The extra can be null when the broadcast carries no referrer; the check below then skips
	   // every tracking step.
	   String parameter = intent.getStringExtra("referrer");
	    Log.d(TAG, "parameter: " + parameter);
	    
        // Get tracker.
        
        MidaLiaApplication mApplication = (MidaLiaApplication) context.getApplicationContext();
        tracker = mApplication.getTracker(MidaLiaApplication.TrackerName.GLOBAL_TRACKER);
		
        if(parameter != null && tracker!= null) {
            tracker.setScreenName("MidaLiaActivity");
            Log.d(TAG, "MidaLiaCampaignReceiver tracker.send(new HitBuilders.AppViewBuilder().setCampaignParamsFromUrl: " + parameter);
            
            // A user id equal to "0", in any letter case, is not set as the tracker's &uid field.
            if(!LoginFragment.getUserId().equalsIgnoreCase("0")) {
                tracker.set("&uid",LoginFragment.getUserId());
                Log.d(TAG, "tracker.set LoginFragment.getUserId():"+LoginFragment.getUserId());
            }
            LoginFragment.updateUserCampaignParams(parameter,context);
            Log.d(TAG, "MidaLiaCampaignReceiver LoginFragment.updateUserCampaignParams:" +parameter);
            tracker.send(new HitBuilders.AppViewBuilder().setCampaignParamsFromUrl(parameter).build());
        }
        
        // Runs whether or not the referrer or tracker was present, so the library's receiver sees
        // every broadcast this receiver gets.
        new CampaignTrackingReceiver().onReceive(context, intent);
		
	}
}
