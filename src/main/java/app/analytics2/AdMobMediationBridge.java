/*
 * Acts as several unrelated adapters in one class: its three untyped fields hold different objects
 * depending on the constructor used, and each method casts them to the types it needs. get()
 * builds a UserInfo from two suppliers, the onFailure/onSuccess pair relays interstitial load
 * results to a u5e2, forwardEvent feeds frame events to a sink, and getConfig and findByKey read
 * from a ud60 or a ConcurrentMap. A method called on an instance built for another role fails with
 * a ClassCastException.
 */
package app.analytics2;

import android.os.RemoteException;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.internal.ads.Y5_2;
import com.google.android.gms.internal.ads.u1e9;
import com.google.android.gms.internal.ads.u46c;
import com.google.android.gms.internal.ads.u543;
import com.google.android.gms.internal.ads.u5e2;
import com.google.android.gms.internal.ads.u9b8;
import com.google.android.gms.internal.ads.ubaf;
import com.google.android.gms.internal.ads.ud60;
import com.google.android.gms.internal.ads.ud95;

import app.activitycenter.Navigator;
import app.base.CoreApplication;
import app.observer.Observer;
import app.settings.UserInfo;
import app.supplier.ValueSupplier;
import app.text.item.SwitchableComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.PriorityQueue;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class AdMobMediationBridge implements Observer, MediationAdLoadCallback {
    public static AdMobMediationBridge INSTANCE;
    public Object holder;
    public Object provider;
    public Object extra;

    public static synchronized AdMobMediationBridge getInstance() {
        if (INSTANCE == null)
            INSTANCE = new AdMobMediationBridge();
        return INSTANCE;
    }

    @Override
    public Object get()
    {
        // Here provider and extra must be ValueSupplier instances and holder a ValueUtils; a null
        // from either supplier makes the checks below throw a NullPointerException before UserInfo
        // is built.
        CoreApplication coreApplication = (CoreApplication) ((ValueSupplier) provider).get();
        Navigator activityCenter = (Navigator) ((ValueSupplier) extra).get();
        ((ValueUtils) holder).getClass();
        Intrinsics.checkNotNullParameter(coreApplication, "coreApplication");
        Intrinsics.checkNotNullParameter(activityCenter, "activityCenter");
        return new UserInfo(coreApplication, activityCenter);
    }

    @Override
    public void onFailure(String errorMessage) {
        // Wraps a bare message in an AdError with code 0 and domain "undefined" so both failure
        // forms share one reporting path.
        onFailure(new AdError(0, errorMessage, "undefined"));
    }

    @Override
    public void onFailure(AdError adError) {
        // holder must be a u5e2 here; a RemoteException is logged through ubaf.zzh and swallowed
        // rather than passed to the caller.
        try {
            ((u5e2) holder).zzf(adError.zza());
        } catch (RemoteException e) {
            ubaf.zzh("", e);
        }
    }

    @Override
    public Object onSuccess(Object mediationInterstitialAd) {
        MediationInterstitialAd interstitialAd = (MediationInterstitialAd) mediationInterstitialAd;

        // A null ad is reported back as a failure and null is returned; a real ad is stored on the
        // u543 in extra, holder is told through zzg, and a new u1e9 over provider is returned even
        // if zzg threw.
        if (interstitialAd == null) {
            ubaf.zzj("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
            mediationInterstitialAd = null;
            try {
                u5e2 holder = (u5e2) this.holder;
                holder.Ϳ("Adapter returned null.");
            } catch (RemoteException e) {
                ubaf.zzh("", e);
            }
        } else {
            try {
                u5e2 holder = (u5e2) this.holder;
                u543 ad = (u543) extra;
                ad.ޤ = interstitialAd;
                holder.zzg();
            } catch (RemoteException e) {
                ubaf.zzh("", e);
            }
            mediationInterstitialAd = new u1e9((u9b8) provider);
        }
        return mediationInterstitialAd;
    }

    public void forwardEvent(FrameEnvelope event) {
        // Expects holder to be a CallbackAdapter whose payload is an EventHub, as the no-argument
        // constructor sets up; with no sink the event is dropped.
        EventHub payload = (EventHub) ((CallbackAdapter) holder).payload;
        EventSink sink = payload.sink;
        if (sink != null) sink.handle(event);
    }

    public u46c getConfig() {
        return (u46c) ((ud60) holder).Ԩ.ޣ;
    }

    /**
     * The map is queried with a Y5_2 wrapper, not the raw array, so its keys must be Y5_2 values;
     * a missing key yields an immutable empty list rather than null.
     */
    public List findByKey(byte[] key) {
        Y5_2 cacheKey = new Y5_2(key);
        ConcurrentMap mail = (ConcurrentMap) holder;
        List result = (List) mail.get(cacheKey);
        return result == null ? Collections.emptyList() : result;
    }

    public AdMobMediationBridge(Object holder, Object provider, Object extra) {
        this.holder = holder;
        this.provider = provider;
        this.extra = extra;
    }

    public AdMobMediationBridge(ud60 holder, ud95 provider, String className) {
        this.holder = holder;
        this.provider = provider;
        // A null class name falls back to the AdMob mediation adapter class name.
        this.extra = className == null ? "com.google.ads.mediation.admob.AdMobAdapter" : className;
    }

    /**
     * Builds a frame pipeline where each stage wraps the next: a CollectorStage with one
     * FrameCollector, then ForwardingStage, FrameFilterStage and a StoreStage backed by a
     * FrameStore, entered through a CollectorSink on the EventHub in holder. extra gets a priority
     * task queue on the CORE scheduler and provider a data queue whose downstream is that same
     * task queue.
     */
    public AdMobMediationBridge()
    {
        CallbackAdapter callbackAdapter = new CallbackAdapter(0);
        EventHub eventHub = new EventHub();
        StoreStage storeStage = new StoreStage(null);
        storeStage.store = null;
        storeStage.store = new FrameStore();
        FrameFilterStage filterStage = new FrameFilterStage(storeStage);
        filterStage.primaryFrames = new EnumMap<>(FrameType.class);
        filterStage.secondaryFrames = new EnumMap<>(FrameType.class);
        FrameType[] primaryTypes = FrameFilterStage.PRIMARY_FRAME_TYPES;
        // Registers exactly the first 18 primary frame types, each mapped to null; a shorter array
        // would throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 18; i++) {
            FrameType frameType = primaryTypes[i];
            filterStage.primaryFrames.put(frameType, null);
        }
        FrameType secondaryType = FrameFilterStage.SECONDARY_FRAME_TYPES[0];
        filterStage.secondaryFrames.put(secondaryType, null);
        ForwardingStage forwardingStage = new ForwardingStage(filterStage);
        CollectorStage collectorStage = new CollectorStage(forwardingStage);
        CollectorStage$2 collectorListener = new CollectorStage$2(collectorStage);
        ArrayList collectors = collectorStage.collectors = new ArrayList<>();
        FrameCollector collector = new FrameCollector();
        collector.ready = false;
        collector.currentFrame = null;
        collector.previousFrame = null;
        collector.startTime = Long.MIN_VALUE;
        collector.stopTime = Long.MIN_VALUE;
        collector.lastTime = Long.MIN_VALUE;
        collector.mode = 1;
        collector.state = FrameCollector.State.INACTIVE;
        collector.listener = collectorListener;
        // Clearing after the null check drops anything the FrameCollector constructor may have put
        // there, leaving exactly the six types below.
        if (collector.expectedFrames == null) {
            collector.expectedFrames = new HashMap<>();
        }
        collector.expectedFrames.clear();
        collector.expectedFrames.put(FrameType.SESSION_INFO, null);
        collector.expectedFrames.put(FrameType.APP_STATE, null);
        collector.expectedFrames.put(FrameType.APP_INFO, null);
        collector.expectedFrames.put(FrameType.REPORTED_ID, null);
        collector.expectedFrames.put(FrameType.DEVICE_PROPERTIES, null);
        collector.expectedFrames.put(FrameType.SESSION_ID, null);
        collector.expectedFrames = collector.expectedFrames;
        collector.completed = new AtomicBoolean(false);
        collectors.add(collector);
        eventHub.sink = new CollectorSink(collectorStage);
        callbackAdapter.payload = eventHub;
        holder = callbackAdapter;
        PriorityTaskQueue taskQueue = new PriorityTaskQueue(Schedulers.of(Schedulers.Type2.CORE), false);
        taskQueue.pending = null;
        // Pending tasks are ordered by SwitchableComparator(1), starting with capacity 4.
        taskQueue.pending = new PriorityQueue<>(4, new SwitchableComparator(1));
        taskQueue.monitor = new QueueMonitor();
        extra = taskQueue;
        DataProcessorQueue dataQueue = new DataProcessorQueue(Schedulers.of(Schedulers.Type2.DATA_PROCESSOR), false);
        dataQueue.current = null;
        dataQueue.downstream = taskQueue;
        provider = dataQueue;
    }

    /**
     * Leaves all three fields null; they must be assigned before any method that casts them runs.
     */
    public AdMobMediationBridge(int i) {
    }
}
