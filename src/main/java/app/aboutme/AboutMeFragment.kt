/*
 * Runs the profile page inside a tab host: it wires taps to account, payment, history, review and
 * calendar screens, and redraws its header and section visibility from userInfo. initViewModel
 * fetches a DataHolder. Membership is refreshed when views are set up and on destroy, and the
 * observed membership LiveData triggers refreshUserInfo after a successful result when isAlive()
 * holds. Most entry rows ignore taps while logged out, and several log a click event tagged with
 * pageName before navigating. Sync, screen-state, power-state and data-init callbacks all funnel
 * into the same refreshUserInfo redraw.
 */
package app.aboutme

import org.garratra.midalia.R
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.activitycenter.EventParamsBuilder as EventParams
import app.event.bus.ScreenStateEvent
import app.linelogin.DataHolder
import app.prefs.CacheStore
import app.result.Result
import app.ui.base.BaseFragment
import app.ui2.makeInvisible
import app.ui2.setVisible
import app.ui2.throttleClicks
import androidx.lifecycle.ViewModelProvider
import org.garratra.mvvm.view.about.CourseInfoActivity
import org.garratra.mvvm.view.about.HeroCalendarActivity
import org.garratra.mvvm.view.about.HeroLearningHistoryActivity
import org.garratra.mvvm.view.about.HeroSavedCaptionListActivity
import org.garratra.mvvm.view.about.LearningCurveActivity
import org.garratra.mvvm.view.review.video.SavedVideoActivity
import org.garratra.mvvm.view.review.video.WatchedVideoActivity
import org.garratra.midalia.databinding.FragmentAboutMeBinding

class AboutMeFragment : BaseFragment<FragmentAboutMeBinding>() {

    /**
     * Set by whoever hosts this fragment and called by the back icon; when it is null, tapping
     * back does nothing.
     */
    var onBackClick: (() -> Unit)? = null

    /**
     * Assigned only in initViewModel; setupViews and onDestroyed read it, so a read before
     * initViewModel throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: DataHolder

    override fun setupViews(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        super.setupViews(inflater, container, savedInstanceState)
        // The membership result arrives asynchronously through membershipLiveData, which
        // initObservers turns into a refreshUserInfo call.
        viewModel.clientLazy.value.refreshMembership()
    }

    override fun initViewModel() {
        // Scoped to this fragment's own viewModelStore, so this fragment keeps one DataHolder,
        // built by viewModelFactory.
        viewModel =
            ViewModelProvider(viewModelStore, viewModelFactory, defaultViewModelCreationExtras)
                .get(DataHolder::class.java)
    }

    override fun initListeners() {
        binding.llAreaLogin.throttleClicks {
        }

        binding.tvIconBack.throttleClicks {
            onBackClick?.invoke()
        }

        binding.ivMore.throttleClicks {
            // Every navigation handler uses tabActivity!!, so a tap while the fragment has no tab
            // activity throws instead of being ignored.
            coreComponent.openMore(tabActivity!!)
        }

        binding.ivAvatar.throttleClicks {
            // The avatar and the edit icon share one rule: open the account screen only for a
            // logged-in user, otherwise ignore the tap.
            if (userInfo.isLoggedIn) {
                coreComponent.openAccount(tabActivity!!)
            }
        }

        binding.tvIconEditProfile.throttleClicks {
            if (userInfo.isLoggedIn) {
                coreComponent.openAccount(tabActivity!!)
            }
        }

        binding.btnUserRole.throttleClicks {
            // An exact string match: "Business TOEIC" makes the tap a no-op, and any other
            // membershipType opens the payment product screen with 25.
            when (userInfo.membershipType) {
                "Business TOEIC" -> {
                }
                else -> {
                    coreComponent.openPaymentProduct(tabActivity!!, 25)
                }
            }
        }

        binding.btnUpgrade.throttleClicks {
            // Same routing as btnUserRole; refreshUserInfo also hides this button for the
            // "Business TOEIC" type.
            when (userInfo.membershipType) {
                "Business TOEIC" -> {
                }
                // click to upgrate vip
                else -> {
                    coreComponent.openPaymentProduct(tabActivity!!, 25)
                }
            }
        }

        binding.llVtWatchedVideo.throttleClicks {
            // Logged-out taps return early, so no event is logged and no screen opens; the rows
            // below repeat this guard.
            if (!userInfo.isLoggedIn) {
                return@throttleClicks
            }
            // The event carries page_name set to pageName, which onSelect sets to "page_about_me";
            // before selection it holds whatever value it had.
            analyticsCenter.eventSender.let {
                it.trackEvent(
                    "click_video_history",
                    EventParams.create(it, "page_name", pageName)
                )
            }
            tabActivity!!.run {
                startActivity(Intent(this, WatchedVideoActivity::class.java))
                // Called right after startActivity so the new screen slides in from the right
                // while this one slides out to the left.
                overridePendingTransition(R.anim.push_in_from_right, R.anim.push_out_to_left)
            }
        }

        binding.llVtSavedVideo.throttleClicks {
            if (!userInfo.isLoggedIn) {
                return@throttleClicks
            }
            analyticsCenter.eventSender.let {
                it.trackEvent(
                    "click_saved_video",
                    EventParams.create(it, "page_name", pageName)
                )
            }
            tabActivity!!.run {
                startActivity(Intent(this, SavedVideoActivity::class.java))
                overridePendingTransition(R.anim.push_in_from_right, R.anim.push_out_to_left)
            }
        }

        binding.llVtLearningCurve.throttleClicks {
            if (!userInfo.isLoggedIn) {
                return@throttleClicks
            }
            analyticsCenter.eventSender.let {
                it.trackEvent(
                    "click_learning_analytics",
                    EventParams.create(it, "page_name", pageName)
                )
            }
            tabActivity!!.run {
                startActivity(Intent(this, LearningCurveActivity::class.java))
                overridePendingTransition(R.anim.push_in_from_right, R.anim.push_out_to_left)
            }
        }

        binding.llVtPronunciationChallenge.throttleClicks {
            if (!userInfo.isLoggedIn) {
                return@throttleClicks
            }
            analyticsCenter.eventSender.let {
                it.trackEvent("click_challenge", EventParams.create(it, "page_name", pageName))
            }
            coreComponent.openSpeakingChallenge(tabActivity!!)
        }

        binding.llVtReviewList.throttleClicks {
            if (!userInfo.isLoggedIn) {
                return@throttleClicks
            }
            // The review list is logged through trackEnterReview, not the generic trackEvent used
            // by the other rows.
            analyticsCenter.eventSender.trackEnterReview(pageName, null, null)
            coreComponent.openReviewList(tabActivity!!, null)
        }

        binding.llVtCourseInfo.throttleClicks {
            if (!userInfo.isLoggedIn) {
                return@throttleClicks
            }
            analyticsCenter.eventSender.let {
                it.trackEvent("click_personal_plan", EventParams.create(it, "page_name", pageName))
            }
            tabActivity!!.run {
                startActivity(Intent(this, CourseInfoActivity::class.java))
                overridePendingTransition(R.anim.push_in_from_right, R.anim.push_out_to_left)
            }
        }

        // The hero rows log no analytics event; refreshUserInfo shows their section only when
        // isPremium is true.
        binding.llHeroLearningHistory.throttleClicks {
            if (!userInfo.isLoggedIn) {
                return@throttleClicks
            }
            tabActivity!!.run {
                startActivity(Intent(this, HeroLearningHistoryActivity::class.java))
                overridePendingTransition(R.anim.push_in_from_right, R.anim.push_out_to_left)
            }
        }

        binding.llHeroSaveWord.throttleClicks {
            if (!userInfo.isLoggedIn) {
                return@throttleClicks
            }
            coreComponent.openReviewSavedWord(tabActivity!!, null)
        }

        binding.llHeroSavedCaptionList.throttleClicks {
            if (!userInfo.isLoggedIn) {
                return@throttleClicks
            }
            tabActivity!!.run {
                startActivity(Intent(this, HeroSavedCaptionListActivity::class.java))
                overridePendingTransition(R.anim.push_in_from_right, R.anim.push_out_to_left)
            }
        }

        binding.llHeroCalendar.throttleClicks {
            if (!userInfo.isLoggedIn) {
                return@throttleClicks
            }
            tabActivity!!.run {
                startActivity(Intent(this, HeroCalendarActivity::class.java))
                overridePendingTransition(R.anim.push_in_from_right, R.anim.push_out_to_left)
            }
        }
    }

    override fun initObservers() {
        // The observer's lifecycle owner is the tab activity, not this fragment, so updates keep
        // arriving while the activity lives. The isAlive() check stops the redraw when it returns
        // false, and results that are not Success are ignored.
        viewModel.membershipLiveData.value.observe(tabActivity!!) { output ->
            when (output) {
                is Result.Success -> {
                    output.value.run {
                        if (!isAlive()) return@observe

                        refreshUserInfo()
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun initData() {
        refreshUserInfo()
    }

    override fun onSelect() {
        // pageName feeds every analytics event this fragment sends.
        pageName = "page_about_me"
        navigateOnResume = false
    }

    override fun onClose() {
    }

    override fun onSyncRequested() {
        refreshUserInfo()
    }

    override fun supportsSwipe(): Boolean = true

    override fun onScreenStateChanged(coreUserLoginEvent: ScreenStateEvent) {
        refreshUserInfo()
    }

    override fun onPowerStateChanged() {
        refreshUserInfo()
    }

    override fun onDestroyed() {
        // Asks for a fresh membership and redraws at once from the userInfo already held.
        viewModel.clientLazy.value.refreshMembership()
        refreshUserInfo()
    }

    // Updates the header and the visibility of each section from the current user state.
    fun refreshUserInfo() {
        // For example, a hero member who is not premium still gets isPremium true, so the hero
        // section is shown.
        val isPremium = userInfo.isPremium || userInfo.isHeroMember
        if (userInfo.isLoggedIn) {
            // Header text and avatar are written only while logged in; logged out, the old values
            // stay in place, but their container is hidden below.
            binding.run {
                titleText.text = userInfo.displayName
                btnUserRole.text = userInfo.membershipType
                // The avatar URL is read from cached prefs and may be null when nothing was
                // stored.
                val avatar = userInfo.prefs.getString(CacheStore.AVATAR_KEY, null)
                imageLoader.load(avatar, ivAvatar)

                // Only hides the button; nothing in this method sets it visible again for other
                // membership types.
                if (userInfo.membershipType == "Business TOEIC") {
                    btnUpgrade.setVisible(false)
                }
            }
        }

        binding.contentLayout.invalidate()
        binding.run {
            // The login prompt and the logged-out block show exactly when the user is logged out,
            // and the logged-in block shows in the opposite case.
            llAreaLogin.setVisible(!userInfo.isLoggedIn)
            llUserInfoHasNotLogin.setVisible(!userInfo.isLoggedIn)
            llUserInfoHasLogin.setVisible(userInfo.isLoggedIn)
            llHeroSection.setVisible(isPremium)
            // A disabled learning curve row uses makeInvisible rather than setVisible(false).
            if (userInfo.isLearningCurveEnabled) {
                llVtLearningCurve.setVisible(true)
            } else {
                llVtLearningCurve.makeInvisible()
            }
        }
    }
}
