/*
 * Shows a learning statistics screen built from two sources: word counts stored in preferences,
 * and a statistics payload loaded through CourseViewModel. setupObservers creates the view model,
 * and onCreate then clears and refetches the loader. onPostInit observes the loaded result and
 * fills three ProgressWheel views and several labels. Non-pro users see placeholder wheels and a
 * badge instead of real figures.
 */
package org.garratra.mvvm.view.hero.champion

import app.account.LevelRewardDialog
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import base.BaseBindingActivity
import app.ui.statistics.LearningChartLayoutRunnable
import androidx.core.content.ContextCompat
import app.ui2.ContextUtils.getLocalizedResources
import app.profile4.LearningStatisticsFetch as FetchCallback
import org.garratra.mvvm.model.data.hero.user.LearningStatisticsData
import org.garratra.mvvm.view.payment.PaymentFragment
import org.garratra.views.hero.ProgressWheel
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ActivityLearningStatisticsBinding
import app.result.Result
import app.settings.UserInfo
import app.ui2.ContextUtils
import app.ui2.finishWithSlideLeft
import app.ui2.setSystemBarColors
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import viewmodel3.CourseViewModel

class LearningStatisticsActivity : BaseBindingActivity<ActivityLearningStatisticsBinding>() {

    /**
     * Assigned only in setupObservers; any read before that throws because the property is
     * lateinit.
     */
    lateinit var viewModel: CourseViewModel

    override fun isQuickLoginScreen(): Boolean = true

    override fun onBackPressed() {
        eventTracker.logEvent(screenName, "click_back", "back_press")
        finishWithSlideLeft()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModel is read straight after super.onCreate, so the base class must have run
        // setupObservers by then. The loader is cleared first so that this fetch starts from an
        // empty state.
        val profileLoader = viewModel.dataManager.loader
        profileLoader.clear()
        profileLoader.fetch(true, FetchCallback(0, profileLoader))
    }

    override fun onPreCreate() {
        // Set before creation so that later event logging, such as the back-press event, carries
        // this screen name.
        screenName = "page_learning_statistics"
    }

    override fun onPostInit() {
        // Loading shows the dialog, and both success and error hide it. Only success rebinds the
        // labels and wheels from the payload.
        viewModel.learningStatisticsData.observe(this) {
            when (it) {
                is Result.Success -> {
                    loadingDialog.hideLoading()
                    setStatisticsBinding(it.value.data)
                }

                is Result.LoadingState<*> -> {
                    loadingDialog.showLoading()
                }

                is Result.ErrorState<*> -> {
                    loadingDialog.hideLoading()
                }
            }
        }
    }

    override fun initViewBinding() {
        super.initViewBinding()
        setSystemBarColors(
            ContextCompat.getColor(this, R.color.midalia_dark_background),
            true,
            ContextCompat.getColor(this, R.color.midalia_dark_background),
            true
        )
    }

    override fun setupViews() {
        viewBinding.iconText.throttleClicksDefault {
            finishWithSlideLeft()
        }
        // Tapping this value opens the Hero payment product screen through the navigator.
        viewBinding.valueText3.throttleClicksDefault {
            navigator.openPaymentProduct(
                this,
                19,
                PaymentFragment.ProductType.Hero
            )
        }
    }

    override fun setupObservers() {
        viewModel = ViewModelProvider(
            viewModelStore,
            viewModelFactory,
            defaultViewModelCreationExtras
        )[CourseViewModel::class.java]
        // The reward dialog is shown on every pass through setupObservers, right after the view
        // model is created.
        LevelRewardDialog().show(supportFragmentManager)
    }

    companion object {
        const val defaultIndex: Int = 0
    }

    override fun setupData() {
        // Missing preference keys read as 0, so a fresh install shows "0" and "0 / 0".
        viewBinding.valueText2.text =
            contentRepository.preferences.getInt(UserInfo.savedCountKey, 0).toString()
        viewBinding.valueText1.text =
            "${contentRepository.preferences.getInt(UserInfo.learnedCountKey, 0)} / ${
                contentRepository.preferences.getInt(
                    UserInfo.totalCountKey,
                    0
                )
            }"
        // Learned over total as a float, e.g. 30 learned of 120 total gives 0.25 for the chart.
        val percentage =
            contentRepository.preferences.getInt(UserInfo.learnedCountKey, 0).toFloat() / contentRepository.preferences.getInt(UserInfo.totalCountKey, 0).toFloat()
        // Posted to the view's message queue, so the chart runnable runs later rather than inside
        // setupData.
        viewBinding.avatarImage.post(
            LearningChartLayoutRunnable(
                this,
                percentage
            )
        )


        //未訂閱
        if (!contentRepository.isProUser) {
            // Non-pro users get the exemplar badge and the stats layout, and the pro image is
            // hidden. The pro branch changes no visibility.
            lazyPresenter.loadLocal(R.drawable.ic_stats_exemplar, viewBinding.badgeImage)

            viewBinding.statsLayout.setVisible(true)
            viewBinding.ivLearningStatisticsProUser.setVisible(false)
        }
        //已訂閱
        else {
            lazyPresenter.loadLocal(R.drawable.ic_stats_vip, viewBinding.ivLearningStatisticsProUser)
        }
    }

    private fun setStatisticsBinding(data: LearningStatisticsData.Data) {
        // Divides by 3600 and shows one decimal, e.g. 5400 gives "1.5".
        val totalCourseTime = data.totalLearningTime / 3600f
        viewBinding.labelText1.text =  String.format("%.1f", totalCourseTime)
        viewBinding.labelText2.text =  data.totalWordsSaved.toString()

        //login days
        viewBinding.titleText.text = "${data.continuousLoginDays}"

        // The percentage is fixed at 0, so this wheel shows only the course count with an empty
        // arc.
        viewBinding.pwCourseAmount.bindStatWheel(
            0f,
            data.totalCourses,
            getResourceString(R.string.course)
        )

        // The rate is treated as a fraction, e.g. 0.83 shows "83" and draws an arc of 298 degrees.
        viewBinding.pwAverageAccuracy.bindStatWheel(
            data.averageCorrectRate,
            (data.averageCorrectRate * 100).toInt(),
            getResourceString(R.string.avg_proficiency_correct_rate)
        )

        // The fraction is current over total stars, e.g. 3 of 5 gives 0.6 and a 216-degree arc.
        // The plural label is chosen by total.
        viewBinding.pwReviewStarAmount.bindStatWheel(
            data.reviewStars.current.toFloat() / data.reviewStars.total,
            data.reviewStars.current,
            ContextUtils.getLocalizedResources().getQuantityString(
                R.plurals.labels_number_of_rounds_to_review_star,
                data.reviewStars.total,
                data.reviewStars.total
            )
        )
    }

    /**
     * For non-pro users the arguments are ignored and the wheel is blanked with "-" and a grey
     * rim. For pro users the percentage is scaled to degrees, and the rim color is changed only
     * when the count is non-zero.
     */
    private fun ProgressWheel.bindStatWheel(percentage: Float, text: Int, label: String) {
        //未訂閱
        if (!contentRepository.isProUser) {
            setPercentage(0)
            setStepCountText("-")
            setDefText("")
            setRimColor(0xffebebeb.toInt())
        }
        //已訂閱
        else {
            setStepCountText("$text")
            setPercentage((360 * percentage).toInt())
            setDefText(label)
            setMarginBtwTexts(ContextUtils.dpToPxInt(this@LearningStatisticsActivity, 14))
            if (text != 0) setRimColor(0xfff8e7f9.toInt())
        }
    }
}
