/*
 * Holds two untyped slots, first and second, plus a type tag, and implements several unrelated
 * callback interfaces whose methods each cast those slots to the objects they expect. The
 * constructor used sets the tag and fills the slots, so a method called on a holder built for
 * another purpose fails at its casts. The methods post a validator message, show a status-bar
 * dialog, load category shorts through a network cache, buffer offline pings, log billing events,
 * sync and query saved texts, rate video tracks against a viewport, and print outcome ids.
 */
package app.resource;

import J2.u7fe;

import app.cache.ContentCacheRepository;
import app.cache.ListMapAdapter;
import app.cache.ProShortRecommendRequest;
import app.cache.ShortsVideoList;
import app.cache.ValueMapAdapter;
import app.cache.db.NetworkCacheEntity;

import api.ShortsApi;

import app.base.ApiRequest;
import app.base.BaseActivity;
import app.base.CoreProvider;
import app.base.DialogSize;
import app.crop.support.RealmTextSyncCallback;
import app.dialog.StatusBarDialog;
import app.hero.tab.CacheLoader;
import app.di.AppComponent;
import app.lookup.CacheLookup;
import app.network.RequestExecutor;
import app.network.module.RequestHelper;
import app.realm2.TextRepository;
import app.realm2.TextViewModel;
import app.settings.UserInfo;
import app.shorts.ShortsVideoListHolder;
import app.util.HashUtils;
import coroutines.ServiceLoader;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.os.Handler;
import android.os.RemoteException;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.internal.util.zzbr;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.A3_2;
import com.google.android.gms.internal.ads.Rh_2;
import com.google.android.gms.internal.ads.X3_2;
import com.google.android.gms.internal.ads.Y3_2;
import com.google.android.gms.internal.ads.ei;
import com.google.android.gms.internal.ads.ii;
import com.google.android.gms.internal.ads.ji;
import com.google.android.gms.internal.ads.m_2;
import com.google.android.gms.internal.ads.u232;
import com.google.android.gms.internal.ads.u39c;
import com.google.android.gms.internal.ads.u3e6;
import com.google.android.gms.internal.ads.u47f;
import com.google.android.gms.internal.ads.u678;
import com.google.android.gms.internal.ads.u8b6;
import com.google.android.gms.internal.ads.uc8f;
import com.google.android.gms.internal.ads.ue9c;
import com.google.android.gms.internal.ads.x3_2;
import com.google.android.gms.internal.play_billing.u1061;
import com.google.android.gms.internal.play_billing.u7a1;
import com.google.android.gms.internal.play_billing.ue90;
import com.google.android.gms.internal.play_billing.ue93;
import com.google.android.gms.internal.play_billing.uf8c;
import com.midalia.core.module.database.CoreDatabase;
import com.midalia.core.mvvm.model.data.text.CoreTextListData;
import com.midalia.core.mvvm.model.data.text.CoreTextSaveData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.garratra.constant.Constant;

/**
 * 任務持有者
 * Holder of the object.
 */
public final class TaskHolder implements M8.u528, V8.u52e, com.android.billingclient.api.u785, ue9c, m_2, ei, V8.u528 {

    /**
     * Set once by a constructor; toString reads it to pick a rendering, and the (int, byte)
     * constructor reads it to decide whether the slots are filled.
     */
    public final int type;
    public Object first;
    public Object second;

    /**
     * Ignores its flag and forwards a message whose id is copied from the map in second, so that
     * map must hold a String (or null) under "id" or the cast fails.
     */
    @Override
    public void zza(boolean z10) {
        Map map = (Map) second;
        u47f this_ = (u47f) first;
        this_.getClass();
        HashMap hashMap = new HashMap();
        hashMap.put("messageType", "validatorHtmlLoaded");
        hashMap.put("id", (String) map.get("id"));
        this_.Ԩ.Ԩ(hashMap);
    }

    /**
     * 取得值
     * {@inheritDoc}
     */
    @Override
    public Object get() {
        // second must supply a BaseActivity; its support fragment manager is used to show the
        // dialog, and the same dialog instance is returned to the caller.
        FragmentActivity activity = (BaseActivity) ((K9.u37f) this.second).get();
        ((ServiceLoader) first).getClass();
        fa.u58f.Ԭ(activity, "activity");
        StatusBarDialog value = new StatusBarDialog();
        FragmentManager manager = activity.getSupportFragmentManager();
        fa.u58f.ԫ(manager, "getSupportFragmentManager(...)");
        DialogSize.showDialogFragment(value, manager, null, null, 6);
        return value;
    }

    /**
     * Loads the shorts of a category, served from the network cache while the cached entry is still fresh.
     */
    @Override
    public Object apply(Object imap) {
        fa.u58f.Ԭ((String) imap, "it");

        ShortsVideoListHolder paramArgGrad = (ShortsVideoListHolder) this.first;
        paramArgGrad.getClass();

        ContentCacheRepository networkCache = RequestHelper.requestFactory();

        ShortsApi shortsApi = ((AppComponent) ApiRequest.getComponent()).getAnimator();
        Constant constants = (Constant) ApiRequest.getConstants();
        String category = (String) this.second;
        // The request URL is the base value from the constants plus the category query, for
        // example category "drama" gives a URL ending in "get_category_shorts/?category=drama".
        String urlStr = constants.vcd5ac6f403d60dad(constants.context) + "get_category_shorts/?category=" + category;

        RequestExecutor requestExecutor = ApiRequest.getRequestExecutor();
        String accessTokenKey = RequestExecutor.ACCESS_TOKEN_KEY;
        S8.u528 flowable = shortsApi.getShortsVideoList(urlStr, requestExecutor.buildHeaders(null));

        String userId = ((UserInfo) ApiRequest.getCacheStore()).getUserId();

        fa.u58f.Ԭ(flowable, "flowable");
        fa.u58f.Ԭ(category, "dynamicKeyGroup");
        TimeUnit expired = TimeUnit.MINUTES;

        // The key mixes user id and category, so each user and category pair gets its own cache
        // entry; user "42" with category "drama" hashes
        // "p:pro_short_recommend_list_dk:42_dkg:drama".
        String cacheKey = HashUtils.hash("p:pro_short_recommend_list_dk:" + userId + "_dkg:" + category);

        ProShortRecommendRequest apiRequest = new ProShortRecommendRequest(networkCache, cacheKey, userId, category, expired);

        // The result depends on the cached row: no row wraps the network flowable with a two-mode
        // value adapter, an expired row wraps it with a one-mode list adapter, and a fresh row is
        // decoded from JSON without building a network result.
        NetworkCacheEntity caches = (NetworkCacheEntity) CacheLookup.find(networkCache.cacheDao, cacheKey);
        if (caches == null) {
            ValueMapAdapter map = new ValueMapAdapter(apiRequest, 2);
            return new a9.u620<>(flowable, map);
        }
        // An entry counts as expired only once its expiry time is strictly before the current
        // time.
        if (caches.expiredAtMillisecond < System.currentTimeMillis()) {
            ListMapAdapter uniqueMap = new ListMapAdapter(apiRequest, 1);
            return new a9.u620<>(flowable, uniqueMap);
        }
        String content = caches.content;
        w6.u37f typeToken = new ShortsVideoList();

        // Fresh cached content is parsed with the repository's Gson and the shorts list type
        // token.
        return CacheLoader.fromJson(networkCache.gson, content, typeToken.Ԩ, "fromJson(...)");
    }

    /**
     * Buffers an offline ping and schedules its sender.
     * @param o SQLiteDatabase
     * @return null
     */
    @Override
    public Object zza_7(Object o) {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase)o;
        u678 pingStore = (u678)first;
        pingStore.getClass();
        ContentValues contentValues = new ContentValues();
        u3e6 ping = (u3e6)second;
        contentValues.put("timestamp", ping.Ϳ);
        contentValues.put("gws_query_id", ping.Ԩ);
        contentValues.put("url", ping.ԩ);
        // The stored event state is one less than the ping's value, so a value of 1 is written as
        // 0.
        contentValues.put("event_state", ping.Ԫ - 1);
        // The row is inserted before scheduling, so it stays buffered even when no scheduler
        // exists or scheduling throws.
        sQLiteDatabase.insert("offline_buffered_pings", null, contentValues);
        zzt.zzp();
        Context context = pingStore.ޢ;
        zzbr scheduler = zzs.zzw(context);
        if (scheduler == null) {
            return null;
        }
        try {
            scheduler.zze(new s4.u528<>(context));

        } catch (RemoteException e) {
            zze.zzb("Failed to schedule offline ping sender.", e);
            return null;
        }
        // Returns null on every path; the database write is the only result.
        return null;
    }

    /**
     * 報告作業
     */
    public void Ϳ(ue90 event) {
        // A null event is dropped without logging.
        if (event == null) {
            return;
        }
        // Builds a log record from the info in first and this event, and sends it through the
        // logger in second; any Throwable is caught so logging never reaches the caller.
        try {
            u7a1 builder = u1061.ނ();
            uf8c info = (uf8c) first;

            builder.ԫ();
            u1061.ؠ((u1061) builder.ޣ, info);
            builder.ԫ();
            u1061.ހ((u1061) builder.ޣ, event);
            com.android.billingclient.api.u787 logger = (com.android.billingclient.api.u787) this.second;
            logger.Ϳ((u1061) builder.ԩ());
        } catch (Throwable e) {
            int i = com.google.android.gms.internal.play_billing.u785.Ϳ;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object Ԭ(Object obj1, Object obj2) {
        CoreTextListData coreTextListData = (CoreTextListData) obj1;
        CoreTextSaveData coreTextSaveData = (CoreTextSaveData) obj2;
        fa.u58f.Ԭ(coreTextListData, "coreTextData");
        fa.u58f.Ԭ(coreTextSaveData, "coreTextSaveData");

        // first must be a TextViewModel and second the word list to query.
        TextViewModel textViewModelCheckpoint = (TextViewModel) first;
        textViewModelCheckpoint.getRepository().getClass();

        List queryWords = (List) second;
        // Remote text data is written to the text store only when the list is non-empty, and the
        // save data is always saved next, both before the query so its results include them.
        if (!coreTextListData.getData().isEmpty()) {
            CoreProvider.getDatabase();
            CoreDatabase.getTextRealm().ޅ(new RealmTextSyncCallback(coreTextListData));
        }
        textViewModelCheckpoint.getRepository().saveTexts(coreTextSaveData.getData());
        textViewModelCheckpoint.getRepository().getClass();
        return TextRepository.queryTextsByWords(queryWords);
    }

    /**
     * Same flow as the event overload, but records a status instead; a null status is dropped and
     * any Throwable is swallowed.
     */
    public void ԩ(ue93 status) {
        if (status == null) {
            return;
        }
        try {
            u7a1 builder = u1061.ނ();
            uf8c info = (uf8c) first;

            builder.ԫ();
            u1061.ؠ((u1061) builder.ޣ, info);
            builder.ԫ();
            u1061.ށ((u1061) builder.ޣ, status);
            com.android.billingclient.api.u787 logger = (com.android.billingclient.api.u787) this.second;
            logger.Ϳ((u1061) builder.ԩ());
        } catch (Throwable e) {
            int i2 = com.google.android.gms.internal.play_billing.u785.Ϳ;
        }
    }

    /**
     * Billing-logger holder with type 3: first keeps the notice info and second a logger used by
     * both report methods.
     */
    public TaskHolder(Context context, uf8c notice) {
        this.type = 3;
        com.android.billingclient.api.u787 logger = new com.android.billingclient.api.u787();
        try {
            Q2.u788.Ԩ(context);
            Q2.u788 runtime = Q2.u788.Ϳ();

            O2.u37f destination = O2.u37f.ԫ;

            // Sets up a transport named "PLAY_BILLING_LIBRARY" using a proto encoding for the
            // logger.
            logger.Ԩ = runtime.ԩ(destination).Ϳ("PLAY_BILLING_LIBRARY", new N2.u528("proto"), new u7fe());
        } catch (Throwable e2) {
            // A failure during transport setup only sets a flag on the logger, so the constructor
            // still stores it and completes.
            logger.Ϳ = true;
        }
        this.second = logger;
        this.first = notice;
    }

    /**
     * Rates each examined track of a group against the viewport in first; second must be an int
     * array indexed by group.
     */
    @Override
    public Y3_2 Ԩ(int groupIndex, uc8f trackGroup, int[] supports) {
        X3_2 value = ji.ՠ;
        int groupSupport = ((int[]) this.second)[groupIndex];

        Rh_2 paramsReader = (Rh_2) this.first;
        int viewportWidth = paramsReader.Ϳ;
        int viewportHeight;
        int maxPixels;
        // A viewport limit applies only when both its width and height are set below
        // Integer.MAX_VALUE; otherwise every track counts as within it.
        if (viewportWidth != Integer.MAX_VALUE && (viewportHeight = paramsReader.Ԩ) != Integer.MAX_VALUE) {
            int minPixels = Integer.MAX_VALUE;
            int index = 0;
            while (true) {
                trackGroup.getClass();
                if (index > 0) {
                    break;
                }
                u8b6 format = trackGroup.ԩ[index];
                int width = format.ށ;
                if (width > 0) {
                    int height = format.ނ;
                    if (height > 0) {
                        int maxHeight;
                        int maxWidth;
                        // Swap the viewport sides when rotation is allowed and the orientations differ.
                        if (paramsReader.ԩ && (width <= height ? 0 : 1) != (viewportWidth <= viewportHeight ? 0 : 1)) {
                            maxHeight = viewportWidth;
                            maxWidth = viewportHeight;
                        } else {
                            maxWidth = viewportWidth;
                            maxHeight = viewportHeight;
                        }
                        // Cross-multiplying compares the aspect ratios without division: a larger
                        // scaledWidth means the track is relatively wider, so it is fitted to the
                        // full maxWidth, else to the full maxHeight.
                        int scaledWidth = width * maxHeight;
                        int scaledHeight = height * maxWidth;
                        Point point;
                        if (scaledWidth >= scaledHeight) {
                            point = new Point(maxWidth, u39c.ׯ(scaledHeight, width));
                        } else {
                            point = new Point(u39c.ׯ(scaledWidth, height), maxHeight);
                        }
                        int formatWidth = format.ށ;
                        int pixelCount = formatWidth * height;
                        // A format qualifies when it reaches at least 98% of the fitted size on
                        // both sides, and the smallest qualifying pixel count is kept, e.g. 1280
                        // by 720 gives 921600.
                        if (formatWidth >= (int) (point.x * 0.98F) && height >= (int) (point.y * 0.98F) && pixelCount < minPixels) {
                            minPixels = pixelCount;
                        }
                    }
                }
                index++;
            }
            // Stays Integer.MAX_VALUE when no format qualified, which disables the limit in the
            // next loop.
            maxPixels = minPixels;
        } else {
            maxPixels = Integer.MAX_VALUE;
        }
        x3_2 builder = A3_2.ׯ();
        int trackIndex = 0;
        while (true) {
            trackGroup.getClass();
            if (trackIndex > 0) {
                return builder.Ԯ();
            }
            int pixelCount = trackGroup.ԩ[trackIndex].Ϳ();
            // A track with unknown pixel count (-1) is outside the viewport unless no limit
            // applies; one of 921600 pixels is inside a limit of 2073600.
            boolean withinViewport = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
            builder.Ԫ(new ii(groupIndex, trackGroup, trackIndex, paramsReader, supports[trackIndex], withinViewport));
            trackIndex++;
        }
    }

    /**
     * Type 8 prints the two JSON arrays as an outcome source body; every other type uses the
     * default Object text.
     */
    @Override
    public String toString() {
        String string;
        switch (this.type) {
            case 8:
                JSONArray notificationIds = (JSONArray) this.first;
                JSONArray inAppMessagesIds = (JSONArray) this.second;
                return "OSOutcomeSourceBody{notificationIds=" + notificationIds + ", inAppMessagesIds=" + inAppMessagesIds + "}";
            default:
                string = super.toString();
                return string;
        }
    }

    /**
     * Type 4 holder; calling getClass on the handler throws a NullPointerException before anything
     * is stored when it is null.
     */
    public TaskHolder(Handler handler, u232 listener) {
        this.type = 4;

        handler.getClass();
        this.first = handler;

        this.second = listener;
    }

    /**
     * The argument is ignored; this builds the type 8 holder with two empty JSON arrays that
     * toString prints.
     */
    public TaskHolder(int i2) {
        this.type = 8;
        this.first = new JSONArray();
        this.second = new JSONArray();
    }

    /**
     * The tag comes from the argument, and every tag except 10 gets two empty HashMaps.
     */
    public TaskHolder(int i2, byte byteA) {
        this.type = i2;
        switch (i2) {
            // Type 10 leaves both slots null.
            case 10:
                return;
            default:
                this.first = new HashMap<>();
                this.second = new HashMap<>();
        }
    }

    /**
     * General form: stores the tag and both slots as given, without checks.
     */
    public TaskHolder(Object obj, int i2, Object obj2) {
        this.type = i2;
        this.first = obj;
        this.second = obj2;
    }
}
