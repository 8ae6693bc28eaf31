/*
 * Holds one object decoded from JSON with Moshi, whose Json annotation is imported as JsonName so
 * that keys differing from the Kotlin property names, such as extId and captionUrl, still map onto
 * them.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

import com.squareup.moshi.Json as JsonName

/**
 * Every property is nullable and defaults to null, so a key absent from the JSON leaves that
 * property null rather than failing the parse, and the class can be built with no arguments.
 */
data class PurpleHTTPZdfDeRelsTarget (

	val title : String? = null,
	val contentType : String? = null,
	val id : String? = null,
	val attrs : List<String>? = null,
	@JsonName(name = "extId") val extID : String? = null,
	val completeTime : String? = null,
	val duration : Long? = null,
	val client : String? = null,
	val domain : String? = null,
	val downloadPossible : Boolean? = null,
	val downloadAllowed : Boolean? = null,
	val geoLocation : String? = null,
	val fsk : String? = null,
	val visible : Boolean? = null,
	val youtubePossible : Boolean? = null,
	val isOnlineOnly : Boolean? = null,
	val isOnlineVersion : Boolean? = null,
	val aspectRatio : String? = null,
	val profile : String? = null,
	val self : String? = null,
	val canonical : String? = null,
	@JsonName(name = "http://ralvarex.de/rels/streams/ptmd-template") val httpZdfDeRelsStreamsPtmdTemplate : String? = null,
	val streams : Streams? = null,
	val visibleFrom : String? = null,
	val visibleTo : String? = null,
	val captionOffset : Long? = null,
	val showCaption : Boolean? = null,
	@JsonName(name = "captionUrl") val captionURL : String? = null,
	val channel : String? = null,
	val start : String? = null,
	val stop : String? = null,
	val streamAnchorTag : List<StreamAnchorTag>? = null
)
