/*
 * Contract for an event exposing its category, id, body, readiness, timestamp, flags and JSON
 * text.
 */
package app.analytics2;

public interface TrackedEvent {
    EventCategory getType();

    long getId();

    FrameBody getPayload();

    boolean isReady();

    long getTimestamp();

    byte getFlags();

    String toJsonString();
}
