/*
 * Holds three untyped slots (owner, dependency, parameter) that each method casts to different
 * types, so what must be stored in them depends on which method will be called. zza_7 reads them
 * as an executor holder, details and a name and schedules a database update; build reads them as a
 * module, an ActionDispatcher and a required value, then wires a ComponentImpl; buildHelper reads
 * them as settings, a Context and a name. Storing the wrong types gives ClassCastException.
 */
package di;

import app.ads.bridge.ActionDispatcher;
import app.ads.bridge.AdContextBundle;
import app.ads.bridge.BindingFactory;
import app.bridge.ModuleFactory;
import app.bridge.ResolverHub;
import app.dispatch3.DbUpdateRunnable;
import app.payment.NotificationBundleHelper;
import app.resource.TaskHolder;

import inject.Observer;
import inject.ProviderCache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.internal.ads.m_2;
import com.google.android.gms.internal.ads.u678;
import com.google.android.gms.internal.ads.u6fc;
import com.google.android.gms.internal.ads.ue9e;
import com.google.android.gms.internal.ads.uea1;

import coroutines.ServiceLoader;

public final class ComponentBuilder implements m_2 {
    public Object owner;
    public Object dependency;
    public Object parameter;

    @Override
    public Object zza_7(Object obj) {
        // The argument is cast to SQLiteDatabase, so any other type throws ClassCastException.
        SQLiteDatabase database = (SQLiteDatabase) obj;
        u678 executorOwner = (u678) this.owner;
        // getClass() here only forces a NullPointerException when owner is null, before any work
        // is queued.
        executorOwner.getClass();
        String name = (String) this.parameter;
        u6fc details = (u6fc) this.dependency;
        DbUpdateRunnable task = new DbUpdateRunnable(database, name, details, 1);
        // The update runs through the owner's ޣ executor rather than inline, and null is returned
        // at once without waiting for it.
        executorOwner.ޣ.execute(task);
        return null;
    }

    public ComponentImpl build() {
        // A missing module is replaced by a fresh ServiceLoader, so owner is the one slot build
        // may leave unset.
        if (this.owner == null) {
            this.owner = new ServiceLoader();
        }

        ActionDispatcher dispatcher = (ActionDispatcher) this.dependency;
        if (dispatcher == null) {
            StringBuilder message = new StringBuilder();
            String name = ActionDispatcher.class.getCanonicalName();
            message.append(name);
            String suffix = " must be set";
            message.append(suffix);
            throw new IllegalStateException(message.toString());
        } else if (this.parameter == null) {
            StringBuilder message = new StringBuilder();
            String name = AppComponent.class.getCanonicalName();
            message.append(name);
            String suffix = " must be set";
            message.append(suffix);
            throw new IllegalStateException(message.toString());
        } else {
            ServiceLoader module = (ServiceLoader) this.owner;
            ComponentImpl component = new ComponentImpl();
            // repoProvider is created first because each later provider is built from it; every
            // factory is passed through ProviderCache.wrap before being stored.
            Observer activityProvider = ProviderCache.wrap(new NotificationBundleHelper(1, dispatcher));
            component.repoProvider = activityProvider;
            activityProvider = component.repoProvider;
            // Field names do not match the factories: engineProvider comes from ModuleFactory,
            // storeProvider from BindingFactory, clientProvider from ResolverHub and
            // sourceProvider from TaskHolder.
            component.engineProvider = ProviderCache.wrap(new ModuleFactory(module, 1, activityProvider));
            activityProvider = component.repoProvider;
            component.storeProvider = ProviderCache.wrap(new BindingFactory(module, 0, activityProvider));
            activityProvider = component.repoProvider;
            component.clientProvider = ProviderCache.wrap(new ResolverHub(module, 3, activityProvider));
            activityProvider = component.repoProvider;
            component.sourceProvider = ProviderCache.wrap(new TaskHolder(module, 1, activityProvider));
            return component;
        }
    }

    public AdContextBundle buildHelper() {
        Context context = (Context) this.dependency;
        uea1.ԭ(Context.class, context);
        String name = (String) this.parameter;
        ue9e settings = (ue9e) this.owner;
        return new AdContextBundle(settings, context, name);
    }
}
