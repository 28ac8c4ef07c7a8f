/*
 * Runs the sign-in screen, offering email login, email registration and Facebook login, and sends
 * each request to the server through Network_access. NWA_CB hands the response stream to
 * JSONParser and the parsed list to onPostProcessingLogin. That method stores the account in the
 * "MidaLia_Data" shared preferences and in the ApiProvider content provider, then fetches VIP,
 * no-ad and user-ID values. After that it either opens CostPerLeadFragment or tells the host
 * activity through onRegisterResult. Facebook sessions go through UiLifecycleHelper, which every
 * lifecycle override here forwards to. The static account accessors all read and write that one
 * preference file through the static mActivity, so most of them only work after the constructor or
 * onAttach has set it.
 */
package org.garratra.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.facebook.model.GraphUser;
import com.facebook.widget.LoginButton;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.codehaus.jackson.JsonParseException;
import org.garratra.contentprovider.ApiProvider;
import org.garratra.cpl.CostPerLeadFragment;
import org.garratra.httpmanager.HttpManager;
import org.garratra.httpmanager.Listener.GetUserIDListener;
import org.garratra.httpmanager.Listener.GetUserProfileListener;
import org.garratra.httpmanager.gsonclass.GsonUserID;
import org.garratra.httpmanager.gsonclass.GsonUserProfile;
import org.garratra.jsonclass.CategoryMapping;
import org.garratra.jsonclass.JSONParser;
import org.garratra.jsonclass.LoginRegisterResult;
import org.garratra.movielist.MovieListView;
import org.garratra.tools.DataTransferUtil;
import org.garratra.tools.LangTool;
import org.garratra.tools.SharePrefManager;
import org.garratra.midalia.BaseFragment;
import org.garratra.midalia.Network_access;
import org.garratra.midalia.R;
import org.garratra.application.MidaLiaApplication;
import org.garratra.midalia.MidaLiaNavigationActivity;

/**
 * Login screen fragment; the host must implement OnArticleSelectedListener and also be a
 * MidaLiaNavigationActivity, because onAttach casts the attaching activity to both types.
 */
@SuppressLint("ValidFragment")
public class LoginFragment extends BaseFragment{

	private final static String LoginFragmentFlag = "LoginFragment";
	
	/**
	 * Name of the private preference file behind every static accessor below; the writers and
	 * readers must use the same name or stored accounts are no longer found.
	 */
	private final static String SharePreferenceName = "MidaLia_Data";
	
	/**
	 * Host activity, set in onAttach; onPostProcessingLogin calls onRegisterResult(true) on it
	 * when login should continue to the movie list.
	 */
	OnArticleSelectedListener mListener; // host activity
	/**
	 * Starts null and is filled only by setList, which appends to it.
	 */
	private List<CategoryMapping.MovieList> vvvv= null;// datas

	private MovieListView mListView;
	private Button mBtnNormalLogin;
	private Button mBtnNormalRegister;
	private LoginButton mBtnfbLogin;
	private TextView mForgetPasswordTv;
	private Dialog mLoginDlg;
	private Dialog mRegisterDlg;
	
	
	/**
	 * Replaced by each normal_login, normal_register and fb_login call, so every request gets its
	 * own Network_access, and all of them report to NWA_CB.
	 */
	private Network_access NWA = null;
	/**
	 * Built in onAttach; routes the raw response to onParserProcessingLoginRegisterFB and the
	 * parsed list to onPostProcessingLogin, and its error callback does nothing.
	 */
	protected Network_access.OnPostExecuteListener NWA_CB = null;

	int ActivitygetType = 0;
	String Activityarticle = null;
	int Activitylevel = 0;


	boolean isNwWorking = false;

	private DatePicker datePicker;
	private RadioGroup genderRadioGroup;
		
	/**
	 * Created in onCreate with mStatusCallback; every lifecycle override below forwards to it so
	 * the Facebook SDK can track the session.
	 */
	private UiLifecycleHelper uiHelper;
	private Session.StatusCallback mStatusCallback = null;

	/**
	 * Defaults for the registration date picker; DatePicker months are zero-based, so 1986, 0, 1
	 * shows 1 January 1986.
	 */
	private static final int DEFAULT_YEAR = 1986;
	private static final int DEFAULT_MONTH = 0;
	private static final int DEFAULT_DAY = 1;
	/**
	 * Sent as the "gender" field on registration; only the radio listener changes it, so it stays
	 * "1" if the user never touches the group, and it keeps its last value across dialogs.
	 */
	private String registerGender = "1";	// 1:male  0:female
	
	String[] permissions = {"offline_access", "publish_stream", "user_photos", "publish_checkins", "photo_upload", "user_birthday", "user_about_me"};
	/**
	 * Selects the Facebook branch in onPostProcessingLogin; the Graph callback sets it true, and
	 * normal_login, normal_register and a closed session set it false.
	 */
	private boolean isFBLogin = false;
	
	
	/**
	 * Prefix for the failure toast; normal_login sets it to the login_fail text and
	 * normal_register to register_fail, and a Facebook login leaves it as it was.
	 */
	private String mloginOrRegisterErrorMsg = "";
	/**
	 * True only after normal_register, so a successful registration opens CostPerLeadFragment,
	 * while a normal login notifies the host instead.
	 */
	private boolean isNeedToLoadCPL = false;
	/**
	 * Reset at the start of each onPostProcessingLogin; the getVIP callback, or its catch block,
	 * reads it to decide whether to call onRegisterResult(true).
	 */
	boolean isNeedToGoMovieList = false;
	/**
	 * Name from the Graph "me" request, saved as fbName in preferences and as facebook_name in the
	 * database after a Facebook login succeeds.
	 */
	String mFBName = null;
	View facebookView = null;
	Tracker tracker;
	/**
	 * Callbacks the host implements; this fragment calls only onRegisterResult, and only with
	 * true.
	 */
	public interface OnArticleSelectedListener {
		public void onArticleSelected(String article, int type, int level);
		public void onRegisterResult(boolean result);
	}
	
	
	/**
	 * No-argument constructor the framework uses when it recreates the fragment; in that case
	 * mActivity is set later in onAttach.
	 */
	public LoginFragment() {

	}
	
	/**
	 * Only the activity argument is kept; it goes into the static mActivity, so the static account
	 * accessors work even before the fragment is attached.
	 */
	@SuppressLint("ValidFragment")
	public LoginFragment(MidaLiaNavigationActivity activity, String text, List<CategoryMapping.MovieList> tmp) 
	{
		mActivity = activity;
	}

	/**
	 * Creates the list on first use and then appends, so repeated calls accumulate entries;
	 * ArrayList.addAll throws NullPointerException when tmp is null.
	 */
	public void setList(List<CategoryMapping.MovieList> tmp)
	{
		if (vvvv == null) {
			vvvv = new ArrayList<CategoryMapping.MovieList>();
		}
		vvvv.addAll(tmp);
	}
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			mListener = (OnArticleSelectedListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement OnArticleSelectedListener");
		}
		mActivity = (MidaLiaNavigationActivity)activity;
		
		// Every Facebook session state change goes to onSessionStateChange.
		mStatusCallback = new Session.StatusCallback() {
	        @Override
	        public void call(Session session, SessionState state, Exception exception) {
	            onSessionStateChange(session, state, exception);
	        }
	    };
	    
		// The parser runs before onPostExecute, so onPostProcessingLogin receives the list
		// returned by onParserProcessingLoginRegisterFB.
		NWA_CB = new Network_access.OnPostExecuteListener() {
			@Override
			public void onPostExecute(ArrayList result) {
				onPostProcessingLogin(result);
				
			}

			@Override
			public ArrayList onParserProcessing(InputStream result) {
				return onParserProcessingLoginRegisterFB(result);
			}

			@Override
			public void onPostExecuteError() {

			}

		};
			
	}
	
	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);

	    // mStatusCallback was set in onAttach, which the fragment lifecycle runs before onCreate;
	    // savedInstanceState lets the helper restore an existing session.
	    uiHelper = new UiLifecycleHelper(getActivity(), mStatusCallback);
	    uiHelper.onCreate(savedInstanceState);

	}

	@Override
	public void onResume() {
	    super.onResume();
	    
	    uiHelper.onResume();
	    
	}

	/**
	 * The Facebook login activity returns here because of setFragment(this) in onCreateView, and
	 * the helper needs the result to open the session and fire mStatusCallback.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);

	    uiHelper.onActivityResult(requestCode, resultCode, data);

	}

	@Override
	public void onPause() {
	    super.onPause();
	    
	    uiHelper.onPause();
	}

	@Override
	public void onDestroy() {
	    super.onDestroy();
	    uiHelper.onDestroy();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
	    super.onSaveInstanceState(outState);
	    
	    uiHelper.onSaveInstanceState(outState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflates the layout, looks up the buttons and the progress bar, and wires the click
		// listeners; the Facebook button needs no click listener because the SDK handles its own
		// clicks.
		View rootView = inflater.inflate(R.layout.fragment_login, container, false);
		progressBar = (ProgressBar) rootView.findViewById(R.id.com_facebook_login_activity_progress_bar);
		MidaLiaNavigationActivity.refreshType = 7;	
		
		mBtnNormalLogin = (Button) rootView.findViewById(R.id.normal_login);
		mBtnNormalRegister = (Button) rootView.findViewById(R.id.normal_register);
		mBtnfbLogin = (LoginButton) rootView.findViewById(R.id.fb_login);
		mForgetPasswordTv = (TextView)rootView.findViewById(R.id.forget_password_tv);
		// Wraps the string resource in <u> so Html.fromHtml shows it underlined like a link.
		mForgetPasswordTv.setText(Html.fromHtml("<u>" + this.getResources().getString(R.string.forget_password) + "</u>"));
		mForgetPasswordTv.setOnClickListener(forgetPasswdOnClkLis);
		
		mBtnNormalLogin.setOnClickListener(btnNormalLoginOnClkLis);
		mBtnNormalRegister.setOnClickListener(btnNormalRegisterOnClkLis);
		
		mBtnfbLogin.setFragment(this);
		// Asks for email and birthday so the GraphUser read in onSessionStateChange carries those
		// fields.
		mBtnfbLogin.setReadPermissions(Arrays.asList("email", "user_birthday"));
		
		return rootView;
	}

	/**
	 * On an opened session, sends an async Graph "me" request whose result feeds fb_login; on a
	 * closed session, clears isFBLogin; any other state is ignored.
	 */
	private void onSessionStateChange(Session session, SessionState state, Exception exception) {  
		if (state.isOpened()) {   
			Log.i(LoginFragmentFlag, "Logged in...");
			Request request = Request.newMeRequest(session, new Request.GraphUserCallback() {
				@Override
				public void onCompleted(GraphUser user, Response response) {
					// A null user leaves isFBLogin false and sends nothing to the server.
					if (user != null) {
						String token = session.getAccessToken();			
						String nameS = user.getName();						
						String fb_user_id = user.getId();					
	
						// GraphUser has no email getter, so the email is read from the raw map;
						// the value is null when the map has no "email" key.
						String email = (String) user.asMap().get("email");	
						String birthday = user.getBirthday();
						String gender = (String) user.getProperty("gender");
						mFBName = nameS ;
						
						Log.i(LoginFragmentFlag, "email:" + birthday);
						Log.i(LoginFragmentFlag, "birthday:" + birthday);
						Log.i(LoginFragmentFlag, "onSessionStateChange():getBirthday()" + DataTransferUtil.transferBirthdayFormatFromString(birthday));
						Log.i(LoginFragmentFlag, "onSessionStateChange():gender:" + DataTransferUtil.transferGender(gender));
						
						// The birthday and gender go through DataTransferUtil before posting, so
						// the server receives its own formats rather than the Graph values.
						fb_login(nameS,fb_user_id, email, DataTransferUtil.transferBirthdayFormatFromString(birthday), DataTransferUtil.transferGender(gender) );
						isFBLogin = true;
						
					} 
					else {
						isFBLogin = false;
					}  
				}
			});	
			request.executeAsync();			
		} 
		else if (state.isClosed()) { 
			isFBLogin = false;
			Log.i(LoginFragmentFlag, "Logged out..."); 
		} 
	}    
	
	/**
	 * Walks the parsed list and acts on each LoginRegisterResult in it. A result of "true" in any
	 * case stores the account, fetches profile flags and shows a success toast. Any other result
	 * shows the failure toast.
	 */
	public void onPostProcessingLogin(ArrayList result)
    {  
		isNeedToGoMovieList = false;
		for (int i = 0; i < result.size(); i++)
		{
			// Uses an exact class match, so entries of other types, including subclasses, are
			// skipped.
			if (result.get(i).getClass()==LoginRegisterResult.class) 
			{
				
				LoginRegisterResult 	tmp =  (LoginRegisterResult) result.get(i);	
				
				// compareToIgnoreCase returns 0 only for an exact match apart from case, so "TRUE"
				// succeeds but "true " fails.
				if (tmp.getResult().compareToIgnoreCase("true")== 0)  // login successfully
				{
					if (isFBLogin) {  //fb log in successfully
						// Read before anything else in this branch, because the block below clears
						// it on the first successful Facebook login.
						Boolean isFirstFBLogin = SharePrefManager.getIsFirstClickFacebookLoginSuccess(mActivity);
						Log.d(LoginFragmentFlag, "onPostProcessingLogin() isFirstFBLogin: " + isFirstFBLogin);
						if (tmp.getLoginMethod() != null) {
							Log.d(LoginFragmentFlag, "onPostProcessingLogin() getLoginMethod()" + tmp.getLoginMethod());
						}
						// The five-argument overload stores ISFB as 1 plus the Facebook name, so
						// getUser later reports a Facebook account.
						addUser(tmp.getEmail(), tmp.getCode(), tmp.getUsername(), 1, mFBName);
						HttpManager tmpHttpManager = new HttpManager();
						String noMobileUrl = mActivity.getResources().getString(R.string.vt_set_mobile_no_ad) + mActivity.getResources().getString(R.string.vt_set_mobile_no_ad_key) + "email=" + tmp.getEmail() + "&code=" + tmp.getCode() ;
						Log.d(LoginFragmentFlag, "onPostProcessingLogin() noMobileUrl:" + mActivity.getResources().getString(R.string.vt_set_mobile_no_ad));
						// Set before updateUserInfoToDatabase so the facebook_name column gets the
						// Graph name instead of an empty string.
						tmp.setFbName(mFBName);
						updateUserInfoToDatabase(tmp);
						
						Boolean isCplTest = false;
						if (isCplTest) {
							CostPerLeadFragment tmpFragment  = new CostPerLeadFragment(mActivity, "Scribe", null);
							mActivity.pushFragment(tmpFragment, "CPL_Fragment", true, mActivity.getResources().getString(R.string.cpl_good_info));
						}
						else {
							// Example: a first Facebook success with login method "android" clears
							// the flag and opens CPL without notifying the host; a first success
							// with any other method, or any later success, sets
							// isNeedToGoMovieList.
							if (isFirstFBLogin) {
								// Cleared here only, so the CPL screen can follow at most the
								// first successful Facebook login.
								SharePrefManager.setIsFirstClickFacebookLoginSuccess(mActivity, false);
								if (tmp.getLoginMethod() != null && tmp.getLoginMethod().equalsIgnoreCase("Android")) {
									CostPerLeadFragment tmpFragment  = new CostPerLeadFragment(mActivity, "Scribe", null);
									mActivity.pushFragment(tmpFragment, "CPL_Fragment", true, mActivity.getResources().getString(R.string.cpl_good_info));
								}
								else {
									isNeedToGoMovieList = true;
								}
							}
							else {
								isNeedToGoMovieList = true;
							}
						}
					}
					else {  // normal log in and sign up
						addUser(tmp.getEmail(), tmp.getCode(), tmp.getUsername());		// 將資料存到 share preference
						
						HttpManager tmpHttpManager = new HttpManager();
						String noMobileUrl = mActivity.getResources().getString(R.string.vt_set_mobile_no_ad) + mActivity.getResources().getString(R.string.vt_set_mobile_no_ad_key) + "email=" + tmp.getEmail() + "&code=" + tmp.getCode() ;
						Log.d(LoginFragmentFlag, "onPostProcessingLogin() noMobileUrl:" + mActivity.getResources().getString(R.string.vt_set_mobile_no_ad));
						// An empty name ensures a normal login overwrites any Facebook name left
						// in the facebook_name column.
						tmp.setFbName("");
						updateUserInfoToDatabase(tmp);
						// Registration leads to CPL; a plain login sets the flag that the getVIP
						// callback uses to notify the host.
						if (isNeedToLoadCPL) {
							CostPerLeadFragment tmpFragment  = new CostPerLeadFragment(mActivity, "Scribe", null);
							mActivity.pushFragment(tmpFragment, "CPL_Fragment", true, mActivity.getResources().getString(R.string.cpl_good_info));
						}
						else {
							isNeedToGoMovieList = true;
						}
					}
					
					 // The host is told to move on only after the VIP and no-ad flags are stored,
					 // so the next screen reads fresh values. If getVIP throws before calling
					 // back, or its request fails, the host is still told to move on.
					 HttpManager httpManager = new HttpManager();
					 try {
						 httpManager.getVIP(getActivity(), new GetUserProfileListener() {
								
							@Override
							public void onResult(Boolean isSuccess, GsonUserProfile gsonUserProfile) {
								if (isSuccess) {
									Log.d(LoginFragmentFlag,  "getVip:" + gsonUserProfile.getVip());
									Log.d(LoginFragmentFlag,  "getNoMobileAD:" + gsonUserProfile.getNoMobileAD());
									// Stored as raw strings; isVipUser and isNoAdUser later treat
									// only "1" (in any case) as true.
									updateVipData(gsonUserProfile.getVip()); 
									updateNoMobileAdData(gsonUserProfile.getNoMobileAD());
								}
								if (isNeedToGoMovieList) {
									mListener.onRegisterResult(true);
								}
							}
						 });
					 }
					 catch(Exception ex)
					 {
						 Log.v(LoginFragmentFlag,  "getVIP(),ex:" + ex.toString());
						 if (isNeedToGoMovieList) {
							 mListener.onRegisterResult(true);
						 }
					 }
					 try {
						 httpManager.getUserID(getActivity(), new GetUserIDListener() {
							
							@Override
							public void onResult(Boolean isSuccess, GsonUserID gsonUserID) {
								Log.d(LoginFragmentFlag,  "gsonUserID.getUserID():" + gsonUserID.getUserID());
								
								// Stored before the tracker reads it back through getUserId just
								// below.
								updateUserId(gsonUserID.getUserID());
		
								Log.d(LoginFragmentFlag,  "updateUserId():" + gsonUserID.getUserID());
								
								tracker = ((MidaLiaApplication) mActivity.getApplication()).getTracker(MidaLiaApplication.TrackerName.GLOBAL_TRACKER);
								// getUserId returns "0" when nothing is stored or the read fails,
								// so an unknown user gets no user ID and no login event.
								if (!LoginFragment.getUserId().equalsIgnoreCase("0")) {
									tracker.set("&uid", LoginFragment.getUserId());
									
									Log.d(LoginFragmentFlag,  "tracker.set LoginFragment.getUserId():" + LoginFragment.getUserId());
									//send login event
									tracker.send(new HitBuilders.EventBuilder()
									 .setCategory("login action")
									 .setAction("Login midalia action")
									 .setLabel("LoginFragment")
									 .build());
									
									// getCampaignParams returns "" when nothing is stored, so
									// campaign data goes out only when an earlier
									// updateUserCampaignParams saved a value.
									if (LoginFragment.getCampaignParams() != null && !(LoginFragment.getCampaignParams().equalsIgnoreCase(""))) {
										//send campaign params(utm_*)
										tracker.send(new HitBuilders.AppViewBuilder().setCampaignParamsFromUrl(LoginFragment.getCampaignParams()).build());
										Log.d(LoginFragmentFlag,  "tracker.send: LoginFragment.getCampaignParams():" + LoginFragment.getCampaignParams());
									}
		
								}
							}
						 });
					 }
					 catch(Exception ex) 
					 {
						 Log.v(LoginFragmentFlag,  "getUserID(),ex:" + ex.toString());
					 }
					 
					Log.v(LoginFragmentFlag,  "tmp.getReason():" + tmp.getReason());
					// A server-supplied reason replaces the generic login_success text in the
					// toast.
					if (tmp.getReason() != null) {
						Toast.makeText(mActivity, tmp.getReason(), Toast.LENGTH_LONG).show();
					}
					else {
						Toast.makeText(mActivity, mActivity.getResources().getString(R.string.login_success), Toast.LENGTH_LONG).show();
					}
				}
				else // login fail
				{		
					Log.v(LoginFragmentFlag, "Error");				
					Log.v(LoginFragmentFlag, "Error:" + tmp.getReason());
					// Example: with mloginOrRegisterErrorMsg "Login failed" and reason "bad
					// password", the toast reads "Login failed:\n bad password".
					Toast.makeText(mActivity, mloginOrRegisterErrorMsg + ":\n " + tmp.getReason(), Toast.LENGTH_LONG).show();
				}
				// Hidden after each LoginRegisterResult, whether it succeeded or failed; only
				// fb_login shows the bar.
				progressBar.setVisibility(View.GONE);
			}
		}
		Log.v(LoginFragmentFlag, "login done");
    }

	/**
	 * Marks every row reached by CONTENT_ACTIVE_URI inactive, inserts the new account with active
	 * set to 1, then reads back the active rows only to log them. The update must run before the
	 * insert, otherwise the new row would also be set to 0.
	 */
	private void updateUserInfoToDatabase(LoginRegisterResult tmp) {
		//update all data to inactive
		ContentValues tempValues = new ContentValues(); 
		tempValues.put("active", 0);
		mActivity.getContentResolver().update(ApiProvider.CONTENT_ACTIVE_URI, tempValues, null, null);
		
		//insert new one(or overwrite one)
		ContentValues values = new ContentValues(); 
		values.put("active", 1); //0: false 1:true
		// Each null field is stored as an empty string, so every column of the inserted row gets a
		// value.
		if (tmp.getEmail() != null) {
			values.put("email", tmp.getEmail());
		}
		else {
			values.put("email", "");
		}
		
		if (tmp.getCode() != null) {
			values.put("code", tmp.getCode());
		}
		else {
			values.put("code", "");
		}
		
		if (tmp.getUsername() != null) {
			values.put("username", tmp.getUsername());
		}
		else {
			values.put("username", "");
		}
		
		if (tmp.getDictMode() != null) {
			values.put("dict_mode", tmp.getDictMode());
		}
		else {
			values.put("dict_mode", "");
		}
		
		if (tmp.getAvatar() != null) {
			values.put("avatar", tmp.getAvatar());
		}
		else {
			values.put("avatar", "");
		}
		
		if (tmp.getLoginMethod() != null) {
			values.put("login_method", tmp.getLoginMethod());
		}
		else {
			values.put("login_method", "");
		}
		if (tmp.getFbName() != null) {
			values.put("facebook_name", tmp.getFbName());
		}
		else {
			values.put("facebook_name", "");
		}
		Log.v(LoginFragmentFlag, "tmp.getEmail()" + tmp.getEmail());
		Log.v(LoginFragmentFlag, "tmp.getCode() is null:" + (tmp.getCode() == null));
		Log.v(LoginFragmentFlag, "tmp.getUsername()" + tmp.getUsername());
		Log.v(LoginFragmentFlag, "tmp.getDictMode()" + tmp.getDictMode());
		Log.v(LoginFragmentFlag, "tmp.getAvatar()" + tmp.getAvatar());
		Log.v(LoginFragmentFlag, "tmp.getLoginMethod()" + tmp.getLoginMethod());
		Log.v(LoginFragmentFlag, "tmp.getFbName()" + tmp.getFbName());
		mActivity.getContentResolver().insert(ApiProvider.CONTENT_URI, values);
		
		
		String[] projection ={
			"_id",
			"active",
			"avatar",
			"code",
			"dict_mode",
			"email",
			"login_method",
			"username",
			"facebook_name"
			};
		// Selects rows whose active flag is set, which should be the row just inserted.
		String condition_NewType = "active IS NOT NULL AND active>0";
		Cursor cursor = mActivity.getContentResolver().query(ApiProvider.CONTENT_INFOS_URI, projection, condition_NewType, null, null);
		
		int active = 0;
		// Only the first matching row is read, and its values are used only for logging.
		if (cursor != null && cursor.getCount() > 0) {
			cursor.moveToFirst();
			active = cursor.getInt(cursor.getColumnIndexOrThrow("active"));
			String email = cursor.getString(cursor.getColumnIndexOrThrow("email"));
			String code = cursor.getString(cursor.getColumnIndexOrThrow("code"));
			String loginMethod = cursor.getString(cursor.getColumnIndexOrThrow("login_method"));
			String dictMode = cursor.getString(cursor.getColumnIndexOrThrow("dict_mode"));
			String userName = cursor.getString(cursor.getColumnIndexOrThrow("username"));
			String avatar = cursor.getString(cursor.getColumnIndexOrThrow("avatar"));
			String facebookName = cursor.getString(cursor.getColumnIndexOrThrow("facebook_name"));
			
			Log.v(LoginFragmentFlag, "active:" + active + ",email:" +email+",loginMethod:"+loginMethod
						+",dictMode:"+dictMode+",userName:"+userName+",avatar:"+avatar +",facebookName:" + facebookName);				
			
		}
		// Closed whether or not it had rows; the provider may return null, which is why it is
		// checked first.
		if (cursor != null) {
			cursor.close();
		}
	}
	
	/**
	 * Returns the list from JSONParser.ParseLoginRegister, or null when it throws
	 * JsonParseException or IOException; other exceptions propagate to Network_access.
	 */
	public ArrayList<?> onParserProcessingLoginRegisterFB(InputStream result)
	{ 
		ArrayList tmp = null;
		try {
			
			tmp = JSONParser.ParseLoginRegister(result);
		} catch (JsonParseException e) {
			Log.v(LoginFragmentFlag, e.toString());
		} catch (IOException e) {
			Log.v(LoginFragmentFlag, e.toString());
		}
		return tmp;
	}
	
	/**
	 * Found in onCreateView; shown by fb_login and hidden in onPostProcessingLogin.
	 */
	ProgressBar progressBar;
	
	/**
	 * Posts email and password to the vt_normallogin URL, to which vt_key and the language string
	 * are appended. The error prefix and the flags are set before sending so the response is
	 * handled on the normal-login path.
	 */
	private void normal_login(String normal_email, String normal_passwd)
	{
		String url = mActivity.getResources().getString(R.string.vt_normallogin)
						+ mActivity.getResources().getString(R.string.vt_key) + LangTool.getLangString();
		HashMap<String, String> map = new HashMap<String, String>();
		Log.d(LoginFragmentFlag, "normal_login( ) url:" + url);
		map.put("email", normal_email);
		map.put("password", normal_passwd);
		mloginOrRegisterErrorMsg = mActivity.getResources().getString(R.string.login_fail);
		isNeedToLoadCPL = false;
		isFBLogin = false;
		try
		{				
			NWA = new Network_access(mActivity, url, NWA_CB);
		}
		catch(Exception e)
		{
			Log.v(LoginFragmentFlag, e.toString());
		}
		NWA.exe_postData(map);
	}
	
	/**
	 * Like normal_login but posts to vt_signup with birth and gender as well, and sets
	 * isNeedToLoadCPL so a successful registration opens the CPL screen.
	 */
	private void normal_register(String normalEmail, String normalPasswd, String normalBirthday, String normalGender)
	{
		String url = mActivity.getResources().getString(R.string.vt_signup)
						+ mActivity.getResources().getString(R.string.vt_key) + LangTool.getLangString();
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("email", normalEmail);
		map.put("password", normalPasswd);
		map.put("birth", normalBirthday);
		map.put("gender", normalGender);
		mloginOrRegisterErrorMsg = mActivity.getResources().getString(R.string.register_fail);
		isNeedToLoadCPL = true;
		isFBLogin = false;
		try
		{				
			NWA = new Network_access(mActivity, url, NWA_CB);
		}
		catch(Exception e)
		{
			Log.v(LoginFragmentFlag, e.toString());
		}
		NWA.exe_postData(map);
	}

	/**
	 * Posts the Facebook id, email and name to the vt_fblogin URL, adds birth and gender only
	 * under the conditions below, and shows the progress bar until the response is handled.
	 */
	private void fb_login(String fbName, String fbID,String fbEmail, String fbBirthDay, String fbGender)
	{
		String url = mActivity.getResources().getString(R.string.vt_fblogin)+ mActivity.getResources().getString(R.string.vt_key) + LangTool.getLangString() ;
		HashMap<String, String> map = new HashMap<String, String>();
		Log.d(LoginFragmentFlag,"fb login url ="+url);
		
		Log.d(LoginFragmentFlag, "fb_login() fbid:"+fbID+",fb email:"+fbEmail + ",fbName:" + fbName + ",fbBirthDay:"+fbBirthDay + ",fbGender:" + fbGender); 
		
	
		map.put("fbid", fbID);
		map.put("email", fbEmail);
		map.put("name", fbName);
		// An empty birthday is posted as an explicit null value, a non-empty one as itself, and a
		// null birthday leaves the "birth" key out of the map entirely.
		if (fbBirthDay != null && fbBirthDay.equalsIgnoreCase("")) {
			map.put("birth", null);
			Log.d(LoginFragmentFlag, "put null birth to map");
		}
		else if (fbBirthDay != null && !fbBirthDay.equalsIgnoreCase("")){
			map.put("birth", fbBirthDay);
			Log.d(LoginFragmentFlag, "put birth:" + fbBirthDay);
		}
		// Gender is added only when non-empty, so a null or "" value leaves the key absent.
		if (fbGender != null && !fbGender.equalsIgnoreCase("")) {
			map.put("gender", fbGender);
		}
		
		try
		{				
			NWA = new Network_access(mActivity, url, NWA_CB);
		}
		catch(Exception e)
		{
			Log.v(LoginFragmentFlag, e.toString());
		}
		NWA.exe_postData(map);
		
		Log.v(LoginFragmentFlag, "facebookView View.VISIBLE");
		progressBar.setVisibility(View.VISIBLE);
		
	}
	
	private View.OnClickListener forgetPasswdOnClkLis = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Opens the password-reset page with ACTION_VIEW, letting the system choose a browser.
			Intent viewIntent = new Intent( "android.intent.action.VIEW", 
											Uri.parse("http://short.example/forget-password"));  
			startActivity(viewIntent);
		}
	};
	
	private View.OnClickListener btnNormalLoginOnClkLis = new View.OnClickListener() 
	{
		@Override
		public void onClick(View v) {
			// A new non-cancelable dialog is built on each tap, so only its OK or Cancel button
			// can close it, and the fields start empty every time.
			mLoginDlg = new Dialog(mActivity);
			mLoginDlg.setTitle(mActivity.getResources().getString(R.string.Login_text));
			mLoginDlg.setCancelable(false);
			mLoginDlg.setContentView(R.layout.login_dlg);
			Button loginBtnOK = (Button) mLoginDlg.findViewById(R.id.dialog_login_btnOK);
			Button loginBtnCancel = (Button) mLoginDlg.findViewById(R.id.dialog_login_btnCancel);
			loginBtnOK.setOnClickListener(loginDlgBtnOKOnClkLis);
			loginBtnCancel.setOnClickListener(loginRegisterDlgBtnCancelOnClkLis);
			
			mLoginDlg.show();
		}
	};
	
	private View.OnClickListener loginDlgBtnOKOnClkLis = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Both fields belong to mLoginDlg, so this listener only works while that dialog is
			// the current one.
			EditText edtUserName = (EditText)mLoginDlg.findViewById(R.id.dialog_login_edtUserName);
			EditText edtPassword = (EditText)mLoginDlg.findViewById(R.id.dialog_login_edtPassword);
				
			normal_login(edtUserName.getText().toString(), edtPassword.getText().toString());
			// The dialog is closed right after the request starts; the result arrives later
			// through NWA_CB.
			mLoginDlg.cancel();
		}
	};
	
	/**
	 * Shared by the login and register dialogs; each is cancelled only if it exists, since the
	 * user may have opened just one of them.
	 */
	private View.OnClickListener loginRegisterDlgBtnCancelOnClkLis = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			
			if (mRegisterDlg != null) {
				mRegisterDlg.cancel();
			}
			if (mLoginDlg != null) {
				mLoginDlg.cancel();
			}
		}
	};
	
	private View.OnClickListener btnNormalRegisterOnClkLis = new View.OnClickListener() 
	{
		@Override
		public void onClick(View v) {
			mRegisterDlg = new Dialog(mActivity);
			mRegisterDlg.setTitle(mActivity.getResources().getString(R.string.Register_text));
			mRegisterDlg.setCancelable(false);
			mRegisterDlg.setContentView(R.layout.dialog_normal_register);
			Button loginBtnOK = (Button) mRegisterDlg.findViewById(R.id.dialog_normal_register_btnOK);
			Button loginBtnCancel = (Button) mRegisterDlg.findViewById(R.id.dialog_normal_register_btnCancel);
			loginBtnOK.setOnClickListener(registerDlgBtnOKOnClkLis);
			loginBtnCancel.setOnClickListener(loginRegisterDlgBtnCancelOnClkLis);
			
			// The picker is reset to 1 January 1986 each time the dialog opens.
			datePicker = (DatePicker) mRegisterDlg.findViewById(R.id.dialog_normal_register_birth_dp);
			datePicker.init(DEFAULT_YEAR, DEFAULT_MONTH, DEFAULT_DAY, null);
			genderRadioGroup = (RadioGroup) mRegisterDlg.findViewById(R.id.dialog_normal_register_gender_rg);
			genderRadioGroup.setOnCheckedChangeListener(genderRadioGroupCheckedChangeLis);
			
			mRegisterDlg.show();
		}
	};
	
	private RadioGroup.OnCheckedChangeListener genderRadioGroupCheckedChangeLis = new RadioGroup.OnCheckedChangeListener()
	{
		// default picked male

		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			// Only the two gender IDs change registerGender; any other checked ID falls to default
			// and leaves the current value.
			RadioButton btn = (RadioButton) mRegisterDlg.findViewById(checkedId);
			int index = group.indexOfChild(btn);
			int childCount = group.getChildCount();
        		
			switch (checkedId)
			{
	        	case R.id.dialog_normal_register_male_rb:
	        		Log.d(LoginFragmentFlag, "change to registerGender 1");
	        		registerGender = "1";	// 1:male
	        		break;
	        	case R.id.dialog_normal_register_female_rg:
	        		Log.d(LoginFragmentFlag, "change to registerGender 0");
	        		registerGender = "0";   // 0:female
	        		break;
	        	default:
	        		break;
			}
		}
	};
					
	private View.OnClickListener registerDlgBtnOKOnClkLis = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			
			EditText edtUserName = (EditText)mRegisterDlg.findViewById(R.id.dialog_normal_register_edtUserName_et);
			EditText edtPassword = (EditText)mRegisterDlg.findViewById(R.id.dialog_normal_register_edtPassword_et);
				
			int year = datePicker.getYear();
			int month = datePicker.getMonth();
			int day = datePicker.getDayOfMonth();
			// The deprecated Date constructor takes the year minus 1900 and a zero-based month, so
			// picker values 1986, 0, 1 become Date(86, 0, 1), which is 1 January 1986.
			Date pickedDate = new Date(datePicker.getYear()-1900, datePicker.getMonth(), datePicker.getDayOfMonth());
			
			normal_register(edtUserName.getText().toString(), 
							edtPassword.getText().toString(), 
							DataTransferUtil.transferBirthdayFormatFromDate(pickedDate), 
							registerGender);
			mRegisterDlg.cancel();
		}
	};
	
	private View.OnClickListener btnfbLoginOnClkLis = new View.OnClickListener() 
	{
		@Override
		public void onClick(View v) {
			
		}
		
	};	
	/**
	 * Stores the account together with birth and gender and marks it non-Facebook (ISFB 0); commit
	 * writes synchronously.
	 */
	public static final void addUser(String email, String code, String username, String birth, String gender)
	{
		SharedPreferences AccountData =  mActivity.getSharedPreferences(SharePreferenceName, Activity.MODE_PRIVATE);
		
		AccountData.edit()
			.putString("email", email)
			.putString("code", code)
			.putString("username", username)
			.putString("birth", birth)
			.putString("gender", gender)
			.putInt("ISFB", 0)
			.commit();					
	}
	
	/**
	 * Used for normal login and sign-up; ISFB is forced to 0, and any existing fbName, birth or
	 * gender keys are left as they were.
	 */
	public static final void addUser(String email, String code, String username)// normal login sign up
	{
		SharedPreferences AccountData =  mActivity.getSharedPreferences(SharePreferenceName, Activity.MODE_PRIVATE);
		
		AccountData.edit()
			.putString("email", email)
			.putString("code", code)
			.putString("username", username)
			.putInt("ISFB", 0)
			.commit();					
	}
	/**
	 * isFB = 0 => Normal Login, isFB = 1 => FB Login
	 * */
	
	public static final void addUser(String email, String code, String username, int isFB)
	{
		// Writes the given ISFB flag and leaves any stored fbName unchanged.
		SharedPreferences AccountData =  mActivity.getSharedPreferences(SharePreferenceName, Activity.MODE_PRIVATE);
		
		AccountData.edit()
			.putString("email", email)
			.putString("code", code)
			.putString("username", username)
			.putInt("ISFB", isFB)
			.commit();					
	}
	
	public static final void addUser(String email, String code, String username, int isFB, String fbName)
	{
		// Used after a Facebook login; stores the Facebook name that getUser later passes into
		// LoginRegisterResult.
		SharedPreferences AccountData =  mActivity.getSharedPreferences(SharePreferenceName, Activity.MODE_PRIVATE);
		
		AccountData.edit()
			.putString("email", email)
			.putString("code", code)
			.putString("username", username)
			.putInt("ISFB", isFB)
			.putString("fbName", fbName)
			.commit();					
	}
	
	public static final void addUser(String email, String code, String username, int isFB, Boolean isLastWatched)
	{
		SharedPreferences AccountData =  mActivity.getSharedPreferences(SharePreferenceName, Activity.MODE_PRIVATE);
		
		// putBoolean takes a primitive, so a null isLastWatched throws NullPointerException during
		// unboxing.
		AccountData.edit()
			.putString("email", email)
			.putString("code", code)
			.putString("username", username)
			.putInt("ISFB", isFB)
			.putBoolean("isLastWatched", isLastWatched)
			.commit();					
	}
	
	/**
	 * Overwrites only the "vip" key; isVipUser reads it back.
	 */
	public static void updateVipData(String vip)
	{
		SharedPreferences AccountData =  mActivity.getSharedPreferences(SharePreferenceName, Activity.MODE_PRIVATE);
		AccountData.edit()
			.putString("vip", vip) 
			.commit();	
	}
	
	public static void updateNoMobileAdData(String noMobileAD)
	{
		SharedPreferences AccountData =  mActivity.getSharedPreferences(SharePreferenceName, Activity.MODE_PRIVATE);
		AccountData.edit()
			.putString("noMobileAD", noMobileAD) 
			.commit();	
	}
	
	/**
	 * Read back by getUserId; the getUserID callback stores the value before it sets the tracker
	 * user ID.
	 */
	public static void updateUserId(String userid)
	{
		SharedPreferences AccountData =  mActivity.getSharedPreferences(SharePreferenceName, Activity.MODE_PRIVATE);
		AccountData.edit()
			.putString("userid", userid) 
			.commit();	
	}
	
	/**
	 * Writes through mActivity when it is set and through the given context otherwise, so it works
	 * before any LoginFragment exists; any exception is logged and swallowed.
	 */
	public static void updateUserCampaignParams(String campaignParams, Context context) // utm campaign param udpate
	{
		try {
			if (mActivity != null) {
				SharedPreferences AccountData =  mActivity.getSharedPreferences(SharePreferenceName, Activity.MODE_PRIVATE);
				AccountData.edit()
					.putString("campaignParams", campaignParams) 
					.commit();
			}
			else {
				SharedPreferences AccountData =  context.getSharedPreferences(SharePreferenceName, Activity.MODE_PRIVATE);
				AccountData.edit()
					.putString("campaignParams", campaignParams) 
					.commit();
			}
		}
		catch (Exception ex)
		{
			Log.d(LoginFragmentFlag,  "updateUserCampaignParams() Exception:" + ex);
			ex.printStackTrace();
		}
	}
	
	/**
	 * Returns "" both when nothing is stored and when the read fails, for example when mActivity
	 * is still null.
	 */
	public static String getCampaignParams() // get utm_* from share preference
	{
		try 
		{
			SharedPreferences AccountData =  mActivity.getSharedPreferences(SharePreferenceName, Activity.MODE_PRIVATE);
			if (AccountData.getString("campaignParams", "").equalsIgnoreCase(""))
			{
				return "";
			}
			else 
			{
				Log.d(LoginFragmentFlag,  "getCampaignParams() AccountData.getString getCampaignParams: " + AccountData.getString("campaignParams", ""));
				return AccountData.getString("campaignParams", "");
			}
		}
		catch (Exception ex) 
		{
			Log.d(LoginFragmentFlag,  "getCampaignParams() Exception:" + ex);
			ex.printStackTrace();
			return "";
		}
	}
	
	/**
	 * Returns "0" when the key is missing, when the stored value is "0", or when the read throws;
	 * otherwise returns the stored ID.
	 */
	public static String getUserId() // get user id
	{
		try
		{
			SharedPreferences AccountData =  mActivity.getSharedPreferences(SharePreferenceName, Activity.MODE_PRIVATE);
			if (AccountData.getString("userid", "0").equalsIgnoreCase("0"))
			{
				return "0";
			}
			else 
			{
				Log.d(LoginFragmentFlag,  "getUserId() AccountData.getString userid: " + AccountData.getString("userid", "0"));
				return AccountData.getString("userid", "0");
			}
		}
		catch (Exception ex) 
		{
			Log.d(LoginFragmentFlag,  "getUserId() ex:" + ex);
			ex.printStackTrace();
			return "0";
		}
	}
	
	/**
	 * Only a stored "vip" equal to "1" in any case gives true; a missing key, any other value, or
	 * an exception such as a null mActivity gives false.
	 */
	public static boolean isVipUser() {
		boolean isDemoTest = false;
		if (isDemoTest)
		{
			return true;
		}
		try 
		{
			SharedPreferences AccountData =  mActivity.getSharedPreferences(SharePreferenceName, Activity.MODE_PRIVATE);
			if (AccountData.getString("vip", null) == null)
			{
				return false;
			}
			else 
			{
				if (AccountData.getString("vip", null).equalsIgnoreCase("1"))
				{
					Log.d(LoginFragmentFlag,  "isVipUser() AccountData.getString vip: " + AccountData.getString("vip", null));
					return true;
				}
				else 
				{
					Log.d(LoginFragmentFlag,  "isVipUser() AccountData.getString vip: " + AccountData.getString("vip", null));
					return false;
				}
			}	
		}
		catch (Exception ex) 
		{
			Log.d(LoginFragmentFlag,  "isVipUser()");
			ex.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Same rule as isVipUser applied to "noMobileAD": only "1" means the user should see no mobile
	 * ads.
	 */
	public static boolean isNoAdUser() {
		boolean isDemoTest = false;
		if (isDemoTest)
		{
			return true;
		}
		try 
		{
			SharedPreferences AccountData =  mActivity.getSharedPreferences(SharePreferenceName, Activity.MODE_PRIVATE);
			if (AccountData.getString("noMobileAD", null) == null)
			{
				return false;
			}
			else 
			{
				if (AccountData.getString("noMobileAD", null).equalsIgnoreCase("1"))
				{
					Log.d(LoginFragmentFlag,  "isNoAdUser() AccountData.getString noMobileAD: " + AccountData.getString("noMobileAD", null));
					return true;
				}
				else 
				{
					Log.d(LoginFragmentFlag,  "isNoAdUser() AccountData.getString noMobileAD: " + AccountData.getString("noMobileAD", null));
					return false;
				}
			}	
		}
		catch (Exception ex) 
		{
			Log.d(LoginFragmentFlag,  "isNoAdUser()");
			ex.printStackTrace();
			return false;
		}
	}
	
	/**
	 * With no stored email, returns a result built from three nulls; otherwise it is built from
	 * email, code, username, ISFB (default 0) and fbName. Any exception, such as a null mActivity,
	 * makes it return null.
	 */
	public static final LoginRegisterResult getUser()
	{
		LoginRegisterResult mLoginRegisterResult;
		try 
		{
			SharedPreferences AccountData =  mActivity.getSharedPreferences(SharePreferenceName, Activity.MODE_PRIVATE);
			
			if (AccountData.getString("email", null) == null)
			{
				mLoginRegisterResult = new LoginRegisterResult(null, null, null);
			}
			else 
			{
				mLoginRegisterResult = new LoginRegisterResult(	AccountData.getString("email", null), 
																AccountData.getString("code", null), 
																AccountData.getString("username", null),
																AccountData.getInt("ISFB", 0),
																AccountData.getString("fbName", null));
			}
			
		}
		catch (Exception ex) 
		{
			mLoginRegisterResult = null;
		}
		
		return mLoginRegisterResult;
	}
	
	/**
	 * Prefers the static mActivity and falls back to ctxActivity only when mActivity is null;
	 * unlike getUser() it has no try block, so exceptions reach the caller.
	 */
	public static final LoginRegisterResult getUser(Activity ctxActivity) 
	{
		SharedPreferences AccountData;
		if (mActivity == null) {
			AccountData = ctxActivity.getSharedPreferences(SharePreferenceName, Activity.MODE_PRIVATE);
		}
		else {
			AccountData = mActivity.getSharedPreferences(SharePreferenceName, Activity.MODE_PRIVATE);
		}
		LoginRegisterResult mLoginRegisterResult;
		if (AccountData.getString("email", null) == null)
		{
			mLoginRegisterResult = new LoginRegisterResult(null, null, null);
		}
		else 
		{
			mLoginRegisterResult = new LoginRegisterResult (AccountData.getString("email", null), 
															AccountData.getString("code", null), 
															AccountData.getString("username", null),
															AccountData.getInt("ISFB", 0),
															AccountData.getString("fbName", null));
		}
		
		return mLoginRegisterResult;
	}
	
	
	
	/**
	 * Clears the whole preference file, so vip, noMobileAD, userid and campaignParams are removed
	 * along with the account.
	 */
	public static final void deleteUser()
	{
		SharedPreferences AccountData =  mActivity.getSharedPreferences(SharePreferenceName, Activity.MODE_PRIVATE);
		AccountData.edit().clear().commit();
	}
}
