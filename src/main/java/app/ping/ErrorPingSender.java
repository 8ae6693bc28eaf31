package app.ping;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Transmitter class for sending Error Pings.
 * <p>
 * Parsing: using the error messages present in Pref store, a single query parameter is created with
 * all the errors present in it. Individual errors are separated using pipe (|) separator.
 * 
 * @see ErrorPingSender#uploadErrorPing(String)
 * @see ErrorPingSender#sendErrorPings
 */
public final class ErrorPingSender extends AsyncTaskHost.AsyncTask
{

	/**
	 * The enclosing AsyncTaskHost instance is required because AsyncTaskHost is an inner class of
	 * it.
	 */
	public ErrorPingSender(AsyncTaskHost executor, String context, long count, long interval)
	{
		executor.super(context, count, interval);
	}

	public AppSettings config;
	public AppDatabase2 requestSender;
	public AppApi sdk;

	/**
	 * Always returns true, whether pings were generated or not; failures are only logged.
	 */
	@Override
	public final boolean sendErrorPings()
	{
		try {

			JSONArray array = null;

			// get error pref as JSON
			if (sdk.logger == null) {
				sdk.log('I', "There is no AppLogger object; hence Error Pings can't be generated.");
			}
			else {
				if (sdk.logger.prefsStore != null) {
					try {
						String jsonString = sdk.logger.prefsStore.getStringValue(sdk.logger.prefsKey, null);
						if (jsonString != null) {
							array = new JSONArray(jsonString);
						}
					}
					catch (JSONException ex) {
						// Unreadable stored JSON leaves array null, which is reported below as "no
						// more error logs".
						ex.getMessage();
					}
					catch (Exception ex) {
						ex.getMessage();
					}
				}

				if (array == null) {
					sdk.log('I', "No more error logs present to be sent as Error Pings to Census.");
				}
				else {
					if (config == null) {
						sdk.log('E', "There is no config object. Hence Error Ping can't be generated.");
					}
					else {
						MetadataLookup dictionary = config.metadata;
						if (dictionary == null) {
							sdk.log('E', "There is no dictionary object. Hence Error Ping can't be generated.");
						}
						else {
							String maxLengthStr = dictionary.getValue("nol_errorPingMaxLength");
							int maxLength = 0;
							if (maxLengthStr != null && !maxLengthStr.isEmpty()) {
								maxLength = Integer.parseInt(maxLengthStr);
							}
							else {
								// Without a configured limit the length cap defaults to 1800
								// characters.
								maxLength = Integer.parseInt("1800"); // default maximum length
							}

							sdk.log('I', "Generating Error Pings and storing in UPLOAD table.");
							StringBuilder jsonParams = new StringBuilder("");
							StringBuilder subParams = new StringBuilder("");

							// construct errors request
							boolean isFirst = true;
							for (int index = 0; index < array.length(); index++) {
								// A missing field in any entry throws JSONException, aborting the
								// whole run through the outer catch, so stored errors are kept.
								JSONObject jsonObject = array.getJSONObject(index);
								if (jsonObject != null) {

									int code = jsonObject.getInt("Code");
									int occurence = jsonObject.getInt("Count");
									long t1 = jsonObject.getLong("Timestamp");
									long t2 = jsonObject.getLong("Timestamp2");
									long t3 = jsonObject.getLong("Timestamp3");
									String message = jsonObject.getString("Description");

									subParams.append("code=");
									subParams.append(code);
									subParams.append(",count=");
									subParams.append(occurence);
									subParams.append(",t1=");
									subParams.append(t1);
									subParams.append(",t2=");
									subParams.append(t2);
									subParams.append(",t3=");
									subParams.append(t3);
									subParams.append(",msg=");
									subParams.append(message);

									// Before adding an entry that would exceed maxLength, the
									// collected text is flushed as its own ping. With maxLength
									// 100, 60 collected and an 50-character entry, the 60 go out
									// and the entry starts a new batch. A single entry longer than
									// maxLength is still sent whole, and if the first entry is
									// that long an empty ping is flushed first.
									if ((jsonParams.length() + subParams.length()) > maxLength) {

										uploadErrorPing(jsonParams.toString());

										// reset
										jsonParams.setLength(0);
										isFirst = true;

									}

									// Parameter is split by pipe(|) sign for each error
									if (isFirst) {
										isFirst = false;
									}
									else {
										jsonParams.append("|");
									}

									jsonParams.append(subParams.toString());

									subParams.setLength(0);

								} // jsonObject null check

							} // end for loop

							// Stored errors are removed only when the final batch was inserted;
							// earlier flushed batches are not checked, so a failed final insert
							// resends them next time.
							if (uploadErrorPing(jsonParams.toString())) {
								if (sdk.logger.prefsStore != null) {
									sdk.logger.prefsStore.remove(sdk.logger.prefsKey);
								} // end prefs
							}
							else {
								sdk.log('E', "Error Ping creation failed. Parsing and upload was not successful.");
							} // end upload success

						} // end dict null
					} // end config null
				} // end JSON array null
			}

		}
		catch (Exception ex) {
			sdk.logErrorWithException(ex, 6, "Error Ping creation failed.");
		}

		// Runs after every outcome, including exceptions above.
		if (sdk.logger != null && sdk.logger.errorPings != null) {
			sdk.logger.errorPings.sendPendingPings();
		}
		return true;
	}

	/**
	 * Uses given error messages to construct a URL to be sent as an Error Ping.
	 * <p>
	 * It replaces error message information in Error URL and inserts the URL into upload tables
	 * 
	 * @param errors
	 *          errors messages
	 * @return boolean returns true if the ping was inserted
	 * @see ErrorPingSender#sendErrorPings
	 */
	public final boolean uploadErrorPing(String errors) {

		long pingTime = DeviceInfo.now();
		MetadataLookup dict = config.metadata;
		DeviceInfo utils = sdk.utilities;
		if (dict == null || utils == null) {
			sdk.log('E', "There is no dictionary or utils object. Hence Error Ping can't be parsed.");
			return false;
		}

		// Both values must be in the dictionary before resolveUrl so the error URL template can
		// substitute them; they are not removed afterwards.
		dict.put("nol_errorMessage", errors);
		dict.put("nol_bldv", utils.getBuildVersion());
		String url = dict.getValue("nol_errorURL");
		url = dict.resolveUrl(url);
		if (!url.isEmpty()) {
			sdk.log('I', "ErrorPing generated : (%s)", url);
			requestSender.insert(1, 
					-1, 13, pingTime, url, "GET", null);
			return true;
		}
		else {
			return false;
		}

	}
}
