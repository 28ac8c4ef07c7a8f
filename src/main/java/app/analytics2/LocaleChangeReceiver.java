package app.analytics2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Locale;

/**
 * Broadcast receiver that re-reads the default locale and passes it to the
 * provider's listeners.
 */
public final class LocaleChangeReceiver extends BroadcastReceiver {

    public final LocaleProvider provider;

    public LocaleChangeReceiver(LocaleProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Locale.getDefault() is read fresh on each broadcast and the intent is ignored, so any
        // delivered action triggers a notification.
        LocaleInfo info = new LocaleInfo(
                Locale.getDefault().getLanguage(),
                Locale.getDefault().getCountry());
        provider.notifyListeners(info);
    }
}
