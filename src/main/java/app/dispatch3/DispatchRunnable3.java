/*
 * Runs one deferred task picked by taskType, each case casting the two stored objects to the types
 * it needs. The cases update or remove the stored item for a hit's query, read a config value into
 * an AtomicReference and wake a waiter, attach an attribution overlay and media container for a
 * u43c view, forward a lookup key or a close request, or load a URL into a WebView. By default the
 * task applies an ae_2 update to a Vd_2 target. The two constructors store their objects in
 * opposite field order, so a caller must match the constructor it uses to the casts in run.
 */
package app.dispatch3;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.zza;
import com.google.android.gms.ads.internal.client.zzaw;
import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.internal.ads.Ud_2;
import com.google.android.gms.internal.ads.Vd_2;
import com.google.android.gms.internal.ads.Y3_2;
import com.google.android.gms.internal.ads.ae_2;
import com.google.android.gms.internal.ads.o_2;
import com.google.android.gms.internal.ads.t_2;
import com.google.android.gms.internal.ads.u10a8;
import com.google.android.gms.internal.ads.u10fa;
import com.google.android.gms.internal.ads.u163;
import com.google.android.gms.internal.ads.u193;
import com.google.android.gms.internal.ads.u1e4;
import com.google.android.gms.internal.ads.u2ad;
import com.google.android.gms.internal.ads.u3ff;
import com.google.android.gms.internal.ads.u43c;
import com.google.android.gms.internal.ads.u4bf;
import com.google.android.gms.internal.ads.u50d;
import com.google.android.gms.internal.ads.u536;
import com.google.android.gms.internal.ads.u579;
import com.google.android.gms.internal.ads.u60b;
import com.google.android.gms.internal.ads.u66f;
import com.google.android.gms.internal.ads.u767;
import com.google.android.gms.internal.ads.u778;
import com.google.android.gms.internal.ads.u99b;
import com.google.android.gms.internal.ads.uaaa;
import com.google.android.gms.internal.ads.ub2d;
import com.google.android.gms.internal.ads.ubaf;
import com.google.android.gms.internal.ads.uc33;
import com.google.android.gms.internal.ads.ve_2;
import com.google.android.gms.internal.ads.zzbls;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzq;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.wrapper.ServiceKey;
import app.wrapper.WrappedObject;

public final class DispatchRunnable3 implements Runnable {
    /**
     * Values 0 to 5 select the named handlers below; any other value runs the inline update in the
     * default branch.
     */
    public final int taskType;
    public final Object firstArg;
    public final Object secondArg;

    public DispatchRunnable3(Object firstArg, int taskType, Object detail) {
        this.taskType = taskType;
        this.firstArg = firstArg;
        this.secondArg = detail;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                dispatch_uuid_method((HostHolder) firstArg, (zzac) secondArg);
                return;
            case 1:
                dispatch_setting((ContextHolder) firstArg, (AtomicReference) secondArg);
                return;
            case 2:
                displayClick((u43c) firstArg, (u3ff) secondArg);
                return;
            case 3:
                dispatch_lookup((String) firstArg, (u1e4) secondArg);
                return;
            case 4:
                divergeTrigger((t_2) secondArg, (o_2) firstArg);
                return;
            case 5:
                dispatch_url((String) firstArg, (WebView) secondArg);
                return;
            default:
                Vd_2 target = (Vd_2) secondArg;
                ae_2 update = (ae_2) firstArg;
                boolean changed = true;
                // target.ފ is reduced by update.ԩ, and everything below runs only when the result
                // reaches zero. Example: ފ 2 and ԩ 1 leaves 1 and returns without reporting; a
                // next update with ԩ 1 reaches 0 and reports.
                int i = target.ފ - update.ԩ;
                target.ފ = i;
                // The ԫ value is copied only when Ԫ is set, and ތ is then raised so the report
                // below checks whether the key and position changed.
                if (update.Ԫ) {
                    target.ދ = update.ԫ;
                    target.ތ = true;
                }
                if (update.Ԭ) {
                    target.ލ = update.ԭ;
                }
                if (i == 0) {
                    u99b snapshot = update.Ԩ.Ϳ;
                    // Going from a non-ހ snapshot in target.ޟ to a ހ one resets ޠ to -1 and ޡ to
                    // 0.
                    if (!target.ޟ.Ϳ.ހ() && snapshot.ހ()) {
                        target.ޠ = -1;
                        target.ޡ = 0L;
                    }
                    if (!snapshot.ހ()) {
                        List asList = Arrays.asList(((ve_2) snapshot).Ԯ);
                        // The copy below pairs entries by index, so the equal size of the
                        // snapshot's Ԯ list and target.ؠ is checked first through u10a8.ށ.
                        u10a8.ށ(asList.size() == target.ؠ.size());
                        for (int index = 0; index < asList.size(); index++) {
                            ((Ud_2) target.ؠ.get(index)).Ԩ = (u99b) asList.get(index);
                        }
                    }
                    // position keeps this starting value unless ތ was set and the key or position
                    // changed.
                    long position = -9223372036854775807L;
                    if (target.ތ) {
                        // Unchanged key and position means nothing new to report.
                        if (update.Ԩ.Ԩ.equals(target.ޟ.Ԩ) && update.Ԩ.Ԫ == target.ޟ.ރ) {
                            changed = false;
                        }
                        if (changed) {
                            // Both branches take update.Ԩ.Ԫ as the position; the first also passes
                            // the key's Ϳ and target.ׯ to snapshot.ؠ, and runs only for a non-ހ
                            // snapshot and a key whose Ϳ() is false.
                            if (!snapshot.ހ() && !update.Ԩ.Ԩ.Ϳ()) {
                                position = update.Ԩ.Ԫ;
                                u10fa key = update.Ԩ.Ԩ;
                                snapshot.ؠ(key.Ϳ, target.ׯ);
                            } else {
                                position = update.Ԩ.Ԫ;
                            }
                        }
                    } else {
                        changed = false;
                    }
                    // ތ is cleared before reporting, so the next update starts without it unless
                    // its own Ԫ is set.
                    target.ތ = false;
                    target.ތ(update.Ԩ, 1, target.ލ, false, changed, target.ދ, position, -1);
                    return;
                }
                return;
        }
    }

    /**
     * Stores its first parameter in secondArg and its second in firstArg, the reverse of the other
     * constructor; the boolean is not read.
     */
    public DispatchRunnable3(Object firstArg, Object secondArg, int taskType, boolean unused) {
        this.taskType = taskType;
        this.secondArg = firstArg;
        this.firstArg = secondArg;
    }

    /**
     * Reads a config value for the context's identity id with ConfigFlags.lookupFlag and publishes
     * it through the AtomicReference while holding that reference's monitor.
     */
    private static void dispatch_setting(ContextHolder ctxHolder, AtomicReference atomicRef) {
        synchronized (atomicRef) {
            try {
                MeasurementContext context = (MeasurementContext) ctxHolder.context;
                atomicRef.set(context.config.read(context.identity().getId(), ConfigFlags.lookupFlag));
            } finally {
                // notify sits in finally so that a thread waiting on atomicRef is woken even when
                // the read throws and the reference is left unchanged; notify wakes only one such
                // waiter.
                atomicRef.notify();
            }
        }
    }

    /**
     * Places an attribution overlay for the u43c view, then picks a media container and, when
     * task.ԩ returns false for it, fills the container with the main image. The overlay comes from
     * viewSource.Ԫ when that is set, or is built from a u2ad value. A container found among the
     * asset ids takes the overlay; without one the overlay goes into a new full-size frame.
     */
    private static void displayClick(u43c ad, u3ff task) {
        ViewGroup viewGroup;
        ub2d imageResult = task.ԩ;
        // Look for a container among the known asset views.
        if (imageResult.ԫ() || imageResult.Ԫ()) {
            String[] strArr = {"1098", "3011"};
            viewGroup = null;
            for (int i = 0; i < 2; i++) {
                View candidate = ad.ދ(strArr[i]);
                if (candidate == null || !(candidate instanceof ViewGroup)) continue;
                viewGroup = (ViewGroup) candidate;
                break;
            }
        } else {
            viewGroup = null;
        }
        Context context = ad.zzf().getContext();
        // -2 is WRAP_CONTENT for width and height; these params are handed to u3ff.Ԩ only when no
        // container was found.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        uc33 viewSource = task.Ԫ;
        View existingView;
        synchronized (viewSource) {
            existingView = viewSource.Ԫ;
        }
        View overlayView;
        // An existing view from viewSource is used as it is, re-read under the same lock; a
        // non-null task.ԯ touches its layout params only when there is no container.
        if (existingView != null) {
            synchronized (viewSource) {
                overlayView = viewSource.Ԫ;
            }
            zzbls options = task.ԯ;
            if (options != null && viewGroup == null) {
                u3ff.Ԩ(layoutParams, options.ޱ);
                overlayView.setLayoutParams(layoutParams);
            }
        } else if (!(viewSource.Ԯ() instanceof u2ad)) {
            overlayView = null;
        } else {
            u2ad ser = (u2ad) viewSource.Ԯ();
            if (viewGroup == null) {
                u3ff.Ԩ(layoutParams, ser.ࡠ);
            }
            u60b attributionLayout = new u60b(context);
            com.google.android.gms.common.internal.u52f.ԯ(ser);
            // The background is a rounded rectangle that uses u60b.ޣ as its outer corner radii and
            // ser.ޥ as its fill colour.
            ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(u60b.ޣ, null, null));
            shapeDrawable.getPaint().setColor(ser.ޥ);
            attributionLayout.setLayoutParams(layoutParams);
            attributionLayout.setBackground(shapeDrawable);
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-2, -2);
            String str = ser.ޢ;
            // A text label is added only for a non-empty ser.ޢ; the image then gets rule 1,
            // RIGHT_OF, so it sits to the right of the label.
            if (!TextUtils.isEmpty(str)) {
                RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(-2, -2);
                TextView textView = new TextView(context);
                textView.setLayoutParams(layoutParams3);
                textView.setId(1195835393);
                textView.setTypeface(Typeface.DEFAULT);
                textView.setText(str);
                textView.setTextColor(ser.ޱ);
                textView.setTextSize(ser.߾);
                zzaw.zzb();
                int paddingStart = u536.ׯ(context, 4);
                zzaw.zzb();
                textView.setPadding(paddingStart, 0, u536.ՠ(context.getResources().getDisplayMetrics(), 4), 0);
                attributionLayout.addView(textView);
                layoutParams2.addRule(1, textView.getId());
            }
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(layoutParams2);
            imageView.setId(1195835394);
            List<u579> list = ser.ޣ;
            // Two or more images become an AnimationDrawable in which each frame lasts ser.߿
            // milliseconds; an image whose drawable fails is logged and left out, and the rest are
            // still added.
            if (list != null && list.size() > 1) {
                attributionLayout.ޢ = new AnimationDrawable();
                for (u579 image : list) {
                    try {
                        attributionLayout.ޢ.addFrame((Drawable) ServiceKey.unwrap(image.zzf()), ser.߿);
                    } catch (Exception e) {
                        ubaf.zzh("Error while getting drawable.", e);
                    }
                }
                imageView.setBackground(attributionLayout.ޢ);
            } else if (!list.isEmpty()) {
                try {
                    imageView.setImageDrawable((Drawable) ServiceKey.unwrap(list.get(0).zzf()));
                } catch (Exception e2) {
                    ubaf.zzh("Error while getting drawable.", e2);
                }
            }
            attributionLayout.addView(imageView);
            u778 descriptionKey = u163.ʼ;
            attributionLayout.setContentDescription((CharSequence) zzay.zzc().Ϳ(descriptionKey));
            overlayView = attributionLayout;
        }
        if (overlayView != null) {
            // Android refuses to add a view that already has a parent, so the overlay is detached
            // from any old parent first.
            if (overlayView.getParent() instanceof ViewGroup) {
                ((ViewGroup) overlayView.getParent()).removeView(overlayView);
            }
            // A found container is emptied and holds only the overlay; otherwise the overlay goes
            // into a MATCH_PARENT zza frame added to ad.zzh(), and it stays unattached when that
            // returns null.
            if (viewGroup != null) {
                viewGroup.removeAllViews();
                viewGroup.addView(overlayView);
            } else {
                zza frame = new zza(ad.zzf().getContext());
                frame.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                frame.addView(overlayView);
                ViewGroup container = ad.zzh();
                if (container != null) {
                    container.addView(frame);
                }
            }
            ad.ފ(overlayView, ad.zzk());
        }
        // viewGroup is reused here: it now holds the first id in u193.ࡦ, up to its ޥ count, that
        // names a ViewGroup, or null when none does.
        Y3_2 viewIds = u193.ࡦ;
        int count = viewIds.ޥ;
        int index = 0;
        while (true) {
            if (index < count) {
                View candidate2 = ad.ދ((String) viewIds.get(index));
                if (candidate2 instanceof ViewGroup) {
                    viewGroup = (ViewGroup) candidate2;
                    break;
                }
                index++;
            } else {
                viewGroup = null;
                break;
            }
        }
        // The view task is queued on task.Ԯ before the null check, so it runs even when there is
        // no media container.
        ViewTaskRunnable viewTask = new ViewTaskRunnable(task, viewGroup, 7, false);
        task.Ԯ.execute(viewTask);
        if (viewGroup == null) {
            return;
        }
        // A true result from task.ԩ called with true ends the method, after telling viewSource.ՠ()
        // through a u767 when that is set.
        if (task.ԩ(viewGroup, true)) {
            if (viewSource.ՠ() != null) {
                viewSource.ՠ().ގ(new u767(ad, 7, viewGroup));
                return;
            }
            return;
        }
        uaaa fallbackFlag = u163.Ի;
        // The second try, with false, happens only when the u163.Ի flag is on; the && keeps task.ԩ
        // from being called otherwise.
        if (((Boolean) zzay.zzc().Ϳ(fallbackFlag)).booleanValue() && task.ԩ(viewGroup, false)) {
            u66f listener;
            synchronized (viewSource) {
                listener = viewSource.ՠ;
            }
            if (listener != null) {
                u66f currentListener;
                synchronized (viewSource) {
                    currentListener = viewSource.ՠ;
                }
                currentListener.ގ(new u767(ad, 7, viewGroup));
            }
            return;
        }
        // Fall back to showing the main image inside the container.
        viewGroup.removeAllViews();
        // The container is already empty, so each early return below leaves it with no view at
        // all.
        View adView = ad.zzf();
        Context context2 = adView != null ? adView.getContext() : null;
        if (context2 == null) {
            return;
        }
        u4bf imageHolder = task.ՠ;
        u50d imageSource;
        synchronized (imageHolder) {
            imageSource = imageHolder.Ϳ;
        }
        if (imageSource == null) {
            return;
        }
        WrappedObject mainImage;
        try {
            mainImage = imageSource.zzi();
            // A null main image or a RemoteException from zzi ends the method; only the exception
            // is logged.
            if (mainImage == null) {
                return;
            }
        } catch (RemoteException unused) {
            ubaf.zzj("Could not get main image drawable");
            return;
        }
        Drawable drawable2 = (Drawable) ServiceKey.unwrap(mainImage);
        if (drawable2 == null) {
            return;
        }
        ImageView imageView2 = new ImageView(context2);
        imageView2.setImageDrawable(drawable2);
        // The scale type from ad.zzj() is used only when it is set and the u163.ߖ flag is on; in
        // every other case the image uses CENTER_INSIDE.
        WrappedObject scaleTypeWrapper = ad.zzj();
        if (scaleTypeWrapper != null) {
            uaaa scaleTypeFlag = u163.ߖ;
            if (((Boolean) zzay.zzc().Ϳ(scaleTypeFlag)).booleanValue()) {
                imageView2.setScaleType((ImageView.ScaleType) ServiceKey.unwrap(scaleTypeWrapper));
            } else {
                imageView2.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }
        } else {
            imageView2.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
        imageView2.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        viewGroup.addView(imageView2);
    }

    private static void dispatch_lookup(String lookupKey, u1e4 callback) {
        callback.ԩ.zza(lookupKey);
    }

    private static void divergeTrigger(t_2 diverter, o_2 closeRequest) {
        diverter.Ԭ.ԩ.ޥ(closeRequest);
    }

    private static void dispatch_url(String url, WebView webView) {
        webView.loadUrl(url);
    }

    /**
     * After host initialization, looks up the stored query for hitData.ޢ. It updates the item when
     * hitData.ޤ.ࢠ() is non-null and removes it otherwise; a missing query makes either path do
     * nothing.
     */
    private static void dispatch_uuid_method(HostHolder hostHolder, zzac hitData) {
        hostHolder.host.ensureInitialized();
        if (hitData.ޤ.ࢠ() != null) {
            PeldaVo peldaVo = hostHolder.host;
            String str = hitData.ޢ;
            com.google.android.gms.common.internal.u52f.ԯ(str);
            zzq findQuery = peldaVo.findQuery(str);
            if (findQuery != null) {
                peldaVo.updateItem(hitData, findQuery);
                return;
            }
            return;
        }
        PeldaVo peldaVo2 = hostHolder.host;
        String str2 = hitData.ޢ;
        com.google.android.gms.common.internal.u52f.ԯ(str2);
        zzq findQuery2 = peldaVo2.findQuery(str2);
        if (findQuery2 != null) {
            peldaVo2.removeItem(hitData, findQuery2);
        }
    }
}
