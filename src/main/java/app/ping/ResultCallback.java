package app.ping;

/**
 * Callback that receives the SDK context together with a key.
 */
public interface ResultCallback
{
	/**
	 * @param sdk the SDK context
	 * @param key the key
	 */
	void onEvent(AppApi sdk, String key);
}
