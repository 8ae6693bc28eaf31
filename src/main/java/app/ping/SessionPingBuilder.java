/*
 * Builds the session ping by writing device, opt-out and fpid values into the shared dictionary,
 * expanding the nol_sessionURL template, and storing the result in the tracker's database as a GET
 * ping of type 14. A backup is taken before applyParams and restored after the URL is built. It
 * returns true only when a ping was actually added, which requires a tracker, a dictionary, device
 * info, a non-empty session URL and a database.
 */
package app.ping;

import java.util.HashMap;

public final class SessionPingBuilder {
    public AppApi tracker;
    public String fpid;
    public String fallbackFpid;
    public String fpidCreateTime;
    public String fpidAccessTime;
    public String emmPingTime;
    public String fpidGenerated;
    public MetadataLookup dictionary;

    public final boolean buildSessionPing() {
        boolean ret = false;
        MetadataLookup dictionary = this.dictionary;
        AppApi tracker = this.tracker;
        if (tracker != null) {
            DeviceInfo device = tracker.utilities;
            if (dictionary != null && device != null) {
                device.loadDeviceId();
                // The device and vendor id fields are loaded but sent empty, and opt-out is sent
                // as "true" or empty.
                dictionary.put("nol_deviceId", "");
                dictionary.put("nol_bldv", device.getBuildVersion());
                device.loadVendorId();
                dictionary.put("nol_veid", "");
                dictionary.put("nol_useroptout", tracker.isOptedOut() ? "true" : "");

                String fpid_time_now = String.valueOf(DeviceInfo.currentTime());
                this.fpidGenerated = fpid_time_now;
                this.fpidAccessTime = this.fpid.isEmpty() ? this.fpid : (this.fallbackFpid != null ? this.fallbackFpid : this.fpidGenerated);

                dictionary.put("nol_fpid", this.fpid);
                dictionary.put("nol_fpidCreateTime", this.fpidCreateTime);
                dictionary.put("nol_fpidAccessTime", this.fpidAccessTime);
                dictionary.put("nol_fpidLastEMMPingTime", this.emmPingTime);

                HashMap<String, String> backup = DeviceInfo.backupParams(dictionary);
                DeviceInfo.applyParams(tracker, dictionary);

                String url = dictionary.get("nol_sessionURL");
                if (url != null && !url.isEmpty()) {
                    AppDatabase2 database = tracker.database;
                    if (database != null) {
                        String built = dictionary.buildUrl(url);
                        if (!built.isEmpty()) {
                            database.addPing(1, -1, 14, DeviceInfo.currentTime(), built, "GET", null);
                            tracker.log('D', "Session ping generated");
                            ret = true;
                        } else {
                            // On an empty built URL the access time is cleared and false is
                            // returned.
                            tracker.log('D', "Unable to generate Session ping !");
                            this.fpidAccessTime = null;
                        }
                    }
                }

                DeviceInfo.restoreParams(dictionary, backup);
            }
        }
        return ret;
    }
}
