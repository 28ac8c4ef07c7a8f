/*
 * Builds the "more" tab: a single shared fragment instance whose layout is inflated once, then
 * wired with click handlers for settings, sharing, guide, rating, social pages, about, dictionary,
 * report, update, login and logout. Two optional blocks are filled from other managers: a promo
 * banner from EventManager's language item, and an update notice from AppInfoManager. The view,
 * the captured activity and the lazily built dialogs are kept in fields, so later onCreateView
 * calls return the same view with its listeners intact. onResume runs after the view exists and
 * switches between the logged-in panel (name plus avatar, cached to a file) and the login button.
 */
package org.garratra.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.k;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.c;
import com.rey.material.widget.Button;
import com.rey.material.widget.LinearLayout;

import org.garratra.analytics.Analytics;
import org.garratra.common.AppPrefs;
import org.garratra.common.AppStore;
import org.garratra.common.SocialShare;
import org.garratra.common.UserSession;
import org.garratra.constants.Constant;
import org.garratra.data.event.AppInfoItem;
import org.garratra.data.event.SpecialItem;
import org.garratra.dialog.common.LogoutDialog;
import org.garratra.dialog.common.ReportDialog;
import org.garratra.manager.event.AppInfoManager;
import org.garratra.manager.event.EventManager;
import org.garratra.util.AppUtil;
import org.garratra.util.FileUtil;
import org.garratra.util.FontUtil;
import org.garratra.util.ImageLoader2;
import org.garratra.util.LocaleUtil;
import org.garratra.views.ImageViewRound;
import org.garratra.midalia.ActivityAbout;
import org.garratra.midalia.ActivityIntro;
import org.garratra.midalia.ActivitySetting;
import org.garratra.midalia.R;
import org.garratra.midalia.account.ActivityLogin;

@SuppressLint("ValidFragment")
public class FragmentMore extends Fragment {
    /**
     * Shared instance handed out by getInstance; it stays until clearInstance drops it.
     */
    public static FragmentMore instance;
    public static String pageName = "page more";
    /**
     * Captured on first inflation and used by the share, dictionary, promo and update-notice code
     * instead of calling getActivity() again.
     */
    Activity activity;
    TextView settingBadge;
    c shareDialog;
    /**
     * Link sent both through the Facebook share path and through the plain-text share chooser.
     */
    String shareUrl = "https://tw.midalia.com/mobile/uber/android";
    private LinearLayout adContainer;
    private String locale;
    private TextView adText;
    private ImageView adImageRight;
    private ImageView adImageLeft;
    /**
     * True only until the first onCreateView; afterwards the cached rootView is returned, so view
     * lookups, listeners and locale-based visibility are set up once per instance.
     */
    private boolean needsInflate = true;
    private View rootView;
    private LinearLayout settingLayout;
    private LinearLayout shareLayout;
    private LinearLayout guideLayout;
    private LinearLayout rateLayout;
    private LinearLayout facebookLayout;
    private LinearLayout twitterLayout;
    private LinearLayout instagramLayout;
    private LinearLayout aboutLayout;
    private LinearLayout dictionaryLayout;
    private LinearLayout reportLayout;
    private LinearLayout updateLayout;
    private LinearLayout loggedInLayout;
    private Button loginButton;
    private TextView badge;
    private ImageView icon;
    private TextView infoText;
    private TextView versionText;
    private ImageViewRound avatar;
    private TextView userName;
    private TextView logoutText;
    private TextView iconText;
    /**
     * Both dialogs are created on first click and reused on later clicks.
     */
    LogoutDialog logoutDialog;
    ReportDialog reportDialog;

    /**
     * Public no-argument constructor, which the framework needs to re-create the fragment.
     */
    public FragmentMore() {
    }

    /**
     * Creates the instance on first call and gives it an arguments bundle whose key and value are
     * both pageName; later calls return that same object.
     */
    public static FragmentMore getInstance() {
        if (instance == null) {
            instance = new FragmentMore();
            Bundle bundle = new Bundle();
            bundle.putString(pageName, pageName);
            instance.setArguments(bundle);
        }
        return instance;
    }

    /**
     * The next getInstance builds a new fragment, which starts with needsInflate true and so
     * inflates and wires a fresh view.
     */
    public static void clearInstance() {
        instance = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments().getString(pageName);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (needsInflate) {
            rootView = inflater.inflate(R.layout.bj, container, false);
            needsInflate = false;
            activity = getActivity();
            shareDialog = new c((k) activity);
            locale = LocaleUtil.getLocale();
            settingLayout = (LinearLayout) rootView.findViewById(R.id.lu);
            shareLayout = (LinearLayout) rootView.findViewById(R.id.lx);
            guideLayout = (LinearLayout) rootView.findViewById(R.id.gj);
            rateLayout = (LinearLayout) rootView.findViewById(R.id.ly);
            facebookLayout = (LinearLayout) rootView.findViewById(R.id.lz);
            twitterLayout = (LinearLayout) rootView.findViewById(R.id.m0);
            instagramLayout = (LinearLayout) rootView.findViewById(R.id.m1);
            aboutLayout = (LinearLayout) rootView.findViewById(R.id.m2);
            dictionaryLayout = (LinearLayout) rootView.findViewById(R.id.m3);
            reportLayout = (LinearLayout) rootView.findViewById(R.id.m5);
            updateLayout = (LinearLayout) rootView.findViewById(R.id.m6);
            loggedInLayout = (LinearLayout) rootView.findViewById(R.id.ma);
            loginButton = (Button) rootView.findViewById(R.id.md);
            badge = (TextView) rootView.findViewById(R.id.m9);
            badge.setVisibility(View.GONE);
            icon = (ImageView) rootView.findViewById(R.id.m7);
            infoText = (TextView) rootView.findViewById(R.id.m8);
            versionText = (TextView) rootView.findViewById(R.id.m_);
            avatar = (ImageViewRound) rootView.findViewById(R.id.d4);
            userName = (TextView) rootView.findViewById(R.id.mb);
            logoutText = (TextView) rootView.findViewById(R.id.mc);
            iconText = (TextView) rootView.findViewById(R.id.m4);
            iconText.setTypeface(FontUtil.getTypeface());
            settingBadge = (TextView) rootView.findViewById(R.id.fn);
            settingBadge.setVisibility(View.INVISIBLE);
            // The settings badge stays hidden unless the flag is still unset (it defaults to
            // false), so it shows until the user first opens settings, where the click handler
            // below stores true.
            if (!AppPrefs.getPrefs().getBoolean("SETTING_ICON_NOTIFICATION_DISPLAY_MORE", false)) {
                settingBadge.setVisibility(View.VISIBLE);
            }

            adContainer = (LinearLayout) rootView.findViewById(R.id.lq);
            adText = (TextView) rootView.findViewById(R.id.ls);
            adImageRight = (ImageView) rootView.findViewById(R.id.lt);
            adImageLeft = (ImageView) rootView.findViewById(R.id.lr);

            try {
                // Shows the version name of the package named by Constant.getAuthPath(); if that
                // package is not found, versionText keeps the text from the layout.
                PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(Constant.getAuthPath(), 0);
                versionText.setText(pInfo.versionName);
            } catch (PackageManager.NameNotFoundException e) {
            }

            // The dictionary row is shown only when the locale string contains "zh".
            if (!locale.contains("zh")) {
                dictionaryLayout.setVisibility(View.GONE);
            }

            // Exactly one of the Twitter and Instagram rows stays visible: "ja" locales keep
            // Twitter, all others keep Instagram. For example "zhTW" hides Twitter and keeps both
            // Instagram and the dictionary row.
            if (locale.contains("ja")) {
                instagramLayout.setVisibility(View.GONE);
            } else {
                twitterLayout.setVisibility(View.GONE);
            }

            settingLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Storing true makes the badge check above fail on later inflations, and the
                    // badge is also hidden right away for this view.
                    AppPrefs.getPrefs().edit().putBoolean("SETTING_ICON_NOTIFICATION_DISPLAY_MORE", true).commit();
                    settingBadge.setVisibility(View.INVISIBLE);
                    Analytics.init();
                    Analytics.trackEvent(pageName, "click setting");
                    Intent intent = new Intent(getActivity(), ActivitySetting.class);
                    // SINGLE_TOP reuses the target activity if it is already at the top of the
                    // stack rather than stacking a second copy.
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    getActivity().overridePendingTransition(
                            R.anim.z,
                            R.anim.a0);
                }
            });

            shareLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Analytics.init();
                    Analytics.trackEvent(pageName, "click share custom");
                    // With the Facebook app installed, the link goes through the Facebook share
                    // path; otherwise a generic text share chooser is used.
                    boolean installed = AppUtil.isAppInstalled(activity, "com.facebook.katana");
                    if (installed) {

                        // If this call returns false, the click records the analytics event and
                        // nothing else happens.
                        if (c.a(ShareLinkContent.class)) {
                            // the link content is assembled through the SDK's builder fields directly
                            ShareContent.a_2 builder = new ShareLinkContent.a_2();
                            builder.a = Uri.parse(shareUrl);
                            ShareLinkContent linkContent = new ShareLinkContent((ShareLinkContent.a_2) builder, (byte) 0);
                            shareDialog.b(linkContent);
                        }
                    } else {
                        // Fallback: an ACTION_SEND of shareUrl as plain text, shown through a
                        // chooser whose title comes from a string resource.
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        // Asks the system to clear the started activity from the task when the
                        // task is reset.
                        sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);
                        activity.startActivity(Intent.createChooser(sendIntent, activity.getString(R.string.fd)));
                    }
                }
            });

            guideLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Analytics.init();
                    Analytics.trackEvent(pageName, "click guide");
                    Intent intent = new Intent(getActivity(), ActivityIntro.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    getActivity().overridePendingTransition(
                            R.anim.a,
                            R.anim.b);
                }
            });

            rateLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Analytics.init();
                    Analytics.trackEvent(pageName, "click rate");
                    // Opens the store page for the same package whose version name is shown on
                    // this screen.
                    AppStore.openStore(getActivity(), Constant.getAuthPath());
                    AppStore.init();
                }
            });

            facebookLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Analytics.init();
                    Analytics.trackEvent(pageName, "click facebook");
                    SocialShare.shareToFacebook(getActivity());
                }
            });

            twitterLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Analytics.init();
                    Analytics.trackEvent(pageName, "click twitter");
                    Activity context = getActivity();


                    // The locale is read again at click time rather than taken from the cached
                    // field, and it selects which of two Twitter accounts opens.
                    boolean isJapanese = LocaleUtil.getLocale().contains("ja");

                    // Without the Twitter app, the localized help URL from Constant opens in an
                    // ACTION_VIEW handler.
                    if (AppUtil.isAppInstalled(context, "com.twitter.android")) {
                        Intent twitterIntent;
                        if (isJapanese) {
                            twitterIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?user_id=4209297020"));
                        } else {
                            twitterIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?user_id=2576823750"));
                        }
                        context.startActivity(twitterIntent);
                    } else {
                        Intent openUrlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constant.getLocalizedHelpPath()));
                        context.startActivity(openUrlIntent);
                    }
                    // The same transition runs whichever intent was started.
                    context.overridePendingTransition(R.anim.k, R.anim.l);
                }
            });

            instagramLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Analytics.init();
                    Analytics.trackEvent(pageName, "click instagram");
                    SocialShare.shareToInstagram(getActivity());
                }
            });

            aboutLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Analytics.init();
                    Analytics.trackEvent(pageName, "click about");
                    Intent intent = new Intent(getActivity(), ActivityAbout.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    getActivity().overridePendingTransition(
                            R.anim.z,
                            R.anim.a0);
                }
            });

            dictionaryLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Analytics.init();
                    Analytics.trackEvent(pageName, "click downloaddictionary");
                    // Opens a fixed store listing URL that carries campaign referrer parameters,
                    // through SocialShare.openUrl.
                    SocialShare.openUrl(activity,
                            "https://play.google.com/store/apps/details?id=org.garratra.dict&referrer=utm_source%3Dmainapp%26utm_medium%3Dmore%26utm_campaign%3Dmore_downloaddictionary");
                }
            });

            reportLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Analytics.init();
                    Analytics.trackEvent(pageName, "click report");
                    // Each click re-enables input and clears both text fields, so a reopened
                    // report dialog starts empty even though the object is reused.
                    if (reportDialog == null) {
                        reportDialog = new ReportDialog(getActivity());
                    }
                    Analytics.init();
                    Analytics.trackEvent(FragmentSocial.pageName, "dialog report", "show");
                    reportDialog.setInputEnabled(true);
                    reportDialog.messageInput.setText("");
                    reportDialog.subjectInput.setText("");
                    // The Dialog window is created once with a style and the dialog's content
                    // view, then reused.
                    if (reportDialog.dialog == null) {
                        reportDialog.dialog = new Dialog(reportDialog.context, R.style.e_);
                        reportDialog.dialog.setContentView(reportDialog.contentView);
                    }
                    // Calling show on a dialog that is already showing is avoided; the form is
                    // reset only just before a real show.
                    if (!reportDialog.dialog.isShowing()) {
                        reportDialog.resetForm();
                        reportDialog.dialog.show();
                    }

                }
            });

            updateLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Analytics.init();
                    Analytics.trackEvent(pageName, "click update");
                    AppStore.openStore(getActivity(), Constant.getAuthPath());
                }
            });

            loginButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Analytics.init();
                    Analytics.trackEvent(pageName, "click login");
                    Intent intent = new Intent(getActivity(), ActivityLogin.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    getActivity().overridePendingTransition(
                            R.anim.a,
                            R.anim.b);
                }
            });

            logoutText.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Analytics.init();
                    Analytics.trackEvent(pageName, "click logout");
                    // Same lazy-create pattern as the report dialog, but the "show" event is
                    // recorded only when the dialog actually appears.
                    if (logoutDialog == null) {
                        logoutDialog = new LogoutDialog(getActivity());
                    }
                    if (logoutDialog.dialog == null) {
                        logoutDialog.dialog = new Dialog(logoutDialog.context, R.style.e_);
                        logoutDialog.dialog.setContentView(logoutDialog.contentView);
                    }
                    if (!logoutDialog.dialog.isShowing()) {
                        Analytics.init();
                        Analytics.trackEvent(pageName, "dialog logout", "show");
                        logoutDialog.dialog.show();
                    }
                }
            });

            // The promo banner appears only when a language item with a "more" entry exists;
            // otherwise it is hidden and any click listener removed.
            SpecialItem.LanguageItem languageItem = EventManager.getLanguageItem(false);
            if (languageItem != null && languageItem.getMore() != null) {
                adContainer.setVisibility(View.VISIBLE);
                adText.setText(EventManager.getLanguageItem(false).getMore().getText());
                ImageLoader2.getInstance().displayImage(EventManager.getLanguageItem(false).getMore().getPicLeft(), adImageLeft, ImageLoader2.getDisplayOptions());
                ImageLoader2.getInstance().displayImage(EventManager.getLanguageItem(false).getMore().getPicRight(), adImageRight, ImageLoader2.getDisplayOptions());

                // Kept final so the show event and every later click event carry the same id.
                final String adId = String.valueOf(EventManager.getLanguageItem(false).getMore().getId());

                Analytics.init();
                Analytics.trackEvent(pageName, "show advertisement", adId);

                // Color.parseColor throws on a malformed or null string; the empty catch then
                // leaves the layout's background color.
                try {
                    adContainer.setBackgroundColor(Color.parseColor(EventManager.getLanguageItem(false).getMore().getBgColor()));
                } catch (Exception e) {
                }

                // Same pattern for the text color: a bad value keeps the layout's default.
                try {
                    adText.setTextColor(Color.parseColor(EventManager.getLanguageItem(false).getMore().getTextColor()));
                } catch (Exception e) {
                }
                // The link is read from EventManager when the banner is clicked, not when it is
                // set up.
                adContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Analytics.init();
                        Analytics.trackEvent(pageName, "click advertisement", adId);
                        Uri uri = Uri.parse(EventManager.getLanguageItem(false).getMore().getLink());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        activity.startActivity(intent);
                        activity.overridePendingTransition(R.anim.z, R.anim.a0);
                    }
                });
            } else {
                adContainer.setVisibility(View.GONE);
                adContainer.setOnClickListener(null);
            }

            // When there is app info, the row switches to update-notice mode: a fixed opaque text
            // color, a different icon, a visible badge, and the version text hidden.
            if (AppInfoManager.hasInfo(activity)) {
                final AppInfoItem appInfoItem = AppInfoManager.getInfoItem();
                infoText.setTextColor(0xFFD73B3B);
                icon.setImageDrawable(getResources().getDrawable(R.mipmap.ap));
                badge.setVisibility(View.VISIBLE);
                versionText.setVisibility(View.GONE);

                // The "zh" case is checked first and split by region: "zhTW" or "zhHK" take the
                // traditional text, any other "zh" the simplified one. For example "zhCN" gives
                // getZhCHS(), "vi" gives getVn(), and an unmatched locale such as "de" gives
                // getEn().
                if (locale.contains("zh")) {
                    if (locale.contains("zhTW") || locale.contains("zhHK")) {
                        infoText.setText(appInfoItem.getZhCHT());
                    } else {
                        infoText.setText(appInfoItem.getZhCHS());
                    }
                } else if (locale.contains("ja")) {
                    infoText.setText(appInfoItem.getJp());
                } else if (locale.contains("vi")) {
                    infoText.setText(appInfoItem.getVn());
                } else {
                    infoText.setText(appInfoItem.getEn());
                }
            }
        }

        // Later calls skip the whole block above and return the same view.
        return rootView;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Runs only for landscape or portrait; other orientation values skip both the form reset
        // and the event.
        if ((newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) || (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)) {
            // Resets the report form only if the dialog has already been created.
            if (reportDialog != null) {
                reportDialog.resetForm();
            }

            // The event uses the orientation from the current resources rather than from
            // newConfig; the super call follows after this tracking.
            switch (getResources().getConfiguration().orientation) {
                case Configuration.ORIENTATION_LANDSCAPE:
                    Analytics.init();
                    Analytics.trackEvent(pageName, "screen rotation", "landscape");
                    break;
                case Configuration.ORIENTATION_PORTRAIT:
                    Analytics.init();
                    Analytics.trackEvent(pageName, "screen rotation", "portrait");
                    break;
            }
        }

        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onResume() {

        // Relies on onCreateView having already set these views. The login state is read again on
        // each resume, so the panel updates after returning from the login or logout flow.
        if (UserSession.isLoggedIn()) {
            loggedInLayout.setVisibility(View.VISIBLE);
            loginButton.setVisibility(View.GONE);

            // The local avatar cache path is the concatenation of two Constant paths.
            final String cachePath = Constant.getNewsPath() + Constant.getSharePath();
            userName.setText(UserSession.getUserName());

            if (FileUtil.exists(cachePath)) {
                ImageLoader2.getInstance().displayImage("file://" + cachePath, avatar, new ImageLoader2.ImageLoadListener());
            } else {

                ImageLoader2.getInstance().displayImage(UserSession.getAvatarUrl(), avatar, new ImageLoader2.ImageLoadListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, final Bitmap bitmap) {
                        super.onLoadingComplete(imageUri, view, bitmap);
                        // The bitmap is written on a new background thread so the file write stays
                        // off the thread that delivers the load callback.
                        Thread t = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                FileUtil.saveBitmap(bitmap, cachePath, true);
                            }
                        });
                        t.start();
                    }
                });
            }

        } else {
            loggedInLayout.setVisibility(View.GONE);
            loginButton.setVisibility(View.VISIBLE);
        }
        super.onResume();
    }
}
