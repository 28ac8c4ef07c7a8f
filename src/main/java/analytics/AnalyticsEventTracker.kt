/*
 * Turns user actions in the app into analytics events and sends each one to one or more sinks.
 * Most methods put properties in a JSONObject, either empty or started by
 * EventParamsBuilder.build, and pass it to eventSender.logAmplitudeEvent. Others send a Bundle
 * through bundleLogger, or build a session event from sessionTracker2 (named from its prefix),
 * fill its objectN type/value slots and call saveAndUpload. A few also call the static
 * Adjust.trackEvent or PersonalizationClient. The screen-entry methods write start times into
 * sessionTracker2's preferences, and the stay and watch methods read them back, so those calls
 * depend on each other's order.
 */
package analytics

import android.os.Bundle
import android.text.TextUtils
import login.LoadTypes
import analytics2.AnalyticsDispatcher
import analytics2.AnalyticsTracker.Defaults
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import app.base.CoreApplication
import app.activitycenter.EventParamsBuilder
import loginprompt.LoginReasonInfo
import org.json.JSONException
import org.json.JSONObject
import app.review.PageInfo
import app.review.ReviewConfig
import personalization.PersonalizationClient
import app.settings.UserInfo
import app.analytics.StepStartTimeKeys
import app.ui2.DeviceInfo
import app.ui2.logError
import app.ui2.TimestampUtils
import java.util.ArrayList

/**
 * Takes nine collaborators and passes all of them, in the same order, to AnalyticsDispatcher. The
 * properties below keep their own references to six of them, so the event methods here can reach
 * them directly.
 */
class AnalyticsEventTracker(
  app: CoreApplication,
  userManager: UserInfo,
  stepKeys: StepStartTimeKeys,
  bundleLogger: LoggedInAnalyticsTracker,
  sessionTracker2: VideoAnalyticsTracker,
  auxiliaryTracker: AnalyticsTrackerBase,
  analyticsLogger: ConstantAnalyticsTracker,
  eventSender: AnalyticsTracker,
  adjustTracker2: CoreAnalyticsTracker
) : AnalyticsDispatcher(
  app,
  userManager,
  stepKeys,
  bundleLogger,
  sessionTracker2,
  auxiliaryTracker,
  analyticsLogger,
  eventSender,
  adjustTracker2
) {
  /**
   * The application object. Here it is only used to get the PersonalizationClient instance in
   * clickPurchaseButton and playVideo.
   */
  val context: CoreApplication = app
  /**
   * Receives the Bundle events (payment_click, payment_success, click_video). clickVideo also uses
   * it for the labelled log, and its repository's language() forms the per-channel event name.
   */
  private val bundleLogger: LoggedInAnalyticsTracker = bundleLogger
  /**
   * Builds and uploads the session events. buildEvent takes a name that starts with its prefix,
   * and saveAndUpload sends the filled event. Its preferenceStore also holds the step start times
   * shared by the screen-entry and duration methods.
   */
  val sessionTracker2: VideoAnalyticsTracker = sessionTracker2
  /**
   * The second labelled-log target used by clickVideo. It mirrors the bundleLogger calls,
   * including the per-channel name built from its own repository language.
   */
  private val analyticsLogger: ConstantAnalyticsTracker = analyticsLogger
  /**
   * The sink for every JSON-property event here. It is also handed to EventParamsBuilder.build and
   * to DeviceInfo.trace in the catch blocks.
   */
  val eventSender: AnalyticsTracker = eventSender
  /** The Amplitude sender under the name the my-courses tabs log through. */
  val analyticsEventTracker: AnalyticsTracker get() = eventSender
  /** The Amplitude sender, for events with properties. */
  val tracker: AnalyticsTracker get() = eventSender
  private val adjustTracker2: CoreAnalyticsTracker = adjustTracker2

  /** The tracker that sends the app's own named events. */
  val logger: AnalyticsTracker get() = eventSender
  /**
   * eventTracker and eventLogger both return the eventSender instance, like logger and tracker, so
   * every alias reaches the same sink.
   */
  val eventTracker: AnalyticsTracker get() = eventSender
  val eventLogger: AnalyticsTracker get() = eventSender

  /** A screen's action (with its data) in the labelled event log. */
  fun logWithDefaults(screenName: String?, action: String?, data: String?) = logEvent(screenName, action, data, null, null, null, null)
  /**
   * Gives the same call as logClick: both pass null data, so they reach the identical logEvent
   * call, whose last four arguments are always null.
   */
  fun logEventWithDefaultParams(screenName: String?, action: String?) = logWithDefaults(screenName, action, null)
  /** A tap on a screen's control. */
  fun logClick(screenName: String?, action: String?) = logWithDefaults(screenName, action, null)

  /**
   * Builds its own JSONObject with no EventParamsBuilder seed. The direction text is logged
   * unchanged under switch_type.
   */
  fun logSwitchLearningMode(courseId: Int, direction: String) {
    val params = JSONObject()
    params.put("course_id", courseId)
    params.put("switch_type", direction)
    eventSender.logAmplitudeEvent("click_switch_learning_mode", params)
  }

  /**
   * The properties start from EventParamsBuilder.build, given the sender and one page_name pair,
   * rather than from an empty JSONObject as in the methods that build their own.
   */
  fun clickAboutMe(pageName: String?) {
    val params = EventParamsBuilder
      .build(eventSender, "page_name", pageName)
    eventSender.logAmplitudeEvent("click_about_me", params)
  }

  fun clickCloseAd(pageName: String?) {
    val params = EventParamsBuilder
      .build(eventSender, "page_name", pageName)
    eventSender.logAmplitudeEvent("click_close_ad", params)
  }

  /**
   * page_name is fixed to page_course whatever screen calls this. correct is sent as text: true
   * becomes "true", false becomes "false", and null becomes "no answer", so a skipped question
   * still has a value.
   */
  fun clickCourseQuestion(
    skeletonId: Int,
    questionType: String?,
    questionTotal: Int,
    questionCurrent: Int,
    learnedTime: Int,
    correct: Boolean?
  ) {
    val params = JSONObject()
    params.put("page_name", "page_course")
    params.put("skeleton_id", skeletonId)
    params.put("question_type", questionType)
    params.put("question_total", questionTotal)
    params.put("question_current", questionCurrent)
    params.put("learned_time", learnedTime)
    params.put("correct", correct?.toString() ?: "no answer")
    eventSender.logAmplitudeEvent("click_course_question", params)
  }

  /**
   * course_id and mode_change are put as given. This is a separate event from
   * logSwitchLearningMode, which uses the key switch_type.
   */
  fun toggleModeSwitch(courseId: Int, modeChange: String?) {
    val params = JSONObject()
    params.put("course_id", courseId)
    params.put("mode_change", modeChange)
    eventSender.logAmplitudeEvent("toggle_mode_switch", params)
  }

  /**
   * Has the same two-pair shape as clickSavedVocabularyList; only the event name tells the
   * sentence list from the vocabulary list.
   */
  fun clickSavedSentenceList(pageName: String?, bookName: String?) {
    val params = EventParamsBuilder
      .build(eventSender, "page_name", pageName, "book_name", bookName)
    eventSender.logAmplitudeEvent("click_saved_sentence_list", params)
  }

  fun clickSavedVocabularyList(pageName: String?, bookName: String?) {
    val params = EventParamsBuilder
      .build(eventSender, "page_name", pageName, "book_name", bookName)
    eventSender.logAmplitudeEvent("click_saved_vocabulary_list", params)
  }

  /**
   * page_section and sentence_id are added only when they are not null. page_name and sentence go
   * through the builder whatever their value.
   */
  fun clickSentencePronunciation(
    sentenceId: Int?,
    pageName: String?,
    pageSection: String?,
    sentence: String?
  ) {
    val params = EventParamsBuilder.build(
      eventSender, "page_name", pageName, "sentence",
      sentence
    )
    if (pageSection != null) {
      params.put("page_section", pageSection)
    }
    if (sentenceId != null) {
      params.put("sentence_id", sentenceId)
    }
    eventSender.logAmplitudeEvent(
      "click_sentence_pronunciation",
      params
    )
  }

  fun clickShorts(
    pageName: String?, shortsId: Int?, shortsPosition: Int?,
    shortsTitle: String?, shortsChannel: String?, shortsChannelId: String?,
    shortsLevel: String?
  ) {
    // The Android JSONObject.put removes a key when the value is null, so any null argument here
    // is simply absent from the payload rather than sent as null. shorts_position is logged only
    // by this shorts event.
    val params = JSONObject()
    params.put("page_name", pageName)
    params.put("shorts_id", shortsId)
    params.put("shorts_position", shortsPosition)
    // htmlEncode escapes <, >, &, and both quote characters, so a title "Tom & Jerry" is logged as
    // "Tom &amp; Jerry". Every shorts event encodes the title the same way, so the values stay
    // comparable across events.
    params.put(
      "shorts_title",
      if (shortsTitle != null) TextUtils.htmlEncode(shortsTitle) else null
    )
    params.put("shorts_channel", shortsChannel)
    params.put("shorts_channel_id", shortsChannelId)
    params.put("shorts_level", shortsLevel)
    eventSender.logAmplitudeEvent("click_shorts", params)
  }

  /**
   * Carries the same fields as clickShorts except shorts_position, with the title HTML-encoded in
   * the same way.
   */
  fun clickShortsChannel(
    pageName: String?,
    shortsId: Int?,
    shortsTitle: String?,
    shortsChannel: String?,
    shortsChannelId: String?,
    shortsLevel: String?
  ) {
    val params = JSONObject()
    params.put("page_name", pageName)
    params.put("shorts_id", shortsId)
    params.put(
      "shorts_title",
      if (shortsTitle != null) TextUtils.htmlEncode(shortsTitle) else null
    )
    params.put("shorts_channel", shortsChannel)
    params.put("shorts_channel_id", shortsChannelId)
    params.put("shorts_level", shortsLevel)
    eventSender.logAmplitudeEvent(
      "click_shorts_channel",
      params
    )
  }

  /**
   * The subscribed flag becomes the text "subscribed" or "unsubscribed", so this shares the
   * subscription_status values with clickShortsHashtagSubscribeButton.
   */
  fun clickShortsChannelSubscribeButton(
    pageName: String?, shortsId: Int?, shortsTitle: String?,
    shortsChannel: String?, shortsChannelId: String?, shortsLevel: String?,
    subscribed: Boolean
  ) {
    val params = JSONObject()
    params.put("page_name", pageName)
    params.put("shorts_id", shortsId)
    params.put(
      "shorts_title",
      if (shortsTitle != null) TextUtils.htmlEncode(shortsTitle) else null
    )
    params.put("shorts_channel", shortsChannel)
    params.put("shorts_channel_id", shortsChannelId)
    params.put("shorts_level", shortsLevel)
    params.put("subscription_status", if (subscribed) "subscribed" else "unsubscribed")
    eventSender.logAmplitudeEvent(
      "click_shorts_channel_subscribe_button", params
    )
  }

  /**
   * Holds the hashtag and shorts identity but no channel fields.
   */
  fun clickShortsHashtag(
    shortsId: Int?, pageName: String?, shortsTitle: String?,
    hashtagText: String?, shortsLevel: String?
  ) {
    val params = JSONObject()
    params.put("page_name", pageName)
    params.put("shorts_id", shortsId)
    params.put(
      "shorts_title",
      if (shortsTitle != null) TextUtils.htmlEncode(shortsTitle) else null
    )
    params.put("hashtag_text", hashtagText)
    params.put("shorts_level", shortsLevel)
    eventSender.logAmplitudeEvent(
      "click_shorts_hashtag",
      params
    )
  }

  /**
   * Only the page and hashtag identify the target here; no shorts id or title is sent.
   */
  fun clickShortsHashtagSubscribeButton(
    pageName: String?, hashtagText: String?, subscribed: Boolean
  ) {
    val params = EventParamsBuilder.build(
      eventSender, "page_name", pageName,
      "hashtag_text", hashtagText
    )
    params.put("subscription_status", if (subscribed) "subscribed" else "unsubscribed")
    eventSender.logAmplitudeEvent(
      "click_shorts_hashtag_subscribe_button", params
    )
  }

  /**
   * Has the shorts identity fields of clickShortsChannel, plus save_status as "saved" or
   * "unsaved".
   */
  fun clickShortsSaveButton(
    pageName: String?,
    shortsId: Int?,
    shortsTitle: String?,
    shortsLevel: String?,
    shortsChannel: String?,
    shortsChannelId: String?,
    saved: Boolean
  ) {
    val params = JSONObject()
    params.put("page_name", pageName)
    params.put("shorts_id", shortsId)
    params.put(
      "shorts_title",
      if (shortsTitle != null) TextUtils.htmlEncode(shortsTitle) else null
    )
    params.put("shorts_channel", shortsChannel)
    params.put("shorts_channel_id", shortsChannelId)
    params.put("shorts_level", shortsLevel)
    params.put("save_status", if (saved) "saved" else "unsaved")
    eventSender.logAmplitudeEvent(
      "click_shorts_save_button", params
    )
  }

  /**
   * Both pairs go through the builder, so a null reminderType is passed to it as is.
   */
  fun showSavingReminderDialog(pageName: String?, reminderType: String?) {
    val params = EventParamsBuilder.build(
      eventSender, "page_name", pageName,
      "reminder_type", reminderType
    )
    eventSender.logAmplitudeEvent(
      "show_saving_reminder_dialog", params
    )
  }

  /**
   * Has the same payload as enterQuizResult, under a different event name. The correct rate
   * arrives already formatted and is stored as text, not as a number.
   */
  fun clickStartQuizAgain(
    pageName: String?,
    quizType: String?,
    correctPercentageText: String,
    examId: Int,
    quizQuestionType: String?
  ) {
    val params = EventParamsBuilder.build(
      eventSender, "page_name", pageName,
      "quiz_type", quizType
    )
    params.put("exam_id", examId)
    params.put("quiz_correct_rate", correctPercentageText)
    params.put("quiz_question_type", quizQuestionType)
    eventSender.logAmplitudeEvent(
      "click_start_quiz_again", params
    )
  }

  /**
   * Logs the event name click_start_quiz. clickStartQuizForBook logs the same name, so the
   * presence of book_name is the only thing that tells the two apart.
   */
  fun clickStartQuiz(
    pageName: String?,
    reviewButtonStatus: String?,
    quizType: String?,
    quizQuestionType: String
  ) {
    val params = EventParamsBuilder.build(
      eventSender, "page_name", pageName,
      "review_btn_status", reviewButtonStatus
    )
    params.put("quiz_type", quizType)
    params.put("quiz_question_type", quizQuestionType)
    eventSender.logAmplitudeEvent(
      "click_start_quiz", params
    )
  }

  /**
   * Carries the same fields as clickStartQuiz plus book_name. Here quizQuestionType may be null,
   * which leaves that key out.
   */
  fun clickStartQuizForBook(
    pageName: String?,
    reviewButtonStatus: String?,
    quizType: String?,
    quizQuestionType: String?,
    bookName: String
  ) {
    val params = EventParamsBuilder.build(
      eventSender, "page_name", pageName,
      "review_btn_status", reviewButtonStatus
    )
    params.put("quiz_type", quizType)
    params.put("quiz_question_type", quizQuestionType)
    params.put("book_name", bookName)
    eventSender.logAmplitudeEvent(
      "click_start_quiz", params
    )
  }

  /**
   * The caption text is logged under the key sentence, next to its sentence_id.
   */
  fun clickStartRecord(sentenceId: Int, pageName: String?, captionText: String) {
    val params = JSONObject()
    params.put("page_name", pageName)
    params.put("sentence_id", sentenceId)
    params.put("sentence", captionText)
    eventSender.logAmplitudeEvent(
      "click_start_record",
      params
    )
  }

  /**
   * Sends only the builder's page_name pair under enter_tab_example_sentence.
   */
  fun enterTabExampleSentence(pageName: String?) {
    val params = EventParamsBuilder
      .build(eventSender, "page_name", pageName)
    eventSender.logAmplitudeEvent(
      "enter_tab_example_sentence", params
    )
  }

  /**
   * The page and section both go through the builder; no plan or price data is attached.
   */
  fun clickUpgradeToPro(pageName: String?, pageSection: String?) {
    val params = EventParamsBuilder
      .build(
        eventSender, "page_name", pageName,
        "page_section", pageSection
      )
    eventSender.logAmplitudeEvent(
      "click_upgrade_to_pro",
      params
    )
  }

  /**
   * page_section is added only when it is not null. The accent, word and level are put directly
   * and drop out when null.
   */
  fun clickVocabularyPronunciation(
    pageName: String?,
    pageSection: String?,
    accent: String?,
    vocabulary: String?,
    vocabularyLevel: String?
  ) {
    val params = EventParamsBuilder
      .build(eventSender, "page_name", pageName)
    if (pageSection != null) {
      params.put("page_section", pageSection)
    }
    params.put("accent", accent)
    params.put("vocabulary", vocabulary)
    params.put("vocabulary_level", vocabularyLevel)
    eventSender.logAmplitudeEvent(
      "click_vocabulary_pronunciation",
      params
    )
  }

  /**
   * Builds a session event named prefix + ":criticalreport". It fills two type/value slots,
   * scenario=payment_api and type=purchase, sets slackTo to "TRUE", and uploads it.
   * DeviceInfo.trace runs first, as before every session event here.
   */
  fun reportPurchaseApiError() {
    DeviceInfo.trace(sessionTracker2)
    val event = sessionTracker2.buildEvent(
      sessionTracker2.prefix + ":criticalreport"
    )
    event.object1Type = "scenario"
    event.object2Type = "type"
    event.object1Value = "payment_api"
    event.object2Value = "purchase"
    event.slackTo = "TRUE"
    sessionTracker2.saveAndUpload(event)
  }

  /**
   * Uses the same event name as reportPurchaseApiError but fills only the scenario slot. The
   * scenario value payment_mapping_store_product is what tells the two reports apart.
   */
  fun reportPaymentMappingError() {
    DeviceInfo.trace(sessionTracker2)
    val event = sessionTracker2.buildEvent(sessionTracker2.prefix + ":criticalreport")
    event.object1Type = "scenario"
    event.object1Value = "payment_mapping_store_product"
    event.slackTo = "TRUE"
    sessionTracker2.saveAndUpload(event)
  }

  /**
   * Mirrors clickCourseQuestion with the fixed page page_course. It sends stayed_time where that
   * event sends learned_time, and it has no correct field.
   */
  fun endCourseQuestion(
    skeletonId: Int,
    questionTotal: Int,
    questionCurrent: Int,
    stayedTime: Int,
    questionType: String?
  ) {
    val params = JSONObject()
    params.put("page_name", "page_course")
    params.put("skeleton_id", skeletonId)
    params.put("question_type", questionType)
    params.put("question_total", questionTotal)
    params.put("question_current", questionCurrent)
    params.put("stayed_time", stayedTime)
    eventSender.logAmplitudeEvent("end_course_question", params)
  }

  /**
   * The title is HTML-encoded like the other shorts events. elapsed_time is a Long and is left out
   * when null.
   */
  fun endShorts(
    pageName: String?, shortsId: Int?, shortsTitle: String?,
    elapsedTime: Long?, shortsLevel: String?
  ) {
    val params = JSONObject()
    params.put("page_name", pageName)
    params.put("shorts_id", shortsId)
    params.put(
      "shorts_title",
      if (shortsTitle != null) TextUtils.htmlEncode(shortsTitle) else null
    )
    params.put("elapsed_time", elapsedTime)
    params.put("shorts_level", shortsLevel)
    eventSender.logAmplitudeEvent(
      "end_shorts", params
    )
  }

  /**
   * resource_page goes through the builder next to page_name.
   */
  fun enterPlan(pageName: String?, resourcePage: String?) {
    val params = EventParamsBuilder.build(
      eventSender, "page_name", pageName,
      "resource_page", resourcePage
    )
    eventSender.logAmplitudeEvent(
      "enter_plan",
      params
    )
  }

  /**
   * Matches clickStartQuizAgain field for field. exam_id is always present because examId is a
   * non-null Int.
   */
  fun enterQuizResult(
    pageName: String?,
    quizType: String?,
    correctPercentageText: String,
    examId: Int,
    quizQuestionType: String?
  ) {
    val params = EventParamsBuilder.build(
      eventSender, "page_name", pageName,
      "quiz_type", quizType
    )
    params.put("exam_id", examId)
    params.put("quiz_correct_rate", correctPercentageText)
    params.put("quiz_question_type", quizQuestionType)
    eventSender.logAmplitudeEvent(
      "enter_quiz_result", params
    )
  }

  /**
   * page_name is fixed to page_login and product_name to "vt". The account type is turned into
   * text by AnalyticsTracker.loginMethodName before it is stored.
   */
  fun clickLoginButton(accountType: LoadTypes.AccountType?) {
    val params = EventParamsBuilder
      .build(eventSender, "page_name", "page_login")
    params.put("account_type", AnalyticsTracker.loginMethodName(accountType))
    params.put("product_name", "vt")
    eventSender.logAmplitudeEvent(
      "click_login_button",
      params
    )
  }

  /**
   * Sends the page and action_type pair under notification_opt_in_action.
   */
  fun notificationOptInAction(pageName: String?, actionType: String?) {
    val params = EventParamsBuilder.build(
      eventSender, "page_name", pageName,
      "action_type", actionType
    )
    eventSender.logAmplitudeEvent(
      "notification_opt_in_action",
      params
    )
  }

  /**
   * Sends to three sinks in turn: a payment_click Bundle with source and subscription, then
   * click_purchase_btn with page_pro, plan_id and the four prices, then the personalization
   * click_purchase_btn_app event. The prices use JSONObject's double put, which throws
   * JSONException for NaN or infinite values, and nothing here catches that.
   */
  fun clickPurchaseButton(
    source: String?,
    subscription: String?,
    productId: String,
    originalPrice: Double,
    sellingPrice: Double,
    sellingBenefit: Double,
    discountAmount: Double
  ) {
    val eventName = "payment_click"
    val bundle = Bundle()
    bundle.putString("source", source)
    bundle.putString("subscription", subscription)
    bundleLogger.logBundleEvent(bundle, eventName)
    val params = EventParamsBuilder.build(
      eventSender, "page_name", "page_pro",
      "plan_id", productId
    )
    params.put("original_price", originalPrice)
    params.put("selling_price", sellingPrice)
    params.put("selling_benefit", sellingBenefit)
    params.put("discount_amount", discountAmount)
    eventSender.logAmplitudeEvent(
      "click_purchase_btn",
      params
    )
    PersonalizationClient
      .getInstance(context)
      .trackEvent("click_purchase_btn_app")
  }

  /**
   * Reports a finished purchase to the Bundle logger, a session event and Adjust, in that order.
   */
  fun trackPaymentSuccess(
    source: String?, productId: String, orderId: String?,
    price: Double, currency: String
  ) {
    val eventName = "payment_success"
    val bundle = Bundle()
    bundle.putString("source", source)
    // The plan is found by a case-insensitive substring search, and the first match wins in the
    // order monthly, quarterly, yearly. For example, "pro_Yearly" logs "annually", while an id
    // holding both "monthly" and "yearly" logs "monthly". quarterly is logged as "seasonally", and
    // an id with none of the three words adds no subscription key.
    if (productId.contains("monthly", true)) {
      bundle.putString("subscription", "monthly")
    } else if (productId.contains("quarterly", true)) {
      bundle.putString("subscription", "seasonally")
    } else if (productId.contains("yearly", true)) {
      bundle.putString("subscription", "annually")
    }
    bundleLogger.logBundleEvent(bundle, eventName)
    
    // toInt truncates toward zero, so a price of 9.99 is stored in the session event as "9".
    // Adjust below still gets the full Double.
    val discountedPrice = price.toInt().toString()
    DeviceInfo.trace(sessionTracker2)
    val event = sessionTracker2
      .buildEvent(sessionTracker2.prefix + ":pay:subscribe")
    event.object1Type = "subscribePlan"
    event.object2Type = "subscribePrice"
    event.object3Type = "currencyCode"
    event.object1Value = productId
    event.object2Value = discountedPrice
    event.object3Value = currency
    sessionTracker2.saveAndUpload(event)
    
    // The Adjust event carries the unrounded price with its currency and the order id, which may
    // be null.
    val adjustEvent = AdjustEvent("jnqmtb")
    adjustEvent.setRevenue(price, currency)
    adjustEvent.setOrderId(orderId)
    Adjust.trackEvent(adjustEvent)
  }

  /**
   * Carries the full video context (id, level, accent, duration, caption) plus the sentence. Any
   * null among them is left out of the payload.
   */
  fun clickSentenceRecording(
    pageName: String?, videoId: Int?, videoLevel: String?, videoAccent: String?,
    videoDuration: Int?, videoCaption: Boolean?, sentenceId: Int?, sentence: String?
  ) {
    val params = JSONObject()
    params.put("page_name", pageName)
    params.put("video_id", videoId)
    params.put("video_level", videoLevel)
    params.put("video_accent", videoAccent)
    params.put("video_duration", videoDuration)
    params.put("video_caption", videoCaption)
    params.put("sentence_id", sentenceId)
    params.put("sentence", sentence)
    eventSender.logAmplitudeEvent(
      "click_sentence_recording",
      params
    )
  }

  /**
   * page_name is taken from videoPageEvent and page_source from fromPageName, so the caller
   * chooses both the page label and the source.
   */
  fun enterVideo(
    videoPageEvent: String?, fromPageName: String,
    videoId: Int, videoLevel: String?,
    videoAccent: String?, videoDuration: Int?,
    videoCaption: Boolean?
  ) {
    
    /* amplitude */
    val params = EventParamsBuilder.build(
      eventSender, "page_name", videoPageEvent,
      "page_source", fromPageName
    )
    params.put("video_id", videoId)
    params.put("video_level", videoLevel)
    params.put("video_accent", videoAccent)
    params.put("video_duration", videoDuration)
    params.put("video_caption", videoCaption)
    eventSender.logAmplitudeEvent("enter_video", params)
  }

  /**
   * page_name is fixed to page_video_play. The reason comes from loginReason.requiredReason.
   */
  fun triggerLogin(loginReason: LoginReasonInfo) {
    val params = EventParamsBuilder
      .build(eventSender, "page_name", "page_video_play")
    params.put("login_required_reason", loginReason.requiredReason)
    eventSender.logAmplitudeEvent(
      "trigger_login",
      params
    )
  }

  /**
   * auto_play is always sent as true, whoever calls this. A personalization play_video_app event
   * follows the Amplitude one.
   */
  fun playVideo(
    pageName: String?, videoId: Int, videoLevel: String?, videoAccent: String?,
    videoDuration: Int?, videoCaption: Boolean?
  ) {
    val params = JSONObject()
    params.put("page_name", pageName)
    params.put("auto_play", true)
    params.put("video_id", videoId)
    params.put("video_level", videoLevel)
    params.put("video_accent", videoAccent)
    params.put("video_duration", videoDuration)
    params.put("video_caption", videoCaption)
    eventSender.logAmplitudeEvent(
      "play_video",
      params
    )
    PersonalizationClient
      .getInstance(context)
      .trackEvent("play_video_app")
  }

  /**
   * Has the same video fields as playVideo, without auto_play and with elapsed_time, which is left
   * out when null.
   */
  fun endVideo(
    pageName: String?, videoId: Int, videoLevel: String?, videoAccent: String?,
    videoDuration: Int?, videoCaption: Boolean?, elapsedTime: Int?
  ) {
    val params = JSONObject()
    params.put("page_name", pageName)
    params.put("video_id", videoId)
    params.put("video_level", videoLevel)
    params.put("video_accent", videoAccent)
    params.put("video_duration", videoDuration)
    params.put("video_caption", videoCaption)
    params.put("elapsed_time", elapsedTime)
    eventSender.logAmplitudeEvent(
      "end_video", params
    )
  }

  /**
   * The session event name ends with pageKey, or with screenName when pageKey is null, and the
   * video, caption and word fill three slots. The same arguments are then passed on to
   * eventSender.trackSaveVocabulary, with the saved flag the caller gave.
   */
  fun cancelCollectWord(
    screenName: String, pageKey: String?, videoId: Int?, captionIndex: Int?,
    word: String?, translation: String?, saved: Boolean, translated: Boolean?
  ) {
    DeviceInfo.trace(sessionTracker2)
    val pageNameAsKey = pageKey ?: screenName
    val event = sessionTracker2.buildEvent(
      sessionTracker2.prefix + ":cancelCollectWord:" + pageNameAsKey
    )
    event.object1Type = "video"
    event.object2Type = "caption"
    event.object3Type = "word"
    event.object1Value = videoId.toString()
    event.object2Value = captionIndex.toString()
    event.object3Value = word
    sessionTracker2.saveAndUpload(event)
    eventSender.trackSaveVocabulary(
      screenName, pageKey, word, translation, saved, translated
    )
  }

  /**
   * Any JSONException while filling or sending the payload is caught, traced with eventSender and
   * logged, so no save_sentence event goes out in that case. section is review?.section, so a null
   * review leaves that key out.
   */
  fun saveSentence(
    pageInfo: PageInfo, review: ReviewConfig?, videoId: Int?, videoLevel: String?,
    videoAccent: String?, videoDuration: Int?, videoTranslated: Boolean?,
    sentenceId: Int?, sentence: String?, saved: Boolean
  ) {
    try {
      val params = JSONObject()
      params.put("page", pageInfo.page)
      params.put("section", review?.section)
      params.put("video_id", videoId)
      params.put("video_level", videoLevel)
      params.put("video_accent", videoAccent)
      params.put("video_duration", videoDuration)
      params.put("video_translated", videoTranslated)
      params.put("sentence_id", sentenceId)
      params.put("sentence", sentence)
      params.put("status", if (saved) "saved" else "unsaved")
      eventSender.logAmplitudeEvent(
        "save_sentence", params
      )
    } catch (e: JSONException) {
      DeviceInfo.trace(eventSender)
      logError(e)
    }
  }

  /**
   * Uses the same shape as cancelCollectWord, but the name segment is ":collectword:" in lower
   * case, unlike ":cancelCollectWord:".
   */
  fun collectWord(
    screenName: String, pageKey: String?, videoId: Int?, captionIndex: Int?,
    word: String?, translation: String?, saved: Boolean, translated: Boolean?
  ) {
    DeviceInfo.trace(sessionTracker2)
    val pageNameAsKey = pageKey ?: screenName
    val event = sessionTracker2.buildEvent(
      sessionTracker2.prefix + ":collectword:" + pageNameAsKey
    )
    event.object1Type = "video"
    event.object2Type = "caption"
    event.object3Type = "word"
    event.object1Value = videoId.toString()
    event.object2Value = captionIndex.toString()
    event.object3Value = word
    sessionTracker2.saveAndUpload(event)
    eventSender.trackSaveVocabulary(
      screenName, pageKey, word, translation, saved, translated
    )
  }

  /** collectWord and cancelCollectWord as the quiz views call them: a word saved or unsaved, no translation. */
  fun trackSaveWord(screenName: String?, pageKey: String?, videoId: Int?, captionIndex: Int?, word: String?) =
    collectWord(screenName ?: "", pageKey, videoId, captionIndex, word, null, true, null)

  /**
   * A null screenName becomes "". If pageKey is also null, the session event name ends with
   * ":cancelCollectWord:" and nothing after it. saved is false and the translation is null.
   */
  fun trackUnsaveWord(screenName: String?, pageKey: String?, videoId: Int?, captionIndex: Int?, word: String?) =
    cancelCollectWord(screenName ?: "", pageKey, videoId, captionIndex, word, null, false, null)

  /**
   * event_name is also copied into the properties as click_save_video, next to the event's own
   * name.
   */
  fun clickSaveVideo(
    pageName: String?, pageSection: String?, videoId: Int,
    videoLevel: String?, videoAccent: String?,
    videoDuration: Int?, videoCaption: Boolean?
  ) {
    val params = EventParamsBuilder.build(
      eventSender, "page_name", pageName,
      "page_section", pageSection
    )
    params.put("video_id", videoId)
    params.put("video_level", videoLevel)
    params.put("video_accent", videoAccent)
    params.put("video_duration", videoDuration)
    params.put("video_caption", videoCaption)
    params.put("event_name", "click_save_video")
    eventSender.logAmplitudeEvent("click_save_video", params)
  }

  /** A screen's view with no referrer, as views log it. */
  fun trackScreen(screenName: String?) = trackScreenView(0, screenName ?: "", null)
  /**
   * Does the same as trackScreen, but with the caller's sessionType instead of 0.
   */
  fun trackPageView(sessionType: Int, screenName: String?) = trackScreenView(sessionType, screenName ?: "", null)

  /**
   * Stores the current time under PLAY_STEP_KEY before the session enter event is sent. commit
   * writes synchronously, so the time is saved before createSessionEnterEvent runs; its boolean
   * result is not checked.
   */
  fun trackScreenView(sessionType: Int, screenName: String, referrer: String?) {
    val currentTimeMillis = System.currentTimeMillis()
    val editor = sessionTracker2.preferenceStore.preferences.edit()
    editor.putLong(StepStartTimeKeys.PLAY_STEP_KEY, currentTimeMillis)
    editor.commit()
    sessionTracker2.saveAndUpload(
      sessionTracker2.createSessionEnterEvent(
        sessionType, screenName, referrer
      )
    )
  }

  /**
   * Does the same as trackScreenView, but first sends an Adjust event.
   */
  fun trackScreenViewAdjusted(
    sessionType: Int, screenName: String, referrer: String?
  ) {
    Adjust.trackEvent(AdjustEvent("3sg3mt"))
    val currentTimeMillis = System.currentTimeMillis()
    val editor = sessionTracker2.preferenceStore.preferences.edit()
    editor.putLong(StepStartTimeKeys.PLAY_STEP_KEY, currentTimeMillis)
    editor.commit()
    sessionTracker2.saveAndUpload(
      sessionTracker2.createSessionEnterEvent(
        sessionType,
        screenName, referrer
      )
    )
  }

  /**
   * The session event is named "$prefix:stay:$screenName" and has four slots. startTime is read
   * from UNLIMITED_PLAY_STEP_KEY, which only trackScreenEntry writes. Until that has run, the
   * default 0 is what formatTimestamp receives.
   */
  fun trackStayDuration(
    video: Int, duration: Long, screenName: String?,
    channel: String?
  ) {
    DeviceInfo.trace(sessionTracker2)
    val prefix = sessionTracker2.prefix
    val event = sessionTracker2.buildEvent("$prefix:stay:$screenName")
    event.object1Type = "duration"
    event.object2Type = "startTime"
    event.object3Type = "video"
    event.object4Type = "channel"
    event.object1Value = duration.toString()
    event.object2Value =
      TimestampUtils.formatTimestamp(
        sessionTracker2.preferenceStore.preferences.getLong(
          StepStartTimeKeys.UNLIMITED_PLAY_STEP_KEY,
          0
        )
    )
    event.object3Value = video.toString()
    event.object4Value = channel
    sessionTracker2.saveAndUpload(event)
  }

  /**
   * Matches trackStayDuration except for the ":watch:" name segment, and it reads the same
   * UNLIMITED_PLAY_STEP_KEY start time.
   */
  fun trackWatchDuration(
    video: Int, duration: Long, screenName: String?,
    channel: String?
  ) {
    DeviceInfo.trace(sessionTracker2)
    val prefix = sessionTracker2.prefix
    val event = sessionTracker2.buildEvent("$prefix:watch:$screenName")
    event.object1Type = "duration"
    event.object2Type = "startTime"
    event.object3Type = "video"
    event.object4Type = "channel"
    event.object1Value = duration.toString()
    event.object2Value =
      TimestampUtils.formatTimestamp(
        sessionTracker2.preferenceStore.preferences.getLong(
          StepStartTimeKeys.UNLIMITED_PLAY_STEP_KEY,
          0
        )
    )
    event.object3Value = video.toString()
    event.object4Value = channel
    sessionTracker2.saveAndUpload(event)
  }

  /**
   * Unlike trackScreenView, this writes UNLIMITED_PLAY_STEP_KEY, the key that trackStayDuration
   * and trackWatchDuration read. It also sends its own Adjust event before the session enter
   * event.
   */
  fun trackScreenEntry(sessionType: Int, screenName: String, referrer: String?) {
    Adjust.trackEvent(AdjustEvent("tf9z2b"))
    val currentTimeMillis = System.currentTimeMillis()
    val editor = sessionTracker2.preferenceStore.preferences.edit()
    editor.putLong(StepStartTimeKeys.UNLIMITED_PLAY_STEP_KEY, currentTimeMillis)
    editor.commit()
    sessionTracker2.saveAndUpload(
      sessionTracker2.createSessionEnterEvent(
        sessionType,
        screenName, referrer
      )
    )
  }

  /**
   * Logged as click_daily_pick on page_watch, with evraNorType stored as daily_pick_type and
   * sortAs as sort_as.
   */
  fun clickEvraNor(sortAs: Int, videoId: Int, evraNorType: String?) {
    val params = EventParamsBuilder.build(
      eventSender, "page_name", "page_watch",
      "daily_pick_type", evraNorType
    )
    params.put("video_id", videoId)
    params.put("sort_as", sortAs)
    eventSender.logAmplitudeEvent(
      "click_daily_pick", params
    )
  }

  /**
   * When landing is false, a click_header_category event goes out first. enter_category is always
   * sent afterwards with page_category and the four filters. Only the second event is inside the
   * try, so a landing=true call sends one event and a landing=false call sends two.
   */
  fun enterCategory(
    pageName: String?, categoryName: String?, landing: Boolean,
    sorting: String, duration: String, accent: String, level: String
  ) {
    if (!landing) {
      val params = EventParamsBuilder.build(
        eventSender, "page_name", pageName, "category_name", categoryName
      )
      params.put("event_name", "click_header_category")
      eventSender.logAmplitudeEvent(
        "click_header_category", params
      )
    }

    try {
      val params = JSONObject()
      params.put("page_name", "page_category")
      params.put("landing", landing)
      params.put("category_name", categoryName)
      params.put("filter_sort_by", sorting)
      params.put("filter_duration", duration)
      params.put("filter_accent", accent)
      params.put("filter_level", level)
      eventSender.logAmplitudeEvent("enter_category", params)
    } catch (e: JSONException) {
      DeviceInfo.trace(eventSender)
      logError(e)
    }
  }

  /**
   * Fans one tap out to five outputs: a click_video Bundle, labelled logs on bundleLogger and on
   * analyticsLogger (each with a per-channel variant when channel is set), a clickVideo session
   * event, and for the watched-video review page one more event.
   */
  fun clickVideo(
    screenName: String,
    videoId: Int,
    videoTitle: String,
    channel: String?,
    keyword: String?,
    recommendedTypes: ArrayList<String?>?,
    index: Int?
  ) {
    // Here the trace is given this tracker; the later trace calls in this method get
    // sessionTracker2.
    DeviceInfo.trace(this)
    val eventName = "click_video"
    val bundle = Bundle()
    bundle.putString("page_name", screenName)
    bundle.putString("video_id", videoId.toString())
    // A null or empty list is stored as "[]". Otherwise the list's toString is stored, for example
    // [a, b], so the key is always present.
    bundle.putString(
      "recommended_types",
      if (recommendedTypes.isNullOrEmpty()) "[]" else recommendedTypes.toString()
    )
    // TextUtils.isEmpty is true for null and for "", so the title, channel and keyword are added
    // only when they have text.
    if (!TextUtils.isEmpty(videoTitle)) {
      bundle.putString("video_title", videoTitle)
    }
    if (!TextUtils.isEmpty(channel)) {
      bundle.putString("channel", channel)
    }
    if (!TextUtils.isEmpty(keyword)) {
      bundle.putString("keyword", keyword)
    }
    if (!TextUtils.isEmpty(index.toString())) {
      bundle.putString("index", index.toString())
    }
    bundleLogger.logBundleEvent(bundle, eventName)
    Defaults.logWithDefaults(
      bundleLogger, screenName, eventName,
      videoTitle, null
    )
    // The name joins a fixed prefix, the repository language and the channel. For example, a
    // language() result "en" and channel "news" give click_channel_video_en_news.
    if (channel != null) {
      Defaults.logWithDefaults(
        bundleLogger, screenName,
        "click_channel_video_" + bundleLogger
            .repository
            .language() + "_" + channel, videoTitle, null
      )
    }
    Defaults.logWithDefaults(
      analyticsLogger, screenName, "click_video",
      videoTitle, null
    )
    if (channel != null) {
      Defaults.logWithDefaults(
        analyticsLogger, screenName,
        "click_channel_video_" + analyticsLogger
            .repository
            .language() + "_" + channel, videoTitle, null
      )
    }
    val videoId_ = videoId.toString()
    DeviceInfo.trace(sessionTracker2)
    var event = sessionTracker2.buildEvent(
      sessionTracker2.prefix + ":clickVideo"
    )
    event.object1Type = "fromScreen"
    event.object1Value = screenName
    event.object2Type = "videoId"
    event.object2Value = videoId_
    event.object3Type = "videoTitle"
    event.object3Value = videoTitle
    // The fourth and fifth slots are set only when channel or keyword is not null; otherwise they
    // keep whatever buildEvent gave them.
    if (channel != null) {
      event.object4Type = "channel"
    }
    if (channel != null) {
      event.object4Value = channel
    }
    if (keyword != null) {
      event.object5Type = "keyword"
    }
    if (keyword != null) {
      event.object5Value = keyword
    }
    sessionTracker2.saveAndUpload(event)
    // For the watched-video review screen only, a second session event records that page with the
    // video id.
    if ("page_review_watched_video" == screenName) {
      DeviceInfo.trace(sessionTracker2)
      event = sessionTracker2.buildEvent(
        sessionTracker2.prefix + ":show:recentlyWatchedPage"
      )
      event.object1Type = "video"
      event.object1Value = videoId.toString()
      sessionTracker2.saveAndUpload(event)
    }
  }

  companion object {
    const val DEFAULT_ID = 0
  }
}
