/*
 * Presents up to two server-supplied coupon offers, each a radio button plus an expandable panel
 * holding a logo, intro text, name and phone fields and a consent checkbox, along with a third
 * "none" choice. onCreateView binds the views, shows a loading dialog, prefills the name fields
 * from LoginFragment.getUser(), then asks HttpManager.getGoupon for coupons; its callback fills
 * the two sections and stores each coupon's slug. The start button validates whichever section is
 * checked, queues a Volley POST built from those fields and slugs, and pushes a QuestionFragment.
 * The panel listeners and the "none" listener keep the three radio buttons and two panels in step,
 * and a static progress dialog is shared by the show, stop and timeout paths.
 */
package org.garratra.cpl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.garratra.customview.ExpandablePanel;
import org.garratra.httpmanager.HttpManager;
import org.garratra.httpmanager.Listener.GetGouponListener;
import org.garratra.httpmanager.gsonclass.GsonCoupon;
import org.garratra.httpmanager.gsonclass.GsonCouponContainer;
import org.garratra.jsonclass.CategoryMapping;
import org.garratra.jsonclass.LoginRegisterResult;
import org.garratra.login.LoginFragment;
import org.garratra.midalia.BaseFragment;
import org.garratra.midalia.R;
import org.garratra.midalia.MidaLiaNavigationActivity;
import org.garratra.volley.toolbox.VolleySingleton;

public class CostPerLeadFragment extends BaseFragment {
	/**
	 * Log tag used by every Log.d call in this class.
	 */
	private static final String CostPerLeadFragmentFlag = "CostPerLeadFragment";
	/**
	 * Static, so it is shared by every instance: startProgressDialog assigns it,
	 * stopProgressDialog and the timeout thread dismiss it, and onDestroy clears it.
	 */
	static ProgressDialog loadingProgressDialog = null;

	private HttpManager httpManager;
	/**
	 * Stays null until setList first runs, which creates the list and then appends to it.
	 */
	private List<CategoryMapping.MovieList> movieList = null;
	Button startUseButton = null;
	private View mView = null;

	// ////////////////////////////////////////////////////////////////////////
	// For Radio/Expand
	// cpl->cost per lead
	int[] cplRadioButtonIDArray = { R.id.frag_cpl_first_rb,
			R.id.frag_cpl_second_rb, R.id.frag_cpl_no_rb };
	/**
	 * Index-aligned with the first two entries of cplRadioButtonIDArray; the third radio ("no")
	 * has no panel, which is why radioListener only indexes this array when index <
	 * cplRadioButtonIDArray.length - 1.
	 */
	int[] expandPanelIDArray = { R.id.frag_cpl_first_expandpanel,
			R.id.frag_cpl_second_expandpanel };

	/**
	 * Bound in initRadioGroup; which of these is checked decides the branch the start button
	 * takes.
	 */
	RadioButton fisrtRadioButton = null;
	RadioButton secondRadioButton = null;
	RadioButton noRadioButton = null;

	/**
	 * Bound in initExpandPanel, whose expand and collapse callbacks update the radio buttons.
	 */
	ExpandablePanel firstPanel = null;
	ExpandablePanel secondPanel = null;

	// ////////////////////////////////////////////////////////////////////////
	// For Text input
	ImageView firstLogoImageView = null;
	ImageView secondLogoImageView = null;
	/**
	 * Filled with each coupon's image URL inside the getGoupon callback.
	 */
	NetworkImageView firstLogoNetworkImageView = null;
	NetworkImageView secondLogoNetworkImageView = null;
	TextView firstIntroTextView = null;
	TextView secondIntroTextView = null;
	/**
	 * The two sections use the same child ids inside different containers, so each field is looked
	 * up within its own container in initExpandpanelContainer.
	 */
	EditText firstNameEditText = null;
	EditText secondNameEditText = null;
	EditText firstPhoneNumberEditText = null;
	EditText secondPhoneNumberEditText = null;
	CheckBox firstArgeeCheckBox = null;
	CheckBox secondArgeeCheckBox = null;
	TextView firstArgeeTextView = null;
	TextView secondArgeeTextView = null;
	/**
	 * Empty until the getGoupon callback copies coupon.getSlug() in; the post methods send it as
	 * coupon_type and only queue their request when it is non-null and non-empty.
	 */
	String firstSlug = "";
	String secondSlug = "";
	/**
	 * Rebuilt on every click by appending one localized message per failed check.
	 */
	String errorMessage = "";
	/**
	 * Set from the logged-in user's FB name and reset to "" when that name fails the name pattern.
	 */
	String userNmaeFromLoginResult = "";
	/**
	 * Last coupon container delivered by getGoupon, possibly null.
	 */
	GsonCouponContainer gsonCouponContainer = null;
	private LoginRegisterResult loginRegisterResult = null;

	/**
	 * Picks a branch by radio state: first, second, or anything else (the "none" button or nothing
	 * checked). The first two branches validate their own section and only on success post and
	 * navigate; the last branch posts the "none" record and navigates with no validation.
	 */
	private View.OnClickListener startUseButtonOnClkLis = new View.OnClickListener() {

		public void onClick(View v) {

			if (fisrtRadioButton.isChecked()) {
				Log.d(CostPerLeadFragmentFlag, "onclick() fisrtRadioButton.isChecked()");
				Log.d(CostPerLeadFragmentFlag, "onclick() firstNameEditText" + firstNameEditText.getText().toString());
				Log.d(CostPerLeadFragmentFlag, "onclick() firstPhoneNumberEditText" + firstPhoneNumberEditText.getText().toString());
				Log.d(CostPerLeadFragmentFlag, "onclick() firstArgeeCheckBox.isChecked()" + firstArgeeCheckBox.isChecked());
				// Ten digits starting with 09; matches() must cover the whole input, so
				// "0912345678" passes while "091234567" (nine digits) and "+886912345678" fail.
				Pattern phonePattern = Pattern.compile("^09[0-9]{8}$");
				Matcher phoneMatcher = phonePattern.matcher(firstPhoneNumberEditText.getText().toString());
				// Two or more characters from U+4E00 to U+9FA5; because matches() checks the whole
				// string, a single character or any space or Latin letter makes the name fail.
				Pattern namePattern = Pattern.compile("[\\u4e00-\\u9fa5]{2,}");
				Matcher nameMatcher = namePattern.matcher(firstNameEditText.getText().toString());
				// Cleared first so messages from an earlier click do not pile up.
				errorMessage = "";
				if (!nameMatcher.matches()) {
					errorMessage += mActivity.getResources().getString(R.string.cpl_name_error);
				}
				// A phone that is blank after trim() gets only the "empty" message, not the format
				// message as well, so at most one phone message is added; for example "  " yields
				// the empty message.
				if ("".equals(firstPhoneNumberEditText.getText().toString().trim())) {
					errorMessage += mActivity.getResources().getString(R.string.cpl_phone_number_empty);
				} else if (!phoneMatcher.matches()) {
					errorMessage += mActivity.getResources().getString(R.string.cpl_phone_number_error);
				}
				if (!firstArgeeCheckBox.isChecked())
					errorMessage += mActivity.getResources().getString(R.string.cpl_agree_empty);
				// Any failed check shows all messages joined in one long toast and the page stays
				// put.
				if (!errorMessage.equalsIgnoreCase("")) {
					Toast toast = Toast.makeText(mActivity, errorMessage, Toast.LENGTH_LONG);
					toast.show();
				} else {
					// Only queues the request; navigation below happens at once without waiting
					// for the server reply.
					postFirstCPL();

					QuestionFragment questionFragment = new QuestionFragment(mActivity, "Question", null);
					mActivity.pushFragment(questionFragment, "Question", true, mActivity.getResources().getString(R.string.qn_title));
				}
			} else if (secondRadioButton.isChecked()) {
				Log.d(CostPerLeadFragmentFlag, "onclick() secondRadioButton.isChecked()");
				Log.d(CostPerLeadFragmentFlag, "onclick() secondNameEditText" + secondNameEditText.getText().toString());
				Log.d(CostPerLeadFragmentFlag, "onclick() secondPhoneNumberEditText" + secondPhoneNumberEditText.getText().toString());
				Log.d(CostPerLeadFragmentFlag, "onclick() secondArgeeCheckBox.isChecked()" + secondArgeeCheckBox.isChecked());
				Pattern pattern = Pattern.compile("^09[0-9]{8}$");
				Matcher matcher = pattern.matcher(secondPhoneNumberEditText.getText().toString());
				Pattern namePattern = Pattern.compile("[\\u4e00-\\u9fa5]{2,}");
				Matcher nameMatcher = namePattern.matcher(secondNameEditText.getText().toString());
				errorMessage = "";
				if (!nameMatcher.matches()) {
					errorMessage += mActivity.getResources().getString(R.string.cpl_name_error);
				}
				if ("".equals(secondPhoneNumberEditText.getText().toString().trim())) {
					errorMessage += mActivity.getResources().getString(R.string.cpl_phone_number_empty);
				} else if (!matcher.matches()) {
					errorMessage += mActivity.getResources().getString(R.string.cpl_phone_number_error);
				}
				if (!secondArgeeCheckBox.isChecked())
					errorMessage += mActivity.getResources().getString(R.string.cpl_agree_empty);
				if (!errorMessage.equalsIgnoreCase("")) {
					Toast toast = Toast.makeText(mActivity, errorMessage, Toast.LENGTH_LONG);
					toast.show();
				} else {
					postSecondCPL();
					QuestionFragment questionFragment = new QuestionFragment(mActivity, "Question", null);
					mActivity.pushFragment(questionFragment, "Question", true, mActivity.getResources().getString(R.string.qn_title));
				}
			} else {
				// Reached when the "none" button is checked or no radio is checked at all.
				errorMessage = "";
				postRecordNoneCPL();
				QuestionFragment questionFragment = new QuestionFragment(mActivity, "Question", null);
				mActivity.pushFragment(questionFragment, "Question", true, mActivity.getResources().getString(R.string.qn_title));
			}
		}

		// The URL is two string resources followed by the user's email and code as query values;
		// the form body comes from getParams. A login result other than "true" is only logged and
		// the request is still built.
		private void postFirstCPL() {
			LoginRegisterResult mLoginRegisterResult = LoginFragment.getUser();
			// compareToIgnoreCase returning 0 means the result equals "true" in any letter case.
			if (mLoginRegisterResult.getResult().compareToIgnoreCase("true") != 0) {
				Log.d(CostPerLeadFragmentFlag, "onclick() mLoginRegisterResult fail");
			}
			String url = mActivity.getResources().getString(R.string.vt_subscribe_channel) + mActivity.getResources().getString(R.string.vt_subscribe_key) + "email=" + mLoginRegisterResult.getEmail() + "&code=" + mLoginRegisterResult.getCode();
			Log.d(CostPerLeadFragmentFlag, "onclick() post first cpl request");
			StringRequest postRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
				@Override
				public void onResponse(String response) {
					Log.d(CostPerLeadFragmentFlag, response);
				}
			}, new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					Log.d(CostPerLeadFragmentFlag, error.toString());
				}
			}) {
				@Override
				protected Map<String, String> getParams() {
					Map<String, String> paramsCPL = new HashMap<String, String>();
					paramsCPL.put("name", firstNameEditText.getText().toString());
					// "1" marks the first section; postSecondCPL sends "2".
					paramsCPL.put("coupon", "1");
					paramsCPL.put("mobile", firstPhoneNumberEditText.getText().toString());
					paramsCPL.put("address", "");
					paramsCPL.put("coupon_type", firstSlug);
					return paramsCPL;
				}
			};
			// Only send when the coupon slug is known
			if (firstSlug != null && !firstSlug.equalsIgnoreCase("")) {
				// 10000 ms initial timeout with 2 retries; with Volley's default backoff
				// multiplier of 1 each retry doubles the timeout, so the attempts wait about 10 s,
				// 20 s and 40 s.
				postRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
				// The app-wide request queue from VolleySingleton; responses and errors are only
				// logged.
				VolleySingleton.getInstance(mActivity).getRequestQueue().add(postRequest);
			}
		}

		// Same request shape as postFirstCPL, but built from the second section's fields with
		// coupon "2" and secondSlug.
		private void postSecondCPL() {
			LoginRegisterResult mLoginRegisterResult = LoginFragment.getUser();
			if (mLoginRegisterResult.getResult().compareToIgnoreCase("true") != 0) {
				Log.d(CostPerLeadFragmentFlag, "onclick() mLoginRegisterResult fail");
			}
			String url = mActivity.getResources().getString(R.string.vt_subscribe_channel) + mActivity.getResources().getString(R.string.vt_subscribe_key) + "&email=" + mLoginRegisterResult.getEmail() + "&code=" + mLoginRegisterResult.getCode();
			Log.d(CostPerLeadFragmentFlag, "onclick() post second cpl request");
			StringRequest postRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
				@Override
				public void onResponse(String response) {
					Log.d(CostPerLeadFragmentFlag, "second cpl: " + response);
				}
			}, new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					Log.d(CostPerLeadFragmentFlag, "second cpl error: " + error.getMessage());
				}
			}) {
				@Override
				protected Map<String, String> getParams() {
					Map<String, String> paramsCPL = new HashMap<String, String>();
					paramsCPL.put("name", secondNameEditText.getText().toString());
					paramsCPL.put("coupon", "2");
					paramsCPL.put("mobile", secondPhoneNumberEditText.getText().toString());
					paramsCPL.put("address", "");
					paramsCPL.put("coupon_type", secondSlug);
					return paramsCPL;
				}
			};
			// Only send when the coupon slug is known
			if (secondSlug != null && !secondSlug.equalsIgnoreCase("")) {
				postRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
				VolleySingleton.getInstance(mActivity).getRequestQueue().add(postRequest);
			}
		}

		// Sends only coupon_type "none" and, unlike the other two posts, is queued regardless of
		// either slug.
		private void postRecordNoneCPL() {
			LoginRegisterResult mLoginRegisterResult = LoginFragment.getUser();
			if (mLoginRegisterResult.getResult().compareToIgnoreCase("true") != 0) {
				Log.d(CostPerLeadFragmentFlag, "onclick() mLoginRegisterResult fail");
			}
			String url = mActivity.getResources().getString(R.string.vt_subscribe_channel) + mActivity.getResources().getString(R.string.vt_subscribe_key) + "&email=" + mLoginRegisterResult.getEmail() + "&code=" + mLoginRegisterResult.getCode();
			Log.d(CostPerLeadFragmentFlag, "onclick() post record cpl request");
			StringRequest postRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
				@Override
				public void onResponse(String response) {
					Log.d(CostPerLeadFragmentFlag, "record cpl: " + response);
				}
			}, new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					Log.d(CostPerLeadFragmentFlag, "record cpl error: " + error.getMessage());
				}
			}) {
				@Override
				protected Map<String, String> getParams() {
					Map<String, String> paramsCPL = new HashMap<String, String>();
					paramsCPL.put("coupon_type", "none");
					return paramsCPL;
				}
			};
			// Same timeout and retry settings as the coupon posts.
			postRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
			VolleySingleton.getInstance(mActivity).getRequestQueue().add(postRequest);
		}
	};

	/**
	 * The host activity must implement this; onAttach enforces it with a cast.
	 */
	public interface OnArticleSelectedListener {
		public void onArticleSelected(String categoryName, int fragmentIndex, int subListIndex);

		public void onRegisterResult(boolean bl);
	}

	/**
	 * Assigned from the host activity in onAttach.
	 */
	OnArticleSelectedListener mListener;

	/**
	 * Fragments need a public no-argument constructor so the framework can recreate them.
	 */
	public CostPerLeadFragment() {
	}

	/**
	 * Lint's ValidFragment check is suppressed for this extra constructor, which only records the
	 * activity; onAttach assigns mActivity again from the real host.
	 */
	@SuppressLint("ValidFragment")
	public CostPerLeadFragment(MidaLiaNavigationActivity activity, String text, List<CategoryMapping.MovieList> tmp) {
		mActivity = activity;
	}

	/**
	 * Appends, so calling it twice with the same list stores each entry twice.
	 */
	public void setList(List<CategoryMapping.MovieList> tmp) {
		if (movieList == null) {
			movieList = new ArrayList<CategoryMapping.MovieList>();
		}
		movieList.addAll(tmp);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		try {
			// A host that does not implement the interface fails here, and the rethrown exception
			// names the activity.
			mListener = (OnArticleSelectedListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement OnArticleSelectedListener");
		}
		// The host must also be a MidaLiaNavigationActivity, or this cast throws
		// ClassCastException.
		mActivity = (MidaLiaNavigationActivity) activity;
	}

	@Override
	@SuppressLint("NewApi")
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

	/**
	 * Dismisses the dialog and clears the static field, so the timeout thread's null check skips a
	 * dialog from a destroyed fragment.
	 */
	@Override
	public void onDestroy() {
		stopProgressDialog();
		loadingProgressDialog = null;
		super.onDestroy();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	/**
	 * Order matters: mView must be set before initExpandPanel reads it, and every view field must
	 * be bound before initUserNameFromLogin writes to the name fields and before the coupon
	 * callback fills the sections.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_cpl_page, container, false);
		mView = v;
		initRadioGroup(v);
		initExpandPanel();
		initExpandpanelContainer(v);
		initStartUseButton(v);

		// The dialog stays up until the coupon callback stops it or the 20 s timer in
		// startProgressDialog dismisses it.
		startProgressDialog();
		// /////////////////////////////////////////////////////////////////////
		// Check the user is login and can auto fill user name
		initUserNameFromLogin();
		// /////////////////////////////////////////////////////////////////////
		// Auto display the content by the data from server
		this.httpManager = new HttpManager();
		// Asynchronous; the view is returned before coupons arrive, and the listener fills the
		// sections later.
		this.httpManager.getGoupon(mActivity, new GetGouponListener() {

			public void onResult(Boolean isSuccess, GsonCouponContainer gsonCouponContainer) {
				Log.d(CostPerLeadFragmentFlag, "getGoupon() isSuccess:" + isSuccess);
				Log.d(CostPerLeadFragmentFlag, "getGoupon() gsonCouponContainer:" + gsonCouponContainer);
				CostPerLeadFragment.this.gsonCouponContainer = gsonCouponContainer;
				// With a null container nothing is filled and the dialog stays up until the 20 s
				// timer closes it.
				if (CostPerLeadFragment.this.gsonCouponContainer != null) {
					// Only indices 0 and 1 are shown; any further coupons are walked but ignored.
					for (int index = 0; index < gsonCouponContainer.getCoupons().size(); index++) {
						GsonCoupon coupon = gsonCouponContainer.getCoupons().get(index);
						if (index == 0) {
							// For First Section Display
							firstLogoNetworkImageView.setImageUrl(coupon.getGouponImageURL(), httpManager.getImageLoader(mActivity));
							fisrtRadioButton.setText(coupon.getGouponTitle());
							// Leading newline, then the three slogans separated by blank lines.
							firstIntroTextView.setText("\n" + coupon.getGouponSlogan1() + "\n\n" + coupon.getGouponSlogan2() + "\n\n" + coupon.getGouponSlogan3());
							// The coupon rides on the view tag so the click handler can read its
							// privacy URL from the clicked view.
							firstArgeeTextView.setTag(coupon);
							firstArgeeTextView.setOnClickListener(new View.OnClickListener() {

								public void onClick(View v) {
									Intent i = new Intent(Intent.ACTION_VIEW);
									// Opens the coupon's privacy URL with whatever app handles
									// ACTION_VIEW for it.
									i.setData(Uri.parse(((GsonCoupon) v.getTag()).getGouponPrivacyURL()));
									startActivity(i);
								}
							});
							// ////////////////////////////////////////////////////////////////////////////////////
							// Apply HTML Tag on the TextView
							firstArgeeTextView.setText(Html.fromHtml("<u>" + mActivity.getResources().getString(R.string.cpl_agree_one_1) + "<br>" + mActivity.getResources().getString(R.string.cpl_agree_one_2) + "<br></u>"));
							// Once this slug is non-empty, postFirstCPL will queue its request.
							firstSlug = coupon.getSlug();
						} else if (index == 1) {
							// For Second Section Display
							secondLogoNetworkImageView.setImageUrl(coupon.getGouponImageURL(), httpManager.getImageLoader(mActivity));
							secondRadioButton.setText(coupon.getGouponTitle());
							secondIntroTextView.setText("\n" + coupon.getGouponSlogan1() + "\n\n" + coupon.getGouponSlogan2() + "\n\n" + coupon.getGouponSlogan3());
							secondArgeeTextView.setTag(coupon);
							secondArgeeTextView.setOnClickListener(new View.OnClickListener() {

								public void onClick(View v) {
									Intent i = new Intent(Intent.ACTION_VIEW);
									i.setData(Uri.parse(((GsonCoupon) v.getTag()).getGouponPrivacyURL()));
									startActivity(i);
								}
							});
							// ////////////////////////////////////////////////////////////////////////////////////
							// Apply HTML Tag on the TextView
							secondArgeeTextView.setText(Html.fromHtml("<u>" + mActivity.getResources().getString(R.string.cpl_agree_one_1) + "<br>" + mActivity.getResources().getString(R.string.cpl_agree_one_2) + "<br></u>"));
							secondSlug = coupon.getSlug();
						}
					}
					// Exactly one coupon hides the second radio and panel; an empty list leaves
					// both sections as the layout defines them.
					if (gsonCouponContainer.getCoupons().size() == 1) {
						Log.d(CostPerLeadFragmentFlag, "gsonCouponContainer.getCoupons().size()==1 ");
						// Hide the second option if there is only one coupon
						secondRadioButton.setVisibility(View.GONE);
						secondPanel.setVisibility(View.GONE);
					}
					// Reached only when the container was non-null.
					CostPerLeadFragment.stopProgressDialog();
				}
			}
		});
		return v;
	}

	/**
	 * Acts only when the login result is "true"; it copies the user's FB name into both name
	 * fields only when it passes the same name pattern the start button uses, otherwise it stores
	 * "".
	 */
	private void initUserNameFromLogin() {
		Log.d(CostPerLeadFragmentFlag, "initUserNameFromLogin()");
		if (LoginFragment.getUser().getResult().compareToIgnoreCase("true") == 0) {

			loginRegisterResult = LoginFragment.getUser();
			userNmaeFromLoginResult = loginRegisterResult.getFbName();
			Log.d(CostPerLeadFragmentFlag, "initUserNameFromLogin() userNmaeFromLoginResult:" + userNmaeFromLoginResult);
			// Check all are Chinese Words
			if (userNmaeFromLoginResult != null) {
				Pattern namePattern = Pattern.compile("[\\u4e00-\\u9fa5]{2,}");
				Matcher nameMatcher = namePattern.matcher(userNmaeFromLoginResult);
				if (!nameMatcher.matches()) {
					Log.d(CostPerLeadFragmentFlag, "initUserNameFromLogin() if(!nameMatcher.matches())");
					userNmaeFromLoginResult = "";
				} else {
					Log.d(CostPerLeadFragmentFlag, "initUserNameFromLogin() all are chinese words");
					firstNameEditText.setText(userNmaeFromLoginResult);
					secondNameEditText.setText(userNmaeFromLoginResult);
				}
			}
		}
	}

	/**
	 * Shows the loading dialog and dismisses it after 20 seconds at the latest.
	 */
	private void startProgressDialog() {
		// Indeterminate dialog; the final true flag makes it cancelable by the user.
		loadingProgressDialog = ProgressDialog.show(mActivity, "MidaLia", "Loading", true);

		// Background thread that sleeps 20000 ms and then, in finally so it also runs after an
		// interrupt, dismisses whatever dialog the static field refers to at that moment.
		new Thread(new Runnable() {
			public void run() {
				try {
					Thread.sleep(20000);
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					if (loadingProgressDialog != null)
						loadingProgressDialog.dismiss();
				}
			}
		}).start();
	}

	// /////////////////////////////////////////////////////////////////
	// Function Name: stopProgressDialog
	// Purpose: stop the progress dialog
	// Return: None
	// /////////////////////////////////////////////////////////////////
	private static void stopProgressDialog() {
		// Static so the coupon callback can call it through the class name; the null check covers
		// calls after onDestroy has cleared the field.
		if (loadingProgressDialog != null) {
			loadingProgressDialog.dismiss();
		}
	}

	/**
	 * Attaches the listener that validates, posts and navigates.
	 */
	public void initStartUseButton(View v) {
		startUseButton = (Button) v.findViewById(R.id.frag_cpl_start_use_bt);
		startUseButton.setOnClickListener(startUseButtonOnClkLis);

	}

	/**
	 * @param v
	 *            assign the text field layout to the corresponding variable
	 */
	public void initExpandpanelContainer(View v) {
		// Each findViewById on a container searches only that container's subtree, which is how
		// the shared child ids resolve to the first or second section's copy.
		View firstExpandpanelContainer = v.findViewById(R.id.frag_cpl_first_expandpanel_container_lyt);
		firstLogoNetworkImageView = (NetworkImageView) firstExpandpanelContainer.findViewById(R.id.glb_cpl_logo_niv);
		firstIntroTextView = (TextView) firstExpandpanelContainer.findViewById(R.id.glb_cpl_intro_tv);
		firstNameEditText = (EditText) firstExpandpanelContainer.findViewById(R.id.glb_cpl_user_name_et);
		firstPhoneNumberEditText = (EditText) firstExpandpanelContainer.findViewById(R.id.glb_cpl_user_phone_et);
		firstArgeeCheckBox = (CheckBox) firstExpandpanelContainer.findViewById(R.id.glb_cpl_agree_cb);
		firstArgeeTextView = (TextView) firstExpandpanelContainer.findViewById(R.id.glb_cpl_agree_tv);
		View secoundExpandpanelContainer = v.findViewById(R.id.frag_cpl_second_expandpanel_container_lyt);
		secondLogoNetworkImageView = (NetworkImageView) secoundExpandpanelContainer.findViewById(R.id.glb_cpl_logo_niv);
		secondIntroTextView = (TextView) secoundExpandpanelContainer.findViewById(R.id.glb_cpl_intro_tv);
		secondNameEditText = (EditText) secoundExpandpanelContainer.findViewById(R.id.glb_cpl_user_name_et);
		secondPhoneNumberEditText = (EditText) secoundExpandpanelContainer.findViewById(R.id.glb_cpl_user_phone_et);
		secondArgeeCheckBox = (CheckBox) secoundExpandpanelContainer.findViewById(R.id.glb_cpl_agree_cb);
		secondArgeeTextView = (TextView) secoundExpandpanelContainer.findViewById(R.id.glb_cpl_agree_tv);
	}

	/**
	 * Only the "none" button gets a click listener here; the first and second buttons are checked
	 * and unchecked through the panel callbacks.
	 */
	private void initRadioGroup(View v) {
		fisrtRadioButton = (RadioButton) v.findViewById(R.id.frag_cpl_first_rb);
		secondRadioButton = (RadioButton) v.findViewById(R.id.frag_cpl_second_rb);
		noRadioButton = (RadioButton) v.findViewById(R.id.frag_cpl_no_rb);
		noRadioButton.setOnClickListener(this.noRadioListener);
	}

	/**
	 * Collapses any expanded panel and unchecks the first and second buttons, leaving "none" as
	 * the only checked choice.
	 */
	View.OnClickListener noRadioListener = new View.OnClickListener() {
		public void onClick(View v) {
			Log.d(CostPerLeadFragmentFlag, "noRadioListener onClick Id:" + v.getId());
			// Collapsing also fires that panel's onCollapse, which unchecks and re-enables its
			// handle button.
			if (firstPanel.isExpanded()) {
				Log.d(CostPerLeadFragmentFlag, "if(firstPanel.isExpanded())");
				firstPanel.runCollapse();
			}
			if (secondPanel.isExpanded()) {
				Log.d(CostPerLeadFragmentFlag, "if(secondPanel.isExpanded())");
				secondPanel.runCollapse();
			}
			fisrtRadioButton.setChecked(false);
			secondRadioButton.setChecked(false);
			Log.d(CostPerLeadFragmentFlag, "noRadioListener Collapse other radio button");

		}
	};

	/**
	 * Both listeners cast the panel's handle to RadioButton, so each panel's handle in the layout
	 * must be a RadioButton.
	 */
	private void initExpandPanel() {
		firstPanel = (ExpandablePanel) mView.findViewById(expandPanelIDArray[0]);
		firstPanel.setOnExpandListener(new ExpandablePanel.OnExpandListener() {

			@Override
			public void onCollapse(View handle, View content) {
				Log.d(CostPerLeadFragmentFlag, "firstPanel: onCollapse()");
				RadioButton btn = (RadioButton) handle;
				btn.setChecked(false);
				btn.setSelected(false);
				// Made clickable again so the panel can be expanded from its handle later.
				btn.setClickable(true);
			}

			@Override
			public void onExpand(View handle, View content) {
				Log.d(CostPerLeadFragmentFlag, "firstPanel: onExpand()");
				RadioButton btn = (RadioButton) handle;
				// The check state is read before it is set to true below, so the button becomes
				// unclickable only if it was already checked when the panel expanded.
				if (btn.isChecked()) {
					btn.setClickable(false);
				}
				btn.setChecked(true);
				btn.setSelected(true);
				// Called once unconditionally and again if the second panel still reports
				// expanded.
				secondPanel.runCollapse();
				if (secondPanel.isExpanded()) {
					secondPanel.runCollapse();
				}
				// Sets all three radio states directly so the first choice is the only one
				// checked.
				fisrtRadioButton.setChecked(true);
				secondRadioButton.setChecked(false);
				noRadioButton.setChecked(false);

			}
		});
		secondPanel = (ExpandablePanel) mView.findViewById(expandPanelIDArray[1]);
		secondPanel.setOnExpandListener(new ExpandablePanel.OnExpandListener() {

			@Override
			public void onCollapse(View handle, View content) {
				Log.d(CostPerLeadFragmentFlag, "secondPanel: onCollapse()");
				RadioButton btn = (RadioButton) handle;
				btn.setChecked(false);
				btn.setSelected(false);
				btn.setClickable(true);
			}

			@Override
			public void onExpand(View handle, View content) {
				Log.d(CostPerLeadFragmentFlag, "secondPanel: onExpand()");
				RadioButton btn = (RadioButton) handle;
				btn.setChecked(true);
				btn.setSelected(true);
				// Checked was just set to true above, so this always holds and the button is
				// unclickable while its panel is expanded.
				if (btn.isChecked())
					btn.setClickable(false);
				// Collapsing the first panel fires its onCollapse, which unchecks and re-enables
				// the first button.
				if (firstPanel.isExpanded())
					firstPanel.runCollapse();
				fisrtRadioButton.setChecked(false);
				secondRadioButton.setChecked(true);
				noRadioButton.setChecked(false);
			}
		});
	}

	/**
	 * Walks the three radio ids once: the clicked id is checked and its panel expanded, and every
	 * other id is unchecked and its panel collapsed. Clicking the second button (index 1), for
	 * example, unchecks the first and collapses panel 0, checks the second and expands panel 1,
	 * then unchecks "none", which has no panel.
	 */
	View.OnClickListener radioListener = new View.OnClickListener() {

		public void onClick(View v) {
			Log.d(CostPerLeadFragmentFlag, "radioListener onClick Id:" + v.getId());

			int index = 0;
			for (index = 0; index < cplRadioButtonIDArray.length; index++) {
				Log.d(CostPerLeadFragmentFlag, "cplRadioButtonIDArray[index]:" + cplRadioButtonIDArray[index]);
				if (v.getId() == cplRadioButtonIDArray[index]) {
					// Select the target radio button
					RadioButton currentRadioButton = (RadioButton) mView.findViewById(v.getId());
					currentRadioButton.setChecked(true);
					Log.d(CostPerLeadFragmentFlag, "currentRadioButton.setChecked(true);");
					// The last radio id ("none") has no panel, so with three ids only indices 0
					// and 1 touch expandPanelIDArray.
					if (index < cplRadioButtonIDArray.length - 1) {
						ExpandablePanel currentPanel = (ExpandablePanel) mView.findViewById(expandPanelIDArray[index]);
						currentPanel.runExpand();
					}
				} else {
					RadioButton otherRadioButton = (RadioButton) mView.findViewById(cplRadioButtonIDArray[index]);
					otherRadioButton.setChecked(false);
					Log.d(CostPerLeadFragmentFlag, "otherRadioButton.setChecked(false);");
					if (index < cplRadioButtonIDArray.length - 1) {
						ExpandablePanel otherPanel = (ExpandablePanel) mView.findViewById(expandPanelIDArray[index]);
						otherPanel.runCollapse();
					}
				}
			}
		}
	};
}
