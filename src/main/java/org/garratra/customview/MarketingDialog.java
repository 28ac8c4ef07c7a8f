/*
 * Collects a name and a mobile number in a dialog, checks them on the device, and posts them
 * together with the logged-in user's email and code. The constructor inflates the layout, then
 * initViews looks up every widget, and it must run before initSetListeners attaches the click
 * handlers to those widgets. Tapping send runs all three checks, shows every failing message
 * together in one toast, and calls postFirstCPL only when none fail. Either the server's reply or
 * a request error closes the dialog. Tapping the agree text opens a web page.
 */
package org.garratra.customview;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.garratra.jsonclass.LoginRegisterResult;
import org.garratra.login.LoginFragment;
import org.garratra.midalia.R;
import org.garratra.volley.toolbox.VolleySingleton;

public class MarketingDialog extends Dialog {
	private static final String TAG="MarketingDialog";
	
	TextView firstIntroTextView = null;
	EditText firstNameEditText = null;
	EditText firstPhoneNumberEditText = null;
	CheckBox firstArgeeCheckBox = null;
	TextView firstArgeeTextView = null;
	 /**
	  * Used for resources, toasts, starting the browser activity and reaching the Volley queue, so
	  * it must outlive the pending request.
	  */
	 Context context;
	Button sendButton;
	/**
	 * Sent as the coupon_type form field in postFirstCPL.
	 */
	String firstSlug = "languageCenter";
	/**
	 * Cleared on each tap of send and built up by appending one resource string per failed check.
	 */
	String errorMessage = "";
	String userNmaeFromLoginResult = "";
	
	public MarketingDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_marketing_cpl);
		this.context = context;
		setCanceledOnTouchOutside(false);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		
		
		// initViews fills the widget fields, so it must come first; otherwise initSetListeners
		// would call setOnClickListener on null fields.
		initViews();
		initSetListeners();
		

	}
	
	private void initSetListeners(){
		sendButton.setOnClickListener(sendOnClickLis);
		
		firstArgeeTextView.setOnClickListener(privacyURLOnClickLis);
	}
	
	private void initViews(){
	
		firstIntroTextView = (TextView)findViewById(R.id.glb_cpl_intro_tv);
		firstNameEditText =  (EditText)findViewById(R.id.glb_cpl_user_name_et);
		firstPhoneNumberEditText = (EditText)findViewById(R.id.glb_cpl_user_phone_et);
		firstArgeeCheckBox = (CheckBox)findViewById(R.id.glb_cpl_agree_cb);
		firstArgeeTextView = (TextView)findViewById(R.id.glb_cpl_agree_tv);
		sendButton= (Button)findViewById(R.id.send_button);
		
		// SRC_ATOP paints the custom color only where the background drawable is already opaque,
		// so the field's underline changes color but keeps its shape.
		firstNameEditText.getBackground().setColorFilter(context.getResources().getColor(R.color.marketing_cpl_custom_color), PorterDuff.Mode.SRC_ATOP); 
		firstPhoneNumberEditText.getBackground().setColorFilter(context.getResources().getColor(R.color.marketing_cpl_custom_color), PorterDuff.Mode.SRC_ATOP); 
	}
	private View.OnClickListener privacyURLOnClickLis= new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			String url = "http://www.partner.example/message.htm";
			// ACTION_VIEW with a web URI lets the system pick a browser to show the page.
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			context.startActivity(i);
		}
	};
	private View.OnClickListener sendOnClickLis= new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			Log.d(TAG, "onclick() fisrtRadioButton.isChecked()");
			
			Log.d(TAG, "onclick() firstNameEditText"+firstNameEditText.getText().toString());
			Log.d(TAG,"onclick() firstPhoneNumberEditText"+firstPhoneNumberEditText.getText().toString());
			Log.d(TAG,"onclick() firstArgeeCheckBox.isChecked()"+firstArgeeCheckBox.isChecked());
			
			//驗證格式檢查
			Pattern phonePattern = Pattern.compile("^09[0-9]{8}$"); //驗證手機號碼
			// The matcher runs on the untrimmed text, so "0912345678" matches, but " 0912345678"
			// with a leading space fails the pattern.
			Matcher phoneMatcher = phonePattern.matcher(firstPhoneNumberEditText.getText().toString());
			// Requires two or more characters in the CJK ideograph range U+4E00 to U+9FA5 and
			// nothing else, because matches() tests the whole string: a two-ideograph name passes,
			// while a single ideograph, Latin letters or a trailing space fail.
			Pattern namePattern = Pattern.compile("[\\u4e00-\\u9fa5]{2,}");
			Matcher nameMatcher = namePattern.matcher(firstNameEditText.getText().toString());
			
			
			// Reset so messages from an earlier tap are not shown again.
			errorMessage="";
			if(!(nameMatcher.matches()))
			{
				errorMessage+=context.getResources().getString(R.string.cpl_name_error);
			}
			
			// The empty test trims first, so a field holding only spaces gets the empty message,
			// not the format message; the two phone messages can never both appear.
			if("".equals(firstPhoneNumberEditText.getText().toString().trim()))
			{
				errorMessage+=context.getResources().getString(R.string.cpl_phone_number_empty);
			}
			else 
			{
				if(!(phoneMatcher.matches())) 
				{
					errorMessage+=context.getResources().getString(R.string.cpl_phone_number_error);
				}
			}
			
			// Agreement is checked even when other fields already failed, so one toast can list
			// every problem at once.
			if(!(firstArgeeCheckBox.isChecked()))
			{
				errorMessage+=context.getResources().getString(R.string.cpl_agree_empty); 
				
			}	

			// Example: a valid name, an empty phone field and an unchecked box give the
			// phone-empty message followed by the agree message in one toast.
			if(!errorMessage.equalsIgnoreCase("")){
				// Nothing is sent while any check fails.
				Toast.makeText(context, errorMessage , Toast.LENGTH_LONG).show();
			}
		else
			{
				postFirstCPL();  
				 
			}
		
						

		}
	};
	

	 /**
	  * Runs only while the dialog is showing, so a call after it is already gone does nothing.
	  */
	 private void closeDialog(){
		 if (this.isShowing()){
			 this.dismiss();
			 this.cancel();
		 }
		 
	 }


	private void postFirstCPL() {
		// The login state is read when the request is built; its email and code go into the URL.
		LoginRegisterResult  mLoginRegisterResult= LoginFragment.getUser();
	      if (mLoginRegisterResult.getResult().compareToIgnoreCase("true")!=0)
	      {
	    	 Log.d(TAG, "postFirstCPL() mLoginRegisterResult fail");  
	      }
		
		// The URL is the channel resource, then the key resource, then "email=" and "&code=" with
		// the user's values appended as they are, with no encoding.
		String url=context.getResources().getString(R.string.vt_subscribe_channel)+context.getResources().getString(R.string.vt_subscribe_key)+"email="+mLoginRegisterResult.getEmail()+"&code="+mLoginRegisterResult.getCode();
		Log.d(TAG, "postFirstCPL() url:"+context.getResources().getString(R.string.vt_subscribe_channel));
		// A POST whose form fields come from getParams below; the URL already carries the user's
		// identity.
		StringRequest postRequest = new StringRequest(Request.Method.POST, url,
		            new Response.Listener<String>()
		            {
		                @Override
		                public void onResponse(String response) {

		                	Log.d(TAG, response );

		                	// The dialog closes on any reply; the body is only logged and is not
		                	// checked for success.
		                	closeDialog();
		                	
		                }
		            },
		            new Response.ErrorListener()
		            {
		                @Override
		                public void onErrorResponse(VolleyError error) {

		                	Log.d(TAG, error.toString() );
		                	
		             	   // A failed request also closes the dialog, so the user sees no failure
		             	   // message.
		             	   closeDialog();
		                }
		            }
		    ) {
		        @Override
		        protected Map<String, String> getParams()
		        {  
		        	// Volley calls this when it builds the request body, so the name and phone are
		        	// read from the fields at send time, not when postFirstCPL ran.
		        	Map<String, String>  paramsCPL = new HashMap<String, String>();  
		            
		            paramsCPL.put("name", firstNameEditText.getText().toString());  
		            // "coupon" is always the fixed text "android", and "address" is always empty.
		            paramsCPL.put("coupon", "android");  
		            paramsCPL.put("mobile", firstPhoneNumberEditText.getText().toString());  
		            paramsCPL.put("address", "");  
		            paramsCPL.put("coupon_type", firstSlug);  

			        return paramsCPL;  
			    } 
		    };
		   
		    	
		    // The first timeout is 10 s with 3 retries, and the timeout doubles on each retry, so
		    // the error listener can run after up to 10+20+40+80 = 150 s.
		    postRequest.setRetryPolicy(new DefaultRetryPolicy(
	                10000,
	                3,
	                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		    VolleySingleton.getInstance(context).getRequestQueue().add(postRequest);
		}
	
	
	

}
