/*
 * Routes a one-shot request to the right place without showing any screen of its own. A caller
 * builds a CoreTransferMediatorData through Launcher, which stores it as JSON under EXTRA_DATA.
 * setupListeners decodes the JSON into mediatorData. On each onResume the activity may open the
 * login screen first, then takes the first payload field that is set. It hands that field to a
 * static callback in the companion object or to a dialog sheet, or closes through
 * closeWithFallback. The callbacks and the Routes settings are global mutable state, so other code
 * must set them before this activity resumes.
 */
package com.midalia.core.mvvm.view.activity

import analytics2.EventLogger
import app.base.BaseActivity
import app.observer.PronunciationChallengeDialog
import app.observer.VideoFetchDialog
import app.ui2.ActivityUtils
import app.ui2.ContextUtils
import app.ui2.md5Digest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.Size
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorInt
import com.midalia.core.databinding.CoreDisableViewBinding
import com.midalia.core.mvvm.model.data.mediator.CoreTransferMediatorData
import com.midalia.core.mvvm.model.data.video.CoreVideoData

class CoreTransferMediatorActivity :
    BaseActivity<CoreDisableViewBinding>() {
  /**
   * Stays null when the extra is absent, and onResume then closes the screen straight away.
   */
  var mediatorData: CoreTransferMediatorData? = null
  // Set once the login screen was opened; coming back still logged out closes this screen.
  var loginLaunched = false
  /**
   * Created in initViewBinding and painted in setupData, so initViewBinding has to run before
   * setupData or the lateinit access throws.
   */
  lateinit var frameLayout: FrameLayout

  /**
   * Replaced by the payload's screenName, or TRANSFER when that is null, and passed as the first
   * argument to every callback.
   */
  var screenName2 = Routes.TRANSFER

  /**
   * Uses a bare FrameLayout as the content view and hides whichever action bar exists. It then
   * applies the bar colors that other code may have placed in Routes.ThemeFlags.
   */
  override fun initViewBinding() {
    screenName = Routes.TRANSFER
    screenTrackingEnabled = true

    frameLayout = FrameLayout(this)
    setContentView(frameLayout)

    if (supportActionBar != null) {
      supportActionBar?.hide()
    } else {
      getActionBar()?.hide()
    }

    ActivityUtils.setSystemBarColors(this, Routes.ThemeFlags.colorA,
        Routes.ThemeFlags.flagA,
        Routes.ThemeFlags.colorB,
        Routes.ThemeFlags.flagB)
  }

  override fun setupViews() {
  }

  override fun setupObservers() {
  }

  override fun setupListeners() {
    // The JSON is decoded only when the extra exists. Because of the let, a missing extra leaves
    // mediatorData null instead of reaching Gson.
    mediatorData = intent.getStringExtra(EXTRA_DATA)?.let {
      ContextUtils.gson.fromJson(intent.getStringExtra(EXTRA_DATA),
          CoreTransferMediatorData::class.java)
    }
    screenName2 = mediatorData?.screenName ?: Routes.TRANSFER
  }

  override fun setupData() {
    // Leaves the default background when no color was stored in ColorHolder.
    Routes.ColorHolder.backgroundColor?.let { frameLayout.setBackgroundColor(it) }
    Routes.DisplayDefaults.defaultScaleValue
  }

  override fun onPostInit() {
  }

  /**
   * Runs on every resume, including the return from the login screen. Trace: requestLogin is true,
   * the user is logged out and loginActivityClass is set, so login opens and loginLaunched becomes
   * true. If the user comes back still logged out, the second check closes. If they come back
   * logged in, the payload branches run.
   */
  override fun onResume() {
    super.onResume()

    val data = mediatorData
    if (data == null) {
      closeWithFallback()
    } else if (!contentRepository.isLoggedIn() && loginLaunched) {
      closeWithFallback()
    } else if (data.requestLogin == true && !contentRepository.isLoggedIn()) {
      val loginClass = Routes.loginActivityClass
      if (loginClass == null) {
        closeWithFallback()
      } else {
        val next = Intent(this, loginClass)
        Launcher.startActivityWithTransition(this, next)
        loginLaunched = true
      }
    } else when {
      data.text != null -> {
        val text = data.text!!
        // invoke returns Unit, which is never null, so the elvis closes only when no callback is
        // registered. When a callback exists it runs first, and the activity then finishes without
        // notifying onBackPressedCallback. The branches below follow the same pattern.
        onTextCallback?.invoke(screenName2, mediatorData?.queryMap, text.value) ?: closeWithFallback()
        if (onTextCallback != null) {
          finishActivity()
        }
      }

      data.blog != null -> {
        val blog = data.blog!!
        val uri = Uri.parse(blog.url)

        // The host must be exactly this name. The scheme must be exactly "http" or "https".
        val isBlogHost = uri.host?.let { it.equals("blog.clipcourse.example", ignoreCase = true) } ?: false
        val isBlogScheme =
            uri.scheme?.let { it.equals("https", ignoreCase = true) || it.equals("http", ignoreCase = true) } ?: false
        if (!isBlogHost || !isBlogScheme) {
          closeWithFallback()
        } else {
          onBlogCallback?.invoke(screenName2, mediatorData?.queryMap, blog.url)
              ?: closeWithFallback()
          if (onBlogCallback != null) {
            finishActivity()
          }
        }
      }

      data.hero != null -> {
        val hero = data.hero!!
        val uri = Uri.parse(hero.url)

        // A missing host or scheme becomes an empty string, which fails every comparison in
        // isValid.
        val safeHost = uri.host ?: ""
        val pathSegments = uri.pathSegments

        // The scheme must be "http" or "https" and the host must be clipcourse.example or one of its
        // subdomains. "hero" may appear in the host as a substring, or as
        // a whole path segment, since List.contains compares segments for equality.
        val safeScheme = uri.scheme ?: ""
        val isValid = (
            (safeScheme.equals("https", ignoreCase = true) || safeScheme.equals("http", ignoreCase = true)) &&
            (safeHost.equals("clipcourse.example", ignoreCase = true) ||
                safeHost.endsWith(".clipcourse.example", ignoreCase = true)) &&
                ((safeHost.contains("hero") || pathSegments.contains("hero")))
            )

        if (!isValid) {
          closeWithFallback()
        } else {
          onHeroCallback?.invoke(screenName2, mediatorData?.queryMap, hero.url)
              ?: closeWithFallback()
          if (onHeroCallback != null) {
            finishActivity()
          }
        }
      }

      data.pronunciationChallenge != null -> {
        // The first access to the lazy pronunciationSheet shows the dialog. This branch never
        // finishes the activity itself.
        val sheet = pronunciationSheet
        val date = data.pronunciationChallenge!!.date
        val id = data.pronunciationChallenge!!.id
        // Either a non-empty date or a non-null id is enough. The date is stored as pendingWord
        // and the id as pendingId before reload.
        if (!date.isNullOrEmpty() || id != null) {
          sheet.pendingId = id
          sheet.pendingWord = date
          sheet.reload()
        } else {
          ContextUtils.finishActivity(sheet)
        }
      }

      // The first access to videoSheet shows the dialog. The ids are passed on as pending and may
      // be null, and the activity stays open here.
      data.video != null -> {
        videoSheet
            .setPendingSelection(
                data.video!!.videoId,
                data.video!!.captionId
            )
      }

      data.appPage != null -> {
        val page = data.appPage!!

        // A null or empty page value closes the screen without calling onAppPageCallback.
        if (page.value.isNullOrEmpty()) {
          ContextUtils.finishActivity(this)
          closeWithFallback()
        } else {
          onAppPageCallback?.invoke(screenName2, mediatorData?.queryMap, page.value)
              ?: closeWithFallback()
          if (onAppPageCallback != null) {
            finishActivity()
          }
        }
      }

      data.link != null -> {
        val link = data.link!!
        val uri = Uri.parse(link.url)
        val safeScheme = uri.scheme ?: ""
        val safeHost = uri.host ?: ""

        // A string that Uri.parse cannot split into a scheme and a host, such as "example/path",
        // has a null scheme and closes the screen.
        if (safeScheme.isEmpty() || safeHost.isEmpty()) {
          ContextUtils.finishActivity(this)
          closeWithFallback()
        } else {
          // A null openInApp is passed as true.
          onLinkCallback?.invoke(screenName2, mediatorData?.queryMap, link.url, link.openInApp ?: true)
              ?: closeWithFallback()
          if (onLinkCallback != null) {
            finishActivity()
          }
        }
      }

      data.announcement != null -> {
        // The whole Announcement object is passed on unchanged.
        onAnnouncementCallback?.invoke(screenName2, mediatorData?.queryMap, data.announcement!!)
            ?: closeWithFallback()
        if (onAnnouncementCallback != null) {
          finishActivity()
        }
      }

      else -> {
        closeWithFallback()
      }
    }
  }

  /**
   * Shown under the tag screenName!!, which is non-null once initViewBinding has set it to
   * TRANSFER. The listeners are attached right after show.
   */
  val videoSheet: VideoFetchDialog by lazy {
    VideoFetchDialog().also {
      it.show(supportFragmentManager, screenName!!, null)
      it.suppressCallback = true

      it.captionSelectListener = VideoSelectedHandler(this)
      it.errorListener = TransferCancelHandler(this)
    }
  }

  /**
   * Built the same way as videoSheet, with its own select and error handlers. It is shown on the
   * first access from the pronunciation branch.
   */
  val pronunciationSheet: PronunciationChallengeDialog by lazy {
    PronunciationChallengeDialog().also {
      it.show(supportFragmentManager, screenName!!, null)
      it.suppressCallback = true

      it.selectListener = TransferFailureHandler(this)
      it.errorListener = TransferCloseHandler(this)
    }
  }

  /**
   * Differs from finishActivity in two ways. It also calls ContextUtils.finishActivity, and it
   * reports isTaskRoot to onBackPressedCallback so the registrant can tell whether nothing lies
   * beneath this screen.
   */
  fun closeWithFallback() {
    ContextUtils.finishActivity(this)
    if (isTaskRoot) {
      ActivityUtils.finishWithFade(this)
    } else {
      ActivityUtils.finishWithoutAnimation(this)
    }
    onBackPressedCallback?.invoke(isTaskRoot)
  }

  /**
   * Fades out when the activity is the task root and finishes without animation otherwise. No
   * callback is notified.
   */
  fun finishActivity() {
    if (isTaskRoot) {
      ActivityUtils.finishWithFade(this)
    } else {
      ActivityUtils.finishWithoutAnimation(this)
    }
  }

  /**
   * Logs the back press, then finishes with the same root check. It does not call super and
   * reports isTaskRoot to onBackPressedCallback.
   */
  override fun onBackPressed() {
    EventLogger.Defaults.logWithDefaults(
        typedCoreManager,
        screenName,
        Routes.Events.CLICK_BACK_BUTTON,
        Routes.Params.VALUE_BACK_PRESS
    )

    if (isTaskRoot) {
      ActivityUtils.finishWithFade(this)
    } else {
      ActivityUtils.finishWithoutAnimation(this)
    }

    onBackPressedCallback?.invoke(isTaskRoot)
  }

  /**
   * Process-wide settings. While loginActivityClass is null, any payload with requestLogin and a
   * logged-out user closes the screen.
   */
  object Routes {
    var loginActivityClass: Class<*>? = null

    object ColorHolder {
      var backgroundColor: Int? = null
    }

    object ThemeFlags {
      @ColorInt
      var colorA = Color.BLACK
      @ColorInt
      var colorB = Color.BLACK

      var flagA = false
      var flagB = false
    }

    object DisplayDefaults {
      val defaultScaleValue = 0
      private val scaleType = ImageView.ScaleType.FIT_CENTER
      private val defaultImageSize = Size(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT
      )
    }

    /**
     * Also the fallback value for screenName2 when the payload carries no screen name.
     */
    const val TRANSFER = "page_transfer_mediator"

    object Params {
      const val VALUE_BACK_PRESS = "back_press"
    }

    object Events {
      const val CLICK_BACK_BUTTON = "click_back"
    }
  }

  object Launcher {
    /**
     * Assigning flags discards any flags already on the intent, leaving only CLEAR_TOP and
     * SINGLE_TOP. If startActivity throws, for example because the context is not an Activity and
     * so needs a new task, NEW_TASK is added and the launch is tried again. The transition is
     * cleared only when the context is an Activity.
     */
    fun startActivityWithTransition(
      context: Context,
      intent: Intent
    ) {
      try {
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(intent)
      } catch (ignored: Exception) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
      }
      (context as? Activity)?.overridePendingTransition(0, 0)
    }

    fun start(
      context: Context,
      fromScreenName: String,
    ) {
      // Only the screen name is encoded. If the other fields stay null, onResume reaches the else
      // branch and closes.
      val next = Intent(context, CoreTransferMediatorActivity::class.java)
      next.putExtra(
          EXTRA_DATA,
          ContextUtils.toJson(
              CoreTransferMediatorData(
                  fromScreenName,
              )
          )
      )
      startActivityWithTransition(context, next)
    }

    /** Back through the mediator to the video, signing in first when requestLogin. */
    fun start(context: Context, fromScreenName: String, requestLogin: Boolean, videoId: Int) {
      val next = Intent(context, CoreTransferMediatorActivity::class.java)
      next.putExtra(EXTRA_DATA, ContextUtils.toJson(CoreTransferMediatorData(fromScreenName, requestLogin, video = CoreTransferMediatorData.Video(videoId))))
      startActivityWithTransition(context, next)
    }

    fun startWithAppPage(
      context: Context,
      fromScreenName: String,
      queryMap: HashMap<String, String>?,
      appPage: String
    ) {
      val next = Intent(context, CoreTransferMediatorActivity::class.java)
      // requestLogin is false, so this launch never passes through the login gate. The same holds
      // for the text, link, pronunciation and announcement launchers.
      next.putExtra(
          EXTRA_DATA,
          ContextUtils.toJson(
              CoreTransferMediatorData(
                  fromScreenName,
                  false,
                  appPage = CoreTransferMediatorData.AppPage(
                      appPage
                  ),
                  queryMap = queryMap
              )
          )
      )
      startActivityWithTransition(context, next)
    }

    fun startWithLink(
      context: Context,
      fromScreenName: String,
      queryMap: HashMap<String, String>?,
      url: String,
      openInApp: Boolean
    ) {
      val next = Intent(context, CoreTransferMediatorActivity::class.java)
      next.putExtra(
          EXTRA_DATA,
          ContextUtils.toJson(
              CoreTransferMediatorData(
                  fromScreenName,
                  false,
                  link = CoreTransferMediatorData.Link(
                      url = url,
                      openInApp
                  ),
                  queryMap = queryMap
              )
          )
      )
      startActivityWithTransition(context, next)
    }

    fun startWithText(
      context: Context,
      fromScreen: String?,
      queryMap: HashMap<String, String>?,
      text: String
    ) {
      val next = Intent(context, CoreTransferMediatorActivity::class.java)
      next.putExtra(
          EXTRA_DATA,
          ContextUtils.toJson(
              CoreTransferMediatorData(
                  fromScreen,
                  false,
                  text = CoreTransferMediatorData.Text(
                      text,
                  ),
                  queryMap = queryMap
              )
          )
      )
      startActivityWithTransition(context, next)
    }

    fun startWithVideo(
      context: Context,
      fromScreenName: String,
      requestLogin: Boolean = false,
      queryMap: HashMap<String, String>?,
      videoId: Int?,
      captionId: Int?
    ) {
      val next = Intent(context, CoreTransferMediatorActivity::class.java)
      // Along with start(..., videoId), this is the only launcher that can set requestLogin. It
      // defaults to false.
      next.putExtra(
          EXTRA_DATA,
          ContextUtils.toJson(
              CoreTransferMediatorData(
                  fromScreenName,
                  requestLogin,
                  video = CoreTransferMediatorData.Video(
                      videoId,
                      captionId
                  ),
                  queryMap = queryMap
              )
          )
      )
      startActivityWithTransition(context, next)
    }

    fun startWithPronunciation(
      context: Context,
      fromScreen: String?,
      queryMap: HashMap<String, String>?,
      date: String?,
      id: Int?
    ) {
      val next = Intent(context, CoreTransferMediatorActivity::class.java)
      next.putExtra(
          EXTRA_DATA,
          ContextUtils.toJson(
              CoreTransferMediatorData(
                  fromScreen,
                  false,
                  pronunciationChallenge = CoreTransferMediatorData.PronunciationChallenge(
                      date,
                      id
                  ),
                  queryMap = queryMap
              )
          )
      )
      startActivityWithTransition(context, next)
    }

    fun startWithAnnouncement(
      context: Context,
      fromScreen: String?,
      queryMap: HashMap<String, String>?,
      type: String?,
      title: String?,
      body: String?,
      buttonText: String?,
      isButtonVisible: Boolean,
      buttonUrl: String?,
      buttonAppPage: String?,
      showOnce: Boolean,
      showInProfile: Boolean
    ) {
      val next = Intent(context, CoreTransferMediatorActivity::class.java)
      next.putExtra(
          EXTRA_DATA,
          ContextUtils.toJson(
              CoreTransferMediatorData(
                  fromScreen,
                  false,
                  announcement = CoreTransferMediatorData.Announcement(
                      type,
                      title,
                      body,
                      buttonText,
                      isButtonVisible,
                      buttonUrl,
                      buttonAppPage,
                      showOnce,
                      showInProfile
                  ),
                  queryMap = queryMap
              )
          )
      )
      startActivityWithTransition(context, next)
    }
  }

  companion object {
    /** The launcher's start back to a video, as the video screens call it. */
    fun start(context: Context, fromScreenName: String, requestLogin: Boolean, videoId: Int) = Launcher.start(context, fromScreenName, requestLogin, videoId)
    /**
     * Static and shared by every instance. Each one stays registered until reassigned, and a null
     * value makes its branch close through closeWithFallback.
     */
    var onTextCallback: ((String, HashMap<String, String>?, String) -> Unit)? = null
    var onBlogCallback: ((String, HashMap<String, String>?, String) -> Unit)? = null
    var onHeroCallback: ((String, HashMap<String, String>?, String) -> Unit)? = null

    var onPronunciationCallback: ((
      String,
      HashMap<String, String>?,
      videoId: Int?,
      word: String?
    ) -> Unit)? = null

    var onVideoCallback: ((
      String,
      HashMap<String, String>?,
      video: CoreVideoData.Data?,
      videoId: Int?,
      captionId: Int?,
      playbackPosition: Float?,
      autoPlay: Boolean?
    ) -> Unit)? = null

    var onAppPageCallback: ((String, HashMap<String, String>?, String) -> Unit)? = null
    var onLinkCallback: ((String, HashMap<String, String>?, String, Boolean) -> Unit)? = null

    var onAnnouncementCallback: ((
      String,
      HashMap<String, String>?,
      CoreTransferMediatorData.Announcement?
    ) -> Unit)? = null

    /**
     * Receives isTaskRoot from both closeWithFallback and onBackPressed.
     */
    var onBackPressedCallback: ((Boolean) -> Unit)? = null

    /**
     * The key is hashed once and shared by Launcher and setupListeners, so both sides always use
     * the same extra name.
     */
    val EXTRA_DATA = "intent_transfer_mediator_data".md5Digest()
  }
}
