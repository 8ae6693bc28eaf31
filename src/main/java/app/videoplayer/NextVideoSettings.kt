package app.videoplayer

/** Whether the user lets the next video follow (the app settings' autoplay switch). */
class NextVideoSettings(@JvmField val enabled: Boolean)
