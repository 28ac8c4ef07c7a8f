/*
 * An RxJava Function that, whatever string it is handed, builds and returns one network call for
 * the object in payload. The API client comes from the application component, and the URL comes
 * from the Constant returned by ApiRequest.Companion.getConstants(), joined with a path from a
 * Constant method. Case 4 is the only one that reads a local cache first and may skip the network.
 */
package app.bridge;

import kotlin.jvm.internal.Intrinsics;

import com.midalia.core.module.constants.CoreConstant;

import app.base.ApiRequest;
import app.cache.CampaignAnnouncementCacheWriter;
import app.cache.CampaignAnnouncementTypeToken;
import app.cache.ContentCacheRepository;
import app.cache.db.NetworkCacheEntity;
import app.challenge5.ChallengeNotifyMarkAsReadStore;
import app.diary.learningdays.LastAchievementRecordCache;
import app.network.module.RequestHelper;
import app.profile.LearningStatisticsHolder;
import app.profile.ReferralRewardCallback;
import app.review2.ReviewList;
import app.settings.UserInfo;
import app.startup.CampaignAnnouncementLiveData;
import app.ui2.StringExtKt;
import app.ui2.UrlExtensionsKt;
import api.AnnouncementApi;
import api.DiaryApi;
import api.NotificationApi;
import api.ReviewApi;
import api.UserApi;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import org.garratra.application.MidaLiaApplication;
import url.UrlBuilder;

import org.garratra.constant.Constant;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * Builds the request its tag selects; payload must hold that case's type.
 */
public class CallbackDispatcher implements Function {
    /**
     * Not final; apply casts it to the type its case expects, so a payload of another type throws
     * ClassCastException.
     */
    public Object payload;
    // selects which request apply() builds
    public final int tag;

    @Override
    public Object apply(Object obj) {
        // Each case checks only that the incoming value is a non-null String named "it"; the value
        // is not used after that.
        switch (this.tag) {
            case 2:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                LearningStatisticsHolder learningStatisticsHolder = (LearningStatisticsHolder) this.payload;
                // The result is discarded; calling getClass() throws NullPointerException if the
                // payload is null, before any request is built.
                learningStatisticsHolder.getClass();
                UserApi userApi = MidaLiaApplication.getAppComponent().getUserApi();
                Constant constant = (Constant) ApiRequest.Companion.getConstants();
                // The holder itself is handed to createLocaleParams, so the query parameters come
                // from the payload, not from the incoming string.
                return userApi.fetchLearningStatistics(UrlBuilder.build(constant.getBaseUrl(), constant.vcc47a8143b198bd6(constant.getContext())), RequestHelper.Companion.createLocaleParams(learningStatisticsHolder));
            case 3:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                ReferralRewardCallback referralRewardCallback = (ReferralRewardCallback) this.payload;
                referralRewardCallback.getClass();
                UserApi rewardUserApi = MidaLiaApplication.getAppComponent().getUserApi();
                Constant constant2 = (Constant) ApiRequest.Companion.getConstants();
                return rewardUserApi.fetchReferralReward(UrlBuilder.build(constant2.getBaseUrl(), constant2.v17795a886a9ecaba(constant2.getContext())), RequestHelper.Companion.createLocaleParams(referralRewardCallback));
            case 4:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                ((CampaignAnnouncementLiveData) this.payload).getClass();
                ContentCacheRepository networkCacheCenter = RequestHelper.Companion.getNetworkCacheCenter();
                AnnouncementApi announcementApi = MidaLiaApplication.getAppComponent().getAnnouncementApi();
                Constant constant3 = (Constant) ApiRequest.Companion.getConstants();
                // The built URL serves as a format pattern, and the user id from the constants is
                // substituted into it as its only argument.
                String format = String.format(UrlBuilder.build(constant3.apiUrl(CoreConstant.ApiVersion.V_2_1), constant3.v9b189c5901953a18(constant3.getContext())), Arrays.copyOf(new Object[]{constant3.getUser().getUserId()}, 1));
                Flowable fetchCampaignAnnouncements = announcementApi.fetchCampaignAnnouncements(format, ApiRequest.Companion.getRequestExecutor().buildHeaders(null));
                // This user id comes from the cache store, not from the constants used in the URL,
                // and keys the cache entry.
                String userId = String.valueOf(((UserInfo) ApiRequest.Companion.getCacheStore()).getUserId());
                Intrinsics.checkNotNullParameter(fetchCampaignAnnouncements, "flowable");
                // Only the unit goes to the writer; the amount it applies is set inside the
                // writer.
                TimeUnit timeUnit = TimeUnit.HOURS;
                // The key is an MD5 digest of a fixed prefix plus the user id, so each user gets a
                // separate cache entry.
                String cacheKey = StringExtKt.md5Digest("p:campaign_announcement_dk:".concat(userId));
                CampaignAnnouncementCacheWriter campaignAnnouncementCacheWriter = new CampaignAnnouncementCacheWriter(networkCacheCenter, cacheKey, userId, timeUnit);
                // The lookup runs synchronously when apply is called, not when the returned
                // Flowable is subscribed to.
                NetworkCacheEntity findCachedEntry = ContentCacheRepository.Companion.find(networkCacheCenter.getDatabase().getNetworkCacheDao(), cacheKey);
                // With no entry, or an expired one, the fetched response goes through the writer.
                if (findCachedEntry == null || findCachedEntry.getExpiredAtMillisecond() < System.currentTimeMillis()) {
                    return fetchCampaignAnnouncements.map(campaignAnnouncementCacheWriter::invoke);
                } else {
                    // A fresh entry is decoded from its stored content with gson; the request is
                    // not made.
                    String content = findCachedEntry.getContent();
                    return Flowable.just(networkCacheCenter.getGson().fromJson(content, new CampaignAnnouncementTypeToken().getType()));
                }
            case 6:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                ((ReviewList) this.payload).getClass();
                ReviewApi reviewApi = MidaLiaApplication.getAppComponent().getReviewApi();
                Constant constant4 = (Constant) ApiRequest.Companion.getConstants();
                // Unlike the other cases, the path is appended by plain string concatenation to
                // the v2.2 API URL, and appendLanguage is applied to the result.
                return reviewApi.getReviewList(UrlExtensionsKt.appendLanguage(constant4.apiUrl(CoreConstant.ApiVersion.V_2_2) + constant4.v97255c241e6ca1b6(constant4.getContext())), ApiRequest.Companion.createParams(null));
            case 7:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                ((LastAchievementRecordCache) this.payload).getClass();
                DiaryApi diaryApi = MidaLiaApplication.getAppComponent().getDiaryApi();
                Constant constant5 = (Constant) ApiRequest.Companion.getConstants();
                // This case sends headers from buildHeaders(null) rather than locale params.
                return diaryApi.fetchLastLearningAchievement(UrlBuilder.build(constant5.apiUrl(CoreConstant.ApiVersion.V_2_2), constant5.vd2f5c3aa0833fdf0(constant5.getContext())), ApiRequest.Companion.getRequestExecutor().buildHeaders(null));
            // Any tag other than 2, 3, 4, 6 and 7 lands here.
            default:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                ChallengeNotifyMarkAsReadStore challengeNotifyMarkAsReadStore = (ChallengeNotifyMarkAsReadStore) this.payload;
                challengeNotifyMarkAsReadStore.getClass();
                NotificationApi notificationApi = MidaLiaApplication.getAppComponent().getNotificationApi();
                Constant constant6 = (Constant) ApiRequest.Companion.getConstants();
                return notificationApi.markChallengeNotificationAsRead(UrlBuilder.build(constant6.getBaseUrl(), constant6.v1d3cfd110667e7cc(constant6.getContext())), RequestHelper.Companion.createLocaleParams(challengeNotifyMarkAsReadStore));
        }
    }

    public CallbackDispatcher(int tag, Object payload) {
        this.tag = tag;
        this.payload = payload;
    }
}
