/*
 * Holds one instance of each event handler in final fields, so each hub owns its own set of
 * handlers, created when the hub is built. The static instance slot is neither filled nor read
 * here. Callers decide when it is set.
 */
package app.analytics2;

public final class AnalyticsHub {
    /**
     * Public and mutable. It stays null until other code assigns a hub.
     */
    public static AnalyticsHub instance;

    public final SizeFrameHandler sizeFrameHandler = new SizeFrameHandler();
    public final ReportHandler eventsHandler = new ReportHandler();
    public final ErrorHandler errorHandler = new ErrorHandler();
    public final StatusHandler statusHandler = new StatusHandler();
    public final OrientationHandler orientationHandler = new OrientationHandler();
    public final LocaleHandler localeHandler = new LocaleHandler();
    /**
     * The field name says location, and the handler in it does consume location snapshots, despite
     * its type name.
     */
    public final ConsentRequest locationHandler = new ConsentRequest();
    public final NetworkHandler networkHandler = new NetworkHandler();
    public final UserHandler userHandler = new UserHandler();
    public final SessionInfoCallback pushHandler = new SessionInfoCallback();
    public final TimeZoneCallback sessionHandler = new TimeZoneCallback();
    public final ConsentHandler consentHandler = new ConsentHandler();
    public final PreviousReportHandler previousReportHandler = new PreviousReportHandler();
    public final OriginParamsHandler originHandler = new OriginParamsHandler();
    public final DemoHandler demoHandler = new DemoHandler();
}
