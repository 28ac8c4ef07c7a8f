/*
 * Holds three objects that serve different roles: apply resolves an Integer for a video, get
 * builds a UserSession, and createRepository picks the outcome repository implementation. apply
 * returns a stored Integer at once when present, and otherwise requests caption detail extra info
 * for the single stored video ID and maps the response through VideoIdExtractor. createRepository
 * reads a preference flag on every call, so changing the flag changes which repository the next
 * call returns. The four-argument constructor assembles the shared u105c cache that
 * createRepository later reads.
 */
package app.ads.bridge;

import android.content.Context;
import android.net.Uri;

import api.VideoApi;

import app.base.ApiRequest;
import app.di.AppComponent;
import app.settings.UserInfo;
import app.share.ShareUtils;
import app.supplier.ValueSupplier;

import auth.AuthManager;

import com.google.android.gms.internal.ads.u105c;
import com.onesignal.u8a6;
import com.onesignal.u8a7;
import com.onesignal.ue90;
import com.onesignal.uea8;
import com.onesignal.ueac;
import com.midalia.core.module.constants.CoreConstant;

import app.bridge.LazyKt;

import common.FeatureUtil;

import java.util.List;

import org.garratra.constant.Constant;

import video.VideoIdExtractor;
import video.VideoInfoViewModel;

public final class OutcomeManager implements inject.Observer, functions.Action {
    public final Object store;
    public final Object logger;
    public final Object client;

    public OutcomeManager(Object obj, Object obj2, Object obj3) {
        this.store = obj;
        this.logger = obj2;
        this.client = obj3;
    }

    @Override
    public Object apply(Object obj) {
        common.Intrinsics.checkNotNullParameter((String) obj, "it");
        VideoInfoViewModel videoInfoViewModel = (VideoInfoViewModel) this.store;
        Integer num = (Integer) this.logger;
        // A non-null value in logger skips the network call; otherwise client must be non-null, as
        // checkNotNull enforces.
        if (num != null) {
            videoInfoViewModel.getClass();
            return reactive.Observable2.just(num);
        }
        videoInfoViewModel.getClass();
        VideoApi renderPipeline = ((AppComponent) ApiRequest.getAppComponent()).getRenderPipeline();
        Integer videoId = (Integer) this.client;
        common.Intrinsics.checkNotNull(videoId);
        List<Integer> listOf = LazyKt.listOf(videoId);
        Constant constant = (Constant) ApiRequest.getConstants();
        // The versioned template's placeholder is filled with the user ID before parsing, then
        // query parameters are appended to that URI.
        Uri.Builder buildUpon = Uri.parse(String.format(text.UrlBuilder.build(constant.getVersionedUrl(CoreConstant.ApiVersion.V_2_1_1), constant.vd60cb9b2dca881be(constant.context)), constant.user.getUserId())).buildUpon();
        buildUpon.appendQueryParameter("imageQuality", "low");
        // listOf yields one element, so exactly one ids[] parameter is added; for video 42 the
        // query ends with imageQuality=low and the encoded form of ids[]=42.
        for (Integer num2 : listOf) {
            buildUpon.appendQueryParameter("ids[]", String.valueOf(num2.intValue()));
        }
        String uri = buildUpon.build().toString();
        common.Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
        AuthManager authManager = ApiRequest.getRequestExecutor();
        String str = AuthManager.ACCESS_TOKEN_KEY;
        // flatMap through VideoIdExtractor turns the extra-info response into the emitted result.
        reactive.Observable2 result = renderPipeline.getCaptionDetailExtraInfoList(uri, authManager.buildHeaders(null)).flatMap(VideoIdExtractor.INSTANCE);
        common.Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
        return result;
    }

    @Override
    public Object get() {
        // Context and user info come from suppliers on each call, so each call creates a new
        // UserSession; store is only null-checked.
        Context context = (Context) ((ValueSupplier) this.logger).get();
        UserInfo userInfo = (UserInfo) ((ValueSupplier) this.client).get();
        FeatureUtil featureUtil = (FeatureUtil) this.store;
        featureUtil.getClass();
        common.Intrinsics.checkNotNullParameter(context, "context");
        common.Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        return new session.UserSession(context, userInfo);
    }

    public outcomes.OutcomeRepository createRepository() {
        u105c cache = (u105c) this.store;
        ((ShareUtils) cache.ޤ).getClass();
        // The flag defaults to false when unset, which selects the legacy API and repository.
        boolean outcomesV2 = ueac.Ԩ(ueac.Ϳ, "PREFS_OS_OUTCOMES_V2", false);
        ue90 apiClient = (ue90) this.client;
        u8a7 outcomeLogger = (u8a7) this.logger;
        if (!outcomesV2) {
            common.Intrinsics.checkNotNullParameter(apiClient, "client");
            outcomes.OutcomeApiLegacy outcomeApiLegacy = new outcomes.OutcomeApiLegacy(apiClient);
            common.Intrinsics.checkNotNullParameter(outcomeLogger, "logger");
            return new outcomes.OutcomeRepositoryLegacy(outcomeLogger, cache, outcomeApiLegacy);
        }
        common.Intrinsics.checkNotNullParameter(apiClient, "client");
        outcomes.OutcomeApiV2 outcomeApiV2 = new outcomes.OutcomeApiV2(apiClient);
        common.Intrinsics.checkNotNullParameter(outcomeLogger, "logger");
        return new outcomes.OutcomeRepositoryV2(outcomeLogger, cache, outcomeApiV2);
    }

    /**
     * store is built here rather than passed in: after dbHelper and preferences are checked
     * non-null, a new cache receives the logger, database helper and preferences in ޢ, ޣ and ޤ,
     * and createRepository reads the preferences back from ޤ.
     */
    public OutcomeManager(u8a6 logger, com.onesignal.u105c apiClient, uea8 dbHelper, ShareUtils preferences) {
        common.Intrinsics.checkNotNullParameter(logger, "logger");
        common.Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        this.logger = logger;
        this.client = apiClient;
        common.Intrinsics.checkNotNull(dbHelper);
        common.Intrinsics.checkNotNull(preferences);
        common.Intrinsics.checkNotNullParameter(logger, "logger");
        common.Intrinsics.checkNotNullParameter(dbHelper, "dbHelper");
        common.Intrinsics.checkNotNullParameter(preferences, "preferences");
        u105c cache = new u105c();
        cache.ޢ = logger;
        cache.ޣ = dbHelper;
        cache.ޤ = preferences;
        this.store = cache;
    }
}
