/*
 * Models one user profile as a mutable data class holding its name, icon, interests and usage-time
 * counters; code outside the class can only build one through the secondary constructor.
 */
package de.ralvarex.mediathek.tivi.data.profile.model

import de.ralvarex.mediathek.tivi.data.interests.model.InterestItem

/**
 * Private, so outside code can set id, localAvatarResId and isActive only through their var
 * properties after construction.
 */
data class Profile private constructor(
    var id: Long,
    var name: String,
    var isZdfChenMode: Boolean,
    var profileIcon: ProfileIcon,
    var localAvatarResId: Int,
    var isActive: Boolean,
    var interests: MutableList<InterestItem>,
    var maxUsageTime: Int = 0,
    var isUsageTimeFirstTime: Boolean = true,
    var isUsageTimeActivated: Boolean = false,
    var currentUsageTime: Int = 0,
    var isUserBlocked: Boolean = false
) {

    /**
     * Passes 0 for id and localAvatarResId and false for isActive, so Profile(name, mode, icon,
     * interests) starts inactive with id 0.
     */
    constructor(
        name: String,
        isZdfChenMode: Boolean,
        profileIcon: ProfileIcon,
        interests: MutableList<InterestItem>,
        maxUsageTime: Int = 0,
        isUsageTimeFirstTime: Boolean = true,
        isUsageTimeActivated: Boolean = false,
        currentUsageTime: Int = 0,
        isUserBlocked: Boolean = false
    ) : this(
        0,
        name,
        isZdfChenMode,
        profileIcon,
        0,
        false,
        interests,
        maxUsageTime,
        isUsageTimeFirstTime,
        isUsageTimeActivated,
        currentUsageTime,
        isUserBlocked
    )
}
