/*
 * Models one JSON object from the network layer as a flat set of nullable string properties that
 * Gson or Moshi can fill without a custom adapter. Gson reads each key named in its SerializedName
 * annotation (imported as b_2), and the Moshi Json annotation (imported as p_2) is given on the
 * nol_c fields.
 */
package de.ralvarex.mediathek.tivi.data.network

import com.squareup.moshi.Json as p_2
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every value stays text, even length. Because every constructor parameter has a default, Kotlin
 * also generates a no-argument constructor, and keys absent from the payload leave their property
 * null, so callers must null-check each field.
 */
data class Content(
    @b_2("type") val type: String? = null,
    @b_2("assetid") val assetid: String? = null,
    @b_2("program") val program: String? = null,
    @b_2("title") val title: String? = null,
    @b_2("length") val length: String? = null,
    @b_2("censuscategory") val censusCategory: String? = null,
    @b_2("livestream") val livestream: String? = null,
    @b_2("nol_c0") @p_2(name = "nol_c0") val nolC0: String? = null,
    @b_2("nol_c1") @p_2(name = "nol_c1") val nolC1: String? = null,
    @b_2("nol_c2") @p_2(name = "nol_c2") val nolC2: String? = null,
    @b_2("nol_c4") @p_2(name = "nol_c4") val nolC4: String? = null,
    @b_2("nol_c5") @p_2(name = "nol_c5") val nolC5: String? = null,
    @b_2("nol_c7") @p_2(name = "nol_c7") val nolC7: String? = null,
    @b_2("nol_c8") @p_2(name = "nol_c8") val nolC8: String? = null,
    @b_2("nol_c9") @p_2(name = "nol_c9") val nolC9: String? = null,
    @b_2("nol_c10") @p_2(name = "nol_c10") val nolC10: String? = null,
    @b_2("nol_c11") @p_2(name = "nol_c11") val nolC11: String? = null,
    @b_2("nol_c12") @p_2(name = "nol_c12") val nolC12: String? = null,
    @b_2("nol_c13") @p_2(name = "nol_c13") val nolC13: String? = null,
    @b_2("nol_c14") @p_2(name = "nol_c14") val nolC14: String? = null,
    @b_2("nol_c15") @p_2(name = "nol_c15") val nolC15: String? = null,
    @b_2("nol_c16") @p_2(name = "nol_c16") val nolC16: String? = null,
    @b_2("nol_c17") @p_2(name = "nol_c17") val nolC17: String? = null,
    @b_2("nol_c18") @p_2(name = "nol_c18") val nolC18: String? = null,
    @b_2("nol_c19") @p_2(name = "nol_c19") val nolC19: String? = null,
)
