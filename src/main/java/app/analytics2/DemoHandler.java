/*
 * Maps a small integer command to a privacy frame or a reset frame and forwards it.
 */
package app.analytics2;

public final class DemoHandler implements Callback<IntHolder> {
    @Override
    public final void accept(IntHolder data) {
        // Value 1 sends a CCPA frame built with false, 2 one built with true, and 3 a reset
        // envelope; any other value sends nothing, and a null holder throws.
        switch (data.value) {
            case 1:
                AdMobMediationBridge.getInstance().forwardEvent(
                        new CcpaEnvelope(new CcpaFrame(false))
                );
                break;
            case 2:
                AdMobMediationBridge.getInstance().forwardEvent(
                        new CcpaEnvelope(new CcpaFrame(true))
                );
                break;
            case 3:
                AdMobMediationBridge.getInstance().forwardEvent(
                        new ResetEnvelope(new ResetBody(), 0)
                );
                break;
        }
    }
}
