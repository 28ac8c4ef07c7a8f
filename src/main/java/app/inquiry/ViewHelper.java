/*
 * Gathers static helpers and one implementation each of several callback interfaces, which share
 * no state with one another. The statics map a mode number to a cipher transformation, pass a view
 * and text to u58f.ԫ before toggling a container and returning the login binding, build a
 * one-entry Bundle, fetch the first Realm match on an int field, and concatenate strings. The
 * instance callbacks test strings for non-emptiness, supply a single format parser, hand a ready
 * queue to AiDeal.ԫ, and start purchase tracking.
 */
package app.inquiry;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import app.billing.PurchaseTracker;
import app.binding.Binding;
import app.events.EventFlags;
import app.events.ListenerRegistry;
import app.features.FeatureChecker;
import app.flags.FeatureFlags;
import app.formats.FormatParser;
import app.functions.Mapper;
import app.listeners.EventListener;
import app.net.UrlBuilder;
import app.parsing.Parser;
import app.parsing.ParserFactory;
import app.queue.QueueRunner;
import app.queue.TaskQueue;
import app.ui2.ViewExtKt;

import com.minevel.AiDeal;

import fa.u58f;

import io.realm.RealmQuery;
import io.realm.RealmModel;

import org.garratra.mvvm.view.login.LoginActivity;

public final class ViewHelper implements NestedScrollView.u529, Mapper, ListenerRegistry.Callback, FeatureChecker.Callback,
        ParserFactory, QueueRunner.Listener {
    public static String cipherTransformation(int m) {
        // Modes 2 and 3 pick CBC with PKCS7 or PKCS5 padding; values outside 1 to 3 reach throw
        // null, which raises NullPointerException.
        switch (m) {
            case 1: return "";
            case 2: return "AES/CBC/PKCS7Padding";
            case 3: return "AES/CBC/PKCS5Padding";
            default: throw null;
        }
    }
    public static Binding openLogin(LinearLayout view, String text, LinearLayout container, boolean visible, LoginActivity activity) {
        u58f.ԫ(view, text);
        ViewExtKt.setVisible(container, visible);
        return activity.getViewBinding();
    }
    public static Bundle createStringBundle(String key, String value) {
        Bundle b = new Bundle();
        b.putString(key, value);
        return b;
    }
    public static RealmModel findByIntField(int val, RealmQuery<?> query, String field) {
        query.equalTo(field, val);
        return query.findFirst();
    }
    public static StringBuilder concatThree(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }
    public static void checkArgNotNull(int isZero, String name) {
        // Throws only when the flag is 0, and any other value, negative included, returns quietly;
        // the name "id" yields the message "id must not be null".
        if (isZero == 0) {
            NullPointerException e = new NullPointerException(UrlBuilder.concat(name, " must not be null"));
            u58f.ՠ(e, u58f.class.getName());
            throw e;
        }
    }
    @Override
    public Object apply(Object p0) {
        // Returns a Boolean, so "" gives false and "x" gives true; a non-String argument fails the
        // cast.
        return ((String) p0).length() > 0;
    }
    @Override
    public void onEvent(Object data, EventFlags widget) {
        EventListener d = (EventListener) data;
    }
    @Override
    public Parser[] createParsers() {
        return new Parser[] {new FormatParser()};
    }
    @Override
    public void onQueueReady(TaskQueue queue) {
        AiDeal.ԫ(queue);
    }
    @Override
    public void Ԭ(NestedScrollView scrollView, int value) {
    }
    @Override
    public void onResult(boolean present) {
        // A false result skips the feature check and tracking entirely.
        if (!present) {
            return;
        }
        PurchaseTracker tracker = PurchaseTracker.INSTANCE;
        if (FeatureFlags.isDisabled(PurchaseTracker.class)) {
            return;
        }
        // Any Throwable from enabling or starting is passed to FeatureFlags.handleThrowable
        // instead of reaching the caller.
        try {
            PurchaseTracker.enabled.set(true);
            PurchaseTracker.start();
        } catch (Throwable e) {
            FeatureFlags.handleThrowable(PurchaseTracker.class, e);
        }
    }
}
