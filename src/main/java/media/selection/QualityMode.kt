package media.selection

/**
 * Enumerates the quality modes; STANDARD is the only value declared.
 */
enum class QualityMode {
    STANDARD,
}
