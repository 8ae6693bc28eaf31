/*
 * Defines the contract for a playable item and the parcelable value types it is built from:
 * sources, metadata, artwork and start anchors. Every nested type writes its fields in a fixed
 * order and its CREATOR reads them back in that same order, so the two sides must change together.
 * Source is a set of marker interfaces that concrete sources mix in. withSourceVariantSelection
 * returns a MediaItem that callers use in place of the old one.
 */
package player

import android.os.Parcel
import android.os.Parcelable
import app.highlights.HighlightSource
import app.norvevik.model.Caption
import media.selection.AudioStreamOption
import media.selection.StreamSelectionOptions
import media.selection.TrackSelection
import kotlin.time.Duration.Companion.milliseconds

/**
 * A video the player can be given: its sources (streams or downloaded files), what to show about
 * it and how to start it.
 */
interface MediaItem : Parcelable {
    val id: String
    val sources: List<Source>
    val metaData: MetaData?
    val highlightSource: HighlightSource?
    val autoPlay: AutoPlay
    val startAnchor: StartAnchor?
    val sourceVariantSelection: AudioStreamOption
    val initialTrackSelection: TrackSelection?
    val streamSelectionOptions: StreamSelectionOptions
    val isMuteVideo: Boolean

    /**
     * Rejects a source by throwing, so callers must be ready for any Exception.
     */
    @Throws(Exception::class)
    fun validateSource(source: Source, isOnCellular: Boolean)

    fun hasDifferentPlayRestriction(other: MediaItem): Boolean

    fun isIdDifferent(other: MediaItem): Boolean

    fun isSourceDifferent(other: MediaItem): Boolean

    fun isMuteDifferent(other: MediaItem): Boolean

    /**
     * PlayerControls.selectSource calls this and attaches the returned item to its owner.
     */
    fun withSourceVariantSelection(sourceVariantSelection: AudioStreamOption): MediaItem

    /**
     * Source declares no members; the nested interfaces serve as tags, so callers tell sources
     * apart by type checks.
     */
    interface Source {
        /** A source that plays without the network. */
        interface Offline : Source

        interface Labeled : Source {
            val label: String?
        }

        /** Sources a player offers to switch between, by what they vary. */
        interface AudioSource : Source

        interface VideoSource : Source

        interface TextSource : Source

        /** A source played from one URI. */
        interface Direct : Source {
            val uri: String?
        }

        /** A downloaded video: one file per audio track class, and its subtitles. */
        data class Download(
            val files: List<File>,
            val subtitles: List<Caption>,
            override val label: String?,
        ) : Offline, Labeled, Parcelable {
            /** A downloaded file; trackClass is its audio track class ("main", "ad"), null for the only one. */
            data class File(val uri: String, val trackClass: String?, val language: String?) : Parcelable {
                override fun describeContents() = 0

                /**
                 * The order uri, trackClass, language must match createFromParcel.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(uri)
                    dest.writeString(trackClass)
                    dest.writeString(language)
                }

                companion object {
                    @JvmField
                    val CREATOR = object : Parcelable.Creator<File> {
                        // The !! holds for parcels written by writeToParcel, since uri is non-null
                        // there; trackClass and language may come back null.
                        override fun createFromParcel(p: Parcel) = File(p.readString()!!, p.readString(), p.readString())

                        override fun newArray(size: Int) = arrayOfNulls<File>(size)
                    }
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // Typed lists are read back with createTypedArrayList and the element CREATOR, so
                // an empty list returns as an empty list.
                dest.writeTypedList(files)
                dest.writeTypedList(subtitles)
                dest.writeString(label)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Download> {
                    // The !! holds because the lists are never null when written; a null list
                    // would be written as length -1 and read back as null.
                    override fun createFromParcel(p: Parcel) = Download(
                        p.createTypedArrayList(File.CREATOR)!!,
                        p.createTypedArrayList(Caption.CREATOR)!!,
                        p.readString(),
                    )

                    override fun newArray(size: Int) = arrayOfNulls<Download>(size)
                }
            }
        }
    }

    /** A stream variant ("default", "dgs") whose PTMD description is fetched from ptmdUrl. */
    data class Stream(
        val variant: String,
        val ptmdUrl: String,
        override val label: String?,
        val extId: String?,
        val geoLocation: String?,
    ) : Source.Labeled, Source.VideoSource, Parcelable {
        override fun describeContents() = 0

        /**
         * Written in the order variant, ptmdUrl, label, extId, geoLocation.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(variant)
            dest.writeString(ptmdUrl)
            dest.writeString(label)
            dest.writeString(extId)
            dest.writeString(geoLocation)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Stream> {
                // variant and ptmdUrl are read with !!, relying on writeToParcel having written
                // them non-null; the other three may be null.
                override fun createFromParcel(p: Parcel) =
                    Stream(p.readString()!!, p.readString()!!, p.readString(), p.readString(), p.readString())

                override fun newArray(size: Int) = arrayOfNulls<Stream>(size)
            }
        }
    }

    /**
     * The CREATOR reads width, height and url in the order writeToParcel writes them; url may be
     * null both ways.
     */
    data class Image(val width: Int, val height: Int, val url: String?) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(width)
            dest.writeInt(height)
            dest.writeString(url)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Image> {
                override fun createFromParcel(p: Parcel) = Image(p.readInt(), p.readInt(), p.readString())

                override fun newArray(size: Int) = arrayOfNulls<Image>(size)
            }
        }
    }

    /** What the player shows about the item; duration in milliseconds, null when unknown. */
    data class MetaData(
        val isLive: Boolean,
        val durationMs: Long?,
        val title: String?,
        val artist: String?,
        val album: String?,
        val description: String?,
        val artwork: Image?,
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The boolean travels as an int, 1 or 0, and reading treats any nonzero value as true.
            dest.writeInt(if (isLive) 1 else 0)
            // writeValue is used because durationMs is a nullable Long: it records a type tag, so
            // null survives the round trip, which writeLong could not do.
            dest.writeValue(durationMs)
            dest.writeString(title)
            dest.writeString(artist)
            dest.writeString(album)
            dest.writeString(description)
            // writeParcelable also handles a null artwork and records the class name, which
            // readParcelable uses with Image's class loader.
            dest.writeParcelable(artwork, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MetaData> {
                // Reads the seven fields back in exactly the order they were written.
                override fun createFromParcel(p: Parcel) = MetaData(
                    p.readInt() != 0,
                    p.readValue(Long::class.java.classLoader) as Long?,
                    p.readString(),
                    p.readString(),
                    p.readString(),
                    p.readString(),
                    p.readParcelable(Image::class.java.classLoader),
                )

                override fun newArray(size: Int) = arrayOfNulls<MetaData>(size)
            }
        }
    }

    enum class AutoPlay { ENABLED, DISABLED }

    /** Where playback starts: a position in milliseconds, or a highlight scene. */
    sealed class StartAnchor : Parcelable {
        /**
         * Defined once here, so neither subclass declares its own describeContents.
         */
        override fun describeContents() = 0

        /** The position a position anchor starts at; null for a highlight. */
        val startPosition: kotlin.time.Duration? get() = (this as? Position)?.millis?.milliseconds

        /** A highlight anchor starts at its scene, so no start position applies. */
        val skipStartPosition: Boolean get() = this is Highlight

        /**
         * Position(90000) gives a startPosition of 90 seconds through the milliseconds extension;
         * the parcel holds just this one long.
         */
        data class Position(val millis: Long) : StartAnchor() {
            override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeLong(millis)

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Position> {
                    override fun createFromParcel(p: Parcel) = Position(p.readLong())

                    override fun newArray(size: Int) = arrayOfNulls<Position>(size)
                }
            }
        }

        data class Highlight(val sceneId: String, val inHighlightMode: Boolean) : StartAnchor() {
            /**
             * sceneId goes first and is read back with !!, which holds since it is non-null; the
             * mode flag follows as 1 or 0.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(sceneId)
                dest.writeInt(if (inHighlightMode) 1 else 0)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Highlight> {
                    override fun createFromParcel(p: Parcel) = Highlight(p.readString()!!, p.readInt() != 0)

                    override fun newArray(size: Int) = arrayOfNulls<Highlight>(size)
                }
            }
        }
    }
}

/** How the item is to start (its start anchor), null when it names none. */
fun MediaItem.configOrNull(): MediaItem.StartAnchor? = startAnchor
