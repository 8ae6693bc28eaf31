package de.ralvarex.mediathek.tivi.data.zalnoza.model

/**
 * Holds the text shown for one season number in a list.
 */
class SeasonNumberItemListModel(
        val seasonNumberText: String
)
