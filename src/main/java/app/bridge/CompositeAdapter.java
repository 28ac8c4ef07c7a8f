/*
 * Packs several unrelated callbacks into one class with two untyped slots, owner and extra, and
 * each method casts those slots to the types its role needs. Roles include submitting an
 * onboarding action, building an event uploader, forwarding values to u66f and u69f objects,
 * adding emoji support to an EditText, lazily snapshotting a map and loading an extractor
 * constructor once. Each constructor sets up one layout of the slots, so a method only works on an
 * instance built with matching objects; any other instance fails its casts.
 */
package app.bridge;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.emoji2.text.u52a;

import app.instance.AnnotationHolder;
import api.OnboardingApi;
import auth.AuthManager;

import com.google.android.gms.internal.ads.d5_2;
import com.google.android.gms.internal.ads.lj;
import com.google.android.gms.internal.ads.pj;
import com.google.android.gms.internal.ads.u23d;
import com.google.android.gms.internal.ads.u245;
import com.google.android.gms.internal.ads.u66f;
import com.google.android.gms.internal.ads.u69f;

import app.di.AppComponent;
import app.resource.Preconditions;
import di.Injector;
import emoji.EmojiConfig;
import emoji.EmojiEditHolder;
import emoji.EmojiInputConnection;
import emoji.EmojiKeyListener;
import eventlog.EventUploader;
import functions.Action;
import app.annotation.AbstractAnnotationLoader;
import app.annotation.ListenerHost;
import app.observers.StringKeyMap;
import app.observers.VoidResultObserver;
import providers.Observer;
import requests.Request2;
import resources.Styleable;
import app.supplier.ValueSupplier;
import urls.UrlBuilder;
import app.settings.UserInfo;
import util.FeatureUtil;
import util.NullChecks;
import wrappers.ServiceKey;

import java.lang.reflect.Constructor;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.garratra.constant.Constant;

public final class CompositeAdapter implements Action, Observer, ListenerHost.ListenerHandle, u245, d5_2 {

    public final Object owner;
    /**
     * Not final because snapshot caches its read-only copy here on first use.
     */
    public Object extra;

    public CompositeAdapter(Object obj, Object obj2) {
        this.owner = obj;
        this.extra = obj2;
    }

    @Override
    public final Object apply(Object t) {
        // The argument must be a String; beyond the null check its value is not used.
        NullChecks.checkParameterNotNull((String) t, "it");
        VoidResultObserver voidResultObserver = (VoidResultObserver) this.owner;
        voidResultObserver.getClass();
        Object value = ((AppComponent) Injector.getComponent()).saveManager.getValue();
        NullChecks.checkValueNotNull(value, "getValue(...)");
        OnboardingApi onboardingApi = (OnboardingApi) value;
        Object[] objArr = new Object[1];
        Constant constant = (Constant) Injector.getConstant();
        Context context = constant.context;
        // The joined URL acts as a String.format pattern whose single argument is the current
        // session id.
        String str = UrlBuilder.combine(constant.v8d451c75fe90f89a(context), constant.v1270242192614dea(context));
        objArr[0] = constant.session.getId();
        String format = String.format(str, Arrays.copyOf(objArr, 1));
        AuthManager authManager = Injector.getAuthManager();
        String headerKey = AuthManager.KEY;
        HashMap<String, String> hashMap = authManager.getHeaders(null);
        AbstractMap stringKeyMap = new StringKeyMap();
        // extra must be a HashMap of request fields; its entries are copied into a fresh
        // StringKeyMap, so the request gets its own map instead of the held one.
        for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.extra).entrySet()) {
            String str2 = (String) entry.getKey();
            Object entryValue = entry.getValue();
            stringKeyMap.put(str2, entryValue);
        }
        return onboardingApi.submitOnboardingAction(format, hashMap, stringKeyMap);
    }

    @Override
    public final Object get() {
        // extra supplies the UserInfo and a new EventUploader is built on every call; a null
        // UserInfo fails the parameter check before construction.
        UserInfo userInfo = (UserInfo) ((ValueSupplier) this.extra).get();
        FeatureUtil featureUtil = (FeatureUtil) this.owner;
        featureUtil.getClass();
        NullChecks.checkParameterNotNull(userInfo, "userInfo");
        return new EventUploader(userInfo);
    }

    @Override
    public final void zza(Throwable th) {

    }

    @Override
    public final void zzb(Object pvVar) {
        u66f registrar = (u66f) pvVar;
        // Hands the held String and u23d value to the given u66f in a single call.
        registrar.ޞ((String) this.owner, (u23d) this.extra);
    }

    @Override
    public final void Ϳ() {

    }

    @Override
    public final void Ԩ(u69f registrar) {
        // owner must be a Context; a ServiceKey built from it and its package name are passed
        // along with the String held in extra.
        ServiceKey serviceKey = new ServiceKey((Context) this.owner);
        String str = ((Context) this.owner).getPackageName();
        registrar.ࢺ(serviceKey, (String) this.extra, str);
    }

    public KeyListener wrapKeyListener(KeyListener keyListener) {
        // A NumberKeyListener, an EmojiKeyListener or null comes back unchanged; any other
        // listener is wrapped once in an EmojiKeyListener.
        if (!(keyListener instanceof NumberKeyListener)) {
            ((EmojiEditHolder) this.extra).helper.getClass();
            if (!(keyListener instanceof EmojiKeyListener)) {
                if (keyListener == null) {
                    keyListener = null;
                } else if (!(keyListener instanceof NumberKeyListener)) {
                    keyListener = new EmojiKeyListener(keyListener);
                }
            }
        }
        return keyListener;
    }

    @Override
    public final ListenerHost.Result create(Request2 request, AnnotationHolder annotationHolder) {
        return AbstractAnnotationLoader.load((AbstractAnnotationLoader) this.owner, request, annotationHolder, (ArrayList) this.extra);
    }

    public synchronized Map snapshot() {
        // Built once from the HashMap in owner, so later changes to that HashMap are not
        // reflected; synchronized keeps concurrent first calls from building two copies.
        if (((Map) this.extra) == null) {
            this.extra = Collections.unmodifiableMap(new HashMap((HashMap) this.owner));
        }
        return (Map) this.extra;
    }

    public void loadAttributes(AttributeSet attributeSet, int i10) {
        boolean enabled = true;
        // Reads the TEXT_VIEW styleable with the given default style attribute; emoji stays
        // enabled unless the value at index 14 is present and false.
        TypedArray typedArrayObtainStyledAttributes = ((EditText) this.owner).getContext().obtainStyledAttributes(attributeSet, Styleable.TEXT_VIEW, i10, 0);
        try {
            if (typedArrayObtainStyledAttributes.hasValue(14)) {
                enabled = typedArrayObtainStyledAttributes.getBoolean(14, true);
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if reading throws, and before
            // setEmojiEnabled runs.
            typedArrayObtainStyledAttributes.recycle();
        }
        setEmojiEnabled(enabled);
    }

    public EmojiInputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        EmojiEditHolder emojiEditHolder = (EmojiEditHolder) this.extra;
        // A null connection yields null; an existing EmojiInputConnection is reused rather than
        // wrapped twice, otherwise a new wrapper is built around the helper's EditText.
        if (inputConnection == null) {
            emojiEditHolder.getClass();
            return null;
        }
        EmojiEditHolder.EmojiSpanManager emojiSpanManager = emojiEditHolder.helper;
        emojiSpanManager.getClass();
        if (!(inputConnection instanceof EmojiInputConnection)) {
            inputConnection = new EmojiInputConnection(emojiSpanManager.editText, inputConnection, editorInfo);
        }
        return (EmojiInputConnection) inputConnection;
    }

    public void setEmojiEnabled(boolean z10) {
        EmojiConfig emojiConfig = ((EmojiEditHolder) this.extra).helper.config;
        // Does nothing when the requested state equals the current one, so repeated calls with the
        // same value have no effect.
        if (emojiConfig.enabled != z10) {
            if (emojiConfig.initCallback != null) {
                u52a emojiCompat = u52a.Ϳ();
                EmojiConfig.InitCallback initCallback = emojiConfig.initCallback;
                emojiCompat.getClass();
                Preconditions.checkNotNull(initCallback, "initCallback cannot be null");
                // The init callback is removed from the u52a instance's collection while holding
                // its write lock, which excludes any code holding the read lock of that
                // ReentrantReadWriteLock.
                ReentrantReadWriteLock reentrantReadWriteLock = emojiCompat.Ϳ;
                reentrantReadWriteLock.writeLock().lock();
                try {
                    emojiCompat.Ԩ.remove(initCallback);
                } finally {
                    reentrantReadWriteLock.writeLock().unlock();
                }
            }
            emojiConfig.enabled = z10;
            if (z10) {
                // On enable, the current load state from u52a is passed to processOnEnable
                // together with the config's EditText.
                int loadState = u52a.Ϳ().Ԩ();
                EmojiConfig.processOnEnable(emojiConfig.editText, loadState);
            }
        }
    }

    public pj createExtractor(Object... objArr) {
        Constructor constructor = null;
        // The flag in extra records that the class was not found; once set, every call skips the
        // lookup and returns null. The lookup runs under the flag's lock, but newInstance runs
        // outside it.
        synchronized (((AtomicBoolean) this.extra)) {
            if (!((AtomicBoolean) this.extra).get()) {
                try {
                    // zza runs on every call until the flag is set, so the constructor is not
                    // cached; a missing class sets the flag, and any other failure becomes a
                    // RuntimeException.
                    constructor = ((lj) this.owner).zza();
                } catch (ClassNotFoundException unused) {
                    ((AtomicBoolean) this.extra).set(true);
                } catch (Exception e10) {
                    throw new RuntimeException("Error instantiating extension", e10);
                }
            }
        }
        if (constructor == null) {
            return null;
        }
        try {
            return (pj) constructor.newInstance(objArr);
        } catch (Exception e11) {
            throw new IllegalStateException("Unexpected error creating extractor", e11);
        }
    }

    public CompositeAdapter(lj extractorLoader) {
        this.owner = extractorLoader;
        this.extra = new AtomicBoolean(false);
    }

    public CompositeAdapter(int i10) {
        // Value 3 gives a HashMap owner and a null extra, the layout snapshot needs; any other
        // value gives two AtomicInteger counters.
        switch (i10) {
            case 3:
                this.owner = new HashMap();
                return;
            default:
                this.owner = new AtomicInteger();
                this.extra = new AtomicInteger();
                return;
        }
    }

    public CompositeAdapter(EditText editText) {
        this.owner = editText;
        // Sets up the layout used by wrapKeyListener, loadAttributes, wrapInputConnection and
        // setEmojiEnabled.
        this.extra = new EmojiEditHolder(editText);
    }
}
