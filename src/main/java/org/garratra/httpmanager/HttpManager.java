/*
 * Sends the app's server calls as Volley requests, one public method per call. Each method builds
 * a URL, takes success and error listeners from private factory methods, sets a retry policy and
 * adds the request to VolleySingleton's queue. It returns at once, and the caller's listener
 * interface receives the result later. JSON replies are parsed into the Gson classes by
 * GsonRequest or MultipartGsonObjectRequest, while string requests pass the body through unparsed.
 * getUserID and getVIP first read the logged-in user from LoginFragment and send nothing unless
 * its result is "true".
 */
package org.garratra.httpmanager;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.StringRequest;

import java.io.File;

import org.garratra.httpmanager.Listener.CheckCaptionRecordingFileListener;
import org.garratra.httpmanager.Listener.GetGouponListener;
import org.garratra.httpmanager.Listener.GetNotificationListener;
import org.garratra.httpmanager.Listener.GetUserIDListener;
import org.garratra.httpmanager.Listener.GetUserProfileListener;
import org.garratra.httpmanager.Listener.GetYoutubeFunctionListener;
import org.garratra.httpmanager.Listener.SetNoMobileAdListener;
import org.garratra.httpmanager.Listener.UploadFileListener;
import org.garratra.httpmanager.gsonclass.GsonCheckCpationRecordFileResult;
import org.garratra.httpmanager.gsonclass.GsonCouponContainer;
import org.garratra.httpmanager.gsonclass.GsonNotificationContainer;
import org.garratra.httpmanager.gsonclass.GsonUploadRecordFileResult;
import org.garratra.httpmanager.gsonclass.GsonUserID;
import org.garratra.httpmanager.gsonclass.GsonUserProfile;
import org.garratra.jsonclass.LoginRegisterResult;
import org.garratra.login.LoginFragment;
import org.garratra.midalia.R;
import org.garratra.volley.toolbox.GsonRequest;
import org.garratra.volley.toolbox.MultipartGsonObjectRequest;
import org.garratra.volley.toolbox.VolleySingleton;

/**
 * This class builds Volley requests and adds them to the shared queue from VolleySingleton.
 * Success results reach the given listener with true, and a failed request reaches it with false
 * and no result. Only getUserID's error listener just logs.
 */
public class HttpManager {
	
	private static final String TAG = "HttpManager";
	
	public HttpManager(){
		
	}
	
	/**
	 * Neither constructor nor init stores its arguments, so the instance holds no state and each
	 * request method takes its own Context to reach the queue and resources.
	 */
	public HttpManager(Context context){
		
	}
	
	public void init(Context context, String fbUserID){
		
	}

	/**
	 * A GET to the URL exactly as the caller gives it.
	 */
	public void setNoMobileAD(Context mContext, String url,
			SetNoMobileAdListener setNoMobileAdListener) {
	
		String urlLink =url;
		
		// The lambda turns a Volley error into onResult(false, null) on the caller's listener.
		StringRequest mySetNoMobileAdReq = new StringRequest(Request.Method.GET, urlLink,
                createNoMobileAdReqSuccessListener(setNoMobileAdListener),
                createGetGouponReqErrorListener(() -> setNoMobileAdListener.onResult(false, null)));
		// The first timeout is 6 s with 2 retries, and the timeout doubles on each retry. That
		// allows up to 6+12+24 = 42 s before the failure is reported.
		mySetNoMobileAdReq.setRetryPolicy(new DefaultRetryPolicy(
				6000,
                 2,
                 DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
	    	
	    VolleySingleton.getInstance(mContext).getRequestQueue().add(mySetNoMobileAdReq);
	    

		
	}

	/**
	 * The raw response string is passed through as is. Only a failed request gives false.
	 */
	private Response.Listener<String> createNoMobileAdReqSuccessListener(final SetNoMobileAdListener setNoMobileAdListener) {
		return new Response.Listener<String>() {
        @Override
        public void onResponse(String response) {

            	if (setNoMobileAdListener != null){
            		setNoMobileAdListener.onResult(true, response);
            	}
            }
        
    };
}

	/**
	 * Sends recordFile in a multipart request to urlString and parses the JSON reply into
	 * GsonUploadRecordFileResult.
	 */
	public void uploadRecordFile(Context mcontext, String urlString,File recordFile,
			final UploadFileListener uploadFileListener) {
		MultipartGsonObjectRequest<GsonUploadRecordFileResult> uploadFileResuest = 
		new MultipartGsonObjectRequest<GsonUploadRecordFileResult>(
                urlString, 
                GsonUploadRecordFileResult.class, 
                createGetUploadRecordReqSuccessListener(uploadFileListener),
                createNotificationReqErrorListener(() -> uploadFileListener.onResult(false)),
                recordFile
                );

		// With one retry and the timeout doubling, the failure is reported after up to 10+20 = 30
		// s, and a retry sends the whole file again.
		uploadFileResuest.setRetryPolicy(new DefaultRetryPolicy(
				10000, //10 seconds
                 1,//retry times
                 DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		
		// The tag lets the queue cancel all pending uploads with one cancelAll call.
		uploadFileResuest.setTag("uploadRecordFile");
		VolleySingleton.getInstance(mcontext).getRequestQueue().add(uploadFileResuest);
		
	}

	private Response.Listener<GsonUploadRecordFileResult> createGetUploadRecordReqSuccessListener(
			final UploadFileListener uploadFileListener) {
		return new Response.Listener<GsonUploadRecordFileResult>() {
            @Override
            public void onResponse(GsonUploadRecordFileResult response) {

            	Log.d(TAG, "UploadFileListener response :"+response.toString());
            	
            	// True needs both a listener and a success field equal to "1", ignoring case; a
            	// reply such as "0" or "true" takes the false branch.
            	if (uploadFileListener != null && response.getSuccess().equalsIgnoreCase("1")){
            		uploadFileListener.onResult(true);
            		Log.d(TAG, "uploadFileListener.onResult(true)");
            	}
            	else{
            		if (uploadFileListener != null){
            			uploadFileListener.onResult(false);
            		}
            		Log.d(TAG, "uploadFileListener.onResult(false)");
            	}
            }

			
        };
	}

	/**
	 * A GET to the caller's URL whose JSON reply is parsed into GsonCheckCpationRecordFileResult.
	 */
	public void checkCaptionOnSever(Context mContext, String urlString,
			final CheckCaptionRecordingFileListener checkCaptionRecordingFileListener) {

		GsonRequest<GsonCheckCpationRecordFileResult> checkCaptionReq= 
		new GsonRequest<GsonCheckCpationRecordFileResult>(
                Request.Method.GET, 
                urlString, 
                GsonCheckCpationRecordFileResult.class, 
                createcheckCaptionReqSuccessListener(checkCaptionRecordingFileListener),
                createNotificationReqErrorListener(() -> checkCaptionRecordingFileListener.onResult(false)));
				Log.e(TAG, "checkCaptionOnSever url:" + urlString);
		// One retry with doubling allows up to 7+14 = 21 s before the false result.
		checkCaptionReq.setRetryPolicy(new DefaultRetryPolicy(
				7000,
                 1,
                 DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		
		checkCaptionReq.setTag("checkCaptionOnSever");
		VolleySingleton.getInstance(mContext).getRequestQueue().add(checkCaptionReq);
		
	}

	private Response.Listener<GsonCheckCpationRecordFileResult> createcheckCaptionReqSuccessListener(
			final CheckCaptionRecordingFileListener checkCaptionRecordingFileListener) {
		return new Response.Listener<GsonCheckCpationRecordFileResult>() {
            @Override
            public void onResponse(GsonCheckCpationRecordFileResult response) {

            	Log.d(TAG, "CheckCaptionRecordingFileListener response :"+response.toString());
            	
            	// Same rule as the upload: only a success field of "1", ignoring case, counts as
            	// true.
            	if (checkCaptionRecordingFileListener != null && response.getSuccess().equalsIgnoreCase("1")){
            		checkCaptionRecordingFileListener.onResult(true);
            		Log.d(TAG, "checkCaptionRecordingFileListener.onResult(true)");
            	}
            	else{
            		if (checkCaptionRecordingFileListener != null){
            			checkCaptionRecordingFileListener.onResult(false);
            		}
            		Log.d(TAG, "checkCaptionRecordingFileListener.onResult(false)");
            	}
            }

			
        };
	}


	/**
	 * Fetches the latest message from a fixed URL; no Context resources are used except to reach
	 * the queue.
	 */
	public void getNotification(Context mContext,
			final GetNotificationListener getNotificationListener) {
		final String getNotificationUri="http://api.app.example/mobile_message/get_last_message?format=json&apikey=YOUR_API_KEY&always_show=1";
		GsonRequest<GsonNotificationContainer> getWordReq = 
		new GsonRequest<GsonNotificationContainer>(
                Request.Method.GET, 
                getNotificationUri, 
                GsonNotificationContainer.class, 
                createGetNotificationReqSuccessListener(getNotificationListener),
                createNotificationReqErrorListener(() -> getNotificationListener.onResult(false, null)));
				Log.e(TAG, "getNotification:" + getNotificationUri);
				// One retry with doubling allows up to 7+14 = 21 s before failure.
				getWordReq.setRetryPolicy(new DefaultRetryPolicy(
						7000,
						1,
						DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		getWordReq.setTag("getNotification");
		VolleySingleton.getInstance(mContext).getRequestQueue().add(getWordReq);
		
	}

	private Response.Listener<GsonNotificationContainer> createGetNotificationReqSuccessListener(
			final GetNotificationListener getNotificationListener) {
		return new Response.Listener<GsonNotificationContainer>() {
            @Override
            public void onResponse(GsonNotificationContainer response) {

            	Log.d(TAG, "response :"+response.toString());
            	
            	if (getNotificationListener != null){
            		// The whole container is handed over unchecked; the caller must inspect its
            		// contents.
            		getNotificationListener.onResult(true, response);
            	}
            }

			
        };
	}
	
	/**
	 * This is shared by the upload, caption check and notification requests. It logs and runs
	 * onFailure, which gives the caller's listener false (the notification listener with no container).
	 */
	private Response.ErrorListener createNotificationReqErrorListener(final Runnable onFailure) {
		return new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
        	 Log.d(TAG, "error response :"+error);
        	 onFailure.run();
        }
    };
}

	/**
	 * Fetches from a server on port 1337, passing youtubeUrl as a query value.
	 */
	public void getYoutubeFunction(Context mcontext,String youtubeUrl, 
			final GetYoutubeFunctionListener getYoutubeFunctionListener) {
		// youtubeUrl is appended as it is, so any characters it has that need escaping must
		// already be escaped by the caller.
		String uriGetYutubeFunction="http://api.app.example:1337/?url="+youtubeUrl;
		
		StringRequest myYoutubeReq = new StringRequest(Request.Method.GET,uriGetYutubeFunction ,
                createMyReqSuccessListener(getYoutubeFunctionListener),
                createGetGouponReqErrorListener(() -> getYoutubeFunctionListener.onResult(false, null)));
		// Same policy as setNoMobileAD: up to 6+12+24 = 42 s before the false result.
		myYoutubeReq.setRetryPolicy(new DefaultRetryPolicy(
				6000,
                 2,
                 DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
	    VolleySingleton.getInstance(mcontext).getRequestQueue().add(myYoutubeReq);
		
	}
	

	private Response.Listener<String> createMyReqSuccessListener(
			final GetYoutubeFunctionListener getYoutubeFunctionListener) {
		return new Response.Listener<String>() {
        @Override
        public void onResponse(String response) {

            	if (getYoutubeFunctionListener != null){
            		// The raw response string is forwarded; the listener does its own parsing.
            		getYoutubeFunctionListener.onResult(true, response);
            	}
            }

			
        };
	}
	
	public void getUserID(Context mContext,final GetUserIDListener getUserIDListener){
		
		LoginRegisterResult  mLoginRegisterResult= LoginFragment.getUser();
	      // Any login result other than "true", ignoring case, ends here: no request is sent and
	      // the listener is never called.
	      if (mLoginRegisterResult.getResult().compareToIgnoreCase("true")!=0)
	      {
	    	 Log.d(TAG, "getUserID() mLoginRegisterResult fail");  
	      }
	      else
	      {
		      // The URL is the vt_user_id resource, then the vt_vip_user_profile_key resource,
		      // then the user's email and code as query values.
		      String uriGetUserID=mContext.getResources().getString(R.string.vt_user_id)+
					mContext.getResources().getString(R.string.vt_vip_user_profile_key)+"email="+mLoginRegisterResult.getEmail()+"&code="+mLoginRegisterResult.getCode();

		     Log.d(TAG, "getUserID() url:"+mContext.getResources().getString(R.string.vt_user_id));
		     GsonRequest<GsonUserID> getUserReq= 
		 		new GsonRequest<GsonUserID>(
						Request.Method.GET, 
						uriGetUserID, 
		     			GsonUserID.class, 
		                createGetUserIDReqSuccessListener(getUserIDListener),
		                createGetUserIDReqErrorListener());

		     getUserReq.setTag("getUserID");
		     // Two retries with doubling allow up to 10+20+40 = 70 s before Volley gives up.
		     getUserReq.setRetryPolicy(new DefaultRetryPolicy(
				10000,
				2,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
			 );

		     VolleySingleton.getInstance(mContext).getRequestQueue().add(getUserReq);
	      }
	}
	
	private Response.Listener<GsonUserID> createGetUserIDReqSuccessListener(
			final GetUserIDListener getUserIDListener) {
		return new Response.Listener<GsonUserID>() {
            	@Override
		public void onResponse(GsonUserID response) {

            	Log.d(TAG, "response :"+response.toString());
            	
            	if (getUserIDListener != null){
            		getUserIDListener.onResult(true, response); 
            	}
            }

			
        };
	}
	private Response.ErrorListener createGetUserIDReqErrorListener() {
		return new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
        	Log.d(TAG, "error response :"+error);
        }
    };
}
	
	/**
	 * Uses the same login check as getUserID: if the result is not "true", nothing is sent and no
	 * callback runs, but a failed request does reach the listener with false.
	 */
	public void getVIP(Context mContext, final GetUserProfileListener getUserProfileListener) {
		LoginRegisterResult  mLoginRegisterResult= LoginFragment.getUser();
	      if (mLoginRegisterResult.getResult().compareToIgnoreCase("true")!=0)
	      {
	    	 Log.d(TAG, "getVIP() mLoginRegisterResult fail");  
	      }
	      else
	      {
		      // Built like the user ID URL, with vt_vip_user_profile in front of the same key
		      // resource.
		      String uriGetVIP=mContext.getResources().getString(R.string.vt_vip_user_profile)+
					mContext.getResources().getString(R.string.vt_vip_user_profile_key)+"email="+mLoginRegisterResult.getEmail()+"&code="+mLoginRegisterResult.getCode();

		     Log.d(TAG, "getVIP() url:"+mContext.getResources().getString(R.string.vt_vip_user_profile));
		     GsonRequest<GsonUserProfile> getVIPReq= 
		 		new GsonRequest<GsonUserProfile>(
						Request.Method.GET, 
						uriGetVIP, 
		     			GsonUserProfile.class, 
		                createGetVIPReqSuccessListener(getUserProfileListener),
		                createGetGouponReqErrorListener(() -> getUserProfileListener.onResult(false, null)));

		     getVIPReq.setTag("getVIP");
		     // Up to 10+20+40 = 70 s before the false result.
		     getVIPReq.setRetryPolicy(new DefaultRetryPolicy(
				10000,
				2,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		     VolleySingleton.getInstance(mContext).getRequestQueue().add(getVIPReq);
	      }

	}
	
	private Response.Listener<GsonUserProfile> createGetVIPReqSuccessListener(
			final GetUserProfileListener getUserProfileListener) {
		return new Response.Listener<GsonUserProfile>() {
            	@Override
		public void onResponse(GsonUserProfile response) {

            	Log.d(TAG, "response :"+response.toString());
            	
            	if (getUserProfileListener != null){
            		getUserProfileListener.onResult(true, response); 
            	}
            }

			
        };
	}

	/**
	 * Fetches the coupon list from a fixed URL and parses it into GsonCouponContainer.
	 */
	public void getGoupon(Context mContext,
			final GetGouponListener getGouponListener) {
		final String uriGetGoupon="http://api.app.example/coupons?apikey=YOUR_API_KEY&format=json";
		GsonRequest<GsonCouponContainer> getCouponReq = 
		new GsonRequest<GsonCouponContainer>(
                Request.Method.GET, 
                uriGetGoupon, 
                GsonCouponContainer.class, 
                createGetGouponReqSuccessListener(getGouponListener),
                createGetGouponReqErrorListener(() -> getGouponListener.onResult(false, null)));
				Log.e(TAG, "uriGetGoupon:" + uriGetGoupon);
		getCouponReq.setTag("getGoupon");
		// The longest first timeout here: one retry with doubling allows up to 13+26 = 39 s.
		getCouponReq.setRetryPolicy(new DefaultRetryPolicy(
				13000,
                 1,
                 DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		VolleySingleton.getInstance(mContext).getRequestQueue().add(getCouponReq);
	}
	
	private Response.Listener<GsonCouponContainer> createGetGouponReqSuccessListener(
			final GetGouponListener getGouponListener) {
		return new Response.Listener<GsonCouponContainer>() {
            @Override
            public void onResponse(GsonCouponContainer response) {

            	Log.d(TAG, "response :"+response.toString());
            	
            	if (getGouponListener != null){
            		// The container is passed as parsed; an empty list still counts as success.
            		getGouponListener.onResult(true, response);
            	}
            }

			
        };
	}
	
	
	/**
	 * This is shared by setNoMobileAD, getYoutubeFunction, getVIP and getGoupon. It logs and runs
	 * onFailure, which gives the caller's listener false with no result.
	 */
	private Response.ErrorListener createGetGouponReqErrorListener(final Runnable onFailure) {
		return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            	Log.d(TAG, "error response :"+error);
            	onFailure.run();
            }
        };
    }
	
	
	/**
	 * Returns VolleySingleton's image loader, so images use the same Volley setup as the requests
	 * above.
	 */
	public ImageLoader getImageLoader(Context mContext) {
		  
	        return VolleySingleton.getInstance(mContext).getImageLoader();
		
	}

	
}
