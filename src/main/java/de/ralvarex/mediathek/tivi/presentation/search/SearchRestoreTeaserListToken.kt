/*
 * Captures the full generic type List of Teaser so Gson can restore it.
 */
package de.ralvarex.mediathek.tivi.presentation.search

import com.google.gson.reflect.TypeToken
import de.ralvarex.mediathek.tivi.data.content.Teaser

class SearchRestoreTeaserListToken : TypeToken<List<Teaser>>()
