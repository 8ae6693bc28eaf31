/*
 * Four video quality choices; each toString returns exactly the constant's own name.
 */
package de.ralvarex.mediathek.tivi.data.settings

enum class VideoQualityType {
    Automatic {
        override fun toString(): String = "Automatic"
    },
    High {
        override fun toString(): String = "High"
    },
    Medium {
        override fun toString(): String = "Medium"
    },
    Low {
        override fun toString(): String = "Low"
    };
}
