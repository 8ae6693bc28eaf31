/*
 * Backs PreferenceStore with one SharedPreferences file and a lazily created editor. Each put goes
 * into the current editor; apply writes it and drops it, and discard drops it unwritten. Reads go
 * to the preferences directly, so puts are not visible until apply.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPreferenceStore implements PreferenceStore {
   public final SharedPreferences preferences;
   public SharedPreferences.Editor editor;

   public SharedPreferenceStore(Context context, int mode) {
      super();
      // The file name is fixed, so every instance built on the same context shares one store.
      this.preferences = context.getSharedPreferences("rcm_config_store", 0);
   }

   public final SharedPreferences.Editor getEditor() {
      // The editor is created on the first write. After apply or discard, the next put starts a
      // new one.
      if (this.editor == null) {
         this.editor = preferences.edit();
      }

      return this.editor;
   }

   @Override
   public final void putInt2(int value, String key) {
      getEditor().putInt(key, value);
   }

   @Override
   public final void apply() {
      if (this.editor != null) {
         this.editor.apply();
      }

      // Cleared even when no editor existed, so a later put always gets a fresh one.
      this.editor = null;
   }

   @Override
   public final void clear2() {
      getEditor().clear();
      // clear takes effect immediately rather than waiting for a later apply. SharedPreferences
      // runs clear before the other edits in the same commit, so pending puts are kept.
      apply();
   }

   @Override
   public final int getInt(int defValue, String key) {
      return this.preferences.getInt(key, defValue);
   }

   @Override
   public final void putLong2(long value, String key) {
      getEditor().putLong(key, value);
   }

   @Override
   public final void discard() {
      // Only forgets the editor; its pending puts are never written.
      this.editor = null;
   }

   @Override
   public final String getString(String key, String defValue) {
      return this.preferences.getString(key, defValue);
   }

   @Override
   public final void putBoolean(String key, boolean value) {
      getEditor().putBoolean(key, value);
   }

   @Override
   public final void putFloat(String key, float value) {
      getEditor().putFloat(key, value);
   }

   @Override
   public final void putString(String key, String value) {
      getEditor().putString(key, value);
   }
}
