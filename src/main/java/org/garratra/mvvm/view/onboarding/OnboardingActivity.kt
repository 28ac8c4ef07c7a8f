/*
 * Runs the onboarding flow as a pager of seven fixed fragments that the user cannot swipe, driven
 * by the view model. Each step emitted on stepLiveData is applied shortly after by showStep, which
 * maps the step to a page index, sets the progress bar visibility and system bar colors, and opens
 * the login screen for the two login steps instead. The question request started in onCreate
 * reports back through questionsResult, which sizes the progress bar and fills the questions page
 * with one fragment per question. Each stepCountLiveData emission animates the bar forward one
 * step, and until the question result arrives showStep re-requests the questions instead of
 * changing pages.
 */
package org.garratra.mvvm.view.onboarding

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.animation.AccelerateDecelerateInterpolator
import base.BaseBindingActivity
import androidx.lifecycle.ViewModelProvider
import app.event.bus.ScreenStateEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.garratra.mvvm.model.data.onboarding.OnboardingQuestionData
import org.garratra.midalia.databinding.ActivityOnboardingBinding
import app.onboarding2.OnboardingEncourageFragment
import app.onboarding2.OnboardingGoalFragment
import app.onboarding2.OnboardingHobbyFragment
import app.onboarding2.OnboardingQuestionFragment
import app.onboarding2.OnboardingStartFragment
import app.onboarding2.OnboardingTabQuestionsFragment
import app.onboarding2.OnboardingTimeFragment
import app.onboarding2.OnboardingWelcomeFragment
import app.result.Result
import steps.OnboardingStep
import tabs.FragmentTabMediator
import app.ui2.ActivityUtils
import app.ui2.setVisible
import onboarding.OnboardingViewModel

class OnboardingActivity : BaseBindingActivity<ActivityOnboardingBinding>(), app.fragment.FragmentContext {

    lateinit var viewModel: OnboardingViewModel

    lateinit var viewPagerFragmentManager: FragmentTabMediator

    private var job: Job? = null

    /**
     * Progress steps in total: the question count plus 3 after a successful load, or 3 after an
     * error; it is 0 before any result and is reported as total_step on exit.
     */
    private var totalStep = 0
    /**
     * Becomes true on either a success or an error result; while false, showStep never moves the
     * pager.
     */
    private var questionsLoaded = false
    /**
     * Last step passed to showStep; onBackPressed decides from it.
     */
    private var currentStep = OnboardingStep.Welcome
    /**
     * Starts at 1 so the bar already shows one filled step when it is first sized; each
     * stepCountLiveData emission other than 0 adds one.
     */
    private var completedSteps = 1

    /**
     * Every page fragment is created once with the activity and given an empty arguments Bundle;
     * the order of addTab calls in initViewPager fixes each one's page index.
     */
    private val welcomeFragment = OnboardingWelcomeFragment().apply { arguments = Bundle() }
    private val startFragment = OnboardingStartFragment().apply { arguments = Bundle() }
    private val questionsFragment =
        OnboardingTabQuestionsFragment().apply { arguments = Bundle() }

    private val encourageFragment = OnboardingEncourageFragment().apply { arguments = Bundle() }
    private val goalFragment = OnboardingGoalFragment().apply { arguments = Bundle() }
    private val timeFragment = OnboardingTimeFragment().apply { arguments = Bundle() }
    private val hobbyFragment = OnboardingHobbyFragment().apply { arguments = Bundle() }

    override fun onBackPressed() {
        // 目前使用者是停留在哪一個頁面
        analyticsEventTracker.logWithDefaults(pageName, "click_back", "back_press")
        // Only Start reacts, by pushing Welcome and "welcome" back through the view model; on
        // every other step the back press does nothing because super is not called.
        when (currentStep) {
            OnboardingStep.Start -> {
                viewModel.stepLiveData.value = OnboardingStep.Welcome
                viewModel.currentPage.value = "welcome"
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A logged-in user skips onboarding: the activity always finishes, and when it is the root
        // of its task it first opens login with finishWhenLoginSuccessful set to false.
        if (viewModel.isLoggedIn()) {
            if (isTaskRoot) {
                itemsNavigator.openLogin(
                    this,
                    pageName,
                    finishWhenLoginSuccessful = false
                )
            }
            finish()
        } else {
            val questionObserver = viewModel.viewModelsHolder.questionStore.value
            questionObserver.apply {
                // Any request already running is cancelled before a new one is started with true,
                // so two fetches are not left running side by side.
                cancel()
                startRequest(true) { fetch() }
            }
        }
    }

    override fun onDestroy() {
        analyticsEventTracker.eventLogger.logEvent(
            "onboarding_exit",
            JSONObject().apply {
                put("page_name", pageName)
                // currentPage may be null, in which case an empty string is logged.
                put("current_step", viewModel.currentPage.value ?: "")
                put("total_step", totalStep)
            }
        )
        // Cancels the last pending delayed showStep so it does not run against a destroyed
        // activity.
        job?.cancel()
        super.onDestroy()
    }

    override fun initLayout() {
    }

    override fun onCoreUserLoginEvent(coreUserLoginEvent: ScreenStateEvent) {
        // Once a login is reported as connected, onboarding is no longer needed and the activity
        // closes.
        if (coreUserLoginEvent.connected) {
            finish()
        }
    }

    override fun initViewModel() {
        val provider = ViewModelProvider(viewModelStore, getViewModelFactory(), defaultViewModelCreationExtras)
        val modelClass = OnboardingViewModel::class
        val qualifiedName = requireNotNull(modelClass.qualifiedName) {
            "Local and anonymous classes can not be ViewModels"
        }
        // The key follows the provider's default key format, so this returns the same instance a
        // plain get for the class would.
        viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", modelClass.java)
    }

    override fun initData() {
    }

    override fun initViewPager() {
        // 關閉左右滑動
        viewBinding.viewPager.isUserInputEnabled = false
        // A limit of 10 exceeds the seven pages, so all pages stay created while setCurrentItem
        // jumps between them.
        viewBinding.viewPager.offscreenPageLimit = 10

        viewPagerFragmentManager = FragmentTabMediator(this, viewBinding.viewPager, viewBinding.tabLayout)
        viewPagerFragmentManager.addTab(welcomeFragment, "welcome")
        viewPagerFragmentManager.addTab(startFragment, "start")
        viewPagerFragmentManager.addTab(questionsFragment, "questions")
        viewPagerFragmentManager.addTab(encourageFragment, "encourage")
        viewPagerFragmentManager.addTab(goalFragment, "goal")
        viewPagerFragmentManager.addTab(timeFragment, "time")
        viewPagerFragmentManager.addTab(hobbyFragment, "hobby")

        // 預設顯示第一個 Fragment
        showStep(OnboardingStep.Welcome)
    }

    override fun isSwipeEnabled(): Boolean = false

    override fun initPageName() {
        pageName = "page_onboarding"
    }

    override fun initObserver() {
        // Each step is shown 100 ms after it is emitted, on the main thread; job keeps the latest
        // launch so onDestroy can cancel it.
        viewModel.stepLiveData.observe(this) { onboarding: OnboardingStep ->
            job = CoroutineScope(Dispatchers.Main).launch {
                delay(100)
                showStep(onboarding)
            }
        }

        viewModel.questionsResult.observe(this) { result: Result<*>? ->
            if (result is Result.Success) {
                val data = (result.data as OnboardingQuestionData).data
                questionsLoaded = true
                // With 5 questions, totalStep becomes 8, the bar max 800 and the progress 100,
                // since each step is worth 100 units to allow smooth animation.
                totalStep += data.questions.size + 3
                viewBinding.progressBar.max = totalStep * 100
                viewBinding.progressBar.progress = completedSteps * 100

                viewModel.questionData = data
                // The nested mediator is built only now because the question pages depend on the
                // loaded data.
                questionsFragment.viewPagerFragmentManager = FragmentTabMediator(questionsFragment, questionsFragment.getViewBinding().pager, questionsFragment.getViewBinding().tabLayout)
                // ViewPager2 rejects a limit of 0, so one question gives 1 instead of 0; 6
                // questions give 5.
                questionsFragment.getViewBinding().pager.offscreenPageLimit = (data.questions.size - 1).coerceAtLeast(1)
                for (question in data.questions) {
                    val fragment : OnboardingQuestionFragment = OnboardingQuestionFragment()
                    val bundle : Bundle = Bundle()
                    bundle.putParcelable("intent_question_data", question)
                    fragment.arguments = bundle
                    // Each question page gets its own question as a parcelable argument and is
                    // titled by the question type, in list order.
                    questionsFragment.viewPagerFragmentManager?.addTab(fragment, question.type)
                }
            } else if (result is Result.ErrorState) {
                val `message` : String = result.message
                questionsLoaded = true
                // On an error no question pages are added, so only the three fixed steps count
                // towards progress.
                totalStep += 3
                viewBinding.progressBar.max = totalStep * 100
                viewBinding.progressBar.progress = completedSteps * 100

            }
        }

        // A count of exactly 0 is ignored; null or any other value advances the bar.
        viewModel.stepCountLiveData.observe(this) { count ->
            if (count != null && count == 0) {
                return@observe
            }
            // With completedSteps at 1 the bar animates from 100 to 200 over one second, easing in
            // and out.
            val animator = ObjectAnimator.ofInt(viewBinding.progressBar, "progress", completedSteps * 100, (completedSteps + 1) * 100)
            animator.duration = 1000
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.start()
            // Incremented after starting the animation so the next one begins where this one ends.
            completedSteps++
        }

    }

    private fun showStep(step: OnboardingStep) {
        currentStep = step
        // Indices 0 to 6 match the order in which the pages were added in initViewPager; any
        // unlisted step falls back to page 0.
        val index = when (step) {
            OnboardingStep.LoginBeforeOnboarding -> {
                viewBinding.progressBar.setVisible(false)
                // The login steps hide the bar and open login; their index is never used because
                // of the early returns below.
                itemsNavigator.openLogin(this, "page_onboarding_welcome", finishWhenLoginSuccessful = false)
                0
            }

            OnboardingStep.Welcome -> {
                viewBinding.progressBar.setVisible(false)
                ActivityUtils.setSystemBarColors(
                    this,
                    statusBarColor = -922881,
                    lightStatus = true,
                    navigationBarColor = -14876616,
                    lightNavigation = false
                )
                0
            }

            OnboardingStep.Start -> {
                viewBinding.progressBar.setVisible(false)
                ActivityUtils.setSystemBarColors(
                    this,
                    statusBarColor = -14876616,
                    lightStatus = false,
                    navigationBarColor = -922881,
                    lightNavigation = true
                )
                1
            }

            OnboardingStep.Questions -> {
                viewBinding.progressBar.setVisible(true)
                ActivityUtils.setSystemBarColors(
                    this,
                    statusBarColor = -14876616,
                    lightStatus = false,
                    navigationBarColor = -14876616,
                    lightNavigation = false
                )
                2
            }

            OnboardingStep.Encourage -> {
                viewBinding.progressBar.setVisible(false)
                ActivityUtils.setSystemBarColors(
                    this,
                    statusBarColor = -14876616,
                    lightStatus = false,
                    navigationBarColor = -14876616,
                    lightNavigation = false
                )
                3
            }

            OnboardingStep.Goal -> {
                viewBinding.progressBar.setVisible(true)
                ActivityUtils.setSystemBarColors(
                    this,
                    statusBarColor = -14876616,
                    lightStatus = false,
                    navigationBarColor = -14876616,
                    lightNavigation = false
                )
                4
            }

            OnboardingStep.Time -> {
                viewBinding.progressBar.setVisible(true)
                ActivityUtils.setSystemBarColors(
                    this,
                    statusBarColor = -14876616,
                    lightStatus = false,
                    navigationBarColor = -14876616,
                    lightNavigation = false
                )
                5
            }

            OnboardingStep.Hobby -> {
                viewBinding.progressBar.setVisible(true)
                ActivityUtils.setSystemBarColors(
                    this,
                    statusBarColor = -14876616,
                    lightStatus = false,
                    navigationBarColor = -14876616,
                    lightNavigation = false
                )
                6
            }

            OnboardingStep.LoginAfterOnboarding -> {
                viewBinding.progressBar.setVisible(false)
                itemsNavigator.openLogin(this, "page_onboarding_hobby", finishWhenLoginSuccessful = false)
                0
            }

            else -> 0
        }
        // Login steps leave the pager where it is.
        if (currentStep == OnboardingStep.LoginBeforeOnboarding) {
            return
        }
        if (currentStep == OnboardingStep.LoginAfterOnboarding) {
            return
        }
        // 題目尚未載入，重新請求題目
        if (!questionsLoaded) {
            val questionObserver = viewModel.viewModelsHolder.questionStore.value
            questionObserver.apply {
                cancel()
                startRequest(true) { fetch() }
            }
            // The pager stays put, so the requested step is seen only after a later showStep call
            // once questions have loaded.
            return
        }

        // false switches pages without the scroll animation.
        viewPagerFragmentManager.viewPager.setCurrentItem(index, false)
    }
}
