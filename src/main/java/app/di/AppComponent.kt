package app.di

import api.ActionApi
import api.AnnouncementApi
import api.CalendarApi
import api.CaptionApi
import api.CaptionInfoApi
import api.CategoryApi
import api.ChallengeApi
import api.CourseApi
import api.CplApi
import api.EvraNorApi
import api.DiaryApi
import api.GrammarApi
import api.HobbiesApi
import api.LearningTimeApi
import api.MarkerApi
import api.NotificationApi
import api.OnboardingApi
import api.PaymentApi
import api.PlaceholderApi
import api.PromotionApi
import api.PronunciationChallengeApi
import api.RedeemCodeApi
import api.ReviewApi
import api.ShortsApi
import api.SimpleActionApi
import api.SubmitApi
import api.TextApi
import api.TextApi2
import api.UserApi
import api.UserApi2
import api.UserProfileApi
import api.VideoApi
import api.VideoRecordingAnalysisApi
import api.VoidResponseApi
import app.api.ApiInterfaceManager
import app.net.retrofit.ServiceContainer

/**
 * Exposes one property per API interface. Each is resolved from the same container that is handed
 * to ApiInterfaceManager, so both use one set of services. Its actionApi, captionApi, textApi and videoApi are
 * the core's (api2), so this app's (api) ones are appActionApi, appCaptionApi, appTextApi and appVideoApi; HistoryApi is its historyApi.
 */
class AppComponent(private val container: ServiceContainer) : ApiInterfaceManager(
    container = container,
) {
    /**
     * Each property below uses Kotlin's default synchronized lazy. container.resolve runs on first
     * read and at most once successfully per AppComponent, and concurrent first reads share that
     * one instance. Constructing AppComponent resolves nothing, so a failing resolve shows up only
     * when that property is first read, and it is retried on the next read because lazy caches
     * only a successful result. The class literal passed to resolve, not the property name,
     * decides which service a property holds, and it must match the declared type.
     */
    val appActionApi: ActionApi by lazy { container.resolve(ActionApi::class.java) }
    val announcementApi: AnnouncementApi by lazy { container.resolve(AnnouncementApi::class.java) }
    val markerApi: MarkerApi by lazy { container.resolve(MarkerApi::class.java) }
    val categoryApi: CategoryApi by lazy { container.resolve(CategoryApi::class.java) }
    val evraNorApi: EvraNorApi by lazy { container.resolve(EvraNorApi::class.java) }
    val videoRecordingAnalysisApi: VideoRecordingAnalysisApi by lazy { container.resolve(VideoRecordingAnalysisApi::class.java) }
    val voidResponseApi: VoidResponseApi by lazy { container.resolve(VoidResponseApi::class.java) }
    val pronunciationChallengeApi: PronunciationChallengeApi by lazy { container.resolve(PronunciationChallengeApi::class.java) }
    val paymentApi: PaymentApi by lazy { container.resolve(PaymentApi::class.java) }
    val userApi2: UserApi2 by lazy { container.resolve(UserApi2::class.java) }
    val appVideoApi: VideoApi by lazy { container.resolve(VideoApi::class.java) }
    val textApi2: TextApi2 by lazy { container.resolve(TextApi2::class.java) }
    val promotionApi: PromotionApi by lazy { container.resolve(PromotionApi::class.java) }
    val learningTimeApi: LearningTimeApi by lazy { container.resolve(LearningTimeApi::class.java) }
    val simpleActionApi: SimpleActionApi by lazy { container.resolve(SimpleActionApi::class.java) }
    val appCaptionApi: CaptionApi by lazy { container.resolve(CaptionApi::class.java) }
    val redeemCodeApi: RedeemCodeApi by lazy { container.resolve(RedeemCodeApi::class.java) }
    val reviewApi: ReviewApi by lazy { container.resolve(ReviewApi::class.java) }
    val grammarApi: GrammarApi by lazy { container.resolve(GrammarApi::class.java) }
    val cplApi: CplApi by lazy { container.resolve(CplApi::class.java) }
    val diaryApi: DiaryApi by lazy { container.resolve(DiaryApi::class.java) }
    val shortsApi: ShortsApi by lazy { container.resolve(ShortsApi::class.java) }
    val hobbiesApi: HobbiesApi by lazy { container.resolve(HobbiesApi::class.java) }
    val onboardingApi: OnboardingApi by lazy { container.resolve(OnboardingApi::class.java) }
    val placeholderApi: PlaceholderApi by lazy { container.resolve(PlaceholderApi::class.java) }
    val userApi: UserApi by lazy { container.resolve(UserApi::class.java) }
    val appTextApi: TextApi by lazy { container.resolve(TextApi::class.java) }
    val captionInfoApi: CaptionInfoApi by lazy { container.resolve(CaptionInfoApi::class.java) }
    val courseApi: CourseApi by lazy { container.resolve(CourseApi::class.java) }
    val notificationApi: NotificationApi by lazy { container.resolve(NotificationApi::class.java) }
    val calendarApi: CalendarApi by lazy { container.resolve(CalendarApi::class.java) }
    val challengeApi: ChallengeApi by lazy { container.resolve(ChallengeApi::class.java) }
    val userProfileApi: UserProfileApi by lazy { container.resolve(UserProfileApi::class.java) }
    val submitApi: SubmitApi by lazy { container.resolve(SubmitApi::class.java) }
    /** The video screen's modes: featured words and dictation challenges, and the recording lines. */
    val videoModeApi: org.garratra.module.network.api.VideoApi by lazy { container.resolve(org.garratra.module.network.api.VideoApi::class.java) }
    val recordingApi: org.garratra.module.network.api.RecordingApi by lazy { container.resolve(org.garratra.module.network.api.RecordingApi::class.java) }

    /** Empties the cached responses (off the main thread), so the next requests read the server's data; completes when done. */
    /** The cached responses (the test walk empties them when it ends). */
    fun dataStore(): app.cache.db.NetworkCacheStore = app.network.module.RequestHelper.getNetworkCacheCenter()
    fun repository(): io.reactivex.Maybe<Unit> = io.reactivex.Maybe.fromAction<Unit> { app.network.module.RequestHelper.getNetworkCacheCenter().database.getNetworkCacheDao().clearAll() }
        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

    /** The redeem code a link brings, redeemed or kept for the signed-in account. */
    /** The signed-in user and the event logger, as the deep-link handlers read them. */
    val accountManager: app.settings.UserInfo get() = app.mediator.CoreKit.requireInstance().cacheStore as app.settings.UserInfo
    val userInfo: app.settings.UserInfo get() = accountManager
    val analytics: analytics2.EventLogger get() = app.mediator.CoreKit.requireInstance().analyticsEventTracker

    fun getRedeemCodeCenter(): app.redeem.RedeemCodeHolder = redeemCodeHolder

    /** The lessons' learning timer, and the app's own event log (uploaded for the signed-in account). */
    @get:JvmName("learningTimerCenterOf")
    val learningTimerCenter by lazy { app.center.LearningTimerCenter() }
    fun getLearningTimerCenter(): app.center.LearningTimerCenter = learningTimerCenter
    @get:JvmName("shareRecordingCenterOf")
    private val shareRecordingCenter by lazy { app.center.ShareRecordingCenter(app.mediator.CoreKit.requireInstance().context) }
    fun getShareRecordingCenter(): app.center.ShareRecordingCenter = shareRecordingCenter
    @get:JvmName("midaLiaEventCenterOf")
    private val midaLiaEventCenter by lazy { eventlog.EventLogger(eventlog.EventUploader(accountManager)) }
    fun getMidaLiaEventCenter(): eventlog.EventLogger = midaLiaEventCenter

    val redeemCodeHolder by lazy { app.redeem.RedeemCodeHolder(app.mediator.CoreKit.requireInstance().context, app.mediator.CoreKit.requireInstance().cacheStore) }
}
