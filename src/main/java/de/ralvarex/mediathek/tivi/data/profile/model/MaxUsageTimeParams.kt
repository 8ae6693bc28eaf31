package de.ralvarex.mediathek.tivi.data.profile.model

/**
 * The usage-time settings and state of the active profile.
 */
data class MaxUsageTimeParams(
    val maxUsageTime: Int,
    val currentUsageTime: Int,
    val isUsageTimeActivated: Boolean,
    val isUserBlocked: Boolean,
    val profileId: Long
)
