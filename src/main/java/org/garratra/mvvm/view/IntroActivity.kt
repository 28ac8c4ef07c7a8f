/*
 * Runs a three-page swipeable intro with a row of dots whose alpha follows the current page.
 * initViewPager must run before setupViewPager, because it sets the dot size and creates the
 * ViewTabs wrapper that setupViewPager fills with pages and dots. Each page is inflated by
 * createIntroItem with side margins and a phone image chosen from the screen-size class. Every
 * press of the start button stores the intro-watched flag and then either advances a page or, on
 * the last page, opens login. Skip stores the same flag and opens main, and back presses are
 * ignored.
 */
package org.garratra.mvvm.view

import android.content.Context
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.core.content.edit
import base.BaseBindingActivity
import app.activitycenter.Navigator
import app.helper.LocaleResources
import app.settings.AppPreferences
import app.settings.UserInfo
import app.tabs.ViewTabs
import app.ui2.ActivityUtils
import app.ui2.ContextUtils
import app.ui2.observePager
import app.ui2.throttleClicksDefault
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ActivityIntroBinding
import org.garratra.midalia.databinding.ViewIntroItemBinding
import java.util.ArrayList
import io.reactivex.internal.functions.Functions

class IntroActivity : BaseBindingActivity<ActivityIntroBinding>() {

    private lateinit var viewPagerManager: ViewTabs
    private lateinit var llDots: ArrayList<LinearLayout>
    /**
     * Dot width and height in pixels; it stays 0 until initViewPager converts it, and half of it
     * becomes each dot's margin.
     */
    private var dotSize = 0
    /**
     * Used when a dot fades in to the selected alpha; the accelerate one below is used when a dot
     * fades out.
     */
    private val decelerateInterpolator = DecelerateInterpolator(2f)
    private val accelerateInterpolator = AccelerateInterpolator(2f)

    private val selectedDotAlpha = 1.0f
    private val unselectedDotAlpha = 0.2f

    override fun initViewPager() {
        // 6 dp becomes the pixel size of each square dot, for example 18 px at a density of 3.
        dotSize = ContextUtils.dpToPxInt(this, 6)
        viewPagerManager = ViewTabs(viewBinding.viewPager, null)
    }

    override fun setupClickListeners() {
        viewBinding.btnStart.throttleClicksDefault {
            // Mark intro as watched
            (contentStore as AppPreferences).preferences.edit(commit = true) {
                putBoolean(AppPreferences.activityIntroHasAlreadyWatched, true)
            }
            
            val currentPosition = viewBinding.viewPager.currentItem
            // With three pages the last index is 2, so only a press on page 2 leaves the screen
            // and earlier presses move forward one page.
            if (currentPosition == viewPagerManager.views.size - 1) {
                // Last page - go to login
                (sessionManager as Navigator).openLogin(this, screenName)
                ActivityUtils.finishWithFade(this)
            } else {
                // Go to next page
                viewBinding.viewPager.setCurrentItem(viewBinding.viewPager.currentItem + 1)
            }
        }
        
        // Skip writes the same flag as the start button but opens main instead of login, from any
        // page.
        viewBinding.tvSkip.throttleClicksDefault {
            // Skip intro
            (contentStore as AppPreferences).preferences.edit(commit = true) {
                putBoolean(AppPreferences.activityIntroHasAlreadyWatched, true)
            }
            (sessionManager as Navigator).openMain(this)
            ActivityUtils.finishWithFade(this)
        }
    }

    override fun applySystemBarColors() {
        super.applySystemBarColors()
        
        // Set custom system bar colors
        ActivityUtils.setSystemBarColors(
            this,
            statusBarColor = -14614464,
            lightStatus = false,
            navigationBarColor = -14614464,
            lightNavigation = false
        )
    }

    override fun setupViewPager() {
        viewPagerManager.run {
            // The last argument picks which of the three phone image sets the page shows, and tabs
            // get empty titles.
            addTab(createIntroItem(this@IntroActivity, R.string.default_intro_title_1, R.string.default_intro_description_1, 1), "")
            addTab(createIntroItem(this@IntroActivity, R.string.default_intro_title_2, R.string.default_intro_description_2, 2), "")
            addTab(createIntroItem(this@IntroActivity, R.string.default_intro_title_3, R.string.default_intro_description_3, 3), "")
        }

        // On each emitted page position, the matching dot animates to full alpha and every other
        // dot fades to 0.2.
        viewBinding.viewPager.observePager().subscribe({ position ->
            // Highlight the dot of the selected page
            llDots.forEachIndexed { index, dot ->
                if (index == position) {
                    dot.animate().alpha(selectedDotAlpha).setInterpolator(decelerateInterpolator).start()
                } else {
                    dot.animate().alpha(unselectedDotAlpha).setInterpolator(accelerateInterpolator).start()
                }
            }
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)

        // Clearing first keeps the indicator at one dot per page if this setup runs again.
        viewBinding.indicatorLayout.removeAllViews()
        // With an 18 px dot, each side gets a 9 px margin, so dot centres sit 36 px apart.
        val dotMargin = dotSize / 2
        llDots = arrayListOf()
        
        for (i in viewPagerManager.views.indices) {
            val margins = LinearLayout.LayoutParams(dotSize, dotSize).apply {
                setMargins(dotMargin, dotMargin, dotMargin, dotMargin)
            }
            // The first page is the one shown at start, so only dot 0 begins highlighted.
            val targetAlpha = if (i == 0) selectedDotAlpha else unselectedDotAlpha
            val view = LinearLayout(this).apply {
                setBackgroundResource(R.drawable.white_circle_noborder)
            }.also { llDots.add(it) }
            
            viewBinding.indicatorLayout.addView(view, margins)
            // A zero-duration animation applies the starting alpha at once, through the same
            // animator the page callback later uses.
            view.animate().alpha(targetAlpha).setDuration(0).start()
        }
    }

    override fun initScreenName() {
        screenName = "page_guide"
    }

    /**
     * Builds one page from the item layout, sets title and description, and loads a phone image
     * sized for the current screen class.
     */
    private fun createIntroItem(context: Context, titleResId: Int, descriptionResId: Int, phoneImageType: Int): LinearLayout {
        val binding = ViewIntroItemBinding.inflate(LayoutInflater.from(this))

        LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            // Calculate responsive margins
            val leftPadding = (contentRepository as UserInfo).let { info ->
                when {
                    // Side margins in dp are picked by screen class and lowered by 40 on tall
                    // screens; a medium screen that is not tall gets 78 dp on each side, and an
                    // unmatched class gets 70.
                    info.isSmallScreen() -> if (LocaleResources.isTallScreen(context)) 34 else 74
                    info.isMediumScreen() -> if (LocaleResources.isTallScreen(context)) 38 else 78
                    info.isLargeScreen() -> if (LocaleResources.isTallScreen(context)) 50 else 90
                    else -> 70
                }
            }
            rightMargin = ContextUtils.dpToPxInt(context, leftPadding)
            leftMargin = ContextUtils.dpToPxInt(context, leftPadding)

            // The params are set on the inner container, while the root view is what is returned
            // as the page.
            binding.container.layoutParams = this
        }

        binding.titleView.setText(titleResId)
        binding.descriptionView.setText(descriptionResId)

        // Load appropriate phone images based on screen size
        val phoneResource = when (phoneImageType) {
            // Each page type has small, medium and large images, and the large one also covers
            // every screen that is neither small nor medium.
            1 -> when {
                (contentRepository as UserInfo).isSmallScreen() -> R.drawable.phone_small_1
                (contentRepository as UserInfo).isMediumScreen() -> R.drawable.phone_medium_1
                else -> R.drawable.phone_large_1
            }
            2 -> when {
                (contentRepository as UserInfo).isSmallScreen() -> R.drawable.phone_small_2
                (contentRepository as UserInfo).isMediumScreen() -> R.drawable.phone_medium_2
                else -> R.drawable.phone_large_2
            }
            else -> when {
                (contentRepository as UserInfo).isSmallScreen() -> R.drawable.phone_small_3
                (contentRepository as UserInfo).isMediumScreen() -> R.drawable.phone_medium_3
                else -> R.drawable.phone_large_3
            }
        }

        // Load the phone image
        lazyPresenter.loadImage(phoneResource, binding.ivPhone)

        return binding.rootView
    }

    /**
     * No call to super, so the back button does nothing on this screen.
     */
    override fun onBackPressed() {
        // Disable back press navigation
    }
}
