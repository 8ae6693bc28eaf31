/*
 * Maps one flat JSON object to a Moshi data class and keeps every value as a raw nullable string.
 */
package de.ralvarex.mediathek.tivi.data.network

import com.squareup.moshi.Json as JsonName
import com.squareup.moshi.Json

/**
 * Every property defaults to null, so a key missing from the JSON leaves that property null
 * instead of failing. JSON keys are lowercase or underscored while Kotlin names are camel case, so
 * censuscategory maps to censusCategory and nol_c0 maps to nolC0. The nol_c properties put the key
 * name on both the field and the constructor parameter. JsonName is only an import alias of the
 * same Json annotation, so both annotations name the same key. Values that look numeric, such as
 * length, are not parsed here.
 */
data class AddContent(
	@field:Json("type") val type: String? = null,
	@field:Json("assetid") val assetid: String? = null,
	@field:Json("title") val title: String? = null,
	@field:Json("length") val length: String? = null,
	@field:Json("program") val program: String? = null,
	@field:Json("censuscategory") val censusCategory: String? = null,
	@field:Json("livestream") val livestream: String? = null,
	@field:Json("nol_c0") @param:JsonName(name = "nol_c0") val nolC0: String? = null,
	@field:Json("nol_c1") @param:JsonName(name = "nol_c1") val nolC1: String? = null,
	@field:Json("nol_c2") @param:JsonName(name = "nol_c2") val nolC2: String? = null,
	@field:Json("nol_c4") @param:JsonName(name = "nol_c4") val nolC4: String? = null,
	@field:Json("nol_c5") @param:JsonName(name = "nol_c5") val nolC5: String? = null,
	@field:Json("nol_c7") @param:JsonName(name = "nol_c7") val nolC7: String? = null,
	@field:Json("nol_c8") @param:JsonName(name = "nol_c8") val nolC8: String? = null,
	@field:Json("nol_c9") @param:JsonName(name = "nol_c9") val nolC9: String? = null,
	@field:Json("nol_c10") @param:JsonName(name = "nol_c10") val nolC10: String? = null,
	@field:Json("nol_c11") @param:JsonName(name = "nol_c11") val nolC11: String? = null,
	@field:Json("nol_c12") @param:JsonName(name = "nol_c12") val nolC12: String? = null,
	@field:Json("nol_c13") @param:JsonName(name = "nol_c13") val nolC13: String? = null,
	@field:Json("nol_c14") @param:JsonName(name = "nol_c14") val nolC14: String? = null,
	@field:Json("nol_c15") @param:JsonName(name = "nol_c15") val nolC15: String? = null,
	@field:Json("nol_c16") @param:JsonName(name = "nol_c16") val nolC16: String? = null,
	@field:Json("nol_c17") @param:JsonName(name = "nol_c17") val nolC17: String? = null,
	@field:Json("nol_c18") @param:JsonName(name = "nol_c18") val nolC18: String? = null,
	@field:Json("nol_c19") @param:JsonName(name = "nol_c19") val nolC19: String? = null
)
