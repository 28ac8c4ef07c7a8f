/*
 * A header bar that shows the user's name, level and experience, both as a fraction and as a
 * proportional fill bar, fed by two LiveData streams from UserInfoBarViewModel. Taps on four areas
 * open a web page, the about-me screen, the learning statistics screen and a course search dialog.
 * initViewModel must run before setupListeners and observeData, because both read the lateinit
 * viewModel and searchCourseDialog. Every host lookup uses findHost with a non-null assertion, so
 * these methods throw when the view has no host.
 */
package org.garratra.mvvm.view.hero.course

import base.BaseBindingActivity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import video.view.BaseVideoView2
import app.dialog3.CourseSearchDialog
import org.garratra.mvvm.model.data.hero.challenge.ChallengeNotifyData
import org.garratra.mvvm.model.data.hero.user.UserExperienceData
import org.garratra.mvvm.view.hero.champion.LearningStatisticsActivity
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewUserInfoBarBinding
import app.prefs.PrefKeys
import app.ui2.findHost
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import app.result.Result
import app.hero.viewmodel.UserInfoBarViewModel
import url.UrlBuilder

class UserInfoBarView(context: Context, attrs: AttributeSet) : BaseVideoView2<ViewUserInfoBarBinding>(context, attrs) {
    override fun getLifeCycleObserver(): LifecycleObserver? = null

    override fun getLayoutWidth(): Int = LinearLayout.LayoutParams.MATCH_PARENT

    override fun getLayoutHeight(): Int = LinearLayout.LayoutParams.WRAP_CONTENT

    lateinit var viewModel: UserInfoBarViewModel

    private lateinit var searchCourseDialog: CourseSearchDialog

    public override fun setupView(view: View) {
        super.setupView(view)
    }

    override fun initViewModel() {
        // The view model comes from the host as ViewModelStoreOwner, so it is scoped to that host
        // and shared with any other view there that requests UserInfoBarViewModel.
        viewModel = ViewModelProvider(findHost(this)!!, viewModelFactory)[UserInfoBarViewModel::class.java]
        // The search dialog is created here. Taps on ivGodRequest show this same instance (showing
        // loads the cards), so it must exist before setupListeners runs.
        val searchDialog = CourseSearchDialog()
        searchCourseDialog = searchDialog
    }

    override fun setupListeners() {

        viewBinding.frameLayoutFirst.throttleClicksDefault {
            val host = findHost(this)!! as BaseBindingActivity
            val constant = activityCenter.constant
            val appContext = constant.context
            // The URL is built from two values of constant, each read with the application
            // context, and the second and third arguments are empty strings.
            activityCenter.openWebPage(
                host,
                "",
                "",
                UrlBuilder.build(constant.va2fdf235fb5c977a(appContext), constant.v9a722ae82e3b3d56(appContext)),
                true
            )

            // After the page opens, the challenge helper is reset and a new request is started,
            // and the completion lambda resets it again.
            viewModel.challengeLiveData.value.helperController.value.apply {
                reset()
                startRequest(true) { reset() }
            }
        }

        viewBinding.frameLayoutSecond.throttleClicksDefault {
            analyticsCenter.trackScreen(screenName)
            activityCenter.openAboutMe(findHost(this)!!)
        }

        viewBinding.constraintLayoutSecond.throttleClicksDefault {
            val host = findHost(this)!!
            activityCenter.startActivityWithAnimation(
                host,
                Intent(host, LearningStatisticsActivity::class.java),
                R.anim.slide_in_up,
                R.anim.slide_out_up
            )
        }

        viewBinding.imageView.throttleClicksDefault {
            searchCourseDialog.show(findHost(this)!!.supportFragmentManager)
        }

    }

    override fun observeData() {
        // The host is the lifecycle owner, so updates arrive only while it is active, and results
        // other than Result.Success are ignored.
        viewModel.experienceLiveData.value.observe(findHost(this)!!) { result ->
            if (result is Result.Success<*>) run {
                val experience = result.value as UserExperienceData
                with (experience.data) {
                    viewBinding.textView.text = userInfo.displayName()
                    viewBinding.subtitleText.text = level.toString()
                    viewBinding.titleText.text = "${this.experience.current}/${this.experience.total}"
                    // Progress fill width follows the share of experience gained
                    val ratio = this.experience.current.toFloat() / this.experience.total
                    val layoutParams = ConstraintLayout.LayoutParams(
                        (ratio * viewBinding.dividerThree.width).toInt(),
                        0
                    )
                    // A height of 0 with both top and bottom constrained to constraintLayoutFirst
                    // makes the fill stretch to that layout's height, starting at its start edge.
                    with (layoutParams) {
                        topToTop = viewBinding.constraintLayoutFirst.id
                        bottomToBottom = viewBinding.constraintLayoutFirst.id
                        startToStart = viewBinding.constraintLayoutFirst.id
                    }
                    viewBinding.dividerTwo.layoutParams = layoutParams
                    // Visible only when the challenge pref is true and the locale is exactly
                    // zh-TW, so it is hidden in every other locale, including ja-JP.
                    viewBinding.frameLayoutFirst.setVisible(userInfo.prefs.getBoolean(PrefKeys.KEY_MY_CHALLENGE_ENABLED, false) && userInfo.locale() == "zh-TW")
                }
            }
        }
        viewModel.challengeNotifyLiveData.value.observe(findHost(this)!!) { result ->
            if (result is Result.Success<*>) run {
                // When data is null, the red dot keeps whatever visibility it already had.
                val data = (result.value as ChallengeNotifyData).data
                data?.apply {
                    viewBinding.tvMyChallengeRedPoint.setVisible(badgeEnabled)
                }
            }
        }
    }

    override fun updateUi() {

        if (userInfo.locale() == "ja-JP") {
            viewBinding.frameLayoutFirst.setVisible(false)
        }

        // The drawable is loaded only when the feature is enabled. Otherwise the view stays hidden
        // and never receives the image.
        viewBinding.imageView.setVisible(setting.isGodRequestEnabled)

        if (setting.isGodRequestEnabled) {
            imageLoader.load(R.drawable.ic_god_request, viewBinding.imageView)
        }
    }

    override fun onDetach() {
    }
}
