/*
 * Each newly added listener also receives the current default locale's language and country,
 * delivered through a task submitted right after registration.
 */
package app.analytics2;

import app.bridge.LifecycleTask;

import java.util.Locale;

public final class LocaleProvider extends ListenerRegistry<LocaleInfo> {

    @Override
    public final void addListener(Callback<LocaleInfo> callback) {
        super.addListener(callback);
        submit(new LifecycleTask(1) {
            @Override
            public final void run() {
                callback.accept(new LocaleInfo(
                        Locale.getDefault().getLanguage(),
                        Locale.getDefault().getCountry()));
            }
        });
    }
}
