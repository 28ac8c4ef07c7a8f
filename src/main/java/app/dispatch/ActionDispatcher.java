/*
 * Groups many small callbacks into one class: the kind field picks which branch of apply or get
 * runs, and target holds the object that branch casts and reads. The one-argument apply builds a
 * request URL from the constants holder, adds auth headers or form fields, and returns the API
 * call's stream. Its announcement branch first checks a disk cache keyed by an MD5 of the locale.
 * The other interface methods ignore kind and cast target straight to the type they need, so a
 * caller must pair each constructor argument with the interface it later calls; a mismatch shows
 * up as a ClassCastException.
 */
package app.dispatch;

import app.membership.DeleteUserAccountSource;

import announcement.AnnouncementSource;

import api.AnnouncementApi;
import api.NetElvaToApi;
import api.OnboardingApi;
import api.PaymentApi;
import api.UserApi2;

import apiregistry.ApiRegistry;

import app.base.ApiRequest;
import app.base.CoreApplication;

import app.deeplink.SharedPreferencesHolder;

import app.dispatch3.Logger2;
import app.dispatch3.MeasurementContext;

import app.payment.StoreListViewModel;

import app.cache.AnnouncementCacheRepository;
import app.cache.CacheFallbackFunction;
import app.cache.RecordMapAdapter;
import app.cache.RemoteAnnouncementTracker;
import app.cache.RemoteAnnouncementTypeToken;

import app.cache.db.NetworkCacheEntity;

import app.ui2.ContextUtils;
import app.ui2.StringExtKt;

import assertions.Preconditions;

import auth.AuthManager;

import app.common.ResourceHelper;

import container.Container;

import exercise.VocabularyExerciseSource;

import feature.FeatureUtil;

import form.ParamBuilder;

import holder.Holder;

import json.JsonStreams;

import kotlin.jvm.internal.Intrinsics;

import model.Entry;

import app.hero3.NetElvaToSource;

import observer.Observer;

import app.observers.OnboardingQuestionObserver;

import operators.FallbackSingle;

import provider.ProviderFactory;

import reactive.Action;
import reactive.BiFunction;
import reactive.Streamable;

import reflect.TypeCapture;

import app.network.module.RequestHelper;

import app.persistence.FileContentAdapter;

import stream.Observable2;

import url.UrlBuilder;

import urlparams.UrlParamProvider;

import app.settings.UserInfo;

import video.VideoPresenter;

import api2.VideoApi;

import wordbook.WordSaveRepository;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.internal.client.zzdk;
import com.google.android.gms.internal.ads.T1_2;
import com.google.android.gms.internal.ads.u1024;
import com.google.android.gms.internal.ads.u142;
import com.google.android.gms.internal.ads.u144;
import com.google.android.gms.internal.ads.u1bf;
import com.google.android.gms.internal.ads.u1c6;
import com.google.android.gms.internal.ads.u20b;
import com.google.android.gms.internal.ads.u29d;
import com.google.android.gms.internal.ads.uc38;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import com.onesignal.u78c;
import com.onesignal.ud3a;
import com.midalia.core.module.constants.CoreConstant;
import com.midalia.core.mvvm.model.data.text.CoreTextSaveData;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import org.garratra.constant.Constant;
import org.garratra.mvvm.model.data.hero.history.course.MyCoursesExerciseVocabularyData;

public final class ActionDispatcher implements Streamable, Action, Observer, Holder, u20b, uc38, u1bf, T1_2,
        ObjectConstructor, com.onesignal.u52a.u37f, BiFunction {

    // Selects which behaviour this instance provides.
    public final int kind;
    /**
     * Left non-final so cancelTimer can clear it to null while holding the instance lock; a second
     * cancel then finds null and does nothing.
     */
    public Object target;

    /**
     * Stores the pair without checking it: nothing here confirms that target matches kind, so a
     * wrong pairing only fails later at a cast inside the branch.
     */
    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        // Kinds 1, 2, 4, 9 and 18 have their own branches; every other kind falls to default,
        // which casts target to NetElvaToSource.
        switch (kind) {
            case 1:
                {
                    // The argument is only cast to String and checked for null; its value never
                    // enters the request, so any non-null string gives the same call. A non-String
                    // argument fails at the cast.
                    Intrinsics.checkNotNullParameter((String) o, "it");
                    ((AnnouncementSource) target).getClass();
                    AnnouncementCacheRepository repository = RequestHelper.getAnnouncementCache();
                    // The API object is read lazily from the registry on each call, and a null
                    // result is rejected by the check on the next line.
                    Object value = ((ApiRegistry) ApiRequest.getApiRegistry()).announcementApi.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                    AnnouncementApi announcementApi = (AnnouncementApi) value;
                    Object[] args = new Object[1];
                    Constant constant = (Constant) ApiRequest.getConstants();
                    // String.format is given exactly one argument (the URL parameter), so the
                    // joined base URL and endpoint path can use at most one placeholder.
                    String format = UrlBuilder.join(constant.getApiBase(CoreConstant.ApiVersion.V_2_1),
                            constant.vd89180ec5a8a432e(constant.context));
                    args[0] = constant.urlParams.getParam();
                    String url = String.format(format, Arrays.copyOf(args, 1));
                    AuthManager authManager = ApiRequest.getRequestExecutor();
                    String headerKey = AuthManager.HEADER_KEY;
                    // This only builds the network stream and does not start it; the cache check
                    // below decides whether the stream is used at all.
                    Observable2 flowable = announcementApi.fetchRemoteAnnouncements(url, authManager.buildHeaders(null));
                    String localeTag = ((UserInfo) ApiRequest.getCacheStore()).getLocaleTag();
                    Intrinsics.checkNotNullParameter(flowable, "flowable");
                    TimeUnit unit = TimeUnit.HOURS;
                    // The key is an MD5 of a fixed prefix plus the locale tag, so each locale has
                    // its own cache entry; for locale "en" the digest input is
                    // "p:remote_announcement_dk:en".
                    String cacheKey = StringExtKt.md5Digest("p:remote_announcement_dk:".concat(localeTag));
                    // One tracker is shared by both network branches below, so the same
                    // repository, key, locale and hour unit reach whichever adapter runs.
                    RemoteAnnouncementTracker tracker = new RemoteAnnouncementTracker(repository, cacheKey, localeTag, unit);
                    NetworkCacheEntity entry = (NetworkCacheEntity) FileContentAdapter.findCachedEntry(repository.cacheDao, cacheKey);
                    Observable2 result;
                    // Three outcomes. No stored entry: fetch from the network through the type-1
                    // adapter. Expired entry: fetch through the type-2 fallback, which also holds
                    // the tracker. Fresh entry: parse the stored JSON and never touch the network.
                    if (entry == null) {
                        RecordMapAdapter adapter = new RecordMapAdapter(tracker, 1);
                        result = new FallbackSingle<>(flowable, adapter);
                    } else if (entry.expiredAtMillisecond < System.currentTimeMillis()) {
                        CacheFallbackFunction fallback = new CacheFallbackFunction(tracker, 2);
                        result = new FallbackSingle<>(flowable, fallback);
                    } else {
                        String content = entry.content;
                        TypeCapture typeToken = new RemoteAnnouncementTypeToken();
                        // The cached content is decoded with the type token's captured generic
                        // type, so the stream emits the same element type the network branch
                        // would.
                        result = JsonStreams.parseToStream(repository.jsonParser, content, typeToken.type, "fromJson(...)");
                    }
                    return result;
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter((String) o, "it");
                    ((OnboardingQuestionObserver) target).getClass();
                    Object value = ((ApiRegistry) ApiRequest.getApiRegistry()).saveManager.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                    OnboardingApi onboardingApi = (OnboardingApi) value;
                    Object[] args = new Object[1];
                    Constant constant = (Constant) ApiRequest.getConstants();
                    Context context = constant.context;
                    // The URL is joined from two context-dependent parts of the constants holder,
                    // and the single URL parameter below fills its one placeholder.
                    String format = UrlBuilder.join(constant.v8d451c75fe90f89a(context),
                            constant.v8d51b28a8d2e08b9(context));
                    args[0] = constant.urlParams.getParam();
                    String url = String.format(format, Arrays.copyOf(args, 1));
                    AuthManager authManager = ApiRequest.getRequestExecutor();
                    String headerKey = AuthManager.HEADER_KEY;
                    return onboardingApi.fetchOnboardingQuestion(url, authManager.buildHeaders(null));
                }
            case 4:
                {
                    Intrinsics.checkNotNullParameter((String) o, "it");
                    ((StoreListViewModel) target).getClass();
                    PaymentApi paymentApi = ((ApiRegistry) ApiRequest.getApiRegistry()).getResourceLoader();
                    Constant constant = (Constant) ApiRequest.getConstants();
                    // No String.format step here: the joined payment base and path are used as
                    // they stand, so that URL needs no placeholder.
                    String url = UrlBuilder.join(constant.getPaymentBase(), constant.v73bdeb38e41aebd6(constant.context));
                    AuthManager authManager = ApiRequest.getRequestExecutor();
                    String headerKey = AuthManager.HEADER_KEY;
                    HashMap<String, String> headers = authManager.buildHeaders(null);
                    // buildHeaders returns a mutable map, and the language entry is added to it
                    // after the auth headers; a language key already present would be overwritten.
                    headers.put("language", ((UserInfo) ApiRequest.getCacheStore()).getLanguage());
                    return paymentApi.fetchStoreList(url, headers);
                }
            case 9:
                {
                    Intrinsics.checkNotNullParameter((String) o, "it");
                    // The cast result is kept because the source is needed again at signParams
                    // below.
                    DeleteUserAccountSource source = (DeleteUserAccountSource) target;
                    source.getClass();
                    UserApi2 userApi = ((ApiRegistry) ApiRequest.getApiRegistry()).getLayoutEngine();
                    String url = ((Constant) ApiRequest.getConstants()).getFeedbackUrl();
                    // Query parameters come from the shared builder, while the account-deletion
                    // details travel as separate form fields.
                    HashMap params = ApiRequest.createParams(null);
                    HashMap fields = new HashMap<>();
                    String versionName = ContextUtils.getAppVersionName(ApiRequest.getAppContext());
                    // A missing version name becomes an empty string, so neither the version field
                    // nor the tags string ever contains the text null.
                    if (versionName == null) {
                        versionName = "";
                    }
                    fields.put("platform", ParamBuilder.textPart("android-vt"));
                    fields.put("version", ParamBuilder.textPart(versionName));
                    fields.put("type", ParamBuilder.textPart("account_deletion"));
                    String localeTag = ((UserInfo) ApiRequest.getCacheStore()).getLocaleTag().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(localeTag, "toLowerCase(...)");
                    // With version 1.2 and locale en-US this sends the literal string
                    // [vt,pro,android,1.2,account_deletion,en-us] as one text part.
                    fields.put("tags[]", ParamBuilder.textPart("[vt,pro,android," + versionName + ",account_deletion," + localeTag + "]"));
                    fields.put("userId", ParamBuilder.valuePart(((UserInfo) ApiRequest.getCacheStore()).getUserId()));
                    // The message body comes from the localized resources, so its text follows the
                    // current language.
                    String content = ContextUtils.getLocalizedResources().getString(2131886895);
                    Intrinsics.checkNotNullExpressionValue(content, "getString(...)");
                    fields.put("content", ParamBuilder.textPart(content));
                    // String.valueOf turns a null email into the four-character text null rather
                    // than failing.
                    fields.put("email", ParamBuilder.textPart(String.valueOf(((UserInfo) ApiRequest.getCacheStore()).getEmail())));
                    // Runs after every field has been put, so whatever it derives from or adds to
                    // the map sees the complete field set before the request is built.
                    source.signParams(fields);
                    return userApi.deleteUserAccount(url, params, fields);
                }
            case 18:
                {
                    Object[] args = new Object[3];
                    // Kind 18 takes a Number instead of a String; its int value becomes the video
                    // id, so an argument of 42 gives videoId "42".
                    int intValue = ((Number) o).intValue();
                    ((VideoPresenter) target).getClass();
                    Object value = ApiRequest.getApiRegistry().videoApi.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                    VideoApi videoApi = (VideoApi) value;
                    CoreConstant constant = ApiRequest.getConstants();
                    String videoId = String.valueOf(intValue);
                    Intrinsics.checkNotNullParameter(videoId, "videoId");
                    // This URL uses the V_2_1_1 API base and the core constants without the cast
                    // to Constant that the other branches use.
                    String format = UrlBuilder.join(constant.getApiBase(CoreConstant.ApiVersion.V_2_1_1),
                            constant.v3011b942d5c44844(constant.coreContext));
                    UrlParamProvider urlParams = constant.coreUrlParams;
                    args[0] = urlParams.getParam();
                    args[1] = videoId;
                    args[2] = urlParams.getParam();
                    // The format gets three arguments in order: URL parameter, video id, URL
                    // parameter again. The joined pattern must therefore consume them in that
                    // order.
                    return videoApi.getVideo(String.format(format, Arrays.copyOf(args, 3)), ApiRequest.createParams(null));
                }
            default:
                {
                    Intrinsics.checkNotNullParameter((String) o, "it");
                    NetElvaToSource source = (NetElvaToSource) target;
                    source.getClass();
                    // Feedback-score requests take their parameters from the source itself through
                    // buildParams, not from the shared createParams builder.
                    NetElvaToApi scoreApi = ((ApiRegistry) ApiRequest.getApiRegistry()).getUiFactory();
                    Constant constant = (Constant) ApiRequest.getConstants();
                    return scoreApi.fetchNetElvaTo(UrlBuilder.join(constant.getNpsBase(),
                            constant.vd548493a992b5584(constant.context)), RequestHelper.buildParams(source));
                }
        }
    }

    @Override
    public Object get() {
        // Kind 7 serves a lazily created SharedPreferencesHolder; every other kind returns the
        // container held by a ProviderFactory target.
        switch (kind) {
            case 7:
                {
                    ((FeatureUtil) target).getClass();
                    SharedPreferencesHolder value = (SharedPreferencesHolder) SharedPreferencesHolder.lazyInstance.getValue();
                    // A null singleton is turned into an NPE with the wording dependency-injection
                    // providers use, so a missing instance fails here and does not reach the
                    // caller.
                    if (value == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    return value;
                }
            default:
                {
                    Container<Entry> container = ((ProviderFactory) target).container;
                    // The container is checked before it is returned, so callers never receive
                    // null from this branch.
                    ResourceHelper.requireNonNull(container);
                    return container;
                }
        }
    }

    @Override
    public zzdk zza_3() throws u1024 {
        // Target must be a u1c6; the call on its field is wrapped so that any Throwable, errors
        // included, reaches callers only as the declared u1024.
        u1c6 source = (u1c6) target;
        source.getClass();
        try {
            return source.Ϳ.zzh();
        } catch (Throwable e) {
            throw new u1024(e);
        }
    }

    @Override
    public void Ϳ() {
        // Target must be an Activity, because opening the system app-details screen needs a
        // context that can start activities.
        Context context = (Activity) target;
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The data URI has the form package: followed by this app's package name, which tells the
        // settings screen which app's details to show.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
        // The report is sent right after the settings screen is requested; it does not wait for
        // the user to return.
        u78c.ԯ(true, ud3a.u787.PERMISSION_DENIED);
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // Together with getEventTimeCount returning 1 and getEventTime(0) returning 0, this
        // describes a single event at time zero: a time of -5 gives index 0, and time 0 or later
        // gives -1, meaning no event lies ahead.
        return timeUs < 0L ? 0 : -1;
    }

    @Override
    public void ԩ() {
        // Sends the same report as the method above without opening the settings screen.
        u78c.ԯ(true, ud3a.u787.PERMISSION_DENIED);
    }

    // Mixes the round state in place; the byte arrays are not read.
    @Override
    public void Ԫ(byte[] input, byte[] output) {
        // State fields act as both inputs and outputs, and many are read into locals before later
        // lines overwrite them. Reordering a write ahead of its read would change every value
        // derived after it. Only AND, OR, XOR and NOT are used, so no step can overflow.
        u142 state = (u142) target;
        int t0 = state.ޢ;
        // Worked bits: with ႎ=1100, ޢ=1010 and ސ=0110, the XOR gives 0000, and ސ is overwritten
        // with it before anything else reads it.
        int t1 = state.ႎ ^ t0 ^ state.ސ;
        state.ސ = t1;
        int t2 = state.ޠ;
        int t3 = t1 & t2;
        int t4 = ~t2;
        int t5 = t1 & t4;
        int t6 = state.ࢿ;
        int t7 = state.ൕ;
        int t8 = t6 & t7;
        int t9 = state.ྈ;
        int t10 = state.ࣅ;
        int f1 = state.ՠ;
        int t11 = state.ൖ;
        int t12 = state.ࡨ;
        // ތ is read here as part of its own new value and written on the next line, so each call
        // folds in the previous call's result.
        int t13 = t0 ^ ((t10 ^ t8 & t9) & ~f1 ^ t11 | t12) ^ state.ތ;
        state.ތ = t13;
        int f2 = state.ԫ;
        int t14 = t13 & f2;
        int t15 = t13 ^ f2;
        int t16 = state.ޔ;
        int t17 = t16 | t15;
        int t18 = f2 | t13;
        int t19 = ~f2 & t13;
        int t20 = f2 | t19;
        int t21 = ~t13 & f2;
        int t22 = t16 | t21;
        int t23 = ~t21 & f2;
        int t24 = t16 | t23;
        int t25 = state.ၮ;
        int t26 = state.ၰ;
        int t27 = state.ૹ;
        int t28 = state.ࢸ;
        int t29 = ~t28 & t8 ^ state.֏;
        // The chained assignment stores the new ׯ and also keeps it in t30, which the ޖ-based
        // block further down reads several times.
        int t30 = state.ׯ = ~t29 & t9 ^ state.ၽ ^ state.ࣀ ^ state.ࡩ ^ state.ׯ;
        int t31 = t27 ^ (t25 ^ t8 ^ t26) ^ (state.ၷ ^ t29 | t12) ^ state.ޚ;
        state.ޚ = t31;
        int t32 = state.ྉ;
        int t33 = t32 & t31;
        int t34 = ~t31;
        int t35 = state.ࢧ;
        int t36 = state.ၹ;
        int t37 = state.ލ;
        // ԭ is captured into f3 here and overwritten further down with t216, so t40 in this call
        // uses the previous call's value.
        int f3 = state.ԭ;
        int t38 = t32 & t34;
        int t39 = state.ޞ;
        int t40 = (f3 | t39) ^ t39;
        int t41 = state.ࢷ;
        int t42 = state.ၸ;
        int t43 = state.ޖ;
        int t44 = t37 ^ (t35 ^ t36) ^ (t42 ^ (t41 ^ t40)) & ~t43 ^ state.މ;
        int t45 = state.ൔ;
        int t46 = state.ޑ;
        int t47 = t44 & t45 ^ t46;
        int t48 = state.ࡦ;
        int t49 = t44 & t48;
        int t50 = state.Ԯ;
        int t51 = ~t50;
        int t52 = state.ࣆ;
        int t53 = state.ށ;
        int t54 = t44 & t52;
        int t55 = state.Ⴭ;
        int t56 = state.ೲ;
        int t57 = t56 ^ t44 & t56 ^ t50 ^ (t53 | t52 ^ (t48 ^ t49) & t51);
        int t58 = ~t52 & t44;
        int t59 = state.ࢦ;
        int t60 = state.ၚ;
        int t61 = ~t48 & t44 ^ t55;
        int t62 = state.ގ;
        int t63 = state.ဢ;
        // ޙ is captured as t64 before the ޙ assignment further down, and that assignment XORs the
        // old t64 back in.
        int t64 = state.ޙ;
        int t65 = ~t64;
        // ຏ is rebuilt from itself, and its complement t68 feeds the block of combinations that
        // follows.
        int t66 = ((t59 ^ t49) & t51 ^ (t55 ^ t54) ^ state.ࢯ) & t65 ^ (t60 ^ (t59 ^ t58 ^ t50)) ^ state.ຏ;
        state.ຏ = t66;
        int t67 = state.ࡡ;
        int t68 = ~t66;
        int t69 = state.ೱ;
        int t70 = t69 & t68;
        int t71 = t67 & t70;
        int t72 = state.ބ;
        int t73 = t72 & t68;
        int t74 = (t62 ^ ~t59 & t44) & t50 ^ t45 ^ t63 | t64;
        int t75 = ~t69;
        int t76 = t66 & t75;
        // ຌ is updated by XOR with t76 and also kept in t77 for the mixing after t226 is known.
        int t77 = state.ຌ = t76 ^ state.ຌ;
        int t78 = t69 ^ t67 & t76;
        int t79 = state.ކ;
        int t80 = t66 & t79;
        int t81 = t66 ^ t69;
        int t82 = t81 ^ t67;
        int t83 = t67 & t81;
        int t84 = t66 ^ t83;
        int t85 = t81 ^ t71;
        int t86 = t81 ^ t83;
        int t87 = t67 & t66;
        int t88 = t70 ^ t87;
        int t89 = t81 ^ t87;
        int t90 = t69 | t66;
        int t91 = t90 ^ t71;
        int t92 = state.ࢨ = ~(t90 & t75) & t67 ^ t81;
        int t93 = t90 ^ ~t81 & t67;
        int t94 = t66 & t69;
        int t95 = t66 & t72;
        int t96 = ~t94;
        int t97 = t94 ^ t67 & t96;
        int t98 = t69 & t96;
        int t99 = t98 ^ t67 & t68;
        int t100 = t94 & t67;
        int t101 = state.ދ = t66 ^ t100;
        int t102 = t55 ^ t44;
        int t103 = t102 | t50;
        int t104 = ((t52 ^ ~t56 & t44 ^ t103 | t53) ^ (t52 ^ ~t46 & t44 ^ (t56 ^ t58) & t51)) & t65
                ^ ((t102 & t51 ^ t61 | t53) ^ (t47 ^ t103)) ^ state.߿;
        state.߿ = t104;
        int t105 = t104 & t4;
        int t106 = state.ၜ ^ (t61 ^ t58 & t51) ^ t74 ^ state.ޤ;
        state.ޤ = t106;
        int t107 = t20 ^ (t106 | t13);
        int t108 = ~t16;
        int t109 = t104 | t1;
        int t110 = ~t106;
        int t111 = t19 & t110;
        int t112 = t106 ^ (t14 ^ t111) & t108;
        int t113 = t106 | t18;
        int t114 = f2 & t110;
        int t115 = f2 ^ t114 ^ t17;
        int t116 = t15 ^ t114;
        int t117 = t116 ^ t24;
        int t118 = t116 ^ t16 & (t23 ^ t113);
        int t119 = t106 | t23;
        int t120 = t106 | t19;
        int t121 = t15 ^ t120;
        int t122 = (t13 ^ t111) & t16;
        int t123 = t13 ^ t119;
        int t124 = t123 ^ ~t107 & t16;
        int t125 = t106 ^ t123 & t108;
        int t126 = t13 ^ t120;
        int t127 = t15 ^ t119 ^ (t16 | t126);
        int t128 = t19 ^ t113;
        int t129 = t128 ^ (t18 ^ (t106 | t15)) & t108;
        int t130 = t128 ^ t16 & t126;
        int t131 = t111 ^ (t14 ^ t20 & t110) & t108;
        int t132 = t111 ^ t22;
        int t133 = t21 ^ (t20 ^ t15 & t110) & t108;
        int t134 = t57 ^ (t64 | t54 & t51 ^ state.ၥ) ^ state.ޒ;
        state.ޒ = t134;
        int t135 = state.ނ;
        int t136 = t135 & t134;
        int t137 = t134 & t34;
        int t138 = t32 & t137;
        int t139 = t137 ^ t33;
        int t140 = state.ၵ;
        int t141 = t140 & t139;
        int t142 = t21 & t110 ^ t107 & t108;
        int t143 = ~t139 & t140 ^ t139;
        int t144 = ~t134;
        int t145 = t135 & t144;
        int f4 = state.ԯ;
        int t146 = t145 & f4;
        int t147 = t134 | t31;
        int t148 = t147 ^ t38;
        int t149 = t140 & t148;
        int t150 = ~t140;
        int t151 = ~t148 & t140 ^ t139;
        int t152 = ~t147;
        int t153 = (t147 ^ t32) & t150;
        int t154 = t147 & t34;
        int t155 = t31 ^ t32 & t152 ^ t141;
        int t156 = t154 ^ t32;
        int t157 = t32 & t147 ^ t140 & t152;
        int t158 = t156 & t140;
        int t159 = t154 ^ t138;
        int t160 = state.ؠ ^ t159;
        int t161 = t148 & t150 ^ t159;
        int t162 = t134 ^ t31;
        int t163 = ~(t134 ^ t145) & f4;
        int t164 = t32 & ~t162;
        int t165 = t162 ^ t38 ^ t140;
        int t166 = t162 ^ t33 ^ t141;
        int t167 = t162 ^ t164 ^ ~t156 & t140;
        int t168 = t31 & t144;
        int t169 = t168 ^ t164 ^ (t164 ^ t147) & t140;
        int t170 = t168 ^ t138;
        int t171 = t158 ^ t170;
        int t172 = t170 ^ t149;
        int t173 = t32 & (t31 & t134) ^ ~(t32 & t144) & t140;
        int t174 = state.ࡥ;
        int t175 = f4 & t144;
        int t176 = state.ޱ;
        // ࢱ is read into t177 here, well before the nested assignment that replaces it, so this
        // call sees the old value.
        int t177 = state.ࢱ ^ t40 & t174;
        int t178 = t170 ^ t153;
        int t179 = ~(~t40 & t174) & t176 ^ t177 ^ state.ࣁ ^ state.Ԫ;
        state.Ԫ = t179;
        int t180 = state.ၯ;
        int t181 = ~t179;
        int t182 = state.ޕ;
        int t183 = state.ၺ;
        int t184 = ~(t180 & t181 ^ t182) & t183;
        int t185 = state.ၝ;
        int t186 = state.ޅ;
        int t187 = (t186 ^ t185 & t181) & t183;
        int t188 = state.ޣ;
        int t189 = t188 & t179;
        int t190 = ~t6;
        int t191 = t188 & (t9 & t179);
        // ࡥ was read into t174 above and is overwritten here, so the new value only matters to the
        // next call.
        int t192 = state.ࡥ = t191 & t190;
        int t193 = state.ྌ;
        int t194 = state.ຐ;
        int t195 = state.ރ;
        int t196 = state.ໟ ^ (t195 | t179);
        int t197 = state.ࢰ;
        int t198 = (t193 | t179) ^ t194 ^ ~(state.ࢢ ^ t197 & t181) & t183;
        int t199 = t9 & t181;
        int t200 = t188 & t199;
        int t201 = (t199 ^ t191) & t190;
        int t202 = (t199 | t179) & t188;
        int t203 = t179 ^ t202 ^ t189 & t190;
        int t204 = ~t9 & t179;
        int t205 = state.ޛ;
        int t206 = t205 & (t179 ^ t6 & (t204 ^ t200));
        int t207 = ~t204;
        int t208 = t188 & t207;
        int t209 = t207 & t179;
        int t210 = ~t209 & t188;
        int t211 = t204 ^ t208;
        int t212 = (~t211 & t6 ^ t211) & t205;
        int t213 = state.ࡪ;
        int t214 = state.ࡢ;
        int t215 = t9 | t179;
        int t216 = ~t215 & t188 ^ t9;
        // ԭ is replaced here, after its old value has already been used through f3.
        state.ԭ = t216;
        int t217 = ~(~(t213 ^ t204) & t205 ^ (t211 ^ t204 & t190)) & t214;
        int t218 = t209 ^ t189;
        int t219 = ~(t9 ^ t216 & t190) & t205;
        int t220 = state.ࡤ;
        int t221 = state.ၦ ^ t220 & t181;
        int t222 = t9 ^ t179;
        int t223 = state.ٴ = t218 ^ t6 ^ ~(~t222 & t188 & t6 ^ t179) & t205;
        int t224 = ~((t216 ^ t222 & t190) & t205 ^ t192) & t214;
        // The nested assignments store ॱ and ˋ, and t225 carries the combined value into the Ϳ
        // update at the end.
        int t225 = (state.ˋ = (state.ॱ = t222 ^ t210) ^ (t218 | t6)) ^ t206;
        // ྌ was read into t193 earlier; this nested expression also replaces ࢱ, and the result is
        // XORed with the old ޖ before it is stored.
        int t226 = (state.ྌ = t223 ^ (~((t215 | t6) ^ (t9 ^ t189)) & t205 ^ (state.ࢱ = t222 ^ t208)) & t214) ^ t43;
        state.ޖ = t226;
        int t227 = state.ໞ;
        int t228 = (t77 ^ (t226 | t78)) & t227;
        int t229 = state.ࢾ = t85 ^ (t226 | t100);
        int t230 = ~t226;
        int t231 = t92 ^ t89 & t230 ^ ~(t101 ^ (t226 | t82)) & t227;
        int t232 = t66 | t72 ^ state.ຘ & t230;
        int t233 = t226 | t72;
        int t234 = t66 & (t79 ^ t233);
        int t235 = t227 & (t97 ^ (t226 | t99));
        int t236 = t99 ^ (t226 | t98) ^ ~(t77 ^ (t226 | t90)) & t227;
        int t237 = state.ൎ & t230;
        int t238 = t82 ^ (t226 | t86);
        int t239 = t79 ^ (state.ຉ | t226);
        state.ຉ = t239;
        int t240 = state.ၛ;
        int t241 = state.ၻ ^ (t226 | t240);
        int t242 = t91 ^ ~(t91 ^ t226) & t227;
        int t243 = f2 ^ t233;
        state.ࣀ = t243;
        int t244 = t232 ^ t243 ^ t30 & ~(t241 ^ t73);
        int t245 = state.ຑ;
        int t246 = ~(t87 & t226) & t227 ^ t229;
        int t247 = t72 ^ t237 ^ (t66 | t240 ^ t237) ^ t30 & ~(t239 ^ t95);
        int t248 = t72 ^ t233;
        int t249 = t30 & (f2 ^ t243 & t68) ^ (state.ބ = t239 ^ (t248 | t66));
        // ຘ was read at t232 before this write, and ߾ is XORed with it, so ߾ builds up across
        // calls.
        int t250 = state.߾ = (state.ຘ = t244 & t245 ^ t249) ^ state.߾;
        int t251 = state.ࡨ = t249 ^ (t244 | t245) ^ t12;
        int t252 = t241 ^ t80 ^ t30 & ~(t248 ^ t234);
        state.ࢩ = (t245 | t247) ^ t252 ^ state.ࢩ;
        int t253 = state.֏ = t252 ^ t247 & t245 ^ t188;
        int t254 = t89 ^ t226 & t96 ^ t228;
        int t255 = ~(t93 ^ t88 & t230) & t227;
        int t256 = t222 ^ t202 ^ t201 ^ t219 ^ t224 ^ state.ৼ;
        state.ৼ = t256;
        int t257 = state.ࢥ;
        int f5 = state.ԩ;
        int t258 = ~f5;
        int t259 = t67 ^ (t226 | t89) ^ t235;
        int f6 = state.ֈ;
        int t260 = t238 ^ ~(t84 & t230) & t227;
        int t261 = ~t256;
        int t262 = f6 & t261;
        int t263 = t13 & (t256 ^ t262);
        int t264 = t16 ^ t256;
        int t265 = f6 & t256;
        int t266 = t13 & t261;
        int t267 = t16 | t256;
        int t268 = t13 & ((t257 ^ t256) & t258 ^ t267);
        int t269 = t267 & t258;
        int t270 = f6 & t267;
        int t271 = t267 ^ f6 ^ (f5 | t256 ^ t270);
        int t272 = ~t267 & f6 & t258;
        int t273 = t267 & t261;
        int t274 = t273 ^ t262;
        int t275 = state.ޝ;
        int t276 = t256 & t16;
        int t277 = state.ၾ;
        int t278 = t276 ^ t270;
        state.ൎ = t278;
        int t279 = t276 ^ state.ࢤ;
        int t280 = t279 & t258;
        // ၮ, ࢶ and ޙ are set in one nested expression, and the old ޙ (t64) is XORed in at the end.
        int t281 = state.ޙ = (state.ࢶ = (state.ၮ = t276 ^ t265) ^ (f5 | t274)) ^ t266
                ^ t32 & ~(~(~t264 & f6 ^ t267) & f5 ^ t13 & (t278 ^ t280)) ^ t64;
        int t282 = t276 ^ f6;
        int t283 = t32 & ~(t276 ^ t280 ^ t13 & (t276 ^ f6 & t276 ^ t282 & t258)) ^ (t271 ^ t13 & ~(t282 ^ t280)) ^ t9;
        state.ྈ = t283;
        state.ޟ = t32 & ~(t273 ^ (t276 ^ t277) & t258 ^ t13 & ~(f5 | t279)) ^ (t282 ^ t269 ^ t268) ^ state.ޟ;
        int t284 = f6 & (t256 & t108);
        int t285 = state.ޓ = t32 & (t16 ^ t284 ^ t272 ^ t13 & (t274 ^ t275)) ^ (t264 ^ t284 ^ (t278 | f5) ^ t263) ^ state.ޓ;
        int t286 = t222 ^ t188 ^ t6 ^ t212 ^ t217 ^ state.ހ;
        state.ހ = t286;
        int t287 = ~t286;
        int t288 = t67 ^ state.ಀ & t287;
        int t289 = state.ࢭ;
        int t290 = state.ຩ;
        int t291 = state.ຨ;
        int t292 = t221 ^ t183 & ~(state.ႀ & t181);
        int t293 = state.ၼ;
        int t294 = t183 & ~(t185 ^ t179 & ~t293);
        int f7 = state.ჽ;
        int t295 = state.ഄ;
        int t296 = t179 & ~t289;
        int t297 = state.ࢺ;
        int t298 = (t196 ^ t183 & ~(t290 ^ (t179 | t289))) & ~t291 ^ ((t179 | t295) ^ t297 ^ state.ဨ) ^ state.ޜ;
        state.ޜ = t298;
        int t299 = ~t298;
        int t300 = t118 ^ (t298 | t133) ^ (t245 | t142 ^ t117 & t299) ^ t50;
        state.Ԯ = t300;
        // Starting here, several fields receive simple AND/XOR combinations of t300 and t281 that
        // the next call reads as inputs.
        int t301 = state.ຓ = t300 | t281;
        int t302 = ~t281;
        state.ޢ = t301 & t302;
        state.ࢧ = t300 & t302;
        state.ဢ = ~(state.ၜ = t300 & t281) & t281;
        state.ࡪ = ~t300 & t281;
        int t303 = state.ဨ = t300 ^ t281;
        // The compound XOR keeps the previous އ folded into its new value.
        int t304 = state.އ ^= t124 ^ t129 & t299 ^ (t245 | t121 ^ (t298 | t121));
        int t305 = ~t245 & (t131 ^ (t298 | t132)) ^ (t130 ^ (t298 | t122)) ^ t214;
        state.ႁ = t305;
        int t306 = t305 & t253;
        int t307 = ~(t253 ^ t305) & t283;
        int t308 = t127 ^ t112 & t299 ^ (t125 ^ t115 & t299 | t245) ^ state.ޡ;
        state.ޡ = t308;
        state.ࢣ = (state.ൖ = t308 & t302) ^ t281;
        state.ࣇ = t281 & t308;
        int t309 = (t179 | state.ၿ) ^ t293 ^ t187 ^ (f7 & t181 ^ t184 | t291) ^ state.ޘ;
        state.ޘ = t309;
        int t310 = ~t309;
        int t311 = t1 & t310;
        int t312 = t104 | t311;
        int t313 = t1 & t309;
        int t314 = t104 & (t309 ^ t5);
        int t315 = t309 ^ t227 ^ t286;
        int t316 = t67 ^ t309;
        int t317 = t316 ^ t227;
        int t318 = t227 & t310;
        int t319 = t309 ^ t318;
        int t320 = t286 & t309;
        int t321 = t2 | t309;
        int t322 = t1 & ~t321;
        int t323 = t67 & t310;
        int t324 = t227 & t323;
        int t325 = t286 | t324;
        int t326 = t227 & ~t323;
        int t327 = t1 | t286 & (t323 ^ t324);
        int t328 = t323 | t309;
        int t329 = t286 & (t328 ^ t227);
        int t330 = t328 ^ t227 & ~t316;
        int t331 = t321 ^ t313;
        int t332 = t2 ^ t309;
        int t333 = t309 ^ t1 & t332;
        int t334 = t104 & ~t333;
        int t335 = t104 | t333;
        int t336 = ~t104;
        int t337 = t1 & ~t332 & t336;
        state.ೲ = t309 ^ t1 & (t2 & t309) ^ t337;
        int t338 = t2 & t310;
        int t339 = t309 | t338;
        int t340 = t339 ^ t5;
        int t341 = t1 & ~t338;
        int t342 = t338 ^ t3;
        state.ޱ = t332 ^ t341 ^ t342 & t336;
        int t343 = (t338 ^ t322) & t336;
        int t344 = t331 ^ t343;
        int t345 = t340 ^ (t321 ^ t341 | t104);
        int t346 = t309 & t4;
        int t347 = t342 ^ t104;
        int t348 = ~t346 & t309;
        int t349 = t348 ^ t3;
        int t350 = t349 ^ t109;
        int t351 = t349 ^ t312;
        int t352 = t335 ^ t348;
        int t353 = t348 ^ t313;
        state.ၻ = t334 ^ t353;
        state.ޕ = t353 | t104;
        int t354 = t1 & t339 ^ t346 ^ t337;
        int t355 = t322 ^ t336 & (t1 & t346);
        int t356 = t346 ^ t341;
        int t357 = t356 ^ t343;
        state.ຬ = t356 ^ t314;
        state.ރ = t340 ^ ~(t309 ^ t311) & t104;
        int t358 = t67 & t309;
        int t359 = ~t1;
        int t360 = (t330 ^ (state.ࣂ ^ t358) & t287) & t359;
        int t361 = t309 | t67;
        int t362 = state.ވ;
        int t363 = t309 & ~t67;
        int t364 = t227 & ~t363;
        int t365 = t361 ^ t364;
        int t366 = ~t362 & (t227 & t358 ^ (t361 | t1)) ^ (t317 ^ t364 & t287 ^ (t319 ^ t286 & ~t364) & t359) ^ state.ޏ;
        state.ޏ = t366;
        int t367 = t227 & t363;
        int t368 = t67 ^ t367;
        int t369 = (t288 ^ (t367 | t1) | t362) ^ (t315 ^ (t286 & ~t368 ^ t67 | t1)) ^ t6;
        state.ഺ = t369;
        // ࡠ is assigned inside the expression, before ഄ is written, and ഄ itself was already read
        // into t295 earlier in this call.
        state.ഄ = t251 | t308
                & ~(state.ࡠ = t365 ^ t329 ^ t327 ^ (t359 & (t368 ^ t320) ^ (t319 ^ (t361 ^ t318 | t286)) | t362) ^ state.ࡠ);
        int t370 = t67 ^ t318 ^ t325 ^ t360 ^ (t365 ^ (t358 ^ t326) & t359 | t362) ^ state.ޥ;
        state.ޥ = t370;
        int t371 = t285 | t370;
        int t372 = t292 ^ (t291 | t179 & ~t297 ^ t294) ^ state.ފ;
        state.ފ = t372;
        int t373 = state.ࢸ = t165 ^ t372 & t143 ^ (f5 | t173 ^ ~t166 & t372) ^ t28;
        int t374 = t171 ^ ~t159 & t372 ^ (t167 ^ ~t167 & t372) & t258 ^ t53;
        state.ށ = t374;
        state.ഩ = t374 & t302;
        state.ࣆ = t303 ^ t374;
        int t375 = t372 & t163;
        state.ޅ = t151 ^ ~t172 & t372 ^ (f5 | t161 ^ t372 & t169) ^ t186;
        int t376 = t178 ^ ~t157 & t372 ^ (t155 ^ t372 & t160) & t258 ^ state.ޗ;
        state.ޗ = t376;
        state.ؠ = t366 ^ t376;
        int t377 = t304 | t376;
        state.ၷ = t377;
        state.ၶ = ~t304 & t376;
        // Nested assignments here set ૹ, ࢬ and ࡩ along with the outer fields, all derived from
        // t366 and t376.
        state.ࢼ = t250 & (state.ૹ = t366 & t376);
        state.ࢹ = t377;
        state.ၡ = ~(state.ࢬ = ~t366 & t376) & t376;
        state.ࢮ = t250 & t376;
        state.ຒ = t377;
        state.ލ = t366 | t376;
        state.Ԩ = (state.ࡩ = t366 & ~t376) | t376;
        int t378 = t198 ^ (t291 | t296 ^ t179 & ~state.ࢳ & t183) ^ t39;
        state.ޞ = t378;
        int t379 = t246 ^ ~t255 & t378 ^ t179;
        state.ൟ = t379;
        int t380 = t379 | t253;
        int t381 = t305 & ~t380;
        int t382 = ~t283;
        int t383 = ~t253;
        int t384 = t380 & t383;
        int t385 = t305 & ~t384;
        int t386 = t305 & t379;
        int t387 = ~t379;
        int t388 = t305 & t387;
        int t389 = t379 & t253;
        int t390 = ~t389 & t253;
        state.ࢪ = t305 ^ (t283 | t390 ^ t381) ^ ~(t380 ^ t386 ^ ~t390 & t283) & t369;
        int t391 = t389 ^ t305;
        state.ࢭ = ~(t388 ^ (t380 ^ t305) & t283) & t369 ^ (t305 ^ ~(t305 & t380) & t283);
        int t392 = t386 & t283;
        state.ၿ = (t391 & t283 ^ t253) & t369 ^ t392;
        int t393 = t379 & t383;
        state.ޣ = t389 ^ t385 ^ t307 ^ (~(t253 ^ t388) & t283 ^ t393) & t369;
        int t394 = t305 & t393 ^ t389;
        state.Ⴧ = t391 ^ t380 & t382 ^ ~(t283 | t394) & t369;
        int t395 = t379 ^ t253;
        state.ࡤ = ~t392 & t369 ^ (t395 ^ t306 ^ ~(t305 & t389) & t283);
        state.ࢺ = t305 & t395 ^ t389 ^ (t385 ^ t379) & t283 ^ t369;
        state.ၝ = t253 & t387 ^ t305 & ~t395 ^ ~(t384 ^ t381) & t283 ^ ~(t379 & t283 ^ t394) & t369;
        int t396 = t254 ^ t236 & t378 ^ state.Ԭ;
        state.Ԭ = t396;
        int t397 = ~t285;
        int t398 = t396 & t397;
        state.ൔ = t285 | t396;
        int t399 = t396 ^ t370;
        int t400 = t285 | t399;
        state.ࢽ = t399 ^ t400;
        state.ಀ = t399 ^ t285;
        state.ࣃ = t399 ^ t398;
        int t401 = t370 & ~t396;
        state.ၹ = t401 & t397 ^ t401;
        int t402 = ~t370;
        int t403 = t396 & t402;
        state.ࢰ = t403 & t397;
        int t404 = t396 & t370;
        state.ႀ = t404;
        int t405 = ~t404 & t370;
        int t406 = t285 | t405;
        state.ၦ = t404 ^ t406;
        state.ၼ = t405 ^ t406;
        state.ࡣ = t406 ^ t396;
        state.ࣄ = t404 ^ t285;
        state.ჿ = t404 & t397;
        int t407 = t396 | t370;
        int t408 = t397 & t407;
        state.ގ = t405 ^ t408;
        state.ຩ = (t285 | t407) ^ t407;
        state.ࢦ = t408 ^ t404;
        state.ˊ = t407 ^ t371;
        int t409 = t285 | t407 & t402;
        state.ຐ = t370 ^ t409;
        state.ၾ = t409 ^ t403;
        state.ࣂ = t407 ^ t400;
        state.ࢫ = t407 ^ t398;
        state.ႎ = t401 ^ t398;
        state.މ = t260 ^ t378 & t242 ^ t44;
        int t410 = t231 ^ t378 & ~t259 ^ t7;
        state.ൕ = t410;
        state.ࢷ = ~(state.ࢯ = t410 & t382) & t410;
        state.ၽ = t410 & t283;
        state.ࢳ = (state.ၰ = ~t410 & t283) | t410;
        state.ࢤ = t283 | t410;
        state.ၚ = t373 & t410;
        // Ϳ is replaced with a value that includes its own old value; t411 then drives the
        // remaining writes through the end of the method.
        int t411 = t225 ^ t214 & (t203 ^ t205 & ~(t200 ^ t179 & t190)) ^ state.Ϳ;
        state.Ϳ = t411;
        state.ࢥ = t347 ^ (t411 | t344);
        state.ࢠ = t351 ^ (t411 | t355);
        int t412 = ~t411;
        int t413 = state.ࡧ;
        state.ຎ = (t350 ^ t354 & t412) & t413 ^ (t357 ^ (t411 | t345)) ^ state.ຎ;
        int t414 = t411 & t144;
        int t415 = t135 & (t134 | t414) ^ t411;
        state.ޝ = t415;
        state.ࣅ = t372 & (t415 ^ t146);
        state.ၯ = (state.ჽ = t135 & t414) ^ t414;
        state.ຆ = ~(t105 ^ t352 & t412) & t413;
        int t416 = t411 | t134;
        int t417 = t135 & ~t416;
        state.ຠ = t417;
        state.ࢻ = t413 & ~(t417 ^ t175 ^ t375);
        state.ၥ = f4 & ~(t416 ^ t136);
        state.Ⴭ = f4 & ~(t416 ^ t135);
        int t418 = t134 & t412;
        state.ࢴ = (state.ࢡ = t134 & ~t418) ^ t136;
        state.ࢿ = t135 & t418;
        int t419 = t418 ^ t135;
        int t420 = ~f4 & t419;
        state.ࢢ = t372 & ~t420;
        state.ၸ = t419 ^ ~t414 & f4;
        state.ჾ = t372 & (t417 ^ t420);
        state.ࡢ = t135 & t411 ^ t411;
        // ࣁ is set inside this expression before ໟ, and the next call reads both.
        state.ໟ = ((state.ࣁ = t411 ^ t134) ^ t135) & f4 ^ t415;
    }

    @Override
    public boolean test(Object o) {
        // The argument's equals decides the result, so a null argument throws
        // NullPointerException, while a contract-following equals returns false when target is
        // null.
        return o.equals(target);
    }

    @Override
    public Object apply(Object o, Object o1) {
        // Both values are checked for null before the repository call, so a missing item fails
        // before anything is saved.
        MyCoursesExerciseVocabularyData exerciseData = (MyCoursesExerciseVocabularyData) o;
        CoreTextSaveData wordSaveData = (CoreTextSaveData) o1;
        Intrinsics.checkNotNullParameter(exerciseData, "myCoursesExerciseVocabularyData");
        Intrinsics.checkNotNullParameter(wordSaveData, "wordSaveData");
        ((VocabularyExerciseSource) target).getClass();
        ((WordSaveRepository) RequestHelper.getWordComponent().wordRepository.getValue()).save(wordSaveData.getData());
        // The word data is saved as a side effect each time the pair is combined, and the exercise
        // data passes through unchanged as the result.
        return exerciseData;
    }

    @Override
    public long getEventTime(int index) {
        // Only index 0 is valid because getEventTimeCount reports one event; any other index fails
        // this check.
        Preconditions.checkArgument(index == 0);
        return 0L;
    }

    @Override
    public Object construct() {
        // Target must be the generic type being built, such as EnumSet<TimeUnit>, which yields
        // EnumSet.noneOf(TimeUnit.class).
        Type type = (Type) target;
        // A raw EnumSet has no type argument to read, so it is rejected.
        if (!(type instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumSet type: " + type.toString());
        }
        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        // Wildcard or type-variable arguments, such as EnumSet<? extends E>, are not Class
        // instances, so they are rejected as well.
        if (!(elementType instanceof Class)) {
            throw new JsonIOException("Invalid EnumSet type: " + type.toString());
        }
        return EnumSet.noneOf((Class) elementType);
    }

    @Override
    public List getCues(long timeUs) {
        // Time 0 and later returns the stored list, and negative times return an empty list,
        // matching the single event at time zero.
        return timeUs >= 0L ? (List) target : Collections.emptyList();
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    /**
     * Synchronized so that two concurrent cancels cannot both act on the timer; clearing target
     * makes repeat calls do nothing.
     */
    public synchronized void cancelTimer() {
        Timer timer = (Timer) target;
        if (timer != null) {
            timer.cancel();
            target = null;
        }
    }

    public boolean shouldLogDebug() {
        MeasurementContext measurementContext = (MeasurementContext) target;
        // Returns true only when no custom log tag is set and the logger's own tag is loggable at
        // level 3 (Log.DEBUG).
        if (TextUtils.isEmpty(measurementContext.customLogTag)) {
            Logger2 logger = measurementContext.logger;
            // Checked before the logger's tag is read, so an uninitialized logger is caught here
            // and not passed to Log.
            MeasurementContext.checkInitialized(logger);
            if (Log.isLoggable(logger.getLogTag(), 3)) {
                return true;
            }
        }
        return false;
    }

    public ActionDispatcher(CoreApplication coreApplication) {
        // Kind 6 pairs with the application object, and a null application is rejected before it
        // is stored.
        kind = 6;
        Intrinsics.checkNotNullParameter(coreApplication, "coreApplication");
        target = coreApplication;
    }

    public ActionDispatcher(int kind) {
        this.kind = kind;
        // Kind 20 starts with an empty insertion-ordered map; every other kind leaves target null
        // until something assigns it.
        switch (kind) {
            case 20:
                target = new LinkedHashMap<>();
                return;
            default:
                return;
        }
    }

    @Override
    public void zza(Object o) {
        // Target must be a u144; it is passed as the argument to a method on the cast parameter.
        u144 listener = (u144) target;
        ((u29d) o).ࡧ(listener);
    }

    public ActionDispatcher(ArrayList list) {
        kind = 8;
        // The unmodifiable wrapper is a view, not a copy, so later changes to the passed list
        // still show through target.
        target = Collections.unmodifiableList(list);
    }
}
