/*
 * Shows a small input screen, opened with intent extras, that asks for an e-mail address or a
 * phone number depending on which boolean extra is set. Title, message, hint and the required
 * digit count come from the qgPayload bundle when it is present. Two overlapping send buttons
 * signal validity: the black one appears only for valid input, sends it to the Coordinator as a
 * generic event and closes the screen, while the white one shows an error toast. When neither
 * extra is set, shareType is unknown and no listeners are attached, so the buttons do nothing.
 */
package com.minevel.aiqua.sdk;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

public class QuickReplyActivity extends android.app.Activity {

    /**
     * Exact phone-number length required before sending. It defaults to 10 and is replaced by
     * qgNumDigits from the payload.
     */
    private int numDigits = 10;
    /**
     * Holds "shareEmail", "sharePhoneNumber" or "unknown", and decides which listeners onCreate
     * installs.
     */
    private String shareType;
    /**
     * Stays null when neither extra is set and the payload gives no qgHint, leaving the field
     * without a hint.
     */
    private String hintText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Dismisses the notification with the fixed id 281739 before the screen is built.
        NotificationJobIntentService.cancelNotification(this, 281739);
        // Layout and view ids are looked up by name at runtime, so resources with these exact
        // names must exist in the app package.
        setContentView(getResourceId("activity_quick_reply", "layout"));
        final ImageButton whiteSendButton = (ImageButton) findViewById(getResourceId("send_btn_white", "id"));
        final ImageButton blackSendButton = (ImageButton) findViewById(getResourceId("send_btn_black", "id"));
        // Starts in the invalid state, with only the white button visible.
        blackSendButton.setVisibility(View.INVISIBLE);
        final EditText editText = (EditText) findViewById(getResourceId("edit_text", "id"));

        final Intent intent = getIntent();
        String defaultHintText;
        // If both extras are true, the e-mail branch wins because it is checked first.
        if (intent.getBooleanExtra("shareEmail", false)) {
            shareType = "shareEmail";
            defaultHintText = "Enter your e-mail address";
            hintText = defaultHintText;
        } else if (intent.getBooleanExtra("sharePhoneNumber", false)) {
            shareType = "sharePhoneNumber";
            defaultHintText = "Enter your 10 digit phone number";
            hintText = defaultHintText;
        } else shareType = "unknown";

        final Bundle notifPayloadBundle = intent.getBundleExtra("qgPayload");
        if (notifPayloadBundle != null) {
            ((TextView) findViewById(getResourceId("title", "id"))).setText(notifPayloadBundle.getString("title"));
            ((TextView) findViewById(getResourceId("message", "id"))).setText(notifPayloadBundle.getString("message"));
            String hint = notifPayloadBundle.getString("qgHint");
            // The payload hint replaces the default only when it is non-null.
            hintText = hint == null ? hintText : hint;
            // getInt falls back to 10 when the payload lacks qgNumDigits.
            numDigits = notifPayloadBundle.getInt("qgNumDigits", 10);
        }

        editText.setHint(hintText);

        if ("shareEmail".equals(shareType)) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Revalidates the whole text after every edit and shows whichever button
                    // matches, so the visible button always reflects the current input.
                    String userInput = editText.getText().toString();
                    if (isValidEmail(QuickReplyActivity.this, userInput)) {
                        whiteSendButton.setVisibility(View.INVISIBLE);
                        blackSendButton.setVisibility(View.VISIBLE);
                    } else {
                        whiteSendButton.setVisibility(View.VISIBLE);
                        blackSendButton.setVisibility(View.INVISIBLE);
                    }
                }
            });

            final Coordinator coordinator = Coordinator.getInstance(this);
            blackSendButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    String userInput = editText.getText().toString();
                    coordinator.trackGenericEvent("qgEmail", userInput);
                    QuickReplyActivity.this.finish();
                }
            });
            whiteSendButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    android.widget.Toast.makeText(QuickReplyActivity.this, "E-Mail format is incorrect.", android.widget.Toast.LENGTH_LONG).show();
                }
            });
        } else if ("sharePhoneNumber".equals(shareType)) {
            // The filter limits how many characters the user can input.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(numDigits)});
            // Each time the field gains focus, the keyboard is forced visible and the same mode is
            // set again 100 ms later on the main looper.
            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (hasFocus) {
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                        new Handler(QuickReplyActivity.this.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                            }
                        }, 100);
                    }
                }
            });
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Input is valid only at exactly numDigits characters, and the length filter
                    // stops it from going longer. For example, with numDigits 10, nine characters
                    // keep the white button and ten show the black one.
                    if (editable.length() == getNumDigits(QuickReplyActivity.this)) {
                        whiteSendButton.setVisibility(View.INVISIBLE);
                        blackSendButton.setVisibility(View.VISIBLE);
                    } else {
                        whiteSendButton.setVisibility(View.VISIBLE);
                        blackSendButton.setVisibility(View.INVISIBLE);
                    }
                }
            });

            // The keyboard's send action clicks whichever button matches the current length, so it
            // follows the same path as a tap: either the event is sent or the toast is shown.
            editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                    if (actionId == EditorInfo.IME_ACTION_SEND) {
                        (editText.getText().length() == getNumDigits(QuickReplyActivity.this) ? blackSendButton : whiteSendButton).performClick();
                        return true;
                    }
                    return false;
                }
            });

            final Coordinator coordinator = Coordinator.getInstance(this);
            blackSendButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    String userInput = editText.getText().toString();
                    // The input is sent as entered, so leading zeros are kept. For example,
                    // "0123456789" is sent as "0123456789".
                    coordinator.trackGenericEvent("qgPhoneNumber", userInput);
                    QuickReplyActivity.this.finish();
                }
            });
            whiteSendButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    android.widget.Toast.makeText(QuickReplyActivity.this, "Number must be " + getNumDigits(QuickReplyActivity.this) + " digits long", android.widget.Toast.LENGTH_LONG).show();
                }
            });
        }

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * getIdentifier returns 0 when no resource with this name and type exists in the package.
     */
    private int getResourceId(String resourceName, String type) {
        return getResources().getIdentifier(resourceName, type, getPackageName());
    }

    /**
     * Static accessors used by the listeners to reach the activity's email check and digit count.
     */
    public static boolean isValidEmail(QuickReplyActivity quickReplyActivity, String userInput) {
        return quickReplyActivity.matchesEmailPattern(userInput);
    }

    public static int getNumDigits(QuickReplyActivity quickReplyActivity) {
        return quickReplyActivity.numDigits;
    }

    private boolean matchesEmailPattern(String userInput) {
        if (userInput != null && !"".equals(userInput)) {
            return java.util.regex.Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*").matcher(userInput).matches();
        }
        return false;
    }
}
