/*
 * Shows the home tab: a course card view inside contentFrame plus three view-model streams
 * (level-up, challenge day, NPS) that open a dialog or a web page when a successful result arrives
 * while the tab is visible. loadHomeData cancels and restarts several view-model request states
 * and reloads the card's data source; it runs on review cleared, on destroyed and when a connected
 * screen-state event arrives. onResume2 schedules onVisibilityChanged 50 ms later, which scrolls
 * the card list once and chooses between the AI tutor banner and the learning-mode guide from
 * preference flags. The latest-course listener stores the course id, status and trial flag that
 * the banner later receives.
 */
package app.hero.tab

import androidx.lifecycle.ViewModelProvider
import app.activitycenter.Navigator
import ui.aitutor.dialog.AiTutorBannerDialog
import app.base.BaseBottomSheetDialog
import app.courseend.ui.LearningModeGuideDialog
import app.courseend.ui.LevelUpDialog
import app.event.bus.ScreenStateEvent
import app.hero.viewmodel.HomeViewModel
import elvato.NetElvaToDialog
import app.result.Result
import app.settings.AppPreferences
import app.settings.UserInfo
import app.ui.base.BaseFragment
import app.ui.host.HostActivity
import app.ui2.DeviceInfo
import io.reactivex.disposables.Disposables
import url.UrlBuilder
import org.garratra.mvvm.view.hero.course.MyCourseCardView
import org.garratra.midalia.databinding.FragmentTabHomeBinding

/**
 * Home tab. The dialogs and view model are created in initViewModel; initObservers, initListeners and
 * onVisibilityChanged read them as lateinit fields, so initViewModel must run first.
 */
class HomeTabFragment : BaseFragment<FragmentTabHomeBinding>() {
    /**
     * Replaced by a new instance each time addCourseCard runs, so listeners set in initListeners
     * sit on whichever instance existed when that method ran.
     */
    private var courseCardView: MyCourseCardView? = null
    /**
     * -1 until the latest-course listener stores an id, and also -1 when that data has no course
     * id; showCourseDialog copies whatever value is held at that moment.
     */
    private var courseId = -1
    private lateinit var viewModel: HomeViewModel
    private var courseStatus: String? = null
    /**
     * True only for a trial course; onVisibilityChanged then never shows the learning-mode guide.
     */
    private var isTrialCourse = false
    private lateinit var netElvaToDialog: NetElvaToDialog
    private lateinit var learningModeGuideDialog: LearningModeGuideDialog
    private lateinit var levelUpDialog: LevelUpDialog
    /**
     * Set to true after the first onVisibilityChanged pass whose card-size check succeeds, so the
     * scroll to pendingPosition happens at most once per fragment instance.
     */
    private var cardScrolled = false

    override fun initViewModel() {
        viewModel = ViewModelProvider(viewModelStore, viewModelFactory, this.defaultViewModelCreationExtras)
            .get(HomeViewModel::class.java)

        levelUpDialog = LevelUpDialog().also {
            it.setupHost(requireActivity().supportFragmentManager, (requireActivity() as HostActivity).screenName)
        }
        netElvaToDialog = NetElvaToDialog().also {
            it.setupHost(requireActivity().supportFragmentManager, (requireActivity() as HostActivity).screenName)
        }
        learningModeGuideDialog = LearningModeGuideDialog().also {
            it.setupHost(requireActivity().supportFragmentManager)
        }
    }

    override fun onSelect() {
        navigateOnResume = false
        navigationTag = "page_hero"
    }

    override fun onClose() {}

    /**
     * Observers use the host activity as lifecycle owner, not this fragment. A value is acted on
     * only if it is Result.Success with non-null value and data and the tab is visible; a result
     * that arrives while hidden is not shown until the live data emits again.
     */
    override fun initObservers() {
        viewModel.levelUpLiveData.observe(requireActivity() as HostActivity) { result ->
            if (result is Result.Success) {
                result.value?.data?.let {
                    if (isVisibleToUser()) {
                        // The single dialog instance from initViewModel is reused, so levelUpData
                        // is set before showFragment to show the newest data.
                        levelUpDialog.apply {
                            levelUpData = it
                            showFragment()
                        }
                    }
                }
            }
        }

        viewModel.challengeDayLiveData.observe(requireActivity() as HostActivity) { result ->
            if (result is Result.Success) {
                result.value?.data?.let { data ->
                    if (isVisibleToUser() && data.canChoicesChallengeDay) {
                        // Opens the page only when the result allows choosing a challenge day; the
                        // URL is built by UrlBuilder from two values read off the Navigator
                        // constant with its context.
                        getApi().openWebPage(requireActivity() as HostActivity, "", "", Navigator.getConstant().let { constant -> UrlBuilder.build(constant.va2fdf235fb5c977a(constant.context), constant.veb7806f209da7737(constant.context)) }, true)
                    }
                }
            }
        }

        viewModel.npsLiveData.observe(requireActivity() as HostActivity) { result ->
            if (result is Result.Success) {
                result.value?.data?.let { data ->
                    if (isVisibleToUser() && data.isShowDialog) netElvaToDialog.showFragment()
                }
            }
        }
    }

    override fun initViews() {
        addCourseCard()
    }

    /**
     * The apply receiver is not read; the block only makes the reload conditional on a card view
     * existing.
     */
    override fun onSaved() {
        courseCardView?.apply {
            viewModel.dataSource.load(viewModel.loadParams)
            System.gc()
        }
    }

    /**
     * Goes through the same login, token and flag guard as every other loadHomeData call.
     */
    override fun onReviewCleared() = loadHomeData()

    /**
     * Card size 5 with pendingPosition 3 scrolls to 3; with pendingPosition 5 the check 5 > 5
     * fails and no scroll happens. The scroll is posted to the list's queue instead of running
     * inline.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        // With no card view, null != 0 is true, so cardScrolled still becomes true and no later
        // pass will scroll.
        if (courseCardView?.cardListSize != 0 && !cardScrolled) {
            courseCardView?.apply {
                if (pendingPosition != null && cardListSize > pendingPosition!!) viewBinding.courseList.post { viewBinding.courseList.scrollToPosition(pendingPosition!!) }
            }

            cardScrolled = true
        }
        // The banner needs isShowHeroTabCourseLearningModeGuideDialog true and the guide below
        // needs it false, so one call shows at most one of the two.
        showCourseDialog()

        if (userInfo.infoPrefs.getBoolean(UserInfo.IS_SHOW_HERO_TAB_COURSE_CARD_MASK, false).not() && !isTrialCourse) {
            if (settings.appPreferences.getBoolean(AppPreferences.isShowHeroTabCourseLearningModeGuideDialog, false).not() && isVisibleToUser()) {
                learningModeGuideDialog.showFragment()
            }
        }
    }

    /**
     * If no card view exists nothing is posted, so resuming does not run onVisibilityChanged.
     */
    override fun onResume2() {
        super.onResume2()
        courseCardView?.postDelayed({ onVisibilityChanged(true) }, 50)
    }

    /**
     * Only a connected event acts; it builds a fresh card view before reloading, so the
     * card-source reload in loadHomeData finds the new view.
     */
    override fun onScreenStateChanged(coreUserLoginEvent: ScreenStateEvent) {
        if (coreUserLoginEvent.isConnected) {
            addCourseCard()
            loadHomeData()
        }
    }

    override fun onDestroyed() = loadHomeData()

    override fun supportsSwipe(): Boolean = true

    /**
     * The guide's banner callback is set to an empty lambda, so nothing happens here when the
     * guide fires it. Trial-completion events go to informationDialog.
     */
    override fun initListeners() {
        learningModeGuideDialog.apply {
            shouldShowAiTutorBanner = { }
        }
        courseCardView?.apply {
            setOnCompletedTrialCourseListener {
                this@HomeTabFragment.viewBinding.informationDialog.setIsTrialCourseCompleted(it)
            }
        }
        courseCardView?.apply {
            // Null data leaves the listener registered; the first non-null data stores the fields
            // (false, -1 and null when courses is missing), then removes the listener so later
            // updates cannot overwrite them.
            setOneTimeGetLatestCourseListener { data ->
                if (data != null) {
                    isTrialCourse = data.courses?.trialCourse ?: false
                    courseId = data.courses?.id ?: -1
                    courseStatus = data.courses?.status

                    showCourseDialog()

                    courseCardView?.setOneTimeGetLatestCourseListener(null)
                }
            }
        }
    }

    /**
     * removeAllViews keeps repeated calls from stacking cards; setting autoFetchDailyTraining
     * makes the card reload in loadHomeData go ahead.
     */
    private fun addCourseCard() {
        viewBinding.contentFrame.apply {
            removeAllViews()
            courseCardView = MyCourseCardView(requireActivity())
            courseCardView?.apply { autoFetchDailyTraining = true }?.also { course ->
                addView(course)
            }
        }
    }

    /**
     * The guard also requires IS_SHOW_HERO_TAB_HERO_INFO_MASK to be true (default false). Each
     * request state is cancelled before it restarts; every startRequest lambda returns RxJava's
     * already-disposed Disposable.
     */
    private fun loadHomeData() {
        DeviceInfo.getClassName(this)
        DeviceInfo.getClassName(this)
        userInfo.isLoggedIn()
        userInfo.token
        userInfo.infoPrefs.getBoolean(UserInfo.IS_SHOW_HERO_TAB_HERO_INFO_MASK, false)

        // Guard: not logged in
        if (userInfo.isLoggedIn().not() || userInfo.token.isEmpty() || userInfo.infoPrefs.getBoolean(UserInfo.IS_SHOW_HERO_TAB_HERO_INFO_MASK, false).not()) return

        DeviceInfo.getClassName(this)

        // Load 01: Setup Hero tab information
        viewModel.apply {
            heroState.levelUpState.cancel()
            heroState.levelUpState.startRequest(true) { Disposables.disposed() }

            challengeState.challengeDayState.cancel()
            challengeState.challengeDayState.startRequest(true) { Disposables.disposed() }

            heroState.npsState.cancel()
            heroState.npsState.startRequest(true) { Disposables.disposed() }
        }

        // Load 02: Setup Hero tab course card information
        courseCardView?.apply {
            if (autoFetchDailyTraining) {
                viewModel.dataSource.load(viewModel.loadParams)
                System.gc()
            }
        }

        // Load 03: Setup Hero tab user/hero's information
        viewBinding.userInfoBar.apply {
            viewModel.heroState.heroInfoState.cancel()
            viewModel.heroState.heroInfoState.startRequest(true) { Disposables.disposed() }

            viewModel.challengeState.notifyState.cancel()
            viewModel.challengeState.notifyState.startRequest(true) { Disposables.disposed() }
        }
    }

    /**
     * A new banner dialog is built each call. Its courseId and courseStatus are copied now, so
     * before the latest course arrives it gets -1 and null.
     */
    private fun showCourseDialog() {
        if (settings.appPreferences.getBoolean(AppPreferences.isShowHeroTabCourseLearningModeGuideDialog, false) && settings.appPreferences.getBoolean(AppPreferences.isShowHeroTabNewFeatureHintRedDot, false)
            .not() && isVisibleToUser()
        ) {
            AiTutorBannerDialog().apply {
                BaseBottomSheetDialog.bindHost(this, this@HomeTabFragment.requireActivity().supportFragmentManager, (this@HomeTabFragment.requireActivity() as HostActivity).screenName)

                courseId = this@HomeTabFragment.courseId
                courseStatus = this@HomeTabFragment.courseStatus

                showDialog()

                // Removing the listener here means course data that arrives after the banner is
                // shown no longer updates the fields.
                courseCardView?.setOneTimeGetLatestCourseListener(null)
            }
        }
    }
}
