/*
 * Names the three files of a download; reordering the constants changes what stored ordinals mean.
 */
package app.download

/**
 * Which file of a download is being fetched; stored by ordinal.
 */
enum class DownloadStep {
    VIDEO,
    IMAGE,
    SUBTITLE
}
