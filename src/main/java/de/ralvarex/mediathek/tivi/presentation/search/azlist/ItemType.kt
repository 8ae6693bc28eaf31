/*
 * Names three row kinds, title, header and item, so list code can tell rows apart.
 */
package de.ralvarex.mediathek.tivi.presentation.search.azlist

enum class ItemType {
    TYPE_TITLE,
    TYPE_HEADER,
    TYPE_ITEM
}
