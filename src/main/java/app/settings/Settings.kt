/*
 * Reads the favourites count from the bookmark config on every call; nothing is cached here.
 */
package app.settings

import app.config2.BookmarkConfig

/**
 * The favourites screen's settings: the configured number of bookmarks it works with.
 */
class Settings(private val config: BookmarkConfig) {
    fun loadFavorites(): Int = config.getBookmarkCount()
}
