/*
 * Hosts the main screen: a bottom navigation bar whose items switch between tab fragments that are
 * all added once to a single container and then shown or hidden. initFragments builds the view
 * model, the dialogs and the fragment set, which onCreate and onResume then rely on. Creating and
 * resuming also ask for notification permission, check for an app update, refresh user, membership
 * and message data through use cases, and may show one randomly chosen promotion dialog. Intent
 * extras are stored in pendingTab and pendingTabUrl, which selectPendingTab and switchFragment
 * consume and then clear.
 */
package org.garratra.mvvm.view.main

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.announcement.CampaignAnnouncementDialog
import app.update.AppUpdateChecker
import base.BaseActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import app.event.bus.CoreUserLoginEvent
import app.helper.DateFormats
import app.helper.NotificationUtils
import app.prefs.PrefKeys
import viewmodel.MembershipCallback
import viewmodel.MessageCallback
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ActivityMainBinding
import plan.PlanTabFragment as PlanFragment
import promote.PromoDialog
import promote.PromoteCenter
import viewmodel.RecordCallback
import app.dialog2.ReviewGuideDialog
import shorts.ShortsFragment
import viewmodel.SubscriptionCheckCallback
import app.callbacks2.ChallengeTabFragment
import app.callbacks2.HeroTabFragment
import app.callbacks2.HistoryTabFragment
import app.callbacks2.PracticeTabFragment
import app.callbacks2.VClassTabFragment
import app.callbacks2.WatchTabFragment
import app.ui.base.BaseTabFragment
import viewmodel.UserProfileCallback
import viewmodel.UserSettingCallback
import app.ui2.DeviceInfo
import app.ui2.ContextUtils
import app.ui2.SystemBarUtils
import app.ui2.setOnSafeClick
import app.videolist.VideoListFragment
import viewmodel.MainViewModel

/**
 * Each tab fragment is a field created once, so switchFragment and the back handler can compare
 * instances and toggle visibility instead of replacing fragments.
 */
class MainActivity : BaseActivity<ActivityMainBinding>(), app.fragment.FragmentContext {
    /**
     * Assigned in initFragments; being lateinit, any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MainViewModel

    /**
     * Ui Widgets
     */
    lateinit var updateDialog: UpdateDialog
    lateinit var noticeDialog: CampaignAnnouncementDialog
    /**
     * Its onDismissed callback, set in setupListeners, is what sends the launch tracking events.
     */
    lateinit var campaignAnnouncementDialog: CampaignAnnouncementDialog

    /**
     * Member variable
     */
    lateinit var promoteCenter: PromoteCenter
    /**
     * Shown from onResume when the stored app open count is exactly 5; its onConfirmed callback is
     * set in setupBottomMenu.
     */
    lateinit var reviewGuideDialog: ReviewGuideDialog
    /**
     * Read from the intent; switchFragment hands it to the VClass tab and nulls it, so each URL is
     * delivered once, and selectPendingTab selects VClass only while it is non-null.
     */
    var pendingTabUrl: String? = null
    /**
     * Null means no requested tab, in which case selectPendingTab selects the watch tab; it is
     * reset to null after each selection.
     */
    var pendingTab: MainTab? = null
    /**
     * The only tabs an intent can request; values travel as a Serializable extra under
     * "intent_main_tab".
     */
    enum class MainTab { Hero, Pro, VClass }
    var watchFragment: WatchTabFragment = WatchTabFragment()
    /**
     * Added to the container in initFragments only when the app is not the zh variant.
     */
    var shortsFragment: ShortsFragment = ShortsFragment.newInstance(null, null, null, null)
    var heroFragment: HeroTabFragment = HeroTabFragment()
    var practiceFragment: PracticeTabFragment = PracticeTabFragment()
    var vclassFragment: VClassTabFragment = VClassTabFragment()
    var proFragment: PlanFragment = PlanFragment()
    /**
     * Its appUpdateManager is queried in onCreate, and its onUpdateChecked callback is assigned in
     * setupListeners.
     */
    var startupManager: AppUpdateChecker = AppUpdateChecker()
    var historyFragment: HistoryTabFragment = HistoryTabFragment()
    var firstVisit: Boolean = true
    /**
     * -1 means no launch events are logged when the campaign dialog is dismissed.
     */
    var launchIndex: Int = -1
    /**
     * A value of 2 adds an extra "login" event to the launch logging in setupListeners.
     */
    var launchSource: Int = 1

    /**
     * initFragments passes pageName to dialog setup with !!, so it must be non-null by then.
     */
    override fun initPageName() {
        pageName = "page_main"
        hasToolbar = false
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // findFragmentById searches the added fragments from the most recently added, and every
        // tab shares this container with proFragment added last, so the result is forwarded to it
        // only when that match is the plan fragment.
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        if (currentFragment is PlanFragment) {
            currentFragment.handleActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // Back from any other tab returns to the watch tab first; setting selectedItemId runs the
        // navigation listener, which calls switchFragment.
        if (watchFragment.isHidden) {
            viewBinding.bottomNavigationView.selectedItemId = R.id.watchTab
            return
        }
        // At task root the task is finished and removed from recents before the default handling
        // runs.
        if (isTaskRoot) {
            finishAndRemoveTask()
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Permission is requested only when notifications are off and POST_NOTIFICATIONS is not
        // granted; the empty subscriber ignores the user's answer.
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (!NotificationUtils.areNotificationsEnabled(notificationManager)) {
            val permissionHelper = RxPermissions(this)
            if (!permissionHelper.isGranted(Manifest.permission.POST_NOTIFICATIONS)) {
                permissionHelper.request(Manifest.permission.POST_NOTIFICATIONS)
                    .subscribe { }
            }
        }
        // Puts the first visible tab on screen; with no pending tab this selects watch.
        selectPendingTab()

        val updateChecker = startupManager
        // The update lookup runs only with Play services present, and only success has a listener,
        // so a failed lookup is silently dropped.
        if (ContextUtils.isPlayServicesAvailable(updateChecker.context)) {
            updateChecker.appUpdateManager.appUpdateInfo
                .addOnSuccessListener { info -> updateChecker.onAppUpdateInfo(info) }
        }

        refreshUserData()

        // Every use case here is cancelled before execute, the same pattern refreshUserData and
        // refreshStatus follow; the subscription check then runs only for a logged-in user with
        // network.
        val subscriptionCheck = viewModel.userRepository().subscriptionCheckUseCase.value
        subscriptionCheck.cancel()
        if (subscriptionCheck.userHelper().isLogin() && DeviceInfo.isNetworkAvailable()) {
            subscriptionCheck.execute(true, SubscriptionCheckCallback(subscriptionCheck))
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Without setIntent, the intent property would still return the launching intent and
        // readIntentExtras would read stale extras.
        setIntent(intent)
        readIntentExtras()
        selectPendingTab()
    }

    override fun onUserInteraction() {
        // Only variants whose menu contains the hero item can have the hero guide overlay to
        // dismiss.
        if (viewBinding.bottomNavigationView.menu.findItem(R.id.heroTab) != null) {
            if (!prefs().isHeroGuideShown()) {
                // The first touch while the guide is unseen dismisses it: the flag is written
                // synchronously (commit = true), the system bars and overlay are reset, and the
                // hero tab gets a badge if it was never visited.
                prefs().sharedPreferences.edit(commit = true) {
                    putBoolean(PrefKeys.HERO_GUIDE_SHOWN, true)
                }
                SystemBarUtils.resetSystemBars(this)
                viewBinding.flBlackOverLay.visibility = View.GONE
                viewBinding.layoutHeroGuide.clHeroGuide.visibility = View.GONE

                if (!prefs().isHeroTabVisited()) {
                    showHeroBadge()
                }
            }
        }
        super.onUserInteraction()
    }

    override fun onResume() {
        super.onResume()

        // Also queues the delayed promo dialog and pending tab selection.
        resetDailyFlags()
        val center = promoteCenter
        // Promotion is skipped while the activity is finishing or in the background.
        if (!center.host.activity().isFinishing && !center.host.activity().isInBackground()) {
            // Example with promoteInterval 5 and a stored count of 10: 15 watches gives 15 % 5 ==
            // 0 and 15 > 10, so this is true; 17 gives false.
            val isMatchInterval =
                center.preferences.timesOfWatchVideo() % center.promoteInterval == 0 &&
                    center.preferences.timesOfWatchVideo() > center.preferences.promoteOnVideoWatchedTimes()
            // Catches counts that skipped past a multiple: with a stored count of 10 and an
            // interval of 5, 17 watches gives 7 > 5, so true; 13 gives 3, so false and, with no
            // interval match, nothing is shown.
            val isOverRange =
                center.preferences.timesOfWatchVideo() - center.preferences.promoteOnVideoWatchedTimes() > center.promoteInterval
            val promoteLog = "=\nload promote==============================================================\n" +
                "promoteOnVideoWatchedTimes : ".padEnd(30, ' ') + center.preferences.promoteOnVideoWatchedTimes() + "\n" +
                "timesOfWatchVideo : ".padEnd(30, ' ') + center.preferences.timesOfWatchVideo() + "\n" +
                "isNetworkAvailable : ".padEnd(30, ' ') + DeviceInfo.isNetworkAvailable() + "\n" +
                "isLogin : ".padEnd(30, ' ') + center.userHelper.isLogin() + "\n" +
                "isMatchInterval : ".padEnd(30, ' ') + isMatchInterval + "\n" +
                "isOverRange : ".padEnd(30, ' ') + isOverRange + "\n"
            if (!isMatchInterval && !isOverRange) {
                DeviceInfo.logTag(center)
            } else {
                // Collects every promotion whose availability check passes, in a fixed order, for
                // a uniform random pick below.
                val list = ArrayList<PromoteCenter.PromoteItem>()
                if (center.isDictionaryAvailable()) {
                    list.add(PromoteCenter.PromoteItem.Dictionary)
                }
                if (center.isFacebookAvailable()) {
                    list.add(PromoteCenter.PromoteItem.Facebook)
                }
                if (center.isInstagramAvailable()) {
                    list.add(PromoteCenter.PromoteItem.Instagram)
                }
                if (center.isLineAvailable()) {
                    list.add(PromoteCenter.PromoteItem.Line)
                }
                if (center.isRatingAvailable()) {
                    list.add(PromoteCenter.PromoteItem.Rating)
                }
                if (center.isLearningNotificationAvailable()) {
                    list.add(PromoteCenter.PromoteItem.LearningNotification)
                }
                if (center.isShareAvailable()) {
                    list.add(PromoteCenter.PromoteItem.Share)
                }
                val availabilityLog = promoteLog +
                    "isDictionaryAvailable : ".padEnd(30, ' ') + center.isDictionaryAvailable() + "\n" +
                    "isFacebookAvailable : ".padEnd(30, ' ') + center.isFacebookAvailable() + "\n" +
                    "isInstagramAvailable : ".padEnd(30, ' ') + center.isInstagramAvailable() + "\n" +
                    "isLineAvailable : ".padEnd(30, ' ') + center.isLineAvailable() + "\n" +
                    "isRatingAvailable : ".padEnd(30, ' ') + center.isRatingAvailable() + "\n" +
                    "isLearningNotificationAvailable : ".padEnd(30, ' ') + center.isLearningNotificationAvailable() + "\n" +
                    "isShareAvailable : ".padEnd(30, ' ') + center.isShareAvailable() + "\n"
                // No available promotion means no dialog, and the stored count is left unchanged,
                // so the next resume checks again.
                if (list.isEmpty()) {
                    val promoteItemLog = availabilityLog + "promoteItem : ".padEnd(30, ' ')
                    DeviceInfo.logTag(center)
                } else {
                    val promoteItem = list.random()
                    val preferences = center.preferences
                    val timesOfWatchVideo = preferences.timesOfWatchVideo()
                    // Stores the current watch count as the new baseline, so the next promotion
                    // needs another interval: with a baseline of 15 and an interval of 5, the next
                    // match is at 20.
                    preferences.sharedPreferences.edit(commit = true) {
                        putInt(PrefKeys.PROMOTE_ON_VIDEO_WATCHED_TIMES, timesOfWatchVideo)
                    }
                    val promoteItemLog = availabilityLog + "promoteItem : ".padEnd(30, ' ') + promoteItem
                    DeviceInfo.logTag(center)
                    // The dialog is chosen by the picked item's ordinal position in
                    // PromoteCenter.PromoteItem.
                    when (promoteItem.ordinal) {
                        1 -> center.dictionaryDialog.value.showDialog()
                        2 -> center.facebookDialog.value.showDialog()
                        3 -> center.instagramDialog.value.showDialog()
                        4 -> center.lineDialog.value.showDialog()
                        5 -> center.ratingDialog.value.showDialog()
                        6 -> {
                            val dialog = center.learningNotificationDialog.value
                            // The learning notification dialog gets mode 1 set before it is shown.
                            dialog.mode = 1
                            dialog.showDialog()
                        }
                        7 -> center.shareDialog.value.showDialog()
                    }
                }
            }
        }
        // Each foreground resume re-tracks the visible tab; if no menu item is checked,
        // checkedItemId stays 0 and nothing is tracked.
        if (!isInBackground()) {
            val menu = viewBinding.bottomNavigationView.menu
            val size = viewBinding.bottomNavigationView.menu.size()
            var checkedItemId = 0
            for (i in 0 until size) {
                val item = menu.getItem(i)
                if (item.isChecked) {
                    checkedItemId = item.itemId
                    break
                }
            }
            when (checkedItemId) {
                R.id.watchTab -> trackPageView(watchFragment)
                R.id.shortsTab -> trackPageView(shortsFragment)
                R.id.heroTab -> trackPageView(heroFragment)
                R.id.practiceTab -> trackPageView(practiceFragment)
                R.id.vclassTab -> trackPageView(vclassFragment)
                R.id.historyTab -> trackPageView(historyFragment)
                R.id.proTab -> trackPageView(proFragment)
            }
        }


        // Reads with a default of 0, so the review guide appears only while the stored count
        // equals exactly 5.
        if (prefs().sharedPreferences.getInt(PrefKeys.APP_OPEN_COUNT, 0) == 5) {
            reviewGuideDialog.showDialog()
        }
    }

    override fun onPauseCleanup() {
        super.onPauseCleanup()
        // Clears the dark system bar colors that the hero guide sets in setupBottomMenu.
        SystemBarUtils.resetSystemBars(this)
    }

    /**
     * Only login events refresh data; an event with isLoggedIn false does nothing here.
     */
    override fun onUserLoginEvent(coreUserLoginEvent: CoreUserLoginEvent) {
        if (coreUserLoginEvent.isLoggedIn) {
            refreshUserData()
        }
    }

    /**
     * Builds the view model, dialogs and tab fragments that onCreate and onResume use, so it must
     * run before them.
     */
    override fun initFragments() {
        /**
         * init viewModel
         */
        viewModel = ViewModelProvider(this, viewModelFactory()).get(MainViewModel::class.java)

        /**
         * Dialogs
         */
        updateDialog = UpdateDialog()
        updateDialog.setup(supportFragmentManager, pageName!!)
        noticeDialog = CampaignAnnouncementDialog()
        noticeDialog.setup(supportFragmentManager, pageName!!)
        campaignAnnouncementDialog = CampaignAnnouncementDialog()
        campaignAnnouncementDialog.setup(supportFragmentManager, pageName!!)
        promoteCenter = PromoteCenter(this)
        reviewGuideDialog = ReviewGuideDialog()
        reviewGuideDialog.setup(supportFragmentManager, pageName)
        DeviceInfo.logTag(this)

        // Run before the variant checks below that decide which tabs are added.
        prefsHelper().refreshLocale()
        prefsHelper().refreshRegion()
        prefsHelper().refreshAppInfo()

        // Add all tab fragments to the FragmentManager; tabs are switched with show/hide.
        val transaction = supportFragmentManager.beginTransaction()
        // Every tab is added to this one container, and each fragment's tag is its instance hash
        // code as a string.
        val cid = viewBinding.contentFrame.id

        // Watch tab
        transaction.add(cid, watchFragment, watchFragment.hashCode().toString())

        // Practice tab
        transaction.add(cid, practiceFragment, practiceFragment.hashCode().toString())

        // Shorts tab
        if (!prefsHelper().isZhApp()) {
            transaction.add(cid, shortsFragment, shortsFragment.hashCode().toString())
        }

        // Hero tab
        if (prefsHelper().isZhApp() || prefsHelper().isJaApp() || prefsHelper().isEnApp() && !prefsHelper().isHeroHidden()) {
            // Kotlin's && binds tighter than ||, so the hero tab is added for every zh or ja app
            // but for an en app only when hero is not hidden.
            transaction.add(cid, heroFragment, heroFragment.hashCode().toString())
        }

        // History tab
        if (prefsHelper().isEnApp()) {
            transaction.add(cid, historyFragment, historyFragment.hashCode().toString())
        }

        // VClass tab
        if (prefsHelper().isZhApp()) {
            transaction.add(cid, vclassFragment, vclassFragment.hashCode().toString())
        }

        // Plan tab (always)
        transaction.add(cid, proFragment, proFragment.hashCode().toString())

        // commit is asynchronous, so the fragments are attached when the transaction executes, not
        // on return.
        transaction.setReorderingAllowed(true)
        transaction.commit()

        // The watch tab is the default start tab, so its page view is recorded here.
        trackPageView(watchFragment)
    }

    override fun setupListeners() {
        // Maps the update result to a dialog name and mode (2 for forced, 3 for recommended); any
        // other result shows nothing.
        startupManager.onUpdateChecked = {
            when (it) {
                AppUpdateChecker.Update.ForceUpdate -> {
                    updateDialog.dialogName = "dialog_force_update"
                    updateDialog.updateMode = 2
                    updateDialog.showDialog()
                }
                AppUpdateChecker.Update.RecommendUpdate -> {
                    updateDialog.dialogName = "dialog_recommend_update"
                    updateDialog.updateMode = 3
                    updateDialog.showDialog()
                }
                else -> {}
            }
        }
        // Programmatic changes to selectedItemId also reach this listener; returning true marks
        // the item selected, even for an id no branch handles.
        viewBinding.bottomNavigationView.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.watchTab -> switchFragment(watchFragment)
                R.id.shortsTab -> switchFragment(shortsFragment)
                R.id.heroTab -> switchFragment(heroFragment)
                R.id.practiceTab -> switchFragment(practiceFragment)
                R.id.vclassTab -> switchFragment(vclassFragment)
                R.id.historyTab -> switchFragment(historyFragment)
                R.id.proTab -> switchFragment(proFragment)
            }
            true
        }
        campaignAnnouncementDialog.onDismissed = {
            if (launchIndex != -1) {
                // Example with launchIndex 3, launchSource 2 and logged-in user 42: logs
                // "42_3_login", "0_3_launch" and "42_3_launch"; logged out, only "0_3_login" and
                // "0_3_launch".
                if (launchSource == 2) {
                    viewModel.logLaunchEvent(buildTrackingKey(launchIndex, "login"))
                }
                if (prefsHelper().isLogin()) {
                    viewModel.logLaunchEvent("0_" + launchIndex + "_launch")
                }
                viewModel.logLaunchEvent(buildTrackingKey(launchIndex, "launch"))
            }
        }
        // Any click listener makes the overlay consume taps, so views under the dark layer cannot
        // be touched while it shows.
        viewBinding.flBlackOverLay.setOnSafeClick {}
    }

    override fun readIntentExtras() {
        // A missing extra gives null; any non-MainTab value stored under this key would throw
        // ClassCastException on the cast.
        pendingTab = intent.getSerializableExtra("intent_main_tab") as MainTab?
        pendingTabUrl = intent.getSerializableExtra("intent_main_tab_url")?.toString()
    }

    override fun setupBottomMenu() {
        viewBinding.bottomNavigationView.menu.clear()
        // The first matching branch decides the menu; an en app with a ja locale gets the ja menu,
        // and any other en app gets the en menu.
        if (prefsHelper().isZhApp() == true) {
            viewBinding.bottomNavigationView.inflateMenu(R.menu.menu_bottom_navigation_items_zh)

        } else if (prefsHelper().isJaApp() == true) {
            viewBinding.bottomNavigationView.inflateMenu(R.menu.menu_bottom_navigation_items_ja)

        } else if (prefsHelper().isEnApp() == true &&
            prefsHelper().isZhLocale() == true) {
            viewBinding.bottomNavigationView.inflateMenu(R.menu.menu_bottom_navigation_items_vt_en_hero_zh)

        } else if (prefsHelper().isEnApp() == true &&
            prefsHelper().isJaLocale() == true) {
            viewBinding.bottomNavigationView.inflateMenu(R.menu.menu_bottom_navigation_items_ja)

        } else {
            viewBinding.bottomNavigationView.inflateMenu(R.menu.menu_bottom_navigation_items_en)
        }
        DeviceInfo.logTag(this)
        prefsHelper().isJaApp()
        DeviceInfo.logTag(this)
        prefsHelper().isZhApp()
        DeviceInfo.logTag(this)
        prefsHelper().isEnApp()
        DeviceInfo.logTag(this)
        prefsHelper().isZhLocale()
        DeviceInfo.logTag(this)
        prefsHelper().isJaLocale()
        DeviceInfo.logTag(this)
        prefsHelper().isHeroHidden()

        // findItem returns null for an id absent from the inflated menu, so titles for optional
        // tabs are set only under the variant conditions checked here.
        val menu = viewBinding.bottomNavigationView.menu
        menu.findItem(R.id.watchTab).title = ContextUtils.appContext().getString(R.string.activity_main_tab_watch)
        menu.findItem(R.id.practiceTab).title = ContextUtils.appContext().getString(R.string.activity_main_tab_practice)
        if (!prefsHelper().isZhApp() && !(prefsHelper().isEnApp() && prefsHelper().isZhLocale())) {
            menu.findItem(R.id.shortsTab).title = ContextUtils.appContext().getString(R.string.activity_main_tab_shorts)
        }
        if (prefsHelper().isZhApp()) {
            menu.findItem(R.id.vclassTab).title = ContextUtils.appContext().getString(R.string.activity_main_tab_vclass)
        }
        if (prefsHelper().isEnApp() && !prefsHelper().isZhLocale()
            && !prefsHelper().isJaLocale()) {
            menu.findItem(R.id.historyTab).title = ContextUtils.appContext().getString(R.string.activity_main_tab_history)
        } else {
            menu.findItem(R.id.heroTab).title = ContextUtils.appContext().getString(R.string.activity_main_tab_hero)
        }
        menu.findItem(R.id.proTab).title = ContextUtils.appContext().getString(R.string.activity_main_tab_plan)

        // Confirming the review guide starts the in-app review flow with this activity.
        reviewGuideDialog.onConfirmed = {
            this@MainActivity.appReviewHelper().requestReview(this@MainActivity, null)
        }

        // With a hero item: guide seen but tab unvisited gets only a badge; guide unseen and tab
        // unvisited gets the dark overlay and guide, which onUserInteraction dismisses; a visited
        // tab gets neither.
        if (viewBinding.bottomNavigationView.menu.findItem(R.id.heroTab) != null
            && (!prefs().isHeroGuideShown() || !prefs().isHeroTabVisited())) {
            if (prefs().isHeroGuideShown() && !prefs().isHeroTabVisited()) {
                showHeroBadge()
            } else if (!prefs().isHeroTabVisited()) {
                // Both colors are black in ARGB form, the first partly transparent, which darkens
                // the system bars to match the overlay.
                SystemBarUtils.setSystemBarColors(
                    this@MainActivity,
                    0xbf000000u.toInt(),
                    false,
                    0xff000000u.toInt(),
                    false
                )
                viewBinding.flBlackOverLay.visibility = View.VISIBLE
                viewBinding.layoutHeroGuide.clHeroGuide.visibility = View.VISIBLE
            }
        }
    }

    override fun observeViewModel() {
        viewModel.messageEvent.value.observe(this) {}
        viewModel.loadingEvent.value.observe(this) {}
        viewModel.errorEvent.value.observe(this) {}
        viewModel.logoutEvent.value.observe(this) {}
        viewModel.profileEvent.value.observe(this) {}
        viewModel.badgeEvent.value.observe(this) {}
        viewModel.noticeEvent.value.observe(this) {}
        viewModel.subscriptionEvent.value.observe(this) {}
        viewModel.updateEvent.value.observe(this) {}
    }

    /**
     * Every resume refresh re-fetches messages and membership.
     */
    override fun onResumeRefresh() {
        refreshStatus()
    }

    override fun supportsPageTracking() = true

    /**
     * Example: a logged-in user 42 with index 3 and event "launch" gives "42_3_launch"; logged out
     * gives "0_3_launch".
     */
    fun buildTrackingKey(launchIndex: Int, event: String): String =
        if (prefsHelper().isLogin()) "${prefsHelper().userId()}_${launchIndex}_$event"
        else "0_${launchIndex}_$event"

    /**
     * Called from onCreate and after each login event; profile and settings are always re-fetched,
     * learning records only for a logged-in user.
     */
    fun refreshUserData() {
        val userProfile = viewModel.userRepository().userProfileUseCase.value
        userProfile.cancel()
        userProfile.execute(true, UserProfileCallback(userProfile))
        val userSetting = viewModel.userRepository().userSettingUseCase.value
        userSetting.cancel()
        userSetting.execute(true, UserSettingCallback(userSetting))

        resetDailyFlags()
        refreshStatus()

        if (prefsHelper().isLogin()) {
            val record = viewModel.learningRepository.value.recordUseCase.value
            record.cancel()
            record.execute(true, RecordCallback(record))
        }
    }

    fun resetDailyFlags() {
        // Logged-out users skip both the daily reset and the delayed promo and tab tasks below.
        if (!prefsHelper().isLogin()) return

        // A missing date reads as -1, which DateUtils.isToday reports as not today, so the
        // shown-today flag is cleared.
        val lastDate = prefs().sharedPreferences.getLong(PrefKeys.LAST_PROMO_DIALOG_DATE, -1)
        val dateFormat = DateFormats.DATE_FORMAT
        val isToday = DateUtils.isToday(lastDate)

        if (!isToday) {
            prefs().sharedPreferences.edit(commit = true) {
                putBoolean(PrefKeys.PROMO_DIALOG_SHOWN_TODAY, false)
            }
        }

        // Runs from both onResume and refreshUserData, so each call queues its own promo attempt
        // after 1.5 s and pending tab selection after 3 s.
        viewBinding.rootLayout.postDelayed({ showPromoDialog(2, null) }, 1500)
        viewBinding.rootLayout.postDelayed({ if (pendingTab != null) selectPendingTab() }, 3000)
    }

    fun refreshStatus() {
        // The membership cache is cleared first so the membership request below fetches fresh
        // data.
        viewModel.membershipRepository().clearCache()
        val message = viewModel.noticeRepository.value.messageUseCase.value
        message.cancel()
        message.execute(true, MessageCallback(message))
        val membership = viewModel.membershipRepository().membershipUseCase.value
        // Captured before the request starts, so the callback receives the premium and trial state
        // from before this refresh.
        val isPremium = membership.userHelper().isPremium()
        val isTrial = membership.userHelper().isTrial()
        DeviceInfo.logTag(membership)
        membership.cancel()
        membership.execute(true, MembershipCallback(membership, isPremium, isTrial))
    }

    /**
     * page name, view event type track
     */
    fun trackPageView(fragment: Fragment) {
        // Only watch, hero, challenge, history and plan fragments send a page view; any other
        // fragment sends nothing.
        when (fragment) {
            is WatchTabFragment -> {
                tracker().trackPage(this@MainActivity, "page_watch")
            }
            is HeroTabFragment -> {
                tracker().trackPage(this@MainActivity, "page_hero")
            }
            is ChallengeTabFragment -> {
                tracker().trackPage(this@MainActivity, "page_challenge")
            }
            is HistoryTabFragment -> {
                tracker().trackPage(this@MainActivity, "page_history")
            }
            is PlanFragment -> {
                tracker().trackPage(this@MainActivity, "page_plan")
                // Entering the plan tab also sends an "enter_pro" event with page_name "page_pro"
                // and a personalization event.
                tracker().eventSender.logAmplitudeEvent("enter_pro", app.activitycenter.EventParamsBuilder.build(tracker().eventSender, "page_name", "page_pro"))

                // enter_plan_app
                personalization.PersonalizationClient.getInstance(this)
                    .trackEvent("enter_plan_app")
            }
        }
    }

    /**
     * switch tab
     */
    @Suppress("all")
    fun switchFragment(fragment: Fragment) {
        // The first fragment in this fixed order that is not hidden counts as the current tab;
        // null means all are hidden.
        val currentFragment: BaseTabFragment? = when {
            !watchFragment.isHidden -> watchFragment
            !shortsFragment.isHidden -> shortsFragment
            !heroFragment.isHidden -> heroFragment
            !practiceFragment.isHidden -> practiceFragment
            !vclassFragment.isHidden -> vclassFragment
            !historyFragment.isHidden -> historyFragment
            !proFragment.isHidden -> proFragment
            else -> null
        }

        // show target, hide others
        val transaction = supportFragmentManager.beginTransaction()
        // The target is matched by type, so exactly the field fragment of that type is shown and
        // all others are hidden in one transaction.
        val isWatch = fragment is WatchTabFragment
        if (isWatch) transaction.show(watchFragment) else transaction.hide(watchFragment)
        val isShorts = fragment is ShortsFragment
        if (isShorts) transaction.show(shortsFragment) else transaction.hide(shortsFragment)
        if (fragment is HeroTabFragment) transaction.show(heroFragment) else transaction.hide(heroFragment)
        if (fragment is PracticeTabFragment) transaction.show(practiceFragment) else transaction.hide(practiceFragment)
        val isVclass = fragment is VClassTabFragment
        if (isVclass) transaction.show(vclassFragment) else transaction.hide(vclassFragment)
        if (fragment is HistoryTabFragment) transaction.show(historyFragment) else transaction.hide(historyFragment)
        if (fragment is PlanFragment) transaction.show(proFragment) else transaction.hide(proFragment)
        transaction.setReorderingAllowed(true)
        transaction.commit()

        // Re-selecting the visible tab scrolls its content back to the top
        if (currentFragment == null || currentFragment == fragment) {
            // commit is asynchronous, so the visibility checks below still see the state from
            // before this switch, which for a re-selected tab is already visible.
            if (fragment == watchFragment) {
                val watch = watchFragment
                if (watch.isViewCreated && !watch.isHidden) {
                    try {
                        // Assumes the pager's current page is a VideoListFragment; a failed cast
                        // or other error is reported to Crashlytics instead of crashing.
                        val fragments = watch.viewPagerFragmentManager.fragments
                        if (!fragments.isNullOrEmpty()) {
                            (watch.viewPagerFragmentManager.currentFragment() as VideoListFragment).scrollToTop()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(RuntimeException(
                            "scrollToTop error\t\nexception:" + e.message + "\t\n"
                        ))
                    }
                }
            } else if (fragment == practiceFragment) {
                val practice = practiceFragment
                if (practice.isViewCreated && !practice.isHidden) {
                    practice.viewBinding.scrollView.scrollTo(0, 0)
                }
            } else if (fragment == vclassFragment) {
                val vclass = vclassFragment
                if (vclass.isViewCreated && !vclass.isHidden) {
                    val internalWebView = vclass.viewBinding.internalWebView
                    // Posted to the WebView so the scroll runs after its pending layout work.
                    internalWebView.viewBinding.webView.post {
                        internalWebView.viewBinding.webView.scrollTo(0, 0)
                    }
                }
            } else if (fragment == historyFragment) {
                val history = historyFragment
                if (history.isViewCreated && !history.isHidden) {
                    val watched = history.watchedVideoFragment
                    if (watched.isViewCreated && !watched.isHidden) {
                        watched.watchedVideoListFragment.scrollToTop()
                    }
                }
            }
        }

        // A page view is tracked only on an actual change of tab, or when no tab was visible.
        if (currentFragment == null || currentFragment != fragment) {
            trackPageView(fragment)
        }
        // The shorts fragment is told on every switch whether it is now the selected tab.
        shortsFragment.setTabSelected(isShorts)
        val sh = snackbarHelper()
        if (isWatch) {
            // The snackbar shows on the watch tab unless its dismissed flag is stored, and is
            // dismissed on any other tab.
            if (!prefs().sharedPreferences.getBoolean(PrefKeys.WATCH_SNACKBAR_DISMISSED, false)) {
                sh.snackbar?.show()
            }
        } else {
            sh.snackbar?.dismiss()
        }

        if (isVclass) {
            pendingTabUrl?.let {
                // The URL is stored on the fragment; if its view already exists it is loaded now,
                // otherwise it stays in pendingUrl for the fragment.
                val vclass = vclassFragment
                vclass.pendingUrl = it
                if (vclass.isViewCreated) {
                    // Checked against the URL before the new load; the match is case-sensitive,
                    // and the toolbar is refreshed only when "toeic_exam" is absent.
                    val isToeicExam = vclass.viewBinding.internalWebView.url.contains("toeic_exam", false)
                    vclass.viewBinding.internalWebView.load(vclass.pendingUrl, "", vclass.extraHeaders)
                    if (!isToeicExam) {
                        vclass.refreshToolbar()
                    }
                }
                // Cleared so the same URL is not loaded again on the next switch to VClass.
                pendingTabUrl = null
            }
        }
    }

    fun showHeroBadge() {
        // Creates or reuses the badge on the hero item.
        viewBinding.bottomNavigationView.getOrCreateBadge(R.id.heroTab)
    }

    fun showPromoDialog(type: Int, headerResourceId: Int?) {
        // At most one promo dialog per day while the shown-today flag is true; resetDailyFlags
        // clears it on a new day.
        if (prefs().sharedPreferences.getBoolean(PrefKeys.PROMO_DIALOG_SHOWN_TODAY, false)) return
        val dialog = PromoDialog()
        dialog.setup(supportFragmentManager, pageName!!)
        dialog.headerResId = headerResourceId
        dialog.type = type
        dialog.showDialog()
    }

    fun selectPendingTab() {
        val pt = pendingTab
        // Selecting an item runs the navigation listener, so switchFragment does the actual tab
        // change.
        if (pt == null) {
            viewBinding.bottomNavigationView.selectedItemId = R.id.watchTab
            return
        }
        when (pt) {
            MainTab.Hero -> {
                viewBinding.bottomNavigationView.selectedItemId = R.id.heroTab
            }
            MainTab.Pro -> {
                viewBinding.bottomNavigationView.selectedItemId = R.id.proTab
            }
            MainTab.VClass -> {
                // Example: a VClass request with no URL leaves the current tab as it is, though
                // pendingTab is still cleared below.
                if (pendingTabUrl != null) {
                    viewBinding.bottomNavigationView.selectedItemId = R.id.vclassTab
                }
            }
        }
        // Cleared after handling, so the 3 s check posted by resetDailyFlags does nothing once the
        // tab is chosen.
        pendingTab = null
    }
}

// The binding's names for the views this screen reads.
private val ActivityMainBinding.bottomNavigationView get() = bottomNavigation
/**
 * This view's id is the container that initFragments adds every tab to.
 */
private val ActivityMainBinding.contentFrame get() = fragmentContainer
private val ActivityMainBinding.rootLayout get() = coordinator
