/*
 * Implements the form for creating a new post of one of three kinds, then sends it to the server.
 * The type picker decides which section rows and fields are shown, and later which fields are
 * checked and sent. Each choice dialog stores the picked row index in a selected field, where 0 is
 * the placeholder row and means nothing is chosen. On submit, the form is checked, a
 * FriendPostData is filled, and the shared FriendPostRequest gets a parameter map that ApiClient
 * posts while a progress view is shown. The result listener attached in onCreate hides the
 * progress view and maps the result code to a toast or to closing the screen.
 */
package org.garratra.midalia.social.friend;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.rey.material.widget.Button;
import com.rey.material.widget.LinearLayout;

import java.util.HashMap;

import org.garratra.account.UserSession;
import org.garratra.analytics.Analytics;
import org.garratra.constants.Constant;
import org.garratra.view.ToastHelper;
import org.garratra.view.progress.ProgressHelper;
import org.garratra.ui.StatusBarHelper;
import org.garratra.data.social.friend.FriendPostRequest;
import org.garratra.data.social.friend.FriendPostRequest$1;
import org.garratra.util.NetworkUtil;
import org.garratra.util.ToastUtil;
import org.garratra.util.http.ApiClient;
import org.garratra.midalia.R;

/**
 * One screen holds all form state in fields, and anonymous listeners created in onCreate read and
 * write that state. For this reason, every view and helper must be assigned in onCreate before any
 * listener can run.
 */
public class ActivitySocialFriendPost extends Activity {
    /**
     * Used as the screen name for every analytics call in this class and as the tag passed to the
     * progress helper when it is shown.
     */
    public static String screenName = "page social friend new post";
    private com.rey.material.widget.LinearLayout closeButton;
    private android.widget.LinearLayout headerRow;
    private android.widget.LinearLayout footerRow;
    /**
     * These fourteen rows begin hidden, and the type picker shows or hides each of them for the
     * chosen type. Submit checks fields by type, not by visibility, so a new row needs both a
     * visibility rule and a matching check.
     */
    android.widget.LinearLayout sectionRow1;
    android.widget.LinearLayout sectionRow2;
    android.widget.LinearLayout sectionRow3;
    android.widget.LinearLayout sectionRow4;
    android.widget.LinearLayout sectionRow5;
    android.widget.LinearLayout sectionRow6;
    android.widget.LinearLayout sectionRow7;
    android.widget.LinearLayout sectionRow8;
    android.widget.LinearLayout sectionRow9;
    android.widget.LinearLayout sectionRow10;
    android.widget.LinearLayout sectionRow11;
    android.widget.LinearLayout sectionRow12;
    android.widget.LinearLayout sectionRow13;
    android.widget.LinearLayout sectionRow14;
    com.rey.material.widget.Button submitButton;
    private com.rey.material.widget.LinearLayout typeRow;
    private com.rey.material.widget.LinearLayout levelRow;
    private com.rey.material.widget.LinearLayout categoryRow;
    private com.rey.material.widget.LinearLayout subcategoryRow;
    private com.rey.material.widget.LinearLayout durationRow;
    private com.rey.material.widget.LinearLayout frequencyRow;
    /**
     * This label is set only for the home-teach and need-student types, each with its own string.
     */
    TextView roleText;
    TextView typeText;
    TextView levelText;
    TextView categoryText;
    TextView subcategoryText;
    TextView durationText;
    TextView frequencyText;
    /**
     * The inputs are read only on submit. A field counts as filled when its text is non-empty, so
     * text made only of spaces passes the check.
     */
    EditText titleInput;
    EditText whenInput;
    TextView locationText;
    EditText detailInput;
    EditText nameInput;
    TextView extraText;
    EditText fieldInput;
    EditText targetInput;
    EditText purposeInput;
    EditText scheduleInput;
    EditText placeInput;
    EditText priceInput;
    EditText onlineInput;
    EditText extraInput;
    EditText contactInput;
    /**
     * The option arrays are loaded from resources when their dialog is first built. The
     * subcategory array is different: it is swapped each time a new category is picked, and it is
     * null while category 0 is selected.
     */
    String[] typeOptions;
    String[] levelOptions;
    String[] categoryOptions;
    String[] subcategoryOptions;
    String[] durationOptions;
    String[] frequencyOptions;
    /**
     * Each dialog is created on first use and reused after that, except subcategoryDialog, which
     * is rebuilt on every click so it lists the current subcategoryOptions.
     */
    AlertDialog typeDialog;
    AlertDialog levelDialog;
    AlertDialog categoryDialog;
    AlertDialog subcategoryDialog;
    AlertDialog durationDialog;
    AlertDialog frequencyDialog;
    /**
     * Holds this activity, so the anonymous listeners can reach resources and build dialogs with
     * it.
     */
    Context context;
    /**
     * One shared request object. The submit handler fills its postData and params, onCreate
     * attaches its result listener, and the progress cancel handler cancels its apiClient.
     */
    FriendPostRequest postRequest;
    /**
     * Shows the message for result code -1, which the submit handler reports when there is no
     * network connection.
     */
    ToastHelper toastHelper;
    /**
     * The progress view shown after a submit starts. onResult dismisses it, and its cancel
     * listener cancels the request.
     */
    ProgressHelper submitHelper;
    /**
     * Created in onCreate on the main thread, so the runnables that onResult posts to it run on
     * the UI thread.
     */
    Handler handler;
    /**
     * errorColor marks a missing required value. hintColor is the neutral colour for placeholders
     * and for clearing earlier error marks. selectedColor2 shows a real choice. All three are ARGB
     * ints passed straight to setTextColor and setHintTextColor.
     */
    int errorColor = -44941;
    int hintColor = -6250336;
    int selectedColor2 = -11711155;

    private boolean isSubmitting = false;
    /**
     * These values match the row indexes of the type picker and the case labels of every switch on
     * selectedType: 0 is the placeholder, and 1 to 3 are the three post types.
     */
    private final int typeNone = 0;
    private final int typeStudyGroup = 1;
    private final int typeHomeTeach = 2;
    private final int typeNeedStudent = 3;
    /**
     * The length of durationOptions: index 0 is the placeholder and indexes 1 to 11 are the labels
     * "2" to "12".
     */
    private final int durationCount = 12;

    /**
     * Each holds the row index picked last in its dialog. A value of 0 means the placeholder is
     * still selected, which submit treats as missing.
     */
    int selectedType = 0;
    int selectedLevel = 0;
    int selectedCategory = 0;
    int selectedSubcategory = 0;
    int selectedDuration = 0;
    int selectedFrequency = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be inflated before the findViewById calls below, or they return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac);
        // Keeps the display on for as long as this activity's window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        /**
         * Init Variables.
         */
        context = this;
        handler = new Handler();
        // The request is created before its listener exists. The listener is attached at the end
        // of onCreate, before any click can start a submit.
        postRequest = new FriendPostRequest(context);
        toastHelper = new ToastHelper(context);
        submitHelper = new ProgressHelper(context);
        // Colours the status bar with a colour from resources. The boolean and trailing int are
        // passed as the helper expects.
        StatusBarHelper.setStatusBarColor(this, false, getResources().getColor(R.color.l), 0);

        // Built in code, not loaded from resources: a placeholder string and then numbers starting
        // at 2.
        durationOptions = new String[durationCount];
        for (int i = 0; i < durationCount; i++) {
            // The label at index i is i + 1 for every i above 0. For example, i = 1 gives "2" and
            // i = 11 gives "12", so index 1 never shows "1".
            durationOptions[i] = (i == 0) ? context.getString(R.string.gw) : String.valueOf(i + 1);
        }

        /**
         * Find Views.
         */
        closeButton = (LinearLayout) findViewById(R.id.cu);
        // Every view used by the listeners below is looked up once here, and each cast has to
        // match the widget type in the layout.
        headerRow = (android.widget.LinearLayout) findViewById(R.id.d2);
        footerRow = (android.widget.LinearLayout) findViewById(R.id.g8);
        sectionRow1 = (android.widget.LinearLayout) findViewById(R.id.gj);
        sectionRow2 = (android.widget.LinearLayout) findViewById(R.id.gl);
        sectionRow3 = (android.widget.LinearLayout) findViewById(R.id.gn);
        sectionRow4 = (android.widget.LinearLayout) findViewById(R.id.gp);
        sectionRow5 = (android.widget.LinearLayout) findViewById(R.id.gr);
        sectionRow6 = (android.widget.LinearLayout) findViewById(R.id.gt);
        sectionRow7 = (android.widget.LinearLayout) findViewById(R.id.gv);
        sectionRow8 = (android.widget.LinearLayout) findViewById(R.id.gy);
        sectionRow9 = (android.widget.LinearLayout) findViewById(R.id.h0);
        sectionRow10 = (android.widget.LinearLayout) findViewById(R.id.h3);
        sectionRow11 = (android.widget.LinearLayout) findViewById(R.id.h6);
        sectionRow12 = (android.widget.LinearLayout) findViewById(R.id.h8);
        sectionRow13 = (android.widget.LinearLayout) findViewById(R.id.h_);
        sectionRow14 = (android.widget.LinearLayout) findViewById(R.id.hb);
        submitButton = (Button) findViewById(R.id.hd);
        typeRow = (LinearLayout) findViewById(R.id.g_);
        levelRow = (LinearLayout) findViewById(R.id.gb);
        categoryRow = (LinearLayout) findViewById(R.id.ge);
        subcategoryRow = (LinearLayout) findViewById(R.id.gg);
        durationRow = (LinearLayout) findViewById(R.id.gw);
        frequencyRow = (LinearLayout) findViewById(R.id.h4);
        roleText = (TextView) findViewById(R.id.h1);
        typeText = (TextView) findViewById(R.id.ga);
        levelText = (TextView) findViewById(R.id.gc);
        categoryText = (TextView) findViewById(R.id.gf);
        subcategoryText = (TextView) findViewById(R.id.gh);
        durationText = (TextView) findViewById(R.id.gx);
        frequencyText = (TextView) findViewById(R.id.h5);
        titleInput = (EditText) findViewById(R.id.g9);
        locationText = (TextView) findViewById(R.id.gi);
        whenInput = (EditText) findViewById(R.id.gd);
        detailInput = (EditText) findViewById(R.id.gk);
        nameInput = (EditText) findViewById(R.id.gm);
        extraText = (TextView) findViewById(R.id.go);
        fieldInput = (EditText) findViewById(R.id.gq);
        targetInput = (EditText) findViewById(R.id.gs);
        purposeInput = (EditText) findViewById(R.id.gu);
        scheduleInput = (EditText) findViewById(R.id.gz);
        placeInput = (EditText) findViewById(R.id.h2);
        priceInput = (EditText) findViewById(R.id.h7);
        onlineInput = (EditText) findViewById(R.id.h9);
        extraInput = (EditText) findViewById(R.id.ha);
        contactInput = (EditText) findViewById(R.id.hc);

        /**
         * Hide unnecessary Views.
         */
        sectionRow1.setVisibility(View.GONE);
        // Until a type is picked, every section row and the submit button stay hidden, so the form
        // cannot be submitted with type 0.
        sectionRow2.setVisibility(View.GONE);
        sectionRow3.setVisibility(View.GONE);
        sectionRow4.setVisibility(View.GONE);
        sectionRow5.setVisibility(View.GONE);
        sectionRow6.setVisibility(View.GONE);
        sectionRow7.setVisibility(View.GONE);
        sectionRow8.setVisibility(View.GONE);
        sectionRow9.setVisibility(View.GONE);
        sectionRow10.setVisibility(View.GONE);
        sectionRow11.setVisibility(View.GONE);
        sectionRow12.setVisibility(View.GONE);
        sectionRow13.setVisibility(View.GONE);
        sectionRow14.setVisibility(View.GONE);
        submitButton.setVisibility(View.GONE);

        /**
         * Register listeners.
         */
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                // Records the close-button exit under this screen's name, then finishes the screen
                // the same way the back key does.
                Analytics.getInstance();
                Analytics.trackEvent(ActivitySocialFriendPost.screenName, "back", "button");
                closeScreen();
            }
        });

        typeRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                // The dialog and typeOptions are created on the first tap only. Row positions in
                // that array must match the cases 0 to 3 below.
                if (typeDialog == null) {
                    typeOptions = context.getResources().getStringArray(R.array.l);
                    typeDialog = new AlertDialog.Builder(context, R.style.e_).setAdapter(new ArrayAdapter<>(context, R.layout.c2, typeOptions), new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialog, int which) {
                            // The label and its colour change even when the same row is picked
                            // again. Everything after the inequality check runs only when the type
                            // actually changes.
                            typeText.setText(typeOptions[which]);
                            // Row 0 is the placeholder, so it keeps the hint colour. Any real
                            // choice uses selectedColor2.
                            typeText.setTextColor((which == 0) ? hintColor : selectedColor2);
                            if (selectedType != which) {
                                selectedType = which;
                                //hint
                                titleInput.setHintTextColor(hintColor);
                                // Returns every hint and picker label to the neutral colour, which
                                // clears red marks left by an earlier failed submit.
                                titleInput.setHintTextColor(hintColor);
                                locationText.setHintTextColor(hintColor);
                                whenInput.setHintTextColor(hintColor);
                                detailInput.setHintTextColor(hintColor);
                                nameInput.setHintTextColor(hintColor);
                                fieldInput.setHintTextColor(hintColor);
                                targetInput.setHintTextColor(hintColor);
                                purposeInput.setHintTextColor(hintColor);
                                scheduleInput.setHintTextColor(hintColor);
                                placeInput.setHintTextColor(hintColor);
                                priceInput.setHintTextColor(hintColor);
                                onlineInput.setHintTextColor(hintColor);
                                extraInput.setHintTextColor(hintColor);
                                contactInput.setHintTextColor(hintColor);
                                levelText.setTextColor(hintColor);
                                categoryText.setTextColor(hintColor);
                                subcategoryText.setTextColor(hintColor);
                                durationText.setTextColor(hintColor);
                                frequencyText.setTextColor(hintColor);
                                //selection
                                selectedLevel = 0;
                                // Changing type resets the level, category, subcategory, duration
                                // and frequency indexes to 0 and their labels to the placeholder
                                // strings, so values picked for another type cannot reach submit.
                                selectedCategory = 0;
                                selectedSubcategory = 0;
                                selectedDuration = 0;
                                selectedFrequency = 0;
                                //reset
                                levelText.setText(context.getString(R.string.gu));
                                categoryText.setText(context.getString(R.string.gn));
                                subcategoryText.setText(context.getString(R.string.gq));
                                durationText.setText(context.getString(R.string.gw));
                                frequencyText.setText(context.getString(R.string.h0));

                                // Chooses the visible rows for each type. For example, picking row
                                // 2 shows rows 2, 8, 9, 12, 13 and 14 and hides the others, and
                                // types 1 to 3 also show the submit button.
                                switch (which) {
                                    case 0:
                                        sectionRow1.setVisibility(View.GONE);
                                        sectionRow2.setVisibility(View.GONE);
                                        sectionRow3.setVisibility(View.GONE);
                                        sectionRow4.setVisibility(View.GONE);
                                        sectionRow5.setVisibility(View.GONE);
                                        sectionRow6.setVisibility(View.GONE);
                                        sectionRow7.setVisibility(View.GONE);
                                        sectionRow8.setVisibility(View.GONE);
                                        sectionRow9.setVisibility(View.GONE);
                                        sectionRow10.setVisibility(View.GONE);
                                        sectionRow11.setVisibility(View.GONE);
                                        sectionRow12.setVisibility(View.GONE);
                                        sectionRow13.setVisibility(View.GONE);
                                        sectionRow14.setVisibility(View.GONE);
                                        submitButton.setVisibility(View.GONE);
                                        break;
                                    case 1: //STUDYGROUP
                                        sectionRow1.setVisibility(View.VISIBLE);
                                        sectionRow2.setVisibility(View.VISIBLE);
                                        sectionRow3.setVisibility(View.VISIBLE);
                                        sectionRow3.setVisibility(View.VISIBLE);
                                        sectionRow4.setVisibility(View.VISIBLE);
                                        sectionRow5.setVisibility(View.VISIBLE);
                                        sectionRow6.setVisibility(View.VISIBLE);
                                        sectionRow7.setVisibility(View.VISIBLE);
                                        sectionRow8.setVisibility(View.GONE);
                                        sectionRow9.setVisibility(View.GONE);
                                        sectionRow10.setVisibility(View.GONE);
                                        sectionRow11.setVisibility(View.GONE);
                                        sectionRow12.setVisibility(View.GONE);
                                        sectionRow13.setVisibility(View.GONE);
                                        sectionRow14.setVisibility(View.VISIBLE);
                                        submitButton.setVisibility(View.VISIBLE);
                                        break;
                                    case 2: //HOMETEACH
                                        // Sets the type-specific label before the rows are shown.
                                        // Type 3 sets a different string in its own case.
                                        roleText.setText(context.getString(R.string.gf));
                                        sectionRow1.setVisibility(View.GONE);
                                        sectionRow2.setVisibility(View.VISIBLE);
                                        sectionRow3.setVisibility(View.GONE);
                                        sectionRow4.setVisibility(View.GONE);
                                        sectionRow5.setVisibility(View.GONE);
                                        sectionRow6.setVisibility(View.GONE);
                                        sectionRow7.setVisibility(View.GONE);
                                        sectionRow8.setVisibility(View.VISIBLE);
                                        sectionRow9.setVisibility(View.VISIBLE);
                                        sectionRow10.setVisibility(View.GONE);
                                        sectionRow11.setVisibility(View.GONE);
                                        sectionRow12.setVisibility(View.VISIBLE);
                                        sectionRow13.setVisibility(View.VISIBLE);
                                        sectionRow14.setVisibility(View.VISIBLE);
                                        submitButton.setVisibility(View.VISIBLE);
                                        break;
                                    case 3: //NEEDSTUDENT
                                        roleText.setText(context.getString(R.string.ge));
                                        sectionRow1.setVisibility(View.VISIBLE);
                                        sectionRow2.setVisibility(View.GONE);
                                        sectionRow3.setVisibility(View.GONE);
                                        sectionRow4.setVisibility(View.GONE);
                                        sectionRow5.setVisibility(View.GONE);
                                        sectionRow6.setVisibility(View.GONE);
                                        sectionRow7.setVisibility(View.GONE);
                                        sectionRow8.setVisibility(View.VISIBLE);
                                        sectionRow9.setVisibility(View.VISIBLE);
                                        sectionRow10.setVisibility(View.VISIBLE);
                                        sectionRow11.setVisibility(View.VISIBLE);
                                        sectionRow12.setVisibility(View.GONE);
                                        sectionRow13.setVisibility(View.GONE);
                                        sectionRow14.setVisibility(View.VISIBLE);
                                        submitButton.setVisibility(View.VISIBLE);
                                        break;
                                }
                            }
                            // Dismissed after all state changes, so the new layout is in place
                            // when the dialog closes.
                            dialog.dismiss();
                        }
                    }).create();
                }
                typeDialog.show();
            }
        });

        levelRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                if (levelDialog == null) {
                    // Loaded once, the first time the level row is tapped.
                    levelOptions = context.getResources().getStringArray(R.array.j);
                    levelDialog = new AlertDialog.Builder(context, R.style.e_).setAdapter(new ArrayAdapter<>(context, R.layout.c2, levelOptions), new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(final DialogInterface dialog, final int which) {
                            // Saves the picked index, and submit later sends the displayed label
                            // text, not the index.
                            levelText.setText(levelOptions[which]);
                            levelText.setTextColor((which == 0) ? hintColor : selectedColor2);
                            selectedLevel = which;
                            dialog.dismiss();
                        }
                    }).create();
                }
                levelDialog.show();
            }
        });

        categoryRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                if (categoryDialog == null) {
                    // The category rows must line up with the case numbers of the switch below,
                    // because each case loads a fixed subcategory array.
                    categoryOptions = context.getResources().getStringArray(R.array.w);
                    categoryDialog = new AlertDialog.Builder(context, R.style.e_).setAdapter(new ArrayAdapter<>(context, R.layout.c2, categoryOptions), new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialog, int which) {
                            categoryText.setText(categoryOptions[which]);
                            // The dialog is dismissed before the state updates, but the updates
                            // still run inside this same callback.
                            dialog.dismiss();
                            // Picking the same category again changes nothing, so the current
                            // subcategory choice is kept.
                            if (selectedCategory != which) {
                                selectedCategory = which;
                                // The subcategory index goes back to the placeholder, because its
                                // list is about to change.
                                selectedSubcategory = 0;
                                categoryText.setTextColor((selectedCategory == 0) ? hintColor : selectedColor2);
                                subcategoryText.setTextColor(hintColor);
                                // Maps the category index to its subcategory array. For example,
                                // index 1 loads R.array.a7 and index 10 loads R.array.x. Index 0
                                // sets the list to null, which makes the subcategory row ignore
                                // taps. An index above 22 leaves the previous list in place.
                                switch (which) {
                                    case 0:
                                        subcategoryOptions = null;
                                        break;
                                    case 1:
                                        subcategoryOptions = context.getResources().getStringArray(R.array.a7);
                                        break;
                                    case 2:
                                        subcategoryOptions = context.getResources().getStringArray(R.array.aa);
                                        break;
                                    case 3:
                                        subcategoryOptions = context.getResources().getStringArray(R.array.ab);
                                        break;
                                    case 4:
                                        subcategoryOptions = context.getResources().getStringArray(R.array.ac);
                                        break;
                                    case 5:
                                        subcategoryOptions = context.getResources().getStringArray(R.array.ad);
                                        break;
                                    case 6:
                                        subcategoryOptions = context.getResources().getStringArray(R.array.ae);
                                        break;
                                    case 7:
                                        subcategoryOptions = context.getResources().getStringArray(R.array.af);
                                        break;
                                    case 8:
                                        subcategoryOptions = context.getResources().getStringArray(R.array.ag);
                                        break;
                                    case 9:
                                        subcategoryOptions = context.getResources().getStringArray(R.array.ah);
                                        break;
                                    case 10:
                                        subcategoryOptions = context.getResources().getStringArray(R.array.x);
                                        break;
                                    case 11:
                                        subcategoryOptions = context.getResources().getStringArray(R.array.y);
                                        break;
                                    case 12:
                                        subcategoryOptions = context.getResources().getStringArray(R.array.z);
                                        break;
                                    case 13:
                                        subcategoryOptions = context.getResources().getStringArray(R.array.a0);
                                        break;
                                    case 14:
                                        subcategoryOptions = context.getResources().getStringArray(R.array.a1);
                                        break;
                                    case 15:
                                        subcategoryOptions = context.getResources().getStringArray(R.array.a2);
                                        break;
                                    case 16:
                                        subcategoryOptions = context.getResources().getStringArray(R.array.a3);
                                        break;
                                    case 17:
                                        subcategoryOptions = context.getResources().getStringArray(R.array.a4);
                                        break;
                                    case 18:
                                        subcategoryOptions = context.getResources().getStringArray(R.array.a5);
                                        break;
                                    case 19:
                                        subcategoryOptions = context.getResources().getStringArray(R.array.a6);
                                        break;
                                    case 20:
                                        subcategoryOptions = context.getResources().getStringArray(R.array.a8);
                                        break;
                                    case 21:
                                        subcategoryOptions = context.getResources().getStringArray(R.array.a9);
                                        break;
                                    case 22:
                                        subcategoryOptions = context.getResources().getStringArray(R.array.a_);
                                        break;
                                }
                                // The label goes back to the placeholder so it matches the reset
                                // index.
                                subcategoryText.setText(context.getString(R.string.gq));
                            }
                        }
                    }).create();
                }
                categoryDialog.show();
            }
        });

        subcategoryRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                // Does nothing while no category list is loaded. The dialog is rebuilt on every
                // tap, so it always shows the list for the current category.
                if (subcategoryOptions != null) {
                    subcategoryDialog = new AlertDialog.Builder(context, R.style.e_).setAdapter(new ArrayAdapter<>(context, R.layout.c2, subcategoryOptions), new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(final DialogInterface dialog, final int which) {
                            // `which` indexes the list that was current when this dialog was
                            // built, and a new category always rebuilds the dialog on the next
                            // tap.
                            subcategoryText.setText(subcategoryOptions[which]);
                            subcategoryText.setTextColor((which == 0) ? hintColor : selectedColor2);
                            selectedSubcategory = which;
                            dialog.dismiss();
                        }
                    }).create();

                    subcategoryDialog.show();
                }
            }
        });

        durationRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                if (durationDialog == null) {
                    // Uses the numeric durationOptions built in onCreate, not a resource array.
                    durationDialog = new AlertDialog.Builder(context, R.style.e_).setAdapter(new ArrayAdapter<>(context, R.layout.c2, durationOptions), new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(final DialogInterface dialog, final int which) {
                            durationText.setText(durationOptions[which]);
                            durationText.setTextColor((which == 0) ? hintColor : selectedColor2);
                            // Saves the row index. For index k above 0 the shown label is k + 1,
                            // and submit turns it into that number.
                            selectedDuration = which;
                            dialog.dismiss();
                        }
                    }).create();
                }
                durationDialog.show();
            }
        });

        frequencyRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                if (frequencyDialog == null) {
                    // Loaded once, the first time the frequency row is tapped.
                    frequencyOptions = context.getResources().getStringArray(R.array.k);
                    frequencyDialog = new AlertDialog.Builder(context, R.style.e_).setAdapter(new ArrayAdapter<>(context, R.layout.c2, frequencyOptions), new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(final DialogInterface dialog, final int which) {
                            frequencyText.setText(frequencyOptions[which]);
                            frequencyText.setTextColor((which == 0) ? hintColor : selectedColor2);
                            // Saves the index, while submit sends frequencyText's label as the
                            // frequency value.
                            selectedFrequency = which;
                            dialog.dismiss();
                        }
                    }).create();
                }
                frequencyDialog.show();
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                // Every check runs without stopping early, so all missing fields are marked in
                // errorColor together. inputError collects the outcome.
                boolean inputError = false;
                if (titleInput.getText().toString().isEmpty()) {
                    titleInput.setHintTextColor(errorColor);
                    inputError = true;
                }
                if (selectedType == 0) {
                    typeText.setTextColor(errorColor);
                    inputError = true;
                }
                if (selectedLevel == 0) {
                    levelText.setTextColor(errorColor);
                    inputError = true;
                }
                if (whenInput.getText().toString().isEmpty()) {
                    whenInput.setHintTextColor(errorColor);
                    inputError = true;
                }
                if (selectedCategory == 0) {
                    categoryText.setTextColor(errorColor);
                    inputError = true;
                }
                if (selectedSubcategory == 0) {
                    subcategoryText.setTextColor(errorColor);
                    inputError = true;
                }
                // locationText is a TextView, but it is checked and recoloured like an input.
                if (locationText.getText().toString().isEmpty()) {
                    locationText.setHintTextColor(errorColor);
                    inputError = true;
                }
                if (contactInput.getText().toString().isEmpty()) {
                    contactInput.setHintTextColor(errorColor);
                    inputError = true;
                }
                // The extra required fields depend on the type. Type 0 needs nothing more, since
                // the submit button is hidden for it.
                switch (selectedType) {
                    case 1: //STUDYGROUP
                        if (detailInput.getText().toString().isEmpty()) {
                            detailInput.setHintTextColor(errorColor);
                            inputError = true;
                        }
                        if (nameInput.getText().toString().isEmpty()) {
                            nameInput.setHintTextColor(errorColor);
                            inputError = true;
                        }
                        if (extraText.getText().toString().isEmpty()) {
                            extraText.setHintTextColor(errorColor);
                            inputError = true;
                        }
                        if (fieldInput.getText().toString().isEmpty()) {
                            fieldInput.setHintTextColor(errorColor);
                            inputError = true;
                        }
                        if (targetInput.getText().toString().isEmpty()) {
                            targetInput.setHintTextColor(errorColor);
                            inputError = true;
                        }
                        if (purposeInput.getText().toString().isEmpty()) {
                            purposeInput.setHintTextColor(errorColor);
                            inputError = true;
                        }
                        if (fieldInput.getText().toString().isEmpty()) {
                            fieldInput.setHintTextColor(errorColor);
                            inputError = true;
                        }
                        if (selectedDuration == 0) {
                            durationText.setTextColor(errorColor);
                        }
                        break;
                    case 2: //HOMETEACH
                        if (nameInput.getText().toString().isEmpty()) {
                            nameInput.setHintTextColor(errorColor);
                            inputError = true;
                        }
                        if (scheduleInput.getText().toString().isEmpty()) {
                            scheduleInput.setHintTextColor(errorColor);
                            inputError = true;
                        }
                        if (placeInput.getText().toString().isEmpty()) {
                            placeInput.setHintTextColor(errorColor);
                            inputError = true;
                        }
                        break;
                    case 3: //NEEDSTUDENT
                        if (detailInput.getText().toString().isEmpty()) {
                            detailInput.setHintTextColor(errorColor);
                            inputError = true;
                        }
                        if (scheduleInput.getText().toString().isEmpty()) {
                            scheduleInput.setHintTextColor(errorColor);
                            inputError = true;
                        }
                        if (placeInput.getText().toString().isEmpty()) {
                            placeInput.setHintTextColor(errorColor);
                            inputError = true;
                        }
                        if (selectedFrequency == 0) {
                            frequencyText.setTextColor(errorColor);
                            inputError = true;
                        }
                        if (priceInput.getText().toString().isEmpty()) {
                            priceInput.setHintTextColor(errorColor);
                            inputError = true;
                        }
                        break;
                }

                // A single toast covers all the marked fields.
                if (inputError) {
                    ToastUtil.show(context, context.getString(R.string.gk), Toast.LENGTH_SHORT);
                }

                if (!inputError) {
                    Analytics.getInstance();
                    Analytics.trackEvent(screenName, "submit");
                    // Runs only when every required check passed.
                    FriendPostRequest.FriendPostData postData = new FriendPostRequest.FriendPostData();
                    String type = "";
                    // Turns the type index into the string the server receives and that the
                    // summary below compares against. For example, index 3 gives "need_student".
                    switch (selectedType) {
                        case 1: //STUDYGROUP
                            type = "studygroup";
                            break;
                        case 2: //HOMETEACH
                            type = "hometeach";
                            break;
                        case 3: //NEEDSTUDENT
                            type = "need_student";
                            break;
                    }
                    postData.title = titleInput.getText().toString();
                    postData.type = type;
                    postData.when = whenInput.getText().toString();
                    // The picker fields send their displayed label text. For example, the level
                    // label goes into online, and the category and subcategory labels go into
                    // county and district.
                    postData.online = levelText.getText().toString();
                    postData.county = categoryText.getText().toString();
                    postData.district = subcategoryText.getText().toString();
                    postData.location = locationText.getText().toString();
                    postData.county = categoryText.getText().toString();
                    postData.contact = contactInput.getText().toString();

                    // Only the fields of the selected type are filled. Fields for the other types
                    // keep their defaults, which the summary's null checks skip.
                    switch (selectedType) {
                        case 1: //STUDYGROUP
                            postData.detail = detailInput.getText().toString();
                            postData.name = nameInput.getText().toString();
                            postData.field = fieldInput.getText().toString();
                            postData.target = targetInput.getText().toString();
                            postData.purpose = purposeInput.getText().toString();
                            // Sends the number the user saw. For example, index 4 shows "5" and
                            // sends 5, and the placeholder index 0 sends 0, which the summary
                            // leaves out.
                            postData.duration = (selectedDuration == 0) ? selectedDuration : selectedDuration + 1;
                            break;
                        case 2: //HOMETEACH
                            postData.schedule = scheduleInput.getText().toString();
                            postData.place = placeInput.getText().toString();
                            postData.onlineDetail = onlineInput.getText().toString();
                            postData.extra = extraInput.getText().toString();
                            postData.name = nameInput.getText().toString();
                            break;
                        case 3: //NEEDSTUDENT
                            postData.detail = detailInput.getText().toString();
                            postData.schedule = scheduleInput.getText().toString();
                            postData.place = placeInput.getText().toString();
                            postData.frequency = frequencyText.getText().toString();
                            postData.price = priceInput.getText().toString();
                    }

                    // The same request object is reused on each submit, and its postData is
                    // replaced every time.
                    FriendPostRequest request = postRequest;
                    request.postData = postData;
                    if (!NetworkUtil.isConnected(request.context)) {
                        // Without a connection, the listener runs right away on this thread with
                        // -1. Its dismiss is posted to the handler, so it runs after the show call
                        // further down in this click, and the progress view does not stay open.
                        request.listener.onResult(-1);
                    } else {
                        Log.i("url", Constant.friendPostUrl());
                        ApiClient apiClient = request.apiClient;
                        String url = Constant.friendPostUrl();
                        // A new map on each submit, so values from an earlier attempt are not sent
                        // again.
                        request.params = new HashMap<>();
                        FriendPostRequest.putParam(request.params, "apikey", Constant.apiKey());
                        // The account email and code come from UserSession and are sent with every
                        // post.
                        FriendPostRequest.putParam(request.params, "email", UserSession.getEmail());
                        FriendPostRequest.putParam(request.params, "code", UserSession.getCode());
                        FriendPostRequest.putParam(request.params, "type", request.postData.type);
                        FriendPostRequest.putParam(request.params, "title", request.postData.title);
                        FriendPostRequest.putParam(request.params, "when", request.postData.when);
                        FriendPostRequest.putParam(request.params, "contact", request.postData.contact);
                        FriendPostRequest.putParam(request.params, "goal", request.postData.goal);
                        FriendPostRequest.putParam(request.params, "location", request.postData.location);
                        FriendPostRequest.putParam(request.params, "district", request.postData.district);
                        FriendPostRequest.putParam(request.params, "county", request.postData.county);
                        FriendPostRequest.putParam(request.params, "online", request.postData.online);
                        // params refers to the same map as request.params, so the summary added
                        // below is part of the map that is posted.
                        HashMap<String, String> params = request.params;
                        FriendPostRequest.FriendPostData data = request.postData;
                        Context requestContext = request.context;

                        // Readable summary of the type specific fields, each block is "label\nvalue\n\n".
                        String message = "";
                        // Exactly one block runs, matched by the type string. Each field is added
                        // only when it is non-null and non-empty, in a fixed order, and each block
                        // ends with contact. For example, a home-teach post with name "A", contact
                        // "B" and nothing else gives label(gi)\nA\n\nlabel(g4)\nB\n\n.
                        if (data.type.equals("studygroup")) {
                            if (data.detail != null && !data.detail.isEmpty()) {
                                message += requestContext.getString(R.string.g_) + "\n" + data.detail + "\n\n";
                            }
                            if (data.name != null && !data.name.isEmpty()) {
                                message += requestContext.getString(R.string.gi) + "\n" + data.name + "\n\n";
                            }
                            if (data.goal != null && !data.goal.isEmpty()) {
                                message += requestContext.getString(R.string.g9) + "\n" + data.goal + "\n\n";
                            }
                            if (data.field != null && !data.field.isEmpty()) {
                                message += requestContext.getString(R.string.gd) + "\n" + data.field + "\n\n";
                            }
                            if (data.target != null && !data.target.isEmpty()) {
                                message += requestContext.getString(R.string.g8) + "\n" + data.target + "\n\n";
                            }
                            if (data.purpose != null && !data.purpose.isEmpty()) {
                                message += requestContext.getString(R.string.gc) + "\n" + data.purpose + "\n\n";
                            }
                            // duration is a boxed number here, so it is checked for null and then
                            // included only when it is above 0.
                            if (data.duration != null && data.duration.intValue() > 0) {
                                message += requestContext.getString(R.string.ga) + "\n" + data.duration + "\n\n";
                            }
                            if (data.contact != null && !data.contact.isEmpty()) {
                                message += requestContext.getString(R.string.g4) + "\n" + data.contact + "\n\n";
                            }
                        }
                        if (data.type.equals("hometeach")) {
                            if (data.name != null && !data.name.isEmpty()) {
                                message += requestContext.getString(R.string.gi) + "\n" + data.name + "\n\n";
                            }
                            if (data.schedule != null && !data.schedule.isEmpty()) {
                                message += requestContext.getString(R.string.gh) + "\n" + data.schedule + "\n\n";
                            }
                            if (data.place != null && !data.place.isEmpty()) {
                                message += requestContext.getString(R.string.gf) + "\n" + data.place + "\n\n";
                            }
                            if (data.onlineDetail != null && !data.onlineDetail.isEmpty()) {
                                message += requestContext.getString(R.string.g3) + "\n" + data.onlineDetail + "\n\n";
                            }
                            if (data.extra != null && !data.extra.isEmpty()) {
                                message += requestContext.getString(R.string.g7) + "\n" + data.extra + "\n\n";
                            }
                            if (data.contact != null && !data.contact.isEmpty()) {
                                message += requestContext.getString(R.string.g4) + "\n" + data.contact + "\n\n";
                            }
                        }
                        if (data.type.equals("need_student")) {
                            if (data.detail != null && !data.detail.isEmpty()) {
                                message += requestContext.getString(R.string.g_) + "\n" + data.detail + "\n\n";
                            }
                            if (data.schedule != null && !data.schedule.isEmpty()) {
                                message += requestContext.getString(R.string.gh) + "\n" + data.schedule + "\n\n";
                            }
                            if (data.place != null && !data.place.isEmpty()) {
                                message += requestContext.getString(R.string.ge) + "\n" + data.place + "\n\n";
                            }
                            if (data.frequency != null && !data.frequency.isEmpty()) {
                                message += requestContext.getString(R.string.gg) + "\n" + data.frequency + "\n\n";
                            }
                            if (data.price != null && !data.price.isEmpty()) {
                                message += requestContext.getString(R.string.g6) + "\n" + data.price + "\n\n";
                            }
                            if (data.contact != null && !data.contact.isEmpty()) {
                                message += requestContext.getString(R.string.g4) + "\n" + data.contact + "\n\n";
                            }
                        }
                        // The summary goes as one extra parameter, next to the separate field
                        // parameters already in the map.
                        FriendPostRequest.putParam(params, "from_mobile", message);
                        // The post runs asynchronously, with a callback object built from this
                        // request.
                        apiClient.post(url, request.params, new FriendPostRequest$1(request));
                    }
                    // Shown on both paths, including the offline path, where the dismiss posted by
                    // onResult closes it again right away.
                    submitHelper.show(screenName);
                }
            }
        });

        /**
         * Data Callback Listeners.
         */
        postRequest.listener = new FriendPostRequest.PostResultListener() {
            // Hiding the progress view is posted to the handler, so it happens on the UI thread
            // and after any show call that is still running. Code -1 shows the network message,
            // code 0 shows a failure toast, and code 1 marks the friend list for refresh and
            // closes this screen. Any other code does nothing.
            @Override
            public final void onResult(int code) {
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        submitHelper.dismiss();
                    }
                });
                switch (code) {
                    case -1:
                        toastHelper.show(ActivitySocialFriendPost.this.context.getString(R.string.et));
                        break;
                    case 0:
                        ToastUtil.show(context, context.getString(R.string.ht), Toast.LENGTH_SHORT);
                        break;
                    case 1:
                        // needRefresh is a static flag on ActivitySocialFriend, and it is set
                        // before this screen finishes.
                        ActivitySocialFriend.needRefresh = true;
                        ActivitySocialFriendPost.this.closeScreen();
                        // The toast is created with this activity's context after finish has been
                        // called.
                        ToastUtil.show(context, context.getString(R.string.h3), Toast.LENGTH_SHORT);
                        break;
                    default:
                        break;
                }
            }
        };

        /**
         * Region: Listeners.
         */
        submitHelper.listener = new ProgressHelper.ProgressListener() {
            // When the user cancels the progress view, this cancels the current ApiClient call, if
            // there is one.
            @Override
            public final void onCancel() {
                FriendPostRequest request = postRequest;
                if (request.apiClient != null) {
                    request.apiClient.cancel();
                }
            }
        };
    }

    /**
     * Android calls this only for configuration changes the activity handles itself. The outer
     * check lets only the two orientations through, and the current resources' orientation picks
     * the label recorded.
     */
    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE || newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            switch (getResources().getConfiguration().orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    Analytics.getInstance();
                    Analytics.trackEvent(screenName, "screen rotation", "portrait");
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    Analytics.getInstance();
                    Analytics.trackEvent(screenName, "screen rotation", "landscape");
                    break;
            }
        }
    }

    /**
     * Region: Screen Operations.
     */
    final void closeScreen() {
        // finish must come before overridePendingTransition so the custom exit animation applies
        // to this screen closing. The close button, the back key and a successful post all use
        // this method.
        finish();
        overridePendingTransition(R.anim.x, R.anim.y);
    }

    /**
     * Replaces the default back behaviour: the exit is recorded and closeScreen finishes the
     * activity with the custom animation.
     */
    @Override
    public void onBackPressed() {
        Analytics.getInstance();
        Analytics.trackEvent(screenName, "back", "back press");
        closeScreen();
    }

    /**
     * Region: Lifecycle Operations.
     */
    @Override
    protected void onResume() {
        // Runs on every resume, so each return to this screen records another screen view.
        super.onResume();
        Analytics.getInstance();
        Analytics.trackScreen(screenName);
    }
}
