package app.ping;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * This is manager class for handling dynamic data requests.
 */
public class DataRequestManager {

	public final ArrayList listeners;
	public final AppApi sdk;

	/**
	 * Overwritten by requestData with the transport method, then reused for retries.
	 */
	public int retryCount = 3;

	public boolean stopped = false;

	/**
	 * Keyed by request key; any entry, even default data after an error, suppresses later requests
	 * for that key.
	 */
	public HashMap	responses = null;

	public static final class ResponseEntry
	{
		public ResponseEntry(final HashMap dat, final DataResponseListener han) {
			data = dat;
			handler = han;
		}

		public final Map<String, String> data;
		public final DataResponseListener handler;
	}

	public AppRequestQueue configSource = null;
	public AppSettings config = null;
	public HashMap defaultData = null;
	public String sdkId = "";

	public MeterRequest httpRequest = null;

	public DataRequestManager(AppApi l) {
		sdk = l;
		responses = new HashMap();
		configSource = sdk.eventLogger;
		config = sdk.requestDispatcher;
		listeners = new ArrayList();
	}

	/**
	 * This is an interface for an object that receives and handles data request responses.
	 */
	public interface DataResponseListener
	{

		/**
		 * This method is internally called so that the object handling the response gets it
		 * 
		 * @param propertyMap the object containing the data for the given response
		 */
		void onDataReceived(Map<String, String> propertyMap);
	}

	public final class RetryingDataRequest extends AppRequestHandler {

		/**
		 * Copy constructor for a retry: state comes from the previous request so the key, lock and
		 * attempt count carry over. A null handler leaves those fields at their defaults.
		 */
		public RetryingDataRequest(String sdkId, final DataResponseListener handler, final RetryingDataRequest reuseRequest)
		{
			super(sdk, sdkId);
			responseData = new HashMap();

			if (handler != null) {
				this.handler = handler;
				retryAttempt = reuseRequest.retryAttempt;
				url = reuseRequest.url;
				key = reuseRequest.key;
				lock = reuseRequest.lock;
				timestamp =  reuseRequest.timestamp;
				sourceId = reuseRequest.sourceId;
			}
			else {
				sdk.log('E', "(%s) There should be data request handler interface", sdkId);
			}
		}

		/**
		 * Create data request handler with retry feature.
		 *
		 * @param keyString
		 *          internal key. The value where the response data will be stored in the internal
		 *          data table of the DataRequestManager. It helps avoiding duplicate request.
		 * @param handler
		 *          handler interface given by the caller that will get the response
		 * @param urlString
		 *          URL to which the data request is made
		 */
		public RetryingDataRequest(String sdkId, final DataResponseListener handler, Object lock, final String keyString, final String urlString, long isTimestamp)
		{
			super(sdk, sdkId);
			responseData = new HashMap();

			if (handler != null) {
				this.handler = handler;
				if(handler instanceof app.ping.KeyedResponseHandler){
					KeyedResponseHandler keyedResponseHandler = (KeyedResponseHandler) handler;
					sourceId = keyedResponseHandler.sourceId;
				}
				
				if ((keyString != null) && !keyString.isEmpty()) {
					// A null urlString throws NullPointerException here.
					if (!urlString.isEmpty()) {
						key = keyString;
						url = urlString;
						this.lock = lock;
						timestamp = isTimestamp;
					}
					else {
						sdk.log('E', "(%s) There should be a valid URL string for retry", sdkId);
					}
				}
				else {
					sdk.log('E', "(%s) There should be a valid key string for retry", sdkId);
				}
			}
			else {
				sdk.log('E', "(%s) There should be a data request handler interface", sdkId);
			}
		}

		/**
		 * Handles the error response or a failure resulting from the HTTP request.
		 * <p>
		 * This method sets the response to the data request handler if it's not done before and retries
		 * the request for 5 times or until any good response is received.
		 *
		 * @param response
		 *          the HTTP response
		 * @param failure
		 *          the failure, if any
		 */
		@Override
		public final void onError(final HttpResponse response, final Exception failure)
		{
			try {

				// Only set response the first time
				if (retryAttempt == 0 && responseData != null && handler != null) {
					// Reset previous data
					responseData.clear();
					// defaultData may be null, in which case putAll throws and the retry is
					// skipped through the catch.
					responseData.putAll(defaultData);

					String internalKey = key;
					final ResponseEntry data = new ResponseEntry(responseData, handler);
					responses.put(internalKey, data);

					synchronized (lock) {
						lock.notifyAll();
					}
				}

				// At most 5 retries after the initial request, each preceded by a 30 second sleep
				// on the calling thread.
				if (stopped || retryAttempt >= 5) return;

				// Wait and retry
				final long wait = 30 * 1000;
				Thread.sleep(wait);

				retryAttempt++;

				if (configSource == null) {
					sdk.logWithCode(9, 'E', "(%s) Could not retry. No request manager object", sdkId);
					return;
				}
				final RetryingDataRequest handler = new RetryingDataRequest(sdkId, this.handler, this);
				httpRequest = new MeterRequest(sdkId, handler, 30000,30000, false, sdk, configSource);
				httpRequest.body = null;
				httpRequest.method = "GET";

				StringBuilder sb = new StringBuilder();
				sb.append("&sendTime=");
				sb.append(Long.toString(DeviceInfo.now()));
				String prams = sb.toString();

				// Each retry appends another sendTime and session parameters to the previous URL,
				// so the URL grows with every attempt.
				url += prams;
				url += DeviceInfo.getSessionParams();
				sdk.log('I', "(%s) Retry(%s). Data request (%s)", sdkId, retryAttempt, url);

				httpRequest.prepare(retryCount, url);
			}
			catch (UnsupportedOperationException e) {
				sdk.logErrorWithException(failure,9, "(%s) UnsupportedOperationException while responding request. Failed setting result. %s",sdkId,e.getMessage());
			}
			catch (IllegalArgumentException e) {
				sdk.logErrorWithException(failure,9,"(%s) IllegalArgumentException while responding request. Failed setting result. %s", sdkId,e.getMessage());
			}
			catch (Exception e) {
				sdk.logErrorWithException(failure,9,"(%s) Error responding request. Failed setting result. %s", sdkId,e.getMessage());
			}
		}

		/**
		 * Handles the success response from the HTTP request.
		 * <p>
		 * This method parses the response data, sets it to data request handler. Also if it's a retry,
		 * notifies lock for the unblock the original waiting thread.
		 *
		 * @param response
		 *          the response
		 */
		@Override
		public final void onSuccess(String vpingBody, long timestamp, final HttpResponse response)
		{
			try {
				int httpStatus = (response != null) ? response.code : -1;
				String responseBody = (response != null) ? response.body : null;

				// Statuses outside 0 to 299 and empty bodies go through the error path so they get
				// retries.
				if (httpStatus < 0 || httpStatus >= 300) {
					onError(response, null);
					return;
				}
				if (responseBody == null || responseBody.isEmpty()) {
					onError(null, null);
					return;
				}

				final JSONObject responseJson = new JSONObject(responseBody);

				if (responseData != null && handler != null) {
					responseData.clear();
					Iterator<String> iter = responseJson.keys();

					while (iter.hasNext()) {
						String tempKey = iter.next();
						// getString fails for values that are not strings, sending the request to
						// onError.
						String str = responseJson.getString(tempKey);
						responseData.put(tempKey, str);
					}

					String internalKey = key;
					final ResponseEntry data = new ResponseEntry(responseData, handler);
					responses.put(internalKey, data);

					//Notify data updated to dependent components
					for (DataUpdateListener listener : (ArrayList<DataUpdateListener>) listeners) {
						if (listener != null) {
							listener.onUpdate(DeviceInfo.now(), key, sourceId, this.timestamp, responseData);
						}
					}

					// The first attempt has a thread waiting on the lock, which then reads
					// responses itself; a retry has no waiter, so the handler is called directly.
					if (retryAttempt == 0) {
						synchronized (lock) {
							lock.notifyAll();
						}
					}
					else {
						handler.onDataReceived(responseData);
					}
				}

				sdk.log('I', "(%s) : Data request response received and parsed (%s)", sdkId, responseBody);

			}
			catch (Exception e) {
				this.onError(null, e);
			}
		}

		public String sourceId = "";
		public DataResponseListener handler = null;
		public HashMap responseData = null;
		public Object lock = null;
		public String url = "";
		public int retryAttempt = 0;
		public String key = "";
		public long timestamp = -1;
	}

	/**
	 * Get the handler for a given data request.
	 * 
	 * @param lookFor
	 *          the data request name
	 * @return the data request handler
	 */
	public final DataResponseListener getHandler(String lookFor) {
		if (responses.containsKey(lookFor)) {
			final ResponseEntry data = (ResponseEntry)responses.get(lookFor);
			if (data != null) {
				
				return data.handler;
			}
		}
		return null;
	}

	/**
	 * Blocks the calling thread up to 30 seconds waiting for the first response; returns cached,
	 * default or freshly received data, never throwing.
	 */
	public final Map<String, String> requestData(int methodForData, final String sdkId, final String key, String url, final DataResponseListener handler, long isTimestamp)
	{
		Map<String,String> val = defaultData;
		String tempStr = DeviceInfo.toDataString(defaultData);

		try {
			if (configSource == null || config == null) {
				sdk.logWithCode(9, 'E', "(%s) Data request aborted. No request manager and/or config objects", sdkId);
				return defaultData;
			}

			boolean enabled = config.enabled;
			boolean networkPresent = AppNetworkStateMonitor.INSTANCE.hasActiveNetwork();

			if (responses == null) return val;

			// Return the previous response to avoid duplicate requests
			if (responses.containsKey(key)) {
				// A cached response wins over the offline and empty-URL checks.
				tempStr = DeviceInfo.toDataString(val = ((ResponseEntry)responses.get(key)).data);
				sdk.log('I', "(%s) Data request response already available. Use data available (%s)", sdkId, tempStr);
				return val;
			}

			if (!enabled || !networkPresent) {
				sdk.log('I', "(%s) Offline. No config file yet received or AppSdk offline. Use data available (%s)", sdkId, tempStr);
				return val;
			}

			if (url.isEmpty()) {
				sdk.log('I', "(%s) Failed data request. Empty URL. Use data available (%s)", sdkId, tempStr);
				return defaultData; // If URL can't be formed return default data
			}

			final Object lock = new Object();
			// The manager's own sdkId is used for the request, not the sdkId argument, which is
			// only used in logging.
			final RetryingDataRequest handler2 = new RetryingDataRequest(this.sdkId, handler, lock, key, url, isTimestamp);
			httpRequest = new MeterRequest(this.sdkId, handler2, 30000,30000, false, sdk, configSource);
			httpRequest.body = null;
			httpRequest.method = "GET";

			StringBuilder sb = new StringBuilder();
			sb.append("&sendTime=");
			sb.append(Long.toString(DeviceInfo.now()));
			String prams = sb.toString();

			url += prams;
			url += DeviceInfo.getSessionParams();
			sdk.log('D', "(%s) Send message: %s", sdkId, url);

			retryCount = methodForData; // setting the transport method
			httpRequest.prepare(methodForData, url);
			synchronized (lock) {
				// Wait for the response
				// Give up after 30 Seconds
				final long wait = 30 * 1000;
				// A reply stored before the lock is held is found here without waiting; a later
				// reply notifies the lock after wait starts.
				if (!responses.containsKey(key)) {
					lock.wait(wait);
				}
			}
			
			final ResponseEntry data2 = (ResponseEntry)responses.get(key);
			if (data2 != null) return data2.data;
			
			sdk.log('D', "Response is null for key: %s", key);
			return defaultData;

		}
		catch (InterruptedException e) {
			// On interruption val is still defaultData, returned below.
			sdk.logErrorWithException(e, 9, "InterruptedException while waiting for response");
		}
		catch (RuntimeException e) {
			sdk.logErrorWithException(e, 9, "RuntimeException occurred. (%s) Data request aborted. Use data available (%s)", sdkId, tempStr);
			val = defaultData;
		}
		catch (Exception e) {
			sdk.logErrorWithException(e, 9, "Exception occurred. (%s) Data request aborted. Use data available (%s)", sdkId, tempStr);
			val = defaultData;
		}
		return val;
	}
}
