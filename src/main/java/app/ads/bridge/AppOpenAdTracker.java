/*
 * Reports the closing of an app open ad with its show time and a short close-reason code, and
 * starts loads that clear the previous ad data first. The three fields hold different types
 * depending on the constructor, so get, both zza callbacks, reportAdClosed and loadAd each work
 * only on an instance built with matching objects. get ignores the ad role and builds a Retrofit
 * instance from a supplied application and Gson.
 */
package app.ads.bridge;

import app.base.CoreApplication;
import app.supplier.ValueSupplier;

import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.internal.ads.C_2;
import com.google.android.gms.internal.ads.D_2;
import com.google.android.gms.internal.ads.u1021;
import com.google.android.gms.internal.ads.u120;
import com.google.android.gms.internal.ads.u163;
import com.google.android.gms.internal.ads.u1a5;
import com.google.android.gms.internal.ads.u219;
import com.google.android.gms.internal.ads.u46c;
import com.google.android.gms.internal.ads.u4f8;
import com.google.android.gms.internal.ads.u50f;
import com.google.android.gms.internal.ads.u66f;
import com.google.android.gms.internal.ads.u76a;
import com.google.android.gms.internal.ads.u99c;
import com.google.android.gms.internal.ads.uaaa;
import com.google.android.gms.internal.ads.uc24;
import com.google.android.gms.internal.ads.uc38;
import com.google.android.gms.internal.ads.ud60;
import com.google.android.gms.internal.ads.ud8e;
import com.google.android.gms.internal.ads.ue1f;
import com.google.android.gms.internal.ads.ue9c;
import com.google.gson.Gson;
import com.midalia.core.module.network.NetworkModule;

public final class AppOpenAdTracker implements inject.Observer, uc38, ue9c {

    public final Object adUnitId;
    public final Object listener;
    public Object adData;

    public AppOpenAdTracker(u99c u99cVar, ud60 adState, D_2 d_2) {
        this.listener = d_2;
        this.adUnitId = u99cVar;
        this.adData = adState;
    }

    // Short code reported as "acr"
    public static String formatCode(int i) {
        // The input is shifted down by one, so 1 gives "h", 2 "bb", 3 "cc", 4 "cb", 5 "ac", and
        // any other value, including 0 or a negative, gives "u".
        int code = i - 1;
        if (code == 0) {
            return "h";
        }
        if (code == 1) {
            return "bb";
        }
        if (code == 2) {
            return "cc";
        }
        if (code == 3) {
            return "cb";
        }
        if (code != 4) {
            return "u";
        }
        return "ac";
    }

    @Override
    public Object get() {
        // Both dependencies come from suppliers on each call; listener is only null-checked.
        CoreApplication coreApplication = (CoreApplication) ((ValueSupplier) this.adUnitId).get();
        Gson gson = (Gson) ((ValueSupplier) this.adData).get();
        EmptyHolder emptyHolder = (EmptyHolder) this.listener;
        emptyHolder.getClass();
        common.Intrinsics.checkNotNullParameter(coreApplication, "coreApplication");
        common.Intrinsics.checkNotNullParameter(gson, "gson");
        return NetworkModule.RetrofitProvider.createRetrofit(coreApplication, gson);
    }

    @Override
    public void zza(Object obj) {
        ((u120) obj).ޜ((u76a) ((u219) this.listener), (String) this.adUnitId, (String) this.adData);
    }

    public void reportAdClosed(int i, long j) {
        uaaa flag = u163.Υ;
        // A flag read through zzay.zzc picks the reporting path: when true a C_2 event goes to the
        // D_2 listener, otherwise a u1a5 report is built from the u99c, adding "gqi" from the ad
        // info and an explicit "action" key.
        if (((Boolean) zzay.zzc().Ϳ(flag)).booleanValue()) {
            C_2 event = C_2.Ԩ("ad_closed");
            event.ԫ((u46c) ((ud60) this.adData).Ԩ.ޣ);
            event.Ϳ("show_time", String.valueOf(j));
            event.Ϳ("ad_format", "app_open_ad");
            event.Ϳ("acr", formatCode(i));
            ((D_2) this.listener).Ϳ(event);
            // Returning here keeps the close from being reported through both paths.
            return;
        }
        u1a5 report = ((u99c) this.adUnitId).Ϳ();
        u46c adInfo = (u46c) ((ud60) this.adData).Ԩ.ޣ;
        report.Ϳ.put("gqi", adInfo.Ԩ);
        report.Ϳ("action", "ad_closed");
        report.Ϳ("show_time", String.valueOf(j));
        report.Ϳ("ad_format", "app_open_ad");
        report.Ϳ("acr", formatCode(i));
        report.ԩ();
    }

    public synchronized void loadAd(zzl adRequest, int i) {
        // adData is cleared before the request so nothing from the previous ad remains, and the
        // method is synchronized so two loads cannot interleave this reset; the callback is built
        // with code 12 and this tracker.
        this.adData = null;
        u4f8 options = new u4f8(i);
        ((u1021) this.listener).Ϳ(adRequest, (String) this.adUnitId, options, new callbacks.LoadCallback(12, this));
    }

    /**
     * adData stays null here, and zza(Object) passes it on as the third argument.
     */
    public AppOpenAdTracker(uc24 uc24Var, String str) {
        this.listener = uc24Var;
        this.adUnitId = str;
    }

    @Override
    public void zza(boolean z) {
        // The guard skips the ad view when the state value or zzs() is null, but Ϳ on adData is
        // called in every case.
        ud8e state = ((ue1f) this.listener).Ϳ;
        if (state.Ϳ != null) {
            u66f adView = (u66f) this.adUnitId;
            if (adView.zzs() != null) {
                adView.zzs().ࣆ(state.Ϳ);
            }
        }
        ((u50f) this.adData).Ϳ();
    }

    public AppOpenAdTracker(Object obj, Object obj2, Object obj3) {
        this.listener = obj;
        this.adUnitId = obj2;
        this.adData = obj3;
    }
}
