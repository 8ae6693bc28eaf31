/*
 * Holds read-only conditions for running work: a network request and type, charging, device idle,
 * battery and storage levels, and content URI triggers with two delays. Three constructors fill
 * all nine fields from arguments, from another instance, or with defaults, and DEFAULT shares one
 * default instance. equals and hashCode cover the same nine values, comparing the network request
 * through getNetworkRequest rather than the holder, so equal instances hash alike.
 */
package app.work

import android.annotation.SuppressLint
import android.net.NetworkRequest
import android.net.Uri
import app.workutils.NetworkRequestHolder

public class WorkConstraints {
    /**
     * The LinkedHashSet keeps trigger insertion order for iteration and toString, but set equality
     * and hashing ignore order.
     */
    public constructor(
        networkRequestHolder: NetworkRequestHolder,
        requiredNetworkType: NetworkType,
        requiresCharging: Boolean,
        requiresDeviceIdle: Boolean,
        requiresBatteryNotLow: Boolean,
        requiresStorageNotLow: Boolean,
        contentTriggerUpdateDelayMillis: Long,
        contentTriggerMaxDelayMillis: Long,
        contentUriTriggers: LinkedHashSet<ContentUriTrigger>
    ) {
        this.networkRequestHolder = networkRequestHolder
        this.requiredNetworkType = requiredNetworkType
        this.requiresCharging = requiresCharging
        this.requiresDeviceIdle = requiresDeviceIdle
        this.requiresBatteryNotLow = requiresBatteryNotLow
        this.requiresStorageNotLow = requiresStorageNotLow
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis
        this.contentUriTriggers = contentUriTriggers
    }

    /**
     * Copies references, not contents: the new instance shares the trigger set and the network
     * request holder with other.
     */
    @SuppressLint("NewApi")
    public constructor(other: WorkConstraints) {
        this.requiredNetworkType = other.requiredNetworkType
        this.requiresCharging = other.requiresCharging
        this.requiresDeviceIdle = other.requiresDeviceIdle
        this.requiresBatteryNotLow = other.requiresBatteryNotLow
        this.requiresStorageNotLow = other.requiresStorageNotLow
        this.contentTriggerUpdateDelayMillis = other.contentTriggerUpdateDelayMillis
        this.contentTriggerMaxDelayMillis = other.contentTriggerMaxDelayMillis
        this.contentUriTriggers = other.contentUriTriggers
        this.networkRequestHolder = other.networkRequestHolder
    }

    /**
     * No network requirement, every flag false, both delays -1 and an empty trigger set; Kotlin's
     * emptySet equals any empty set, so this trigger field compares equal to an empty
     * LinkedHashSet.
     */
    public constructor() {
        this.networkRequestHolder = NetworkRequestHolder(null)
        this.requiredNetworkType = NetworkType.NOT_REQUIRED
        this.requiresCharging = false
        this.requiresDeviceIdle = false
        this.requiresBatteryNotLow = false
        this.requiresStorageNotLow = false
        this.contentTriggerUpdateDelayMillis = -1L
        this.contentTriggerMaxDelayMillis = -1L
        this.contentUriTriggers = emptySet<ContentUriTrigger>()
    }

    public fun getNetworkRequest(): NetworkRequest? = networkRequestHolder.networkRequest as NetworkRequest?

    public fun hasContentUriTriggers(): Boolean = !contentUriTriggers.isEmpty()

    @SuppressLint("NewApi")
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Requires the exact same runtime class, and a null argument returns false here.
        if (other == null || WorkConstraints::class.java != other.javaClass) {
            return false
        }
        val that: WorkConstraints = other as WorkConstraints
        if (this.requiresCharging != that.requiresCharging) {
            return false
        }
        if (this.requiresDeviceIdle != that.requiresDeviceIdle) {
            return false
        }
        if (this.requiresBatteryNotLow != that.requiresBatteryNotLow) {
            return false
        }
        if (this.requiresStorageNotLow != that.requiresStorageNotLow) {
            return false
        }
        if (this.contentTriggerUpdateDelayMillis != that.contentTriggerUpdateDelayMillis) {
            return false
        }
        if (this.contentTriggerMaxDelayMillis != that.contentTriggerMaxDelayMillis) {
            return false
        }
        // Compares the unwrapped requests, so two distinct holders carrying equal requests still
        // count as equal.
        if (getNetworkRequest() != that.getNetworkRequest()) {
            return false
        }
        if (this.requiredNetworkType != that.requiredNetworkType) {
            return false
        }
        return this.contentUriTriggers == that.contentUriTriggers
    }

    @SuppressLint("NewApi")
    override fun hashCode(): Int {
        // Folds the fields in a fixed order with multiplier 31, booleans as 1 or 0; reordering
        // changes every hash but not equality.
        val typeAndCharging: Int =
            this.requiredNetworkType.hashCode() * 31 + (if (this.requiresCharging) 1 else 0)
        val withIdleAndBattery: Int = (typeAndCharging * 31 + (if (this.requiresDeviceIdle) 1 else 0)) * 31 +
                (if (this.requiresBatteryNotLow) 1 else 0)
        val withStorage: Int = (withIdleAndBattery * 31 + (if (this.requiresStorageNotLow) 1 else 0)) * 31
        val updateDelay: Long = this.contentTriggerUpdateDelayMillis
        // A Long is folded by xoring its high and low halves: -1L gives 0xFFFFFFFF00000000, whose
        // low 32 bits are 0, so the default delays add nothing.
        val withUpdateDelay: Int = (withStorage + (updateDelay xor (updateDelay ushr 32)).toInt()) * 31
        val maxDelay: Long = this.contentTriggerMaxDelayMillis
        val withMaxDelay: Int = withUpdateDelay + (maxDelay xor (maxDelay ushr 32)).toInt()
        val request: NetworkRequest? = getNetworkRequest()
        // A null network request contributes 0.
        return ((withMaxDelay * 31) + contentUriTriggers.hashCode()) * 31 + (request?.hashCode() ?: 0)
    }

    /**
     * The network request is left out of the text, and the output ends with ", }".
     */
    @SuppressLint("NewApi")
    override fun toString(): String = ("Constraints{" + "requiredNetworkType=" + this.requiredNetworkType + ", " + "requiresCharging=" + this.requiresCharging + ", " + "requiresDeviceIdle=" + this.requiresDeviceIdle + ", " + "requiresBatteryNotLow=" + this.requiresBatteryNotLow + ", " + "requiresStorageNotLow=" + this.requiresStorageNotLow + ", " + "contentTriggerUpdateDelayMillis=" + this.contentTriggerUpdateDelayMillis + ", " + "contentTriggerMaxDelayMillis=" + this.contentTriggerMaxDelayMillis + ", " + "contentUriTriggers=" + this.contentUriTriggers + ", " + "}")

    /**
     * Pairs a URI with a descendants flag; two triggers are equal only when both values match.
     */
    public class ContentUriTrigger(isTriggerForDescendants: Boolean, uri: Uri) {
        public val uri: Uri
        public val triggerForDescendants: Boolean
        init {
            this.uri = uri
            this.triggerForDescendants = isTriggerForDescendants
        }

        override fun equals(o: Any?): Boolean {
            if (this === o) {
                return true
            }
            // A null argument yields a null class here, so it compares unequal and returns false.
            if (ContentUriTrigger::class.java != o?.javaClass) {
                return false
            }
            val that: ContentUriTrigger = o as ContentUriTrigger
            if (this.uri != that.uri) {
                return false
            }
            return this.triggerForDescendants == that.triggerForDescendants
        }

        // Boolean.hashCode gives 1231 for true and 1237 for false, so the same URI hashes to
        // values 6 apart depending on the flag.
        override fun hashCode(): Int = 31 * this.uri.hashCode() + this.triggerForDescendants.hashCode()
    }
    /**
     * Every constructor assigns all nine of these vals exactly once.
     */
    public val networkRequestHolder: NetworkRequestHolder
    public val requiredNetworkType: NetworkType
    public val requiresCharging: Boolean
    public val requiresDeviceIdle: Boolean
    public val requiresBatteryNotLow: Boolean
    public val requiresStorageNotLow: Boolean
    public val contentTriggerUpdateDelayMillis: Long
    public val contentTriggerMaxDelayMillis: Long
    public val contentUriTriggers: Set<ContentUriTrigger>
    companion object {
        // Built by the no-argument constructor once and exposed to Java callers as a static field
        // of the outer class.
        @JvmField
        public val DEFAULT: WorkConstraints = WorkConstraints()
    }
}
