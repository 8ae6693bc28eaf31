package app.ping;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keys are stored hashed through DeviceInfo.hashKey, and values are decoded on read, so raw
 * keys never reach SharedPreferences.
 */
public class PreferenceStore
{
	public PreferenceEditor pendingEditor;

	public SharedPreferences prefs;

	public static PreferenceStore instance;

	/**
	 * The one store of the process, on the SDK's own preferences file.
	 */
	public static synchronized PreferenceStore create(Context context)
	{
		if (instance == null) {
			PreferenceStore store = new PreferenceStore();
			store.prefs = context.getApplicationContext().getSharedPreferences("AppSdkPrefs", Context.MODE_PRIVATE);
			store.pendingEditor = store.new PreferenceEditor();
			instance = store;
		}
		return instance;
	}

	public static PreferenceStore forContext(Context context)
	{
		return create(context);
	}

	public final void setStringValue(final String key, final String value)
	{
		String encryptedKey = DeviceInfo.hashKey(key);
		if (encryptedKey == null || pendingEditor == null) {
			return;
		}
		pendingEditor.editor.putString(encryptedKey, DeviceInfo.encode(value));
		pendingEditor.editor.apply();
	}

	public final void putString(final String key, final String value)
	{
		setStringValue(key, value);
	}

	public final void putLong(final long value, final String key)
	{
		setStringValue(key, String.valueOf(value));
	}

	/**
	 * This method removes a setting corresponding to supplied key
	 * 
	 * @param key
	 *          the key
	 */
	public final void remove(final String key)
	{
		// A missing editor makes remove a no-op, since there is nothing to apply.
		if (key == null || key.isEmpty() || pendingEditor == null) {
			return;
		}
		if (!key.isEmpty()) {
			if (contains(key)) {
				pendingEditor.editor.remove(DeviceInfo.hashKey(key));
			}
		}
		// apply runs even when the key was absent, committing any other edits pending on the
		// shared editor.
		pendingEditor.editor.apply();
	}

	/**
	 * This method returns true if given key exists in preference
	 * 
	 * @param key
	 *          key input to query
	 * @return boolean
	 */
	public final boolean contains(final String key)
	{
		if (key == null || key.isEmpty()) return false;

		String encryptedKey = DeviceInfo.hashKey(key);
		// A null hash is treated as "not present" instead of being passed to SharedPreferences.
		if (encryptedKey != null && prefs.contains(encryptedKey)) return true;
		return false;
	}

	/**
	 * This method returns the string value for the given key
	 * 
	 * @param key
	 *         the key
	 * @param defaultValue
	 *         the default value
	 * @return String the string value
	 */
	public final String getStringValue(final String key, final String defaultValue)
	{
		try {
			if (key == null || key.isEmpty()) return defaultValue;
			String encryptedKey = DeviceInfo.hashKey(key);
			if (encryptedKey != null) {
				String encValue = prefs.getString(encryptedKey, null);
				// An empty stored value counts as absent and yields defaultValue, as do a missing
				// key and any exception while decoding.
				if (encValue != null && !encValue.isEmpty()) {
					return DeviceInfo.decodeValue(encValue);
				}
			}

		}
		catch (Exception e) {
			Logger2.log('E',"Could not get boolean value from preferences object. Exception::" + e.getLocalizedMessage());
			return defaultValue;
		}
		return defaultValue;
	}

	/**
	 * Holds the SharedPreferences editor of this store.
	 */
	public final class PreferenceEditor
	{
		public PreferenceEditor() {
			// Being an inner class, the editor is taken from the enclosing store's prefs, which
			// must be set before construction.
			editor = prefs.edit();
		}

		public SharedPreferences.Editor editor = null;
	}
}
