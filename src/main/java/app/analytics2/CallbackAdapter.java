/*
 * Packs several unrelated callback bodies into one final class that implements eleven interfaces.
 * The int mode chosen at construction selects which branch runs inside the shared methods apply,
 * zza(Throwable), zzb and zza(Object). payload holds the single object each branch casts and acts
 * on. Methods without a switch ignore mode and cast payload directly, so payload must match the
 * type the invoked method expects, or a ClassCastException follows at call time.
 */
package app.analytics2;

import android.view.View;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.Ge_2;
import com.google.android.gms.internal.ads.He_2;
import com.google.android.gms.internal.ads.J2_2;
import com.google.android.gms.internal.ads.Vd_2;
import com.google.android.gms.internal.ads.cc_2;
import com.google.android.gms.internal.ads.d5_2;
import com.google.android.gms.internal.ads.j5_2;
import com.google.android.gms.internal.ads.re_2;
import com.google.android.gms.internal.ads.u244;
import com.google.android.gms.internal.ads.u3ef;
import com.google.android.gms.internal.ads.u42a;
import com.google.android.gms.internal.ads.u50f;
import com.google.android.gms.internal.ads.u685;
import com.google.android.gms.internal.ads.u6aa;
import com.google.android.gms.internal.ads.u84e;
import com.google.android.gms.internal.ads.u84f;
import com.google.android.gms.internal.ads.u9ae;
import com.google.android.gms.internal.ads.ua0a;
import com.google.android.gms.internal.ads.ua16;
import com.google.android.gms.internal.ads.uc05;
import com.google.android.gms.internal.ads.uc10;
import com.google.android.gms.internal.ads.uc38;
import com.google.android.gms.internal.ads.ud17;
import com.google.android.gms.internal.ads.ud38;
import com.google.android.gms.internal.ads.ud61;
import com.google.android.gms.internal.ads.ue9c;
import com.google.android.gms.internal.ads.zzcbc;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Vector;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.garratra.constant.Constant;

import app.base.ApiRequest;
import app.di.AppComponent;
import app.hero3.CourseCardsSource;
import app.network.UrlBuilder;
import app.network.module.RequestHelper;

/**
 * Holds several small callback implementations; {@code mode} selects which one an instance performs.
 */
public final class CallbackAdapter implements V8.u52e, P.u78c, Vh.u52a, J2_2, d5_2, uc38, ue9c, u84e, ua16, hb.u52b, Na.u5ef.u529 {
    /**
     * Final, so an instance keeps one behaviour for life; this class uses the values 2, 7, 8, 13,
     * 14, 16 and 18, and any other value takes each switch's default branch.
     */
    public final int mode;
    /**
     * Cast to a different type by each method; the one-argument constructor leaves it null for
     * every mode except 18.
     */
    public Object payload;

    /**
     * The caller supplies both the mode and a payload of the type the branches for that mode will
     * cast to.
     */
    public CallbackAdapter(int i, Object obj) {
        this.mode = i;
        this.payload = obj;
    }

    @Override
    public Object apply(Object s) {
        // Only mode 2 delegates to the payload; every other mode, including 0, builds a
        // course-cards request.
        switch (this.mode) {
            case 2:
                fa.u58f.Ԭ(s, "it");
                return ((ea.u58f) this.payload).invoke(s);
            default:
                // The argument is cast to String, so a non-String input fails here before any
                // request is built.
                fa.u58f.Ԭ((String) s, "it");
                CourseCardsSource source = (CourseCardsSource) this.payload;
                Constant constant = (Constant) ApiRequest.getConstants();
                // Builds the base URL from the shared constants' context and region, adds locale
                // parameters taken from the CourseCardsSource in payload, and returns the result
                // of fetchCourseCards.
                return ((AppComponent) ApiRequest.getAppComponent()).getUiFactory().fetchCourseCards(UrlBuilder.build(constant.getContext(), constant.getRegion(constant.context)), RequestHelper.createLocaleParams(source));
        }
    }

    @Override
    public void zza(Throwable th) {
        // Mode 7 stores -1 in the payload's counter and zzb stores 1, so the counter holds -1, 1,
        // or whatever it held before either call.
        switch (this.mode) {
            case 7:
                ud17 bundle = (ud17) this.payload;
                ((AtomicInteger) bundle.ޤ).set(-1);
                return;
            default:
                uc05 ad = (uc05) this.payload;
                // The throwable becomes an error object using a value read through the ad's Ϳ
                // field; that error goes to the ad's Ԫ, and its zza value, the tag
                // DelayedBannerAd.onFailure and the throwable go to ud61.
                zze error = ua0a.Ԩ(th, ad.Ϳ.ԩ().֏);
                ad.Ԫ.Ԫ(error);
                ud61.Ԩ(error.zza, "DelayedBannerAd.onFailure", th);
                return;
        }
    }

    @Override
    public void zzb(Object loadAdError) {
        // Outside mode 7 the argument itself is cast to u6aa, so the argument's type depends on
        // the mode.
        switch (this.mode) {
            case 7:
                ud17 callback = (ud17) this.payload;
                ((AtomicInteger) callback.ޤ).set(1);
                return;
            default:
                ((u6aa) loadAdError).Ԩ();
                return;
        }
    }

    /**
     * Empty body: calling this has no effect.
     */
    @Override
    public void Ϳ() {
    }

    /**
     * Works only when payload is a Vector, which the one-argument constructor creates for mode 18;
     * Vector's addElement is synchronized.
     */
    public void addItem(vh.u528 item) {
        ((Vector) this.payload).addElement(item);
    }

    /**
     * Returns the first non-null lookup result among the hb.u58f entries found for the class id's
     * package, or null when the package yields no entries or none match.
     */
    @Override
    public hb.u52a ԩ(Ua.u528 classId) {
        fa.u58f.Ԭ(classId, "classId");
        Ua.u529 request = classId.ԭ();
        fa.u58f.ԫ(request, "classId.packageFqName");
        ArrayList<va.u78e> find = (ArrayList<va.u78e>) Db.u37f.ԯ((va.u78f) this.payload, request);
        for (va.u78e next : find) {
            // Entries of any other type are skipped rather than failing the cast.
            hb.u58f value3 = next instanceof hb.u58f ? (hb.u58f) next : null;
            if (value3 != null) {
                hb.u52a c = value3.ࣇ().ԩ(classId);
                if (c != null) {
                    return c;
                }
            }
        }
        return null;
    }

    /**
     * The payload's flag is set only when the id equals Ea.u78b.Ԩ; null is returned in every case.
     */
    @Override
    public Na.u5ef.u37f Ԫ(Ua.u528 request2, Aa.u528 annotationHolder) {
        if (request2.equals(Ea.u78b.Ԩ)) {
            ((fa.u788) this.payload).ޢ = true;
        }
        return null;
    }

    /**
     * Hands the value Q9.u58f.Ϳ builds from the throwable to the payload's resumeWith.
     */
    @Override
    public void ԫ(Vh.u528 call, Throwable th) {
        fa.u58f.ԭ(call, "call");
        Q9.u588.u37f failure = Q9.u58f.Ϳ(th);
        ((yb.u52c) this.payload).resumeWith(failure);
    }

    /**
     * Stores the incoming insets on the toolbar in payload when P.u796.u52a.Ԩ passes for it, and
     * stores null otherwise.
     */
    @Override
    public P.u7a1 Ԭ(View v, P.u7a1 windowInsets) {
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) this.payload;
        WeakHashMap<View, P.u79c> value = P.u796.Ϳ;
        P.u7a1 insetsCompat = null;
        if (P.u796.u52a.Ԩ(collapsingToolbar)) {
            insetsCompat = windowInsets;
        }
        // When O.u528.Ϳ returns false for the stored and new values, the new value is stored and a
        // layout pass is requested; otherwise nothing changes.
        if (!O.u528.Ϳ(collapsingToolbar.ࢦ, insetsCompat)) {
            collapsingToolbar.ࢦ = insetsCompat;
            collapsingToolbar.requestLayout();
        }
        return windowInsets.Ϳ.ԩ();
    }

    /**
     * The purchase list reaches resumeWith whatever the billing result holds; billingResult is
     * only passed to fa.u58f.Ԭ.
     */
    public void onBillingResult(com.android.billingclient.api.u52d billingResult, ArrayList purchases) {
        fa.u58f.Ԭ(billingResult, "billingResult");
        ((V9.u52a) this.payload).resumeWith(purchases);
    }

    @Override
    public j5_2 Ԯ(zzcbc request) {
        return ((ud38) ((uc10) this.payload).ԩ.zzb()).ʹ(((Boolean) u9ae.ԩ.Ԫ()).booleanValue() ? request.ࡠ : request.ࡢ);
    }

    /**
     * When response.Ϳ.Ԩ() is true, the body resumes the payload. Otherwise the payload resumes
     * with a Vh.u560 that wraps the response, passed through Q9.u58f.Ϳ.
     */
    @Override
    public void ֏(Vh.u528 call, Vh.u787 response) {
        fa.u58f.ԭ(call, "call");
        if (response.Ϳ.Ԩ()) {
            Object obj = response.Ԩ;
            // A null body becomes an error naming the method stored under Vh.u58f.class in the
            // call's map; a method getCards declared in a.b.Api yields "Response from
            // a.b.Api.getCards was null …".
            if (obj == null) {
                Ib.u788 b = call.Ԯ();
                Class cls = Vh.u58f.class;
                Object value2 = cls.cast(b.ԫ.get(cls));
                // With no such entry, throw null raises a NullPointerException.
                if (value2 == null) {
                    fa.u58f.֏();
                    throw null;
                }
                Method method = ((Vh.u58f) value2).Ϳ;
                fa.u58f.Ԩ(method, "method");
                Class<?> declaringClass = method.getDeclaringClass();
                fa.u58f.Ԩ(declaringClass, "method.declaringClass");
                Throwable value7 = new Q9.u52a("Response from " + declaringClass.getName() + "." + method.getName() + " was null but response body type was declared as non-null");
                ((yb.u52c) this.payload).resumeWith(Q9.u58f.Ϳ(value7));
                return;
            } else {
                ((yb.u52c) this.payload).resumeWith(obj);
                return;
            }
        } else {
            Throwable value6 = new Vh.u560(response);
            ((yb.u52c) this.payload).resumeWith(Q9.u58f.Ϳ(value6));
            return;
        }
    }

    /**
     * Reads the flag_configuration string with the literal {} as its default.
     */
    @Override
    public Object zza_5() {
        return ((u3ef) this.payload).ԫ.getString("flag_configuration", "{}");
    }

    @Override
    public void zza(Object s) {
        // Mode 8 passes the argument an error built from code 12 and the payload's message. Mode
        // 13 passes it the payload's Ԭ field. Every other mode, including 14, calls Ԫ on the
        // argument with the payload.
        switch (this.mode) {
            case 8:
                ((u42a) s).ވ(ua0a.Ԫ(12, ((u84f) this.payload).getMessage(), null));
                return;
            case 13:
                u685 result = (u685) s;
                int value = Vd_2.ޤ;
                result.ԫ(((re_2) this.payload).Ԭ);
                return;
            default:
                ((He_2) s).Ԫ((com.google.android.gms.internal.ads.u8b6) this.payload);
                return;
        }
    }

    /**
     * Fixes mode 14 and stores only the u8b6 argument; the other two arguments are not kept.
     */
    public CallbackAdapter(Ge_2 u84d, com.google.android.gms.internal.ads.u8b6 u8b6Var, cc_2 jb) {
        this.mode = 14;
        this.payload = u8b6Var;
    }

    /**
     * Only mode 18 receives a payload here: a new Vector for addItem.
     */
    public CallbackAdapter(int mode) {
        this.mode = mode;
        switch(mode) {
            case 18:
                this.payload = new Vector();
                break;
        }
    }

    /**
     * Ignores mode: true calls Ϳ on the payload, while false passes it a u244 with code 1 and a
     * load-failure message.
     */
    @Override
    public void zza(boolean b) {
        u50f j5Var = (u50f) this.payload;
        if (b) {
            j5Var.Ϳ();
        } else {
            j5Var.zze(new u244(1, "Image Web View failed to load."));
        }
    }

    /**
     * setAccessible(true) runs at construction, so later reflective use of this field skips Java
     * access checks; it can throw here when access is refused.
     */
    public CallbackAdapter(Field field) {
        this.mode = 16;
        this.payload = field;
        field.setAccessible(true);
    }
}
