package app.bridge;

import android.view.WindowInsetsController;

public final class DarkStatusBarsApi30 {
    public static void setDarkStatusBars(WindowInsetsController windowInsetsController) {
        // Clears the bit under mask 16 and leaves other appearance bits unchanged.
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }
}
