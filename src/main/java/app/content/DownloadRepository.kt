/*
 * Ordinals follow declaration order: TIVI is 0 and ZDFCHEN is 1.
 */
package app.content

/**
 * Which children's profile a screen shows: the general one (TIVI) or the one for the youngest
 * (ZDFCHEN); each has its own home feed.
 */
enum class DownloadRepository {
    TIVI,
    ZDFCHEN
}
