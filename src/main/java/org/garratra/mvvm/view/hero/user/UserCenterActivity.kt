/*
 * Shows the user center: CourseSpeakingViewModel loads the profile, and networkContentView
 * switches between progress, content and error as each Result arrives. Loading follows the
 * lifecycle: onStart always refreshes, onResume refreshes again only after markNeedsRefresh, and a
 * regained connection or the retry button refreshes once the retry view is showing. Name, level
 * and avatar come from userInfo and its prefs; the profile result supplies only the info-completed
 * content. Back press and the back icon both leave through exitScreen.
 */
package org.garratra.mvvm.view.hero.user

import androidx.core.content.ContextCompat
import app.prefs.CacheStore
import app.ui2.ActivityUtils
import app.ui2.ContextUtils
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import app.onboarding.UserCenterBinder
import app.viewmodel.AppViewModelFactory
import analytics2.EventLogger
import app.result.Result
import ah.CourseSpeakingViewModel
import android.animation.ValueAnimator
import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import base.BaseBindingActivity
import org.garratra.mvvm.model.data.hero.user.HeroUserProfileData
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ActivityUserCenterBinding

class UserCenterActivity : BaseBindingActivity<ActivityUserCenterBinding>() {

  @JvmField var isReady = false
  lateinit var viewModel: CourseSpeakingViewModel
  /**
   * Set by markNeedsRefresh and cleared in onResume before refreshing, so one mark causes one
   * extra reload.
   */
  var needsRefresh = false
  @JvmField var animator: ValueAnimator? = null

  companion object {

    const val DEFAULT_FLAG = 0
  }

  override fun setPageName() {
    screenName = "page_user_center"
  }

  override fun isBackEnabled(): Boolean = true

  /**
   * Skips super, so the default finish is replaced by exitScreen once the back event is logged.
   */
  override fun onBackPressed() {
    EventLogger.logWithDefaults(
        eventTracker,
        screenName,
        "click_back",
        "back_press"
    )

    exitScreen()
  }

  override fun onConnectionChanged(connected: Boolean) {
    // A lost connection changes nothing; only a regained one can trigger a reload.
    if (!connected) {
      return
    }

    // 如果目前顯示 ErrorView，則重新載入資料
    if (viewBinding.networkContentView.isRetryVisible) {
      viewModel.refresh()
    }
  }

  override fun setupStatusBar() {
    super.setupStatusBar()
    ActivityUtils.setSystemBarColors(
        activity = this,
        statusBarColor = Color.WHITE,
        lightStatus = true,
        navigationBarColor = ContextCompat.getColor(this, R.color.lightGray_e6e6e6),
        lightNavigation = true
    )
  }

  /**
   * viewModel is lateinit, so this must run before observeViewModel, onStart or any listener reads
   * it.
   */
  override fun initViewModel() {
    val factory = mediaManager as AppViewModelFactory
    val store = viewModelStore
    val extras = defaultViewModelCreationExtras
    val provider = ViewModelProvider(store, factory, extras)
    val modelClass = CourseSpeakingViewModel::class
    // Kotlin gives no qualified name for local or anonymous classes, so no stable key can be
    // built.
    val qualifiedName = modelClass.qualifiedName
        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
    // 以 ViewModelProvider 預設 key 取得 ViewModel
    viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", modelClass.java)
  }

  override fun setupViews() {
    // Both containers are registered so that one state switch shows or hides them together; the
    // screen stays in progress until the first result.
    viewBinding.networkContentView.addContentView(viewBinding.clContent)
    viewBinding.networkContentView.addContentView(viewBinding.nestedScrollView)
    viewBinding.networkContentView.showProgress()

    // The promotion view is shown only when the language is exactly "zh-TW".
    setVisible(viewBinding.userPromoteInfoView, userInfo.getUserLanguage() == "zh-TW")
  }

  // ========== setupListeners: 註冊事件監聽器 ==========
  override fun setupListeners() {
    viewBinding.tvIconBack.throttleClicksDefault {
      exitScreen()
    }

    viewBinding.tvIconSetting.throttleClicksDefault {
      activityCenter.openSettings(this, true)
    }

    viewBinding.llUserInfo.throttleClicksDefault {
      activityCenter.openUserInfo(this)
    }

    viewBinding.networkContentView.setOnRetryClickListener {
      // 重試邏輯：呼叫 viewModel.refresh()
      viewModel.refresh()
    }

    viewBinding.nestedScrollView.setOnScrollChangeListener(UserCenterBinder(this))

  }

  // ========== observeViewModel: 觀察 LiveData，更新 View ==========
  override fun observeViewModel() {
    // A Success whose data is not HeroUserProfileData throws ClassCastException at the cast below.
    viewModel.userProfile.observe(this) { result ->
      when (result) {
        is Result.LoadingState<*> -> {
          viewBinding.networkContentView.showProgress()
        }
        is Result.Success<*> -> {
          // 解析 API 回應資料
          val profileData = result.data as HeroUserProfileData
          val titleLength = profileData.data?.infoCompleted?.title?.length
          val contentLength = profileData.data?.infoCompleted?.content?.length
          val title = profileData.data?.infoCompleted?.title
          val content = profileData.data?.infoCompleted?.content
          viewBinding.phoneText.text = ContextUtils.getLocalizedResources().getString(R.string.phone_bind_caps)
          // 54% 黑色
          viewBinding.phoneText.setTextColor(0x8A000000.toInt())
          viewBinding.tvProfileContent.text = content
          viewBinding.tvProfileContent.setTextColor(0x8A000000.toInt())
          // Null or empty content hides the view: a null length becomes 0, and 0 > 0 is false.
          setVisible(viewBinding.tvProfileContent, (contentLength ?: 0) > 0)

          viewBinding.levelText.text = userInfo.getLevelLabel()

          viewBinding.nameText.text = userInfo.getNickname()

          // When the cache has no avatar entry, null is passed to imageLoader.
          val avatarUrl = userInfo.prefs.getString(CacheStore.AVATAR_URL_KEY, null)

          imageLoader.load(avatarUrl, viewBinding.ivAvatar)

          viewBinding.networkContentView.showContent()
        }
        is Result.ErrorState<*> -> {
          viewBinding.networkContentView.showError(null)
        }
      }
    }
  }


  fun exitScreen() {
    // openMain runs before the slide-left finish only when this activity is the root of its task.
    if (isTaskRoot) {
      activityCenter.openMain(this)
    }
    ActivityUtils.finishWithSlideLeft(this)
  }

  override fun markNeedsRefresh() {
    needsRefresh = true
  }

  /**
   * onStart has already refreshed by now, so a pending mark adds a second refresh on the same
   * return.
   */
  override fun onResume() {
    super.onResume()
    if (needsRefresh) {
      needsRefresh = false
      viewModel.refresh()
    }
  }

  override fun onStart() {
    super.onStart()
    viewModel.refresh()
  }


}
