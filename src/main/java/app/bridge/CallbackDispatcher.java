package app.bridge;

import kotlin.jvm.internal.Intrinsics;

import com.midalia.core.module.constants.CoreConstant;

import app.base.ApiRequest;
import app.cache.CampaignAnnouncementCacheWriter;
import app.cache.CampaignAnnouncementTypeToken;
import app.cache.ContentCacheRepository;
import app.cache.FunctionMapperA;
import app.cache.FunctionMapperB;
import app.cache.db.NetworkCacheEntity;
import app.challenge5.ChallengeNotifyMarkAsReadStore;
import app.di.AppComponent;
import app.diary.learningdays.LastAchievementRecordCache;
import app.hero.tab.CacheLoader;
import app.network.module.RequestHelper;
import app.persistence.FileContentAdapter;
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
import util.UrlBuilder;

import org.garratra.constant.Constant;

import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * One object fills three callback roles, and what payload must hold depends on the constructor and
 * tag: Ԫ casts it to Callable, apply to its case's type, and the descriptor visits to pa.u620.
 */
public class CallbackDispatcher implements M4.u37f, V8.u52e, va.u5ef {
    public Object payload;
    // selects which request apply() builds
    public final int tag;

    @Override
    public Object apply(Object obj) {
        // Tags without a case, including 0, 1, 5 and 8, reach default.
        switch (this.tag) {
            case 2:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                LearningStatisticsHolder learningStatisticsHolder = (LearningStatisticsHolder) this.payload;
                // getClass() does nothing here except throw NullPointerException when payload is
                // null.
                learningStatisticsHolder.getClass();
                UserApi settingsStore = ((AppComponent) ApiRequest.getAppComponent()).getSettingsStore();
                Constant constant = (Constant) ApiRequest.getConstants();
                // Cases 2, 3 and default pass the payload itself to createLocaleParams; the other
                // cases ignore its value.
                return settingsStore.fetchLearningStatistics(UrlBuilder.build(constant.getBaseUrl(), constant.vcc47a8143b198bd6(constant.context)), RequestHelper.createLocaleParams(learningStatisticsHolder));
            case 3:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                ReferralRewardCallback referralRewardCallback = (ReferralRewardCallback) this.payload;
                referralRewardCallback.getClass();
                UserApi settingsStore2 = ((AppComponent) ApiRequest.getAppComponent()).getSettingsStore();
                Constant constant2 = (Constant) ApiRequest.getConstants();
                return settingsStore2.fetchReferralReward(UrlBuilder.build(constant2.getReferralBaseUrl(), constant2.v17795a886a9ecaba(constant2.context)), RequestHelper.createLocaleParams(referralRewardCallback));
            case 4:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                ((CampaignAnnouncementLiveData) this.payload).getClass();
                ContentCacheRepository networkCacheCenter = RequestHelper.getNetworkCacheCenter();
                Object value = ((AppComponent) ApiRequest.getAppComponent()).announcementApi.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                AnnouncementApi announcementApi = (AnnouncementApi) value;
                Constant constant3 = (Constant) ApiRequest.getConstants();
                // The built URL is used as a format string and filled with constant3's user id.
                String format = String.format(UrlBuilder.build(constant3.getVersionedBaseUrl(CoreConstant.ApiVersion.V_2_1), constant3.v9b189c5901953a18(constant3.context)), Arrays.copyOf(new Object[]{constant3.user.getUserId()}, 1));
                S8.u528 fetchCampaignAnnouncements = announcementApi.fetchCampaignAnnouncements(format, ApiRequest.getRequestExecutor().buildHeaders(null));
                String userId = ((UserInfo) ApiRequest.getCacheStore()).getUserId();
                Intrinsics.checkNotNullParameter(fetchCampaignAnnouncements, "flowable");
                TimeUnit timeUnit = TimeUnit.HOURS;
                // The cache key depends only on the cache store's user id, so each user has a
                // separate entry.
                String cacheKey = StringExtKt.md5Digest("p:campaign_announcement_dk:".concat(userId));
                CampaignAnnouncementCacheWriter campaignAnnouncementCacheWriter = new CampaignAnnouncementCacheWriter(networkCacheCenter, cacheKey, userId, timeUnit);
                NetworkCacheEntity findCachedEntry = (NetworkCacheEntity) FileContentAdapter.findCachedEntry(networkCacheCenter.database, cacheKey);
                // With no entry, the fetched flowable is wrapped with FunctionMapperA over the
                // writer.
                if (findCachedEntry == null) {
                    FunctionMapperA functionMapperA = new FunctionMapperA(campaignAnnouncementCacheWriter, 0);
                    return new a9.u620<>(fetchCampaignAnnouncements, functionMapperA);
                } else if (findCachedEntry.expiredAtMillisecond < System.currentTimeMillis()) {
                    FunctionMapperB functionMapperB = new FunctionMapperB(campaignAnnouncementCacheWriter, 0);
                    return new a9.u620<>(fetchCampaignAnnouncements, functionMapperB);
                } else {
                    // A fresh entry is decoded from its stored content with gson; this branch
                    // returns no flowable.
                    String content = findCachedEntry.content;
                    w6.u37f campaignAnnouncementTypeToken = new CampaignAnnouncementTypeToken();
                    return CacheLoader.loadCachedContent(networkCacheCenter.gson, content, campaignAnnouncementTypeToken.Ԩ, "fromJson(...)");
                }
            case 6:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                ((ReviewList) this.payload).getClass();
                ReviewApi sceneGraph = ((AppComponent) ApiRequest.getAppComponent()).getSceneGraph();
                Constant constant4 = (Constant) ApiRequest.getConstants();
                // This URL is concatenated, then passed through appendLanguage, unlike the
                // UrlBuilder.build calls in the other cases.
                return sceneGraph.getReviewList(UrlExtensionsKt.appendLanguage(constant4.getVersionedBaseUrl(CoreConstant.ApiVersion.V_2_2) + constant4.v97255c241e6ca1b6(constant4.context)), ApiRequest.createParams(null));
            case 7:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                ((LastAchievementRecordCache) this.payload).getClass();
                DiaryApi diaryApi = ((AppComponent) ApiRequest.getAppComponent()).getDiaryApi();
                Constant constant5 = (Constant) ApiRequest.getConstants();
                return diaryApi.fetchLastLearningAchievement(UrlBuilder.build(constant5.getVersionedBaseUrl(CoreConstant.ApiVersion.V_2_2), constant5.vd2f5c3aa0833fdf0(constant5.context)), ApiRequest.getRequestExecutor().buildHeaders(null));
            default:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                ChallengeNotifyMarkAsReadStore challengeNotifyMarkAsReadStore = (ChallengeNotifyMarkAsReadStore) this.payload;
                challengeNotifyMarkAsReadStore.getClass();
                NotificationApi uiFactory = ((AppComponent) ApiRequest.getAppComponent()).getUiFactory();
                Constant constant6 = (Constant) ApiRequest.getConstants();
                return uiFactory.markChallengeNotificationAsRead(UrlBuilder.build(constant6.getBaseUrl(), constant6.v1d3cfd110667e7cc(constant6.context)), RequestHelper.createLocaleParams(challengeNotifyMarkAsReadStore));
        }
    }

    @Override
    public Object Ԫ(M4.u52f task) {
        try {
            return ((Callable) this.payload).call();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object Ϳ(va.u7a3 descriptor, Object obj) {
        return null;
    }

    @Override
    public Object Ԩ(va.u7a0 descriptor, Object obj) {
        return null;
    }

    @Override
    public Object ԭ(va.u798 descriptor, Object obj) {
        return null;
    }

    @Override
    public Object ԫ(va.u797 descriptor, Object obj) {
        // ԫ, ؠ and ԩ share ֈ's handling; the other descriptor kinds return null.
        return ֈ(descriptor, obj);
    }

    @Override
    public Object ؠ(va.u796 descriptor, Object obj) {
        return ֈ(descriptor, obj);
    }

    @Override
    public Object ֈ(va.u785 descriptor, Object obj) {
        Q9.u784 unit = (Q9.u784) obj;
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(unit, "data");
        // payload must be a pa.u620, as the container constructor ensures; other payloads fail
        // this cast.
        pa.u620 container = (pa.u620) this.payload;
        return new pa.u783(container, descriptor);
    }

    @Override
    public Object Ԯ(va.u795 descriptor, Object obj) {
        Q9.u784 unit = (Q9.u784) obj;
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(unit, "data");
        // number of accessors present on the property
        int i = descriptor.ࢠ() != null ? 1 : 0;
        if (descriptor.ࢦ() != null) {
            i++;
        }
        // isVar and the count of 0, 1 or 2 select one of six pa classes.
        boolean isVar = descriptor.ࢤ();
        pa.u620 container = (pa.u620) this.payload;
        if (isVar) {
            if (i == 0) {
                return new pa.u784<>(container, descriptor);
            }
            if (i == 1) {
                return new pa.u785<>(container, descriptor);
            }
            if (i == 2) {
                return new pa.u786<>(container, descriptor);
            }
        } else if (i == 0) {
            return new pa.u789<>(container, descriptor);
        } else {
            if (i == 1) {
                return new pa.u78a<>(container, descriptor);
            }
            if (i == 2) {
                return new pa.u78b<>(container, descriptor);
            }
        }
        throw new pa.u792("Unsupported property: " + descriptor);
    }

    @Override
    public Object Ԭ(va.u79f descriptor, Object obj) {
        return null;
    }

    @Override
    public Object ՠ(va.u52b descriptor, Object obj) {
        return null;
    }

    @Override
    public Object ԩ(va.u560 descriptor, Object obj) {
        return ֈ(descriptor, obj);
    }

    @Override
    public Object ֏(va.u78c descriptor, Object obj) {
        return null;
    }

    @Override
    public Object ԯ(va.u78e descriptor, Object obj) {
        return null;
    }

    @Override
    public Object ׯ(va.u792 descriptor, Object obj) {
        return null;
    }

    public CallbackDispatcher() {
        this.tag = 1;
    }

    public CallbackDispatcher(int i, Object obj) {
        this.tag = i;
        this.payload = obj;
    }

    public CallbackDispatcher(pa.u620 container) {
        this.tag = 8;
        // The container is required for the descriptor visits, which cast payload back to pa.u620.
        Intrinsics.checkNotNullParameter(container, "container");
        this.payload = container;
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so thrown leaves unchanged; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
