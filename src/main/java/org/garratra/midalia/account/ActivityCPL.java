/*
 * Shows a signup form for the item passed as a JSON string in the intent extra "cpl", collects a
 * name and a phone number, and sends them to CPLPresenter along with the item's slug. Checking
 * starts at the first tap on next; after that, every edit rechecks its field. Any presenter status
 * other than 1, any presenter error, a JSON parse failure, or a missing item moves the user to
 * ActivityWelcome and closes this screen. The back button only records an analytics event.
 */
package org.garratra.midalia.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.a.f;
import com.google.a.t;
import com.rey.material.widget.Button;
import com.rey.material.widget.CheckBox;
import com.rey.material.widget.LinearLayout;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.garratra.analytics.Analytics;
import org.garratra.data.cpl.CPLItem;
import org.garratra.dialog.cpl.CPLSkipDialog;
import org.garratra.display.StatusBarHelper;
import org.garratra.presenter.cpl.CPLPresenter;
import org.garratra.util.ImageLoader2;
import org.garratra.views.EditTextKeyboard;
import org.garratra.midalia.R;

public class ActivityCPL extends Activity implements EditTextKeyboard.KeyboardHideListener {
	Context context;

	private ImageView logoView;
	private TextView titleView;
	private TextView sloganView;
	private LinearLayout skipLayout;
	EditText nameInput;
	EditText phoneInput;
	private TextView nameError;
	private TextView phoneError;
	CheckBox privacyCheck;
	private Button nextButton;

	CPLPresenter presenter;

	CPLSkipDialog skipDialog;

	CPLItem cplItem;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a2);
		// Keeps the display awake for as long as this window is shown.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		context = this;

		presenter = new CPLPresenter(context);
		skipDialog = new CPLSkipDialog(this);

		StatusBarHelper.setStatusBar(this, false, 0xFF424242, 0);

		logoView = (ImageView) findViewById(R.id.dl);
		titleView = (TextView) findViewById(R.id.cv);
		sloganView = (TextView) findViewById(R.id.dm);
		skipLayout = (LinearLayout) findViewById(R.id.dk);
		nameInput = (EditText) findViewById(R.id.dn);
		phoneInput = (EditText) findViewById(R.id.dp);
		nameError = (TextView) findViewById(R.id.dv);
		phoneError = (TextView) findViewById(R.id.dq);
		privacyCheck = (CheckBox) findViewById(R.id.c8);
		nextButton = (Button) findViewById(R.id.dr);

		privacyCheck.setMColor(0xFF54D2E2);

		// Status 1 only logs, so the user stays on this screen; any other status or an error
		// leaves for the welcome screen.
		presenter.callback = new CPLPresenter.Callback() {
			@Override
			public final void onResult(int status, CPLItem item, String cplCode) {
				if (status == 1) {
					Log.i("CPL", "SUCCESS");
				} else {
					Log.i("CPL", "Load GG:" + cplCode);
					goToWelcome();
				}
			}

			@Override
			public final void onError() {
				goToWelcome();
			}
		};

		skipLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Analytics.getInstance().trackAction(pageName, "click skip");
				CPLSkipDialog skip = skipDialog;
				// The dialog is created lazily on first use
				if (skip.dialog == null) {
					skip.dialog = new Dialog(skip.context, R.style.e_);
					skip.dialog.setContentView(skip.contentView);
				}
				// This guard stops repeated taps from showing the dialog again or sending the show
				// event twice.
				if (!skip.dialog.isShowing()) {
					Analytics.getInstance().trackEvent(pageName, "dialog cpl skip", "show");
					skip.dialog.show();
				}
			}
		});

		nextButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The flag is set before checking, so the text watchers recheck each field on
				// every later edit.
				submitted = true;

				boolean isValid = true;

				// All three checks run with no early exit, so both error labels and the toast
				// update together in one tap.
				if (!checkName()) {
					isValid = false;
				}

				if (!checkPhone()) {
					isValid = false;
				}

				if (!privacyCheck.isChecked()) {
					Toast.makeText(context, "請勾選『已閱讀個資保護聲明』", Toast.LENGTH_LONG).show();
					isValid = false;
				}

				if (isValid) {
					Analytics.getInstance().trackAction(pageName, "click next");
					// Without an item there is no slug to submit, so a form that passes the checks
					// goes straight to the welcome screen.
					if (cplItem == null) {
						goToWelcome();
						return;
					}
					presenter.submit(nameInput.getText().toString(),
							phoneInput.getText().toString(),
							cplItem.getSlug());
				}
			}
		});

		nameInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				// Before the first submit, typing never shows an error label.
				if (submitted) {
					checkName();
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		phoneInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				if (submitted) {
					checkPhone();
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		String cplString = getIntent().getStringExtra("cpl");
		f gson = new f();
		try {
			// If parsing throws t, the user goes to the welcome screen. If it returns null, the
			// views keep their layout defaults.
			cplItem = gson.a(cplString, CPLItem.class);
			if (cplItem != null) {
				if (cplItem.getImg_url() != null) {
					ImageLoader2.getInstance().displayImage(cplItem.getImg_url(), logoView, ImageLoader2.getDisplayOptions());
				}
				titleView.setText(cplItem.getTitle());
				// replaceFirst takes a regex, and its dot matches any character, so each slogan
				// loses the first match found anywhere: "1.Free" becomes "Free", and "Win 10x"
				// becomes "Win x".
				sloganView.setText(
						cplItem.getSlogan1().replaceFirst("1.", "") + "\n"
								+ cplItem.getSlogan2().replaceFirst("2.", "") + "\n"
								+ cplItem.getSlogan3().replaceFirst("3.", ""));

				// The privacy URL goes inside an anchor between two fixed strings, and the
				// movement method below makes that link open when tapped.
				privacyCheck.setText(Html
						.fromHtml(getString(R.string.bb)
								+ "<a href=\""
								+ cplItem.getPrivacy_url()
								+ "\">"
								+ getString(R.string.bc)
								+ "</a>"
								+ getString(R.string.bd)));
				privacyCheck.setMovementMethod(LinkMovementMethod.getInstance());
			}
		} catch (t e) {
			goToWelcome();
		}
	}

	/**
	 * Starts the welcome screen and finishes this one, so it leaves the back stack; a fade is
	 * requested after each step.
	 */
	final void goToWelcome() {
		Intent intent = new Intent(context, ActivityWelcome.class);
		startActivity(intent);
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		finish();
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}

	boolean submitted = false;

	// Valid names are at least two CJK characters
	final boolean checkName() {
		boolean result;

		String name = nameInput.getText().toString();
		// matches() needs the whole input to lie in U+4E00 to U+9FA5, so "王明" passes, while "王",
		// "" and "王a" show the error. Setting alpha hides the label but keeps its space in the
		// layout.
		Pattern p = Pattern.compile("[\\u4e00-\\u9fa5]{2,}");
		Matcher m = p.matcher(name);

		if (!name.equals("") && name.length() >= 2 && m.matches()) {
			result = true;
			nameError.setAlpha(0.0f);
		} else {
			result = false;
			nameError.setAlpha(1.0f);
		}

		return result;
	}

	// Valid phone numbers have 10 characters and start with "09"
	final boolean checkPhone() {
		boolean result;
		String phone = phoneInput.getText().toString();

		// Length is checked first, so substring(0, 2) is never called on a shorter string:
		// "0912345678" passes, "0812345678" fails on the prefix, and "091234567" fails on length.
		if (phone.length() != 10) {
			result = false;
			phoneError.setAlpha(1.0f);
		} else if (!phone.substring(0, 2).equals("09")) {
			result = false;
			phoneError.setAlpha(1.0f);
		} else {
			result = true;
			phoneError.setAlpha(0.0f);
		}

		return result;
	}

	/**
	 * Used as the page label in every analytics call made by this screen.
	 */
	public static String pageName = "page cpl";

	/**
	 * Required by the keyboard listener interface; it does nothing here.
	 */
	@Override
	public final void onBackPressed2() {

	}

	// Back is only tracked; the page cannot be left this way
	@Override
	public void onBackPressed() {
		Analytics.getInstance().trackEvent(pageName, "back", "back press");
	}

	/**
	 * Required by the same listener interface; pressing enter does nothing on this screen.
	 */
	@Override
	public final void onEnterPressed(boolean isRearrange, String input) {

	}

	@Override
	protected void onResume() {
		// Records a screen view on each resume, including returns from other screens.
		Analytics.getInstance().trackScreen(pageName);
		super.onResume();
	}
}
