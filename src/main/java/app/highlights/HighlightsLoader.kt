/*
 * Fetches a highlight document over HTTP on the io dispatcher, parses its scenes and stores them
 * in the view model's state, working from the view model's scope.
 */
package app.highlights

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.Instant
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * One client serves every load, so all requests share its connection pool.
 */
private val client = OkHttpClient()

/**
 * Loads the scenes of the current [HighlightsViewModel.source] from its target URL (a document whose
 * "scenes" array gives each scene's id, title, description, text, offset and length in seconds, and
 * optionally its source instant) and publishes them as [HighlightsState.Loaded]. A source without
 * scenes, or whose request fails, stays NotExisting; a result for a source that has been replaced
 * meanwhile is dropped.
 */
fun HighlightsViewModel.load() {
    val requested = source ?: return
    val url = requested.targetUrl ?: return
    scope.launch {
        val scenes = try {
            withContext(ioDispatcher) {
                // execute blocks, hence the io dispatcher; use closes the response on every path.
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (response.isSuccessful) parseScenes(response.body!!.string()) else null
                }
            }
        } catch (e: Exception) {
            null
        }
        if (source == requested && !scenes.isNullOrEmpty()) _state.value = HighlightsState.Loaded(scenes)
    }
}

private fun parseScenes(body: String): List<HighlightScene> {
    val array = JSONObject(body).optJSONArray("scenes") ?: return emptyList()
    // id and offset are required. A scene missing either one throws, and the catch in load then
    // discards the whole list.
    return (0 until array.length()).map { i ->
        val scene = array.getJSONObject(i)
        // Absent fields default to empty text, length 0, enabled true and selected false. For
        // example, {"id":"a","offset":30} gives scene a at 30 seconds with no source instant.
        SourceHighlightScene(
            scene.getString("id"),
            scene.optString("title"),
            scene.optString("description"),
            scene.optString("text"),
            scene.getInt("offset"),
            scene.optInt("length"),
            scene.optString("source").takeIf { it.isNotEmpty() }?.let(Instant::parse),
            scene.optBoolean("enabled", true),
            scene.optBoolean("selected", false),
        )
    }
}
