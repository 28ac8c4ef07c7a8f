/*
 * Frame envelope that wraps a frame body and reports its category as APP_INFO.
 */
package app.analytics2;

public final class AppInfoReport extends FrameEnvelope {
    @Override
    public final EventCategory getCategory() {
        return EventCategory.APP_INFO;
    }

    public AppInfoReport(FrameBody sessionInfo) {
        super(sessionInfo);
    }
}
