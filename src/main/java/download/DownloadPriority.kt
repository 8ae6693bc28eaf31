/*
 * Video's size of 10 outweighs Caption's and Minor's 1 tenfold.
 */
package download

/**
 * How much a part of a download counts toward its overall progress, by its size class.
 */
enum class DownloadPriority(val size: Int) {
    Video(10),
    Caption(1),
    Minor(1)
}
