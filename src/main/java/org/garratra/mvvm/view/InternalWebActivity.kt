/*
 * Shows a web page in an embedded web view. The URL, title, screen name and a title-override flag
 * come from intent extras. onCreate passes these to internalWebView before setting it up and
 * reloading it. Exiting either finishes the screen or, when it is the task root, opens the main
 * screen first. The back button asks for confirmation for some source screens, while the system
 * back key always exits at once.
 */
package org.garratra.mvvm.view

import android.os.Bundle
import android.text.TextUtils
import base.BaseBindingActivity
import app.ui.dialog.SimpleStyleDialog
import app.activitycenter.Navigator
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ActivityWebBinding
import app.ui2.finishWithFade
import app.ui2.finishWithSlideLeft
import app.ui2.setLightStatusAndNavBar
import app.ui2.throttleClicksDefault

// 顯示「真正網頁」的 Activity
class InternalWebActivity : BaseBindingActivity<ActivityWebBinding>() {
    private var pageUrl = ""
    private var pageTitle = ""
    private var changeTitleByWeb = true
    private lateinit var exitDialog: SimpleStyleDialog

    override fun readIntentExtras() {
        // Falls back to "page_browser_web_from_outside" when no screen name is passed.
        screenName = intent.getStringExtra("intent_screen_name") ?: "page_browser_web_from_outside"
        pageUrl = intent.getStringExtra("intent_url") ?: ""
        pageTitle = intent.getStringExtra("intent_title") ?: ""
        changeTitleByWeb = intent.getBooleanExtra("intent_change_title_by_web", true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Page info is set before setup and reload, so the reload uses this URL and title.
        viewBinding.internalWebView.setPageInfo(pageUrl, pageTitle, screenName)
        viewBinding.internalWebView.setupWebView()
        viewBinding.internalWebView.reloadContent()
    }

    public override fun showExitDialog() {
        // exitDialog is lateinit and is first assigned here. bindClickListeners reads it, so this
        // must run before that method, or Kotlin throws UninitializedPropertyAccessException.
        exitDialog = SimpleStyleDialog().apply {
            showDialog(
                supportFragmentManager
            )
            configure(
                R.string.conditionDialogBody,
                null,
                android.R.string.ok,
                android.R.string.cancel,
                null,
                null
            )
        }
    }

    public override fun initViews() {
        viewBinding.textView.text = pageTitle
        viewBinding.internalWebView.setOnChangeTitleListener { title ->
            if (!TextUtils.isEmpty(title) && changeTitleByWeb) {
                viewBinding.textView.text = title
            }
        }
    }

    public override fun bindClickListeners() {
        // 返回按鈕點擊，特定來源頁面需確認後才退出
        viewBinding.tvIconBack.throttleClicksDefault {
            coreManagers.logWithDefaults(
                screenName,
                "click_back",
                "button"
            )
            // Screen names starting with these four prefixes open the confirm dialog. For example
            // "page_watch_list" asks first, while "page_about" exits at once.
            if (screenName!!.startsWith("page_watch") ||
                screenName!!.startsWith("page_challenge") ||
                screenName!!.startsWith("page_video_play") ||
                screenName!!.startsWith("page_promote")
            ) {
                exitDialog.show()
            } else {
                exitPage()
            }
        }
        // Confirming the dialog goes through the same exitPage path as a direct exit.
        exitDialog.onPositiveClick = {
            exitPage()
        }

        viewBinding.internalWebView.setOnFinishListener {
            exitPage()
        }
    }

    override fun onBackPressed() {
        // 返回鍵點擊，不做確認，直接退出
        coreManagers.logWithDefaults(
            screenName,
            "click_back",
            "back_press"
        )
        exitPage()
    }
    private fun exitPage() {
        // When this screen is the task root, nothing lies beneath it, so the main screen is opened
        // first and the switch fades.
        if (isTaskRoot) {
            // 如果沒有 back stack，代表不是從 Activity 過來的
            (sessionManager as Navigator).openMain(this)
            finishWithFade()
        } else {
            finishWithSlideLeft()
        }
    }

    override fun setupWindow() {
        super.setupWindow()
        setLightStatusAndNavBar()
    }

    override fun initScreen() {
        screenTrackingEnabled = false
    }
}
