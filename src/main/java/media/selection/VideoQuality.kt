package media.selection

enum class VideoQuality {
    AUTO,
    MEDIUM,
    LOW,
}
