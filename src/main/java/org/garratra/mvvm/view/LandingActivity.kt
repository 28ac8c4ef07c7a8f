/*
 * Splash screen that fades out its logo and background, then after a 1500 ms timer decides where
 * the user goes. setupViews gets two view models from the same factory, sizes the images and reads
 * the onboarding flag once. checkLoginAndProceed either starts a content fetch for the stored
 * email or navigates at once. observeLoginState handles that fetch: it fetches again until the
 * user data carries a language or three successful results have arrived, then calls navigateNext,
 * which opens main, login or onboarding and finishes.
 */
package org.garratra.mvvm.view

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.activitycenter.Navigator
import base.BaseBindingActivity
import app.linelogin.DependencyHolder
import onboarding.OnboardingViewModel
import app.result.Result
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import app.settings.UserInfo
import app.ui2.ActivityUtils
import app.ui2.ContextUtils
import app.viewmodel.AppViewModelFactory
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ActivityLandingBinding
import java.util.concurrent.TimeUnit

class LandingActivity : BaseBindingActivity<ActivityLandingBinding>() {

    private lateinit var loginViewModel: DependencyHolder
    private lateinit var onboardingViewModel: OnboardingViewModel
    /**
     * Counts successful fetch results; at 3 the screen moves on even without a language in the
     * user data.
     */
    private var loginAttemptCount = 0
    /**
     * Read once in setupViews and used only to choose between login and onboarding in
     * navigateNext.
     */
    private var hasCompletedOnboarding = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Fade out both logos after a delay
        viewBinding.logoImage.animate()
            .setStartDelay(1500)
            .setDuration(500).alpha(0f).start()
        // Same 1500 ms delay and 500 ms fade as the logo, so both images disappear together.
        viewBinding.backgroundImage.animate()
            .setStartDelay(1500)
            .setDuration(500).alpha(0f).start()

        // Proceed after the delay
        addDisposable(
            Flowable.timer(
                Math.max(1500L, 0L),
                TimeUnit.MILLISECONDS, Schedulers.computation()
            ).bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ checkLoginAndProceed() }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        )
    }
    
    override fun onBackPressed() {
        // Back is logged as an event and then closes the splash with a slide animation rather than
        // navigating anywhere.
        eventTracker.logWithDefaults(screenName, "click_back", "back_press")
        ActivityUtils.finishWithSlideLeft(this)
    }

    override fun applySystemBarColors() {
        super.applySystemBarColors()
        
        // Set custom system bar colors
        ActivityUtils.setSystemBarColors(
            this,
            statusBarColor = -13366937,
            lightStatus = false,
            navigationBarColor = -14942153,
            lightNavigation = false
        )
    }

    override fun setupViews() {
        // Initialize view models
        val loginFactory = themeManager as AppViewModelFactory
        val loginStore = viewModelStore
        val loginProvider = ViewModelProvider(loginStore, loginFactory, defaultViewModelCreationExtras)
        val loginModelClass = DependencyHolder::class
        // qualifiedName is null for local and anonymous classes, which cannot be keyed this way.
        val loginClassName = loginModelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key follows the format of ViewModelProvider's default key, so this returns the same
        // instance a plain get by class would.
        loginViewModel = loginProvider.get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:" + loginClassName, loginModelClass.java
        )

        val onboardingFactory = themeManager as AppViewModelFactory
        val onboardingStore = viewModelStore
        val onboardingProvider = ViewModelProvider(onboardingStore, onboardingFactory, defaultViewModelCreationExtras)
        val onboardingModelClass = OnboardingViewModel::class
        val onboardingClassName = onboardingModelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        onboardingViewModel = onboardingProvider.get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:" + onboardingClassName, onboardingModelClass.java
        )

        // The logo becomes a square a third of the shortest screen side, for example 360 px on a
        // 1080 px side.
        val logoSize = ContextUtils.getShortestSide(this) / 3.0f
        viewBinding.logoImage.layoutParams.width = logoSize.toInt()
        viewBinding.logoImage.layoutParams.height = logoSize.toInt()
        viewBinding.logoImage.requestLayout()

        // Scales the background against a 360 dp reference width; a 1080 px side at density 3
        // gives 1080 / 1080 = 1.0, and a 1200 px side at the same density gives about 1.11.
        val density = ContextUtils.getShortestSide(this).toFloat() / ContextUtils.dpToPxInt(this, 360)
        viewBinding.backgroundImage.layoutParams.width =
            (viewBinding.backgroundImage.layoutParams.width * density).toInt()
        viewBinding.backgroundImage.layoutParams.height =
            (viewBinding.backgroundImage.layoutParams.height * density).toInt()
        viewBinding.backgroundImage.requestLayout()

        lazyPresenter.loadImage(R.drawable.intro_logo, viewBinding.logoImage)
        lazyPresenter.loadImage(R.drawable.app_bg_img, viewBinding.backgroundImage)
        
        // Check if onboarding is completed
        hasCompletedOnboarding = onboardingViewModel.isOnboardingCompleted()
    }

    override fun initScreenName() {
        screenName = "page_landing"
    }

    override fun observeLoginState() {
        // Results from fetchContent, started in checkLoginAndProceed or below, arrive here while
        // this activity's lifecycle is active.
        loginViewModel.statusLazy.value.observe(this, Observer { result ->
            when (result) {
                is Result.Success -> {
                    val profiles = result.value
                    val userData = profiles.data
                    loginAttemptCount++

                    if (userData?.language?.isNotEmpty() == true || loginAttemptCount >= 3) {
                        navigateNext()
                    } else {
                        val email = (contentRepository as UserInfo).email
                        loginViewModel.repositoryLazy.value.fetchContent(email)
                    }
                }
                is Result.ErrorState -> {
                    // An error only shows a toast; nothing retries or navigates, so the user stays
                    // on this screen.
                    ContextUtils.showToastText(this, 0, result.message)
                }
                else -> {}
            }
        })
    }

    /**
     * Navigate to next screen based on user state
     */
    private fun navigateNext() {
        val userInfo = contentRepository as UserInfo
        // A logged-in user goes to main whatever the onboarding flag says; otherwise the flag
        // picks login or onboarding.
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
