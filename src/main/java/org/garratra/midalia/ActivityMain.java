/*
 * Hosts the main tabbed screen: a tab bar over a ViewPager of fragments, kept behind a splash and
 * loading panel until a content language is known. When a cached language exists, onCreate builds
 * the tabs at once. Otherwise it starts a sync through SyncManager and builds them in
 * OnContentLanguageChanged, using the static pendingLanguageSetup flag to tell that callback which
 * path applies. Later language changes rebuild the tab icons and replace the pager adapter.
 * onResume runs the first-run intro check, the rate prompt, account restore and the app info
 * refresh. Leaving from the first page, or destroying the activity, clears the fragment singletons
 * and kills the process.
 */
package org.garratra.midalia;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rey.material.widget.Button;

import java.io.File;

import org.garratra.a.AppPrefs;
import org.garratra.a.UserSession;
import org.garratra.c.Analytics;
import org.garratra.constants.Constant;
import org.garratra.d.CacheHelper;
import org.garratra.d.ExitGuard;
import org.garratra.d.RateDialogHelper;
import org.garratra.d.RateDialogHelper$1;
import org.garratra.d.RateDialogHelper$2;
import org.garratra.d.UpdateHelper;
import org.garratra.data.ContentLanguageData;
import org.garratra.f.StatusBarHelper;
import org.garratra.fragment.FragmentBlog;
import org.garratra.fragment.FragmentBlog$7;
import org.garratra.fragment.FragmentLearning;
import org.garratra.fragment.FragmentLearning$6;
import org.garratra.fragment.FragmentMore;
import org.garratra.fragment.FragmentProfile;
import org.garratra.fragment.FragmentSocial;
import org.garratra.fragment.FragmentSocial$9;
import org.garratra.fragment.PageAdapter;
import org.garratra.g.b.AccountRestorer;
import org.garratra.g.e.SyncManager;
import org.garratra.g.f.DictionaryManager;
import org.garratra.g.j.SocialHelper;
import org.garratra.g.l.AppInfoManager;
import org.garratra.g.l.AppInfoManager$1;
import org.garratra.g.l.EventManager;
import org.garratra.g.l.EventManager$1;
import org.garratra.j.AppUtil2;
import org.garratra.j.DisplayUtil;
import org.garratra.j.FileUtil;
import org.garratra.j.LocaleUtil;
import org.garratra.j.NetworkUtil;
import org.garratra.j.ViewUtil;
import org.garratra.views.TabBar;

public class ActivityMain extends FragmentActivity implements  ContentLanguageData.ContentLanguageObserver{

    /**
     * Static reference to the current activity, set in onCreate and cleared in onDestroy.
     * shutdownApp does nothing while it is null, and setupViewPager passes it to PageAdapter.
     */
    private static Activity activeInstance;
    private FragmentManager fragmentManager;
    private PageAdapter pagerAdapter;

    /**
     * True while the tab build waits for the first language callback. Set in onCreate when no
     * cached language exists, and reset at the end of the first OnContentLanguageChanged.
     */
    public static boolean pendingLanguageSetup = false;

    private Handler handler;
    private RateDialogHelper rateDialogHelper;
    private ExitGuard exitGuard;
    private UpdateHelper updateHelper;
    private CacheHelper cacheHelper;
    private SocialHelper socialHelper;
    private AccountRestorer contentHelper;
    private AppInfoManager versionHelper;
    private DictionaryManager languageHelper;

    private SyncManager startupHelper;

    private ViewPager viewPager;
    Context context;
    private LinearLayout tabContainer;
    LinearLayout splashLayout;
    LinearLayout loadingLayout;
    LinearLayout retryButton;
     private TabBar tabBar;
    /**
     * Shared by both tab bar animations; a factor of 2.2 slows the end more sharply than the
     * default factor of 1.
     */
    private Interpolator interpolator = new DecelerateInterpolator(2.2f);
    /**
     * Guards showTabBar and hideTabBar so each animates only on a real change of state.
     */
    private boolean tabBarVisible = true;
    /**
     * Tab index read from the "IP" extra; 0 is the first page and leaves restoreTab idle.
     */
    private int initialTab = 0;
    /**
     * Starts the activity on the given tab only while isRunning is false; otherwise the call is
     * ignored and the running screen keeps its tab. FLAG_ACTIVITY_NEW_TASK lets a non-activity
     * context start it.
     */
    public static void launch(Context context, int tabIndex) {
        if (!isRunning){
            Log.i("Receive", "RUN MAIN");
            Intent i = new Intent(VT.getAppContext(), ActivityMain.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra("IP", tabIndex);
            context.startActivity(i);
        }
    }
    /**
     * Set true in onCreate and false at the end of onDestroy; launch reads it to avoid starting a
     * second copy.
     */
    public static boolean isRunning = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.a7);

        Log.i(getClass().getSimpleName(), "onCreate");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        isRunning = true;
        initialTab = getIntent().getIntExtra("IP", 0);

        // Counts every onCreate in the "VA" preference, e.g. a stored 4 becomes 5; commit writes
        // synchronously, before the rest of setup runs.
        int launch = AppPrefs.getPrefs().getInt("VA", 0);
        AppPrefs.getPrefs().edit().putInt("VA", ++launch).commit();

        context = this;
        handler = new Handler();
        activeInstance = this;

        //services
        rateDialogHelper = new RateDialogHelper(context);
        exitGuard = new ExitGuard(context);
        updateHelper = new UpdateHelper(context);
        cacheHelper = new CacheHelper(context);
        socialHelper = new SocialHelper(context);
        contentHelper = new AccountRestorer(context);
        versionHelper = new AppInfoManager(context);
        languageHelper = new DictionaryManager(context);
        startupHelper = new SyncManager(context);
        // State 1 means the sync produced a language in content: the splash is hidden and that
        // language is applied. Any other state leaves the splash up and swaps the spinner for the
        // retry button.
        startupHelper.listener = new SyncManager.Listener() {
            @Override
            public void onSyncResult(int state, String content) {
                if (state == 1){
                    splashLayout.setVisibility(View.GONE);
                    LocaleUtil.applyLanguage(content);
                }else {
                    loadingLayout.setVisibility(View.GONE);
                    retryButton.setVisibility(View.VISIBLE);
                }
            }
        };

        StatusBarHelper.setStatusBarColor(this, false, getResources().getColor(R.color.l), 0);

        // Registering before the sync below starts means this activity is already an observer when
        // the content language changes.
        ContentLanguageData.getInstance().addObserver(this);
        splashLayout = (LinearLayout) findViewById(R.id.ew);
        loadingLayout = (LinearLayout) findViewById(R.id.f9);
        retryButton = (LinearLayout) findViewById(R.id.fa);
        // Retry shows the spinner again, waits 480 ms, then restarts the sync the same way
        // onCreate does: with the session token when logged in, or without it otherwise.
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        if (UserSession.isLoggedIn()){
                            startupHelper.start(UserSession.getToken());
                        }else {
                            startupHelper.start();
                        }
                    }
                }, 480);
            }
        });

        // A language type of 0 means no content language is cached yet.
        boolean cachedLanguageFound = LocaleUtil.contentLanguage.getLanguageType() != 0;
        // Order matters: initTabs creates the tab bar and pager that setupListeners and
        // setupViewPager use, and restoreTab needs the adapter in place before it moves to
        // initialTab.
        if (cachedLanguageFound) {
            initTabs();
            setupListeners();
            setupViewPager();
            checkCache();
            restoreTab();

            if (LocaleUtil.hasPendingSetup()){
                AppPrefs.setLanguage(LocaleUtil.getLanguage());
                languageHelper.load(LocaleUtil.getDictionary());
            }

            splashLayout.setVisibility(View.GONE);
        }else{
            // Without a language the tabs are not built here; the flag makes
            // OnContentLanguageChanged build them when the language arrives.
            pendingLanguageSetup = true;
            showLoading();
            if (UserSession.isLoggedIn()){
                startupHelper.start(UserSession.getToken());
            }else {
                startupHelper.start();
            }
        }
    }

    /**
     * Must run before setupListeners, setupViewPager, restoreTab and syncTabIndicator, which all
     * dereference tabBar or viewPager.
     */
    private void initTabs(){
        tabBar = new TabBar(context);
        tabContainer = (LinearLayout) findViewById(R.id.ev);
        tabContainer.addView(tabBar.view);
        viewPager = (ViewPager) findViewById(R.id.eu);
    }

    private void setupListeners(){

        tabBar.listener = new TabBar.TabListener() {
            @Override
            public void onTabSelected(int index) {
                // Tab indexes map to pager positions through the adapter's pages map; an index
                // with no entry falls back to page 0, and the jump is not animated.
                viewPager.setCurrentItem(pagerAdapter.pages.containsKey(index) ? pagerAdapter.pages.get(index).position : 0, false);
            }
        };

        // checkCache calls this when the notice count is zero, so an update check runs instead of
        // an event load.
        cacheHelper.listener = new CacheHelper.Listener() {

            @Override
            public void onNoCache() {
                updateHelper.checkUpdate();
            }
        };
    }

    /**
     * The spinner and the retry button are kept mutually exclusive; the sync listener reverses
     * this on failure.
     */
    private void showLoading(){
        loadingLayout.setVisibility(View.VISIBLE);
        retryButton.setVisibility(View.GONE);
    }
    private void setupViewPager(){
        fragmentManager = getSupportFragmentManager();
        // Built from the static instance, which onCreate sets before either path can reach here.
        pagerAdapter = new PageAdapter(activeInstance);
        viewPager.setAdapter(pagerAdapter.createAdapter(fragmentManager));
        ViewUtil.setPageMargin(viewPager, 640);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Any exception in this block, such as one from a page whose view does not exist
                // yet, is swallowed, and syncTabIndicator and showTabBar are then skipped as well.
                try {
                        Fragment page = pagerAdapter.createAdapter(fragmentManager).getItem(position);
                        View v = page.getView();
                        // Leaving page 0 closes any open search in the learning page.
                        if (position != 0){
                            ((FragmentLearning) FragmentLearning.getInstance()).handleSearchClose();
                        }
                        // Each page is recognized by the list id its view contains, so only the
                        // matching branch does work. For the learning list, a new layout manager
                        // is installed and a task is posted to the fragment's own list to run
                        // later on the UI thread.
                        RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.lh);
                        ((FragmentLearning) FragmentLearning.getInstance()).resetScrollListener();
                        if (recyclerView != null) {
                            recyclerView.setHasFixedSize(true);
                            recyclerView.setLayoutManager(((FragmentLearning) FragmentLearning.getInstance()).createLayoutManager(context));
                            FragmentLearning learning = (FragmentLearning) FragmentLearning.getInstance();
                            if (learning.recyclerView != null) {
                                learning.recyclerView.post(new FragmentLearning$6(learning));
                            }
                        }

                        // Same steps for the blog list: reset scroll, install a new layout
                        // manager, then post a task to the fragment's list.
                        RecyclerView blogRecyclerView = (RecyclerView) v.findViewById(R.id.l8);
                        if (blogRecyclerView != null) {
                            Log.i("resumeRecyclerView", "resumeRecyclerView");
                            ((FragmentBlog) FragmentBlog.getInstance()).resetScroll();
                            blogRecyclerView.setHasFixedSize(true);
                            blogRecyclerView.setLayoutManager(((FragmentBlog) FragmentBlog.getInstance()).createLayoutManager(context));
                            FragmentBlog blog = (FragmentBlog) FragmentBlog.getInstance();
                            if (blog.recyclerView != null) {
                                blog.recyclerView.post(new FragmentBlog$7(blog));
                            }
                        }


                        // Same steps again for the social list.
                        RecyclerView socialRecyclerView = (RecyclerView) v.findViewById(R.id.n7);
                        if (socialRecyclerView != null) {
                            ((FragmentSocial) FragmentSocial.getInstance()).resetScrollState();
                            socialRecyclerView.setHasFixedSize(true);
                            socialRecyclerView.setLayoutManager(((FragmentSocial) FragmentSocial.getInstance()).createLayoutManager(context));
                            FragmentSocial social = (FragmentSocial) FragmentSocial.getInstance();
                            if (social.recyclerView != null) {
                                social.recyclerView.post(new FragmentSocial$9(social));
                            }
                        }
                    // Keeps the tab highlight in step with swipes and brings the tab bar back if
                    // it was hidden.
                    syncTabIndicator();
                    showTabBar();
                }catch (Exception ex){}
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    /**
     * Only a non-zero initialTab moves the pager; for example, launch(ctx, 2) opens on page 2 and
     * highlights that tab.
     */
    private void restoreTab(){
        if (initialTab != 0){
            viewPager.setCurrentItem(initialTab);
            syncTabIndicator();
        }
    }
    /**
     * Clears the highlight on the previously selected icon and sets it on the icon for the current
     * page. Indexes missing from tabIcons are skipped, but selectedIndex is still updated, so the
     * next call starts from it.
     */
    private void syncTabIndicator(){
        TabBar tab = tabBar;
        int indexToBeSelected = viewPager.getCurrentItem();
        if (tab.tabIcons.containsKey(tab.selectedIndex)) {
            tab.tabIcons.get(tab.selectedIndex).setSelected(false);
        }
        if (tab.tabIcons.containsKey(indexToBeSelected)) {
            tab.tabIcons.get(indexToBeSelected).setSelected(true);
        }
        tab.selectedIndex = indexToBeSelected;
    }

    /**
     * With notices, reuses the event cache file while it is younger than cacheDuration, deletes it
     * once it is older, and requests fresh events when no valid file remains; when offline the
     * listener gets -1 instead. With no notices, onNoCache runs the update check set up in
     * setupListeners.
     */
    private void checkCache() {
        boolean hasCache = false;
        CacheHelper cache = cacheHelper;
        if (AppPrefs.getNoticeCount() > 0) {
            EventManager events = cache.eventManager;
            String path = Constant.getCachePath() + Constant.getEventCacheName();
            File file = new File(path);
            if (file.exists()) {
                // cacheDuration is in milliseconds, since it is compared with a millisecond
                // difference; with 3600000, a file modified 90 minutes ago is deleted.
                if (System.currentTimeMillis() - file.lastModified() > events.cacheDuration) {
                    FileUtil.delete(path);
                    Log.i(events.getClass().getSimpleName(), "checkCache cache expired, delete cache");
                } else {
                    Log.i(events.getClass().getSimpleName(), "checkCache  cache exist and hasn't expired");
                    hasCache = true;
                }
            } else {
                Log.i(events.getClass().getSimpleName(), "checkCache  no chache");
            }

            // without a valid cache, fetch the events or report that the device is offline
            if (!hasCache) {
                Log.i("url", Constant.getLanguageUrl());
                if (!NetworkUtil.isOnline(events.context)) {
                    if (events.listener != null) {
                        events.listener.onResult(-1);
                    }
                } else {
                    events.api.request(Constant.getLanguageUrl(), new EventManager$1(events));
                }
            }
        } else if (cache.listener != null) {
            cache.listener.onNoCache();
        }

    }


    /**
     * Back works in stages. From any other page it animates to page 0; on page 0 the learning
     * fragment may consume it; then ExitGuard may block it. Only after all three does the process
     * exit.
     */
    @Override
    public void onBackPressed() {

        if (viewPager != null){
            if (viewPager.getCurrentItem() != 0){
                viewPager.setCurrentItem(0, true);
                return;
            }
        }

        if (viewPager != null && viewPager.getCurrentItem() == 0){
            // A false result means the fragment handled back itself, so the app stays open.
            boolean canClose = ((FragmentLearning) FragmentLearning.getInstance()).onBackPressed();
            if (!canClose){
                return;
            }
        }

        if (exitGuard.shouldBlock(pageName)) {
            return;
        }
        exitApp();
    }

    /**
     * Clears every fragment singleton, kills the process, then also calls System.exit.
     */
    private static void exitApp() {
        FragmentLearning.clearInstance();
        FragmentBlog.clearInstance();
        FragmentSocial.clearInstance();
        FragmentProfile.clearInstance();
        FragmentMore.clearInstance();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    public final void showTabBar() {
        if (!tabBarVisible) {
            // The state flips before animating, so repeated calls while visible do nothing;
            // hideTabBar passes 0 where it passes the scaled offset.
            tabBarVisible = true;
            com.b.c.b.a(tabContainer).b();
            com.b.c.b.a(tabContainer).a(interpolator).a(0.0F).a(360L).a();
        }
    }

    public final void hideTabBar() {
        if (tabBarVisible) {
            tabBarVisible = false;
            com.b.c.b.a(tabContainer).b();
            // The value is 58 scaled by display density, e.g. 174 at a density of 3.0.
            com.b.c.b.a(tabContainer).a(interpolator).a(DisplayUtil.getDensity(context) * 58.0F).a(360L).a();
        }
    }

    /**
     * Screen name used by the rate dialog and by ExitGuard.
     */
    public static String pageName = "page main";
    /**
     * Unlike exitApp, this also clears AppUtil2 and finishes the activity first. With no active
     * instance it does nothing, and any exception during teardown is ignored.
     */
    public static void shutdownApp(){
        if (activeInstance != null){
            try {
                FragmentLearning.clearInstance();
                FragmentBlog.clearInstance();
                FragmentSocial.clearInstance();
                FragmentProfile.clearInstance();
                FragmentMore.clearInstance();
                AppUtil2.clearAll();
                activeInstance.finish();
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }catch (Exception ex){}
        }
    }

    @Override
    protected void onResume() {
        Log.i(getClass().getSimpleName(), "onResume");

        super.onResume();


        FragmentProfile.getInstance();
        FragmentProfile.resetState();

        final View activityRootView = findViewById(android.R.id.content);

        // The listener removes itself after its first call, so the intro check runs once per
        // resume, after the first layout pass; below API 16 the older removal method is used.
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ActivityIntro.startIfFirstRun(context);
                    }
                });
                if (Build.VERSION.SDK_INT < 16) {
                    activityRootView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    activityRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

            }
        });

        // check for rate dialog
        RateDialogHelper rate = rateDialogHelper;
        // The prompt shows only when the "RI" flag is unset and more than 10 launches have passed
        // since the count stored in "RLS". Example: a launch count of 23 with "RLS" at 12 gives
        // 11, so it shows, and "RLS" becomes 23, which holds it back until the count exceeds 33.
        rate.pageName = pageName;
        if (!AppPrefs.getPrefs().getBoolean("RI", false)
                && AppPrefs.getLaunchCount() - AppPrefs.getPrefs().getInt("RLS", 0) > 10) {
            // The view and its listeners are inflated once and kept on the helper, so later
            // prompts only refresh the message.
            if (rate.view == null) {
                rate.view = LayoutInflater.from(rate.context).inflate(R.layout.b_, null);
                rate.titleText = (TextView) rate.view.findViewById(R.id.cv);
                rate.messageText = (TextView) rate.view.findViewById(R.id.k4);
                rate.iconImage = (ImageView) rate.view.findViewById(R.id.dl);
                rate.positiveButton = (Button) rate.view.findViewById(R.id.kp);
                rate.negativeButton = (Button) rate.view.findViewById(R.id.l3);
                rate.positiveButton.setOnClickListener(new RateDialogHelper$1(rate));
                rate.negativeButton.setOnClickListener(new RateDialogHelper$2(rate));
            }
            AppPrefs.getPrefs().edit().putInt("RLS", AppPrefs.getLaunchCount()).commit();
            // Math.random() * 2.0 truncates to 0 or 1, picking one of the first two strings in the
            // array.
            rate.messageText.setText(rate.context.getResources().getStringArray(R.array.g)[(int) (Math.random() * 2.0)]);
            if (rate.dialog == null) {
                rate.dialog = new Dialog(rate.context, R.style.e_);
                rate.dialog.setContentView(rate.view);
                // widen the dialog on tablets
                if (DisplayUtil.isTablet(rate.context) && rate.dialog != null) {
                    // 318 scaled by density, e.g. 636 px at a density of 2.0.
                    int width = (int) (DisplayUtil.getDensity(rate.context) * 318.0F);
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.copyFrom(rate.dialog.getWindow().getAttributes());
                    params.width = width;
                    rate.dialog.getWindow().setAttributes(params);
                }
            }
            Analytics.init();
            Analytics.trackEvent(rate.pageName, "dialog rate", "show");
            rate.dialog.show();
        }

        AccountRestorer contentHelper = this.contentHelper;
        SharedPreferences prefs = AppPrefs.getPrefs();
        // Restore runs if any of the three keys exists; missing ones are passed as empty strings.
        if (prefs.contains("CN") || prefs.contains("CP") || prefs.contains("CS")) {
            contentHelper.restore(prefs.getString("CN", ""), prefs.getString("CP", ""), prefs.getString("CS", ""));
        }


        AppInfoManager version = this.versionHelper;
        Log.i("url", Constant.getLanguageUrl());
        // App info is requested only when online and the manager reports that an update is due.
        if (NetworkUtil.isOnline(version.context)){
            if (version.isUpdateDue()){
                version.api.request(Constant.getAppInfoUrl(), new AppInfoManager$1(version));
            }
        }
    }

    @Override
    protected void onPause() {
        Log.i(getClass().getSimpleName(), "onPause");
        super.onPause();

        ((FragmentLearning) FragmentLearning.getInstance()).handleSearchClose();
    }


    @Override
    protected void onDestroy() {
        Log.i(getClass().getSimpleName(), "onDestroy");
        super.onDestroy();

        // Clearing the static reference first keeps shutdownApp from acting on a destroyed
        // activity.
        activeInstance = null;
        exitApp();
        isRunning = false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE||
                newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {

            // A cache dialog on screen during a rotation is hidden and shown again under the new
            // configuration.
            if (cacheHelper.dialog != null && cacheHelper.dialog.isShowing()){
                CacheHelper cache = cacheHelper;
                cache.hideDialog();
                cache.showDialog();
            }

        }

        super.onConfigurationChanged(newConfig);
    }


    @Override
    public void OnContentLanguageChanged() {

        // The first call after a start with no cached language runs the deferred build in the same
        // order as onCreate and clears the flag. Every later call rebuilds the tabs and pages for
        // the new language.
        if (pendingLanguageSetup){

            initTabs();
            setupListeners();
            setupViewPager();
            checkCache();
            restoreTab();

            if (LocaleUtil.hasPendingSetup()){
                AppPrefs.setLanguage(LocaleUtil.getLanguage());
                languageHelper.load(LocaleUtil.getDictionary());
            }

            pendingLanguageSetup = false;
        }else {
            // Going back to page 0 and resetting selectedIndex keeps the highlight consistent with
            // the rebuilt pager.
            viewPager.setCurrentItem(0, false);

            TabBar tab = tabBar;
            tab.selectedIndex = 0;
            tab.tabIcons.clear();

            // Icons depend on the language code. Codes containing "zh" get five tabs, "ja" gets
            // four without tab3, and others get three from tab0, tab2 and tab4. Keys stay
            // contiguous from 0, matching the page indexes that syncTabIndicator looks up.
            if (LocaleUtil.getLanguageCode().contains("zh")) {
                tab.tabIcons.put(0, tab.new TabIcon(tab.tab0, R.mipmap.bk, R.mipmap.bj));
                tab.tabIcons.put(1, tab.new TabIcon(tab.tab1, R.mipmap.bi, R.mipmap.bh));
                tab.tabIcons.put(2, tab.new TabIcon(tab.tab2, R.mipmap.bo, R.mipmap.bn));
                tab.tabIcons.put(3, tab.new TabIcon(tab.tab3, R.mipmap.bq, R.mipmap.bp));
                tab.tabIcons.put(4, tab.new TabIcon(tab.tab4, R.mipmap.bm, R.mipmap.bl));
            } else if (LocaleUtil.getLanguageCode().contains("ja")) {
                tab.tabIcons.put(0, tab.new TabIcon(tab.tab0, R.mipmap.bk, R.mipmap.bj));
                tab.tabIcons.put(1, tab.new TabIcon(tab.tab1, R.mipmap.bi, R.mipmap.bh));
                tab.tabIcons.put(2, tab.new TabIcon(tab.tab2, R.mipmap.bo, R.mipmap.bn));
                tab.tabIcons.put(3, tab.new TabIcon(tab.tab4, R.mipmap.bm, R.mipmap.bl));
            } else {
                tab.tabIcons.put(0, tab.new TabIcon(tab.tab0, R.mipmap.bk, R.mipmap.bj));
                tab.tabIcons.put(1, tab.new TabIcon(tab.tab2, R.mipmap.bo, R.mipmap.bn));
                tab.tabIcons.put(2, tab.new TabIcon(tab.tab4, R.mipmap.bm, R.mipmap.bl));
            }

            // Labels show for "zh" and "ja" codes; only "zh" gets the extended layout.
            tab.setLabelsEnabled(LocaleUtil.getLanguageCode().contains("zh") || LocaleUtil.getLanguageCode().contains("ja"));
            tab.setExtended(LocaleUtil.getLanguageCode().contains("zh"));
            tab.setAnimated(false);
            tab.view.invalidate();

            PageAdapter page = pagerAdapter;
            //destroy the adapter and the fragments
            FragmentLearning.clearInstance();
            FragmentBlog.clearInstance();
            FragmentProfile.clearInstance();
            FragmentSocial.clearInstance();
            FragmentMore.clearInstance();
            // Fragment singletons, adapter state and AppUtil2 are all reset before the pager
            // receives a new adapter.
            page.reset();
            AppUtil2.clearAll();
            AppUtil2.refresh();

            // Views are removed and the adapter is set to null before the new one is attached, so
            // no page of the old adapter stays in the pager.
            viewPager.removeAllViews();
            viewPager.setAdapter(null);
            viewPager.setAdapter(this.pagerAdapter.createAdapter(fragmentManager));
        }
    }
}
