/*
 * Each call parses the config JSON once, writes every value into the preference store, commits
 * them all together, and then hands the update section to its parser.
 */
package remoteconfig

import android.content.Context
import app.prefs.PreferenceStore
import org.json.JSONObject
import remote.config.RemoteConfigFetcher
import update.UpdateInfo
import update.UpdateInfoParser

/**
 * Fetches the remote config (through api) and keeps its values in the rcm_config_store
 * preferences: "urlConfig" entries as urlConfig_<key>, "perautTemplate" and "perautTemplate_zdfchen"
 * entries as <group>_<key>, "appUpdate" as JSON text, every other plain value under its own key
 * (numbers and booleans with their type, as the readers ask for them).
 */
class RemoteConfigManager(val context: Context, val api: RemoteConfigFetcher, val preferences: PreferenceStore) {
    var updateInfo: UpdateInfo? = null

    /** Stores the config's values and returns its update info (null when it has none). */
    fun parseUpdateInfo(json: String): UpdateInfo? {
        // Invalid JSON throws here, before anything is written.
        val config = JSONObject(json)
        for (key in config.keys()) {
            val value = config.get(key)
            when {
                key == "appUpdate" -> preferences.putString(key, value.toString())
                // Nested objects are flattened one level: {"urlConfig":{"api":"x"}} is stored as
                // urlConfig_api = "x", and objects nested deeper are stored as their JSON text.
                value is JSONObject -> for (inner in value.keys()) put(key + "_" + inner, value.get(inner))
                else -> put(key, value)
            }
        }
        // One apply after the loop commits all the values together.
        preferences.apply()
        return config.optJSONObject("appUpdate")?.let { UpdateInfoParser.parseUpdateInfo(it) }
    }

    /**
     * The JSON parser yields Integer, Long or Double for numbers, so 30 is stored as an int and
     * 1.5 as the float 1.5; arrays and every other value are stored as their text.
     */
    private fun put(key: String, value: Any) = when (value) {
        is Int -> preferences.putInt2(value, key)
        is Long -> preferences.putLong2(value, key)
        is Boolean -> preferences.putBoolean(key, value)
        is Double -> preferences.putFloat(key, value.toFloat())
        else -> preferences.putString(key, value.toString())
    }
}
