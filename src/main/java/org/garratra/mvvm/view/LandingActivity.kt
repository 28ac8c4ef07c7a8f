package org.garratra.mvvm.view

import android.os.Bundle
import androidx.lifecycle.Observer
import app.activitycenter.Navigator
import app.base.BaseBindingActivity
import app.callbacks.AppHelpers
import app.linelogin.DependencyHolder
import app.onboarding.OnboardingViewModel
import app.result.Result
import app.rx.contextBound
import app.settings.UserInfo
import app.ui2.ActivityUtils
import app.ui2.ContextUtils
import app.viewmodel.AppViewModelFactory
import analytics.AnalyticsEventTracker
import b9.u78f
import org.garratra.mvvm.model.data.hero.user.HeroUserProfileData
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ActivityLandingBinding
import java.util.concurrent.TimeUnit

/**
 * Splash screen. It shows the logos, waits, then routes to main, login or onboarding.
 */
class LandingActivity : BaseBindingActivity<ActivityLandingBinding>() {

    private lateinit var loginViewModel: DependencyHolder
    private lateinit var onboardingViewModel: OnboardingViewModel
    private var loginAttemptCount = 0
    private var hasCompletedOnboarding = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Fade out both logos after a delay
        viewBinding.ivLogo.animate()
            .setStartDelay(1500)
            .setDuration(500).alpha(0f).start()
        // The timer below also waits 1500 ms, so routing starts as the 500 ms logo fade begins.
        viewBinding.ivLogoFbAward.animate()
            .setStartDelay(1500)
            .setDuration(500).alpha(0f).start()

        // Proceed after the delay
        compositeDisposable.add(
            u78f(
                Math.max(1500L, 0L),
                TimeUnit.MILLISECONDS, n9.u37f.Ϳ
            ).contextBound(this)
                .ֈ(R8.u528.Ϳ())
                .ׯ({ checkLoginAndProceed() }, X8.u37f.ԫ, X8.u37f.ԩ)
        )
    }
    
    /**
     * Logs the back press before closing with a slide.
     */
    override fun onBackPressed() {
        (eventTracker as AnalyticsEventTracker).logWithDefaults(screenName, "click_back", "back_press")
        ActivityUtils.finishWithSlideLeft(this)
    }

    override fun applySystemBarColors() {
        super.applySystemBarColors()
        
        // Set custom system bar colors
        ActivityUtils.setSystemBarColors(
            this,
            statusBarColor = -13366937,
            statusBarLightIcons = false,
            navigationBarColor = -14942153,
            navigationBarLightIcons = false
        )
    }

    override fun setupViews() {
        // Initialize view models
        val loginFactory = themeManager as AppViewModelFactory
        // Both providers use this activity's viewModelStore, so the view models survive
        // configuration changes.
        val loginStore = viewModelStore
        val loginProvider = AppHelpers.createViewModelProvider(
            loginStore, "store", loginStore, loginFactory, defaultViewModelCreationExtras
        )
        val loginModelClass = DependencyHolder::class
        val loginClassName = loginModelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // This key matches the default key ViewModelProvider.get uses for a class, so the same
        // instance is returned to other default lookups. qualifiedName is null for local or
        // anonymous classes, hence the throw.
        loginViewModel = loginProvider.Ϳ(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:" + loginClassName, loginModelClass
        ) as DependencyHolder

        val onboardingFactory = themeManager as AppViewModelFactory
        val onboardingStore = viewModelStore
        val onboardingProvider = AppHelpers.createViewModelProvider(
            onboardingStore, "store", onboardingStore, onboardingFactory, defaultViewModelCreationExtras
        )
        val onboardingModelClass = OnboardingViewModel::class
        val onboardingClassName = onboardingModelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        onboardingViewModel = onboardingProvider.Ϳ(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:" + onboardingClassName, onboardingModelClass
        ) as OnboardingViewModel

        // The logo is a third of the shortest screen side, e.g. 1080 px gives 360 px.
        val logoSize = ContextUtils.getShortestSide(this) / 3.0f
        viewBinding.ivLogo.layoutParams.width = logoSize.toInt()
        viewBinding.ivLogo.layoutParams.height = logoSize.toInt()
        viewBinding.ivLogo.requestLayout()

        val density = ContextUtils.getShortestSide(this) / ContextUtils.dpToPxInt(this, 360)
        viewBinding.ivLogoFbAward.layoutParams.width =
            viewBinding.ivLogoFbAward.layoutParams.width * density
        viewBinding.ivLogoFbAward.layoutParams.height =
            viewBinding.ivLogoFbAward.layoutParams.height * density
        viewBinding.ivLogoFbAward.requestLayout()

        lazyPresenter.loadImage(R.drawable.intro_logo, viewBinding.ivLogo)
        lazyPresenter.loadImage(R.drawable.app_bg_img, viewBinding.ivLogoFbAward)
        
        // Check if onboarding is completed
        hasCompletedOnboarding = onboardingViewModel.isOnboardingCompleted()
    }

    override fun initScreenName() {
        screenName = "page_landing"
    }

    override fun observeLoginState() {
        loginViewModel.statusLazy.value.observe(this, Observer { result ->
            when (result) {
                is Result.Success -> {
                    val profiles = result.value as HeroUserProfileData
                    val userData = profiles.data
                    // Counts successful responses. Navigation happens once the profile has a
                    // language, or on the third success regardless; otherwise the profile is
                    // fetched again by email.
                    loginAttemptCount++

                    if (userData?.language?.isNotEmpty() == true || loginAttemptCount >= 3) {
                        navigateNext()
                    } else {
                        val email = (contentRepository as UserInfo).email
                        loginViewModel.repositoryLazy.value.fetchContent(email)
                    }
                }
                is Result.ErrorState -> {
                    // Errors only show a toast and do not navigate.
                    ContextUtils.showToastText(this, 0, result.message)
                }
            }
        })
    }

    /**
     * Navigate to next screen based on user state
     */
    private fun navigateNext() {
        val userInfo = contentRepository as UserInfo
        // Order matters: a logged-in user goes to main whatever the onboarding flag says.
        when {
            userInfo.isLoggedIn() -> {
                (sessionManager as Navigator).openMain(this)
            }

            hasCompletedOnboarding -> {
                // Onboarding completed, go to login
                (sessionManager as Navigator).openLogin(this, screenName)
            }

            else -> {
                // Onboarding not completed yet
                (sessionManager as Navigator).openOnboarding(this)
            }
        }
        // Finishes after starting the next screen, so the landing screen is not left behind it.
        ActivityUtils.finishWithFade(this)
    }

    private fun checkLoginAndProceed() {
        val userInfo = contentRepository as UserInfo
        
        // Check if we're already logged in
        if (userInfo.isLoggedIn() && (userInfo.accessToken).isEmpty() && !userInfo.isLargeScreen()) {
            val email = userInfo.email
            loginViewModel.repositoryLazy.value.fetchContent(email)
        } else {
            // Navigate based on user state
            navigateNext()
        }
    }
}
