/*
 * Resolves color state lists and drawables for a Context. loadColorStateList first looks in a
 * shared cache keyed by Resources and Theme under CACHE_LOCK, evicting an entry whose
 * configuration or theme hash no longer matches. On a miss it reads the resource value and, for
 * non-color types, inflates XML and caches the result. Otherwise it falls back to the platform
 * lookup. loadDrawable delegates to u790.
 */
package app.resources2;

import color.cam16.ColorStateListInflater;
import color.cam16.CompatResources;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.widget.u790;

import java.util.WeakHashMap;

@SuppressLint({"RestrictedAPI"})
public final class ResourceLoader {

    public static ColorStateList loadColorStateList(Context context, int id) {
        Resources res = context.getResources();
        Resources.Theme theme = context.getTheme();
        CompatResources.CacheKey key = new CompatResources.CacheKey(res, theme);
        Object lock = CompatResources.CACHE_LOCK;
        // Stays null unless a matching cache entry is found, which sends control to the load path
        // below.
        ColorStateList cached = null;
        synchronized (lock) {
            WeakHashMap<CompatResources.CacheKey, SparseArray<CompatResources.CacheEntry>> cache = CompatResources.COLOR_CACHE;
            SparseArray<CompatResources.CacheEntry> set = cache.get(key);
            if (set != null) {
                CompatResources.CacheEntry z;
                if (set.size() > 0) {
                    z = set.get(id);
                    if (z != null) {
                        // a cached entry is only valid for the same configuration and theme
                        if (z.configuration.equals(res.getConfiguration()) && (theme == null && z.themeHash == 0 || theme != null && z.themeHash == theme.hashCode())) {
                            cached = z.value;
                        } else {
                            // The stale entry is removed so that a freshly loaded list can take
                            // its id.
                            set.remove(id);
                        }
                    }
                }
            }
        }

        ColorStateList result;
        if (cached != null) {
            result = cached;
        } else {
            // The TypedValue is reused from TYPED_VALUE. One is created and stored only when it
            // holds none.
            TypedValue value = CompatResources.TYPED_VALUE.get();
            if (value == null) {
                value = new TypedValue();
                CompatResources.TYPED_VALUE.set(value);
            }

            // Passing true resolves references, so value.type describes the final value rather
            // than a reference.
            res.getValue(id, value, true);
            ColorStateList close = null;
            // plain color values (types 28..31) are not inflated from XML
            if (value.type < 28 || value.type > 31) {
                XmlResourceParser parser = res.getXml(id);

                try {
                    close = ColorStateListInflater.inflate(res, parser, theme);
                } catch (Exception e) {
                    // falls back to the platform lookup below
                }
            }

            // Only XML-inflated lists are cached. Platform results are not stored, so each miss
            // for a plain color repeats the platform lookup.
            if (close != null) {
                Object cacheLock = CompatResources.CACHE_LOCK;
                synchronized (cacheLock) {
                    WeakHashMap<CompatResources.CacheKey, SparseArray<CompatResources.CacheEntry>> cache = CompatResources.COLOR_CACHE;
                    SparseArray<CompatResources.CacheEntry> entry = cache.get(key);
                    if (entry == null) {
                        entry = new SparseArray<>();
                        cache.put(key, entry);
                    }

                    // Stored with the current configuration and theme, so the validity check above
                    // accepts this entry until either of them changes.
                    entry.append(id, new CompatResources.CacheEntry(close, key.resources.getConfiguration(), theme));
                }

                result = close;
            } else {
                result = CompatResources.PlatformColors.getColorStateList(res, id, theme);
            }
        }

        return result;
    }

    public static Drawable loadDrawable(Context context, int id) {
        // The result is returned as given, with no null check.
        Drawable drawable = u790.ԩ().ԫ(context, id);
        return drawable;
    }

}
