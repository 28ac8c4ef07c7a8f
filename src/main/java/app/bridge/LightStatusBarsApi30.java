package app.bridge;

import android.view.WindowInsetsController;

public final class LightStatusBarsApi30 {
    /**
     * Sets the bit under mask 16 and leaves other appearance bits unchanged.
     */
    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }
}
