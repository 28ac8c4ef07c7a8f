package app.bridge;

import android.view.WindowInsetsController;

public final class DarkStatusBarsApi30 {
    public static void setDarkStatusBars(WindowInsetsController windowInsetsController) {
        // Clears the light status bars bit (mask 8) and leaves other appearance bits unchanged.
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }
}
