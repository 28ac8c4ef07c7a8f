/*
 * Shows a full-screen splash image and tags the analytics tracker with the stored user id and any
 * campaign parameters from the launch URI. After a fixed delay it routes to an intro slide screen
 * on first open, or to the main navigation screen otherwise. The routing runs in a TimerTask,
 * scheduled only when the network check passes; if the stored user logged in through Facebook,
 * scheduling waits until the active session reports opened. The task reads the persisted settings,
 * picks the destination, writes firstOpen back as false, starts the destination and finishes this
 * activity. onActivityResult hands results to the active Facebook session so the login opened in
 * onCreate can complete.
 */
package org.garratra.midalia;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.facebook.Session;
import com.facebook.SessionState;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.Timer;
import java.util.TimerTask;

import org.garratra.application.MidaLiaApplication;
import org.garratra.jsonclass.LoginRegisterResult;
import org.garratra.login.LoginFragment;
import org.garratra.screenslide.ScreenSlideActivity;
import org.garratra.settings.SettingFragment;
import org.garratra.tools.ApplicationSingleton;
import org.garratra.tools.NetworkUtil;
import org.garratra.tools.ScreenInfoUtil;

public class MidaLiaActivity extends Activity {

	public static final String TAG = "MidaLiaActivity";

	private Activity mActivity;
	private ImageView mImageView;
	private TimerTask task;
	private Timer timer;
	/**
	 * Milliseconds passed straight to Timer.schedule when the routing task is queued.
	 */
	private long splashDelay;

	Tracker tracker; // Google Analytics tracker

	public MidaLiaActivity() {
		splashDelay = 1500; // set splash delay to 1.5 sec.
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or Android throws when content
		// already exists.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE); // remove title bar of this activity
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_voice_tube);
		mActivity = this;
		// getVersionAndNumber reads mActivity, so this call must stay after the assignment above.
		Log.d(TAG, getVersionAndNumber());
		// get initial parameters from the launching intent
		Intent InitIntent = getIntent();
		Uri refUrl = InitIntent.getData();
		if (refUrl != null) {
			Log.d(TAG, "MidaLiaActivity uri: " + refUrl);
			Log.d(TAG, "MidaLiaActivity uri.toString(): " + refUrl.toString());
		}

		// Get tracker.
		tracker = ((MidaLiaApplication)getApplication()).getTracker(MidaLiaApplication.TrackerName.GLOBAL_TRACKER);

		// Set screen name.
		tracker.setScreenName("MidaLiaActivity");
		// An id of "0" is treated as no user, so only a real id is attached as the analytics user
		// id.
		if (!LoginFragment.getUserId().equalsIgnoreCase("0")) {
			tracker.set("&uid", LoginFragment.getUserId());
			Log.d(TAG, "tracker.set LoginFragment.getUserId():" + LoginFragment.getUserId());
		}

		if (refUrl != null) {
			// update user campaign params
			Log.d(TAG, "MidaLiaActivity tracker.send(new HitBuilders.AppViewBuilder().setCampaignParamsFromUrl: " + refUrl);
			// Campaign parameters are stored on the user record before the campaign hit is sent.
			LoginFragment.updateUserCampaignParams(refUrl.toString(), mActivity);
			Log.d(TAG, "MidaLiaActivity LoginFragment.updateUserCampaignParams");
			tracker.send(new HitBuilders.AppViewBuilder().setCampaignParamsFromUrl(refUrl.toString()).build());
		}

		String manufacturer = Build.MANUFACTURER;
		try {
			Log.d(TAG, "System Dpi is " + ScreenInfoUtil.getFolderNameUsingSystemDPI(getApplicationContext()));
			Log.d(TAG, "MANUFACTURER is " + manufacturer);
		} catch (Exception e) {
		}

		// control the splash image displays
		mImageView = (ImageView)findViewById(R.id.midaliaImage);
		task = new TimerTask() {
			@Override
			public void run() {
				Intent mainIntent;
				// Settings are reloaded when the task runs, so the choice below uses the persisted
				// firstopen flag.
				ApplicationSingleton.getInstance().mInitialSetting = SettingFragment.getSettingData(mActivity);
				if (ApplicationSingleton.getInstance().mInitialSetting.firstopen) {
					// first time using the app
					mainIntent = new Intent().setClass(MidaLiaActivity.this, ScreenSlideActivity.class);
				} else {
					mainIntent = new Intent().setClass(MidaLiaActivity.this, MidaLiaNavigationActivity.class);
					// CLEAR_TOP with SINGLE_TOP reuses a navigation activity already in the task
					// instead of stacking a new one.
					mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				}
				// set it to not first time use
				ApplicationSingleton.getInstance().mInitialSetting.firstopen = false;
				// Persisted before leaving, so the next launch skips the intro slides.
				SettingFragment.addSettingDataBoolean("firstOpen", ApplicationSingleton.getInstance().mInitialSetting.firstopen, mActivity);
				MidaLiaActivity.this.startActivity(mainIntent);
				MidaLiaActivity.this.finish();
			}
		};
		timer = new Timer();

		// check if the network connection is OK
		int connectType = NetworkUtil.getConnectivityStatus(this);
		// When offline nothing is scheduled, so the splash stays on the error image and the app
		// never moves on by itself.
		if(connectType == NetworkUtil.TYPE_NOT_CONNECTED){
			Toast.makeText(this, getResources().getString(R.string.nw_unavailable_restart), Toast.LENGTH_SHORT).show();
			mImageView.setImageResource(R.drawable.network_error);
		}else{
			if (isFBLogin()) {
				// With allowLoginUI true the session may show login UI; the task is scheduled only
				// from a callback whose session is opened.
				Session.openActiveSession(this, true, new Session.StatusCallback() {
					@Override
					public void call(Session session, SessionState state, Exception exception) {
						if (session.isOpened()) {
							timer.schedule(task, splashDelay);
						}
					}
				});
			} else {
				timer.schedule(task, splashDelay);
			}
		}
	}

	/**
	 * Builds a log string such as "VersionName[1.2],versionNumber[12]"; if the package lookup
	 * fails it returns an empty string.
	 */
	private String getVersionAndNumber() {
		try {
			PackageInfo pinfo = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0);
			int versionNumber = pinfo.versionCode;
			String versionName = pinfo.versionName;
			return "VersionName[" + versionName + "],versionNumber[" + Integer.toString(versionNumber) + "]";
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return "";
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Required for the Facebook session opened in onCreate to receive the result of its login
		// activity.
		Session.getActiveSession().onActivityResult(this, requestCode, resultCode, data);
	}

	/**
	 * True only when the stored user's result is "true", ignoring case, and that record marks a
	 * Facebook login.
	 */
	public boolean isFBLogin() {
		LoginRegisterResult mLoginRegisterResult = LoginFragment.getUser(this);
		if (mLoginRegisterResult.getResult().compareToIgnoreCase("true") == 0) {
			return mLoginRegisterResult.isFBLogin();
		} else {
			// not login
			return false;
		}
	}
}
