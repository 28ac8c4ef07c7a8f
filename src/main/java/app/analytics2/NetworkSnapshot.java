/*
 * Immutable value holding the connection flag, network type, carrier and operator names, country
 * and network codes, Wi-Fi name and radio technology.
 */
package app.analytics2;

/**
 * Snapshot of the current network state, published by DeviceStatusMonitor.
 */
public final class NetworkSnapshot {

    public final boolean networkConnected;

    public final int networkType;

    public final String carrierName;

    public final String mobileCountryCode;

    public final String mobileNetworkCode;

    public final String networkOperatorName;

    public final String simOperatorName;

    public final String wifiName;

    public final int radioTechnology;

    /**
     * The constructor takes networkType before networkConnected, the reverse of the field order.
     * Swapping those two arguments fails to compile because one is an int and the other a boolean.
     */
    public NetworkSnapshot(int networkType, boolean networkConnected,
                           String carrierName, String mobileCountryCode, String mobileNetworkCode,
                           String networkOperatorName, String simOperatorName,
                           String wifiName, int radioTechnology) {
        this.networkConnected = networkConnected;
        this.networkType = networkType;
        this.carrierName = carrierName;
        this.mobileCountryCode = mobileCountryCode;
        this.mobileNetworkCode = mobileNetworkCode;
        this.networkOperatorName = networkOperatorName;
        this.simOperatorName = simOperatorName;
        this.wifiName = wifiName;
        this.radioTechnology = radioTechnology;
    }
}
