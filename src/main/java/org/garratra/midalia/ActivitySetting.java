/*
 * Android settings screen that shows preference switches, a content-language picker, a dictionary
 * picker and a learning-time picker. onCreate looks up the views, builds the content-language
 * dialog, asks the presenter to refresh and registers row click listeners. The dialog handlers
 * reach the screen back through presenter.view, so the presenter and this activity call each other
 * through the SettingView methods. onResume detaches the switch listeners, loads each switch from
 * AppPrefs and then attaches listeners that write each change back to preferences or schedule or
 * cancel the learning alarm. onDestroy clears the presenter's view and mapper references.
 */
package org.garratra.midalia;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.rey.material.app.DialogFragment;
import com.rey.material.app.TimePickerDialog;
import com.rey.material.widget.LinearLayout;
import com.rey.material.widget.Switch;

import org.garratra.prefs.AppPrefs;
import org.garratra.prefs.UserSession;
import org.garratra.analytics.Analytics;
import org.garratra.data.ContentLanguageData;
import org.garratra.language.LanguageMapper;
import org.garratra.ui.StatusBarHelper;
import org.garratra.core.dictionary.DictionaryManager;
import org.garratra.presenter.SettingPresenter;
import org.garratra.util.LocaleUtil;
import org.garratra.receiver.ReceiverAlarm;
import org.garratra.views.SettingView;

public class ActivitySetting extends FragmentActivity implements SettingView {
    /**
     * Shared with every dialog and click handler, which go through presenter.view and
     * presenter.languageMapper; both are nulled in onDestroy, so these handlers must not run after
     * the activity is destroyed.
     */
    SettingPresenter presenter;
    private DictionaryManager dictionaryStore;
    private LinearLayout backButton;
    private LinearLayout contentLanguageLayout;
    private LinearLayout autoPlayLayout;
    private LinearLayout syncCaptionLayout;
    private LinearLayout pauseWhenSearchLayout;
    private LinearLayout snrvLayout;
    private LinearLayout learningNotificationLayout;
    private LinearLayout dictionaryLayout;
    Switch autoPlaySwitch;
    Switch syncCaptionSwitch;
    Switch pauseWhenSearchSwitch;
    Switch snrvSwitch;
    Switch learningNotificationSwitch;
    private TextView contentLanguageText;
    private TextView dictionaryText;
    /**
     * Positions in this array matter: the content-language handler maps positions to locales, and
     * the label for the current language type is picked from this array by index.
     */
    private String[] contentLanguageNames;
    /**
     * Entry 0 is the default dictionary label, and onResume indexes this array with the stored
     * dictionary index, so that index must stay within its length.
     */
    private String[] dictionaryNames;
    private AlertDialog contentLanguageDialog;
    private AlertDialog dictionaryDialog;
    TextView newBadge;
    Context context;
    TextView learningTimeText;
    LinearLayout learningTimeLayout;
    Handler handler;
    /**
     * Debounce gate for the learning-time row; it is cleared on tap and set again by a runnable
     * posted to handler 500 ms later.
     */
    boolean clickable = true;
    /**
     * Created on the first learning-time tap that passes the checks and reused afterward; the
     * builder is kept so later taps can push fresh hour and minute values into it.
     */
    DialogFragment timePickerFragment;
    TimePickerDialog.Builder timePickerBuilder;
    /**
     * Static page label sent as the analytics category for most events here.
     */
    static String pageName = "page setting";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aa);
        // Keeps the display on while this settings screen is in the foreground.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        context = this;
        handler = new Handler();
        dictionaryStore = new DictionaryManager(context);
        presenter = new SettingPresenter(this);
        StatusBarHelper.applyStatusBarColor(this, false, this.getResources().getColor(R.color.l), 0);
        contentLanguageNames = ActivitySetting.this.getResources().getStringArray(R.array.i);
        dictionaryNames = ActivitySetting.this.getResources().getStringArray(R.array.h);

        backButton = (LinearLayout) findViewById(R.id.cu);
        contentLanguageLayout = (LinearLayout) findViewById(R.id.fl);
        autoPlayLayout = (LinearLayout) findViewById(R.id.fp);
        syncCaptionLayout = (LinearLayout) findViewById(R.id.fr);
        pauseWhenSearchLayout = (LinearLayout) findViewById(R.id.ft);
        snrvLayout = (LinearLayout) findViewById(R.id.fv);
        learningNotificationLayout = (LinearLayout) findViewById(R.id.fx);
        learningTimeLayout = (LinearLayout) findViewById(R.id.fz);
        dictionaryLayout = (LinearLayout) findViewById(R.id.g1);
        autoPlaySwitch = (Switch) findViewById(R.id.fq);
        syncCaptionSwitch = (Switch) findViewById(R.id.fs);
        pauseWhenSearchSwitch = (Switch) findViewById(R.id.fu);
        snrvSwitch = (Switch) findViewById(R.id.fw);
        learningNotificationSwitch = (Switch) findViewById(R.id.fy);
        contentLanguageText = (TextView) findViewById(R.id.fo);
        dictionaryText = (TextView) findViewById(R.id.g2);
        learningTimeText = (TextView) findViewById(R.id.g0);
        newBadge = (TextView) findViewById(R.id.fn);
        // The badge starts hidden and is shown only while the stored flag is false; the
        // content-language click sets the flag to true, so the badge shows until that row is
        // tapped once.
        newBadge.setVisibility(View.INVISIBLE);

        boolean hasNotificationFlag = AppPrefs.getPreferences().getBoolean("SETTING_ICON_NOTIFICATION_DISPLAY_SETTING", false);
        if (!hasNotificationFlag) {
            newBadge.setVisibility(View.VISIBLE);
        }

        // Built once here; tapping an entry shows its name, changes the locale, resets the
        // dictionary and refreshes the presenter.
        contentLanguageDialog = new AlertDialog.Builder(context, R.style.e_)
                .setItems(contentLanguageNames, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SettingPresenter settingPresenter = presenter;
                        String languageName = settingPresenter.view.getContentLanguageNames()[which];
                        String defaultDictionary = settingPresenter.view.getDictionaryNames()[0];
                        settingPresenter.view.setContentLanguageText(languageName);
                        LanguageMapper languageMapper = settingPresenter.languageMapper;
                        // Position to locale: 0 gives "zhTW", 2 gives "ja", 3 gives "vi", and
                        // anything else gives "en". For example, which = 1 falls to the default
                        // and sets "en".
                        switch (which) {
                            case 0:
                                LocaleUtil.setLocale("zhTW");
                                break;
                            case 2:
                                LocaleUtil.setLocale("ja");
                                break;
                            case 3:
                                LocaleUtil.setLocale("vi");
                                break;
                            default:
                                LocaleUtil.setLocale("en");
                                break;
                        }
                        // Only a logged-in user has the new locale sent through the language
                        // mapper's client, using the locale just set above.
                        if (UserSession.isLoggedIn()) {
                            languageMapper.client.updateLanguage(UserSession.getUserId(), LocaleUtil.getLocale());
                        }
                        // changing the content language resets the dictionary to the first entry
                        settingPresenter.languageMapper.setDictionaryLanguage("en");
                        // Storing index 0 keeps onResume, which reads
                        // dictionaryNames[getDictionaryIndex()], in step with the label set on the
                        // next line.
                        AppPrefs.setDictionaryIndex(0);
                        settingPresenter.view.setDictionaryText(defaultDictionary);
                        // Refresh runs after the locale and dictionary have both changed, so it
                        // sees the new values.
                        settingPresenter.refresh();
                        Analytics.getInstance();
                        Analytics.sendEvent(settingPresenter.view.getClass().toString(), "dialog content language", "show");
                    }
                }).create();

        // Language type to label index: 2 shows entry 0, 3 shows entry 2, 4 shows entry 3, and any
        // other type shows entry 1. For example, type 3 shows entry 2, the same entry that sets
        // "ja" when chosen in the dialog.
        switch (ContentLanguageData.getInstance().getLanguageType()) {
            case 2:
                contentLanguageText.setText(contentLanguageNames[0]);
                break;
            case 3:
                contentLanguageText.setText(contentLanguageNames[2]);
                break;
            case 4:
                contentLanguageText.setText(contentLanguageNames[3]);
                break;
            default:
                contentLanguageText.setText(contentLanguageNames[1]);
                break;
        }

        // Runs after the content-language dialog and labels are ready.
        presenter.refresh();

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.getInstance();
                Analytics.sendEvent(pageName, "back", "button");
                closeWithTransition();
            }
        });
        contentLanguageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingPresenter settingPresenter = presenter;
                settingPresenter.view.showContentLanguageDialog();
                Analytics.getInstance();
                Analytics.sendEvent(settingPresenter.view.getClass().toString(), "click content language");
                // commit writes the flag synchronously, and the badge is hidden at once instead of
                // waiting for the next onCreate.
                AppPrefs.getPreferences().edit().putBoolean("SETTING_ICON_NOTIFICATION_DISPLAY_SETTING", true).commit();
                newBadge.setVisibility(View.INVISIBLE);
            }
        });
        autoPlayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row flips the switch. The analytics label is the new state as the
                // string "true" or "false".
                autoPlaySwitch.setChecked(!autoPlaySwitch.isChecked());
                Analytics.getInstance();
                Analytics.sendEvent(pageName, "click auto play", autoPlaySwitch.isChecked() + "");
            }
        });
        syncCaptionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                syncCaptionSwitch.setChecked(!syncCaptionSwitch.isChecked());
                Analytics.getInstance();
                Analytics.sendEvent(pageName, "click sync caption", syncCaptionSwitch.isChecked() + "");
            }
        });
        pauseWhenSearchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pauseWhenSearchSwitch.setChecked(!pauseWhenSearchSwitch.isChecked());
                Analytics.getInstance();
                Analytics.sendEvent(pageName, "click pause when search", pauseWhenSearchSwitch.isChecked() + "");
            }
        });
        snrvLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the switch like the other rows but sends no analytics event.
                snrvSwitch.setChecked(!snrvSwitch.isChecked());
            }
        });
        learningNotificationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                learningNotificationSwitch.setChecked(!learningNotificationSwitch.isChecked());
                // Dims the time row to 0.2 alpha when notifications are off; the time-row handler
                // then returns before opening the picker.
                learningTimeLayout.setAlpha(learningNotificationSwitch.isChecked() ? 1f : 0.2f);
                Analytics.getInstance();
                Analytics.sendEvent(pageName, "click learning notification", learningNotificationSwitch.isChecked() + "");
            }
        });
        learningTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ignore repeated taps for 500 ms
                if (clickable) {
                    // The first tap closes the gate and schedules its reopening; a tap inside the
                    // 500 ms window returns here, before analytics.
                    clickable = false;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            clickable = true;
                        }
                    }, 500);
                } else {
                    return;
                }
                Analytics.getInstance();
                Analytics.sendEvent(pageName, "click learning time");
                // The click event is still recorded when notifications are off, but the picker
                // opens only when the switch is on.
                if (!learningNotificationSwitch.isChecked()) {
                    return;
                }
                int h = AppPrefs.getLearningHour();
                int m = AppPrefs.getLearningMinute();
                // On the first tap the builder starts at the stored hour and minute. Later taps
                // only update the kept builder and show the same fragment again.
                if (timePickerFragment == null) {
                    timePickerBuilder = new TimePickerDialog.Builder(h, m) {
                        @Override
                        public void onNegativeActionClicked(DialogFragment fragment) {
                            super.onNegativeActionClicked(fragment);
                            Analytics.getInstance();
                            Analytics.sendEvent(pageName, "dialog learning", "cancel");
                        }

                        @Override
                        public void onPositiveActionClicked(DialogFragment fragment) {
                            // The picked time is read from the dialog: the hour through its field
                            // a and the minute through getMinute.
                            TimePickerDialog dialog = (TimePickerDialog) fragment.getDialog();
                            int hours = dialog.a.getHour();
                            int minutes = dialog.getMinute();
                            // Both parts are zero-padded to two digits; for example, 7 and 5
                            // become "07:05".
                            String pH = String.format("%02d", hours);
                            String pM = String.format("%02d", minutes);
                            String time = pH + ":" + pM;
                            // Two separate commits: the time string under "SNLTE", then the flag
                            // "SNLTC" set to true.
                            AppPrefs.getPreferences().edit().putString("SNLTE", time).commit();
                            AppPrefs.getPreferences().edit().putBoolean("SNLTC", true).commit();
                            Analytics.getInstance();
                            // The event value packs the time as hour * 100 + minute; for example,
                            // 7:05 becomes 705 and 23:30 becomes 2330.
                            Analytics.sendEvent(pageName, "dialog learning", "OK",  dialog.a.getHour()* 100 +dialog.getMinute());
                            // The label is reread from AppPrefs instead of using the local string,
                            // so it shows whatever format getLearningTime produces.
                            learningTimeText.setText(AppPrefs.getLearningTime());
                            // The alarm is scheduled only after both preferences are written.
                            ReceiverAlarm.scheduleAlarm(context);
                            // Base handling runs last, after the time is saved and the alarm is
                            // scheduled.
                            super.onPositiveActionClicked(fragment);
                        }
                    };
                    timePickerBuilder
                            .positiveAction(getString(android.R.string.ok))
                            .negativeAction(getString(android.R.string.cancel));
                    timePickerFragment = DialogFragment.newInstance(timePickerBuilder);
                } else {
                    timePickerBuilder.hour(h).minute(m);
                }
                Analytics.getInstance();
                Analytics.sendEvent(pageName, "dialog learning", "show");
                timePickerFragment.show(getSupportFragmentManager(), null);
            }
        });
        dictionaryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingPresenter settingPresenter = presenter;
                settingPresenter.view.showDictionaryDialog();
                Analytics.getInstance();
                Analytics.sendEvent(settingPresenter.view.getClass().toString(), "click dictionary");
            }
        });
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public String[] getContentLanguageNames() {
        return contentLanguageNames;
    }

    @Override
    public String[] getDictionaryNames() {
        return dictionaryNames;
    }

    /**
     * The list shows the dictionaries passed in, but the click is resolved against
     * LanguageMapper.getAvailableDictionaries(getDictionaryNames()). Both arrays must therefore
     * list entries in the same order for a position to mean the same dictionary.
     */
    @Override
    public void buildDictionaryDialog(String[] dictionaries) {
        dictionaryDialog = new AlertDialog.Builder(context, R.style.e_)
                .setItems(dictionaries, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SettingPresenter settingPresenter = presenter;
                        String[] names = settingPresenter.view.getDictionaryNames();
                        String selected = LanguageMapper.getAvailableDictionaries(settingPresenter.view.getDictionaryNames())[which];
                        // The choice is matched by name: entry 0 stores index 0 and "en", entry 1
                        // stores index 1 and "tw", and any other name stores index 2 and "ja".
                        if (selected.equals(names[0])) {
                            settingPresenter.view.setDictionaryText(selected);
                            AppPrefs.setDictionaryIndex(0);
                            settingPresenter.languageMapper.setDictionaryLanguage("en");
                            Analytics.getInstance();
                            Analytics.sendEvent(settingPresenter.view.getClass().toString(), "dialog dictionary", "click en en");
                        } else if (selected.equals(names[1])) {
                            settingPresenter.view.setDictionaryText(selected);
                            AppPrefs.setDictionaryIndex(1);
                            settingPresenter.languageMapper.setDictionaryLanguage("tw");
                            Analytics.getInstance();
                            Analytics.sendEvent(settingPresenter.view.getClass().toString(), "dialog dictionary", "click en zh");
                        } else {
                            settingPresenter.view.setDictionaryText(selected);
                            AppPrefs.setDictionaryIndex(2);
                            settingPresenter.languageMapper.setDictionaryLanguage("ja");
                            Analytics.getInstance();
                            Analytics.sendEvent(settingPresenter.view.getClass().toString(), "dialog dictionary", "click en ja");
                        }
                    }
                }).create();
    }

    @Override
    public void setContentLanguageText(String languageName) {
        contentLanguageText.setText(languageName);
    }

    @Override
    public void setDictionaryText(String languageName) {
        dictionaryText.setText(languageName);
    }

    @Override
    public void showContentLanguageDialog() {
        // Built in onCreate, so it exists from then on.
        contentLanguageDialog.show();
    }

    @Override
    public void showDictionaryDialog() {
        // dictionaryDialog is assigned only in buildDictionaryDialog, so that must have run before
        // this is called, or the call fails on null.
        dictionaryDialog.show();
    }

    /**
     * finish comes first, then the exit animations replace the default transition for this close.
     */
    void closeWithTransition() {
        finish();
        overridePendingTransition(R.anim.x, R.anim.y);
    }

    /**
     * Listeners are removed before stored values are applied and attached afterward. Loading the
     * screen therefore never writes preferences or schedules or cancels the alarm, even if
     * setChecked notifies listeners.
     */
    @Override
    protected void onResume() {
        Analytics.getInstance();
        Analytics.sendScreen(pageName);
        autoPlaySwitch.setOnCheckedChangeListener(null);
        syncCaptionSwitch.setOnCheckedChangeListener(null);
        pauseWhenSearchSwitch.setOnCheckedChangeListener(null);
        snrvSwitch.setOnCheckedChangeListener(null);
        learningNotificationSwitch.setOnCheckedChangeListener(null);
        autoPlaySwitch.setChecked(AppPrefs.isAutoPlayEnabled());
        syncCaptionSwitch.setChecked(AppPrefs.isSyncCaptionEnabled());
        pauseWhenSearchSwitch.setChecked(AppPrefs.isPauseWhenSearchEnabled());
        // "SNRV" reads as true when the key has never been written.
        snrvSwitch.setChecked(AppPrefs.getPreferences().getBoolean("SNRV", true));
        learningNotificationSwitch.setChecked(AppPrefs.isLearningNotificationEnabled());
        // The stored dictionary index is used directly as an array position, so it must stay
        // between 0 and dictionaryNames.length - 1.
        dictionaryText.setText(dictionaryNames[AppPrefs.getDictionaryIndex()]);
        learningTimeText.setText(AppPrefs.getLearningTime());
        // Same dimming rule as the notification row: full opacity only while the switch is on.
        learningTimeLayout.setAlpha(learningNotificationSwitch.isChecked() ? 1f : 0.2f);
        autoPlaySwitch.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
            // a is the callback this Switch calls with the new checked state.
            public void a(boolean checked) {
                AppPrefs.getPreferences().edit().putBoolean("SVAP", checked).commit();
            }
        });
        syncCaptionSwitch.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
            public void a(boolean checked) {
                AppPrefs.setSyncCaptionEnabled(checked);
            }
        });
        pauseWhenSearchSwitch.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
            public void a(boolean checked) {
                AppPrefs.getPreferences().edit().putBoolean("SVPWSV", checked).commit();
            }
        });
        snrvSwitch.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
            public void a(boolean checked) {
                AppPrefs.getPreferences().edit().putBoolean("SNRV", checked).commit();
            }
        });
        learningNotificationSwitch.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
            public void a(boolean checked) {
                // Uses the switch's current state instead of the checked argument to set the time
                // row's opacity.
                learningTimeLayout.setAlpha(learningNotificationSwitch.isChecked() ? 1f : 0.2f);
                AppPrefs.getPreferences().edit().putBoolean("SNL", checked).commit();
                // Turning notifications on schedules the learning alarm and turning them off
                // cancels it, so the alarm follows the switch.
                if (checked) {
                    ReceiverAlarm.scheduleAlarm(context);
                } else {
                    ReceiverAlarm.cancelAlarm(context);
                }
            }
        });
        // Base onResume runs last, after all switches and labels are filled in.
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Clearing these references means any presenter callback arriving after destruction finds
        // a null view and mapper.
        SettingPresenter settingPresenter = presenter;
        settingPresenter.view = null;
        settingPresenter.languageMapper = null;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        Analytics.getInstance();
        Analytics.sendEvent(pageName, "back", "back press");
        closeWithTransition();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only portrait and landscape are reported. The reported value comes from the current
        // resource configuration, not from newConfig.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ||
                newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            switch (getResources().getConfiguration().orientation) {
                case Configuration.ORIENTATION_PORTRAIT: {
                    Analytics.getInstance();
                    Analytics.sendEvent(pageName, "screen rotation", "portrait");
                    break;
                }
                case Configuration.ORIENTATION_LANDSCAPE: {
                    Analytics.getInstance();
                    Analytics.sendEvent(pageName, "screen rotation", "landscape");
                    break;
                }
            }
        }
    }
}
