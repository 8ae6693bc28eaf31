/*
 * Serves two unrelated jobs, chosen by kind. Kind 0 reads a string preference. Any other kind
 * searches text from a start index for the first place where any string in a list occurs.
 */
package app.storage

import ui.util.PreferencesHolder

class PrefsOrRangeFunction(
    private val kind: Int,
    private val source: Any?
) : Function2<Any?, Any?, Any?> {

    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        if (kind == 0) {
            val k = arg1 as String
            val d = arg2 as String
            // arg1 is the key and arg2 is the default value.
            return (source as PreferencesHolder).preferences.getString(k, d) as String
        }
        val text = arg1 as CharSequence
        val fromIndex = arg2 as Int
        val options = source as List<String>
        if (options.size == 1) {
            val option = options[0]
            val index = text.indexOf(option, fromIndex, false)
            return if (index < 0) null else Pair(index, option.length)
        }
        // A negative start index is clamped to 0. i runs up to text.length inclusive, so an empty
        // option matches at the end. For example, text "abc" with options ["x","bc"] from 0 yields
        // Pair(1, 2).
        val startIndex = fromIndex.coerceAtLeast(0)
        val endIndex = text.length
        var i = startIndex
        if (i <= endIndex) {
            while (true) {
                val it = options.iterator()
                // First option matching at position i, or null if none does
                var selected: String? = null
                while (it.hasNext()) {
                    val element = it.next()
                    // Options are tried in list order and matched case-sensitively, so at a given
                    // position the earliest listed option wins.
                    if (element.regionMatches(0, text, i, element.length, false)) {
                        selected = element
                        break
                    }
                }
                if (selected != null) return Pair(i, selected.length)
                if (i == endIndex) break
                i++
            }
        }
        return null
    }
}
