/*
 * Builds the screen for writing a new question-and-answer post, with a title field, a content
 * field and a reply widget that can attach a picture or a voice record. Pressing submit hides the
 * widget's panel and the keyboard, checks that both fields are non-empty and, if they are, hands a
 * filled PostData to the PostSubmitter and shows a progress indicator. The submitter answers
 * through its listener: the indicator is hidden and the result code picks an error message, a
 * failure toast, or closing the screen with refresh flags set on two other activities. Most user
 * actions, screen views and rotations are also logged to Analytics under pageName.
 */
package org.garratra.midalia.social.qanda;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.rey.material.widget.Button;
import com.rey.material.widget.LinearLayout;
import com.midalia.libs.reply.lib.CReply;

import org.garratra.analytics.Analytics;
import org.garratra.ui.ToastHelper;
import org.garratra.ui.progress.ProgressHelper;
import org.garratra.statusbar.StatusBarHelper;
import org.garratra.api.post.PostSubmitter;
import org.garratra.util.DisplayUtil;
import org.garratra.util.KeyboardHelper;
import org.garratra.util.ToastUtil;
import org.garratra.midalia.R;
import org.garratra.midalia.social.friend.ActivitySocialFriend;

public class ActivitySocialQAndAPost extends Activity {
    Context context;
    /**
     * Used both as the Analytics page name and as the argument to progressHelper.show when a post
     * is sent.
     */
    public static String pageName = "page social forum new post";

    private LinearLayout backLayout;
    private android.widget.LinearLayout rootLayout;
    CReply replyView;
    private Button submitButton;

    Handler handler;

    EditText titleEdit, contentEdit;
    /**
     * The first hint colour marks a field left empty on submit; the second is put back as soon as
     * that field's text changes.
     */
    int hintErrorColor = 0xFFFF5073;
    int hintColor = 0xFFA0A0A0;

    PostSubmitter poster;
    ToastHelper messageHelper;
    ProgressHelper progressHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ai);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        context = this;
        // Created on the thread running onCreate, so the Runnable posted from the submit listener
        // runs on this activity's main thread.
        handler = new Handler();
        poster = new PostSubmitter(context);
        messageHelper = new ToastHelper(context);
        progressHelper = new ProgressHelper(context);

        StatusBarHelper.setStatusBar(this, false, getResources().getColor(R.color.l), 0);

        backLayout = (LinearLayout) findViewById(R.id.cu);
        rootLayout = (android.widget.LinearLayout) findViewById(R.id.d2);
        replyView = (CReply) findViewById(R.id.dj);
        submitButton = (Button) findViewById(R.id.hd);
        titleEdit = (EditText) findViewById(R.id.g9);
        contentEdit = (EditText) findViewById(R.id.hl);

        // Messaging and the widget's own submit are turned off, so posting only goes through
        // submitButton and the widget serves for attachments.
        replyView.setEnableMsg(false);
        replyView.setEnableSubmit(false);
        // Converts 32 density-independent units to pixels, for example 64 px at density 2.0.
        replyView.setRecordTimeWindowMarginBottom((int) (32 * DisplayUtil.getDensity(context)));

        // Tapping either text field closes any open panel of the reply widget, so the two do not
        // show at once.
        titleEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replyView.hideContentIfVisible();
            }
        });
        contentEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replyView.hideContentIfVisible();
            }
        });
        // Choosing text or voice mode in the widget hides the soft keyboard from both fields.
        replyView.textModeListener = new CReply.TextModeListener() {
            @Override
            public void onSelected() {
                KeyboardHelper.setKeyboard(context, false, titleEdit);
                KeyboardHelper.setKeyboard(context, false, contentEdit);
            }
        };
        replyView.voiceModeListener = new CReply.VoiceModeListener() {
            @Override
            public void onSelected() {
                KeyboardHelper.setKeyboard(context, false, titleEdit);
                KeyboardHelper.setKeyboard(context, false, contentEdit);
            }
        };

        // Any change to the title restores the normal hint colour, undoing the error colour set by
        // a failed submit; the content watcher does the same for its field.
        titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                titleEdit.setHintTextColor(hintColor);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                contentEdit.setHintTextColor(hintColor);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // close
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Analytics.init is called before every logging call in this class.
                Analytics.init();
                Analytics.logEvent(pageName, "back", "button");
                close();
            }
        });

        //submit
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replyView.hideContentIfVisible();
                KeyboardHelper.setKeyboard(context, false, titleEdit);
                KeyboardHelper.setKeyboard(context, false, contentEdit);

                // Both fields are checked before deciding, so both empty fields get the error
                // colour, yet only one toast is shown.
                boolean valid = true;
                if (titleEdit.getText().toString().isEmpty()) {
                    titleEdit.setHintTextColor(hintErrorColor);
                    valid = false;
                }
                if (contentEdit.getText().toString().isEmpty()) {
                    contentEdit.setHintTextColor(hintErrorColor);
                    valid = false;
                }
                if (!valid) {
                    ToastUtil.show(context, context.getString(R.string.gk), Toast.LENGTH_SHORT);
                }
                if (valid) {
                    PostSubmitter.PostData data = new PostSubmitter.PostData();
                    data.type = "qanda";
                    data.title = titleEdit.getText().toString();
                    data.content = contentEdit.getText().toString();
                    data.picture = replyView.getPicture();
                    data.record = replyView.getRecord();
                    // Describes the attachments for the submit event; a post with a record and
                    // text but no picture logs "voice text " with its trailing space.
                    String message = "";
                    if (replyView.getRecord() != null) {
                        message += "voice ";
                    }
                    if (replyView.getPicture() != null) {
                        message += "pic ";
                    }
                    if (contentEdit.getText() != null && !contentEdit.getText().toString().isEmpty()) {
                        message += "text ";
                    }
                    Analytics.init();
                    Analytics.logEvent(pageName, "submit", message);
                    poster.submit(data);
                    // The progress indicator is shown right after the request is handed off, and
                    // is hidden again when the submitter's listener fires.
                    progressHelper.show(pageName);
                }
            }
        });

        // Result codes: -1 shows a message through ToastHelper, 0 shows a short toast, 1 closes
        // the screen after marking both the friend and Q&A activities for refresh; any other code
        // only hides the progress indicator.
        poster.listener = new PostSubmitter.PostSubmitListener() {
            @Override
            public void onResult(int result) {
                // Hiding is posted to the handler, so it runs on the main thread whichever thread
                // onResult is called on.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        progressHelper.hide();
                    }
                });

                switch (result) {
                    case -1:
                        messageHelper.show(context.getString(R.string.et));
                        break;
                    case 0:
                        ToastUtil.show(context, context.getString(R.string.ht), Toast.LENGTH_SHORT);
                        break;
                    // The toast still uses context after close(), because finish() only asks for
                    // the activity to end and the context stays usable.
                    case 1:
                        ActivitySocialFriend.pendingRefresh = true;
                        close();
                        ActivitySocialQAndA.pendingRefresh = true;
                        ToastUtil.show(context, context.getString(R.string.h3), Toast.LENGTH_SHORT);
                        break;
                }

            }
        };

        // When this screen's progress indicator is hidden, the submitter's own progress helper is
        // hidden as well.
        progressHelper.listener = new ProgressHelper.ProgressListener() {
            @Override
            public void onHide() {
                poster.progressHelper.hide();
            }
        };
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Only landscape and portrait changes are logged; the value logged is read from the
        // current resource configuration, not from newConfig.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE || newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            switch (getResources().getConfiguration().orientation) {
                case Configuration.ORIENTATION_LANDSCAPE:
                    Analytics.init();
                    Analytics.logEvent(pageName, "screen rotation", "landscape");
                    break;
                case Configuration.ORIENTATION_PORTRAIT:
                    Analytics.init();
                    Analytics.logEvent(pageName, "screen rotation", "portrait");
                    break;
            }
        }
    }

    /**
     * Ends the activity with the custom exit animation; used by the back button, the back key and
     * a successful post.
     */
    final void close() {
        finish();
        overridePendingTransition(R.anim.x, R.anim.y);
    }

    @Override
    public void onBackPressed() {
        // The reply widget handles the back key first, and the screen closes only when handleBack
        // returns true.
        if (replyView.handleBack()) {
            close();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The reply widget receives every activity result before the superclass does, whatever the
        // request code.
        replyView.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.init();
        Analytics.logScreen(pageName);
    }
}
