/*
 * One class that serves several roles, chosen by the type field and by which method is called. It
 * reads and writes a serialized value in a file, builds network requests in apply (type 2 for
 * related search tags, every other type for deleting videos), and supplies a
 * CoreApplicationProvider in get. It also renders a from/to subscription change as JSON in
 * toString for type 5 and wraps a frame with a byte array in zza_3. The source and extra fields
 * hold the objects each role needs, and every method casts them to the types it expects, so a
 * loader must be built with objects that match the methods later called on it.
 */
package app.analytics2;

import android.util.Log;

import api.VideoApi;
import auth.AuthManager;
import app.base.ApiRequest;
import app.base.CoreApplication;
import app.cache.ContentCacheRepository;
import app.cache.ItemMapAdapter;
import app.cache.RelatedVideoTagsRequest;
import app.cache.SearchRelatedTagList;
import app.cache.UserMapAdapter;
import core.CoreApplicationProvider;
import app.cache.db.NetworkCacheEntity;
import app.di.AppComponent;
import app.ui2.StringExtKt;
import app.ui2.UrlExtensionsKt;
import functions.Action;
import inject.Observer;
import app.hero.tab.CacheLoader;
import app.network.module.RequestHelper;
import operators.FallbackSingle;
import app.persistence.FileContentAdapter;
import reactive.Observable2;
import app.settings.UserInfo;
import app.supplier.ValueSupplier;
import app.tasks2.RelatedTagLoader;
import video.TagSearchData;
import video.VideoParams;

import com.google.android.gms.internal.ads.u10e2;
import com.google.android.gms.internal.ads.u111;
import com.google.android.gms.internal.ads.u48c;
import com.google.android.gms.internal.ads.u80c;
import com.google.android.gms.internal.ads.ucae;
import com.onesignal.OSSubscriptionState;
import com.midalia.core.module.constants.CoreConstant;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.garratra.constant.Constant;

public final class CachedValueLoader implements Observer, Action, ucae {
    /**
     * Role tag: 0 from the File constructor, 5 from the no-argument one, 6 from the single-object
     * one, or whatever value the three-argument constructor is given.
     */
    public final int type;
    /**
     * First role object: the File for file use, a RelatedTagLoader or TagSearchData in apply, the
     * "from" state in toString, or the inner frame source in zza_3.
     */
    public Object source;
    /**
     * Second role object: the StreamSerializer for file use, the keyword or the video id list in
     * apply, the "to" state in toString, the raw bytes in zza_3, or the creating thread for type
     * 6.
     */
    public Object extra;

    /**
     * Leaves source and extra null. toString then catches the resulting failure and returns "{}".
     */
    public CachedValueLoader() {
        this.type = 5;
    }

    @Override
    public Object apply(Object obj) {
        int i = this.type;
        int adapterKind = 1;
        // Only type 2 has its own branch; 0, 5, 6 and every other value take the delete-request
        // path.
        switch (i) {
            case 2:
                fa.u58f.Ԭ(obj, "it");
                RelatedTagLoader loadQueueInBackground = (RelatedTagLoader) this.source;
                loadQueueInBackground.getClass();
                ContentCacheRepository networkCacheCenter = RequestHelper.getNetworkCacheCenter();
                VideoApi renderPipeline = ((AppComponent) ApiRequest.getAppComponent()).getRenderPipeline();
                CoreConstant.ApiVersion V_2_1 = CoreConstant.ApiVersion.V_2_1;
                Constant constants = (Constant)
                        ApiRequest.getConstants();
                String adsProtocol = (String) this.extra;
                fa.u58f.Ԭ(adsProtocol, "keyword");
                String urlPattern = T1.u52b.ԯ(constants.getApiHost(), constants.vf8436ca69a205476(constants.context));
                // The URL pattern is filled with two arguments in order: the user id, then the
                // keyword.
                Object[] formatArgs = new Object[2];
                formatArgs[0] = constants.user.getUserId();
                formatArgs[1] = adsProtocol;
                // The formatted URL is then passed through buildUrlWithUserId together with the
                // user object.
                String build = UrlExtensionsKt.buildUrlWithUserId(String.format(urlPattern, Arrays.copyOf(formatArgs, 2)), constants.user);
                AuthManager requestExecutor = ApiRequest.getRequestExecutor();
                String accessTokenKey = AuthManager.ACCESS_TOKEN_KEY;

                Observable2 searchRelatedTag = renderPipeline.getSearchRelatedTag(
                        build, requestExecutor.buildHeaders(null));
                String userId = ((UserInfo) ApiRequest.getCacheStore()).getUserId();
                fa.u58f.Ԭ(searchRelatedTag, "flowable");
                TimeUnit timeUnit = TimeUnit.HOURS;
                // The key depends on the user id and the keyword, so each keyword has its own cached
                // entry per user.
                String keyName = StringExtKt.md5Digest("p:search_video_related_tags_dk:".concat(userId).concat(":").concat(adsProtocol));
                // For example, user "42" and keyword "cats" hash the string
                // "p:search_video_related_tags_dk:42:cats". The request gets that key, the user id
                // and an hours time unit.
                RelatedVideoTagsRequest relatedVideoTagsRequest = new RelatedVideoTagsRequest(networkCacheCenter, keyName, userId, timeUnit);
                // The cache table is read directly by key before any request is made.
                NetworkCacheEntity findCache = (NetworkCacheEntity) FileContentAdapter.findCachedEntry(networkCacheCenter.cacheDao, keyName);
                // There are three outcomes. With no entry, the network flowable is wrapped with an
                // ItemMapAdapter. With an entry whose expiry lies before now, it is wrapped with a
                // UserMapAdapter. A live entry is parsed from its cached JSON without touching the
                // network flowable.
                return findCache == null ? (Observable2) new FallbackSingle(searchRelatedTag, new ItemMapAdapter(relatedVideoTagsRequest, adapterKind)) :
                        findCache.expiredAtMillisecond < System.currentTimeMillis() ?
                        (Observable2) new FallbackSingle(searchRelatedTag, new UserMapAdapter(relatedVideoTagsRequest, adapterKind)) :
                        CacheLoader.fromCachedJson(networkCacheCenter.jsonConverter, findCache.content, new SearchRelatedTagList().Ԩ, "fromJson(...)");
            default:
                fa.u58f.Ԭ(obj, "it");
                // Delete path: extra must be the list of video ids, which is sent under the key
                // videoIds to the notification URL with freshly built headers.
                TagSearchData tagSearchData = (TagSearchData) this.source;
                tagSearchData.getClass();
                VideoApi renderPipeline2 = ((AppComponent) ApiRequest.getAppComponent()).getRenderPipeline();
                String notificationUrl = ((Constant) ApiRequest.getConstants()).getNotificationUrl();
                AuthManager requestExecutor2 = ApiRequest.getRequestExecutor();
                String accessTokenKey2 = AuthManager.ACCESS_TOKEN_KEY;

                HashMap<String, String> buildHeaders = requestExecutor2.buildHeaders(null);

                VideoParams videoParams = new VideoParams();
                videoParams.put("videoIds", (List<String>) this.extra);
                Observable2 flowable = renderPipeline2.deleteVideoData(notificationUrl, buildHeaders, videoParams);

                return flowable;
        }
    }

    @Override
    public Object get() {
        // extra must be a ValueSupplier whose value is the CoreApplication that the returned
        // provider wraps.
        CoreApplication coreApplication = (CoreApplication) ((ValueSupplier) this.extra).get();
        ((fa.u588) this.source).getClass();
        fa.u58f.Ԭ(coreApplication, "coreApplication");
        return new CoreApplicationProvider(coreApplication);
    }

    @Override
    public String toString() {
        // Only type 5 has its own text; other types fall back to Object.toString.
        switch (this.type) {
            case 5: {
                JSONObject jSONObject = new JSONObject();
                // A failure on either state, including a null source or extra, is caught and
                // whatever JSON was built so far is returned. For example, a failing "to" leaves
                // only the "from" entry.
                try {
                    jSONObject.put("from", ((OSSubscriptionState) this.source).ԩ());
                    jSONObject.put("to", ((OSSubscriptionState) this.extra).ԩ());
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                return jSONObject.toString();
            }
            default:
                return super.toString();
        }
    }

    @Override
    public u10e2 zza_3() {
        int i = u48c.ࢣ;
        // The inner frame comes from source, and extra's bytes and their length are combined with
        // it in a new u111.
        u10e2 frameBuffer = ((ucae) this.source).zza_3();
        byte[] bArr = (byte[]) this.extra;
        u80c u80cVar = new u80c(bArr);
        return new u111(u80cVar, bArr.length, frameBuffer);
    }

    /**
     * File role: the serializer built here carries the name, version and reader factory, and
     * readFile and writeFile both go through it.
     */
    public CachedValueLoader(File file, String str, int i, ReaderFactory readerFactory) {
        this.type = 0;
        this.source = file;
        FileConfig fileConfig = new FileConfig<>(str, i, readerFactory);
        StreamSerializer streamSerializer = new StreamSerializer();
        streamSerializer.config = fileConfig;
        this.extra = streamSerializer;
    }

    public CachedValueLoader(Object obj) {
        this.type = 6;
        this.source = obj;
        // Stores the constructing thread in extra next to the given object.
        this.extra = Thread.currentThread();
    }

    public CachedValueLoader(Object obj, int i, Object obj2) {
        this.type = i;
        this.source = obj;
        this.extra = obj2;
    }

    /**
     * Returns null when no file is set, the file is missing, or reading throws.
     */
    public Object readFile() {
        FileInputStream fis = null;
        Object messageType = null;
        File file = (File) this.source;
        boolean readOk = true;
        if (file == null) {
            return null;
        }
        if (!file.exists()) {
            file.getName();
            return null;
        }
        try {
            fis = new FileInputStream(file);
            messageType = ((StreamSerializer) this.extra).read(fis);
        } catch (Exception e) {
            file.getName();
            Log.getStackTraceString(e);
            readOk = false;
        } finally {
            // The stream is closed whether or not the read succeeded.
            IoUtils.closeQuietly(fis);
        }
        // An unreadable file is dropped so that it is not read again.
        if (!readOk) {
            file.getName();
            file.delete();
        }
        return messageType;
    }

    /**
     * Writes value through the configured serializer after making sure the parent directory
     * exists.
     */
    public void writeFile(Object value) {
        File file = (File) this.source;
        FileOutputStream outputStream = null;
        boolean writeFailed = false;
        try {
            // Throwing here sends a directory failure through the same catch, so it is handled
            // like any other write failure.
            if (!FileUtils.ensureParentDir(file)) {
                throw new IOException("Cannot create parent directory!");
            }
            outputStream = new FileOutputStream(file);
            ((StreamSerializer) this.extra).write(outputStream, value);
        } catch (Exception e) {
            file.getName();
            Log.getStackTraceString(e);
            writeFailed = true;
        } finally {
            IoUtils.closeQuietly(outputStream);
        }
        // A partly written file is removed.
        if (writeFailed) {
            file.getName();
            file.delete();
        }
    }
}
