/*
 * Keeps one SDK instance that connects a cache, a request dispatcher, a socket client, a
 * JavaScript bridge and a campaign manager, and tracks one current page identified by its Context
 * hash. A WebView page reports itself through the bridge: onPage records page types and init data,
 * queues the config and campaign downloads, and registers socket listeners. onConnect then emits
 * "init" built from cached ids, and onReply stores the returned ids and answers the page's
 * callback. Campaigns arrive through onReceive, which stores them on the main thread. configure
 * must run first because most fields are lateinit, and dataCollectionEnabled gates most entry
 * points.
 */
package com.minevel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebView
import app.dispatch.decodeJson
import app.json.toJson
import app.model2.CampaignAttributes
import app.model2.Conversion
import app.model2.InitData
import app.webbridge.ActivityHandler
import app.webbridge.AppConfiguration
import app.webbridge.CacheStorage
import app.webbridge.CampaignManager
import app.webbridge.CampaignState
import app.webbridge.ConfigurationObservable
import app.webbridge.ConnectErrorListener
import app.webbridge.ConnectListener
import app.webbridge.Dispatcher
import app.webbridge.InitAckCallback
import app.webbridge.JsBridge
import app.webbridge.ManifestReader
import app.webbridge.PlayServicesStatus
import app.webbridge.ReceiveCampaignListener
import app.webbridge.ReconnectListener
import app.webbridge.SchedulableTask
import app.webbridge.SdkConfig
import app.webbridge.SocketClient
import app.webbridge.SystemTimer
import app.webbridge.UserAction
import app.webbridge.VideoSheetListener
import java.io.StringReader
import java.lang.ref.WeakReference
import java.net.URISyntaxException
import n1.u560
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import u1.u528
import y9.u37f
import y9.u781

/**
 * Implements both listener interfaces so the socket and the bridge call back into this single
 * object.
 */
@Suppress("unused")
class AiDeal internal constructor(
    private val systemTimer: SystemTimer
) : SocketClient.Listener, JsBridge.BridgeListener {

    companion object {
        @Volatile
        private var instance: AiDeal? = null

        @JvmStatic
        fun getInstance(): AiDeal {
            // The instance is read once without the lock and checked again inside it, so threads
            // racing on the first call still share one AiDeal.
            return instance ?: synchronized(this) {
                val systemTimer = SystemTimer()
                instance ?: AiDeal(systemTimer).also { instance = it }
            }
        }
    }

    /**
     * Built on first access, which also registers campaignManager with a new observable; reading
     * it before configure throws UninitializedPropertyAccessException.
     */
    val configuration: AppConfiguration by lazy {
        AppConfiguration().also { ConfigurationObservable().addObserver(campaignManager) }
    }

    private lateinit var application: Application
    private lateinit var manifestReader: ManifestReader
    private lateinit var requestManager: Dispatcher
    /**
     * A weak reference, so a finished page can still be collected; a null result from get() makes
     * the page-dependent methods return early.
     */
    private var contextReference: WeakReference<Context>? = null
    private lateinit var aiDealCacheStorage: CacheStorage
    private lateinit var campaignManager: CampaignManager
    private lateinit var webViewBridge: JsBridge
    private lateinit var behaviorLogger: PlayServicesStatus
    private lateinit var activityHandler: ActivityHandler
    /**
     * Set by onPage; onReceive compares it with the current time to drop late campaigns.
     */
    private var contextStartAt: Long? = null
    /**
     * Stays null until onPage runs and is reset by stopLogging; while it is null, onReceive and
     * onConnect do nothing.
     */
    private var pageTypes: ArrayList<SchedulableTask>? = null
    private var dataCollectionEnabled: Boolean = false
    private lateinit var apikey: String
    private lateinit var socket: SocketClient
    /**
     * Filled by onPage, used by onConnect as the init payload, and cleared by onReply, after which
     * onConnect builds InitData from the fields instead.
     */
    private var initDataFromWeb: InitData? = null
    private var itemPrice: Float? = null
    private var cartPrice: Float? = null
    private var loggedIn: Boolean? = null
    private var mainHandler: Handler? = null
    /**
     * The acknowledgement passed to onPage; onReply invokes it once with the server reply and then
     * drops it.
     */
    private var initCallBackToWeb: u37f? = null

    /**
     * Configures the [AiDeal] SDK with the given apikey.
     *
     * @param application an instance of [Application].
     * @param apikey your unique apikey for the AiDeal service.
     */
    @Throws(PackageManager.NameNotFoundException::class, URISyntaxException::class)
    fun configure(application: Application, apikey: String) {
        // One socket is shared by the status helper, the campaign manager and this object, so
        // refreshing it here affects all three.
        val offerCacheStorage = CacheStorage(application)
        val requestManager = Dispatcher[application]
        val socket = SocketClient(apikey)
        val pendingEventsHandler = PlayServicesStatus(systemTimer, socket)
        val activityHandler = ActivityHandler(pendingEventsHandler)

        val campaignManager = CampaignManager(offerCacheStorage, socket)

        // The existing default handler is captured here, before the internal configure replaces
        // it, so SdkConfig holds the handler that was in place beforehand.
        val uncaughtExceptionHandler = SdkConfig().apply {
            this.application = application
            this.apikey = apikey
            this.cacheStorage = offerCacheStorage
            this.requestManager = requestManager
            this.previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        }

        val manifestReader = ManifestReader(application)
        // Setting the listener routes the page's onPage, onEmit, onConversion and onReply calls
        // back to this instance.
        val webViewBridge = JsBridge().apply { listener = this@AiDeal }

        configure(
            aiDealCacheStorage = offerCacheStorage,
            requestManager = requestManager,
            socket = socket,
            behaviorLogger = pendingEventsHandler,
            activityHandler = activityHandler,
            campaignManager = campaignManager,
            exceptionHandler = uncaughtExceptionHandler,
            manifestReader = manifestReader,
            webViewBridge = webViewBridge,
            application = application,
            apikey = apikey
        )
    }

    internal fun configure(
        aiDealCacheStorage: CacheStorage,
        requestManager: Dispatcher,
        socket: SocketClient,
        behaviorLogger: PlayServicesStatus,
        activityHandler: ActivityHandler,
        campaignManager: CampaignManager,
        exceptionHandler: Thread.UncaughtExceptionHandler,
        manifestReader: ManifestReader,
        webViewBridge: JsBridge,
        application: Application,
        apikey: String
    ) {
        this.aiDealCacheStorage = aiDealCacheStorage
        this.requestManager = requestManager
        this.socket = socket
        this.behaviorLogger = behaviorLogger
        this.activityHandler = activityHandler
        this.campaignManager = campaignManager
        this.manifestReader = manifestReader
        this.webViewBridge = webViewBridge
        this.apikey = apikey

        // Must stay after the cache and manifest reader are assigned, because
        // getDataCollectionEnabled reads both of them.
        dataCollectionEnabled = getDataCollectionEnabled()

        this.application = application.apply {
            registerActivityLifecycleCallbacks(activityHandler)
        }

        // Replaces the handler for the whole process, not only for SDK threads.
        Thread.setDefaultUncaughtExceptionHandler(
            exceptionHandler
        )

        u528.Ϳ.ՠ(u528.u529())
    }

    /**
     * @param context an instance of [Context] for the current page.
     * @param attributes [VideoSheetListener] for the current page.
     */
    fun startLogging(context: Context?, attributes: VideoSheetListener) {
        throw NullPointerException()
    }

    /**
     * @param context an instance of [Context] for the current page.
     * @param scrollView an instance of [View].
     * @param attributes [VideoSheetListener] for the current page.
     */
    fun startLogging(context: Context?, scrollView: View?, attributes: VideoSheetListener) {
        throw NullPointerException()
    }

    /**
     * Starts auto web view logging the current page with the given [context] and [webView].
     *
     * Requires the JavaScript and DOM storage settings to be enabled for the given [webView].
     *
     * @param context an instance of [Context] for the current page.
     * @param webView an instance of [WebView].
     */
    fun startLogging(context: Context?, webView: WebView) {
        // When collection is disabled or the context is null, no page is recorded and the bridge
        // is not attached.
        if (!dataCollectionEnabled) {
            return
        }
        if (context == null) {
            return
        }

        // The page is remembered as the Context hash, with the same 7200 expiry value that
        // stopLogging uses when it clears the key.
        contextReference = WeakReference<Context>(context)
        aiDealCacheStorage.putExpiringValue(7200, context.hashCode(), "aiDealCurrentPage")

        // The page is already recorded at this point, so a WebView without DOM storage or
        // JavaScript still becomes the current page but gets no bridge.
        if (!webView.settings.domStorageEnabled || !webView.settings.javaScriptEnabled) {
            return
        }

        // Page scripts reach the bridge under the name "AiDealMobileSDK"; the bridge keeps the
        // WebView so it can address that page.
        webView.addJavascriptInterface(webViewBridge, "AiDealMobileSDK")
        webViewBridge.webView = webView
    }

    /**
     * Stops auto logging the current page.
     *
     * @param context an instance of [Context] for the current page.
     */
    fun stopLogging(context: Context?) {
        if (!dataCollectionEnabled) {
            return
        }
        if (context == null) {
            return
        }
        // Only the page that was started last can be stopped: if page A (hash 11) and then page B
        // (hash 22) started, stopLogging(A) returns because 11 != 22.
        val currentPage = aiDealCacheStorage.currentPage
        if (currentPage == null || context.hashCode() != currentPage) {
            return
        }

        // Clearing pageTypes makes onReceive and onConnect ignore campaigns and connections until
        // the next onPage.
        contextStartAt = null
        contextReference = null
        pageTypes = null

        behaviorLogger.timer?.cancel()
        behaviorLogger.timer = null

        socket.refresh()

        // -1 is stored as the marker for no current page.
        aiDealCacheStorage.putExpiringValue(7200, -1, "aiDealCurrentPage")

        campaignManager.refresh()
    }

    internal fun getCacheStorage() = aiDealCacheStorage

    /**
     * Logs a conversion specified by the [Conversion] object.
     *
     * @param conversion an instance of [Conversion].
     */
    fun log(conversion: Conversion){
        if (!dataCollectionEnabled) {
            return
        }

        val _names = JSONArray()

        val _promotionCodes = JSONArray()

        val conversionObject = JSONObject()
            .put("id", null)
            .put("name", null)
            .put("coupon_codes", _promotionCodes)
            .put("item_count", null)
            .put("price", null)
            .put("currency", null)
            .put("items", _names)

        // The conversion is parked on the socket first; it is sent and cleared at once only when
        // the socket is ready, and a later call overwrites any conversion still parked.
        socket.pendingConversion = conversionObject
        if (socket.ready) {
            socket.pendingConversion?.let {
                socket.sendData("conversion", it)
                socket.pendingConversion = null
            }
        }
    }

    fun log(action: UserAction) {
        // Without a live page context, no action is handled.
        if (contextReference?.get() == null) {
            return
        }
        // The branch follows the enum ordinal: 1 sends "cart_button_click" with no payload, and
        // ordinals above 1 do nothing.
        when (action.ordinal) {
            0 -> {
                val iterator = campaignManager.campaigns.entries.iterator()
                if (iterator.hasNext()) {
                    iterator.next().value!!
                    // Any stored campaign makes this branch fail with a NullPointerException.
                    throw NullPointerException()
                }
            }
            1 -> socket.sendData("cart_button_click", null)
        }
    }

    /**
     * Each of the three session keys is rewritten with the new expiry only if it exists; absent
     * keys stay absent.
     */
    fun setSessionExtendTime(second: Int) {
        aiDealCacheStorage.getString("aiDealUsid")?.let {
            aiDealCacheStorage.putExpiringString(second, "aiDealUsid", it)
        }
        aiDealCacheStorage.getString("aiDealSid")?.let {
            aiDealCacheStorage.putExpiringString(second, "aiDealSid", it)
        }
        aiDealCacheStorage.getString("aiDealCampaignState")?.let {
            aiDealCacheStorage.putExpiringString(second, "aiDealCampaignState", it)
        }
    }

    fun setOfferCountDownTime(second: Int) {
        campaignManager.refresh()
    }

    /**
     * The choice is stored under "aprDataCollection", which getDataCollectionEnabled prefers over
     * the manifest flag at the next configure.
     */
    fun setDataCollection(enabled: Boolean) {
        dataCollectionEnabled = enabled
        aiDealCacheStorage.putExpiringValue(31536000, enabled, "aprDataCollection")

        // Turning collection on only records the flag; turning it off also refreshes the socket
        // and, when a page is alive, the campaigns.
        if (enabled) return

        socket.refresh()
        val context = contextReference?.get()
        if (context != null) {
            campaignManager.refresh()
        }
    }

    fun clearAttributes() {
        aiDealCacheStorage.remove("aiDealCampaignAttributes")
    }

    /**
     * Nothing is refreshed or removed unless a page context is alive; afterwards onConnect has no
     * stored usid or sid to send.
     */
    fun resetSessionState() {
        val context = contextReference?.get() ?: return
        campaignManager.refresh()
        aiDealCacheStorage.remove("aiDealUsid")
        aiDealCacheStorage.remove("aiDealSid")
        aiDealCacheStorage.remove("aiDealCampaignState")
    }

    /**
     * The new manager shares the same storage and socket. An observer registered earlier through
     * configuration still refers to the previous manager.
     */
    fun resetCampaignManager() {
        campaignManager = CampaignManager(aiDealCacheStorage, socket)
    }

    private fun fetchConfig(apikey: String) {
        if (isMock()) {
            aiDealCacheStorage.putString(
                 "aiDealConfig", getStringFromAssetsFile("config.json")
            )
            return
        }

        // The raw response replaces the cached config; the error callback is empty, so a failed
        // request leaves the previous cached value in place.
        val request = u560(
            "https://f1.campaign-api.example/api/v1/${apikey}/config.json",
            { response ->
                aiDealCacheStorage.putString(
                   "aiDealConfig", response
                )
            },
            { },
        )
        requestManager.queue.Ϳ(request)
    }

    private fun fetchCampaign(apikey: String) {
        if (isMock()) {
            aiDealCacheStorage.putString(
                "aiDealCampaign", getStringFromAssetsFile("campaign.json")
            )
            return
        }
        val request = u560(
            "https://f1.campaign-api.example/api/v1/${apikey}/campaign.json",
            { response ->

                aiDealCacheStorage.putString(
                    "aiDealCampaign", response
                )
            },
            { },
        )
        requestManager.queue.Ϳ(request)
    }

    /**
     * Returns an empty string when no page context is alive, so mock data can be loaded only while
     * a page is being logged.
     */
    private fun getStringFromAssetsFile(fileName: String): String {
        val contextReference = contextReference ?: return ""
        val context = contextReference.get() ?: return ""
        val inputStream = context.assets.open(fileName)
            ?: throw RuntimeException("Cannot open file: $fileName")
        val stringBuilder = StringBuilder()
        // Each line is trimmed and joined without a newline, so the lines "  {" and " \"a\": 1 }"
        // become "{\"a\": 1 }".
        inputStream.bufferedReader().use { reader ->
            reader.forEachLine {
                stringBuilder.append(it.trim())
            }
        }
        return stringBuilder.toString()
    }

    /**
     * Stamps the current usid and then applies the same checks as a campaign arriving from the
     * socket.
     */
    fun onCampaignReceived(attributes: CampaignAttributes) {
        attributes.receivedSid = aiDealCacheStorage.getString("aiDealUsid")
        onReceive(attributes)
    }

    override fun onReceive(attributes: CampaignAttributes) {
        if (!dataCollectionEnabled) {
            return
        }

        if (pageTypes == null) {
            return
        }
        val contextStartAt = contextStartAt ?: return
        // Campaigns arriving more than three minutes after the page started are ignored.
        if (contextStartAt < System.currentTimeMillis() - 3 * 60 * 1000) {
            return
        }

        // The main-thread handler is created on first use and reused for later campaigns.
        if (mainHandler == null) {
            mainHandler = Handler(Looper.getMainLooper())
        }
        attributes.receivedSid = aiDealCacheStorage.getString("aiDealUsid")

        // contextReference and pageTypes are read when the posted block runs on the main thread,
        // not when it is posted.
        mainHandler!!.post {
            val contextReference = contextReference
            val pageTypes = pageTypes!!
            // Campaigns are never stored on checkout or order-complete pages.
            if (pageTypes.contains(SchedulableTask.Checkout) || pageTypes.contains(
                    SchedulableTask.OrderComplete
                )
            ) {
                return@post
            }
            val storage = campaignManager.storage
            // Only an Idle state accepts a campaign, so one that arrives while another is Active
            // is dropped.
            if (storage.state != CampaignState.Idle) {
                return@post
            }
            // The campaign is saved as Active before the Home check, so on a home page it is
            // stored but the manager is not refreshed.
            storage.putString("aiDealCampaignAttributes", attributes.toJson())
            storage.putString("aiDealCampaignState", CampaignState.Active.toString())

            if (pageTypes.contains(SchedulableTask.Home)) {
                return@post
            }
            val context: Context = contextReference?.get() ?: return@post
            campaignManager.refresh()
        }
    }

    private fun extractPageTypes(json: VideoSheetListener): ArrayList<SchedulableTask> {
        throw NullPointerException()
    }

    /**
     * Compares two string literals, so the result is fixed by the text written here; when it is
     * true, both fetches read bundled assets instead of the network.
     */
    private fun isMock(): Boolean {
        return "production" == "mock"
    }

    /**
     * A stored choice wins over the manifest: stored false with a manifest true gives false, and
     * with nothing stored the manifest flag decides. A JSONException from the stored value is
     * rethrown as a ClassCastException.
     */
    private fun getDataCollectionEnabled(): Boolean {
        val obj = aiDealCacheStorage.getJson("aprDataCollection", false)
        val storage: Boolean? = if (obj == null) {
            null
        } else {
            try {
                val value = obj.getBoolean("value")
                val type = obj.getString("type")
                CacheStorage.validateType(value, type)
                value
            } catch (fail: JSONException) {
                throw ClassCastException(fail.message)
            }
        }
        var m: Boolean
        // Absent metaData or a missing "apr_data_collection" key both count as true.
        if (manifestReader.applicationInfo.metaData?.getBoolean("apr_data_collection", true) ?: true) {
            m = true
        } else {
            m = false
        }
        return storage ?: m
    }

    /**
     * Needs onPage to have run and the page context to still be alive.
     */
    override fun onConnect() {
        if (pageTypes == null) {
            return
        }
        val context: Context = contextReference?.get() ?: return
        val uuid = aiDealCacheStorage.getString("aiDealUuid")
        val usid = aiDealCacheStorage.getString("aiDealUsid")
        val page = context.hashCode()
        val currentPage = aiDealCacheStorage.currentPage
        // The stored sid is sent only when this context is still the current page; otherwise sid
        // is null.
        val sid = if (currentPage == null || page != currentPage) {
            null
        } else {
            aiDealCacheStorage.getString("aiDealSid")
        }
        // Data sent by the page is preferred, with its ids replaced by the cached ones; otherwise
        // InitData is built from the stored page types and fields.
        val initData = initDataFromWeb?.apply {
            this.uuid = uuid
            this.usid = usid
            this.sid = sid
        } ?: InitData(uuid, usid, sid, pageTypes!!, loggedIn, itemPrice, cartPrice)
        // ready is cleared before "init" is emitted, so log(conversion) parks conversions until
        // the socket is marked ready again.
        socket.ready = false
        socket.client.Ϳ("init", JSONObject(initData.toJson()), InitAckCallback(socket, this))
    }

    override fun onEmit(event: String, arg: Any?, ack: u37f?) {
        socket.client.Ϳ(event, arg, ack)
    }

    /**
     * The page's JSON string is decoded into a Conversion and sent through the same path as a
     * native conversion.
     */
    override fun onConversion(attr: String) {
        log(decodeJson(StringReader(attr), Conversion::class))
    }

    /**
     * Ignored when no page context is alive or collection is disabled; the page's ack is kept only
     * after these checks pass.
     */
    override fun onPage(initDataString: String, ack: u37f?) {
        val contextReference = contextReference ?: return
        val context: Context = contextReference.get() ?: return
        if (!dataCollectionEnabled) {
            return
        }

        val data = JSONObject(initDataString)
        val pageTypeStrings = data.optJSONArray("page_types")
        val pageTypes = ArrayList<SchedulableTask>()
        if (pageTypeStrings != null) {
            for (idx in 0 until pageTypeStrings.length()) {
                val pageTypeString = pageTypeStrings.get(idx).toString()
                // Each string is matched against the toString of the sealed subclasses' object
                // instances; a string that matches none, such as "landing", becomes
                // SchedulableTask.Other("landing").
                val value = SchedulableTask::class.sealedSubclasses
                        .firstOrNull { clazz -> clazz.objectInstance?.toString() == pageTypeString }
                    ?.objectInstance ?: SchedulableTask.Other(pageTypeString)

                pageTypes.add(value)
            }
        }
        // Missing keys fall back to org.json defaults: "" for strings, false for is_login, and NaN
        // for the prices, which becomes a Float NaN.
        initDataFromWeb = InitData(
            data.optString("uuid"),
            data.optString("usid"),
            data.optString("sid"),
            pageTypes,
            data.optBoolean("is_login"),
            data.optDouble("item_price").toFloat(),
            data.optDouble("cart_price").toFloat(),
            data.optString("url")
        )
        initCallBackToWeb = ack
        // Starts the window that onReceive checks, and enables onReceive and onConnect by setting
        // pageTypes.
        this.contextStartAt = System.currentTimeMillis()
        this.pageTypes = pageTypes

        // Both downloads are only queued, so their results may reach the cache after the socket
        // refresh and the listener setup below.
        fetchConfig(apikey)
        fetchCampaign(apikey)
        socket.refresh()
        val initDataFromWeb = initDataFromWeb!!

        // Types are appended without clearing, so the manager's list grows with every onPage call.
        for (pageType in initDataFromWeb.pageTypes) {
            campaignManager.pageTypes.value.add(pageType)
        }

        // The refresh runs on the UI thread, and only when the context is an Activity.
        if (context is Activity) {
            context.runOnUiThread {
                campaignManager.refresh()
            }
        }

        // New listeners are created and registered on every onPage call.
        val onConnectListener = ConnectListener(this)
        val onConnectErrorListener = ConnectErrorListener()
        val onReconnectListener = ReconnectListener(this)
        socket.client.apply {
            ԩ("connect", onConnectListener)
            ԩ("connect_error", onConnectErrorListener)
            ԩ("reconnect", onReconnectListener)
        }

        H9.u37f.Ϳ(u781(socket.client))

        val receiveCampaignListener = ReceiveCampaignListener(socket, this)
        socket.client.ԩ("ReceiveCampaign", receiveCampaignListener)
    }

    /**
     * reply["uuid"], reply["usid"] and reply["sid"] throw if a key is missing, and the casts fail
     * if a value is not a String, so nothing is stored in either case.
     */
    override fun onReply(reply: JSONObject) {
        val uuid = reply["uuid"] as String
        val usid = reply["usid"] as String
        val sid = reply["sid"] as String
        // uuid is stored with the 31536000 expiry value, while usid and sid are stored without an
        // expiry.
        aiDealCacheStorage.putExpiringString(
            31536000,
            "aiDealUuid",
            reply["uuid"] as String
        )
        aiDealCacheStorage.putString(
            "aiDealUsid",
            reply["usid"] as String
        )
        aiDealCacheStorage.putString(
            "aiDealSid",
            reply["sid"] as String
        )
        // The page callback gets the raw reply once; clearing initDataFromWeb makes the next
        // onConnect build its payload from the fields.
        initCallBackToWeb?.Ϳ(reply)
        initCallBackToWeb = null
        initDataFromWeb = null
    }
}
