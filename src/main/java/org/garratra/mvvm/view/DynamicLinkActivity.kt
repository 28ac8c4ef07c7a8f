/*
 * Receives a link and routes it to an app page. The link comes from the intent extra
 * "intent_uri_data" or, failing that, from Firebase Dynamic Links, falling back to the intent's
 * data. handleUri cleans the link and collects its query parameters into a map. It then does
 * install-event and vt_event bookkeeping and picks the first matching rule in a when chain, which
 * launches AppRouterLauncher with a PageTransferMediatorData. Every failure path calls the
 * overridden onBackPressed. That override launches the router when this activity is the task root
 * and otherwise just finishes.
 */
package org.garratra.mvvm.view

import android.net.Uri
import android.net.UrlQuerySanitizer
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.LinearLayout
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import java.net.MalformedURLException
import java.net.URL
import org.garratra.ui.AlertDialogs
import org.garratra.base.activity.BaseActivity
import app.ui2.ActivityUtils
import org.garratra.util.HtmlUtils
import logging.DebugLog as LogUtils
import org.garratra.mvvm.model.data.notification.PageTransferMediatorData

class DynamicLinkActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        initLinkHandling()
        pageName = "page_dynamic_link"
        super.onCreate(savedInstanceState)
        // An empty LinearLayout is the whole layout; the activity has no visible UI of its own.
        setContentView(LinearLayout(this))
        ActivityUtils.setup(this)
        val stringUri = intent.getStringExtra("intent_uri_data")
        // A non-empty extra wins, and the Firebase lookup runs only when it is null or empty.
        if (!stringUri.isNullOrEmpty()) {
            handleUri(Uri.parse(stringUri))
        } else {
            FirebaseDynamicLinks.getInstance()
                .getDynamicLink(intent)
                .addOnSuccessListener(this) { pendingDynamicLinkData: PendingDynamicLinkData? ->
                    val deepLink = pendingDynamicLinkData?.link
                        ?: intent.data

                    // If there is neither a Firebase link nor intent data, the page backs out.
                    if (deepLink != null) handleUri(deepLink)
                    else onBackPressed()
                }
                .addOnFailureListener(this) { onBackPressed() }
        }
    }

    override fun onPause() {
        super.onPause()
        ActivityUtils.release(this@DynamicLinkActivity)
    }

    private fun handleUri(uri: Uri) {
        val uriString = uri.toString()
        // Only the cleaned string is parsed as a URL and used for query parameters; host, path and
        // scheme below still come from the original uri.
        val cleanUrl = HtmlUtils.removeReferrerLink(uriString)
        // URL() throws MalformedURLException for a string without a known protocol. That case
        // backs out of the page.
        val url = try {
            URL(cleanUrl).toString()
        } catch (e: MalformedURLException) {
            onBackPressed()
            return
        }
        val host = uri.host
        val path: List<String>? = uri.pathSegments
        val queryParam: Map<String, String> = hashMapOf()
        // queryParam and queryMap are the same HashMap instance, and the casts only expose it as
        // mutable.
        val queryMap = queryParam as HashMap<String, String>
        val scheme = uri.scheme
        (queryParam as HashMap<String, String>).apply {
            val parser = UrlQuerySanitizer(url)
            // getAllButNulLegal keeps every parameter, including unregistered ones. A repeated key
            // keeps its last value, so ?a=1&a=2 yields a=2.
            parser.unregisteredParameterValueSanitizer = UrlQuerySanitizer.getAllButNulLegal()
            parser.parseUrl(url)
            parser.parameterList.forEach {
                val parameter = it.mParameter
                val value = it.mValue
                (queryParam as HashMap<String, String>)[parameter] = value
            }
        }
        Log.d(LogUtils.tag(this), "handleUri uri:$uri")
        Log.d(LogUtils.tag(this), "")
        Log.d(LogUtils.tag(this), "")
        Log.d(LogUtils.tag(this), "handleUri path:$path")
        Log.d(LogUtils.tag(this), "")
        Log.d(LogUtils.tag(this), "handleUri queryMap:${LogUtils.formatMap(queryMap)}")
        Log.d(LogUtils.tag(this), "")
        if (uri.toString().isBlank()) {
            analyticsCenter.trackDeepLink(url);
        }
        Log.d(LogUtils.tag(this), "handleUri setting.appInstallEventHasSent:${appPreferences.appInstallEventHasSent}")
        // On the first link before the install event is sent, an existing referrerLink is kept and
        // only set to this url if empty. installReferrer is cleared before sendInstallEvent.
        if (!appPreferences.appInstallEventHasSent) {
            appPreferences.referrerLink = appPreferences.referrerLink ?: url
            appPreferences.installReferrer = null

            Log.d(LogUtils.tag(this), "")
            analyticsCenter.sendInstallEvent()
        }
        if (queryParam["vt_event"]?.isNotEmpty() == true) {
            lazyVTEventCenter.get().send(queryParam["vt_event"])
        }
        // This check comes after the bookkeeping above, so analytics and vt_event run even for
        // links that then back out.
        if (path == null || host == null) {
            onBackPressed()
            return
        }
        try {
            // Branches are tried in order and the first match wins. path.contains compares whole
            // segments, so /x/hero matches "hero" but /heroes does not. A path holding both
            // "campaign_voice" and "hero" goes to the campaign branch.
            when {
                path.contains("campaign_voice") -> {
                    AlertDialogs.AppRouterLauncher.launch(
                        this,
                        PageTransferMediatorData(
                            "link",
                            pageName,
                            link = PageTransferMediatorData.Link(
                                uri.toString(),
                                queryParam["openInApp"]?.toBoolean()
                            )
                        ),
                        true
                    )
                    return
                }
                // Matches links such as tw.blog.example/archives/123, where the second segment
                // must be all digits.
                host == "tw.blog.example" && path.size >= 2 && path[0] == "archives" && TextUtils.isDigitsOnly(path[1]) -> {
                    analyticsCenter.logEvent(pageName, "go blog")
                    AlertDialogs.AppRouterLauncher.launch(
                        this,
                        PageTransferMediatorData(
                            "link",
                            pageName,
                            link = PageTransferMediatorData.Link(
                                uri.toString(),
                                queryParam["openInApp"]?.toBoolean()
                            )
                        ),
                        true
                    )
                    return
                }
                path.contains("hero") -> {
                    analyticsCenter.logEvent(pageName, "go hero")
                    AlertDialogs.AppRouterLauncher.launch(
                        this,
                        PageTransferMediatorData(
                            "link",
                            pageName,
                            link = PageTransferMediatorData.Link(
                                uri.toString(),
                                queryParam["openInApp"]?.toBoolean()
                            )
                        ),
                        true
                    )
                    return
                }
                path.size >= 2 && path[0] == "everyday" -> {
                    AlertDialogs.AppRouterLauncher.launch(
                        this,
                        PageTransferMediatorData(
                            "speaking",
                            pageName,
                            speaking = PageTransferMediatorData.Speaking(
                                id = path[1].toInt()
                            )
                        ),
                        true
                    )
                    return
                }
                queryParam["appPage"].isNullOrEmpty().not() -> {
                    var pageTransferMediatorData =
                        if (queryParam["appPage"] == "bean") {
                            // Calling toString on a missing beanId stores the text "null".
                            appPreferences.beanId = queryParam["beanId"].toString()
                            PageTransferMediatorData(
                                "announcement",
                                pageName,
                                announcement = PageTransferMediatorData.Announcement(
                                    appPage = queryParam["appPage"],
                                    beanId = queryParam["beanId"],
                                )
                            )
                        } else {
                            PageTransferMediatorData(
                                "announcement",
                                pageName,
                                announcement = PageTransferMediatorData.Announcement(
                                    appPage = queryParam["appPage"],
                                )
                            )
                        }
                    AlertDialogs.AppRouterLauncher.launch(this, pageTransferMediatorData, true)
                    return
                }
                else -> {
                    if (path.isNotEmpty()) {
                        Log.d("DynamicLinkActivity", "pathSegments.size ${path.size}")
                        Log.d("DynamicLinkActivity", "pathSegments[0] ${path[0]}")
                    }
                    // Example: /videos/42/7?startTime=12.5 gives videoId 42 and captionId 7. A
                    // non-numeric caption segment becomes null rather than failing.
                    if (path.size >= 2 && path[0] == "videos") {
                        val videoId: Int? = path[1].toIntOrNull()
                        val captionId = if (path.size >= 3) {
                            path[2].toIntOrNull()
                        } else {
                            null
                        }
                        val startTime = if (queryParam.containsKey("startTime"))
                            // A non-numeric startTime throws NumberFormatException, which the
                            // outer catch turns into a back-out.
                            queryParam["startTime"]!!.toFloat() else 0f
                        val startSection = queryParam["appVideoSection"]
                        if (videoId != null) {
                            Log.d(
                                "DynamicLinkActivity",
                                "videoId $videoId captionId $captionId startTime $startTime startSection $startSection"
                            )
                            AlertDialogs.AppRouterLauncher
                                .launch(
                                    this,
                                    PageTransferMediatorData(
                                        "video",
                                        pageName,
                                        isPlayMode = startSection.isNullOrEmpty().not(),
                                        video = PageTransferMediatorData.Video(
                                            videoId,
                                            captionId,
                                            linkSource = HtmlUtils.getQueryMap(url)["linkSource"].let {
                                                if (it.isNullOrEmpty()) "" else "_$it"
                                            },
                                            startSection = startSection
                                        )
                                    ),
                                    true
                                )
                        }
                    } else {
                        onBackPressed()
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception while building or launching a route backs out instead of leaving this
            // blank page open.
            onBackPressed()
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        analyticsCenter.logEvent(pageName, "click_back", "back_press")
        // As the task root there is no screen to return to, so the router is launched with no link
        // data before releasing. Otherwise the activity just finishes. super.onBackPressed is
        // never called.
        if (isTaskRoot) {
            AlertDialogs.AppRouterLauncher.launch(this@DynamicLinkActivity)
            ActivityUtils.release(this@DynamicLinkActivity)
        } else {
            ActivityUtils.finish(this@DynamicLinkActivity)
        }
    }

    companion object {
    }
}
