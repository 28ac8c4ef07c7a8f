/*
 * A single adapter class that implements many callback and supplier interfaces, choosing its
 * behaviour from an integer kind and casting one stored payload to whatever type that behaviour
 * needs. apply, getChildren, Ԩ, Ԭ, zza(boolean) and parseCaptionTracks ignore kind and always cast
 * the payload to one fixed type. get, zza(Object), zza(Throwable) and zzb switch on kind. Callers
 * must therefore pair each kind with a payload of the matching type, or the cast fails with
 * ClassCastException when the method runs. The three-argument and no-argument constructors fix
 * that pairing themselves; the two-argument one accepts any pair.
 */
package app.adapter;

import D7.ApiRequest;

import K9.ValueSupplier;

import Pc.UserApi;

import Pd.MultiTypeHolder;

import T1.UrlBuilder;

import V8.Action;

import android.content.Context;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.zzaz;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.internal.ads.A3_2;
import com.google.android.gms.internal.ads.Ge_2;
import com.google.android.gms.internal.ads.He_2;
import com.google.android.gms.internal.ads.Vd_2;
import com.google.android.gms.internal.ads.Y3_2;
import com.google.android.gms.internal.ads.cc_2;
import com.google.android.gms.internal.ads.d5_2;
import com.google.android.gms.internal.ads.fj;
import com.google.android.gms.internal.ads.o_2;
import com.google.android.gms.internal.ads.re_2;
import com.google.android.gms.internal.ads.u14c;
import com.google.android.gms.internal.ads.u239;
import com.google.android.gms.internal.ads.u39c;
import com.google.android.gms.internal.ads.u462;
import com.google.android.gms.internal.ads.u50f;
import com.google.android.gms.internal.ads.u57b;
import com.google.android.gms.internal.ads.u685;
import com.google.android.gms.internal.ads.u861;
import com.google.android.gms.internal.ads.u8b6;
import com.google.android.gms.internal.ads.ua16;
import com.google.android.gms.internal.ads.ua73;
import com.google.android.gms.internal.ads.ua9b;
import com.google.android.gms.internal.ads.uc38;
import com.google.android.gms.internal.ads.ud60;
import com.google.android.gms.internal.ads.udb6;
import com.google.android.gms.internal.ads.udb8;
import com.google.android.gms.internal.ads.ue3f;
import com.google.android.gms.internal.ads.ue9c;
import com.google.android.gms.internal.ads.w2_2;
import com.google.android.gms.internal.ads.w_2;
import com.google.android.gms.internal.ads.wj;
import com.google.android.gms.internal.ads.y3_2;
import com.google.android.gms.internal.ads.z_2;

import fa.NullChecks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import lb.TypeNode;

import app.network.module.RequestHelper;

import org.garratra.constant.Constant;

import ua.ClassResolver;

import ub.Traversal;

public final class ActionAdapter implements ValueSupplier, fj, uc38, ue9c, d5_2, u239, ua16, Action, Traversal.ChildSource {
    /**
     * Selector read only by get, zza(Object), zza(Throwable) and zzb; fixed at construction.
     */
    public final int kind;
    /**
     * The one object every method casts to its own expected type, so its real type must fit both
     * the kind and the methods that will be called.
     */
    public final Object payload;

    /**
     * No check is made that kind and payload fit together; a mismatch only shows up as a failed
     * cast later.
     */
    public ActionAdapter(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    private final void ignoreError(Throwable e) {}

    @Override
    public Object apply(Object value) {
        // The input string is only null-checked; the request is built from the payload store and
        // from values reached through ApiRequest's static accessors.
        NullChecks.checkParameter((String)value, "it");
        app.user.HeroAccessStore store = (app.user.HeroAccessStore) this.payload;
        UserApi userApi = ((Oc.ServiceComponent) ApiRequest.getInstance()).getSettingsStore();
        Constant constant = (Constant) ApiRequest.getConstants();
        // The URL joins the base URL with the value vd577f904830126e0 derives from the constant's
        // context, and the locale parameters come from the payload store; the result of
        // fetchUsersHeroAccess is returned as is.
        return userApi.fetchUsersHeroAccess(
                UrlBuilder.build(
                        constant.getBaseUrl(),
                        constant.vd577f904830126e0(constant.context)),
                RequestHelper.createLocaleParams(store));
    }

    @Override
    public Iterable getChildren(Object item) {
        // Maps each supertype of the item to the payload resolver's result and drops the ones that
        // give nothing; for example, supertypes A (class declaration resolving to X) and B (null
        // declaration) yield [X].
        Collection<TypeNode> supertypes = ((types.ItemKind) item).getTypeConstructor().getSupertypes();
        NullChecks.checkExpression(supertypes, "it.typeConstructor.supertypes");
        List results = new ArrayList();
        Iterator<TypeNode> iterator = supertypes.iterator();
        while (iterator.hasNext()) {
            TypeNode type = iterator.next();
            types.TypeDeclaration declaration = type.getConstructor().getDeclaration();
            Ia.ClassRef member = null;
            // The declaration's original is used, not the declaration itself, and only an ItemKind
            // reaches the resolver; a null declaration or any other kind is skipped.
            types.TypeDeclaration owner = declaration != null ? declaration.getOriginal() : null;
            types.ItemKind classItem = owner instanceof types.ItemKind ? (types.ItemKind) owner : null;
            if (classItem != null) {
                member = ((ClassResolver)this.payload).resolve(classItem);
            }
            // Null results from the resolver are dropped, so the list can be shorter than the
            // supertypes or empty.
            if (member != null) {
                results.add(member);
            }
        }
        return results;
    }

    @Override
    public Object get() {
        // Kind 0 returns the payload unchanged; any other kind treats the payload as a supplier of
        // a Context and returns its package name.
        switch (this.kind) {
            case 0:
                return this.payload;
            default:
                String packageName = ((Context)((ValueSupplier)this.payload).get()).getPackageName();
                // A null package name becomes a NullPointerException with a fixed message instead
                // of being returned.
                if (packageName == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable @Provides method");
                }
                return packageName;
        }
    }

    @Override
    public long Ԩ(long value) {
        wj source = (wj) this.payload;
        // Scales value by source.ԫ over one million and passes the result with bounds 0 and ՠ - 1
        // to u39c.ޅ; for example, value 2,000,000 with ԫ 48,000 gives 96,000 before that call. The
        // multiplication is done in long before the division, so no fraction is lost until the
        // end.
        return u39c.ޅ((value * source.ԫ) / 1000000L, 0L, source.ՠ - 1L);
    }

    @Override
    public u462 Ԭ(udb6 value) {
        // Ignores kind and forwards the value to the payload's ԩ.
        return ((udb8) this.payload).ԩ(value);
    }

    public List parseCaptionTracks(MultiTypeHolder holder) {
        ua73 stream = new ua73((byte[]) holder.extra);
        // The payload list is returned when no record has type 134; each type-134 record replaces
        // result with a fresh list, so only the last such record's entries survive.
        List result = (Y3_2)this.payload;
        while (stream.ԭ() > 0) {
            int type = stream.ׯ();
            int size = stream.ׯ();
            // endPosition is the stream's Ԩ after the size read plus size, and it is handed to ԫ
            // after every record, whatever its type.
            int endPosition = stream.Ԩ + size;
            if (type == 134) {
                result = new ArrayList();
                // The low five bits give the entry count, 0 to 31; for example, 0xE2 & 0x1f gives
                // 2.
                int servicesPerCcBlock = stream.ׯ() & 0x1f;
                for (int index = 0; index < servicesPerCcBlock; index++) {
                    String language = stream.ފ(3, w2_2.Ԩ);
                    int serviceNumberByte = stream.ׯ();
                    // A set top bit selects cea-708 with the service number taken from the low six
                    // bits (0xC5 gives 5); a clear bit selects cea-608 with service number 1.
                    boolean digitalService = (serviceNumberByte & 0x80) != 0;
                    int serviceNumber;
                    String mimeType;
                    if (digitalService) {
                        serviceNumber = serviceNumberByte & 0x3f;
                        mimeType = "application/cea-708";
                    } else {
                        serviceNumber = 1;
                        mimeType = "application/cea-608";
                    }
                    // The next ׯ read and the Ԭ(1) call happen for both modes, though byte2 is
                    // only used for cea-708.
                    int byte2 = stream.ׯ();
                    stream.Ԭ(1);
                    List<byte[]> initializationData = null;
                    if (digitalService) {
                        // Bit 0x40 of byte2 gives one-element data {1} or {0}, so byte2 0x40
                        // yields {1}; cea-608 entries keep null initialization data.
                        byte[] data = ((byte)byte2 & 64) != 0 ? new byte[]{1} : new byte[]{0};
                        initializationData = Collections.singletonList(data);
                    }
                    u861 format = new u861();
                    format.ՠ = mimeType;
                    format.ԩ = language;
                    format.ލ = serviceNumber;
                    format.֏ = initializationData;
                    result.add(new u8b6(format));
                }
            }
            stream.ԫ(endPosition);
        }
        return result;
    }

    public ActionAdapter(Ge_2 ge_2, u8b6 format, cc_2 cc_2) {
        // Kind 11 reaches the default branch of zza(Object), which casts the payload to u8b6, the
        // type stored here.
        this.kind = 11;
        this.payload = format;
    }

    public ActionAdapter() {
        this.kind = 3;
        y3_2 sentinel = A3_2.ޣ;
        // Kind 3 with Y3_2.ޱ as payload; parseCaptionTracks returns this list when no type-134
        // record appears.
        this.payload = Y3_2.ޱ;
    }

    @Override
    public void zza(Object value) {
        // Kind 4 passes the payload to the value's Ԩ; kind 9 passes the holder's ޢ and ޣ to the
        // value's ֏; kind 10 runs Vd_2.ގ on the payload before calling the value's zze; every
        // other kind calls ރ with the payload.
        switch (this.kind) {
            case 4:
                final ua9b format = (ua9b)this.payload;
                ((u14c)value).Ԩ(format);
                return;
            case 9:
                final z_2 s = (z_2)value;
                final o_2 holder = (o_2)this.payload;
                final w_2 frame = (w_2)holder.ޢ;
                s.֏(frame, holder.ޣ);
                return;
            case 10:
                final u685 u = (u685)value;
                Vd_2.ގ((re_2)this.payload);
                u.zze();
                return;
            default:
                ((He_2)value).ރ((u8b6)this.payload);
        }
    }

    @Override
    public void zza(final Throwable t) {
        // Kind 6 drops the failure; other kinds convert it with zzaz.zza and send it to the
        // payload's ॱ.
        switch (this.kind) {
            case 6:
                break;
            default:
                try {
                    ((u57b)this.payload).ॱ(zzaz.zza(t));
                }
                catch (final RemoteException ex) {
                    // A RemoteException from the payload is logged and swallowed, so the caller
                    // never sees it.
                    zze.zzb("Service can't call client", ex);
                }
        }
    }

    @Override
    public void zza(final boolean b) {
        ((u50f)this.payload).Ϳ();
    }

    @Override
    public void zzb(final Object o) {
        // Kind 6 hands the value to the payload's ԩ.އ; other kinds send it as a
        // ParcelFileDescriptor to the payload's ഩ, logging and swallowing any RemoteException.
        switch (this.kind) {
            case 6:
                ((ue3f)this.payload).ԩ.އ((ud60)o);
                break;
            default:
                try {
                    ((u57b)this.payload).ഩ((ParcelFileDescriptor)o);
                }
                catch (final RemoteException ex) {
                    zze.zzb("Service can't call client", ex);
                }
        }
    }

}
