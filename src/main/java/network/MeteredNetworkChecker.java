package network;

import android.net.ConnectivityManager;

public final class MeteredNetworkChecker {

   /**
    * Determines if the currently active network is metered or unmetered.
    *
    * @return {@code true} if the currently active network is a metered network, and {@code false} if
    * it is an unmetered network.
    */
   public static boolean isMetered(ConnectivityManager connectivityManager) {
      // Reads the platform state at call time; nothing is cached, so each call reflects the
      // current active network.
      return connectivityManager.isActiveNetworkMetered();
   }
}
