package app.analytics2;

/**
 * Snapshot of the device locale: language and country code.
 */
public final class LocaleInfo {

    /**
     * Language code as returned by Locale.getLanguage(); stored unchecked.
     */
    public final String language;

    public final String country;

    public LocaleInfo(String language, String country) {
        this.language = language;
        this.country = country;
    }
}
