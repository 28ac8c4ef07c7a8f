/*
 * Turns a non-null SettingsEntry into a StartedEvent and forwards it through BridgeMessenger
 * inside an EventEnvelope; a null entry forwards nothing.
 */
package app.analytics2;

public final class SessionInfoCallback implements Callback {
    @Override
    public final void accept(Object obj) {
        SettingsEntry sessionInfoData = (SettingsEntry) obj;
        if (sessionInfoData != null) {
            EventClient.getInstance();
            ActivityInfo2 activityInfo = sessionInfoData.target;
            // The first argument is 3 only when target exists and is foreground, otherwise 1, so a
            // null target gives 1.
            StartedEvent startedEventProto = new StartedEvent(activityInfo != null && activityInfo.foreground ? 3 : 1, sessionInfoData.count, sessionInfoData.name, sessionInfoData.enabled);
            EventEnvelope eventEnvelope = new EventEnvelope(startedEventProto, 1);
            BridgeMessenger.getInstance().forwardEvent(eventEnvelope);
        }
        "SessionInfoData".concat(String.valueOf(sessionInfoData));
    }
}
