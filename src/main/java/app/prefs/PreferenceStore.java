/*
 * Contract for a key-value store whose writes are held until apply or dropped by discard. The int
 * and long methods take the value before the key.
 */
package app.prefs;

public interface PreferenceStore {
   void putInt2(int value, String key);

   void apply();

   void clear2();

   int getInt(int defValue, String key);

   void putLong2(long value, String key);

   void discard();

   String getString(String key, String defValue);

   void putBoolean(String key, boolean value);

   void putFloat(String key, float value);

   void putString(String key, String value);
}
