package app.bridge;

import android.view.WindowInsetsController;

public final class LightStatusBarsApi30 {
    /**
     * Sets the light status bars bit (mask 8) and leaves other appearance bits unchanged.
     */
    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }
}
