/*
 * Keeps the connection type code on the shared AppNetworkStateMonitor in step with the networks
 * the system reports. onAvailable maps a network's transport to a code and adds the network to
 * activeNetworks. Transports 0, 1 and 3 become codes 1, 2 and 3, which typeName calls Cellular,
 * WiFi and Ethernet, and any other transport becomes 0. onLost removes the network and takes the
 * code from one remaining network, or resets it to 0 when none remain. Once typeChanged is set,
 * onAvailable ignores further type changes until it is cleared.
 */
package app.ping;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class AppNetworkCallback extends ConnectivityManager.NetworkCallback {
   public final AppNetworkStateMonitor monitor;

   public AppNetworkCallback(AppNetworkStateMonitor monitor) {
      super();
      this.monitor = monitor;
   }

   public void onAvailable(Network network) {
      char level = 'D';
      String message = "AppNetworkStateMonitor: onAvailable()";
      Logger2.write(level, message);
      AppNetworkStateMonitor monitor = this.monitor;
      NetworkCapabilities capabilities = monitor.connectivityManager.getNetworkCapabilities(network);
      // Networks whose capabilities come back null or lack capability 12 are neither classified
      // nor added to activeNetworks.
      if (capabilities != null && capabilities.hasCapability(12)) {
         int reportNetworkType;
         if (capabilities.hasTransport(0)) reportNetworkType = 1;
         else if (capabilities.hasTransport(1)) reportNetworkType = 2;
         else if (capabilities.hasTransport(3)) reportNetworkType = 3;
         else reportNetworkType = 0;
         String format;
         int newNetworkType = reportNetworkType;
         // Code 0 means no known connection, so the first network sets the type outright, even
         // when its own code is 0, and clears typeChanged.
         if (monitor.networkType == 0) {
              level = 'D';
              format = "AppNetworkStateMonitor: Network connection " + "available. Network type - %s";
              String typeName = AppNetworkStateMonitor.typeName(newNetworkType);
              Logger2.write(level, format, typeName);
              monitor.networkType = newNetworkType;
              monitor.typeChanged = false;
         } else if (newNetworkType != 0) {
            // Example: the stored code is 2 (WiFi), a cellular network arrives with code 1 and
            // typeChanged is false; this logs WiFi to Cellular, stores 1 and sets typeChanged. A
            // later WiFi arrival then leaves the type at 1 but still joins activeNetworks.
            if (monitor.networkType != newNetworkType) {
               if (!monitor.typeChanged) {
                  level = 'D';
                  format = "AppNetworkStateMonitor: Network connection " +
                            "type changed from %s to %s";
                  String fromType = AppNetworkStateMonitor.typeName(monitor.networkType);
                  String toType = AppNetworkStateMonitor.typeName(newNetworkType);
                  Logger2.write(level, format, fromType, toType);
                  monitor.networkType = newNetworkType;
                  monitor.typeChanged = true;
               }
            }
         }

         // The network is added whichever branch ran; HashSet ignores a network that is already
         // present.
         monitor.activeNetworks.add(network);
      }
   }

   public void onLost(Network network) {
      String message = "AppNetworkStateMonitor: onLost()";
      Logger2.write('D', message);
      AppNetworkStateMonitor monitor = this.monitor;
      // Clearing typeChanged here means the check below always passes, so a loss can record a new
      // type even after onAvailable has recorded one.
      monitor.typeChanged = false;
      monitor.activeNetworks.remove(network);
      if (monitor.activeNetworks.size() > 0) {
         // HashSet iteration order is unspecified, so when several networks remain, the one used
         // to find the type is arbitrary.
         Network currentNetwork = monitor.activeNetworks.iterator().next();
         NetworkCapabilities capabilities = monitor.connectivityManager.getNetworkCapabilities(currentNetwork);
         char level;
         String format;
         String fromType;
         String toType;
         int oldNetworkType;
         if (capabilities != null && capabilities.hasCapability(12)) {
            // If the remaining network has none of the three transports, networkType keeps its old
            // value and no change is logged.
            oldNetworkType = monitor.networkType;
            if (capabilities.hasTransport(0)) {
               monitor.networkType = 1;
            } else if (capabilities.hasTransport(1)) {
               monitor.networkType = 2;
            } else if (capabilities.hasTransport(3)) {
               monitor.networkType = 3;
            }

            if (monitor.networkType != 0) {
               if (oldNetworkType != 0) {
                  if (oldNetworkType != monitor.networkType) {
                      if (!monitor.typeChanged) {
                          level = 'D';
                          format = "AppNetworkStateMonitor: Network connection " + "type changed from %s to %s";
                          fromType = AppNetworkStateMonitor.typeName(oldNetworkType);
                          toType = AppNetworkStateMonitor.typeName(monitor.networkType);
                          Logger2.write(level, format, fromType, toType);
                          monitor.typeChanged = true;
                      }
                  }
               }
            }
         }
      } else {
         // The last network is gone, so the code returns to 0 and the next onAvailable takes the
         // first-network branch.
         char level = 'D';
         String format = "AppNetworkStateMonitor: Network connection lost! " +
                   "Last known network type - %s";
         String typeName = AppNetworkStateMonitor.typeName(monitor.networkType);
         Logger2.write(level, format, typeName);
         monitor.networkType = 0;
         monitor.typeChanged = false;
      }
   }
}
