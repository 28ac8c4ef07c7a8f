/*
 * Runs a one-screen onboarding survey: the user picks an exam category and a level within it, and
 * ticks at least one reason for learning. The next button validates both answers, builds the level
 * fields and interest tags, hands them to SurveyUploader and shows a blocking overlay. When the
 * upload completes, zhTW users arriving from login have a CPL item fetched through CplLoader and
 * are sent to ActivityCPL if one comes back; every other outcome goes to ActivityWelcome. The two
 * dialogs and the next button share selectedCategory, selectedLevel and levelOptions as their
 * state.
 */
package org.garratra.midalia.account;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.rey.material.widget.Button;
import com.rey.material.widget.CheckBox;

import java.util.ArrayList;

import org.garratra.session.UserSession;
import org.garratra.analytics.Analytics;
import org.garratra.constants.Constant;
import org.garratra.data.cpl.CPLItem;
import org.garratra.ui.StatusBarHelper;
import org.garratra.api.cpl.CplLoader;
import org.garratra.api.cpl.CplResponseCallback;
import org.garratra.api.survey.SurveyUploader;
import org.garratra.util.LocaleUtil;
import org.garratra.util.NetworkUtil;
import org.garratra.util.ToastUtil;
import org.garratra.midalia.R;

public class ActivitySurvey extends Activity {
    /**
     * Screen name used as the category for every analytics call on this page.
     */
    static String pageName = "page survey";
    SurveyUploader surveyUploader;
    CplLoader cplLoader;
    /**
     * Category codes match the item indices of the R.array.m dialog, because the dialog's clicked
     * index is stored directly as selectedCategory; index 6 is the no-exam choice.
     */
    final private int categoryToeic = 0;
    final private int categoryGept = 1;
    final private int categoryIelts = 2;
    final private int categoryTofelIbt = 3;
    final private int categoryTofelCbt = 4;
    final private int categoryTofelPbt = 5;
    final private int categoryNone = 6;
    /**
     * Starts at 0, so TOEIC is preselected; this matches the label set from R.array.m[0] in
     * onCreate.
     */
    int selectedCategory = 0;
    /**
     * Index into levelOptions, or -1 while no level has been chosen for the current category; the
     * next button refuses to submit at -1 unless the category is categoryNone.
     */
    int selectedLevel = -1;
    Context context;
    /**
     * Full-screen overlay shown after submitting so the form can no longer be used while the
     * upload runs.
     */
    LinearLayout overlay;
    TextView levelText, levelValueText;
    private com.rey.material.widget.LinearLayout levelSelector;
    com.rey.material.widget.LinearLayout levelPicker;
    private LinearLayout rowVideo, rowLanguage, rowGept, rowToeic, rowToefl, rowWork, rowSelf, rowFriend, rowTeacher;
    CheckBox cbVideo, cbLanguage, cbGept, cbToeic, cbToefl, cbWork, cbSelf, cbFriend, cbTeacher;
    private Button nextButton;
    AlertDialog levelDialog;
    /**
     * Level list of the category last opened in the level picker; the next button reads the chosen
     * level from this array.
     */
    String [] levelOptions;

    /**
     * Looks up every view, then wires the category dialog, level picker, checkbox rows and next
     * button; the upload and CPL listeners are set here too, before any click can start an upload.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.al);
        // Keeps the display awake while the survey is open.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        context = this;
        surveyUploader = new SurveyUploader(context);
        cplLoader = new CplLoader(context);
        StatusBarHelper.setup(this, false, Color.parseColor("#424242"), 0);

        levelSelector = (com.rey.material.widget.LinearLayout) findViewById(R.id.hn);
        levelPicker = (com.rey.material.widget.LinearLayout) findViewById(R.id.hp);
        overlay = (LinearLayout) findViewById(R.id.g3);
        levelText = (TextView) findViewById(R.id.ho);
        levelValueText = (TextView) findViewById(R.id.hq);

        cbVideo = (CheckBox) findViewById(R.id.hs);
        cbLanguage = (CheckBox) findViewById(R.id.hu);
        cbGept = (CheckBox) findViewById(R.id.hw);
        cbToeic = (CheckBox) findViewById(R.id.hy);
        cbToefl = (CheckBox) findViewById(R.id.i0);
        cbWork = (CheckBox) findViewById(R.id.i2);
        cbSelf = (CheckBox) findViewById(R.id.i4);
        cbFriend = (CheckBox) findViewById(R.id.i6);
        cbTeacher = (CheckBox) findViewById(R.id.i8);

        rowVideo = (LinearLayout) findViewById(R.id.hr);
        rowLanguage = (LinearLayout) findViewById(R.id.ht);
        rowGept = (LinearLayout) findViewById(R.id.hv);
        rowToeic = (LinearLayout) findViewById(R.id.hx);
        rowToefl = (LinearLayout) findViewById(R.id.hz);
        rowWork = (LinearLayout) findViewById(R.id.i1);
        rowSelf = (LinearLayout) findViewById(R.id.i3);
        rowFriend = (LinearLayout) findViewById(R.id.i5);
        rowTeacher = (LinearLayout) findViewById(R.id.i7);

        nextButton = (Button) findViewById(R.id.dr);

        // Initial label matches the default selectedCategory of 0.
        levelText.setText( getResources().getStringArray(R.array.m)[0] );
        // Hidden until the next button starts an upload.
        overlay.setVisibility(View.GONE);

        // The category dialog is built once and reused on every tap of levelSelector.
        levelDialog = new AlertDialog.Builder(context, R.style.e_)
                .setItems(getResources().getStringArray(R.array.m), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Choosing a different category clears the level, so levelOptions and
                        // selectedLevel can never come from different categories; choosing the
                        // same category again keeps the earlier level.
                        if( selectedCategory != which ) {
                            selectedCategory = which;
                            selectedLevel = -1;
                            levelValueText.setText( getString(R.string.i6) );
                        }
                        // Index 6 is categoryNone, which has no levels, so the picker is dimmed to
                        // 0.2 alpha; its click handler also returns early for that case.
                        levelPicker.setAlpha(which == 6 ? .2f : 1);
                        levelText.setText( getResources().getStringArray(R.array.m)[which] );
                    }
                })
                .create();

        // An empty listener makes the overlay consume taps, so the views underneath stay blocked
        // while it is visible.
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // do nothing
            }
        });

        // Tapping anywhere on a row toggles its checkbox; all nine rows follow this pattern.
        rowVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbVideo.toggle();
            }
        });
        rowLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbLanguage.toggle();
            }
        });
        rowGept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbGept.toggle();
            }
        });
        rowToeic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbToeic.toggle();
            }
        });
        rowToefl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbToefl.toggle();
            }
        });
        rowWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbWork.toggle();
            }
        });
        rowSelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbSelf.toggle();
            }
        });
        rowFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbFriend.toggle();
            }
        });
        rowTeacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbTeacher.toggle();
            }
        });


        levelSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                levelDialog.show();
            }
        });

        // Loads the level list for the current category and shows it in a new dialog on each tap.
        levelPicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each case replaces the shared levelOptions; the next button later indexes the
                // same array.
                switch(selectedCategory) {
                    case categoryToeic:
                        levelOptions = getResources().getStringArray(R.array.p);
                        break;
                    case categoryGept:
                        levelOptions = getResources().getStringArray(R.array.n);
                        break;
                    case categoryIelts:
                        levelOptions = getResources().getStringArray(R.array.o);
                        break;
                    case categoryTofelIbt:
                        levelOptions = getResources().getStringArray(R.array.r);
                        break;
                    case categoryTofelCbt:
                        levelOptions = getResources().getStringArray(R.array.q);
                        break;
                    case categoryTofelPbt:
                        levelOptions = getResources().getStringArray(R.array.s);
                        break;
                    case categoryNone:
                        // No level list exists for categoryNone, so no dialog opens and
                        // levelOptions keeps its previous value.
                        return;
                }
                new AlertDialog.Builder(context, R.style.e_)
                        .setItems(levelOptions, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The index is stored as-is; for example, picking the third entry
                                // sets selectedLevel to 2 and shows levelOptions[2].
                                selectedLevel = which;
                                levelValueText.setText( levelOptions[selectedLevel] );
                            }
                        })
                        .create()
                         .show();
            }
        });

        // Validates the level first and the reasons second, showing one toast at a time, and
        // uploads only when both checks pass.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each exam field defaults to "0", and only the chosen category's field is
                // overwritten below; levelString names that field, or stays empty for
                // categoryNone.
                String levelString = "",
                        toeicString = "0", geptString= "0", ieltsString = "0",
                        tofelIbtString = "0", tofelCbtString = "0", tofelPbtString = "0";
                ArrayList<String> interestsList = new ArrayList<>();
                boolean checkLevel = true, checkReasons = true;

                // The level check runs first; when it fails, the reasons check is skipped, so only
                // the level toast appears.
                if( selectedCategory != categoryNone && selectedLevel == -1) {
                    checkLevel = false;
                    ToastUtil.show(context, getString(R.string.hv), Toast.LENGTH_LONG);
                }
                if( checkLevel ) {
                    Log.i("checkReasons", "cbOptionVideo : " + cbVideo.isChecked());
                    Log.i("checkReasons", "cbOptionLanguage : " + cbLanguage.isChecked());
                    Log.i("checkReasons", "cbOptionGEPT : " + cbGept.isChecked());
                    Log.i("checkReasons", "cbOptionTOEIC : " + cbToeic.isChecked());
                    Log.i("checkReasons", "cbOptionTOFEL : " + cbToefl.isChecked());
                    Log.i("checkReasons", "cbOptionWork : " + cbWork.isChecked());
                    Log.i("checkReasons", "cbOptionSelf : " + cbSelf.isChecked());
                    Log.i("checkReasons", "cbOptionFriend : " + cbFriend.isChecked());
                    Log.i("checkReasons", "cbOptionTeacher : " + cbTeacher.isChecked());

                    // At least one of the nine checkboxes must be ticked before submitting.
                    if (!cbVideo.isChecked() && !cbLanguage.isChecked() && !cbGept.isChecked() && !cbToeic.isChecked() &&
                            !cbToefl.isChecked() && !cbWork.isChecked() && !cbSelf.isChecked() && !cbFriend.isChecked() &&
                            !cbTeacher.isChecked()) {
                        checkReasons = false;
                        ToastUtil.show(context, getString(R.string.hw), Toast.LENGTH_LONG);
                    }
                }
                if(checkLevel && checkReasons) {
                    Analytics.init();
                    Analytics.trackEvent(pageName, "click next");

                    // level
                    switch(selectedCategory) {
                        // selectedLevel is not -1 here, because validation passed; levelOptions
                        // holds this category's list, because changing category resets the level
                        // until the picker is reopened.
                        case categoryToeic:
                            levelString = "toeic_level";
                            toeicString = levelOptions[selectedLevel];
                            break;
                        case categoryGept:
                            levelString = "gept_level";
                            geptString = levelOptions[selectedLevel];
                            break;
                        case categoryIelts:
                            levelString = "ielts_level";
                            ieltsString = levelOptions[selectedLevel];
                            break;
                        case categoryTofelIbt:
                            levelString = "tofel_ibt_level";
                            tofelIbtString = levelOptions[selectedLevel];
                            break;
                        case categoryTofelCbt:
                            levelString = "tofel_cbt_level";
                            tofelCbtString = levelOptions[selectedLevel];
                            break;
                        case categoryTofelPbt:
                            levelString = "tofel_pbt_level";
                            tofelPbtString = levelOptions[selectedLevel];
                            break;
                        // With no exam chosen, every exam field keeps "0" and levelString stays
                        // empty.
                        case categoryNone:
                            levelString = "";
                            break;
                    }

                    // Each ticked box adds one fixed tag, in row order; for example, ticking video
                    // and work gives ["video_interest", "Work"].
                    if(cbVideo.isChecked())
                        interestsList.add("video_interest");
                    if(cbLanguage.isChecked())
                        interestsList.add("lang_interest");
                    if(cbGept.isChecked())
                        interestsList.add("GEPT");
                    if(cbToeic.isChecked())
                        interestsList.add("TOEIC");
                    if(cbToefl.isChecked())
                        interestsList.add("TOEFL");
                    if(cbWork.isChecked())
                        interestsList.add("Work");
                    if(cbSelf.isChecked())
                        interestsList.add("Self_improvement");
                    if(cbFriend.isChecked())
                        interestsList.add("Make_friend");
                    if(cbTeacher.isChecked())
                        interestsList.add("Teach");

                    // Upload completion is reported through uploadListener below.
                    surveyUploader.upload(levelString, toeicString, geptString, ieltsString, tofelIbtString,
                            tofelCbtString, tofelPbtString, interestsList);
                    // Shown only after the upload call, so a rejected form stays editable.
                    overlay.setVisibility(View.VISIBLE);
                }
            }
        });
        // Runs once the upload reports completion and decides which screen follows the survey.
        surveyUploader.uploadListener = new SurveyUploader.OnUploadListener() {
            @Override
            public void onComplete() {
                // zhTW users coming from login are offered a CPL page, everyone else goes to the welcome screen
                if( LocaleUtil.getLocaleCode().equals("zhTW") && ActivityLogin.showSurvey ){
                    Log.i("CPL", "In");
                    // When offline, the CPL listener is called directly with id -1 and the
                    // no-connection message, which sends the user to ActivityWelcome.
                    if (!NetworkUtil.isConnected(cplLoader.context)) {
                        Log.i("CPL", "DISCONNECT");
                        cplLoader.cplListener.onResult(-1, null, cplLoader.context.getString(R.string.dm));
                    } else {
                        Log.i("url", Constant.getCplUrl(UserSession.getUserId(), UserSession.getUserName()));
                        // The CPL URL is built from the session's user id and name; the response
                        // goes through CplResponseCallback, which is given cplLoader.
                        cplLoader.httpClient.request(Constant.getCplUrl(UserSession.getUserId(), UserSession.getUserName()),
                                new CplResponseCallback(cplLoader));
                    }
                } else {
                    // The fade transition is applied both after startActivity and after finish.
                    Intent i = new Intent(context, ActivityWelcome.class);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    finish();
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            }
        };
        // Receives the CPL result, whether from the network callback or from the offline branch
        // above.
        cplLoader.cplListener = new CplLoader.OnCplListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onResult(int cplId, CPLItem cplItem, String message) {
                // Only a result id of 1 with a non-null item opens ActivityCPL; every other
                // combination falls back to ActivityWelcome.
                if(cplId == 1) {
                    if( cplItem != null ) {
                        // The item is passed to ActivityCPL as a JSON string under the "cpl"
                        // extra.
                        String cplItemString = new Gson().toJson(cplItem);
                        Intent intent = new Intent(context, ActivityCPL.class);
                        intent.putExtra("cpl", cplItemString);
                        startActivity(intent);
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        finish();
                    } else {
                        Intent i = new Intent(context, ActivityWelcome.class);
                        startActivity(i);
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        finish();
                    }
                } else {
                    Intent i = new Intent(context, ActivityWelcome.class);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    finish();
                }

                // The transition is set again after the branch, whichever screen was started.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        };

    }

    /**
     * Back does not call the superclass, so the survey cannot be dismissed this way.
     */
    @Override
    public void onBackPressed() {
        // Back is disabled on this screen; only the event is tracked
        Analytics.init();
        Analytics.trackLabeledEvent(pageName, "back", "back press");
    }

    /**
     * Records a screen view on every resume, including when the user returns to this screen, and
     * not only on first creation.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Analytics.init();
        Analytics.trackScreen(pageName);
    }
}
