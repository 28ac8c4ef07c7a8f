/*
 * Bundles a type code with two stored objects and implements several callback interfaces, each
 * reading source and target as the types it expects. apply switches on type: code 7 posts the
 * names of a list of EventData to a versioned endpoint through ActionApi, and any other code sends
 * a list of caption detail IDs to the banner URL through CaptionApi. The other methods ignore type
 * and cast the same two fields differently, so an instance works only for the callbacks whose
 * casts match what its constructor stored.
 */
package app.ads.bridge;

import android.content.Context;
import android.content.res.Resources;
import android.util.Pair;

import api.ActionApi;
import api.CaptionApi;

import caption.AnalyzeInfoHolder;
import app.analyze.CaptionDetailParams;
import app.base.ApiRequest;
import app.base.CoreApplication;
import app.cache.ContentCacheRepository;
import app.di.AppComponent;
import app.events2.EventsViewModel;
import app.events2.StringKeyMap;
import app.prefs.CacheStore;
import app.supplier.ValueSupplier;

import auth.AuthManager;

import com.google.android.gms.internal.ads.Ge_2;
import com.google.android.gms.internal.ads.He_2;
import com.google.android.gms.internal.ads.d5_2;
import com.google.android.gms.internal.ads.u105c;
import com.google.android.gms.internal.ads.u556;
import com.google.android.gms.internal.ads.ua16;
import com.onesignal.u8ba;
import com.onesignal.ue92;
import com.onesignal.uea0;
import com.onesignal.uea8;
import com.midalia.core.module.constants.CoreConstant;

import eventlog.EventData;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.garratra.constant.Constant;

import tasks.Continuation;
import tasks.Task;

import video.VideoApiRequestFunction;

public final class ActionHandler implements inject.Observer, Continuation, d5_2, ua16, ue92, functions.Action {

    /**
     * Only 7 is tested in apply, so every other value, including the 2 set by the Context
     * constructor, runs the caption branch.
     */
    public final int type;
    public final Object source;
    public final Object target;

    /**
     * Stores the objects in declared order; the four-argument overload below stores them swapped.
     */
    public ActionHandler(Object obj, int i, Object obj2) {
        this.type = i;
        this.source = obj;
        this.target = obj2;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.type) {
            case 7:
                // Rejects a null argument, though the string itself is not read afterwards.
                common.Intrinsics.checkNotNullParameter((String) obj, "it");
                EventsViewModel eventsViewModel = (EventsViewModel) this.source;
                eventsViewModel.getClass();
                Object value = ((AppComponent) ApiRequest.getAppComponent()).sessionStore.getValue();
                common.Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                ActionApi actionApi = (ActionApi) value;
                Object[] objArr = new Object[2];
                Constant constant = (Constant) ApiRequest.getConstants();
                // The URL template joins the 2.1 versioned base with a path from the constants;
                // String.format then fills both of its placeholders with the user ID.
                String build = text.UrlBuilder.build(constant.getVersionedUrl(CoreConstant.ApiVersion.V_2_1), constant.v4ba34cc698bf3d8e(constant.context));
                CacheStore cacheStore = constant.user;
                objArr[0] = cacheStore.getUserId();
                objArr[1] = cacheStore.getUserId();
                String format = String.format(build, Arrays.copyOf(objArr, 2));
                AuthManager authManager = ApiRequest.getRequestExecutor();
                String str = AuthManager.ACCESS_TOKEN_KEY;
                HashMap<String, String> buildHeaders = authManager.buildHeaders(null);
                AbstractMap<String, Object> stringKeyMap = new StringKeyMap();
                ArrayList arrayList = new ArrayList();
                // Each event is reduced to a map holding only its name, so no other EventData
                // field is sent; an empty list still yields an empty events array.
                for (EventData eventData : (ArrayList<EventData>) this.target) {
                    HashMap hashMap = new HashMap();
                    hashMap.put("name", eventData.getName());
                    arrayList.add(hashMap);
                }
                stringKeyMap.put("events", arrayList);
                // Returns whatever submitSimpleAction yields; nothing in this method runs or
                // observes it.
                return actionApi.submitSimpleAction(format, buildHeaders, stringKeyMap);
            default:
                common.Intrinsics.checkNotNullParameter((String) obj, "it");
                AnalyzeInfoHolder analyzeInfoHolder = (AnalyzeInfoHolder) this.source;
                analyzeInfoHolder.getClass();
                CaptionApi textureCache = ((AppComponent) ApiRequest.getAppComponent()).getTextureCache();
                String bannerUrl = ((Constant) ApiRequest.getConstants()).getBannerUrl();
                AuthManager authManager2 = ApiRequest.getRequestExecutor();
                String str2 = AuthManager.ACCESS_TOKEN_KEY;
                HashMap<String, String> buildHeaders2 = authManager2.buildHeaders(null);
                AbstractMap<String, Object> stringKeyMap2 = new CaptionDetailParams();
                ArrayList arrayList2 = new ArrayList();
                // Copies target into a fresh list, so later changes to the caller's list do not
                // alter the request body.
                arrayList2.addAll((List) this.target);
                stringKeyMap2.put("captionDetailIds", arrayList2);
                return textureCache.analyzeCaptionInfo(bannerUrl, buildHeaders2, stringKeyMap2);
        }
    }

    @Override
    public Object get() {
        // The application is fetched from the supplier on each call, so each call builds a new
        // ContentCacheRepository; source is only cast and null-checked through getClass.
        CoreApplication coreApplication = (CoreApplication) ((ValueSupplier) this.target).get();
        EmptyHolder emptyHolder = (EmptyHolder) this.source;
        emptyHolder.getClass();
        common.Intrinsics.checkNotNullParameter(coreApplication, "coreApplication");
        return new ContentCacheRepository(coreApplication);
    }

    @Override
    public void zza(Throwable th) {
        // Failure path: passes null where zzb passes the result string, with the other arguments
        // identical, including the false flag and source cast to String.
        u556 host = (u556) this.target;
        host.ࡠ.Ϳ(host.߿.Ԩ(host.ޱ, host.߾, false, (String) this.source, null, host.߾.Ԫ));
    }

    @Override
    public void zzb(Object obj) {
        // Success path: the result must be a String, or the cast throws before anything is passed
        // on.
        String str = (String) obj;
        u556 host = (u556) this.target;
        host.ࡠ.Ϳ(host.߿.Ԩ(host.ޱ, host.߾, false, (String) this.source, str, host.߾.Ԫ));
    }

    @Override
    public void Ϳ() {
        // A new repository is created on each call, and its cache is the object locked below.
        outcomes.OutcomeRepository repository = ((u8ba) this.target).Ԩ.createRepository();
        model.OutcomeEvent outcomeEvent = (model.OutcomeEvent) this.source;
        common.Intrinsics.checkNotNullParameter(outcomeEvent, "outcomeEvent");
        u105c cache = (u105c) repository.cache;
        // Locking the cache keeps this step from interleaving with other code synchronized on it;
        // the event timestamp becomes the single argument for the "timestamp = ?" selection on the
        // outcome table.
        synchronized (cache) {
            com.onesignal.uea0 database = (com.onesignal.uea0) cache.ޣ;
            String valueOf = String.valueOf(outcomeEvent.timestamp);
            ((com.onesignal.uea8) database).Ϳ(new String[]{valueOf}, "outcome", "timestamp = ?");
        }
    }

    /**
     * Does nothing, so calls through this interface have no effect.
     */
    @Override
    public void Ԩ(int i, String str) {
    }

    public String getResourceString(String str) {
        Resources resources = (Resources) this.source;
        // getIdentifier returns 0 when no string of that name exists in the package held in
        // target, which becomes null rather than an exception from getString.
        int identifier = resources.getIdentifier(str, "string", (String) this.target);
        return identifier == 0 ? null : resources.getString(identifier);
    }

    @Override
    public Object continueWith(Task task) {
        // Once the task completes, removes the pair from the provider's lookup map under the
        // provider's lock, then returns the same task so the chain continues unchanged.
        EventLoggerProvider eventLoggerProvider = (EventLoggerProvider) this.source;
        Pair pair = (Pair) this.target;
        synchronized (eventLoggerProvider) {
            ((collection.LookupMap) eventLoggerProvider.secondary).remove(pair);
        }
        return task;
    }

    // The boolean only tells this overload apart; source and target are taken in swapped order.
    public ActionHandler(Object obj, Object obj2, int i, boolean z) {
        this.type = i;
        this.target = obj;
        this.source = obj2;
    }

    public ActionHandler(Context context) {
        // The context must be non-null, since its resources are read straight away.
        this.type = 2;
        com.google.android.gms.common.internal.u52f.ԯ(context);
        this.source = context.getResources();
        // Package that owns the string resources looked up by getResourceString
        this.target = ((Resources) this.source).getResourcePackageName(2131886704);
    }

    @Override
    public void zza(Object obj) {
        ((He_2) obj).ނ((Ge_2) this.source, (VideoApiRequestFunction) this.target);
    }
}
