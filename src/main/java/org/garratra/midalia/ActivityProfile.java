/*
 * Shows another user's profile. onCreate reads the user id from the launching intent, finds the
 * views and attaches the click listeners, then calls loadData, which switches the screen to its
 * loading state and asks ProfileLoader for that user. ProfileLoadCallback receives the result,
 * stores it in profileItem, and then either shows the error panel or fills in the name, avatar,
 * counters, chart and up to two collected videos. The helper listeners reach into this activity's
 * package-visible fields, so those fields are shared state; profileItem stays null until the first
 * callback. Screen views, back presses and rotations are reported to Analytics under pageName.
 */
package org.garratra.midalia;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nirhart.parallaxscroll.views.ParallaxScrollView;

import org.garratra.access.AccessChecker;
import org.garratra.analytics.Analytics;
import org.garratra.data.profile.ProfileItem;
import org.garratra.loader.profile.ProfileLoader;
import org.garratra.ui.StatusBarHelper;
import org.garratra.util.IntentExtras;
import org.garratra.views.CChart;
import org.garratra.views.ImageViewRound;

import midalia.lib.imageviewcorner.ImageViewCorner;

public class ActivityProfile extends Activity {

    /**
     * analytics
     */
    static String pageName = "page profile other";

    /**
     * member params
     */
    Context context;               //指向本Activity的Context
    /**
     * Created in onCreate on the main thread; RefreshClickListener posts its delayed reload
     * through it, so the reload runs on the thread that owns the views.
     */
    Handler handler;               //handler
    private ProfileLoader profileLoader;   //個人資訊讀取器
    AccessChecker accessChecker;   //權限管理器
    /**
     * Set by ProfileLoadCallback on every callback, including error statuses, and null before the
     * first result; CountAnimatorListener and both video click listeners read it.
     */
    ProfileItem profileItem;       //個人資訊資料

    /**
     * parameters: user id
     */
    private String userId;

    /**
     * UI components
     */
    private ParallaxScrollView scrollView;
    RelativeLayout contentLayout;
    ImageView avatarBlurView;
    TextView nameView;
    TextView signatureView;
    LinearLayout loadingLayout;
    LinearLayout loadingHintLayout;
    LinearLayout errorLayout;
    LinearLayout resultLayout;
    TextView watchedVideosView;
    TextView learntDaysView;
    TextView recordedTimeView;
    TextView learntTimeView;
    CChart chartView;
    TextView videoCountView;
    TextView moreView;
    LinearLayout emptyLayout;     //暫無資料
    com.rey.material.widget.LinearLayout firstVideoLayout;
    com.rey.material.widget.LinearLayout secondVideoLayout;
    ImageViewRound avatarView;
    TextView firstTitleView;
    TextView secondTitleView;
    ImageViewCorner firstThumbnailView;
    ImageViewCorner secondThumbnailView;
    private CardView cardView;    //卡片容器

    /**
     * OnCreate
     *
     * @param savedInstanceState instance state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, because they look up views in this layout.
        setContentView(R.layout.bk);
        // Keeps the display awake while this activity's window is visible.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        /**
         * get parameter
         */
        userId = IntentExtras.getString(getIntent(), "ITUI", "");

        /**
         * prepare
         */
        context = this;
        handler = new Handler();
        // The loader's listener is assigned only near the end of onCreate, right before loadData,
        // after every view the callback touches has been found.
        profileLoader = new ProfileLoader(context);
        accessChecker = new AccessChecker(context);
        StatusBarHelper.applyStatusBar(this, false, getResources().getColor(R.color.l), 0);

        /**
         * prepare components
         */
        scrollView = (ParallaxScrollView) findViewById(R.id.me);
        contentLayout = (RelativeLayout) findViewById(R.id.mf);
        avatarBlurView = (ImageView) findViewById(R.id.mg);
        avatarView = (ImageViewRound) findViewById(R.id.d4);
        nameView = (TextView) findViewById(R.id.mb);
        signatureView = (TextView) findViewById(R.id.mh);
        loadingLayout = (LinearLayout) findViewById(R.id.d8);
        loadingHintLayout = (LinearLayout) findViewById(R.id.f9);
        errorLayout = (LinearLayout) findViewById(R.id.fa);
        resultLayout = (LinearLayout) findViewById(R.id.k8);
        watchedVideosView = (TextView) findViewById(R.id.mi);
        learntDaysView = (TextView) findViewById(R.id.mj);
        recordedTimeView = (TextView) findViewById(R.id.mk);
        learntTimeView = (TextView) findViewById(R.id.ml);
        chartView = (CChart) findViewById(R.id.mm);
        moreView = (TextView) findViewById(R.id.mo);
        videoCountView = (TextView) findViewById(R.id.mn);
        emptyLayout = (LinearLayout) findViewById(R.id.mp);
        firstVideoLayout = (com.rey.material.widget.LinearLayout) findViewById(R.id.mq);
        secondVideoLayout = (com.rey.material.widget.LinearLayout) findViewById(R.id.mt);
        firstTitleView = (TextView) findViewById(R.id.ms);
        secondTitleView = (TextView) findViewById(R.id.mv);
        firstThumbnailView = (ImageViewCorner) findViewById(R.id.mr);
        secondThumbnailView = (ImageViewCorner) findViewById(R.id.mu);

        /**
         * 卡片容器: 將這個設為不顯示
         */
        cardView = (CardView) findViewById(R.id.mw);
        cardView.setVisibility(View.GONE);

        /**
         * 直接關閉
         */
        moreView.setVisibility(View.GONE);

        /**
         * init view params
         */
        watchedVideosView.setIncludeFontPadding(false);
        learntDaysView.setIncludeFontPadding(false);
        recordedTimeView.setIncludeFontPadding(false);
        learntTimeView.setIncludeFontPadding(false);

        /**
         * first video layout clicked
         */
        firstVideoLayout.setOnClickListener(new FirstVideoClickListener(this));

        /**
         * second video layout clicked
         */
        secondVideoLayout.setOnClickListener(new SecondVideoClickListener(this));

        //更多點選功能
        moreView.setOnClickListener(new NoOpClickListener(this));

        //錯誤訊息點選
        errorLayout.setOnClickListener(new RefreshClickListener(this));

        /**
         * set profile load listener
         */
        profileLoader.listener = new ProfileLoadCallback(this);

        /**
         * load data
         */
        loadData();

    }

    /**
     * load Profile data
     */
    final void loadData() {

        /**
         * show parallax scrollview
         */
        scrollView.setVisibility(View.VISIBLE);

        /**
         * show loading screen
         */
        showLoading();

        /**
         * start loading profile data (User ID and append = false)
         */
        profileLoader.load(false, userId);

    }

    /**
     * show loading progress
     */
    final void showLoading() {

        /**
         * show full screen loader progress and enable hint
         */
        contentLayout.setVisibility(View.GONE);
        // Loading state: only the loading panel and its hint are visible. ProfileLoadCallback
        // later replaces it with either the error panel (hint hidden) or the content and result
        // layouts, and RefreshClickListener calls this before its delayed reload so the spinner
        // appears at once.
        loadingLayout.setVisibility(View.VISIBLE);
        loadingHintLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        resultLayout.setVisibility(View.GONE);

    }

    /**
     * Analytics Screen View
     */
    @Override
    public void onResume() {
        // Reports a screen view on every resume, so coming back from ActivityVideo counts again.
        super.onResume();
        Analytics.getInstance();
        Analytics.trackScreen(pageName);
    }

    /**
     * 按下去之後會有動畫
     */
    @Override
    public void onBackPressed() {
        Analytics.getInstance();
        Analytics.trackEvent(pageName, "back", "back press");
        finish();
        // Follows finish() so that the x/y animation pair replaces the default exit transition.
        overridePendingTransition(R.anim.x, R.anim.y);
    }

    /**
     * call this method to listen to the orientation
     *
     * @param newConfig new configuration value
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any other orientation value, such as undefined, is ignored; for portrait or landscape
        // the event label comes from the resources' current configuration rather than from
        // newConfig.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE || newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            switch (this.getResources().getConfiguration().orientation) {
                case Configuration.ORIENTATION_PORTRAIT: {
                    Analytics.getInstance();
                    Analytics.trackEvent(pageName, "screen rotation", "portrait");
                    break;
                }
                case Configuration.ORIENTATION_LANDSCAPE: {
                    Analytics.getInstance();
                    Analytics.trackEvent(pageName, "screen rotation", "landscape");
                    break;
                }
                default:
                    break;
            }
        }
    }

}
