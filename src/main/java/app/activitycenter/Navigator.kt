package app.activitycenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.base.CoreApplication
import com.google.gson.Gson
import org.garratra.mvvm.model.data.hero.course.CourseOutlineData
import org.garratra.mvvm.view.hero.course.CourseOutlineActivity
import org.garratra.mvvm.view.hero.course.question.CourseVideoActivity
import section.SectionMode
import android.net.Uri
import org.garratra.mvvm.view.InternalWebActivity
import org.garratra.mvvm.view.login.LoginActivity
import org.garratra.mvvm.view.more.MoreActivity
import org.garratra.mvvm.view.payment.PaymentActivity
import org.garratra.mvvm.view.payment.PaymentFragment
import org.garratra.mvvm.view.payment.PaymentProFragment
import org.garratra.mvvm.view.payment.PaymentSinglePlanActivity
import org.garratra.mvvm.view.main.MainActivity
import org.garratra.mvvm.view.onboarding.OnboardingActivity
import org.garratra.mvvm.view.video.VideoActivity

/**
 * Opens the app's screens. Each open method starts its screen from the given context; a context
 * that is not an activity starts it in a new task.
 */
class Navigator(private val application: CoreApplication) {

    private fun start(context: Context, intent: Intent) {
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    fun openMain(context: Context) {
        start(context, Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }

    /** The login screen (starting the Facebook sign-in when asked); it decides itself what follows a successful login. */
    fun openLogin(context: Context, fromPageName: String?, loginViaFacebook: Boolean = false, finishWhenLoginSuccessful: Boolean = true) {
        start(context, LoginActivity.createIntent(context, fromPageName, loginViaFacebook, false, false))
    }

    fun openOnboarding(context: Context) {
        start(context, Intent(context, OnboardingActivity::class.java))
    }

    // Review quizzes.

    /** The review books; type picks the list the screen opens at (null: none). */
    fun openReviewList(context: Context, type: adapter.ReviewListAdapter.Type?) {
        start(context, Intent(context, org.garratra.mvvm.view.about.ReviewListActivity::class.java)
            .putExtra("intent_enum_review_type", type))
    }

    /** The word quiz picker of a review book; remainCount is the quizzes left to a free account. */
    fun openSelectTextIxreLiaType(context: Context, reviewBookId: Int?, remainCount: Int?) {
        start(context, Intent(context, org.garratra.mvvm.view.review.exam.SelectTextIxreLiaTypeActivity::class.java)
            .putExtra("intent_review_book_id", reviewBookId ?: 0)
            .putExtra("intent_review_remain_count", remainCount))
    }

    /** A word quiz of a review book in the given question type. */
    fun openTextIxreLia(context: Context, reviewBookId: Int?, examType: org.garratra.mvvm.view.review.exam.TextIxreLiaActivity.ExamType) {
        start(context, Intent(context, org.garratra.mvvm.view.review.exam.TextIxreLiaActivity::class.java)
            .putExtra("intent_review_book_id", reviewBookId ?: 0)
            .putExtra("intent_question_type", examType))
    }

    /** The weekly lesson plan; the challenge, if any, sets each weekday's minimum. */
    fun openCalendarSetting(context: Context, challengeData: org.garratra.mvvm.model.data.hero.challenge.ChallengeCalendarData.Data?) {
        start(context, Intent(context, org.garratra.mvvm.view.hero.calendar.CalendarSettingActivity::class.java)
            .putExtra(org.garratra.mvvm.view.hero.calendar.CalendarSettingActivity.INTENT_CHALLENGE_DATA, challengeData?.let { com.google.gson.Gson().toJson(it) }))
    }

    /** The sentence quiz of a review book. */
    fun openRalmeBexExam(context: Context, reviewBookId: Int?) {
        start(context, Intent(context, org.garratra.mvvm.view.review.exam.RalmeBexExamActivity::class.java)
            .putExtra("intent_review_book_id", reviewBookId ?: 0))
    }

    // Watching videos.

    /** The video's screen, opened from a list on screenName (its section: the list's channel). */
    fun openVideo(
        activity: Context, screenName: String, videoId: Int, title: String?, channel: String, keyword: String?,
        recommendedTypes: List<String>?, position: Int?, cefrLevel: String?, accent: String?, duration: Int?, captioned: Boolean?
    ) {
        start(activity, VideoActivity.createIntent(activity, screenName, channel, videoId, title))
    }

    /** A guest's video screen, from startAt seconds, at the given section. */
    fun openVideoUnlimited(
        context: Context, screenName: String, videoId: Int, title: String?, startAt: Float = 0f, channel: String? = null,
        keyword: String? = null, cefrLevel: String? = null, accent: String? = null, duration: Int? = null, captioned: Boolean? = null,
        section: app.video.VideoSection = app.video.VideoSection.Play
    ) {
        start(context, Intent(context, org.garratra.mvvm.view.video.VideoUnlimitedActivity::class.java)
            .putExtra("intent_screen_name", screenName).putExtra("intent_video_id", videoId)
            .putExtra("intent_video_title", title).putExtra("intent_video_start_at", startAt)
            .putExtra("intent_start_section", section))
    }

    /** A signed-in user's Video Pro screen, from startAt seconds, at the given section. */
    fun openVideoPro(
        context: Context, screenName: String, videoId: Int, title: String?, startAt: Float = 0f, channel: String? = null,
        keyword: String? = null, cefrLevel: String? = null, accent: String? = null, duration: Int? = null, captioned: Boolean? = null,
        section: app.video.VideoSection = app.video.VideoSection.Play, autoPlay: Boolean = true,
        quizSection: org.garratra.constant.videopro.section.QuizSection = org.garratra.constant.videopro.section.QuizSection.Landing
    ) {
        start(context, org.garratra.mvvm.view.videopro.VideoProActivity.createIntent(context, screenName, videoId, title, startAt, channel, section, autoPlay, quizSection))
    }

    /** A video's caption recording: the Video Pro screen at its recording step, on the caption line at captionIndex. */
    fun openCaptionRecording(context: Context, videoId: Int, captionIndex: Int) = start(context,
        org.garratra.mvvm.view.videopro.VideoProActivity.createIntent(context, "caption_recording", videoId, null, 0f, null, app.video.VideoSection.Play, true,
            org.garratra.constant.videopro.section.QuizSection.Recording).putExtra(org.garratra.mvvm.view.videopro.VideoProActivity.INTENT_CAPTION_INDEX, captionIndex))

    // Sign-in, payment and account screens.

    fun openHomePage(context: Context) = openMain(context)

    /** The plans of a product, for the source page that leads there. */
    fun openPaymentProduct(
        context: Context, source: Int,
        productType: PaymentFragment.ProductType = PaymentFragment.ProductType.Pro, forceSpecificProductTab: Boolean = false
    ) {
        start(context, PaymentActivity.PaymentIntents.createIntent(context, source, productType, forceSpecificProductTab))
    }

    fun openPayment(context: Context, source: Int, productType: PaymentFragment.ProductType) = openPaymentProduct(context, source, productType)

    /**
     * The plans of a product. The hero calendar's fourth value (8) is the Kotlin default-argument mask of the
     * fourth parameter (forceSpecificProductTab left to its default), so the plans open as the three-value call opens them.
     */
    fun openPaymentProduct(context: Context, source: Int, productType: PaymentFragment.ProductType, defaultMask: Int) = openPaymentProduct(context, source, productType)

    fun showPayment(context: Context, source: Int) = openPaymentProduct(context, source)

    /** The review lists. */
    fun openReview(context: Context, type: adapter.ReviewListAdapter.Type?) = openReviewList(context, type)

    /** A video's title and description with the campaign's invitation link, through the share sheet. */
    fun shareVideo(context: Context, videoId: Any?, title: String?, imageUrl: String?, text: String, description: String, campaign: String) =
        shareVideoLink(context, "$title $text", campaign)

    /** The one-plan offer page (a year of the product). */
    fun openSinglePlanPayment(context: Context, source: Int = -1, productType: PaymentProFragment.ProductType = PaymentProFragment.ProductType.Pro) {
        start(context, Intent(context, PaymentSinglePlanActivity::class.java).putExtra("intent_source", source).putExtra("intent_product_type", productType))
    }

    /** The sign-in screen starting the Google (hasFCM) or the LINE sign-in at once. */
    fun openLoginWithOptions(context: Context, fromPageName: String?, hasFCM: Boolean = false, hasLINE: Boolean = false) {
        start(context, LoginActivity.createIntent(context, fromPageName, false, hasFCM, false, loginViaLine = hasLINE))
    }

    fun linkToMore(context: Context) {
        start(context, Intent(context, MoreActivity::class.java))
    }

    /** A web page in the app's own browser screen; the page's title may replace the given one. */
    fun openInternalWebView(context: Context, screenName: String, title: String?, url: String?, changeTitleByWeb: Boolean) {
        start(context, Intent(context, InternalWebActivity::class.java)
            .putExtra("intent_screen_name", screenName)
            .putExtra("intent_title", title)
            .putExtra("intent_url", url)
            .putExtra("intent_change_title_by_web", changeTitleByWeb))
    }

    /**
     * A web page in the app's browser screen, for the screen (fragmentTag, or path) that opens it;
     * a page of the app's own host (isHost) takes its title from the page.
     */
    fun openWebPage(activity: Context, fragmentTag: String? = null, title: String?, url: String?, isHost: Boolean = false, path: String? = null) {
        openInternalWebView(activity, fragmentTag ?: path ?: "", title, url, isHost)
    }

    /** A page in the device's browser. */
    fun openUrl(context: Context, url: String) {
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** The settings; rebirth: the caller starts over once they close. */
    fun openSettings(context: Context, rebirth: Boolean) {
        start(context, Intent(context, org.garratra.mvvm.view.SettingActivity::class.java))
    }

    /** The same, as the dialogs name it. */
    fun startActivity(context: Context, intent: Intent, inAnimation: Int, outAnimation: Int, options: android.os.Bundle?) =
        startActivityWithAnim(context, intent, inAnimation, outAnimation, options)

    /** A screen with its enter and exit animations and start options (null: none). */
    fun startActivityWithAnim(context: Context, intent: Intent, inAnimation: Int, outAnimation: Int, options: android.os.Bundle? = null) {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent, options)
        (context as? Activity)?.overridePendingTransition(inAnimation, outAnimation)
    }

    /** An app's page in the store app, or on the store's web site when there is no store app. */
    fun openPlayStore(context: Context, packageName: String) {
        try {
            start(context, Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: android.content.ActivityNotFoundException) {
            openUrl(context, "https://play.google.com/store/apps/details?id=$packageName")
        }
    }

    @get:JvmName("constantOfApp")
    val constant: org.garratra.constant.Constant get() = app.mediator.CoreKit.requireInstance().constant as org.garratra.constant.Constant

    /** Shares a text with the campaign's invitation link through the device's share sheet. */
    fun shareVideoLink(context: Context, text: String, campaign: String) = shareText(context, "$text ${constant.getInviteUrl(campaign)}")

    /** Shares a link with its text through the device's share sheet (no Facebook app here). */
    fun shareDynamicLink(
        url: String, activity: Activity, title: String?, imageUrl: String?, text: String,
        contentType: navigation.ShareContentType, source: navigation.ShareSource,
    ) = shareText(activity, "$text $url")

    private fun shareText(context: Context, text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        start(context, Intent.createChooser(send, null))
    }

    /** A page in the device's browser; when no browser can open it, the fallback runs. */
    fun openWebsite(activity: Activity, url: String, fallback: () -> Unit) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: android.content.ActivityNotFoundException) {
            fallback()
        }
    }

    /** A page in the app's own browser screen, for the given page. */
    fun openBrowser(activity: Activity, pageName: String, url: String) = openInternalWebView(activity, pageName, null, url, true)

    // Shorts and pronunciation challenges.

    /** The shorts feed opened at shortId, of one channel or hashtag when given. */
    fun openShortsVideoList(context: Context, shortId: Int? = null, channelId: String? = null, hashtag: String? = null) {
        start(context, Intent(context, org.garratra.mvvm.view.shorts.ShortsVideoListActivity::class.java)
            .putExtra("intent_start_from_short_id", shortId ?: -1)
            .putExtra("intent_start_from_channel_id", channelId)
            .putExtra("intent_start_from_hashtag", hashtag))
    }

    fun openShorts(context: Context, shortId: Int?) = openShortsVideoList(context, shortId)

    // The challenge screen's share and navigation: a challenge's page link (by its date), its share,
    // a screen opened with its transition, the app's share and the way back to the main screen.
    val linkBuilder: Navigator get() = this
    fun build(date: String, page: String): String = constant.pageBaseUrl() + "$page/$date"
    fun share(url: String, activity: Activity, title: String?, imageUrl: String?, text: String, onGoogle: () -> Unit, onFacebook: () -> Unit) =
        shareDynamicLink(url, activity, title, imageUrl, text, onGoogle, onFacebook)
    fun openActivity(activity: Activity, intent: Intent, enterAnim: Int, exitAnim: Int) {
        activity.startActivity(intent)
        activity.overridePendingTransition(enterAnim, exitAnim)
    }
    fun showShare(context: Context, source: Int) = shareApp(context)
    fun finishAll(context: Context) = openMain(context)

    /** A recording's share through the share sheet; the Google and Facebook channels log their shares here. */
    fun logShareGoogle(title: String?) = app.mediator.CoreKit.requireInstance().analyticsEventTracker.logWithDefaults("share", "google", title)

    fun logShareFacebook(title: String?) = app.mediator.CoreKit.requireInstance().analyticsEventTracker.logWithDefaults("share", "facebook", title)

    companion object {
        /** A screen with its enter and exit animations and start options, from any holder of a context. */
        @JvmStatic
        fun startActivityWithTransition(context: Context, intent: Intent, inAnimation: Int, outAnimation: Int, options: android.os.Bundle?) =
            (app.mediator.CoreKit.requireInstance().navigator as Navigator).startActivityWithAnim(context, intent, inAnimation, outAnimation, options)

        /** A screen with its enter and exit animations and start options, from a screen's own helpers. */
        fun startActivityWithAnim(context: Context, intent: Intent, inAnimation: Int, outAnimation: Int, options: android.os.Bundle?) =
            startActivityWithTransition(context, intent, inAnimation, outAnimation, options)

        @JvmStatic
        fun getConstant(): org.garratra.constant.Constant = app.mediator.CoreKit.requireInstance().constant as org.garratra.constant.Constant

        /** A link with its text through the share sheet; the app chosen there runs onGoogle (a Google app) or onFacebook (a Facebook app). */
        @JvmStatic
        fun shareDynamicLink(url: String, activity: android.app.Activity, title: String?, imageUrl: String?, text: String, onGoogle: () -> Unit, onFacebook: () -> Unit) {
            val chosenAction = activity.packageName + ".SHARE_TARGET_CHOSEN"
            androidx.core.content.ContextCompat.registerReceiver(activity.applicationContext, object : android.content.BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    context.unregisterReceiver(this)
                    val chosen = intent.getParcelableExtra<android.content.ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)?.packageName.orEmpty()
                    if (chosen.startsWith("com.google.")) onGoogle() else if (chosen.startsWith("com.facebook.")) onFacebook()
                }
            }, android.content.IntentFilter(chosenAction), androidx.core.content.ContextCompat.RECEIVER_NOT_EXPORTED)
            val chosen = android.app.PendingIntent.getBroadcast(activity, 0, Intent(chosenAction).setPackage(activity.packageName),
                android.app.PendingIntent.FLAG_UPDATE_CURRENT or android.app.PendingIntent.FLAG_MUTABLE)
            activity.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "$text $url"), title, chosen.intentSender))
        }
    }

    /** A hashtag's shorts, with its subscribe button. */
    fun openShortsHashtagVideoList(context: Context, hashtag: String) {
        start(context, Intent(context, org.garratra.mvvm.view.shorts.ShortsHashtagVideoListActivity::class.java)
            .putExtra("intent_shorts_hashtag_video_list", hashtag))
    }

    /** A channel's page: its shorts and its products. */
    fun openShortsChannel(context: Context, title: String, channelId: String, isSubscribed: Boolean) {
        start(context, Intent(context, org.garratra.mvvm.view.shorts.ShortsChannelActivity::class.java)
            .putExtra("intent_shorts_channel_title", title)
            .putExtra("intent_shorts_channel_id", channelId)
            .putExtra("intent_shorts_is_subscribed", isSubscribed))
    }

    // Courses.

    /** A screen with the given transition; the animations are resource ids (0 for none). */
    /** A clip of a YouTube video, full screen. */
    fun openVideoPopup(activity: Activity, youtubeId: String, title: String?, startAt: Float, endAt: Float) =
        startActivityWithAnimation(activity, org.garratra.mvvm.view.hero.course.question.VideoPopupActivity.createIntent(activity, youtubeId, title, startAt, endAt, org.garratra.mvvm.view.hero.course.question.VideoPopupActivity.Style.FullScreen), 0, 0)

    fun startActivityWithAnimation(activity: Activity, intent: Intent, enterAnim: Int, exitAnim: Int) {
        activity.startActivity(intent)
        activity.overridePendingTransition(enterAnim, exitAnim)
    }

    /** A course's outline; completeMode false opens it in the compact learning mode. */
    fun openCourseOutline(activity: Context, courseId: Int, courseStatus: String?, completeMode: Boolean? = null, openAiTutorChat: Boolean = false) {
        start(activity, Intent(activity, CourseOutlineActivity::class.java)
            .putExtra("intent_course_id", courseId)
            .putExtra("intent_course_status", courseStatus)
            .putExtra("intent_course_learning_mode", completeMode ?: true)
            .putExtra("intent_open_ai_tutor_chat", openAiTutorChat))
    }

    /** A lesson of the course, starting at the given section; isReview when the lesson was finished before. */
    fun openCourseVideo(activity: Context, course: CourseOutlineData.Data, startSection: SectionMode, isReview: Boolean, isTrialCourse: Boolean, learningMode: Boolean? = true) {
        start(activity, Intent(activity, CourseVideoActivity::class.java)
            .putExtra(CourseVideoActivity.INTENT_DATA_COURSE_OUTLINE, Gson().toJson(course))
            .putExtra(CourseVideoActivity.INTENT_START_SECTION, startSection)
            .putExtra("intent_is_review", isReview)
            .putExtra("intent_is_trial_course", isTrialCourse)
            .putExtra("intent_is_learning_mode_complete", learningMode ?: true))
    }

    // Profile, settings, deep links and sharing.

    /** The main screen at one of its tabs. */
    fun openMainTab(context: Context, tab: MainActivity.MainTab) {
        start(context, Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("intent_main_tab", tab))
    }

    /** The main screen at its class tab, showing the given page. */
    fun openMainTabWithUrl(context: Context, url: String) {
        start(context, Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra("intent_main_tab", MainActivity.MainTab.VClass).putExtra("intent_main_tab_url", url))
    }

    /** The plans of a product a link names (none: the default product). */
    fun openPayment(context: Context, source: Int, productType: PaymentFragment.ProductType?, isVip: Boolean) =
        openPaymentProduct(context, source, productType ?: PaymentFragment.ProductType.Pro, isVip)

    fun openAccount(context: Context) {
        start(context, Intent(context, org.garratra.mvvm.view.account.AccountActivity::class.java))
    }

    fun openMore(context: Context) = linkToMore(context)

    /** The signed-in account's name and picture, to edit. */
    fun openUserInfo(context: Context) {
        start(context, Intent(context, org.garratra.mvvm.view.account.EditProfileActivity::class.java))
    }

    /** Shares the app's invitation text through the device's share sheet. */
    fun shareApp(context: Context) {
        val resources = app.ui2.ContextUtils.localizedResources()
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, resources.getString(org.garratra.midalia.R.string.share_text_vt))
        start(context, Intent.createChooser(send, resources.getString(org.garratra.midalia.R.string.share_to)))
    }

    /** The account's own page: learning records, saved lists and the account. */
    fun openAboutMe(context: Context) {
        start(context, Intent(context, org.garratra.mvvm.view.about.AboutMeActivity::class.java))
    }

    /** The pronunciation challenges. */
    fun openChallenge(context: Context) {
        start(context, Intent(context, org.garratra.mvvm.view.about.ChallengeActivity::class.java))
    }

    fun openSpeakingChallenge(context: Context) = openChallenge(context)

    /** A word book: the saved words. */
    fun openReviewSavedWord(context: Context, reviewBookId: Int?) {
        start(context, Intent(context, org.garratra.mvvm.view.review.ReviewBookActivity::class.java))
    }

    /** A sentence book: the saved sentences. */
    fun openReviewBook(context: Context, reviewBookId: Int?) {
        start(context, Intent(context, org.garratra.mvvm.view.about.HeroSavedCaptionListActivity::class.java))
    }

    /** The social networks' apps (or their sites when the app is not installed), from the promotion dialogs. */
    fun openFacebook(context: Context) = openAppOrSite(context, "com.facebook.katana", "https://www.facebook.com/")

    fun openLine(context: Context) = openAppOrSite(context, "jp.naver.line.android", "https://line.me/")

    fun openInstagram(context: Context) = openAppOrSite(context, "com.instagram.android", "https://www.instagram.com/")

    private fun openAppOrSite(context: Context, packageName: String, site: String) {
        val launch = context.packageManager.getLaunchIntentForPackage(packageName)
        if (launch != null) start(context, launch) else openUrl(context, site)
    }

    /** A page in the app's web screen, or in the device's browser when the app's screen is not wanted first. */
    fun openWebPageOrFallback(context: Context, screenName: String, title: String?, url: String, changeTitleByWeb: Boolean, openWebPageFirst: Boolean) {
        if (openWebPageFirst) openInternalWebView(context, screenName, title, url, changeTitleByWeb) else openUrl(context, url)
    }

    /** A day's pronunciation challenge. */
    fun openPronunciationChallenge(context: Context, screenName: String, lessonTime: Int, onlyOpenCompositeVideoWithPageId: String?) {
        start(context, Intent(context, org.garratra.mvvm.view.challenge.PronunciationChallengeActivity::class.java)
            .putExtra("intent_pronunciation_challenge_id", lessonTime))
    }

    /** Shares a page's address with a line of text, through the share sheet when chooser is set. */
    fun shareText(context: Context, url: String, text: String, chooser: Boolean) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "$text $url")
        start(context, if (chooser) Intent.createChooser(send, null) else send)
    }
}
