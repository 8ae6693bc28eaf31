/*
 * Lists the 27 icon choices a profile can carry, ICON_01 to ICON_27, whose ordinals run from 0 to
 * 26 in declaration order.
 */
package de.ralvarex.mediathek.tivi.data.profile.model

import java.io.Serializable

enum class ProfileIcon : Serializable {
    ICON_01,
    ICON_02,
    ICON_03,
    ICON_04,
    ICON_05,
    ICON_06,
    ICON_07,
    ICON_08,
    ICON_09,
    ICON_10,
    ICON_11,
    ICON_12,
    ICON_13,
    ICON_14,
    ICON_15,
    ICON_16,
    ICON_17,
    ICON_18,
    ICON_19,
    ICON_20,
    ICON_21,
    ICON_22,
    ICON_23,
    ICON_24,
    ICON_25,
    ICON_26,
    ICON_27;
}
