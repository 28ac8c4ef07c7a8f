/*
 * Builds a new AnalyticsEventTracker on each get() call from five injected providers and an
 * AppModule. get() reads every provider first. It then touches the module and passes each value to
 * u58f.Ԭ. Only after that does it construct six sub-trackers and hand them, together with the same
 * application, user info and parameter objects, to the event tracker.
 */
package app.ads.bridge;

import M8.u528;

import analytics.AnalyticsEventTracker;
import analytics.AnalyticsTracker;
import analytics.AnalyticsTrackerBase;
import analytics.ConstantAnalyticsTracker;
import analytics.CoreAnalyticsTracker;
import analytics.LoggedInAnalyticsTracker;
import analytics.VideoAnalyticsTracker;

import app.analytics.StepStartTimeKeys;
import app.analytics3.AnalyticsUploader;
import app.base.CoreApplication;
import app.settings.UserInfo;

import di.AppModule;

import fa.u58f;

import org.garratra.constant.Constant;

public final class AnalyticsServiceFactory implements u528 {
    public final K9.u37f<CoreApplication> applicationProvider;
    public final K9.u37f<StepStartTimeKeys> analyticsParameterProvider;
    public final K9.u37f<Constant> constantProvider;
    public final AppModule module;
    public final K9.u37f<AnalyticsUploader> requestPoolProvider;
    public final K9.u37f<UserInfo> userInfoProvider;

    /**
     * Only stores its arguments. No provider is read until get() runs, so building this factory
     * never resolves a dependency.
     */
    public AnalyticsServiceFactory(AppModule module, K9.u37f<CoreApplication> applicationProvider, K9.u37f<Constant> constantProvider, K9.u37f<UserInfo> userInfoProvider, K9.u37f<StepStartTimeKeys> analyticsParameterProvider, u528 requestPoolProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.constantProvider = constantProvider;
        this.userInfoProvider = userInfoProvider;
        this.analyticsParameterProvider = analyticsParameterProvider;
        this.requestPoolProvider = requestPoolProvider;
    }

    @Override
    public Object get() {
        // Each provider is read exactly once per call, so every sub-tracker built below receives
        // the same resolved objects.
        CoreApplication coreApplication = this.applicationProvider.get();
        Constant constant = this.constantProvider.get();
        UserInfo userInfo = this.userInfoProvider.get();
        StepStartTimeKeys analyticsParameter = this.analyticsParameterProvider.get();
        AnalyticsUploader requestPool = this.requestPoolProvider.get();
        // The result is discarded. Calling getClass() on a null module throws NullPointerException
        // before any tracker is created.
        this.module.getClass();
        // Each resolved value goes to u58f.Ԭ with a label string. The requestPool label differs
        // from its local variable name.
        u58f.Ԭ(coreApplication, "coreApplication");
        u58f.Ԭ(constant, "constant");
        u58f.Ԭ(userInfo, "userInfo");
        u58f.Ԭ(analyticsParameter, "analyticsParameter");
        u58f.Ԭ(requestPool, "coreAcmeAnalyticsRequestPool");
        // requestPool reaches only VideoAnalyticsTracker, and analyticsParameter reaches
        // only the event tracker and VideoAnalyticsTracker.
        return new AnalyticsEventTracker(coreApplication, userInfo, analyticsParameter,
                new LoggedInAnalyticsTracker(coreApplication, userInfo),
                new VideoAnalyticsTracker(coreApplication, constant, userInfo, analyticsParameter, requestPool),
                new AnalyticsTrackerBase(coreApplication),
                new ConstantAnalyticsTracker(coreApplication, constant, userInfo),
                new AnalyticsTracker(coreApplication, constant, userInfo),
                new CoreAnalyticsTracker(coreApplication, constant));
    }
}
