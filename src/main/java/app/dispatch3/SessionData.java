/*
 * Holds per-app-instance measurement state (identifiers, version and store strings, timestamps,
 * counters and flags) behind getters and setters. Each of them first checks that the context
 * helper is initialized and calls its ensureRunning. Each setter compares the new value with the
 * old and ORs the result into dirty, so a caller can tell whether any setter changed a value.
 * appInstanceId is fixed at construction; every other field starts at the Java default (null, 0 or
 * false) until set.
 */
package app.dispatch3;

import android.text.TextUtils;

import com.google.android.gms.common.internal.u52f;

import java.util.ArrayList;
import java.util.List;

public final class SessionData {

    public final MeasurementContext appContext;
    public final String appInstanceId;
    /**
     * Sticky change flag. Setters only OR into it, so writing a field back to its old value or
     * repeating a value never turns it false, and no method in this class clears it.
     */
    public boolean dirty;
    public long nextExpiry;
    public long lastCallTime;
    public long firstOpenTime;
    public String appVersionName;
    public String appId;
    public String appStore;
    public String firebaseInstanceId;
    public String pendingTransactionId;
    public String appName;
    public long dailyCount;
    public long lastCompletedSession;
    public long lastEventTime;
    public long lastBundleTime;
    public long sessionDuration;
    public long minimumInterval;
    public long retryDelay;
    public long timeoutDuration;
    public long trialDuration;
    public boolean measurementEnabled;
    public String appVersion;
    /**
     * Raw list held as this object's own copy; see setEventFilters.
     */
    public ArrayList eventFilters;
    public long contentTime;
    public long appInstallTime;
    public long lastSessionTime;
    public String installReferrer;

    public String referrerSource;
    /**
     * Boxed Boolean, so null is a third state besides true and false.
     */
    public Boolean defaultEnabled;


    /**
     * Has no setter in this class; isSessionActive returns whatever was last written to the field
     * directly.
     */
    public boolean sessionActive;

    /**
     * Both arguments are checked with u52f before being stored. The helper is then required to be
     * initialized and running, as in every accessor, so construction fails under the same
     * conditions that accessor calls would.
     */
    public SessionData(MeasurementContext context, String appInstanceId) {
        u52f.ԯ(context);
        u52f.ԫ(appInstanceId);
        appContext = context;
        this.appInstanceId = appInstanceId;
        MeasurementContext.checkInitialized(context.helper);
        context.helper.ensureRunning();
    }

    /**
     * Empty and null version names are treated alike: "" is stored as null, so setting "" over a
     * null value stores null again.
     */
    public final void setAppVersionName(String versionName) {
        MeasurementContext.checkInitialized(appContext.helper);
        appContext.helper.ensureRunning();
        if (TextUtils.isEmpty(versionName)) {
            versionName = null;
        }
        dirty |= !ObjectUtils.equal(appVersionName, versionName);
        appVersionName = versionName;
    }

    public final void setAppId(String appId) {
        MeasurementContext.checkInitialized(appContext.helper);
        appContext.helper.ensureRunning();
        dirty |= !ObjectUtils.equal(this.appId, appId);
        this.appId = appId;
    }

    public final void setAppStore(String appStore) {
        MeasurementContext.checkInitialized(appContext.helper);
        appContext.helper.ensureRunning();
        dirty |= !ObjectUtils.equal(this.appStore, appStore);
        this.appStore = appStore;
    }

    public final void setAppName(String appName) {
        MeasurementContext.checkInitialized(appContext.helper);
        appContext.helper.ensureRunning();
        dirty |= !ObjectUtils.equal(this.appName, appName);
        this.appName = appName;
    }

    /**
     * Numeric setters mark dirty only when the new value differs by !=. For example, with
     * firstOpenTime at 1000, calling setFirstOpenTime(1000) leaves dirty as it was.
     */
    public final void setFirstOpenTime(long firstOpenTime) {

        MeasurementContext.checkInitialized(appContext.helper);
        appContext.helper.ensureRunning();
        dirty |= this.firstOpenTime != firstOpenTime;
        this.firstOpenTime = firstOpenTime;
    }

    public final void setDailyCount(long count) {

        MeasurementContext.checkInitialized(appContext.helper);
        appContext.helper.ensureRunning();
        dirty |= this.dailyCount != count;
        this.dailyCount = count;
    }

    public final void setLastCompletedSession(long timestamp) {

        MeasurementContext.checkInitialized(appContext.helper);
        appContext.helper.ensureRunning();
        dirty |= this.lastCompletedSession != timestamp;
        this.lastCompletedSession = timestamp;
    }

    public final void setLastEventTime(long timestamp) {
        MeasurementContext.checkInitialized(appContext.helper);
        appContext.helper.ensureRunning();
        dirty |= this.lastEventTime != timestamp;
        this.lastEventTime = timestamp;
    }

    public final void setSessionDuration(long duration) {
        MeasurementContext.checkInitialized(appContext.helper);
        appContext.helper.ensureRunning();
        dirty |= this.sessionDuration != duration;
        this.sessionDuration = duration;
    }

    public final void setMinimumInterval(long minimumInterval) {
        MeasurementContext.checkInitialized(appContext.helper);
        appContext.helper.ensureRunning();
        dirty |= this.minimumInterval != minimumInterval;
        this.minimumInterval = minimumInterval;
    }

    public final void setRetryDelay(long retryDelay) {
        MeasurementContext.checkInitialized(appContext.helper);
        appContext.helper.ensureRunning();
        dirty |= this.retryDelay != retryDelay;
        this.retryDelay = retryDelay;
    }

    public final void setTimeoutDuration(long duration) {

        MeasurementContext.checkInitialized(appContext.helper);
        appContext.helper.ensureRunning();
        dirty |= this.timeoutDuration != duration;
        this.timeoutDuration = duration;
    }

    public final void setTrialDuration(long duration) {

        MeasurementContext.checkInitialized(appContext.helper);
        appContext.helper.ensureRunning();
        dirty |= this.trialDuration != duration;
        this.trialDuration = duration;
    }

    public final void setLastCallTime(long timestamp) {

        MeasurementContext.checkInitialized(appContext.helper);
        appContext.helper.ensureRunning();
        dirty |= this.lastCallTime != timestamp;
        this.lastCallTime = timestamp;
    }

    public final void setNextExpiry(long expiry) {

        MeasurementContext.checkInitialized(appContext.helper);
        appContext.helper.ensureRunning();
        dirty |= this.nextExpiry != expiry;
        nextExpiry = expiry;
    }

    public final void setFirebaseInstanceId(String firebaseInstanceId) {

        MeasurementContext.checkInitialized(appContext.helper);
        appContext.helper.ensureRunning();
        dirty |= !ObjectUtils.equal(this.firebaseInstanceId, firebaseInstanceId);
        this.firebaseInstanceId = firebaseInstanceId;
    }

    /**
     * As in setAppVersionName, an empty referrer is stored as null, so absence is always
     * represented by null here.
     */
    public final void setInstallReferrer(String installReferrer) {

        MeasurementContext.checkInitialized(appContext.helper);
        appContext.helper.ensureRunning();
        if (TextUtils.isEmpty(installReferrer)) {
            installReferrer = null;
        }
        dirty |= !ObjectUtils.equal(this.installReferrer, installReferrer);
        this.installReferrer = installReferrer;
    }

    public final void setContentTime(long contentTime) {

        MeasurementContext.checkInitialized(appContext.helper);
        appContext.helper.ensureRunning();
        dirty |= this.contentTime != contentTime;
        this.contentTime = contentTime;
    }

    /**
     * Also used by consumePendingTransactionId to clear the value, so clearing goes through the
     * same dirty tracking.
     */
    public final void setPendingTransactionId(String pendingTransactionId) {

        MeasurementContext.checkInitialized(appContext.helper);
        appContext.helper.ensureRunning();
        dirty |= !ObjectUtils.equal(this.pendingTransactionId, pendingTransactionId);
        this.pendingTransactionId = pendingTransactionId;
    }

    public final void setAppInstallTime(long appInstallTime) {

        MeasurementContext.checkInitialized(appContext.helper);
        appContext.helper.ensureRunning();
        dirty |= this.appInstallTime != appInstallTime;
        this.appInstallTime = appInstallTime;
    }

    /**
     * The only setter with a range condition: the result of lastBundleTime >= 0 is passed to
     * u52f.Ԩ before the helper check runs.
     */
    public final void setLastBundleTime(long lastBundleTime) {
        u52f.Ԩ(lastBundleTime >= 0);
        MeasurementContext.checkInitialized(appContext.helper);
        appContext.helper.ensureRunning();
        dirty |= this.lastBundleTime != lastBundleTime;
        this.lastBundleTime = lastBundleTime;
    }

    public final void setLastSessionTime(long timestamp) {
        MeasurementContext.checkInitialized(appContext.helper);
        appContext.helper.ensureRunning();
        dirty |= this.lastSessionTime != timestamp;
        this.lastSessionTime = timestamp;
    }

    public final void setMeasurementEnabled(boolean enabled) {
        MeasurementContext.checkInitialized(appContext.helper);
        appContext.helper.ensureRunning();
        dirty |= measurementEnabled != enabled;
        measurementEnabled = enabled;
    }

    public final void setAppVersion(String appVersion) {
        MeasurementContext.checkInitialized(appContext.helper);
        appContext.helper.ensureRunning();
        dirty |= !ObjectUtils.equal(this.appVersion, appVersion);
        this.appVersion = appVersion;
    }

    /**
     * The list is compared with ObjectUtils.equal first; when they are equal, neither the stored
     * reference nor dirty changes.
     */
    public final void setEventFilters(List eventFilters) {
        MeasurementContext.checkInitialized(appContext.helper);
        appContext.helper.ensureRunning();
        if (ObjectUtils.equal(this.eventFilters, eventFilters)) {
            return;
        }
        dirty = true;
        // A fresh ArrayList copy is stored, so later changes to the caller's list do not reach
        // this object; null stays null.
        this.eventFilters = eventFilters != null ? new ArrayList(eventFilters) : null;
    }

    public final boolean isSessionActive() {
        MeasurementContext.checkInitialized(appContext.helper);
        appContext.helper.ensureRunning();
        return sessionActive;
    }

    /**
     * Getters run the same helper check as setters, so reads are held to the same ensureRunning
     * condition as writes.
     */
    public final long getFirstOpenTime() {
        MeasurementContext.checkInitialized(appContext.helper);
        appContext.helper.ensureRunning();
        return firstOpenTime;
    }

    public final long getLastCallTime() {
        MeasurementContext.checkInitialized(appContext.helper);
        appContext.helper.ensureRunning();
        return lastCallTime;
    }

    public final String getAppVersionName() {
        MeasurementContext.checkInitialized(appContext.helper);
        appContext.helper.ensureRunning();
        return appVersionName;
    }

    /**
     * Read-and-clear. It returns the pending id and then nulls the field through
     * setPendingTransactionId. For example, with "abc" pending, the first call returns "abc" and
     * the next returns null.
     */
    public final String consumePendingTransactionId() {
        MeasurementContext.checkInitialized(appContext.helper);
        appContext.helper.ensureRunning();

        String id = pendingTransactionId;
        setPendingTransactionId(null);
        return id;
    }

    /**
     * appInstanceId is final and has no setter, so this returns the constructor's value.
     */
    public final String getAppInstanceId() {
        MeasurementContext.checkInitialized(appContext.helper);
        appContext.helper.ensureRunning();
        return appInstanceId;
    }

    public final String getAppId() {
        MeasurementContext.checkInitialized(appContext.helper);
        appContext.helper.ensureRunning();
        return appId;
    }

    public final String getAppName() {
        MeasurementContext.checkInitialized(appContext.helper);
        appContext.helper.ensureRunning();
        return appName;
    }

    public final String getFirebaseInstanceId() {
        MeasurementContext.checkInitialized(appContext.helper);
        appContext.helper.ensureRunning();
        return firebaseInstanceId;
    }

    public final String getInstallReferrer() {
        MeasurementContext.checkInitialized(appContext.helper);
        appContext.helper.ensureRunning();
        return installReferrer;
    }
}
