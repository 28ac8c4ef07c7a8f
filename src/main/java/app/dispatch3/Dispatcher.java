/*
 * Module that, when it initializes, stores the device's current UTC offset in minutes and a
 * lower-case "language-country" locale tag. getLastCheckTime returns lastCheckTime only after
 * checkReady, and onInitialize reports false.
 */
package app.dispatch3;

import android.accounts.AccountManager;

import app.strings.StringConcat;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class Dispatcher extends ModuleBase {
    public AccountManager accountManager;
    public Boolean cached;
    public long lastCheckTime;
    public long timezoneOffsetMinutes;
    public String localeTag;

    public Dispatcher(AppComponent component) {
        super(component);
    }

    @Override // app.dispatch3.ModuleBase
    public final boolean onInitialize() {
        Calendar calendar = Calendar.getInstance();
        // Example: a 3,600,000 ms zone offset plus a 3,600,000 ms daylight offset gives 120
        // minutes; convert truncates any leftover seconds.
        TimeUnit timeUnit = TimeUnit.MINUTES;
        // Zone offset plus daylight saving offset, in minutes
        this.timezoneOffsetMinutes = timeUnit.convert(calendar.get(15) + calendar.get(16), TimeUnit.MILLISECONDS);
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        String lowerCase = language.toLowerCase(Locale.ENGLISH);
        String country = locale.getCountry();
        // Both parts are lower-cased with the English locale so the result does not depend on the
        // device's own case rules, e.g. "en" and "US" give "en-us"; an empty country leaves a
        // trailing "-".
        this.localeTag = StringConcat.concat(lowerCase, "-", country.toLowerCase(Locale.ENGLISH));
        return false;
    }

    public final long getLastCheckTime() {
        checkReady();
        return this.lastCheckTime;
    }
}
