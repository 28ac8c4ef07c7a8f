/*
 * Shows a full-screen level reward dialog that an outside touch cannot dismiss, filled from a
 * RewardViewModel scoped to the hosting activity. onViewReady calls loadLevelRewards, and the
 * retry listener calls it again. The observer on levelRewardStateHolder moves networkContentView
 * between its loading, error and content states, and rebuilds one row per reward on success. Each
 * row compares its reward level with the user level stored in preferences to pick which of two
 * markers it shows.
 */
package app.account

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import app.base.DialogSize
import ui.base.BaseFragment
import org.garratra.mvvm.view.hero.user.UserCenterActivity
import org.garratra.midalia.R
import org.garratra.midalia.databinding.DialogLevelRewardBinding
import org.garratra.midalia.databinding.ViewItemLevelUpRewardBinding
import app.prefs.PrefKeys as PreferenceKeys
import app.result.Result
import app.ui2.ContextUtils
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import viewmodel.RewardViewModel

class LevelRewardDialog :
    BaseFragment<DialogLevelRewardBinding>() {

    lateinit var viewModel: RewardViewModel

    override val dialogSize: DialogSize get() {
        return DialogSize.MatchParent
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return false
    }

    override fun initViewModel() {
        val activity = getBaseActivity()!!
        // Using the activity's ViewModelStore returns the same RewardViewModel instance that other
        // components of that activity get. getBaseActivity must not be null here, or !! throws.
        viewModel = ViewModelProvider(
            activity.viewModelStore,
            getViewModelFactory(),
            activity.defaultViewModelCreationExtras
        )[RewardViewModel::class.java]
    }

    override fun setupListeners() {
        getViewBinding().tvPositive.throttleClicksDefault {
            positiveAction()
        }
        getViewBinding().tvIconClose.throttleClicksDefault {
            dismissDialog()
        }
        getViewBinding().llNegative.throttleClicksDefault {
            val navigator = getNavigator()
            val activity = getBaseActivity()!!
            // Enter and exit animation resources
            navigator.startActivity(
                activity,
                Intent(activity, UserCenterActivity::class.java),
                2130771990,
                2130771991,
                null
            )
            // The user center screen is requested first, and negativeAction runs after it.
            negativeAction()
        }
        // Retrying reruns the full load, which cancels any request still in flight.
        getViewBinding().networkContentView.setOnRetryListener {
            loadLevelRewards()
        }
    }

    override fun setupObservers() {
        viewModel.levelRewardStateHolder.observe(this) {
            when (it) {
                is Result.LoadingState -> {
                    getViewBinding().networkContentView.showLoading(null)
                }

                is Result.ErrorState -> {
                    // Error states must carry a message, because a null message throws here.
                    getViewBinding().networkContentView.showError(it.message!!)
                }

                is Result.Success -> {
                    val data = it.data
                    // Clearing first stops a second Success, such as one after a retry, from
                    // appending duplicate rows.
                    getViewBinding().firstLayout.removeAllViews()
                    // If no level has been stored, the value falls back to 0, so every reward with
                    // a positive level is treated as above the stored level.
                    val oldLevel = preference.sharedPreferences.getInt(PreferenceKeys.USER_LEVEL, 0)
                    val items = data.data
                    items.forEachIndexed { index, levelReward ->
                        val level = levelReward.level
                        val rewards = levelReward.reward
                        // Every row except the last gets a divider. With 3 items, indices 0 and 1
                        // show it and index 2 does not.
                        val isShowDivider = index < items.size - 1
                        val view = ViewItemLevelUpRewardBinding.inflate(
                            LayoutInflater.from(requireContext())
                        ).apply {
                            // The level both chooses the plural form and fills the format
                            // argument.
                            this.descriptionText.text = ContextUtils.getResources().getQuantityString(
                                R.plurals.plural_level_up_reward_description,
                                level,
                                level
                            )
                            this.rewardText.text = rewards
                            // Each row shows exactly one of the two views. With a stored level of
                            // 5, a level 5 reward shows ivIconConfirm and a level 6 reward shows
                            // tvAcquired.
                            this.tvAcquired.setVisible(level > oldLevel)
                            this.ivIconConfirm.setVisible(level <= oldLevel)
                            this.vDivider.setVisible(isShowDivider)
                        }
                        getViewBinding().firstLayout.addView(view.root)
                    }
                    getViewBinding().networkContentView.refresh()
                }
            }
        }
    }

    override fun setupViews() {
        getViewBinding().also {
            // The width is 90% of the shortest screen side and the height is 80% of the longest
            // side. On a 1080x2400 screen that gives 972 x 1920. Multiplying before dividing keeps
            // the integer result exact.
            val layoutParams = FrameLayout.LayoutParams(
                ContextUtils.getShortestSide(
                    getAppContext()
                ) * 9 / 10,
                ContextUtils.getLongestSide(
                    getAppContext()
                ) * 8 / 10
            ).also {
                it.gravity = Gravity.CENTER
            }
            getViewBinding().llRoot.layoutParams = layoutParams
            // Hands llRoot to networkContentView as the content it shows or replaces.
            getViewBinding().networkContentView.setContentLayout(getViewBinding().llRoot)
        }
        getViewBinding().networkContentView.refresh()
    }

    override fun setDialogTag() {
        dialogTag = "dialog_level_reward"
    }

    override fun onViewReady() {
        loadLevelRewards()
    }

    /**
     * Cancelling before starting means a retry or a repeated call restarts the fetch instead of
     * running two at once.
     */
    fun loadLevelRewards() {
        val request = viewModel.levelRewardModel.levelRewardRequest
        request.cancel()
        request.startRequest(true) { request.fetch() }
    }

    override fun onDismiss() {
    }
}
