/*
 * TypeToken subclass that captures the nullable List<String?> type for Gson.
 */
package de.ralvarex.mediathek.tivi.data.converters

import com.google.gson.reflect.TypeToken

internal class ConvertersObjectToStringListListType1 : TypeToken<List<String?>?>()
