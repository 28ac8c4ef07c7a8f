/*
 * Builds the "more" menu screen, where each row logs an analytics event under screenName and then
 * opens another screen, the store, a web page, a share flow or the report dialog. initPageName
 * sets screenName, initViewModel then creates the ProfileViewModel and the ReportDialog, and
 * onCreate starts the portals load through the view model's controller. Results come back through
 * promotionsLiveData, whose observer calls updateViews to set the dictionary row's visibility and
 * every localized label. refreshData and the FAQ row both run the same loadData path again.
 */
package org.garratra.mvvm.view.more

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import base.BaseBindingActivity
import app.ui2.finishWithSlideLeft
import app.ui2.getLocalizedResources
import app.ui2.isPackageInstalled
import app.ui2.setLightStatusBar
import app.ui2.throttleClicksDefault
import app.ui2.setVisible
import navigation.ShareContentType
import navigation.ShareSource
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.garratra.mvvm.model.data.setting.PromotionsPortalsData
import org.garratra.mvvm.view.AboutActivity
import org.garratra.mvvm.view.IntroActivity
import org.garratra.mvvm.view.about.SocialMediaActivity
import org.garratra.mvvm.view.hero.setting.NotificationSettingActivity
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ActivityMoreBinding
import app.settings2.ProfileViewModel
import app.caption.report.ReportDialog
import settings.PromotionsViewModel

import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog

/**
 * Both fields are lateinit, so any method that reads them throws if it runs before initViewModel.
 */
class MoreActivity : BaseBindingActivity<ActivityMoreBinding>() {
    lateinit var reportDialog: ReportDialog
    lateinit var viewModel: ProfileViewModel

    /**
     * Logs the back press, then finishes with the slide-left transition.
     */
    override fun onBackPressed() {
        coreManagers.logWithDefaults(
            screenName, "click_back", "back_press"
        )
        // When this activity is the root of its task, finishing it would leave the task empty, so
        // the about-me screen is opened first.
        if (isTaskRoot) {
            navigator.openAboutMe(this)
        }
        finishWithSlideLeft()
    }

    /**
     * loadData reads viewModel, so it relies on initViewModel having already run by the time
     * super.onCreate returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadData()
    }

    override fun refreshData() {
        loadData()
    }

    override fun isBackEnabled(): Boolean = true
    override fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[ProfileViewModel::class.java]
        reportDialog = ReportDialog().apply {
            // The !! throws if screenName is still null, so initPageName must run before this
            // method.
            setup(this@MoreActivity.supportFragmentManager, this@MoreActivity.screenName!!)
        }
    }

    override fun setupClickListeners() {
        viewBinding.apply {
            // Mirrors onBackPressed, but logs "button" instead of "back_press" as the source.
            tvIconBack.throttleClicksDefault {
                coreManagers.logWithDefaults(
                    screenName, "click_back", "button"
                )
                if (isTaskRoot) {
                    navigator.openAboutMe(this@MoreActivity)
                }
                finishWithSlideLeft()
            }

            llSetting.throttleClicksDefault {
                coreManagers.logWithDefaults(
                    screenName, "click_setting"
                )
                // The second argument is passed through to the navigator as true; the navigator
                // decides what it means.
                navigator.openSettings(this@MoreActivity, true)
            }

            llNotification.throttleClicksDefault {
                coreManagers.logWithDefaults(
                    screenName, "click_notification_setting"
                )
                navigator.startActivityWithAnim(
                    this@MoreActivity,
                    Intent(
                        this@MoreActivity,
                        NotificationSettingActivity::class.java
                    ),
                    2130771990,
                    2130771991,
                    null
                )
            }

            llShareToFacebook.throttleClicksDefault {
                coreManagers.logWithDefaults(
                    screenName, "click_invite"
                )
                // Both branches share the caption and the "invite-friend-setting" key; only the
                // share route differs.
                val nav = navigator
                if (isPackageInstalled("com.facebook.katana")) {
                    val shareUrl = nav.constant
                        .getInviteUrl("invite-friend-setting")
                    val caption = getLocalizedResources().getString(R.string.share_label)
                    // If the package is installed but the dialog cannot show link content, nothing
                    // is shared, yet the "share_invite_link" event below is still logged.
                    if (ShareDialog.canShow(ShareLinkContent::class.java)) {
                        nav.shareDynamicLink(
                            shareUrl, this@MoreActivity,
                            null, null,
                            caption,
                            ShareContentType.WEB_URL,
                            ShareSource.MORE_TAB
                        )
                    }
                } else {
                    val caption = getLocalizedResources().getString(R.string.share_label)
                    nav.shareVideoLink(
                        this@MoreActivity,
                        caption,
                        "invite-friend-setting"
                    )
                }
                // This runs after either branch, so it logs the attempt rather than a completed
                // share.
                coreManagers.logWithDefaults(screenName, "share_invite_link")
            }

            // 選單，開啟新手導覽
            llGuide.throttleClicksDefault {
                coreManagers.logWithDefaults(
                    screenName, "click_guide"
                )
                navigator.startActivityWithAnim(
                    this@MoreActivity,
                    Intent(
                        this@MoreActivity,
                        IntroActivity::class.java
                    ),
                    2130771990,
                    2130771991,
                    null
                )
            }

            // 是否還在頁流程中
            llRate.throttleClicksDefault {
                // The isFinishing guard drops a click that lands after the activity has started
                // closing, for example right after a back tap.
                if (!isFinishing) {
                    coreManagers.logWithDefaults(
                        screenName, "click_rate"
                    )
                    // Passing this app's own packageName opens its own store listing.
                    navigator.openPlayStore(this@MoreActivity, packageName)
                }
            }

            // 是否還在頁流程中
            // 跳轉到 社群頁 頁
            llSocialMedia.throttleClicksDefault {
                // Unlike the other rows, this one logs no click event before it navigates.
                if (!isFinishing) {
                    navigator.startActivityWithAnim(
                        this@MoreActivity,
                        Intent(
                            this@MoreActivity,
                            SocialMediaActivity::class.java
                        ),
                        2130771990,
                        2130771991,
                        null
                    )
                }
            }

            // 跳轉到 關於我們頁
            llAbout.throttleClicksDefault {
                if (!isFinishing) {
                    coreManagers.logWithDefaults(
                        screenName, "click_about"
                    )
                    navigator.startActivityWithAnim(
                        this@MoreActivity,
                        Intent(
                            this@MoreActivity,
                            org.garratra.mvvm.view.AboutActivity::class.java
                        ),
                        2130771990,
                        2130771991,
                        null
                    )
                }
            }

            // 跳轉到 Google Play 以連結字典 APP
            llDownloadDictionary.throttleClicksDefault {
                if (!isFinishing) {
                    coreManagers.logWithDefaults(
                        screenName, "click_download_dictionary"
                    )
                    // The store page for the dictionary package is the same package that
                    // updateViews checks to decide whether to show this row.
                    navigator.openPlayStore(
                        this@MoreActivity, "org.garratra.dict"
                    )
                }
            }

            // 跳轉到 FAQ
            llFAQ.throttleClicksDefault {
                if (!isFinishing) {
                    coreManagers.logWithDefaults(
                        screenName, "click_faq"
                    )
                    val nav = navigator
                    // screenName is captured and forced non-null here, so the browser fallback
                    // below receives a plain String.
                    val pageName = screenName!!
                    // This also restarts the portals load through loadData before the page opens.
                    refreshData()
                    val constant = nav.constant
                    val locale = constant.user
                    val context = constant.context
                    // 依設定選擇 FAQ 網址
                    val url = if (locale.isJapanese()) {
                        constant.v35080b677396de65(context)
                    } else if (locale.isChineseLanguage()) {
                        constant.v24ac7b1ef0bb94b6(context)
                    } else {
                        constant.vcbb927bca7d1ea89(context)
                    }
                    // The trailing lambda passes the same page name and URL to openBrowser; when
                    // it runs is up to openWebsite.
                    nav.openWebsite(this@MoreActivity, url) {
                        nav.openBrowser(this@MoreActivity, pageName, url)
                    }
                }
            }

            // 是否還在頁流程中
            llReport.throttleClicksDefault {
                if (!isFinishing) {
                    coreManagers.logWithDefaults(
                        screenName, "click_report"
                    )
                    // The same dialog instance is reused on every click, and the report type is
                    // reset to Suggestion before each show.
                    reportDialog.apply {
                        reportType = ReportDialog.ReportType.Suggestion
                        show() // 開啟意見交換中心
                    }
                }
            }
        }
    }

    override fun setupStatusBar() {
        super.setupStatusBar()
        // Runs after the base status-bar setup so the light style is applied last.
        setLightStatusBar()
    }

    /**
     * Every label is read through getLocalizedResources on each call, so a promotions update also
     * refreshes all the texts.
     */
    override fun updateViews() {
        val isDictInstalled = isPackageInstalled("org.garratra.dict")
        // The dictionary row and its heading appear only when the dictionary package is not
        // installed and promotions are enabled. Otherwise both are hidden.
        val isVisible = !isDictInstalled && viewModel.apiService.value.isEnabled()
        // 下載字典
        viewBinding.tvTypeProduct.setVisible(isVisible)
        viewBinding.llDownloadDictionary.setVisible(isVisible)
        // The labelText numbers do not follow the order of the string keys, for example labelText3
        // gets more_msg1, so a change here must go by the pairs shown.
        viewBinding.labelText9.text = getLocalizedResources().getString(R.string.help)
        viewBinding.labelText7.text =
            getLocalizedResources().getString(R.string.follow_midalia_via_social_media)
        viewBinding.labelText5.text = getLocalizedResources().getString(R.string.more_msg4)
        viewBinding.labelText4.text = getLocalizedResources().getString(R.string.more_msg3)
        viewBinding.labelText3.text = getLocalizedResources().getString(R.string.more_msg1)
        viewBinding.labelText6.text = getLocalizedResources().getString(R.string.more_msg5)
        viewBinding.labelText8.text = getLocalizedResources().getString(R.string.social_network)
        viewBinding.subtitleText.text = getLocalizedResources().getString(R.string.more_msg6)
        viewBinding.labelText2.text = getLocalizedResources().getString(R.string.more_msg0)
        viewBinding.labelText1.text = getLocalizedResources().getString(R.string.more_msg2)
        viewBinding.titleText.text = getLocalizedResources().getString(R.string.more)
    }

    override fun initPageName() {
        screenName = "page_more"
    }

    override fun observeViewModel() {
        viewModel.run {
            // The observer is tied to this activity's lifecycle, and each emission calls
            // updateViews no matter what value it carries.
            promotionsLiveData.value.observe(this@MoreActivity) { updateViews() }
        }
    }

    fun loadData() {
        // cancel() runs before launch, so a repeated call through refreshData or the FAQ row does
        // not stack a second request on the controller.
        viewModel.apiService.value.controller.value.apply {
            cancel()
            // The portals request: the token stream mapped to the portals call, answered on the
            // main thread.
            launch(true) {
                // Each value from the controller's flowable is flat-mapped into a fetchPortals
                // call, so every token emission starts a new portals request.
                asFlowable().flatMap { fetchPortals() }
                    .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { subscription = it }
                    .subscribeBy(onError = { handleThrowable(it, false) }, onNext = { notifySuccess(it) })
            }
        }
    }
}
