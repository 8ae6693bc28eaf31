/*
 * Captures the full generic type List of String so Gson can restore it.
 */
package de.ralvarex.mediathek.tivi.presentation.search

import com.google.gson.reflect.TypeToken

class SearchRestoreStringListToken : TypeToken<List<String>>()
