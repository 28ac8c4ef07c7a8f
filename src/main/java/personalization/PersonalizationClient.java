/*
 * Keeps one process-wide client that wraps an SDK object obtained for the application context.
 * InstanceProvider.getInstance builds it lazily with double-checked locking, and trackEvent
 * forwards event names to that SDK object. The static initializer runs when the class loads, so
 * its hook is registered before any instance exists.
 */
package personalization;

import android.content.Context;

import com.minevel.aiqua.sdk.e_2;

import runtime.Intrinsics;

import startup.RealmInitializer;

public final class PersonalizationClient {

    public static final InstanceProvider instanceProvider = new InstanceProvider();
    public static PersonalizationClient instance;
    public final e_2 sdk;

    static {
        RealmInitializer.shared.register(new RealmInitializer.DefaultHook());
    }

    public PersonalizationClient(Context context) {
        e_2 aiquaSdk = e_2.a(context);
        Intrinsics.checkNotNullExpressionValue(aiquaSdk, "getInstance(context)");
        this.sdk = aiquaSdk;
    }

    public static final class InstanceProvider {

        public final PersonalizationClient getInstance(final Context context) {
            Intrinsics.checkNotNullParameter( context, "context");

            PersonalizationClient instance = PersonalizationClient.instance;

            if (instance == null) {
                // The second null check inside the lock stops two racing threads from each
                // building a client.
                synchronized (this) {

                    instance = PersonalizationClient.instance;
                    if (instance == null) {

                        // The application context is kept instead of the caller's, so the
                        // long-lived singleton does not pin an activity or other short-lived
                        // context.
                        Context applicationContext = context.getApplicationContext();

                        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                        instance = new PersonalizationClient(applicationContext);

                        // Runs only for a newly built client, before it is published to the static
                        // field.
                        instance.sdk.a(true);
                    }
                }
            }

            PersonalizationClient.instance = instance;

            return instance;
        }
    }



    public final void trackEvent(final String eventName) {
        this.sdk.f(eventName);
    }
}
