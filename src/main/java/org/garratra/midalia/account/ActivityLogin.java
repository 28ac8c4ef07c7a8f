/*
 * Runs the sign-in screen, which offers an email login form, an email registration form with a
 * birthday picker, and a Facebook login button. One overlay sits over them and shows either a
 * loading panel or an error with a retry button. Each path checks its input, then posts to
 * AccountApi's HTTP client from inside this activity. AccountApi reports back through the listener
 * set in onCreate, with code -1 or 0 for failure and 1 for success. On success the listener
 * records loginType and the survey flag, then asks SyncManager to sync the user. The sync callback
 * ends in onLoginSuccess, which opens the next screen and finishes, or in onLoginFailure, which
 * shows an error chosen by loginType.
 */
package org.garratra.midalia.account;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.b.a.n;
import com.facebook.GraphRequest;
import com.facebook.e;
import com.facebook.h;
import com.facebook.internal.ad;
import com.facebook.j;
import com.facebook.login.f;
import com.facebook.login.f$1;
import com.facebook.login.g;
import com.facebook.login.widget.LoginButton;
import com.facebook.q;
import com.rey.material.app.DatePickerDialog;
import com.rey.material.app.DialogFragment;
import com.rey.material.widget.Button;

import org.json.JSONObject;
import org.garratra.analytics.Analytics;
import org.garratra.api.account.AccountApi;
import org.garratra.api.account.AccountApi$1;
import org.garratra.api.account.AccountApi$2;
import org.garratra.api.account.AccountApi$3;
import org.garratra.api.account.SyncManager;
import org.garratra.api.account.UserDataStore;
import org.garratra.api.dictionary.DictionaryManager;
import org.garratra.constants.Constant;
import org.garratra.ui.StatusBarHelper;
import org.garratra.user.AppPrefs;
import org.garratra.user.UserSession;
import org.garratra.util.AppUtil2;
import org.garratra.util.DensityUtil;
import org.garratra.util.DisplayUtil;
import org.garratra.util.FontUtil;
import org.garratra.util.LocaleUtil;
import org.garratra.util.NetworkUtil;
import org.garratra.util.http.ApiClient;
import org.garratra.midalia.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ActivityLogin extends FragmentActivity {


    /**
     * Used only to re-enable the birthday button 500 ms after a tap.
     */
    Handler handler;

    AccountApi accountApi;
    UserDataStore userDataStore;
    DictionaryManager tokenStore;
    SyncManager syncManager;

    Context activityContext;

    /**
     * Screen name passed to Analytics.sendScreen and used as the first argument of every analytics
     * event sent from this activity.
     */
    static String pageName = "page login";

    /**
     * Records which flow succeeded last: 0 for registration, 1 for email login, 2 for Facebook
     * login. The account listener sets it before starting the sync, and onLoginSuccess or
     * onLoginFailure reads it once the sync reports back.
     */
    int loginType = 0;
    /**
     * Static, so the value outlives this activity instance. onLoginSuccess opens ActivitySurvey
     * when it is true and ActivityWelcome when it is false.
     */
    public static boolean showSurvey = true;


    /////////////////
    // Register Form
    //////////////////

    LinearLayout registerForm;

    EditText registerEmailInput;
    TextView registerEmailError;

    EditText registerPasswordInput;

    private EditText registerConfirmInput;
    TextView passwordError;

    /**
     * Cleared on a birthday tap and set again 500 ms later, so quick repeated taps cannot show the
     * date dialog twice.
     */
    boolean canShowDialog = true;
    DialogFragment birthdayDialog;

    /**
     * Holds the latest logo resize, so animateLogoSize can call b() on it before building a
     * replacement.
     */
    private n heightAnimator;

    private com.rey.material.widget.LinearLayout birthdayButton;

    TextView yearText;
    TextView monthText;
    TextView dayText;

    RadioGroup genderGroup;
    private Button registerButton;


    //////////////////
    // Login Form
    //////////////////

    LinearLayout loginForm;
    EditText loginEmailInput;
    EditText loginPasswordInput;
    TextView loginError;
    private TextView forgetPasswordText;
    private Button loginButton;


    //////////////////
    // Login Options
    //////////////////

    LinearLayout loginOptionsLayout;

    Button loginModeButton;

    private LoginButton facebookLoginButton;
    /**
     * Receives activity results in onActivityResult; onCreate stores the Facebook login callback
     * in its map.
     */
    private e callbackManager;


    /////////////////
    // lower message bar
    /////////////////

    LinearLayout registerSwitchLayout;
    LinearLayout loginSwitchLayout;


    ///////
    //error message
    /////

    LinearLayout loadingPanel;
    LinearLayout errorPanel;
    private TextView errorText;
    private Button retryButton;
    private TextView logoView;
    /**
     * Layer shown over the forms. showLoading and showError choose which of loadingPanel and
     * errorPanel is visible, and its empty click listener keeps taps from reaching the forms
     * below.
     */
    LinearLayout errorOverlay;


    /**
     * Stores the flag that onLoginSuccess will read, then starts a sync for the current user. The
     * result arrives in syncManager.listener, so the flag must be set before the sync call.
     */
    private void setShowSurvey(boolean flag){

        showSurvey = flag;

        syncManager.sync(UserSession.getUserId());
    }

    /**
     * Checks the login form and shows at most one message in loginError. A password under 6
     * characters sets the length message, then an email that fails the pattern overwrites it, so
     * with both wrong the email message is the one shown.
     */
    private boolean validateLoginInputs() {

        boolean passwordCheck = false;

        if (loginPasswordInput.getText().toString().length() < 6) {

            loginError.setText(activityContext.getString(R.string.ds));
        } else {

            passwordCheck = true;
        }

        passwordCheck = passwordCheck ? true : false;
        if (!passwordCheck) {

            loginError.setAlpha(1f);
        }

        boolean emailLegal = false;

        String emailAddress = loginEmailInput.getText().toString();
        // The pattern is case-insensitive, so the last label after the final dot must be 2 to 4
        // letters of either case. A last label of 5 or more letters, or one containing a digit,
        // fails.
        String regExp = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
        Pattern p = Pattern.compile(regExp, Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(emailAddress);
        emailLegal = m.matches();

        if (!emailLegal) {

            loginError.setText(activityContext.getString(R.string.d8));

            emailLegal = false;
        }


        if (!emailLegal) {

            loginError.setAlpha(1f);
        }

        // This final alpha overrides the two earlier setAlpha(1f) calls, so the label stays
        // visible exactly when either check failed.
        boolean isLegal = passwordCheck && emailLegal;

        loginError.setAlpha(isLegal ? 0 : 1);

        return isLegal;
    }

    /**
     * Fades the overlay in and switches it to the loading panel. The email login and register
     * handlers call it before their network check.
     */
    private void showLoading() {

        // Animates only when the overlay is hidden or partway through a fade. The listener is
        // cleared before cancel because a ViewPropertyAnimator keeps its listener for later
        // animations. Otherwise hideError's GONE-on-end listener would fire on the cancel or at
        // the end of this fade-in and hide the overlay.
        if (errorOverlay.getVisibility() == View.GONE || errorOverlay.getAlpha() != 1f) {

            errorOverlay.setVisibility(View.VISIBLE);

            //force stop other animmator
            errorOverlay.animate().setListener(null).cancel();

            errorOverlay.animate()
                    .alphaBy(0f)
                    .alpha(1f)
                    .setDuration(240)
                    .start();
        } else {

            errorOverlay.setVisibility(View.VISIBLE);
        }

        errorPanel.setVisibility(View.GONE);
        loadingPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Final step once a sync reports success. It clears AppUtil2 state and cache, then hides the
     * overlay. For email or Facebook logins (types 1 and 2) it applies saved app and dictionary
     * settings from LocaleUtil when any exist; a new registration skips this step.
     */
    private void onLoginSuccess()
    {
        AppUtil2.resetState();
        AppUtil2.resetCache();

        hideError();

        if(loginType == 1 || loginType == 2){

            if(LocaleUtil.hasSettings()){

                AppPrefs.applySettings(LocaleUtil.getAppSettings());

                tokenStore.update(LocaleUtil.getDictSettings());
            }
        }

        // The flag is true after registration, false after email login, and equal to
        // isProfileCompelete after Facebook login.
        if(showSurvey){

            Intent surveyIntent = new Intent(activityContext, ActivitySurvey.class);
            startActivity(surveyIntent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        else{

            Intent welcomeIntent = new Intent(activityContext, ActivityWelcome.class);
            startActivity(welcomeIntent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }

        // Finishing removes the login screen from the back stack, so Back from the next screen
        // does not return here.
        finish();
    }

    /**
     * Runs when the sync after a successful account call fails, and picks the message by the flow
     * that got that far. Type 2 also calls f.b() and f.c(), as the Facebook failure branch of the
     * account listener does.
     */
    private void onLoginFailure(){

        switch (loginType) {

            case 0:

                showError(getResources().getString(R.string.ac));
                break;

            case 1:

                showError("連線異常，請稍後再試");
                break;

            case 2:

                showError("連線異常，請稍後再試");

                f.b();
                f.c();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a6);

        // Keeps the display awake while this activity is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        activityContext = this;

        handler = new Handler();

        accountApi = new AccountApi(activityContext);
        tokenStore = new DictionaryManager(activityContext);
        syncManager = new SyncManager(activityContext);
        userDataStore = new UserDataStore(activityContext);

        //Facebook setting
        callbackManager = new com.facebook.internal.f();

        //statusbar tint
        StatusBarHelper.applyTint(ActivityLogin.this, false, activityContext.getResources().getColor(R.color.l), 0);

        //date dialog
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
        // Calendar months run 0 to 11, so month + 1 passes 1 to 12 to the builder; for example
        // MONTH 0 becomes 1.
        DatePickerDialog.Builder dateBuilder = new DatePickerDialog.Builder(c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.MONTH) + 1, c.get(Calendar.YEAR)) {
            @Override
            public final void a(DialogFragment fragment) {

                // Copies the picked date into the three birthday labels. When the dialog is
                // missing it skips the copy but still hands off to the superclass.
                DatePickerDialog dialog = (DatePickerDialog) fragment.getDialog();
                if (dialog == null) {

                    super.a(fragment);
                } else {

                    // Zero-padding gives each piece a fixed width: day 5 becomes "05", and a
                    // picker month of 2 becomes "03" after the +1. The register click can then
                    // join the pieces into year-month-day.
                    String dayString = String.format("%02d", dialog.a.b_3.getDay());
                    String monthString = String.format("%02d", dialog.a.b_3.getMonth() + 1);
                    String yearString = String.format("%04d", dialog.a.b_3.getYear());

                    dayText.setText(dayString);
                    monthText.setText(monthString);
                    yearText.setText(yearString);

                    super.a(fragment);
                }
            }

            @Override
            public final void b(DialogFragment fragment) {

                super.b(fragment);
            }
        };
        dateBuilder.a(getString(android.R.string.ok)).b(getString(android.R.string.cancel));
        // Built once here and reused for every birthday tap.
        birthdayDialog = DialogFragment.a(dateBuilder);

        // BIND VIEW
        logoView = (TextView) findViewById(R.id.dy);

        registerForm = (LinearLayout) findViewById(R.id.e0);
        registerEmailInput = (EditText) findViewById(R.id.e1);
        registerEmailError = (TextView) findViewById(R.id.e2);
        registerPasswordInput = (EditText) findViewById(R.id.e3);
        registerConfirmInput = (EditText) findViewById(R.id.e4);
        passwordError = (TextView) findViewById(R.id.e5);
        birthdayButton = (com.rey.material.widget.LinearLayout) findViewById(R.id.e6);
        yearText = (TextView) findViewById(R.id.e7);
        monthText = (TextView) findViewById(R.id.e8);
        dayText = (TextView) findViewById(R.id.e9);
        genderGroup = (RadioGroup) findViewById(R.id.e_);
        registerButton = (Button) findViewById(R.id.dv);

        loginForm = (LinearLayout) findViewById(R.id.ec);
        loginEmailInput = (EditText) findViewById(R.id.ee);
        loginPasswordInput = (EditText) findViewById(R.id.ef);
        loginError = (TextView) findViewById(R.id.ed);
        forgetPasswordText = (TextView) findViewById(R.id.eg);
        loginButton = (Button) findViewById(R.id.eh);

        loginOptionsLayout = (LinearLayout) findViewById(R.id.ei);
        loginModeButton = (Button) findViewById(R.id.ej);
        facebookLoginButton = (LoginButton) findViewById(R.id.ek);

        registerSwitchLayout = (LinearLayout) findViewById(R.id.el);
        loginSwitchLayout = (LinearLayout) findViewById(R.id.en);

        errorOverlay = (LinearLayout) findViewById(R.id.ep);
        errorPanel = (LinearLayout) findViewById(R.id.eq);
        loadingPanel = (LinearLayout) findViewById(R.id.et);


        errorText = (TextView) findViewById(R.id.er);
        retryButton = (Button) findViewById(R.id.es);

        //FB LOGIN BUTTON DRAWABLE

        LoginButton loginButton = facebookLoginButton;
        Context context = activityContext;

        // Scales the Facebook icon by 1.45 on both sides, so a 40x40 intrinsic drawable gets 58x58
        // bounds. setCompoundDrawables draws with the drawable's own bounds, so the bounds must be
        // set first.
        Drawable iconDrawable = context.getResources().getDrawable(R.drawable.a4);

        int widthSpec = iconDrawable.getIntrinsicWidth();
        int heightSpec = iconDrawable.getIntrinsicHeight();

        float ratio = 1.45f;



        iconDrawable.setBounds(0, 0, (int)(widthSpec * ratio) , (int)(heightSpec *ratio));

        loginButton.setCompoundDrawables(iconDrawable, null, null, null);

        loginButton.setCompoundDrawablePadding(
                DensityUtil.dpToPx(context, 17));

        // Padding in px converted from dp: 10 left, 15 top, 0 right, 14 bottom.
        int hp = DensityUtil.dpToPx(context, 10);
        int vp = DensityUtil.dpToPx(context, 15);
        loginButton.setPadding(hp, vp, 0, DensityUtil.dpToPx(context, 14));


        // Requests the email and user_birthday permissions, whose fields the graph callback below
        // reads.
        facebookLoginButton.setReadPermissions(Arrays.asList("email", "user_birthday"));

        // The link that opens the register form is hidden at start; showLoginForm shows it and
        // showRegisterForm hides it again.
        loginSwitchLayout.setVisibility(View.GONE);


        //FB LOGIN BUTTON
        final LoginButton facebookLoginButton = this.facebookLoginButton;
        // The a(g) overload logs onSuccess and starts a profile graph request. The a(j) overload
        // shows the message of the j it receives in the error overlay.
        h<g> facebookCallback = new h<g>() {

            public void a(final g loginResult) {

                //FB SDK

                Analytics.getInstance();
                Analytics.sendEvent(ActivityLogin.pageName, "click login via facebook");

                Log.i("LoginResult", "onSuccess");

                //GET FB INFO
                GraphRequest fbRequest = GraphRequest.a(loginResult.a, new GraphRequest.c() {

                    // Turns the graph response into the five fields the Facebook login endpoint is
                    // sent, keeping the defaults above for anything absent.
                    public void a(JSONObject object, q response) {

                        Log.i("FaceBook", response.toString());

                        //FB INFO
                        String userName = "User";
                        String email = "";
                        String fbId = "";
                        String userBirth = "1980-01-01";
                        String userGender = "0";

                        //GET DATA
                        try {
                            userName = object.optString("name");
                        } catch (Exception ex) {

                            //DO nothing
                        }

                        // optString returns "" for a missing key, so email and id become empty
                        // strings rather than null when the response omits them.
                        email = object.optString("email");
                        fbId = object.optString("id");

                        //CHECK BIRTH
                        if (object.has("birthday")) {
                            // The birthday is parsed as MM/dd/yyyy and rewritten as yyyy-MM-dd,
                            // the same shape the register form sends. If parsing fails, the
                            // default stays.
                            SimpleDateFormat format1 = new SimpleDateFormat("MM/dd/yyyy");
                            SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
                            try {
                                Date date = format1.parse(object.optString("birthday"));
                                userBirth = format2.format(date);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }


                        if (object.has("gender")) {

                            // Only the exact string "male" maps to "1"; any other value, including
                            // "Male", maps to "0".
                            userGender = object.optString("gender").equals("male") ? "1" : "0";
                        }

                        Log.i("FaceBook", "name:" + userName);
                        Log.i("FaceBook", "email:" + email);
                        Log.i("FaceBook", "id:" + fbId);
                        Log.i("FaceBook", "birth:" + userBirth);
                        Log.i("FaceBook", "gender:" + userGender);

                        //CALL API
                        AccountApi api = accountApi;
                        // When offline, the listener gets code -1 straight away and
                        // onFacebookLogin routes it to showError; no request is made.
                        if (!NetworkUtil.isConnected(api.context)) {

                            api.listener.onFacebookLogin(-1, api.context.getString(R.string.dm), false);
                        } else {

                            ApiClient client = api.apiClient;
                            String url = Constant.getFacebookLoginUrl();

                            // The map is created once and reused, so each call overwrites the same
                            // five keys.
                            if (api.facebookParams == null) {
                                api.facebookParams = new HashMap<>();
                            }

                            api.facebookParams.put("fbid", fbId);
                            api.facebookParams.put("email", email);
                            api.facebookParams.put("name", userName);
                            api.facebookParams.put("birth", userBirth);
                            api.facebookParams.put("gender", userGender);

                            client.post(url, api.facebookParams, new AccountApi$3(api));
                        }

                        showLoading();
                    }
                });

                //FILTER
                Bundle params = new Bundle();
                // Limits the response to these five fields; the request is sent only after the
                // filter is attached.
                params.putString("fields", "id,name,email,birthday,gender");
                fbRequest.d = params;
                fbRequest.b();

            }

            public void a(j error) {

                showError(error.getMessage().toString());
            }
        };

        // The instanceof check just below passes because the field was given this class at the
        // start of onCreate; the cast is needed to reach its a map.
        final f manager = facebookLoginButton.getLoginManager();

        //Facebook login
        if (!(this.callbackManager instanceof com.facebook.internal.f)) {
            throw new j("Unexpected CallbackManager, please use the provided Factory.");
        }
        com.facebook.internal.f callbackManager = (com.facebook.internal.f) this.callbackManager;
        // The Facebook callback is stored in callbackManager's map under the Login request code;
        // onActivityResult forwards every result to callbackManager.
        int requestCode = com.facebook.internal.f.b.Login.a();
        f$1 loginCallback = new f$1(manager, facebookCallback);
        ad.a(loginCallback, "callback");
        callbackManager.a.put(requestCode, loginCallback);


        forgetPasswordText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Analytics.getInstance();
                Analytics.sendEvent(pageName, "click forget password");

                // Opens the URL from Constant.getEventUrl() with ACTION_VIEW, leaving this
                // activity on the back stack.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constant.getEventUrl()));
                startActivity(browserIntent);

                overridePendingTransition(R.anim.z, R.anim.a0);
            }
        });

        //LOGIN
        this.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Invalid input only updates loginError; nothing is sent.
                boolean canLogin = validateLoginInputs();

                if (canLogin) {

                    Analytics.getInstance();
                    Analytics.sendEvent(pageName, "click login via email");

                    // Shown before the network check, so when offline the -1 path through the
                    // listener replaces the loading panel with showError.
                    showLoading();

                    //PREPARE PARAMS
                    AccountApi api = accountApi;
                    String email = loginEmailInput.getText().toString();
                    String password = loginPasswordInput.getText().toString();

                    if (!NetworkUtil.isConnected(api.context)) {

                        api.listener.onLogin(-1, api.context.getString(R.string.dm));
                    } else {

                        ApiClient client = api.apiClient;
                        String url = Constant.getLoginUrl();

                        // Created once and reused, so each attempt overwrites the same email and
                        // password keys.
                        if (api.loginParams == null) {
                            api.loginParams = new HashMap<>();
                        }

                        api.loginParams.put("email", email);
                        api.loginParams.put("password", password);

                        client.post(url, api.loginParams, new AccountApi$2(api));
                    }
                }
            }
        });

        //Swallow clicks on the overlay
        errorOverlay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });

        //RETRY
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Analytics.getInstance();
                Analytics.sendEvent(pageName, "click try again from facebook");

                // Retry only fades the overlay out; the user repeats the action from the form.
                hideError();
            }
        });

        // One listener serves all three account calls. Codes -1 (offline, raised in the click
        // handlers) and 0 show msg. Code 1 records the flow in loginType and the survey choice,
        // then starts the sync; other codes do nothing.
        accountApi.listener = new AccountApi.Listener() {
            @Override
            public void onRegister(int code, String msg) {

                switch (code) {

                    case -1:
                    case 0:

                        showError(msg);

                        break;

                    case 1:

                        loginType = 0;

                        setShowSurvey(true);

                        break;
                }
            }

            @Override
            public void onLogin(int code, String msg) {

                switch (code) {

                    case -1:
                    case 0:

                        showError(msg);

                        break;

                    case 1:

                        loginType = 1;

                        setShowSurvey(false);


                        break;
                }
            }

            @Override
            public void onFacebookLogin(int code, String msg, boolean isProfileCompelete) {

                switch (code) {

                    case -1:
                    case 0:

                        showError(msg);

                        // Facebook failure also calls f.b() and f.c(), matching the type 2 case of
                        // onLoginFailure.
                        f.b();
                        f.c();

                        break;

                    case 1:

                        loginType = 2;

                        setShowSurvey(isProfileCompelete);

                        break;
                }
            }
        };

        // Reports the result of the sync that setShowSurvey started. syncType 1 leads to
        // onLoginSuccess and any other value to onLoginFailure.
        syncManager.listener = new SyncManager.Listener() {
            @Override
            public void onSyncFinished(final int syncType, final String token) {

                if (syncType == 1) {

                    // With an empty token the locale kept on the device is uploaded for the user;
                    // otherwise the returned value becomes the local locale. In both cases login
                    // then completes.
                    if (token.equals("")) {

                        userDataStore.upload(UserSession.getUserId(), LocaleUtil.getLocale());

                    } else {

                        LocaleUtil.setLocale(token);
                    }

                    onLoginSuccess();


                } else {

                    onLoginFailure();
                }
            }
        };


        //REGISTER BUTTON
        registerButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Both checks run inside, so both error labels update; nothing is sent unless both
                // pass.
                boolean canRegister = validateRegisterInputs();

                if (canRegister) {

                    Analytics.getInstance();
                    Analytics.sendEvent(pageName, "click register via email");

                    showLoading();

                    //PREPARE DATA
                    AccountApi api = accountApi;
                    String email = registerEmailInput.getText().toString();
                    String password = registerPasswordInput.getText().toString();

                    // Joined as year-month-day from the labels the date dialog fills; if no date
                    // was picked, the labels' initial text is sent.
                    String birthday = yearText.getText().toString()
                            + "-" + monthText.getText().toString()
                            + "-" + dayText.getText().toString();

                    int selectedId = genderGroup.getCheckedRadioButtonId();

                    // Any other checked id, including -1 when nothing is checked, sends "0".
                    String gender = selectedId == R.id.ea ? "1" : "0";


                    if (!NetworkUtil.isConnected(api.context)) {

                        api.listener.onRegister(-1, api.context.getString(R.string.dm));
                    } else {

                        ApiClient client = api.apiClient;
                        String url = Constant.getRegisterUrl();
                        // Registration also sends the current dictionary mode from LocaleUtil.
                        String dictMode = LocaleUtil.getDictMode();

                        if (api.registerParams == null) {
                            api.registerParams = new HashMap<>();
                        }

                        api.registerParams.put("email", email);
                        api.registerParams.put("password", password);
                        api.registerParams.put("birth", birthday);
                        api.registerParams.put("gender", gender);
                        api.registerParams.put("dict_mode", dictMode);

                        client.post(url, api.registerParams, new AccountApi$1(api));
                    }
                }
            }
        });

        registerEmailInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Revalidates only while an error is already showing. Typing then clears the
                // message once the input is fixed, but a half-typed address is never flagged
                // before the first submit.
                if (registerEmailError.getAlpha() != 0) {

                    isEmailValid();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        registerPasswordInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Both password fields share passwordError, so each watcher rechecks the pair.
                if (passwordError.getAlpha() != 0) {

                    isPasswordConfirmed();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        registerConfirmInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (passwordError.getAlpha() != 0) {

                    isPasswordConfirmed();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        loginPasswordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Same live recheck for the login form, keyed to loginError being visible; only
                // the password field has such a watcher.
                if (loginError.getAlpha() != 0) {

                    validateLoginInputs();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        //REGISTER BUTTON
        loginModeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Analytics.getInstance();
                Analytics.sendEvent(pageName, "click register with email");

                showRegisterForm();
            }
        });

        //REGISTER SWITCH
        registerSwitchLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Analytics.getInstance();
                Analytics.sendEvent(pageName, "click already have account, login now");

                showLoginForm();
            }
        });

        //LOGIN SWITCH
        loginSwitchLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Analytics.getInstance();
                Analytics.sendEvent(pageName, "click don't have account yet, create new");

                showRegisterForm();
            }
        });

        //BIRTHDAY BUTTON
        birthdayButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (canShowDialog) {
                    canShowDialog = false;

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            canShowDialog = true;
                        }
                    }, 500);

                    birthdayDialog.show(getSupportFragmentManager(), null);
                }
            }
        });

        //FORMATTING

        logoView.setTypeface(FontUtil.getTypeface());

        // The logo is a square 40% of the screen width, and its dp text size is that width divided
        // by density, which is the same length in px. A 1080 px wide screen at density 3 gives 432
        // px and 144 dp, so the glyph fills the box.
        float size = DisplayUtil.getScreenWidth(activityContext) * 0.4f;

        float s3 = 1.0f * (float) size / (DisplayUtil.getDensity(activityContext) * 1.0f);

        float s2 = s3;

        logoView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, s2);

        logoView.getLayoutParams().width = (int) size;
        logoView.getLayoutParams().height = (int) size;
        logoView.requestLayout();
    }

    /**
     * Uses the same pattern as the login form and shows or hides registerEmailError; the label's
     * text is never changed here.
     */
    final boolean isEmailValid() {

        boolean emailCorrect = false;
        String emailAddress = registerEmailInput.getText().toString();
        String regExp = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";

        Pattern p = Pattern.compile(regExp, Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(emailAddress);
        emailCorrect = m.matches();

        if (emailCorrect) {

            registerEmailError.setAlpha(0f);
            emailCorrect = true;
        } else {

            registerEmailError.setAlpha(1f);
            emailCorrect = false;
        }

        return emailCorrect;
    }

    /**
     * Checks in order that neither field is empty, that the two match, and that the password has
     * at least 6 characters. The first failure sets its message and wins; for example, "abc" typed
     * twice passes the first two checks and fails on length.
     */
    final boolean isPasswordConfirmed() {

        boolean isConfirmed = false;

        String paasword = registerPasswordInput.getText().toString();
        String passwordConfirm = registerConfirmInput.getText().toString();

        if (paasword.equals("") || passwordConfirm.equals("")) {

            passwordError.setText(activityContext.getString(R.string.dq));
            passwordError.setAlpha(1f);

            isConfirmed = false;
        } else {

            if (!paasword.equals(passwordConfirm)) {

                passwordError.setText(activityContext.getString(R.string.dr));
                passwordError.setAlpha(1f);

                isConfirmed = false;
            } else {

                if (paasword.length() < 6 || passwordConfirm.length() < 6) {

                    passwordError.setText(activityContext.getString(R.string.ds));
                    passwordError.setAlpha(1f);

                    isConfirmed = false;
                } else {

                    passwordError.setAlpha(0f);
                    isConfirmed = true;
                }
            }
        }

        return isConfirmed;
    }

    @Override
    public void onBackPressed() {

        // Leaves without a login result, replacing the default exit animation with R.anim.a and
        // R.anim.b.
        finish();

        Analytics.getInstance();
        Analytics.sendLabeledEvent(pageName, "back", "back press");
        overridePendingTransition(R.anim.a, R.anim.b);
    }

    /**
     * Resizes the logo square from its current height to newSize over 480 ms with a decelerating
     * curve. Each update sets width, height and dp text size from the same value, as onCreate
     * does.
     */
    private void animateLogoSize(int newSize) {

        if (heightAnimator != null) {
            heightAnimator.b();
        }

        // Starts from the current layout height, so a resize begun during another one continues
        // from where the logo is.
        heightAnimator = n.b(new int[]{logoView.getLayoutParams().height, newSize});
        heightAnimator.b(480);
        heightAnimator.a(new DecelerateInterpolator(2.2f));
        heightAnimator.a(new n.b() {

            @Override
            public final void a(n animator) {

                int size = (int) animator.f();

                float s3 = 1.0f * size / (DisplayUtil.getDensity(activityContext) * 1.0f);

                float s2 = s3;

                logoView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, s2);

                logoView.getLayoutParams().width = (int) animator.f();
                logoView.getLayoutParams().height = (int) animator.f();
                logoView.requestLayout();
            }
        });
        heightAnimator.a();
    }

    private void showRegisterForm() {

        // Register mode: the logo shrinks to 15% of the screen height (288 px on a 1920 px
        // screen), and the visible forms and switch links swap.
        int titleHeight = (int) (DisplayUtil.getScreenHeight(activityContext) * 0.15f);
        animateLogoSize(titleHeight);
        registerForm.setVisibility(View.VISIBLE);
        loginForm.setVisibility(View.GONE);
        loginOptionsLayout.setVisibility(View.GONE);
        registerSwitchLayout.setVisibility(View.VISIBLE);
        loginSwitchLayout.setVisibility(View.GONE);
    }

    private void showLoginForm() {

        // Login mode restores the logo to the 40% of screen width size from onCreate. It also
        // hides loginModeButton, and showRegisterForm never shows that button again.
        int titleHeight = (int) (DisplayUtil.getScreenWidth(activityContext) * 0.4f);
        animateLogoSize(titleHeight);
        registerForm.setVisibility(View.GONE);
        loginForm.setVisibility(View.VISIBLE);
        loginOptionsLayout.setVisibility(View.VISIBLE);
        loginModeButton.setVisibility(View.GONE);
        registerSwitchLayout.setVisibility(View.GONE);
        loginSwitchLayout.setVisibility(View.VISIBLE);
    }

    private boolean validateRegisterInputs() {

        boolean passConfirmed = false;
        boolean emailAddressCheck = false;

        // Both checks are called before combining, so neither error label is skipped. The result
        // is true only when both pass.
        emailAddressCheck = isEmailValid();
        passConfirmed = isPasswordConfirmed();

        boolean isLegal = false;

        isLegal = passConfirmed ? (emailAddressCheck ? true : false) : false;


        return isLegal;
    }

    /**
     * Uses the same fade-in logic as showLoading, but shows errorPanel with msg and hides the
     * loading panel.
     */
    private void showError(String msg) {

        if (errorOverlay.getVisibility() == View.GONE || errorOverlay.getAlpha() != 1f) {

            errorOverlay.setVisibility(View.VISIBLE);

            //force stop other animmator
            errorOverlay.animate().setListener(null).cancel();

            errorOverlay.animate()
                    .alpha(1f)
                    .setDuration(240)
                    .start();
        } else {

            errorOverlay.setVisibility(View.VISIBLE);
        }

        errorPanel.setVisibility(View.VISIBLE);
        loadingPanel.setVisibility(View.GONE);
        errorText.setText(msg);
    }

    /**
     * Fades the overlay out over 240 ms, and the end listener sets it GONE so it stops taking
     * clicks. A later showLoading or showError clears that listener before fading in.
     */
    final void hideError() {

        //force stop other animmator
        errorOverlay.animate().setListener(null).cancel();

        errorOverlay.animate()
                .alpha(0f)
                .setDuration(240)
                .setListener(new Animator.AnimatorListener() {

                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                        errorOverlay.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                })
                .start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Passes each result on, so the Facebook callback stored in onCreate can receive its login
        // result.
        callbackManager.a(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {

        super.onResume();

        Analytics.getInstance();
        // Reports the screen on every resume, so coming back from the forgot-password page counts
        // again.
        Analytics.sendScreen(pageName);
    }
}
