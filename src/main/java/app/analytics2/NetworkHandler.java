/*
 * Reads a network snapshot and converts its network type to an integer code through RadioTypes. It
 * packs the remaining fields into network details and forwards them in a network frame. A null
 * snapshot throws before anything is sent.
 */
package app.analytics2;

import network.RadioTypes;

public final class NetworkHandler implements Callback<NetworkSnapshot> {
    @Override
    public final void accept(final NetworkSnapshot networkSnapshot) {
        final int networkType = RadioTypes.toCode(networkSnapshot.networkType);
        final String wifiName = networkSnapshot.wifiName;
        final int radioTechnology = networkSnapshot.radioTechnology;
        final String carrierName = networkSnapshot.carrierName;
        final String mobileCountryCode = networkSnapshot.mobileCountryCode;
        final String mobileNetworkCode = networkSnapshot.mobileNetworkCode;
        final String networkOperatorName = networkSnapshot.networkOperatorName;
        final String simOperatorName = networkSnapshot.simOperatorName;

        // This argument order differs from the read order above. Six of the arguments are strings,
        // so a swap would still compile; this order must match the NetworkDetails constructor.
        final var networkDetails = new NetworkDetails(networkType, carrierName, mobileCountryCode, mobileNetworkCode, networkOperatorName, simOperatorName, wifiName, radioTechnology);
        final var networkPayload = new NetworkPayload(networkDetails);

        AdMobMediationBridge.getInstance().forwardEvent(networkPayload);

        final String debugText = "NetworkProvider" +
                networkSnapshot;
    }
}
