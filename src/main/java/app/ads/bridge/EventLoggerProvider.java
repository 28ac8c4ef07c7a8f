/*
 * Serves several unrelated provider and callback interfaces from one class. Its two untyped slots,
 * primary and secondary, are cast differently by each method, so an instance is usable only
 * through the method that matches how its slots were filled. One path logs a received push
 * notification as an analytics event by reflection on analyticsClass and records it in static
 * fields. Another shows an interstitial through an adapter wrapper. The rest build a u51c, a
 * StepStartTimeKeys, or an instance of a given Class.
 */
package app.ads.bridge;

import M8.u528;

import android.content.Context;
import android.os.Bundle;

import app.analytics.StepStartTimeKeys;
import app.base.CoreApplication;

import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.internal.ads.Y_2;
import com.google.android.gms.internal.ads.u1024;
import com.google.android.gms.internal.ads.u10e2;
import com.google.android.gms.internal.ads.u163;
import com.google.android.gms.internal.ads.u1c6;
import com.google.android.gms.internal.ads.u1ed;
import com.google.android.gms.internal.ads.u50e;
import com.google.android.gms.internal.ads.u51c;
import com.google.android.gms.internal.ads.u576;
import com.google.android.gms.internal.ads.u63e;
import com.google.android.gms.internal.ads.u84f;
import com.google.android.gms.internal.ads.ub94;
import com.google.android.gms.internal.ads.ubaf;
import com.google.android.gms.internal.ads.ucae;
import com.google.android.gms.internal.ads.ud1c;
import com.onesignal.u8a9;
import com.onesignal.u8b3;

import di.AppModule;

import fa.u58f;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicLong;

public final class EventLoggerProvider implements u528, u1ed, ucae, com.google.gson.internal.u52f {
    public Object primary;
    public Object secondary;

    public static Class analyticsClass;
    public static AtomicLong lastNotificationTime;
    public static AtomicLong lastEventTime;
    public static u8a9 lastNotification;

    public EventLoggerProvider() { }

    public EventLoggerProvider(Context context) {
        ub94 adsBridge = new ub94();
        this.primary = context.getApplicationContext();
        this.secondary = adsBridge;
    }

    public EventLoggerProvider(Object o, Object o1) {
        this.primary = o;
        this.secondary = o1;
    }

    /**
     * Returns the cached instance obtained from the static getInstance(Context) method of
     * analyticsClass, or null if it cannot be obtained.
     */
    public Object getInstance(Context context) {
        // primary doubles as the cache, so once it is set analyticsClass is not consulted again.
        // analyticsClass must be set before the first call, because a null class throws from
        // getMethod outside both catch blocks.
        if (primary == null) {
            Method getInstance;
            Class service = analyticsClass;
            try {
                getInstance = service.getMethod("getInstance", Context.class);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                getInstance = null;
            }
            try {
                // The null receiver requires getInstance to be static. A missing method, or any
                // failure inside the call, returns null and leaves primary unset, so a later call
                // retries.
                primary = getInstance.invoke(null, context);
            } catch (Throwable e) {
                e.printStackTrace();
                return null;
            }
        }
        return primary;
    }

    public void logNotificationReceived(u8b3 event) {
        try {
            // Here secondary, not primary, supplies the Context, so instances built with the
            // Context constructor do not fit this method.
            Object service = getInstance((Context) secondary);
            Method logEvent = findLogEventMethod(analyticsClass);
            String eventName = "os_notification_received";
            Bundle params = new Bundle();
            params.putString("source", "OneSignal");
            params.putString("medium", "notification");
            u8a9 notification = event.ԩ;
            params.putString("notification_id", notification.ԩ);
            params.putString("campaign", buildCampaignName(notification));
            // Every failure up to here, including a null service or a null method, is caught
            // below. The timestamp and notification are therefore recorded only after a successful
            // invoke.
            logEvent.invoke(service, eventName, params);

            // Track last
            if (lastNotificationTime == null)
                lastNotificationTime = new AtomicLong();
            lastNotificationTime.set(System.currentTimeMillis());
            lastNotification = notification;
        }
        catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static Method findLogEventMethod(Class service) {
        try {
            return service.getMethod("logEvent", String.class, Bundle.class);
        }
        catch (NoSuchMethodException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public u10e2 zza_3() {
        // Matches the Context constructor's layout: secondary is the ub94 and primary is the
        // application context.
        Y_2 succinctProvider = ((ub94) secondary).zza_3();
        Context context = (Context) primary;
        return new u51c(context, succinctProvider);
    }

    /**
     * Expects secondary to be a u63e and primary a ud1c. Only failures from the three calls on
     * adWrapper's Ϳ are wrapped in u1024, logged, and rethrown as u84f with the original cause.
     * Errors from the casts, the config read or the setting lookup propagate unchanged.
     */
    @Override
    public void ԫ(boolean immersiveModeEnabled, Context context, u50e callback) throws u84f {
        u63e adapterHolder = (u63e) secondary;
        ud1c adConfig = (ud1c) primary;
        try {
            u1c6 adWrapper = (u1c6) adapterHolder.Ԩ;
            try {
                adWrapper.Ϳ.ຌ(immersiveModeEnabled);
            } catch (Throwable e) {
                throw new u1024(e);
            }
            int fillRequestLimit = adConfig.ԩ.ޤ;
            u576 setting = u163.ࢧ;
            int showRequestLimit = (Integer) zzay.zzc().Ϳ(setting);
            u1c6 adWrapper2 = (u1c6) adapterHolder.Ԩ;
            // When adConfig.ԩ.ޤ is below the setting's value, Ϳ.Ԭ() is called. Otherwise,
            // including when the two are equal, Ϳ.ࢽ receives the context wrapped in s4.u528.
            if (fillRequestLimit < showRequestLimit) {
                try {
                    adWrapper2.Ϳ.Ԭ();
                } catch (Throwable e) {
                    throw new u1024(e);
                }
            } else {
                try {
                    adWrapper2.Ϳ.ࢽ(new s4.u528<>(context));
                } catch (Throwable e) {
                    throw new u1024(e);
                }
            }
        } catch (u1024 e) {
            ubaf.zzi("Cannot show interstitial.");
            throw new u84f(e.getCause());
        }

    }

    /**
     * Ԫ and ԫ must be non-null. When both are non-empty they are joined, so Spring and Sale give
     * Spring - Sale. Otherwise the first ten characters of Ԭ are used, so Hello there gives Hello
     * ther, and a null Ԭ gives an empty string.
     */
    public static String buildCampaignName(u8a9 notification) {
        if (!notification.Ԫ.isEmpty() &&
            !notification.ԫ.isEmpty())
            return notification.Ԫ + " - " + notification.ԫ;

        String message = notification.Ԭ;
        return message != null ?
               message.substring(0, Math.min(10, message.length())) : "";
    }

    /**
     * Casts secondary to the CoreApplication provider and primary to the AppModule, whose
     * getClass() call only forces a null check. Each call builds a new StepStartTimeKeys.
     */
    @Override
    public Object get() {
        CoreApplication app = (CoreApplication) ((K9.u37f) secondary).get();
        ((AppModule) primary).getClass();
        u58f.Ԭ(app, "coreApplication");
        return new StepStartTimeKeys(app);
    }

    /**
     * Casts secondary to the target Class and primary to Fb.u52d. Any Exception from ࡣ is rethrown
     * unchecked, naming the class.
     */
    @Override
    public Object Ԯ() {
        Class<?> clazz = (Class<?>) secondary;
        try {
            return ((Fb.u52d) primary).ࡣ(clazz);
        }
        catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + clazz + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                                       e);
        }
    }
}
