package app.ping;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Creates an emm ping and inserts it into the upload table.
 */
public final class EmmPingSender
{
	public AppApi sdk;
	public String fpid;
	public String pingId;
	public String lastPingTime;
	public String lastEmmTimestamp;

	/**
	 * Returns true only when a ping URL was resolved and inserted into the upload table; every
	 * missing context object, a disabled sfcode or an unexpired TTL yields false.
	 */
	public final boolean sendEmmPing()
	{
		if (sdk == null) return false;

		AppSettings config = sdk.requestDispatcher;
		AppDatabase2 uploadManager = sdk.database;

		if (config == null || uploadManager == null) return false;

		// dictionary, utilities and sfcode null check
		DeviceInfo utilities = sdk.utilities;

		boolean isSent = false;

		if (utilities == null) return false;

		MetadataLookup dictionary = config.dictionary;
		if (dictionary != null) {

			String sfCode = dictionary.getValue("nol_sfcode");
			String emmSfCodeList = dictionary.getValue("nol_emmsfcodelist");

			boolean canContinue = false;
			// An absent or empty list leaves canContinue false, so no ping is sent at all; a
			// malformed list is logged and treated the same way.
			if (emmSfCodeList != null && !emmSfCodeList.isEmpty()) {
				// check emm is enabled i.e. sfcode is present in emm sfcode list
				JSONArray sfCodeArray;
				try {
					sfCodeArray = new JSONArray(emmSfCodeList);
					for (int index = 0; index < sfCodeArray.length(); index++) {
						// Matching ignores case, and a null sfCode never matches because
						// equalsIgnoreCase returns false for null.
						if (sfCodeArray.getString(index).equalsIgnoreCase(sfCode)) {
							canContinue = true;
							break;
						}
					} // end for
				}
				catch (JSONException e) {
					sdk.logException(e, 'E',"JSON Exception occurred while validating Emm sfcode list for Emm ping - (%s)", e.getMessage());
				}

			}// end if sfCode list null check

			if (canContinue) {

				// check if fpid filtering is enabled
				boolean isFpidEnabled = DeviceInfo.parseBoolean(dictionary.getValue("enableFpid"), false);

				boolean canWrite = true;
				String fpidUrl = dictionary.getValue("nol_fpidURL_app");
				// The FPID URL is used only when filtering is enabled, the URL is configured and
				// an fpid is present; otherwise the plain EMM URL is chosen below.
				if (isFpidEnabled && fpidUrl != null && !fpidUrl.isEmpty() && fpid != null && !fpid.isEmpty()) {
					canWrite = true;
				}
				else {
					canWrite = false;
				}

				if (canWrite) {
					// check TTL only when fpid is enabled and available

					long ttl = dictionary.getLong(0, "nol_emm_ttl");
					long previousTs = 0;
					if ((lastEmmTimestamp != null) && !lastEmmTimestamp.isEmpty()) {
						// Throws NumberFormatException on a non-numeric timestamp, which is not
						// caught in this method.
						previousTs = Long.parseLong(lastEmmTimestamp);
					}

					// check if previous sent message TTL expired
					long timeDiff = DeviceInfo.now() - previousTs;
					// The TTL gate applies only on the FPID path. With ttl 3600 and a previous
					// send at now minus 3600, the difference equals ttl and the ping is still
					// refused.
					if (timeDiff <= ttl) {
						sdk.log('D', "Unable to process Emm ping as it's TTL is not expired ! ");
						return false;
					}

				}// end canWrite

				// The snapshot is taken before applying parameters so the dictionary can be put
				// back as it was once the URL is built.
				HashMap<String, String> savedParams = DeviceInfo.snapshot(dictionary);
				DeviceInfo.applyParams(sdk, dictionary);

				String url;
				if (canWrite)
					url = dictionary.getValue("nol_fpidURL_app");
				else url = dictionary.getValue("nol_emmURL_app");

				if (url != null && !url.isEmpty()) {

					// nol_fpid must be in the dictionary before resolveUrl so the URL template can
					// substitute it; it is removed again after the insert.
					dictionary.put("nol_fpid", fpid);
					String pingString = dictionary.resolveUrl(url);
					if (!pingString.isEmpty()) {
						long msToInsert = DeviceInfo.now();

						utilities.refresh();

						uploadManager.insert(1, -1, 15, msToInsert, pingString, "GET", "");

						sdk.log('D', "Emm ping generated");

						lastPingTime = String.valueOf(DeviceInfo.now());

						// With a null or empty fpid the id is that fpid; otherwise the stored EMM
						// timestamp is preferred, falling back to the time just recorded.
						pingId = (fpid == null || fpid.isEmpty()) ? fpid : lastEmmTimestamp == null ? lastPingTime : lastEmmTimestamp;

						// Removal runs under the dictionary lock, so other holders of that lock do
						// not interleave with it.
						synchronized (dictionary) {
							try {
								dictionary.values.remove("nol_fpid");
							}
							catch (Exception unaEx) {
								dictionary.logger.logException(unaEx,'E',"Cound not remove key(%s) from dictionary","nol_fpid");
							}
						}

						isSent = true;

					}// end pingString empty check

				}
				else {
					sdk.log('D', "Emm ping is disabled");
				}

				// Restores the snapshot on both the sent and the URL-missing branch; an early
				// return above skips both snapshot and restore.
				DeviceInfo.restoreParams(dictionary, savedParams);

			} // end can continue to send emm ping
			else {
				sdk.log('D',"Unable to process Emm ping as current sfcode (%s) is not present in emm sfcode list (%s)",sfCode,emmSfCodeList);
			}

			// end dictionary null check
		}

		return isSent;
	}// end sendEmmPing
}
