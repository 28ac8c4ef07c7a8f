// Stand-in for the Adjust SDK's event (not served).
package com.adjust.sdk;

public class AdjustEvent {
    public final String eventToken;

    public Double revenue;
    public String currency;
    public String orderId;

    public AdjustEvent(String eventToken) { this.eventToken = eventToken; }

    /**
     * Stores any revenue and currency unchecked, unlike the Adjust SDK, which rejects negative
     * revenue or a null or empty currency.
     */
    public void setRevenue(double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    public void setOrderId(String orderId) { this.orderId = orderId; }
}
