/*
 * Forwards the device locale as a locale frame when it holds any language or country.
 */
package app.analytics2;

public final class LocaleHandler implements Callback<LocaleInfo> {
    @Override
    public final void accept(final LocaleInfo localeInfo) {
        final var language = localeInfo.language;
        final var country = localeInfo.country;
        // If both values are null or empty, nothing is sent. One non-empty value is enough, and
        // the payload then omits the empty one.
        if ((language != null && !language.isEmpty()) || (country != null && !country.isEmpty())) {
            final var languagePayload = new LanguagePayload(language, country);
            final var localePayload = new LocalePayload(languagePayload);
            AdMobMediationBridge.getInstance().forwardEvent(localePayload);
        }
    }
}
