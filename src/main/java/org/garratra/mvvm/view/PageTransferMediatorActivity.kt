/*
 * Routes an incoming request, carried as a JSON extra, to the right screen and then closes itself.
 * onCreate parses the PageTransferMediatorData and shows the video and speaking dialogs before the
 * request type is known. onResume checks login and then dispatches on the type: it launches a
 * speaking page, a URL, a video in the dialog, or an announcement target. forceLogin and hadLogin
 * are shared across resumes, so the activity can send the user to login once and act on the next
 * resume. If no data was passed, onResume does nothing.
 */
package org.garratra.mvvm.view

import android.os.Bundle
import android.widget.LinearLayout
import org.garratra.a.AppRouterLauncher
import org.garratra.base.activity.BaseActivity
import app.ui2.ActivityUtils
import logging.DebugLog as LogUtils
import org.garratra.constant.videopro.section.QuizSection
import org.garratra.mvvm.model.data.notification.PageTransferMediatorData
import org.garratra.mvvm.view.c.o.SpeakingDialog
import org.garratra.mvvm.view.c.t.FetchVideoDialog

class PageTransferMediatorActivity : BaseActivity() {

    /**
     * Stays null when the intent lacks the data extra, which turns onResume into a no-op.
     */
    private var mediatorData: PageTransferMediatorData? = null
    private var forceLogin = false
    /**
     * Set once login has been launched, so that a later resume that is still logged out backs out
     * instead of opening login again.
     */
    private var hadLogin = false
    private var type = ""
    private var source = ""
    /**
     * Defaults to true, and the intent extra read in onCreate also defaults to true.
     */
    private var fromExternalLink = true
    private lateinit var fetchVideoDialog: FetchVideoDialog
    private lateinit var fetchSpeakingDialog: SpeakingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtils.log(this)
        // Runs before the base onCreate.
        initAppState()
        super.onCreate(savedInstanceState)
        val view = LinearLayout(this)
        setContentView(view)
        ActivityUtils.initLayout(this)
        mediatorData = if (intent.getStringExtra("intent_page_transfer_mediator_data") != null) {
            LogUtils.gson().fromJson(intent.getStringExtra("intent_page_transfer_mediator_data"), PageTransferMediatorData::class.java)
        } else null
        mediatorData?.let {
            // The data must carry a non-null source; the !! throws otherwise.
            source = it.source!!
            forceLogin = it.forceLogin
            fromExternalLink = intent.getBooleanExtra("intent_from_external_link", true)
        }
        // With no data this is the empty string, and it is also the fragment tag used for both
        // dialogs below.
        pageName = source
        // Both dialogs are shown up front under the same tag, whatever the type turns out to be;
        // autoPlay is set after show.
        fetchVideoDialog = FetchVideoDialog().apply {
            show(this@PageTransferMediatorActivity.supportFragmentManager, this@PageTransferMediatorActivity.pageName!!)
            autoPlay = true
        }
        fetchSpeakingDialog = SpeakingDialog().apply {
            show(this@PageTransferMediatorActivity.supportFragmentManager, this@PageTransferMediatorActivity.pageName!!)
        }
        fetchVideoDialog.setOnVideoSelectedListener { title, videoId -> }
        // Closing either dialog finishes this activity, and their back buttons go through
        // onBackPressed below.
        fetchVideoDialog.setOnCloseCallbackListener {
            ActivityUtils.closeActivity(this)
        }
        fetchVideoDialog.setOnBackButtonClickListener { onBackPressed() }
        fetchSpeakingDialog.setOnCloseCallbackListener {
            ActivityUtils.closeActivity(this)
        }
        fetchSpeakingDialog.setOnBackButtonClickListener { onBackPressed() }
    }

    override fun onResume() {
        super.onResume()
        LogUtils.log(this)
        if (mediatorData != null) {
            // Checked before the forceLogin branch, so returning from login without a session ends
            // here rather than looping back to login.
            if (!getSession().isLoggedIn() && hadLogin) {
                onBackPressed()
                return
            }
            if (!getSession().isLoggedIn() && forceLogin) {
                // Returning here leaves the dispatch for the next onResume, after the login screen
                // comes back.
                AppRouterLauncher.launchLogin(this, pageName)
                hadLogin = true
                return
            }
            mediatorData?.let {
                type = it.type
                // A type that matches no branch launches nothing and leaves the activity open.
                when (type) {
                    "speaking" -> {
                        LogUtils.log(this)
                        val speakingDataToken = it.speaking
                        if (speakingDataToken == null) {
                            onBackPressed()
                            return
                        }
                        val title = speakingDataToken.title
                        val speakingId = speakingDataToken.speakingId
                        val everydayId = speakingDataToken.everydayId
                        // A direct speakingId opens the speaking page and closes this activity;
                        // otherwise the speaking dialog loads by everydayId and stays open.
                        if (speakingId != null) {
                            AppRouterLauncher.launchSpeaking(this, source, speakingId, title ?: "")
                            ActivityUtils.closeActivity(this)
                        } else {
                            fetchSpeakingDialog.loadEverydayId(everydayId.toString())
                        }
                    }
                    "link" -> {
                        LogUtils.log(this)
                        val linkDataToken = it.link
                        if (linkDataToken != null) {
                            // An empty or null url backs out without launching anything.
                            if (linkDataToken.url.isNullOrEmpty().not()) {
                                val link = linkDataToken.url
                                val openInApp = linkDataToken.openInApp
                                // openInApp falls back to true when the data leaves it null.
                                AppRouterLauncher.launchUrl(this, source, "", link, true, openInApp
                                        ?: true)
                            } else {
                                onBackPressed()
                            }
                        } else {
                            onBackPressed()
                        }
                        // Runs on every link path, including the ones that already called
                        // onBackPressed.
                        ActivityUtils.closeActivity(this)
                    }
                    "video" -> {
                        LogUtils.log(this)
                        val videoDataToken = it.video
                        if (videoDataToken == null) {
                            onBackPressed()
                            return
                        }
                        val videoId = videoDataToken.videoId
                        // Unknown or missing sections fall back to Landing; for example "speaking"
                        // maps to Recording and "editor" to EditorChoice.
                        val section = when (videoDataToken.section) {
                            "editor" -> QuizSection.EditorChoice
                            "dictation" -> QuizSection.DictationTest
                            "play" -> QuizSection.Play
                            "landing" -> QuizSection.Landing
                            "speaking" -> QuizSection.Recording
                            else -> QuizSection.Landing
                        }
                        fetchVideoDialog.loadSection(section)
                        fetchVideoDialog.linkSource = videoDataToken.linkSource ?: ""
                        // Reads the dialog's section after loadSection; the external-link flag
                        // passes through only for Landing and is false for every other section.
                        fetchVideoDialog.externalLink = if (fetchVideoDialog.section == QuizSection.Landing) fromExternalLink else false
                        // The video branch does not close the activity; the dialog's close
                        // callback does that.
                        fetchVideoDialog.loadVideo(videoId, videoDataToken.captionId)
                    }
                    "announcement" -> {
                        LogUtils.log(this)
                        val announcementDataToken = it.announcement
                        if (announcementDataToken == null) {
                            onBackPressed()
                        } else {
                            val appPage = announcementDataToken.appPage
                            val link = announcementDataToken.link
                            val openInApp = announcementDataToken.openInApp
                            // A non-empty appPage takes precedence, and link is used only when
                            // appPage is null or empty.
                            if (appPage.isNullOrEmpty().not()) {
                                when (appPage) {
                                    "login" -> {
                                        AppRouterLauncher.launchLogin(this, source)
                                    }
                                    "payment" -> {
                                        // The tab index depends on the source, for example
                                        // daily_pick opens tab 7; any other source opens nothing.
                                        when (source) {
                                            "page_announcement",
                                            "server_notification" -> {
                                                AppRouterLauncher.launchTab(this, 6)
                                            }
                                            "daily_pick" -> {
                                                AppRouterLauncher.launchTab(this, 7)
                                            }
                                            "page_dynamic_link" -> {
                                                AppRouterLauncher.launchTab(this, 4)
                                            }
                                        }
                                    }
                                    "bean" -> {
                                        AppRouterLauncher.launchHome(this)
                                    }
                                    "pro" -> {
                                        AppRouterLauncher.launchPage(this, "pro")
                                    }
                                    "referral" -> {
                                        AppRouterLauncher.launchReferral(this)
                                    }
                                    "ranking" -> {
                                        AppRouterLauncher.launchPage(this, "ranking")
                                    }
                                    "review" -> {
                                        AppRouterLauncher.launchPage(this, "review")
                                    }
                                }
                            } else {
                                if (link.isNullOrEmpty().not()) {
                                    AppRouterLauncher.launchUrl(this, source, "", link, true, openInApp
                                            ?: true)
                                }
                            }
                        }
                        // Closes after every announcement path, including an appPage value that
                        // matches no branch.
                        ActivityUtils.closeActivity(this)
                    }
                }
            }
        }
    }


    override fun onBackPressed() {
        LogUtils.log(this)
        // When this is the only activity in its task, backing out opens home instead of leaving
        // the app.
        if (isTaskRoot()) {
            AppRouterLauncher.launchHome(this)
            ActivityUtils.closeActivity(this)
        } else {
            ActivityUtils.backToParent(this)
        }
    }

    companion object
}
