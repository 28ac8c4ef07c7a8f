/*
 * Groups unrelated static helpers with two callback implementations: JSON parsing delegates to
 * JsonParsers.parseDefault, and a feature-check completion may start an async EventTask. The
 * helpers share no state, and each works only on its arguments.
 */
package app.callbacks;

import android.os.IBinder;
import android.os.Parcel;
import android.util.JsonReader;
import android.widget.LinearLayout;

import androidx.lifecycle.u7ff;

import com.google.android.gms.internal.ads.u629;
import com.google.android.gms.internal.ads.u772;

import java.io.IOException;

import org.garratra.mvvm.view.videopro.CaptionRecordingControllerView;

import app.binding.ViewBindingBase;
import app.config.ConfigSchema;
import app.crash.FeatureFlags;
import app.events.EventTask;
import app.ipc.RemoteCallback;
import app.json.JsonParsers;
import app.lang.Intrinsics;
import app.lifecycle.ModelExtras;
import app.sdk.FeatureCheck;
import app.sdk.SdkUtils;
import app.ui2.ViewExtKt;
import app.viewmodel.AppViewModelFactory;

public final class AppHelpers implements JsonParsers.Parser, FeatureCheck.Callback {
    /**
     * Adds seed to the string's hash code, then multiplies, with int overflow wrapping silently.
     * For value "a" (hash 97), seed 1 and factor 31 the result is 98 * 31 = 3038. A null value
     * throws NullPointerException.
     */
    public static int combineHash(int seed, int factor, String value) {
        int hash = value.hashCode() + seed;
        return hash * factor;
    }

    public static ViewBindingBase getCaptionBinding(
            LinearLayout view, 
            String key, 
            LinearLayout targetView, 
            boolean visible, 
            CaptionRecordingControllerView owner) {
        
        Intrinsics.checkNotNullExpressionValue(view, key);
        ViewExtKt.setVisible(targetView, visible);
        return owner.getViewBinding();
    }

    public static u772 createWrapper(
            u7ff store, 
            String key, 
            u7ff newStore, 
            AppViewModelFactory factory, 
            ModelExtras extras) {
        
        // Only store is checked; the wrapper is built from newStore, factory and extras.
        Intrinsics.checkNotNullParameter(store, key);
        return new u772(newStore, factory, extras);
    }

    public static String concatStrings(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /**
     * The strong binder is read and converted before u629.Ԩ is applied to the reply parcel, and
     * the converted interface is returned afterwards.
     */
    public static RemoteCallback readBinderInterface(Parcel sourceParcel, Parcel replyParcel) {
        IBinder binder = sourceParcel.readStrongBinder();
        RemoteCallback callback = RemoteCallback.Stub.asInterface(binder);
        u629.Ԩ(replyParcel);
        return callback;
    }

    @Override
    public Object parse(JsonReader reader) throws IOException {
        return JsonParsers.parseDefault(reader);
    }

    @Override
    public void onCompleted(boolean enable) {
        if (enable) {
            ConfigSchema instance = ConfigSchema.INSTANCE;
            // Runs only when enable is true and ConfigSchema is not switched off in FeatureFlags;
            // any Throwable from scheduling is reported instead of propagated.
            if (!FeatureFlags.isDisabledFor(ConfigSchema.class)) {
                try {
                    SdkUtils.runAsync(new EventTask(1));
                } catch (Throwable t) {
                    FeatureFlags.reportError(ConfigSchema.class, t);
                }
            }
        }
    }
}
