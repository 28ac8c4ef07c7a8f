/*
 * Holds the app-wide content language in one lazily created instance. setContentLanguage maps any
 * language tag to one of four fixed codes and the matching mode constant, then calls each
 * registered observer once. Observers are added once each and are never removed here, and the
 * getters return the last mapped values.
 */
package org.garratra.data;

import java.util.ArrayList;
import java.util.List;

public class ContentLanguageData {

    public final static int MODE_CONTENT_LANGUAGE_NONE = 0;
    public final static int MODE_CONTENT_LANGUAGE_ENGLISH = 1;
    public final static int MODE_CONTENT_LANGUAGE_CHINESE = 2;
    public final static int MODE_CONTENT_LANGUAGE_JAPAN = 3;
    public final static int MODE_CONTENT_LANGUAGE_VIETNAMESE = 4;

    private List<ContentLanguageObserver> observers;
    private String contentLanguage;
    /**
     * One of the MODE_CONTENT_LANGUAGE constants; it stays NONE until setContentLanguage runs for
     * the first time.
     */
    private int languageType;
    private static ContentLanguageData contentLanguageData;

    private ContentLanguageData() {
        observers = new ArrayList<>();
        setLanguageType(MODE_CONTENT_LANGUAGE_NONE);
    }

    /**
     * Builds the instance on the first call, and later calls return that same object, so observers
     * and state are shared app-wide.
     */
    public static ContentLanguageData getInstance() {
        if (contentLanguageData == null)
            contentLanguageData = new ContentLanguageData();
        return contentLanguageData;
    }

    /**
     * Skips an observer already in the list (by equals), so each one is notified once per change.
     */
    public void addObserver(ContentLanguageObserver ContentLanguageObserver) {
        if (!observers.contains(ContentLanguageObserver)) {
            observers.add(ContentLanguageObserver);
        }
    }

    public String getContentLanguage() {
        return contentLanguage;
    }

    public void setContentLanguage(String contentLanguage) {
        // Compares the argument with the stored mapped code, so calling with "en" twice notifies
        // only once. A null argument throws NullPointerException at the contains check.
        if (this.contentLanguage == null || !this.contentLanguage.equals(contentLanguage)) {
            // Checks substrings in order, so "zh-CN" becomes "zhTW", and any tag without zh, ja or
            // vi, such as "fr", falls back to "en".
            if (contentLanguage.contains("zh")) {
                this.contentLanguage = "zhTW";
                setLanguageType(MODE_CONTENT_LANGUAGE_CHINESE);
            }
            else if (contentLanguage.contains("ja")){
                this.contentLanguage = "ja";
                setLanguageType(MODE_CONTENT_LANGUAGE_JAPAN);
            } else if (contentLanguage.contains("vi")){
                this.contentLanguage = "vi";
                setLanguageType(MODE_CONTENT_LANGUAGE_VIETNAMESE);
            }
            else {
                this.contentLanguage = "en";
                setLanguageType(MODE_CONTENT_LANGUAGE_ENGLISH);
            }
            // Runs after both fields are updated, so observers read the new code and type.
            notifyObservers();
        }

    }

    public int getLanguageType() {
        return languageType;
    }

    private void setLanguageType(int languageType) {
        this.languageType = languageType;
    }

    private void notifyObservers() {
        for (ContentLanguageObserver ContentLanguageObserver : observers) {
            ContentLanguageObserver.OnContentLanguageChanged();
        }
    }

    public interface ContentLanguageObserver {
        void OnContentLanguageChanged();
    }

}
