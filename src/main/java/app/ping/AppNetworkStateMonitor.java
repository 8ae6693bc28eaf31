/*
 * Holds process-wide connection state that AppNetworkCallback updates: the static INSTANCE starts
 * with code 0, typeChanged false and an empty activeNetworks set. start must run before any
 * callback fires, because the callback reads connectivityManager; start registers for networks
 * with capability 12.
 */
package app.ping;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;

import java.util.HashSet;

public final class AppNetworkStateMonitor {
   public static final AppNetworkStateMonitor INSTANCE;
   public ConnectivityManager connectivityManager;
   public int networkType;
   public boolean typeChanged;
   public HashSet<Network> activeNetworks;
   public AppNetworkCallback networkCallback;

   /**
    * Any code other than 1, 2 or 3, including 0, reads as Unavailable.
    */
   public static String typeName(int type) {
      if (1 == type) {
         return "Cellular";
      }
      if (2 == type) {
         return "WiFi";
      }
      if (3 == type) {
         return "Ethernet";
      }
      return "Unavailable";
   }

   public void start(Context context) {
      this.connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
      NetworkRequest.Builder builder = new NetworkRequest.Builder();
      builder.addCapability(12);
      this.networkCallback = new AppNetworkCallback(this);
      ConnectivityManager cm = this.connectivityManager;
      NetworkRequest req = builder.build();
      AppNetworkCallback cb = this.networkCallback;
      cm.registerNetworkCallback(req, cb);
   }

   /**
    * Returns true only when at least one network is tracked and the code is 1, 2 or 3. A false
    * result also resets networkType to 0.
    */
   public final boolean hasActiveNetwork() {
      boolean result = false;
      if (this.activeNetworks.size() > 0) {
         int t = this.networkType;
         if (t == 1 || t == 2 || t == 3) {
            result = true;
         }
      }
      if (!result) {
         this.networkType = 0;
      }
      return result;
   }

   static {
      AppNetworkStateMonitor inst = new AppNetworkStateMonitor();
      inst.networkType = 0;
      inst.typeChanged = false;
      inst.activeNetworks = new HashSet<>();
      INSTANCE = inst;
   }
}
