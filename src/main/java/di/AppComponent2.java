/*
 * Serves application-wide objects by delegating each AppComponent getter to one public Observer
 * field and returning what that field's get() yields. No field is assigned in this class, so the
 * code that creates an instance must fill in each field before its getter runs; a getter whose
 * field is still null throws NullPointerException. Each getter reads only its own field, so
 * getters share no state and can be called in any order. applicationProvider and
 * preferencesProvider are not read by any getter here.
 */
package di;

import app.activitycenter.Navigator;
import analytics.AnalyticsEventTracker;
import app.analytics.StepStartTimeKeys;
import app.auth.AuthManager;
import app.base.CoreApplication;
import app.cache.ContentCacheRepository;
import app.cache.TempVideoCleaner;
import app.core.ApiService;
import app.core.NetworkMonitor;
import app.core.SettingsRepository;
import app.database.AppDatabase;
import app.deeplink.SharedPreferencesHolder;
import app.settings.AppPreferences;
import app.snackbar.SnackbarHelper;
import app.settings.UserInfo;
import app.viewmodel.AppViewModelFactory;

import inject.Observer;

import android.content.Context;

import eventlog.EventLogger;

import org.garratra.constant.Constant;

public final class AppComponent2 implements AppComponent {
    /**
     * These fields are public and mutable; whether repeated get() calls return the same instance
     * depends on the Observer stored here, not on this class.
     */
    public Observer<CoreApplication> applicationProvider;
    public Observer<SnackbarHelper> snackbarHelperProvider;
    public Observer<Context> contextProvider;
    public Observer<AnalyticsEventTracker> analyticsTrackerProvider;
    public Observer<Constant> constantProvider;
    public Observer<AppPreferences> preferencesProvider;
    public Observer<EventLogger> eventLoggerProvider;
    public Observer<AppDatabase> databaseProvider;
    public Observer<AppViewModelFactory> viewModelFactoryProvider;
    public Observer<ContentCacheRepository> contentCacheProvider;
    public Observer<TempVideoCleaner> videoCleanerProvider;
    public Observer<StepStartTimeKeys> stepStartTimeKeysProvider;
    public Observer<Navigator> navigatorProvider;
    public Observer<SharedPreferencesHolder> sharedPreferencesProvider;
    public Observer<UserInfo> userInfoProvider;
    public Observer<ApiService> apiProvider;
    public Observer<NetworkMonitor> networkProvider;
    public Observer<SettingsRepository> settingsProvider;
    public Observer<AuthManager> authProvider;

    @Override
    public final NetworkMonitor getNetwork() {
        return this.networkProvider.get();
    }

    @Override
    public final AppViewModelFactory getViewModelFactory() {
        return this.viewModelFactoryProvider.get();
    }

    @Override
    public final SnackbarHelper getSnackbarHelper() {
        return this.snackbarHelperProvider.get();
    }

    @Override
    public final ContentCacheRepository getContentCache() {
        return this.contentCacheProvider.get();
    }

    @Override
    public final SettingsRepository getSettings() {
        return this.settingsProvider.get();
    }

    @Override
    public final Constant getConstant() {
        return this.constantProvider.get();
    }

    @Override
    public final TempVideoCleaner getVideoCleaner() {
        return this.videoCleanerProvider.get();
    }

    @Override
    public final Context getContext() {
        // The Context comes from contextProvider, not from applicationProvider, even though both
        // are held here.
        return this.contextProvider.get();
    }

    @Override
    public final Navigator getNavigator() {
        return this.navigatorProvider.get();
    }

    @Override
    public final UserInfo getUser() {
        // Backed by userInfoProvider, so replacing that field changes what every later call
        // returns.
        return this.userInfoProvider.get();
    }

    @Override
    public final AuthManager getAuth() {
        return this.authProvider.get();
    }

    @Override
    public final AppDatabase getDatabase() {
        return this.databaseProvider.get();
    }

    @Override
    public final SharedPreferencesHolder getSharedPreferences() {
        // Returns the SharedPreferencesHolder from sharedPreferencesProvider, not an Android
        // SharedPreferences object.
        return this.sharedPreferencesProvider.get();
    }

    @Override
    public final ApiService getApi() {
        return this.apiProvider.get();
    }

    @Override
    public final AnalyticsEventTracker getAnalyticsTracker() {
        return this.analyticsTrackerProvider.get();
    }

    @Override
    public final StepStartTimeKeys getStepStartTimeKeys() {
        return this.stepStartTimeKeysProvider.get();
    }

    @Override
    public final EventLogger getEventLogger() {
        return this.eventLoggerProvider.get();
    }
}
