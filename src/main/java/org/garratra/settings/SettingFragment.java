/*
 * Settings screen fragment that binds toggle buttons, a dictionary spinner, a daily reminder alarm
 * and several link rows to values kept in one private SharedPreferences file, and also offers
 * static helpers that read and write that file for the rest of the app. onCreateView loads a
 * settings snapshot through getSettingData, which writes every default on first run; each toggle
 * listener then flips a snapshot field, mirrors it on its button and persists it with an
 * addSettingData helper. Alarm changes go through setAlarmTime, which cancels and re-registers one
 * broadcast PendingIntent with AlarmManager. Dictionary changes and feedback are posted to a
 * server through Network_access, whose callbacks parse the reply and, for the dictionary, store
 * the choice only after the server confirms it. The helpers without a context argument use the
 * static mActivity, so onAttach or the activity constructor must run before them.
 */
package org.garratra.settings;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Session;
import com.facebook.UiLifecycleHelper;
import com.facebook.widget.WebDialog;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.parse.PushService;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;

import org.codehaus.jackson.JsonParseException;
import org.garratra.alarm.AlarmReceiver;
import org.garratra.customview.AlarmSettingReminderDialog;
import org.garratra.customview.AlarmTimeDialog;
import org.garratra.jsonclass.CategoryMapping;
import org.garratra.jsonclass.DictionaryLookUp;
import org.garratra.jsonclass.JSONParser;
import org.garratra.jsonclass.LoginRegisterResult;
import org.garratra.login.LoginFragment;
import org.garratra.screenslide.ScreenSlideActivity;
import org.garratra.tools.LangTool;
import org.garratra.tools.SharePrefManager;
import org.garratra.midalia.BaseFragment;
import org.garratra.midalia.Network_access;
import org.garratra.midalia.R;
import org.garratra.application.MidaLiaApplication;
import org.garratra.midalia.MidaLiaNavigationActivity;
import org.garratra.youtube.YTHackPlayActivity;

/**
 * Define a fragment that shows a Setting view
 */
@SuppressLint("ValidFragment")
public class SettingFragment extends BaseFragment {
	
	/**
	 * Contract the host activity must implement; onAttach casts the attached activity to this type
	 * and throws if the cast fails.
	 */
	public static interface OnArticleSelectedListener {         
		void onArticleSelected(String article, int getType, int level);    
	}
	/**
	 * Log tag passed to every Log call in this class.
	 */
	private static final String SettingFragmentFragmentFlag = "SettingFragment";	
	/**
	 * Name of the one preferences file shared by all the static read and write helpers, so every
	 * caller in the app sees the same keys.
	 */
	private static final String SettingSharePreferenceName = "MidaLia_Setting_Data";
	//alarm
 	private static int DEFAULT_HOUR = 20;
	/**
	 * Fallback alarm time used when the alarm keys are absent. DEFAULT_HOUR above is not final
	 * because getSettingData(Activity) overwrites it on a first run with 20, 21 or 22, and the new
	 * value then serves as the default for every later read in this process.
	 */
	private static int DEFAULT_MINUTE = 15;
	
    /**
     * Filled only by setList, which appends to it.
     */
    private List<CategoryMapping.MovieList> movieList = new ArrayList<CategoryMapping.MovieList>();
    
    private ArrayAdapter adapter;    
	// Network utility instance
	private Network_access NWA = null;
	/**
	 * Callback handed to Network_access. sendFeedbackData and changeDictionaryType each reassign
	 * it before their request, so the field holds whichever callback was set last.
	 */
	protected Network_access.OnPostExecuteListener NWA_CB = null;;
	/**
	 * Host activity cast in onAttach.
	 */
	OnArticleSelectedListener mListener;    
	
	int ActivitygetType = 0;
	String Activityarticle = null;
	int Activitylevel = 0;
	
	boolean isNwWorking = false;
	
	// Setting button
	private RadioButton mAutoPlay = null;
	private RadioButton mSubtitleSync = null;
	private Spinner mDictionaryChoose = null;
	private RadioButton mPauseYT = null;
	private RadioButton mNotify = null;
	private RadioButton mClockRadioButton = null;
	private TextView mClockTextView = null;
	private LinearLayout mInviteFriend = null;
	private LinearLayout mIntriduce = null;
	private LinearLayout mFeedback = null;
	private LinearLayout mFBFans = null;
	private LinearLayout mAboutMidaLia = null;
	
	private LinearLayout mAbout = null;
	private TextView mVersion = null;
	// Facebook permissions
    String[] permissions = new String[] { "offline_access", "publish_stream", "user_photos", "publish_checkins", "photo_upload" };
    // view
	private View mView = null;
	/**
	 * Settings snapshot loaded in onCreateView. The listeners change it and persist each change,
	 * and setAlarmTime replaces it by reloading from storage.
	 */
	private VTSettingData mInitialSetting = null;
	// dialog
	private Dialog mFeedbackDlg;
	/**
	 * Built once per onCreateView and reused by the alarm text listener; its TimePicker listener
	 * saves and reschedules on every change.
	 */
	private AlarmTimeDialog alarmTimeDialog;
	private TimePicker timePicker;
	/**
	 * Built anew each time the reminder path runs, so its button listeners always refer to the
	 * dialog currently shown.
	 */
	private AlarmSettingReminderDialog alarmSettingReminderDialog;
	
	// DLU
	private DictionaryLookUp dlu;
	/**
	 * Spinner entry picked but not yet confirmed by the server; onPostProcessingChooseDic copies
	 * it into mInitialSetting.sDicChoose only when the server reports success.
	 */
	private String mDicChoose;
	
	// callback
    private Session.StatusCallback mtatusCallback = null;
    private UiLifecycleHelper uiHelper;

    // GA
    Tracker tracker;

    // onClick Listener
    private View.OnClickListener mInviteFriendOnClkLis = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Shows the invite dialog only if a Facebook session is open; otherwise
			// sendRequestDialog shows a toast.
			sendRequestDialog(); 
		}
    };
    
    private View.OnClickListener mAboutOnClkLis = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
		}
    };
    
    private View.OnClickListener mAlarmClockOnClkLis = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// A RadioButton cannot be unchecked by tapping it, so the listener decides from the
			// stored flag and sets the checked state itself on both branches.
			if(mInitialSetting.iClockAlarm == 1) {
				
				if(tracker != null)
					tracker.send(new HitBuilders.EventBuilder()
		        	    .setCategory("alarm functions")
		        	    .setAction("Disable Alarm time on setting fragment")
		        	    .setLabel("click RadioButton")
		        	    .build());
				
				// Stored as 0 before the cancel, so a later setAlarmTime call, which rereads
				// storage, will not register the alarm again.
				mInitialSetting.iClockAlarm = 0;
				addSettingDataInt("AlarmClock", mInitialSetting.iClockAlarm);
				mClockRadioButton.setChecked(false);
				Intent intent = new Intent(getActivity(), AlarmReceiver.class);
				intent.setAction("android.intent.action.alarm");
				// Same component, action and request code 1 as in setAlarmTime, so this
				// PendingIntent matches the registered one and cancel removes that alarm.
				PendingIntent pIntent = PendingIntent.getBroadcast(getActivity(), 1,intent, PendingIntent.FLAG_IMMUTABLE);
				AlarmManager alarmManager = 
				    (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
				alarmManager.cancel(pIntent);
			}else {
				
				if(tracker != null)
					tracker.send(new HitBuilders.EventBuilder()
		        	    .setCategory("alarm functions")
		        	    .setAction("Enable Alarm time on setting fragment")
		        	    .setLabel("click RadioButton")
		        	    .build());
				
				mInitialSetting.iClockAlarm = 1;
				// Stored before setAlarmTime runs, because that method reloads settings from
				// storage and registers only when AlarmClock is 1.
				addSettingDataInt("AlarmClock", mInitialSetting.iClockAlarm);
				mClockRadioButton.setChecked(true);
				// Schedules at the time already held in the snapshot, which is the last time saved
				// by the picker or the default.
				setAlarmTime(mInitialSetting.iClockAlramHour,mInitialSetting.iClockAlramMinute);
			}
			
		}
    };
    
    private View.OnClickListener mAlarmChangeTimeOnClkLis = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			String manufacturer = Build.MANUFACTURER;
			//get show reminder
			boolean isEnableShowAlarmDialog=SharePrefManager.getIsEnableAlarmRemiderDialog( mActivity );
			Log.d("SettingFragment", "manufacturer: "+manufacturer );
			Log.d("SettingFragment", "isEnableShowAlarmDialog: "+isEnableShowAlarmDialog );
			// The time dialog opens directly when the manufacturer string is null, differs from
			// one specific value, or the reminder preference is off; only a matching manufacturer
			// with the reminder still on shows the reminder dialog first.
			if(manufacturer==null || !manufacturer.equalsIgnoreCase("xiaomi") || !isEnableShowAlarmDialog)
			{
				alarmTimeDialog.show();
				if(tracker != null)
					tracker.send(new HitBuilders.EventBuilder()
		        	    .setCategory("alarm functions")
		        	    .setAction("show Alarm setting time dialog on setting fragment")
		        	    .setLabel("show dialog")
		        	    .build());
			}else
			{
				// this is a xiaomi
				alarmSettingReminderDialog = new AlarmSettingReminderDialog( mActivity );
				// The button with id ok_button only closes the reminder and opens the time dialog,
				// leaving the reminder on for the next tap.
				Button mNoReminderButton = (Button) alarmSettingReminderDialog.findViewById( R.id.ok_button );
				mNoReminderButton.setOnClickListener( new Button.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						alarmSettingReminderDialog.dismiss();
						alarmTimeDialog.show();
						
						if(tracker != null)
							tracker.send(new HitBuilders.EventBuilder()
				        	    .setCategory("alarm functions")
				        	    .setAction("show Alarm setting time dialog on setting fragment(Confirm) (Xiaomi)")
				        	    .setLabel("show dialog")
				        	    .build());
						
					}
				});
				
				// The button with id cancel_button turns the reminder preference off before
				// continuing, so later taps go straight to the time dialog.
				Button mAlarmConfirmButton = (Button) alarmSettingReminderDialog.findViewById( R.id.cancel_button );
				mAlarmConfirmButton.setOnClickListener( new Button.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						SharePrefManager.setIsEnableAlarmRemiderDialog( mActivity , false );
						alarmSettingReminderDialog.dismiss();
						alarmTimeDialog.show();
						
						if(tracker != null)
							tracker.send(new HitBuilders.EventBuilder()
				        	    .setCategory("alarm functions")
				        	    .setAction("show Alarm setting time dialog on setting fragment(Never Reminder) (Xiaomi) ")
				        	    .setLabel("show dialog")
				        	    .build());
						
					}
				});
				
				// Shown only after both buttons are wired, so either choice leads on to the time
				// dialog.
				alarmSettingReminderDialog.show();
			}
			
		}
    };

    private View.OnClickListener mAutoPlayOnClkLis = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Flips the flag between 0 and 1 from its stored value, mirrors it on the button, then
			// persists once after the branch.
			if(mInitialSetting.iAutoPlay == 1){
				mInitialSetting.iAutoPlay = 0;
				mAutoPlay.setChecked(false);
				
				if(tracker != null)
		        	tracker.send(new HitBuilders.EventBuilder()
		            .setCategory("Setting functions")
		            .setAction("Disable AutoPlay")
		            .setLabel("click RadioButton")
		            .build());
				
			}
			else{
				mInitialSetting.iAutoPlay = 1;
				mAutoPlay.setChecked(true);

				if(tracker != null)
		        	tracker.send(new HitBuilders.EventBuilder()
		            .setCategory("Setting functions")
		            .setAction("Enable AutoPlay")
		            .setLabel("click RadioButton")
		            .build());
			}
			// Saved under the AutoPlay key, which getSettingData also uses to tell a first run
			// from a later one.
			addSettingDataInt("AutoPlay",mInitialSetting.iAutoPlay);
		}
    };
    
    private View.OnClickListener mSubtitleSyncOnClkLis = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if(mInitialSetting.iAutoSync == 1){
				mInitialSetting.iAutoSync = 0;
				mSubtitleSync.setChecked(false);

				if(tracker != null)
		        	tracker.send(new HitBuilders.EventBuilder()
		            .setCategory("Setting functions")
		            .setAction("Disable Subtitle sync")
		            .setLabel("click RadioButton")
		            .build());
				
			}
			else{
				mInitialSetting.iAutoSync = 1;
				mSubtitleSync.setChecked(true);
				
				if(tracker != null)
					tracker.send(new HitBuilders.EventBuilder()
				    .setCategory("Setting functions")
				    .setAction("Enable Subtitle sync")
				    .setLabel("click RadioButton")
				    .build());
				
			}
			// Saved under AutoSync; getSettingData reads it back with a fallback of 100 if the key
			// is ever missing.
			addSettingDataInt("AutoSync",mInitialSetting.iAutoSync);
		}
    };
    
    private View.OnClickListener mPauseYTOnClkLis = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if(mInitialSetting.iPauseYT == 1){
				mInitialSetting.iPauseYT = 0;
				mPauseYT.setChecked(false);

				if(tracker != null)
		        	tracker.send(new HitBuilders.EventBuilder()
		            .setCategory("Setting functions")
		            .setAction("Disable pause on look up words")
		            .setLabel("click RadioButton")
		            .build());
				
			}
			else{
				mInitialSetting.iPauseYT = 1;
				mPauseYT.setChecked(true);

				if(tracker != null)
		        	tracker.send(new HitBuilders.EventBuilder()
		            .setCategory("Setting functions")
		            .setAction("Enable pause on look up words")
		            .setLabel("click RadioButton")
		            .build());
				
			}
			// Saved under PauseYT, whose first-run default is 0, so this toggle starts unchecked.
			addSettingDataInt("PauseYT",mInitialSetting.iPauseYT);
		}
    };
    
    private View.OnClickListener mNotifyOnClkLis = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Any non-zero value counts as on, which covers the first-run default of 2; turning
			// off stores 0 and turning on stores 1.
			if(mInitialSetting.getNotify != 0){
				mInitialSetting.getNotify = 0;
				mNotify.setChecked(false);
				// turn off notifications listener
				PushService.setDefaultPushCallback(mActivity, null);

				if(tracker != null)
		        	tracker.send(new HitBuilders.EventBuilder()
		            .setCategory("Setting functions")
		            .setAction("Enable notification")
		            .setLabel("click RadioButton")
		            .build());
				
			}
			else{
				mInitialSetting.getNotify = 1;
				mNotify.setChecked(true);
				// turn on notifications listener and specify a custom intent action
				PushService.setDefaultPushCallback(mActivity, YTHackPlayActivity.class);

				if(tracker != null)
		        	tracker.send(new HitBuilders.EventBuilder()
		            .setCategory("Setting functions")
		            .setAction("disable notification")
		            .setLabel("click RadioButton")
		            .build());
				
			}
			// Key spelled getNorify, the same spelling getSettingData reads and writes; changing
			// one spelling without the other would lose the stored value.
			addSettingDataInt("getNorify",mInitialSetting.getNotify);
		}
    };
    
    private View.OnClickListener mFeedbackOnClkLis = new View.OnClickListener() {
		@Override
		public void onClick(View v) {

			if(tracker != null)
	        	tracker.send(new HitBuilders.EventBuilder()
	            .setCategory("Setting functions")
	            .setAction("clicked feedbarck ")
	            .setLabel("on setting fragment")
	            .build());
			
			// A new Dialog is made on each click; the shared OK and cancel listeners act on
			// whatever mFeedbackDlg holds at that moment.
			mFeedbackDlg =  new Dialog(mActivity, 
					 R.style.feedbackDlgStyle);
	        mFeedbackDlg.setTitle(mActivity.getResources().getString(R.string.feedback_text));
	        // Not cancelable, so it closes only through its OK or cancel button.
	        mFeedbackDlg.setCancelable(false);
			LoginRegisterResult mLoginRegisterResult = LoginFragment.getUser();
			
			// Users whose login result is not "true", compared ignoring case, get the layout with
			// an e-mail field; logged-in users get one without it, since sendFeedbackData puts
			// their account email in the URL.
			if(mLoginRegisterResult.getResult().compareToIgnoreCase("true") != 0){
				
				mFeedbackDlg.setContentView(R.layout.feedback_dlg_nologin);
			}
			else {
				mFeedbackDlg.setContentView(R.layout.feedback_dlg_login);
			}
			Button mfeedbackOK = (Button) mFeedbackDlg.findViewById(R.id.feedbackOK);
	        Button mfeedbackCancel = (Button) mFeedbackDlg.findViewById(R.id.feedbackCancel);
	        mfeedbackOK.setOnClickListener(mfeedbackOKOnClkLis);			
	        mfeedbackCancel.setOnClickListener(mfeedbackCancelOnClkLis);
	        mFeedbackDlg.show();	        
		}
     };
     
	 private View.OnClickListener mIntriduceOnClkLis = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			
			if(tracker != null)
	        	tracker.send(new HitBuilders.EventBuilder()
	            .setCategory("Setting functions")
	            .setAction("clicked Guidance")
	            .setLabel("on setting fragment")
	            .build());
			
			Intent hackbookIntent = new Intent().setClass( getActivity(), 
					ScreenSlideActivity.class);     
			startActivity(hackbookIntent);		
		}
      };
     
     private View.OnClickListener mfeedbackOKOnClkLis = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(tracker != null)
		        	tracker.send(new HitBuilders.EventBuilder()
		            .setCategory("Setting functions")
		            .setAction("send feedback")
		            .setLabel("on setting fragment")
		            .build());
				
				// Looks up fields in the dialog built by the last feedback click.
				EditText mFeedbackText = (EditText)mFeedbackDlg.findViewById(R.id.feedbackText);
				EditText mfeedbackmail = null;
				LoginRegisterResult mLoginRegisterResult = LoginFragment.getUser();
				
				// The mail field is read only for the no-login layout; for logged-in users the
				// email form field is sent as an empty string.
				if(mLoginRegisterResult.getResult().compareToIgnoreCase("true") != 0)
					mfeedbackmail = (EditText)mFeedbackDlg.findViewById(R.id.feedbackmail);
				
				// Empty text sends nothing, but the dialog closes in both cases.
				if(mFeedbackText.getText().length() != 0)
					sendFeedbackData(mFeedbackText.getText().toString(), mfeedbackmail == null ? "":mfeedbackmail.getText().toString());
				
				mFeedbackDlg.cancel();					
			}			 
	      };
	      
     private View.OnClickListener mfeedbackCancelOnClkLis = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closes without sending anything.
				mFeedbackDlg.cancel();
			}
      };
      
    private View.OnClickListener mFBFansOnClkLis = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				if(tracker != null)
		        	tracker.send(new HitBuilders.EventBuilder()
		            .setCategory("Setting functions")
		            .setAction("clicked facebook fans")
		            .setLabel("on setting fragment")
		            .build());
				
				// Opens the page through whatever app handles the VIEW action for that URI;
				// startActivity throws if none does.
				Intent viewIntent = 
					new Intent("android.intent.action.VIEW",
						Uri.parse("https://www.facebook.com/examplepage?fref=ts"));     
				startActivity(viewIntent);	
			}
    };
    
    private View.OnClickListener mAboutMidaLiaOnClkLis = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			
			if(tracker != null)
	        	tracker.send(new HitBuilders.EventBuilder()
	            .setCategory("Setting functions")
	            .setAction("clicked about MidaLia")
	            .setLabel("on setting fragment")
	            .build());
			
			Intent viewIntent = 
				new Intent("android.intent.action.VIEW",
					Uri.parse("http://www.app.example/android_about"));     
			startActivity(viewIntent);   
		}
     };
    
     private AdapterView.OnItemSelectedListener spnDicItemSelLis = new  AdapterView.OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView parent, View v, int position, long id) {
			// Reads the entry's text rather than its position, then matches that text back to
			// array positions below.
			mDicChoose = parent.getSelectedItem().toString();
			
			// Compared ignoring case with the stored choice, so picking the entry already stored,
			// such as the one restored in onCreateView, sends no request.
			if(mInitialSetting.sDicChoose.compareToIgnoreCase(mDicChoose) != 0) {
				// Entry 0 of dictionary_choose maps to the code "tw" and entry 1 to "en"; any
				// other text only shows a toast.
				if(mDicChoose.compareToIgnoreCase(mActivity.getResources().getStringArray(R.array.dictionary_choose)[0]) == 0){
					changeDictionaryType("tw");
				}
				else if(mDicChoose.compareToIgnoreCase(mActivity.getResources().getStringArray(R.array.dictionary_choose)[1]) == 0){
					changeDictionaryType("en");
				}
				else{					
					// Duration 0 equals Toast.LENGTH_SHORT.
					Toast.makeText(mActivity, "choose dic failed", 0).show();
				}
			}
		}
		@Override
		public void onNothingSelected(AdapterView parent) {
		}
      };

	public SettingFragment() {		
	}
	@SuppressLint("ValidFragment")
	public SettingFragment(MidaLiaNavigationActivity activity, 
			String Boardtitle, List<CategoryMapping.MovieList> mList) 
	{
			// Sets the inherited mActivity, which the static helpers read, so they work once this
			// constructor or onAttach has run.
			mActivity = activity;
 	}
	
	public void setList(List<CategoryMapping.MovieList> mList){
		// Appends to the current list rather than replacing it, so each call adds its entries
		// again.
		movieList.addAll(mList);
	}
	
	@Override
	public void onAttach(Activity activity){
		super.onAttach(activity);
		try{
			// The host activity must implement OnArticleSelectedListener and be a
			// MidaLiaNavigationActivity; otherwise attaching fails with ClassCastException.
			mListener = (OnArticleSelectedListener)activity;
		}catch(ClassCastException e){
			throw new ClassCastException(activity.toString()
					+ " must implement OnArticleSelectedListener");
		}
		
		// Replaces the static mActivity with the newly attached host, so the static helpers use
		// this activity from now on.
		mActivity = (MidaLiaNavigationActivity) activity;
	}

	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState); 
	}	
	@Override
	public void onResume() {
	    super.onResume();
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);
	}
	@Override
	public void onPause() {
	    super.onPause();
	}
	@Override
	public void onDestroy() {
	   super.onDestroy();
	}
	@Override
	public void onSaveInstanceState(Bundle outState) {
	   super.onSaveInstanceState(outState);
	}	   
	   
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	        Bundle savedInstanceState) {
	    
		// Inflate the layout for this fragment
	    View v = inflater.inflate(R.layout.fragment_setting, container, false);
	    MidaLiaNavigationActivity.refreshType = 6;
	    // Display UI
	    mInitialSetting = getSettingData();
	    
        // Analytics tracker from the application object; the listeners and helper methods report
        // clicks through it.
        tracker = ((MidaLiaApplication) getActivity().getApplication())
                .getTracker(
                        MidaLiaApplication.TrackerName.GLOBAL_TRACKER);
        tracker.setScreenName("Screen:設定頁");
        
        // A user id of "0" is left off the tracker; any other id is attached as the user id.
        if(!LoginFragment.getUserId().equalsIgnoreCase("0"))
	    	tracker.set("&uid", LoginFragment.getUserId());

	    mClockRadioButton = (RadioButton) v.findViewById(R.id.setting_clock_rb);
	    if(mInitialSetting.iClockAlarm == 1) {
	    	mClockRadioButton.setChecked(true);
	    }else {
	    	mClockRadioButton.setChecked(false);
	    }
	    mClockRadioButton.setOnClickListener(mAlarmClockOnClkLis);
	    
	    mClockTextView = (TextView) v.findViewById(R.id.setting_alarm_text);
	    // Tapping the time text opens the time picker, possibly after the reminder, while the
	    // radio button only toggles the alarm.
	    mClockTextView.setOnClickListener(mAlarmChangeTimeOnClkLis);
	    
	    //dialog
	    alarmTimeDialog =  new AlarmTimeDialog( getActivity() );
	    TextView titleTextView =(TextView)alarmTimeDialog.findViewById( R.id.dialog_title_tv );
	    //timePicker 
	    timePicker = (TimePicker) alarmTimeDialog.findViewById(R.id.dialog_timePicker);
	    
	    // The close button only dismisses and logs; the time itself is saved by the TimePicker
	    // listener as it changes.
	    Button mAlarmConfirmButton = (Button) alarmTimeDialog.findViewById( R.id.close_button );
	    mAlarmConfirmButton.setOnClickListener( new Button.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// dialog close
				alarmTimeDialog.dismiss();
				if(tracker != null)
					tracker.send(new HitBuilders.EventBuilder()
		        	    .setCategory("alarm functions")
		        	    .setAction("set the time on dialog("+mInitialSetting.iClockAlramHour+":"+mInitialSetting.iClockAlramMinute+")")
		        	    .setLabel("show dialog")
		        	    .build());
			}
		});
	    Log.d(SettingFragmentFragmentFlag, "mInitialSetting.iClockAlramHour:"+mInitialSetting.iClockAlramHour);
	    Log.d(SettingFragmentFragmentFlag, "mInitialSetting.iClockAlramMinute:"+mInitialSetting.iClockAlramMinute);
	    // 24 hour setup
	    timePicker.setIs24HourView(true);
	    // The stored time is set before the change listener is attached, so restoring it does not
	    // save or reschedule anything.
	    timePicker.setCurrentHour(mInitialSetting.iClockAlramHour);
	    timePicker.setCurrentMinute(mInitialSetting.iClockAlramMinute);
	    
	    //setup title text
	    String alarmText = getActivity().getResources().getString(R.string.alarm_setting_text);
	    // TimeFix pads to two digits, so an hour of 20 and minute of 5 show as "20:05" after the
	    // label.
	    mClockTextView.setText(alarmText+TimeFix(mInitialSetting.iClockAlramHour)+":"+TimeFix(mInitialSetting.iClockAlramMinute));
	    mClockTextView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
	    // on change action
	    timePicker.setOnTimeChangedListener( new TimePicker.OnTimeChangedListener() {

			// Runs on every change in the picker, so each step saves both keys and registers the
			// alarm again; the last step decides.
			public void onTimeChanged(TimePicker arg0, int hour2,
					int min) {
				Log.d(SettingFragmentFragmentFlag, "選擇的時間為:"+hour2+":"+min);
				//setup title text
				String alarmText = getActivity().getResources().getString(R.string.alarm_setting_text);
				mClockTextView.setText(alarmText+TimeFix(hour2)+":"+TimeFix(min));
				mInitialSetting.iClockAlramHour = hour2;
				mInitialSetting.iClockAlramMinute = min;
				addSettingDataInt("AlarmHour", hour2);
				addSettingDataInt("AlarmMinute", min);
				// setAlarmTime registers only when AlarmClock is 1, so changing the time while the
				// alarm is off stores the time and cancels any alarm.
				setAlarmTime(hour2, min);// set alarm time
			}        	
        });
	    
	    mAutoPlay = (RadioButton) v.findViewById(R.id.setting_autoplay); 
	    if(mInitialSetting.iAutoPlay ==1) 
	    	mAutoPlay.setChecked(true);
	    else mAutoPlay.setChecked(false);
	    mAutoPlay.setOnClickListener(mAutoPlayOnClkLis);
	        
	    mSubtitleSync = (RadioButton)v.findViewById(R.id.setting_subtitlesync);
	    if(mInitialSetting.iAutoSync ==1) 
	    	mSubtitleSync.setChecked(true);
	    else mSubtitleSync.setChecked(false);
	    mSubtitleSync.setOnClickListener(mSubtitleSyncOnClkLis);
	    
	    mDictionaryChoose = (Spinner)v.findViewById(R.id.setting_distionary);

	    mPauseYT = (RadioButton) v.findViewById(R.id.setting_pause_play);
	    if(mInitialSetting.iPauseYT ==1) 
	    	mPauseYT.setChecked(true);
	    else mPauseYT.setChecked(false);
	    mPauseYT.setOnClickListener(mPauseYTOnClkLis);
	    
	    mNotify = (RadioButton) v.findViewById(R.id.setting_notify);
	    // Any non-zero value, including the default 2, shows as checked.
	    if(mInitialSetting.getNotify != 0)
	    	mNotify.setChecked(true);
	    else mNotify.setChecked(false);
	    mNotify.setOnClickListener(mNotifyOnClkLis);
	    
	    mInviteFriend = (LinearLayout)v.findViewById(R.id.setting_invitefriend);
	    mInviteFriend.setOnClickListener(mInviteFriendOnClkLis);
	    mAbout = (LinearLayout)v.findViewById(R.id.setting_version);
	    
	    mIntriduce = (LinearLayout)v.findViewById(R.id.setting_introduce);
	    mIntriduce.setOnClickListener(mIntriduceOnClkLis);
 
	    mFeedback = (LinearLayout)v.findViewById(R.id.setting_feedback);
	    mFeedback.setOnClickListener(mFeedbackOnClkLis);	    

	    mFBFans = (LinearLayout)v.findViewById(R.id.setting_fbfans); 
	    mFBFans.setOnClickListener(mFBFansOnClkLis);

	    mAboutMidaLia = (LinearLayout)v.findViewById(R.id.about_midalia); 
	    mAboutMidaLia.setOnClickListener(mAboutMidaLiaOnClkLis);

	    // Spinner entries come from the same dictionary_choose array that getSettingData uses for
	    // its default and spnDicItemSelLis uses to pick a code.
	    adapter = ArrayAdapter.createFromResource(
	    		mActivity,
	    		R.array.dictionary_choose,
	    		android.R.layout.simple_spinner_item);

               adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    mDictionaryChoose.setAdapter(adapter);
	    mDictionaryChoose.setVisibility(View.VISIBLE);

	    // Entry 0 selects position 0; any other stored text, even one matching no entry, selects
	    // position 1.
	    if( mInitialSetting.sDicChoose.compareToIgnoreCase(mActivity.getResources().getStringArray(R.array.dictionary_choose)[0]) == 0){
	    	mDictionaryChoose.setSelection(0);
	    }
	    else{
	    	mDictionaryChoose.setSelection(1);
	    }
	    mDictionaryChoose.setOnItemSelectedListener(spnDicItemSelLis);
	    
	    mVersion = (TextView)v.findViewById(R.id.setting_version_text); 
	    try {
	        // Label is the localized vt_version text plus versionName; if the package lookup fails
	        // the text stays as the layout set it.
	        PackageInfo pinfo = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(),0);
	        int versionCode = pinfo.versionCode;
	        String versionName = pinfo.versionName;
	        String currentVersion = getResources().getString(R.string.vt_version);
	        mVersion.setText(currentVersion+" "+versionName);
	    } catch (PackageManager.NameNotFoundException e) {
	        e.printStackTrace();
	    }
	    mView = v;
	    return v;
	}
	
	/**
	 * Cancels the existing registration first, then registers a daily repeating
	 * ELAPSED_REALTIME_WAKEUP alarm whose first trigger is the next local occurrence of hour2:min.
	 */
	private void setAlarmTime(int hour2,int min){
		Log.d(SettingFragmentFragmentFlag, "setAlarmTime "+hour2+":"+min);
		Intent intent = new Intent(getActivity(), AlarmReceiver.class);
		intent.setAction("android.intent.action.alarm");
		PendingIntent pIntent = PendingIntent.getBroadcast(getActivity(), 1,
				intent, PendingIntent.FLAG_IMMUTABLE);
		AlarmManager alarmManager = (AlarmManager) getActivity()
				.getSystemService(Context.ALARM_SERVICE);
		alarmManager.cancel(pIntent);
		// Boot-relative clock; the wall-clock delay worked out below is added to it because the
		// alarm type counts elapsed time.
		long firstTime = SystemClock.elapsedRealtime();
		long systemTime = System.currentTimeMillis();
		
		String timezoneID = TimeZone.getDefault().getID();
		Log.d(SettingFragmentFragmentFlag, "選擇timezoneID時間為:"+timezoneID);
		// Today's date with the time fields replaced; for example, at 21:40 with 20:15 chosen it
		// becomes today 20:15:00.000, which has already passed.
		Calendar selectTime = Calendar.getInstance();
		selectTime.setTimeInMillis( System.currentTimeMillis() );
		selectTime.setTimeZone( TimeZone.getTimeZone(timezoneID) );
		selectTime.set(Calendar.HOUR_OF_DAY, hour2);
		selectTime.set(Calendar.MINUTE, min);
		selectTime.set(Calendar.SECOND, 0);
		selectTime.set(Calendar.MILLISECOND, 0);
		
		// if the chosen time has already passed today, schedule it for tomorrow
		if ( systemTime > selectTime.getTimeInMillis() ) {
			Log.d(SettingFragmentFragmentFlag, "当前时间大于设置的时间 選擇的時間為:"+hour2+":"+min);
			// Continuing the example, one day is added, giving tomorrow 20:15, which is 22 h 35
			// min ahead.
			selectTime.add(Calendar.DAY_OF_MONTH, 1);
		}
		
	    // 计算现在时间到设定时间的时间差
	    long time = selectTime.getTimeInMillis()-systemTime;
	    // Moves the delay onto the elapsed clock: an elapsedRealtime of 1,000,000 ms plus the
	    // 81,300,000 ms for 22 h 35 min gives a trigger at 82,300,000 ms.
	    firstTime+=time;
	    // Reloaded from storage so the AlarmClock value the caller just wrote is the one checked
	    // next.
	    mInitialSetting = getSettingData();
		// With the flag at 0 nothing is registered, and because of the earlier cancel no alarm is
		// left.
		if (mInitialSetting.iClockAlarm == 1) {
			Log.d(SettingFragmentFragmentFlag, "mInitialSetting.iClockAlarm == 1,start setAlarm");
			// Repeats every INTERVAL_DAY after the first trigger.
			alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
					firstTime, AlarmManager.INTERVAL_DAY, pIntent);
		}
		Log.d(SettingFragmentFragmentFlag, "alarmManager.setRepeating:"+hour2+":"+min);
		Log.d(SettingFragmentFragmentFlag, "alarmManager selectTime:"+selectTime.getTimeInMillis());
		Log.d(SettingFragmentFragmentFlag, "alarmManager systemTime:"+systemTime);
		Log.d(SettingFragmentFragmentFlag, "alarmManager firstTime:"+firstTime);
				
	}
	private static long settaigger(int h,int m){
		Calendar c = Calendar.getInstance(); 
		int hour_current = c.get(Calendar.HOUR_OF_DAY);//現在日期的小時 
		int minute_current = c.get(Calendar.MINUTE);//現在日期的分鐘 
		int hh=0;
		int mm=0;
		if(hour_current<h){ 
		  hh=h-hour_current;
		  mm=m-minute_current;
		  
		} else if(hour_current==h && minute_current<=m){
		  hh=h-hour_current;
		  mm=m-minute_current;
		  
		} else if(hour_current==h && minute_current>m){
		  hh=24;
		  mm=m-minute_current;
		  
		} else if(hour_current>h){ 
		  hh=24-hour_current+h;
		  mm=m-minute_current;
		  
		} 
		  
		Log.d(SettingFragmentFragmentFlag, "settaigger :hh =="+hh+"mm=="+mm);
		int millis=hh*60*60*1000+mm*60*1000;
		
		return millis;
		
	}
	
	/**
	 * Logs an analytics event, then shows a Facebook requests dialog carrying the invite_friend
	 * text if an opened session exists; otherwise shows the fb_not_login toast.
	 */
	private void sendRequestDialog() {
		if(tracker != null)
        	tracker.send(new HitBuilders.EventBuilder()
            .setCategory("Setting functions")
            .setAction("clicked facebook share ")
            .setLabel("on setting fragment")
            .build());
		
        Bundle params = new Bundle();
        params.putString("message", mActivity.getResources().getString(R.string.invite_friend));

        if(Session.getActiveSession() != null && Session.getActiveSession().isOpened()){
	        WebDialog requestsDialog = (
	            new WebDialog.RequestsDialogBuilder(getActivity(),
	                                                Session.getActiveSession(),
	                                                params))
	                .setOnCompleteListener(new WebDialog.OnCompleteListener() {
	
	                    @Override
	                    public void onComplete(Bundle values,
	                        FacebookException error) {
	                        // Cancellation by the user shows cancel_share; any other error shows
	                        // nw_unavailable.
	                        if (error != null) {
	                            if (error instanceof FacebookOperationCanceledException) {
	                                Toast.makeText(getActivity().getApplicationContext(), 
	                                		mActivity.getResources().getString(R.string.cancel_share),
	                                    Toast.LENGTH_SHORT).show();
	                            }
	                            else {
	                                Toast.makeText(getActivity().getApplicationContext(), 
	                                		mActivity.getResources().getString(R.string.nw_unavailable),
	                                    Toast.LENGTH_SHORT).show();
	                            }
	                        }
	                        else {
	                            // A finished dialog with no "request" value is reported as
	                            // cancelled as well.
	                            final String requestId = values.getString("request");
	                            if (requestId != null) {
	                                Toast.makeText(getActivity().getApplicationContext(), 
	                                		mActivity.getResources().getString(R.string.send_share),
	                                    Toast.LENGTH_SHORT).show();
	                            } 
	                            else {
	                                Toast.makeText(getActivity().getApplicationContext(), 
	                                		mActivity.getResources().getString(R.string.cancel_share), 
	                                    Toast.LENGTH_SHORT).show();
	                            }
	                        }   
	                    }
	
	                })
	                .build();
	        requestsDialog.show();	
        }
        else{
        	Toast.makeText(mActivity, 
        			mActivity.getResources().getString(R.string.fb_not_login), 
        	        Toast.LENGTH_LONG).show();
        }
    }
	
	/**
	 * Sets callbacks that parse the reply with JSONParser.ParseLoginRegister and report it, builds
	 * the feedback URL, then posts the text and email as the form fields content and email.
	 */
	public void sendFeedbackData(String mText, String email){
		
		NWA_CB = new Network_access.OnPostExecuteListener(){
			@Override
			public void onPostExecute(ArrayList result) {
				onPostProcessingFeedback(result);
			}
			@Override
			public void onPostExecuteError() {
	 
			}		
			
			@Override
			public ArrayList onParserProcessing(InputStream result) {
				return onParserProcessingFeedback(result);
			}
		};
		String url;
		LoginRegisterResult mLoginRegisterResult = LoginFragment.getUser();
		// Users whose login result is not "true" get only the base URL with key and language;
		// logged-in users also get their email and code as query parameters.
		if(mLoginRegisterResult.getResult().compareToIgnoreCase("true") != 0){			
			url = mActivity.getResources().getString(R.string.vt_feedback)
	    			+ mActivity.getResources().getString(R.string.vt_key)
	    			+ LangTool.getLangString();
		}
		else {
			url = mActivity.getResources().getString(R.string.vt_feedback)
	    			+ mActivity.getResources().getString(R.string.vt_key)
	    			+ LangTool.getLangString()
	    			+ "&email=" + mLoginRegisterResult.getEmail()
	    			+ "&code=" + mLoginRegisterResult.getCode();
		}
    	HashMap<String,String> map = new HashMap<String,String>();    	
    	map.put("content", mText);
    	map.put("email", email);
		try {
			NWA = new Network_access(mActivity, url, NWA_CB);
        } catch (Exception e) {
            Log.v(SettingFragmentFragmentFlag, e.toString());
        }
		NWA.exe_postData(map);
	}
	
    /**
     * Only LoginRegisterResult entries are used; a "true" result shows feedback_success, any other
     * shows the server's reason, and each such entry gives its own toast.
     */
    public void onPostProcessingFeedback(ArrayList result){
    	
    	for(int i = 0; i < result.size(); i++){

    		if( result.get(i).getClass() == LoginRegisterResult.class ){
    			LoginRegisterResult tmp = (LoginRegisterResult)result.get(i);
    			if(tmp.getResult().compareToIgnoreCase("true") == 0){    				
    	        	Toast.makeText(mActivity, 
    	        			mActivity.getResources().getString(R.string.feedback_success), 
    	        	        Toast.LENGTH_LONG).show();
    			}
    			else{
    				Toast.makeText(mActivity, 
    						tmp.getReason(), 
    	        	        Toast.LENGTH_LONG).show();
    			}
    		}
    	}
        
    }
    
    /**
     * Logs and returns null when the parser throws a parse or IO error.
     */
    public ArrayList<?> onParserProcessingFeedback(InputStream result) {
        ArrayList list = null;
        try {
            list = JSONParser.ParseLoginRegister(result);
        } catch (JsonParseException e) {
            Log.v(SettingFragmentFragmentFlag, e.toString());
        } catch (IOException e) {
            Log.v(SettingFragmentFragmentFlag, e.toString());
        }

        return list;
    }
    /**
     * For each DictionaryLookUp entry, a lookUpResult of 1 makes the pending mDicChoose the stored
     * choice; any other value shows a "fail" toast and the stored choice stays.
     */
    public void onPostProcessingChooseDic(ArrayList result){
    	
    	for(int i = 0; i < result.size(); i++){

    		if( result.get(i).getClass() == DictionaryLookUp.class ){
    			
    			dlu = (DictionaryLookUp)result.get(i);
    			
    			if( 1 == dlu.lookUpResult){
    				mInitialSetting.sDicChoose = mDicChoose;
    				addSettingDataString("DictionaryChoose",mInitialSetting.sDicChoose);
    			}
    			else{
    				// Duration 1 equals Toast.LENGTH_LONG.
    				Toast.makeText(mActivity, "fail", 1).show();
    			}
    		}
    	}
        
    }
    
    /**
     * Same handling as onParserProcessingFeedback but through JSONParser.ParseDictionary; null
     * when parsing throws.
     */
    public ArrayList<?> onParserProcessingChooseDic(InputStream result) {
        ArrayList list = null;
        try {
            list = JSONParser.ParseDictionary(result);
        } catch (JsonParseException e) {
            Log.v(SettingFragmentFragmentFlag, e.toString());
        } catch (IOException e) {
            Log.v(SettingFragmentFragmentFlag, e.toString());
        }
        return list;
    }
    
    /**
     * Logs the change, then posts it only for logged-in users, with email and code in the URL and
     * dict_mode in the body; for other users nothing is sent and the stored choice is unchanged.
     */
    private void changeDictionaryType(String dicTypeS){
    	if(tracker != null)
    		tracker.send(new HitBuilders.EventBuilder()
    	    .setCategory("Setting functions")
    	    .setAction("change dict mode:"+dicTypeS)
    	    .setLabel("on setting fragment")
    	    .build());
		LoginRegisterResult mLoginRegisterResult = LoginFragment.getUser();
		if(mLoginRegisterResult.getResult().compareToIgnoreCase("true") == 0){
        	String url = mActivity.getResources().getString(R.string.vt_change_voca_lookup)
    			+ mActivity.getResources().getString(R.string.vt_key)
    			+ LangTool.getLangString()
    			+ "&email=" + mLoginRegisterResult.getEmail()
    			+ "&code=" + mLoginRegisterResult.getCode();

        	HashMap<String,String> map = new HashMap<String,String>();
        	map.put("dict_mode", dicTypeS);
        	NWA_CB = new Network_access.OnPostExecuteListener(){
                @Override
                public void onPostExecute(ArrayList result) {
                	onPostProcessingChooseDic(result);
                }

                @Override
                public void onPostExecuteError() {
                }

				@Override
				public ArrayList onParserProcessing(
						InputStream result) {
					return onParserProcessingChooseDic(result);
				}
            };      		
            try {
                NWA = new Network_access(mActivity, url, NWA_CB);            
            } catch (Exception e) {
                Log.v(SettingFragmentFragmentFlag, e.toString());
            }
            NWA.enableAnim(true);
            NWA.exe_postData(map);
		}
    }
	
	/**
	 * Clears every key in the settings file; the next getSettingData call finds AutoPlay missing
	 * and writes all defaults again.
	 */
	public static final void deleteSettingData(){
		SharedPreferences SettingData = 
				mActivity.getSharedPreferences(
						SettingFragment.SettingSharePreferenceName, 
						mActivity.MODE_PRIVATE);
		SettingData
			.edit()
			.clear()
			.commit();
	
	}
	
	
	
	/**
	 * commit() writes synchronously. All overloads share the file MidaLia_Setting_Data; those
	 * without a context argument use mActivity.
	 */
	public static final void addSettingDataString(String typeS, String dataS){
		SharedPreferences SettingData = 
				mActivity.getSharedPreferences(
						SettingFragment.SettingSharePreferenceName,
						mActivity.MODE_PRIVATE);
		SettingData
			.edit()
						.putString(typeS, dataS)
						.commit();
		
	}
	
	/**
	 * Same write as above but through the given activity, so it does not depend on mActivity.
	 */
	public static final void addSettingDataString(String typeS, String dataS, Activity tmpActivity){
		SharedPreferences SettingData = 
				tmpActivity.getSharedPreferences(
						SettingFragment.SettingSharePreferenceName,
						tmpActivity.MODE_PRIVATE);
		SettingData
			.edit()
						.putString(typeS, dataS)
						.commit();
		
	}
	/**
	 * Context overload for callers holding neither an Activity nor a Service; Java picks the
	 * Activity or Service overload when the argument has that static type.
	 */
	public static final void addSettingDataString(String typeS, String dataS, Context ctx){
		SharedPreferences SettingData = 
				ctx.getSharedPreferences(
						SettingFragment.SettingSharePreferenceName,
						ctx.MODE_PRIVATE);
		SettingData
			.edit()
						.putString(typeS, dataS)
						.commit();
		
	}
	
	/**
	 * Service overload, used by the first-run branch of getSettingData(Service).
	 */
	public static final void addSettingDataString(String typeS, String dataS, Service tmpActivity){
		SharedPreferences SettingData = 
				tmpActivity.getSharedPreferences(
						SettingFragment.SettingSharePreferenceName,
						tmpActivity.MODE_PRIVATE);
		SettingData
			.edit()
						.putString(typeS, dataS)
						.commit();
		
	}
	
	/**
	 * dataB must not be null, since putBoolean takes a primitive boolean and unboxing null throws.
	 */
	public static final void addSettingDataBoolean(String typeS, Boolean dataB){
		SharedPreferences SettingData = 
				mActivity.getSharedPreferences(
						SettingFragment.SettingSharePreferenceName,
						mActivity.MODE_PRIVATE);
		SettingData
					.edit()
					.putBoolean(typeS, dataB)
					.commit();
		
	}
	
	public static final void addSettingDataBoolean(String typeS, Boolean dataB, Activity tmpActivity){
		SharedPreferences SettingData = 
				tmpActivity.getSharedPreferences(
						SettingFragment.SettingSharePreferenceName,
						tmpActivity.MODE_PRIVATE);
		SettingData
					.edit()
					.putBoolean(typeS, dataB)
					.commit();
		
	}
	
	public static final void addSettingDataBoolean(String typeS, Boolean dataB, Context ctx){
		SharedPreferences SettingData = 
				ctx.getSharedPreferences(
						SettingFragment.SettingSharePreferenceName,
						ctx.MODE_PRIVATE);
		SettingData
					.edit()
					.putBoolean(typeS, dataB)
					.commit();
		
	}

	public static final void addSettingDataBoolean(String typeS, Boolean dataB, Service tmpActivity){
		SharedPreferences SettingData = 
				tmpActivity.getSharedPreferences(
						SettingFragment.SettingSharePreferenceName,
						tmpActivity.MODE_PRIVATE);
		SettingData
					.edit()
					.putBoolean(typeS, dataB)
					.commit();
		
	}

	
	/**
	 * The toggle listeners and the time picker use this int overload, so they rely on mActivity
	 * having been set.
	 */
	public static final void addSettingDataInt(String typeS, int dataI){
		SharedPreferences SettingData = 
				mActivity.getSharedPreferences(
						SettingFragment.SettingSharePreferenceName,
						mActivity.MODE_PRIVATE);
		SettingData
					.edit()
					.putInt(typeS, dataI)
					.commit();
		
	}

	public static final void addSettingDataInt(String typeS, int dataI, Activity tmpActivity){
		SharedPreferences SettingData = 
				tmpActivity.getSharedPreferences(
						SettingFragment.SettingSharePreferenceName,
						tmpActivity.MODE_PRIVATE);
		SettingData
					.edit()
					.putInt(typeS, dataI)
					.commit();
		
	}

	public static final void addSettingDataInt(String typeS, int dataI, Context ctx){
		SharedPreferences SettingData = 
				ctx.getSharedPreferences(
						SettingFragment.SettingSharePreferenceName,
						ctx.MODE_PRIVATE);
		SettingData
					.edit()
					.putInt(typeS, dataI)
					.commit();
		
	}
	
	public static final void addSettingDataInt(String typeS, int dataI, Service service){
		SharedPreferences SettingData = 
				service.getSharedPreferences(
						SettingFragment.SettingSharePreferenceName,
						service.MODE_PRIVATE);
		SettingData
					.edit()
					.putInt(typeS, dataI)
					.commit();		
	}

	
	
	/**
	 * Long writes; the first-run branch uses this for rateTime.
	 */
	public static final void addSettingDataLong(String typeS, long dataL){
		SharedPreferences SettingData = 
				mActivity.getSharedPreferences(
						SettingFragment.SettingSharePreferenceName,
						mActivity.MODE_PRIVATE);
		SettingData
					.edit()
					.putLong(typeS, dataL)
					.commit();
		
	}
	
	public static final void addSettingDataLong(String typeS, long dataL, Activity tmpActivity){
		SharedPreferences SettingData = 
				tmpActivity.getSharedPreferences(
						SettingFragment.SettingSharePreferenceName,
						tmpActivity.MODE_PRIVATE);
		SettingData
					.edit()
					.putLong(typeS, dataL)
					.commit();
		
	}
	
	public static final void addSettingDataLong(String typeS, long dataL, Context ctx){
		SharedPreferences SettingData = 
				ctx.getSharedPreferences(
						SettingFragment.SettingSharePreferenceName,
						ctx.MODE_PRIVATE);
		SettingData
					.edit()
					.putLong(typeS, dataL)
					.commit();
		
	}
	
	public static final void addSettingDataLong(String typeS, long dataL, Service tmpActivity){
		SharedPreferences SettingData = 
				tmpActivity.getSharedPreferences(
						SettingFragment.SettingSharePreferenceName,
						tmpActivity.MODE_PRIVATE);
		SettingData
					.edit()
					.putLong(typeS, dataL)
					.commit();
		
	}
	
	/**
	 * Returns a full settings snapshot. A missing AutoPlay key, which makes getInt return the
	 * marker 100, counts as a first run: defaults are built and each is written, so later calls
	 * take the else branch.
	 */
	public static final VTSettingData getSettingData(){
		SharedPreferences SettingData = 
				mActivity.getSharedPreferences(
						SettingFragment.SettingSharePreferenceName,
						mActivity.MODE_PRIVATE);
		
		// Both the first-run rateTime and the fallback for a missing rateTime key.
		Long rTime = System.currentTimeMillis();
		VTSettingData mVTSettingData;
		// Only AutoPlay is checked; if it exists but another key is missing, that field takes its
		// fallback in the else branch, for example 100 for AutoSync or null for DictionaryChoose.
		if(100 == SettingData.getInt("AutoPlay", 100)){			
			// Arguments follow the order of the keys written below: AutoPlay, AutoSync,
			// DictionaryChoose, PauseYT, firstOpen, rateTime, neverRate, latterRateCount,
			// getNorify, isRepeatMovie, AlarmClock, AlarmHour, AlarmMinute.
			mVTSettingData = new VTSettingData(
					1, 
					1,
					mActivity.getResources().getStringArray(R.array.dictionary_choose)[0],
					0,
					true,
					rTime,
					false,
					0,
					2,
					2,
					1,
					DEFAULT_HOUR,
					DEFAULT_MINUTE);
			// Writes go through mActivity, the same instance the file was read from.
			addSettingDataInt("AutoPlay",1);
			addSettingDataInt("AutoSync",1);
			addSettingDataString("DictionaryChoose", mActivity.getResources().getStringArray(R.array.dictionary_choose)[0]);
			addSettingDataInt("PauseYT",0);
			addSettingDataBoolean("firstOpen",true);
			addSettingDataLong("rateTime", rTime);
			addSettingDataBoolean("neverRate",false);			
			addSettingDataInt("latterRateCount",0);
			addSettingDataInt("getNorify", 2);
			addSettingDataInt("isRepeatMovie", 2);
			addSettingDataInt("AlarmClock", 1);
			addSettingDataInt("AlarmHour", DEFAULT_HOUR);
			addSettingDataInt("AlarmMinute", DEFAULT_MINUTE);
		}
		else{
			// getNorify falls back to 2, so a missing key shows as enabled in the notify toggle.
			mVTSettingData = new VTSettingData(
					SettingData.getInt("AutoPlay", 100),
					SettingData.getInt("AutoSync", 100),
					SettingData.getString("DictionaryChoose", null),
					SettingData.getInt("PauseYT", 100),
					SettingData.getBoolean("firstOpen",false),
					SettingData.getLong("rateTime", rTime),
					SettingData.getBoolean("neverRate",false),
					SettingData.getInt("latterRateCount", 0),
					SettingData.getInt("getNorify", 2),
					SettingData.getInt("isRepeatMovie", 2),
					SettingData.getInt("AlarmClock", 1),
					SettingData.getInt("AlarmHour", DEFAULT_HOUR),
					SettingData.getInt("AlarmMinute", DEFAULT_MINUTE));
		}
		
		return mVTSettingData;
	}
	
	/**
	 * Same logic as the mActivity version, but on a first run it first picks DEFAULT_HOUR at
	 * random and does every write through tmpActivity.
	 */
	public static final VTSettingData getSettingData(Activity tmpActivity){
		SharedPreferences SettingData = 
				tmpActivity.getSharedPreferences(
						SettingFragment.SettingSharePreferenceName,
						tmpActivity.MODE_PRIVATE);
		
		Long rTime = System.currentTimeMillis();
		VTSettingData mVTSettingData;
		if(100 == SettingData.getInt("AutoPlay", 100)){			
			
			// pick a default alarm hour between 20 and 22
			Random rand = new Random(rTime);
			int randomId = rand.nextInt(3);

			if(randomId == 0){
				// Assigns the static field, so later calls to any overload use this hour as their
				// alarm default.
				DEFAULT_HOUR = 20;
			}else if(1 == randomId){
				DEFAULT_HOUR = 21;
			}else if(2 == randomId){
				DEFAULT_HOUR = 22;
			}
			Log.d(SettingFragmentFragmentFlag, "DEFAULT_HOUR = "+DEFAULT_HOUR);
			mVTSettingData = new VTSettingData(
					1, 
					1,
					tmpActivity.getResources().getStringArray(R.array.dictionary_choose)[0],
					0,
					true,
					rTime,
					false,
					0,
					2,
					2,
					1,
					DEFAULT_HOUR,
					DEFAULT_MINUTE);
			// Writes through tmpActivity, so this overload works before mActivity is set.
			addSettingDataInt("AutoPlay",1,tmpActivity);
			addSettingDataInt("AutoSync",1,tmpActivity);
			addSettingDataString("DictionaryChoose", tmpActivity.getResources().getStringArray(R.array.dictionary_choose)[0],tmpActivity);
			addSettingDataInt("PauseYT",0,tmpActivity);
			addSettingDataBoolean("firstOpen",true,tmpActivity);
			addSettingDataLong("rateTime", rTime,tmpActivity);
			addSettingDataBoolean("neverRate",false,tmpActivity);			
			addSettingDataInt("latterRateCount",0,tmpActivity);
			addSettingDataInt("getNorify", 2,tmpActivity);
			addSettingDataInt("isRepeatMovie", 2,tmpActivity);
			addSettingDataInt("AlarmClock", 1,tmpActivity);
			addSettingDataInt("AlarmHour", DEFAULT_HOUR,tmpActivity);
			addSettingDataInt("AlarmMinute", DEFAULT_MINUTE,tmpActivity);
		}
		else{
			mVTSettingData = new VTSettingData(
					SettingData.getInt("AutoPlay", 100),
					SettingData.getInt("AutoSync", 100),
					SettingData.getString("DictionaryChoose", null),
					SettingData.getInt("PauseYT", 100),
					SettingData.getBoolean("firstOpen",false),
					SettingData.getLong("rateTime", rTime),
					SettingData.getBoolean("neverRate",false),
					SettingData.getInt("latterRateCount", 0),
					SettingData.getInt("getNorify", 2),
					SettingData.getInt("isRepeatMovie", 2),
					SettingData.getInt("AlarmClock", 1),
					SettingData.getInt("AlarmHour", DEFAULT_HOUR),
					SettingData.getInt("AlarmMinute", DEFAULT_MINUTE));
		}
		
		return mVTSettingData;
	}
	
	/**
	 * Service version; its first-run alarm hour is DEFAULT_HOUR as it stands now, 20 unless an
	 * earlier first run of getSettingData(Activity) in this process changed it.
	 */
	public static final VTSettingData getSettingData(Service tmpActivity){
		SharedPreferences SettingData = 
				tmpActivity.getSharedPreferences(
						SettingFragment.SettingSharePreferenceName,
						tmpActivity.MODE_PRIVATE);
		
		Long rTime = System.currentTimeMillis();
		VTSettingData mVTSettingData;
		if(100 == SettingData.getInt("AutoPlay", 100)){			
			mVTSettingData = new VTSettingData(
					1, 
					1,
					tmpActivity.getResources().getStringArray(R.array.dictionary_choose)[0],
					0,
					true,
					rTime,
					false,
					0,
					2,
					2,
					1,
					DEFAULT_HOUR,
					DEFAULT_MINUTE);
			addSettingDataInt("AutoPlay",1,tmpActivity);
			addSettingDataInt("AutoSync",1,tmpActivity);
			addSettingDataString("DictionaryChoose", tmpActivity.getResources().getStringArray(R.array.dictionary_choose)[0],tmpActivity);
			addSettingDataInt("PauseYT",0,tmpActivity);
			addSettingDataBoolean("firstOpen",true,tmpActivity);
			addSettingDataLong("rateTime", rTime,tmpActivity);
			addSettingDataBoolean("neverRate",false,tmpActivity);			
			addSettingDataInt("latterRateCount",0,tmpActivity);
			addSettingDataInt("getNorify", 2,tmpActivity);
			addSettingDataInt("isRepeatMovie", 2,tmpActivity);
			addSettingDataInt("AlarmClock", 1,tmpActivity);
			addSettingDataInt("AlarmHour", DEFAULT_HOUR,tmpActivity);
			addSettingDataInt("AlarmMinute", DEFAULT_MINUTE,tmpActivity);
		}
		else{
			mVTSettingData = new VTSettingData(
					SettingData.getInt("AutoPlay", 100),
					SettingData.getInt("AutoSync", 100),
					SettingData.getString("DictionaryChoose", null),
					SettingData.getInt("PauseYT", 100),
					SettingData.getBoolean("firstOpen",false),
					SettingData.getLong("rateTime", rTime),
					SettingData.getBoolean("neverRate",false),
					SettingData.getInt("latterRateCount", 0),
					SettingData.getInt("getNorify", 2),
					SettingData.getInt("isRepeatMovie", 2),
					SettingData.getInt("AlarmClock", 1),
					SettingData.getInt("AlarmHour", DEFAULT_HOUR),
					SettingData.getInt("AlarmMinute", DEFAULT_MINUTE));
		}
		
		return mVTSettingData;
	}
	
	/**
	 * Context version with the same first-run check and fallbacks, reading and writing through
	 * ctx.
	 */
	public static final VTSettingData getSettingData(Context ctx){
		SharedPreferences SettingData = 
		ctx.getSharedPreferences(
						SettingFragment.SettingSharePreferenceName,
						ctx.MODE_PRIVATE);
		
		Long rTime = System.currentTimeMillis();
		VTSettingData mVTSettingData;
		if(100 == SettingData.getInt("AutoPlay", 100)){			
			mVTSettingData = new VTSettingData(
					1, 
					1,
					ctx.getResources().getStringArray(R.array.dictionary_choose)[0],
					0,
					true,
					rTime,
					false,
					0,
					2,
					2,
					1,
					DEFAULT_HOUR,
					DEFAULT_MINUTE);
			addSettingDataInt("AutoPlay",1,ctx);
			addSettingDataInt("AutoSync",1,ctx);
			addSettingDataString("DictionaryChoose", ctx.getResources().getStringArray(R.array.dictionary_choose)[0],ctx);
			addSettingDataInt("PauseYT",0,ctx);
			addSettingDataBoolean("firstOpen",true,ctx);
			addSettingDataLong("rateTime", rTime,ctx);
			addSettingDataBoolean("neverRate",false,ctx);			
			addSettingDataInt("latterRateCount",0,ctx);
			addSettingDataInt("getNorify", 2,ctx);
			addSettingDataInt("isRepeatMovie", 2,ctx);
			addSettingDataInt("AlarmClock", 1,ctx);
			addSettingDataInt("AlarmHour", DEFAULT_HOUR,ctx);
			addSettingDataInt("AlarmMinute", DEFAULT_MINUTE,ctx);
		}
		else{
			mVTSettingData = new VTSettingData(
					SettingData.getInt("AutoPlay", 100),
					SettingData.getInt("AutoSync", 100),
					SettingData.getString("DictionaryChoose", null),
					SettingData.getInt("PauseYT", 100),
					SettingData.getBoolean("firstOpen",false),
					SettingData.getLong("rateTime", rTime),
					SettingData.getBoolean("neverRate",false),
					SettingData.getInt("latterRateCount", 0),
					SettingData.getInt("getNorify", 2),
					SettingData.getInt("isRepeatMovie", 2),
					SettingData.getInt("AlarmClock", 1),
					SettingData.getInt("AlarmHour", DEFAULT_HOUR),
					SettingData.getInt("AlarmMinute", DEFAULT_MINUTE));
		}
		
		return mVTSettingData;
	}
	/**
	 * Pads to two digits for the time label: 9 becomes "09", while 10 stays "10".
	 */
	private  static String TimeFix(int c) {
		   if(c >= 10) {
		    return String.valueOf(c);
		   }else {
		    return "0" + String.valueOf(c);
		   }
	}

}
