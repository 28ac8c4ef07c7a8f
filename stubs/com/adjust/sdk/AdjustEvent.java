// Stand-in for the Adjust SDK's event (not served).
package com.adjust.sdk;

public class AdjustEvent {
    public final String eventToken;

    public AdjustEvent(String eventToken) { this.eventToken = eventToken; }
}
