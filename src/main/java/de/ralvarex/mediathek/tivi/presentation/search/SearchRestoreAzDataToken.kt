/*
 * Captures the full generic type List of AzListItem so Gson can restore it.
 */
package de.ralvarex.mediathek.tivi.presentation.search

import beltalor.AzListItem
import com.google.gson.reflect.TypeToken

class SearchRestoreAzDataToken : TypeToken<List<AzListItem>>()
