/*
 * Parses JSON objects into FrameGroup values, reacts to the app coming to the foreground by
 * queuing an identity task, and clears Realm tables inside a transaction. The only instance state
 * is kind, fixed at construction and read only by execute. There, 3 selects a set of app tables
 * and any other value selects two core tables. The remaining static helpers fetch a localized
 * string, classify a kind, and build strings.
 */
package app.persistence;

import app.report.FrameGroup;
import app.report.FrameList;

import app.callbacks.AppHelpers;

import app.tasks3.TaskExecutor;

import app.identity.IdentityTask;

import app.ui2.ContextUtils;

import app.text.UrlBuilder;

import fa.u58f;

import io.realm.Realm;

import android.util.JsonReader;

import com.midalia.core.mvvm.model.data.database.extrainfo.CoreCaptionExtraInfoEntity;
import com.midalia.core.mvvm.model.data.database.extrainfo.CoreTextExtraInfoEntity;

import java.io.IOException;

import org.garratra.mvvm.model.data.database.AnnouncementExtraInfo;
import org.garratra.mvvm.model.data.database.CampaignAnnouncementExtraInfo;
import org.garratra.mvvm.model.data.database.PronunciationChallengeCommentExtraInfo;
import org.garratra.mvvm.model.data.database.PronunciationChallengeExtraInfo;
import org.garratra.mvvm.model.data.database.SearchVideoHistoryData;
import org.garratra.mvvm.model.data.database.ShortsChannelExtraInfo;
import org.garratra.mvvm.model.data.database.ShortsExtraInfo;
import org.garratra.mvvm.model.data.database.ShortsHashtagExtraInfo;
import org.garratra.mvvm.model.data.database.UserExtraInfo;
import org.garratra.mvvm.model.data.database.LanmeVanInfo;
import org.garratra.mvvm.model.data.database.MidaLiaEventPoolData;

import app.tracking.Diagnostics;
import app.tracking.ForegroundTracker;

import app.analytics.AnalyticsState;

import app.safety.FeatureFlags;

public final class TaggedRealmRegistrar
        implements VideoSheetListener.ObjectParser, Realm.Transaction, ForegroundTracker.Listener
{


    /**
     * Selects which tables execute clears: 3 for the app tables, any other value for the core text
     * and caption tables.
     */
    public final int kind;

    public TaggedRealmRegistrar(final int kind)
    {
        this.kind = kind;
    }

    // Kinds 1 and 2 map to false, 3 and 4 to true; any other kind is rejected.
    public static boolean isUpperKind(int i)
    {
        return switch (i) {
            case 1, 2 -> false;
            case 3, 4 -> true;
            // throw null raises a NullPointerException for any value outside 1 to 4.
            default -> throw null;
        };
    }


    public static String getCheckedString(final int i, final String s)
    {
        // Reads string resource i from the user-language resources and passes it to u58f.ԫ
        // together with s, then returns the same string.
        final String str = ContextUtils.getUserLanguageResources().getString(i);
        u58f.ԫ(str, s);
        return str;
    }

    /**
     * Works like the boolean overload but appends the int's decimal form. A builder holding "n=",
     * value 42 and suffix ";" returns "n=42;".
     */
    public static String appendAndBuild(final StringBuilder builder, final int value, final String suffix)
    {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    @Override
    public Object parse(final JsonReader from) throws IOException
    {
        String name = null;
        // Boxed so that null can mark the property as absent until the loop ends.
        Integer importance = null;
        FrameList frames = null;
        for (from.beginObject(); from.hasNext();) {
            switch (from.nextName()) {
            case "name":
                final String nullable  = from.nextString();
                if (nullable == null) {
                    throw new NullPointerException("Null name");
                }
                name = nullable;
                break;
            case "importance":
                importance = from.nextInt();
                break;
            case "frames":
                // The frames value is read by VideoSheetListener.readFrames using a fresh
                // AppHelpers.
                frames = VideoSheetListener.readFrames(from, new AppHelpers());
                break;
            default:
                from.skipValue();
                break;
            }
        }

        from.endObject();
        // Each absent property adds its name, so the exception lists all of them. For example,
        // with only name present the message ends " importance frames".
        String missing = "";
        if (name == null) {
            missing = " name";
        }
        if (importance == null) {
            missing = missing + " importance";
        }
        if (frames == null) {
            missing = UrlBuilder.appendMissing(missing, " frames");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        // Unboxing cannot meet null here, because the check above throws whenever importance was
        // never read.
        return new FrameGroup(name, importance.intValue(), frames);
    }

    @Override
    public void onForegroundChanged(final boolean isForeground)
    {
        // Only a change to the foreground acts; going to the background does nothing.
        if (isForeground) {
            final AnalyticsState analyticsState = AnalyticsState.INSTANCE;
            // The task is queued only while the AnalyticsState feature flag reports not enabled.
            if (!FeatureFlags.isEnabled(AnalyticsState.class)) {
                // Any Exception from submitting the task is swallowed by the inner catch. Errors
                // and other Throwables reach the outer catch, which reports them under
                // AnalyticsState instead of letting them propagate.
                try {
                    try {
                        // Submits an IdentityTask built with 1 to the shared executor, so the work
                        // runs off this callback.
                        TaskExecutor.getExecutor().execute(new IdentityTask(1));
                    }
                    catch (final Exception e) {
                        // The failure is swallowed; only the singletons are touched.
                        final Diagnostics diagnostics = Diagnostics.INSTANCE;
                        final TaskExecutor taskExecutor = TaskExecutor.INSTANCE;
                    }
                }
                catch (final Throwable all) {
                    FeatureFlags.report(AnalyticsState.class, all);
                }
            }
        }
    }

    @Override
    public void execute(final Realm realm)
    {
        switch (this.kind) {
        case 3:
            // Kind 3 deletes every row of eleven app tables and returns, leaving the core tables
            // untouched.
            realm.where(AnnouncementExtraInfo.class).findAll().deleteAllFromRealm();
            realm.where(CampaignAnnouncementExtraInfo.class).findAll().deleteAllFromRealm();
            realm.where(SearchVideoHistoryData.class).findAll().deleteAllFromRealm();
            realm.where(PronunciationChallengeCommentExtraInfo.class).findAll().deleteAllFromRealm();
            realm.where(PronunciationChallengeExtraInfo.class).findAll().deleteAllFromRealm();
            realm.where(UserExtraInfo.class).findAll().deleteAllFromRealm();
            realm.where(MidaLiaEventPoolData.class).findAll().deleteAllFromRealm();
            realm.where(LanmeVanInfo.class).findAll().deleteAllFromRealm();
            realm.where(ShortsExtraInfo.class).findAll().deleteAllFromRealm();
            realm.where(ShortsChannelExtraInfo.class).findAll().deleteAllFromRealm();
            realm.where(ShortsHashtagExtraInfo.class).findAll().deleteAllFromRealm();
            return;
        default:
            // Any kind other than 3, including 1, 2 and 4, deletes only the core text and caption
            // tables.
            realm.where(CoreTextExtraInfoEntity.class).findAll().deleteAllFromRealm();
            realm.where(CoreCaptionExtraInfoEntity.class).findAll().deleteAllFromRealm();
        }

    }
}
