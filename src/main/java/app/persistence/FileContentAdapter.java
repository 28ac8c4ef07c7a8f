/*
 * Holds unrelated static helpers and four callback implementations that share no state, so each
 * call stands alone. Its JSON parser reads one object into a FileContent, and rejects input that
 * lacks either required property. Its Realm transaction body clears two entity tables in one go.
 */
package app.persistence;

import app.report.FileContent;

import app.common.CollectionUtils;

import android.util.Base64;
import android.util.JsonReader;

import androidx.activity.result.ActivityResult;

import com.midalia.core.module.cache.network.CoreNetworkCacheDatabase;
import com.midalia.core.mvvm.model.data.database.pool.CoreTextSearchHistoryExtraInfoEntity;
import com.midalia.core.mvvm.model.data.database.pool.CoreMidaLiaAnalyticExtraInfoEntity;

import app.modules.Module;
import app.modules.ModuleProvider;

import io.realm.Realm;

import java.io.IOException;

import app.builtin.DefaultModule;

import app.callbacks.Callback;

import app.values.Value;

public final class FileContentAdapter
        implements VideoSheetListener.ObjectParser, Realm.Transaction, ModuleProvider, Callback
{

    /**
     * Maps the value linearly: subtract inMin, scale by ratio, then add offset. For example, value
     * 5, inMin 1, ratio 2 and offset 3 give (5 - 1) * 2 + 3 = 11.
     */
    public static float scaleAndShift(final float value, final float inMin, final float ratio, final float offset)
    {
        return (value - inMin) * ratio + offset;
    }

    public static Value combine(final Value base, final Value first, final Value second)
    {
        return base.copy().plus(first).plus(second);
    }

    public static Object findCached(final CoreNetworkCacheDatabase database, final String key)
    {
        return CollectionUtils.unwrap(database.getNetworkCacheDao().findByKey(key));
    }

    /**
     * The boolean is appended as "true" or "false", then the suffix. The returned string includes
     * anything the builder already held, and the builder stays modified.
     */
    public static String appendAndBuild(final StringBuilder builder, final boolean value, final String suffix)
    {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    @Override
    public Object parse(final JsonReader from) throws IOException
    {
        byte[] contents = null;
        String filename = null;
        // Properties may come in any order, and unknown names are skipped, so extra fields don't
        // stop parsing.
        for (from.beginObject(); from.hasNext();) {
            switch (from.nextName()) {
            case "filename":
                final String nullable  = from.nextString();
                if (nullable == null) {
                    throw new NullPointerException("Null filename");
                }
                filename = nullable;
                break;
            case "contents":
                // The bytes arrive as one Base64 string without line breaks; Base64.decode throws
                // IllegalArgumentException on malformed input.
                final byte[] contents1 = Base64.decode(from.nextString(), Base64.NO_WRAP);
                if (contents1 == null) {
                    throw new NullPointerException("Null contents");
                }
                contents = contents1;
                break;
            default:
                from.skipValue();
                break;
            }
        }

        from.endObject();
        // Absent properties are collected so a single exception names all of them. With neither
        // present, the message ends " filename contents".
        String missing = "";
        if (filename == null) {
            missing = " filename";
        }
        if (contents == null) {
            missing = missing + " contents";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new FileContent(filename, contents);
    }

    @Override
    public Module[] getModules()
    {
        return new Module[]{new DefaultModule()};
    }

    @Override
    public void onActivityResult(final Object result)
    {
        // The result is only type-checked and otherwise ignored.
        final ActivityResult activityResult = (ActivityResult) result;
    }

    @Override
    public void execute(final Realm realm)
    {
        // Runs inside a Realm transaction and deletes every stored row of both entity types.
        realm.where(CoreMidaLiaAnalyticExtraInfoEntity.class).findAll().deleteAllFromRealm();
        realm.where(CoreTextSearchHistoryExtraInfoEntity.class).findAll().deleteAllFromRealm();
    }
}
