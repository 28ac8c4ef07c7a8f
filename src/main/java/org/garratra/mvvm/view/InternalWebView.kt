/*
 * Hosts a WebView inside a network-status container and links the page and the app in both
 * directions. The base-class hooks set it up in stages: onClick creates the view model and the two
 * fetch dialogs, onScroll configures the WebView with its clients and the JavaScript bridge, and
 * onLongClick wires the retry action. Pages talk back through JsBridge, whose messages turn into
 * listener callbacks, while handleUrl routes each navigation to dynamic-link resolution, an app
 * screen or deep-link handling. load stores the target URL in domain and reloads it, and
 * bindCookies writes user cookies for that same domain.
 */
package org.garratra.mvvm.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import app.ui2.DeviceInfo.isNetworkAvailable
import app.callbacks.InternalWebChromeClient
import app.callbacks.InternalWebViewClient
import app.callbacks.WebViewLongClickListener
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.midalia.core.mvvm.model.data.link.DeepLinkData
import app.observer.PronunciationChallengeDialog
import app.observer.VideoFetchDialog
import org.garratra.mvvm.view.main.MainActivity
import org.garratra.mvvm.view.payment.PaymentFragment
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewInternalWebViewBinding
import app.bridge.ViewCallbackAdapter
import video.view.BaseVideoView2
import app.ui2.findHost
import app.ui2.getLocalizedResources
import app.ui2.DeviceInfo.isAndroid
import logging.logd
import app.ui2.parseQueryParams
import viewmodel.DynamicLinkViewModel

class InternalWebView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet
) : BaseVideoView2<ViewInternalWebViewBinding>(context, attrs) {

    /**
     * Both dialogs and viewModel are only assigned in onClick, and handleUrl's deep-link branch
     * reads them, so onClick must run first or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var coreFetchVideoDialog: VideoFetchDialog
    private lateinit var coreFetchSimplePronunciationChallengeDialog: PronunciationChallengeDialog
    private lateinit var viewModel: DynamicLinkViewModel

    @JvmField
    var onChangeTitleListener: ((String) -> Unit)? = null
    @JvmField
    var onLoadPageFinishedListener : (() -> Unit)? = null

    var isInitialized = false
    var isFirstLoad = false

    @JvmField
    var onClickHeroEnterPlanListener: (() -> Unit)? = null
    @JvmField
    var onClickHeroClickTrialListener: (() -> Unit)? = null
    @JvmField
    var onClickLoginListener: (() -> Unit)? = null
    @JvmField
    var onFinishListener: ((String) -> Unit)? = null
    /**
     * Falls back to an empty string when the WebView reports no title, so callers never see null.
     */
    val title: String
        get() { return viewBinding.webView.title ?: "" }
    val url: String
        get() { return viewBinding.webView.url ?: "" }

    /**
     * Holds the whole URL passed to load or setPageInfo, not only a host; reloadContent loads it
     * and bindCookies matches it against the app domain and uses it as the cookie target.
     */
    var domain = ""
    var pageTitle = ""

    @JvmField
    var longClickEnabled : Boolean = true
    /**
     * Installs a fresh WebViewLongClickListener on every call; only haptic feedback is switched
     * directly by the flag here.
     */
    fun setLongClick(b : Boolean) {
        longClickEnabled = b
        viewBinding.webView.setOnLongClickListener(WebViewLongClickListener(this))
        viewBinding.webView.isHapticFeedbackEnabled = longClickEnabled
    }

    fun setOnChangeTitleListener(listener: (String) -> Unit) {
        onChangeTitleListener = listener
    }

    fun setOnClickHeroClickTrialListener(listener: () -> Unit) {
        onClickHeroClickTrialListener = listener
    }

    fun setOnClickHeroEnterPlanListener(listener: () -> Unit) {
        onClickHeroEnterPlanListener = listener
    }

    fun setOnClickLoginListener(listener: () -> Unit) {
        onClickLoginListener = listener
    }

    fun setOnFinishListener(listener: (String) -> Unit) {
        onFinishListener = listener
    }

    fun setOnLoadPageFinishedListener(listener: () -> Unit) {
        onLoadPageFinishedListener = listener
    }

    override fun getLayoutWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getLayoutHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getLifeCycleObserver(): LifecycleObserver? {
        return null
    }

    /**
     * Resolves the view model against the host activity's ViewModelProvider, so it is shared with
     * anything else in that activity that uses the same factory and class.
     */
    override fun onClick() {
        val activity = findHost(this)!!
        viewModel = ViewModelProvider(activity, viewModelFactory)[DynamicLinkViewModel::class.java]


        // Each dialog is shown at once on the host's fragment manager, tagged with the host's
        // screenName; handleUrl later pushes pending work into these same instances.
        coreFetchVideoDialog = VideoFetchDialog().also {
            it.show(findHost(this)!!.supportFragmentManager, findHost(this)!!.screenName)
        }

        coreFetchSimplePronunciationChallengeDialog = PronunciationChallengeDialog().also {
            it.show(findHost(this)!!.supportFragmentManager, findHost(this)!!.screenName)
        }
    }

    override fun onLongClick() {
        // After a connection drop, retry reloads the current page instead of calling
        // reloadContent, so the URL in domain is not re-read.
        viewBinding.networkContentView.setOnRetryClickListener {
            //網路連線中斷升起斷網畫面後的馬上重連
            viewBinding.webView.reload()
        }
    }

    override fun onSwipe() {}

    /**
     * Puts the WebView inside networkContentView and starts its progress indicator before any page
     * load is configured.
     */
    override fun onScroll() {
        viewBinding.networkContentView.also {
            it.addContentView(viewBinding.webView)
            it.showProgress()
        }

        viewBinding.webView.also {
            // Clearing the cache and setting LOAD_NO_CACHE together mean every load fetches from
            // the network instead of reusing stored responses.
            it.clearCache(true)
            it.settings.javaScriptEnabled = true
            it.settings.domStorageEnabled = true
            it.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            it.webViewClient = InternalWebViewClient(this)
            it.webChromeClient = InternalWebChromeClient(this)
            // Page scripts reach JsBridge under the name JsObjectBridge, for example
            // JsObjectBridge.postMessage("clickLogin").
            it.addJavascriptInterface(JsBridge(), "JsObjectBridge")
            if (isAndroid) {
                it.createWebMessageChannel()
            }
        }
    }

    override fun onEnd() {
        // Falls back to page_browser_web_from_outside when no host activity is found.
        screenName = findHost(this)?.screenName ?: "page_browser_web_from_outside"
    }

    inner class JsBridge {
        @JavascriptInterface
        fun postMessage(message: String) {
            this@InternalWebView.logd(message)
            // Exact string match; any message not listed does nothing, and both
            // clickFreeTrialCourse and clickCloseLearningPlan report go_trial_course.
            when (message) {
                "clickCloseLevelTest" -> {
                    onFinishListener?.invoke("close_webview")
                }
                "clickFreeTrialCourse" -> {
                    onFinishListener?.invoke("go_trial_course")
                }
                "clickIKnowMyLevel" -> {
                    onFinishListener?.invoke("go_toeic_level_select")
                }
                "clickCloseLearningPlan" -> {
                    onFinishListener?.invoke("go_trial_course")
                }
                "clickEnableMicrophone" -> {
                    // Opens this app's system settings page, built from the host package name, so
                    // the user can grant the microphone permission there; the result comes back to
                    // the host with request code 111.
                    val intent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:" + findHost(this@InternalWebView)!!.packageName)
                    )
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    findHost(this@InternalWebView)!!.startActivityForResult(intent, 111)
                }
                "clickLogin" -> {
                    onClickLoginListener?.invoke()
                }
                "clickPlanSixMonths" -> {
                    onFinishListener?.invoke("go_buy_six_month_plan")
                }
                "clickPlanTwelveMonths" -> {
                    onFinishListener?.invoke("go_buy_twelve_month_plan")
                }
                "clickPlanOther" -> {
                    onFinishListener?.invoke("go_buy_others_plan")
                }
                "enterPlan" -> {
                    onClickHeroEnterPlanListener?.invoke()
                }
                "clickTrial" -> {
                    onClickHeroClickTrialListener?.invoke()
                }
            }
        }
    }

    /** Starts the content over: when forced, the next page to finish (the blank page) is a first load, and the content shows with the page after it. */
    fun resetContent(isForced: Boolean) {
        isInitialized = false
        isFirstLoad = isForced
    }

    fun reloadContent() {
        logd("reloadContent")
        viewBinding.networkContentView.showProgress()
        // Waits 500 ms and then loads domain only if the network is available; with no network, no
        // load is issued.
        postDelayed({ if (isNetworkAvailable()) viewBinding.webView.loadUrl(domain) }, 500)
    }

    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun handleUrl(webView: InternalWebView, url: String) : Boolean {
            webView.logd(url)
            return when {
                // Both conditions are required: an https URL whose text contains one of the two
                // dynamic-link host suffixes is resolved through Firebase Dynamic Links instead of
                // loading directly.
                url.contains("https://")
                        && (url.contains(".app.goo.gl") || url.contains(".page.link")) -> {
                    Intent.parseUri(url, Intent.URI_INTENT_SCHEME).also { intent ->
                        webView.logd(url)
                        FirebaseDynamicLinks.getInstance().getDynamicLink(intent).let { task ->
                            task.addOnSuccessListener(findHost(webView)!!) { webView.viewBinding.webView.loadUrl(it?.link.toString()) }
                            task.addOnFailureListener(findHost(webView)!!, ViewCallbackAdapter(webView))
                        }
                    }
                    true
                }
                else -> {
                    val parsedParams = url.parseQueryParams()
                    // Each test is a substring check and the first match wins, so a URL that
                    // contains both the share and payment markers starts only the share flow.
                    when {
                        url.contains("vt://share") -> {
                            // start invite flow
                            webView.activityCenter.shareVideoLink(findHost(webView)!!, getLocalizedResources().getString(R.string.share_posters_share_friend), "invite-friend-referral")
                            webView.shareRecordingCenter.show()
                        }

                        url.contains("vt://payment") -> {
                            // start payment flow
                            webView.activityCenter.openPaymentProduct(findHost(webView)!!, 8)
                        }

                        url.contains("vt://referralList") -> {
                            if (parsedParams.containsKey("rewardType")) {
                                // Cookies are written before loadUrl, so the request for the
                                // referral page already carries rewardType when the query supplies
                                // it.
                                bindCookies(webView, parsedParams["rewardType"])
                            }
                            webView.viewBinding.webView.loadUrl(webView.constant.baseUrl + webView.constant.vc336100953415414(webView.constant.context))
                        }

                        url.contains("landing/webview?type=share#/learningAnalysis?version=2") -> {
                            webView.activityCenter.shareVideoLink(findHost(webView)!!, getLocalizedResources().getString(R.string.share_posters_share_record), "pro-learning-analytics")
                            webView.shareRecordingCenter.show()
                        }

                        // Returns early, skipping the final true, so this payment page keeps
                        // loading in the WebView.
                        url.contains("https://hero.learning.example/payment") -> {
                            // left to the page itself
                            return false
                        }

                        else -> {
                            // Every DeepLinkData case that does not return false falls through to
                            // the true at the end of the branch.
                            webView.viewModel.parseDeepLink(Uri.parse(url)).also {
                                webView.logd(it.toString())
                                when (it) {

                                    is DeepLinkData.Text -> {
                                        return false
                                    }

                                    is DeepLinkData.Blog -> {
                                        webView.analyticsCenter.logWithDefaults(webView.screenName, "go blog")
                                        return false
                                    }

                                    is DeepLinkData.Hero -> {
                                        webView.analyticsCenter.logWithDefaults(webView.screenName, "go hero")

                                        // Case-sensitive comparison; outside page_review the hero
                                        // link is left to the WebView, and only there does it open
                                        // a new web page with the current title.
                                        if (!webView.screenName.equals("page_review", false)) {
                                            return false
                                        }
                                        webView.activityCenter.openWebPage(
                                                findHost(webView)!!,
                                                webView.screenName!!,
                                                webView.pageTitle,
                                                url
                                        )
                                    }

                                    is DeepLinkData.PronunciationChallenge -> {
                                        webView.analyticsCenter.logWithDefaults(webView.screenName, "go pronunciation challenge")
                                        // A non-empty date becomes the dialog's pendingWord with
                                        // pendingId cleared before fetchData runs; an empty or
                                        // null date is only logged and nothing is fetched.
                                        webView.coreFetchSimplePronunciationChallengeDialog.also { dialog ->
                                            val date = it.date
                                            if (!date.isNullOrEmpty()) {
                                                dialog.pendingId = null
                                                dialog.pendingWord = date
                                                dialog.fetchData()
                                            } else {
                                                dialog.logd("empty challenge date")
                                            }
                                        }
                                    }

                                    is DeepLinkData.Video -> {
                                        webView.analyticsCenter.logWithDefaults(webView.screenName, "go video")
                                        // handled by VideoFetchDialog
                                        webView.coreFetchVideoDialog.setPendingSelection(it.videoId, it.captionId)
                                    }

                                    is DeepLinkData.AppPage -> {
                                        webView.analyticsCenter.logWithDefaults(webView.screenName, "go appPage:" + it.appPage)

                                        when (it.appPage) {
                                            "pro" -> {
                                                webView.activityCenter.openMainTab(findHost(webView)!!, MainActivity.MainTab.Pro)
                                            }

                                            "review" -> {
                                                webView.activityCenter.openReviewList(findHost(webView)!!, null)
                                            }

                                            "referral" -> {
                                                webView.activityCenter.shareApp(findHost(webView)!!)
                                            }

                                            "login" -> {
                                                webView.activityCenter.openLogin(findHost(webView)!!, webView.screenName)
                                            }

                                            "payment" -> {
                                                // The plan query value drives both arguments: plan=x
                                                // gives isShowTrial true and the product type from
                                                // fromPlan("x"), while no plan gives false and
                                                // fromPlan(null).
                                                val isShowTrial = it.queryMap["plan"] != null
                                                val order = it.queryMap["plan"].let { plan -> PaymentFragment.ProductType.fromPlan(plan) }
                                                webView.activityCenter.openPayment(findHost(webView)!!, 2, order, isShowTrial)
                                                // An empty string tells the finish listener to close
                                                // without naming a next step.
                                                webView.onFinishListener?.invoke("")
                                            }

                                            else -> {
                                                return false
                                            }
                                        }
                                    }

                                    is DeepLinkData.Other -> {
                                        return false
                                    }

                                    is DeepLinkData.Nothing -> {
                                        return false
                                    }
                                }
                            }
                        }
                    }
                    // Reached by every case that did not return early, marking the URL as handled.
                    true
                }
            }
        }

        @JvmStatic
        fun bindCookies(webView: InternalWebView, rewardTypeValue: String? = null, isOriginLang : Boolean = false) {
            // A substring test on the full URL, so any URL that contains the app domain text gets
            // the leading-dot cookie domain, which also covers its subdomains.
            val isAppDomain = webView.domain.contains("learning.example")
            val domainForCookie =
                    if (isAppDomain) {
                        ".learning.example"
                    } else {
                        webView.domain
                    }
            val isPro = webView.userInfo.isPro
            CookieManager.getInstance().let { cookieManager ->
                cookieManager.setAcceptCookie(true)
                cookieManager.acceptCookie()
                cookieManager.setAcceptThirdPartyCookies(webView.viewBinding.webView, true)
                if (isAppDomain) {
                    // The access token is sent only to the app domain; other domains receive just
                    // the user id, language and pro flag.
                    cookieManager.setCookie(domainForCookie, "accessToken=${webView.getCoreAuthCenter().accessToken}")
                }
                cookieManager.setCookie(domainForCookie, "userId=${webView.userInfo.userId}")
                cookieManager.setCookie(domainForCookie, "lang=${
                    if (isOriginLang) {
                        webView.userInfo.language
                    } else {
                        webView.userInfo.language
                    }
                }")
                cookieManager.setCookie(domainForCookie, "isPro=$isPro")

                if (rewardTypeValue != null && rewardTypeValue.isNotEmpty()) {
                    // rewardType goes to webView.domain instead of domainForCookie, so on the app
                    // domain it is scoped to the full URL, not the dotted domain.
                    cookieManager.setCookie(webView.domain, "rewardType=$rewardTypeValue")
                }

                // Reads back only the cookies that apply to domain, so an empty result means none
                // of them reach that URL.
                cookieManager.getCookie(webView.domain).also {
                    webView.logd(if (TextUtils.isEmpty(it)) "webView-cookies-null" else "webView-cookies-set")
                }
            }
        }
    }

    /**
     * Page info has to be stored first, because reloadContent loads whatever is in domain at the
     * moment its delayed action runs.
     */
    fun load(url: String, title: String, screenName: String?) { setPageInfo(url, title, screenName); reloadContent() }

    fun setPageInfo(url: String, title: String, screenName: String?) {
        this.domain = url
        this.pageTitle = title
        this.screenName = screenName
    }

    /** The page's long press (copying a link), as longClickEnabled says. */
    fun setupWebView() = setLongClick(longClickEnabled)

    /**
     * Has the same effect as reloadContent: it reloads domain after the delay and network check.
     */
    fun attachClient() = reloadContent()
}
