package playback.seek

import android.os.Handler
import androidx.media3.common.util.Clock
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.TransferListener
import androidx.media3.exoplayer.upstream.BandwidthMeter
import androidx.media3.exoplayer.upstream.SlidingPercentile
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/*
 * Bitrate estimator based on weighted sliding percentiles of the
 * measured network throughput.
 */
class ChunkedBandwidthMeter : BandwidthMeter, TransferListener {

    private val clock = Clock.DEFAULT
    /**
     * Runs the delayed pending-sample checks on the main thread, outside the lock held by the
     * synchronized transfer callbacks; the SupervisorJob keeps one cancelled job from cancelling
     * the whole scope.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main + CoroutineName("ChunkedBandwidthMeterScope")
    )
    private val eventDispatcher = BandwidthMeter.EventListener.EventDispatcher()

    @JvmField
    val listeners = Listeners()

    /**
     * Returned by getBitrateEstimate() until the first recorded sample replaces it.
     */
    private var bitrateEstimate = 6_500_000L

    /**
     * Keeps samples until their summed weight exceeds 2,000; each sample weighs the square root of
     * its byte count, so two 1,000,000-byte samples fill it.
     */
    private val usedPercentile = SlidingPercentile(MIN_WEIGHT)
    /**
     * Same scheme with a 3,000 weight cap, fed by the short pending samples instead of the
     * five-second ones.
     */
    private val betterPercentile = SlidingPercentile(PENDING_MIN_WEIGHT)
    /**
     * Despite its name, this sums the elapsed milliseconds of samples that changed the median;
     * together with totalBytes it decides when a new estimate is accepted.
     */
    private var windowBytes: Long = 0
    private var totalBytes: Long = 0
    /**
     * Number of measured transfers still open; at zero the next start restarts both samples, so
     * idle time between transfers is not counted.
     */
    private var activeTransfers = 0
    /**
     * The single scheduled 200 ms check for the pending sample; each byte callback that stays
     * inside the window cancels and replaces it.
     */
    private var notifyJob: Job? = null
    private var currentSample: NetworkSample? = null
    /**
     * Feeds betterPercentile; set to null once its delayed check has fired.
     */
    private var pendingSample: NetworkSample? = null

    class Listeners {
        /**
         * One handler and position holder per entry; notifyBetterBandwidthSample posts to each
         * entry's handler.
         */
        class Registration(
            @JvmField val handler: Handler,
            @JvmField val listener: SeekController.PositionHolder
        )

        @JvmField
        val registrations = CopyOnWriteArrayList<Registration>()
    }

    /**
     * Mutable and reused: after each reported sample its start time moves to the current clock and
     * its bytes are cleared.
     */
    class NetworkSample (var startTime: Long) {
        var bytes: Long = 0L
    }

    /**
     * Shared cause passed when a pending check is replaced.
     */
    object CancelSignal : CancellationException()

    override fun onTransferInitializing(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) = Unit

    @Synchronized
    override fun onTransferStart(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
        // Only network transfers without flag 8 in the data spec are measured
        if (isNetwork && dataSpec.flags.and(8) != 8) {
            val now = clock.elapsedRealtime()
            // Overlapping transfers add to the same samples instead of starting new ones.
            if (currentSample == null || activeTransfers == 0) {
                currentSample = NetworkSample(now)
            }
            if (pendingSample == null || activeTransfers == 0) {
                pendingSample = NetworkSample(now)
            }
            activeTransfers++
        }
    }

    @Synchronized
    override fun onBytesTransferred(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean, bytes: Int) {
        if (isNetwork && dataSpec.flags.and(8) != 8) {
            val now = clock.elapsedRealtime()
            val sample = currentSample ?: run {
                NetworkSample(now).also { currentSample = it }
            }
            sample.bytes += bytes.toLong()
            // Example: 2,000,000 bytes over 5,001 ms gives about 3,199,360 bit/s with weight
            // 1,414, and the sample restarts.
            if (now - sample.startTime > BYTES_COUNT_SLIDING_WINDOW_MS) {
                tryNotifySample(usedPercentile, sample, now, ::maybeNotifyUsedBandwidthSample)
            }
            // Every counted byte also goes to the pending sample.
            updateTransferPercentile(now, bytes)
        }
    }

    @Synchronized
    override fun onTransferEnd(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
        if (isNetwork && dataSpec.flags.and(8) != 8) {
            val now = clock.elapsedRealtime()
            // Flushes whatever the sample holds, even below five seconds, so a short transfer
            // still yields a sample.
            currentSample?.let { sample ->
                tryNotifySample(usedPercentile, sample, now, ::maybeNotifyUsedBandwidthSample)
            }
            // Decrements the counter raised in onTransferStart(); a value of zero makes the next transfer start
            // new samples.
            activeTransfers--
        }
    }

    /**
     * Starts at 6,500,000 and changes only in maybeNotifyUsedBandwidthSample.
     */
    override fun getBitrateEstimate(): Long = bitrateEstimate

    override fun getTransferListener(): TransferListener = this

    override fun addEventListener(handler: Handler, eventListener: BandwidthMeter.EventListener) {
        eventDispatcher.addListener(handler, eventListener)
    }

    override fun removeEventListener(eventListener: BandwidthMeter.EventListener) {
        eventDispatcher.removeListener(eventListener)
    }

    /**
     * Returns false and leaves the sample untouched, so it keeps accumulating, when no time has
     * passed or no bytes were counted.
     */
    private fun tryNotifySample(
        percentile: SlidingPercentile,
        sample: NetworkSample,
        now: Long,
        updateAction: (NetworkSample, Long, Long) -> Unit,
    ): Boolean {
        val bytes = sample.bytes
        val elapsedMs = now - sample.startTime
        return if (elapsedMs > 0 && bytes > 0) {
            // Example: 250,000 bytes in 1,000 ms is 2,000,000 bit/s.
            val bitsPerSecond = 8 * bytes * 1000f / elapsedMs
            val weight = sqrt(bytes.toDouble()).toInt()
            // Locks the percentile itself because the delayed coroutine calls this without the
            // instance lock.
            synchronized(percentile) {
                percentile.addSample(weight, bitsPerSecond)
            }
            val bitrateEstimate = synchronized(percentile) {
                percentile.getPercentile(0.5f).toLong()
            }
            updateAction(sample, elapsedMs, bitrateEstimate)
            // The reset comes after updateAction because maybeNotifyUsedBandwidthSample reads
            // sample.bytes.
            sample.apply {
                startTime = clock.elapsedRealtime()
                this.bytes = 0L
            }
            true
        } else false
    }

    private fun updateTransferPercentile(now: Long, bytes: Int) {
        pendingSample?.let { sample ->
            sample.bytes += bytes.toLong()
            // Past five seconds the sample is reported at once; otherwise it is reported only
            // after 200 ms pass with no further bytes.
            if (now - sample.startTime > BYTES_COUNT_SLIDING_WINDOW_MS) {
                tryNotifySample(betterPercentile, sample, now, ::notifyBetterBandwidthSample)
            } else {
                notifyJob?.cancel(CancelSignal)
                notifyJob = scope.launch {
                    delay(PENDING_SLIDING_WINDOW_MS)
                    // Uses the now captured when this job was scheduled, so the 200 ms wait is not
                    // counted as elapsed time.
                    tryNotifySample(betterPercentile, sample, now, ::notifyBetterBandwidthSample)
                    pendingSample = null
                }
            }
        } ?: run {
            pendingSample = NetworkSample(now)
        }
    }

    private fun maybeNotifyUsedBandwidthSample(
        sample: NetworkSample,
        elapsedMs: Long,
        bitrateEstimate: Long
    ) {
        val previous = this.bitrateEstimate
        // An unchanged median dispatches no event and leaves both totals as they are.
        if (bitrateEstimate == previous) {
            return
        }
        windowBytes += elapsedMs
        totalBytes += sample.bytes
        val windowMs = windowBytes
        val windowBytes = totalBytes
        // Keeps the old estimate while both totals are below their minimums; e.g. a first sample
        // of 1,500 ms and 300,000 bytes leaves 6,500,000 in place, yet the event below is still
        // dispatched.
        this.bitrateEstimate = if (
            windowMs < BANDWIDTH_METER_MIN_SAMPLE_TIME_MS
                    && windowBytes < BANDWIDTH_METER_MIN_SAMPLE_BYTES
        ) {
            previous
        } else {
            bitrateEstimate
        }
        // Listeners receive this sample's elapsed time and bytes with whichever estimate was kept.
        eventDispatcher.bandwidthSample(
            elapsedMs.toInt(),
            sample.bytes,
            this.bitrateEstimate
        )
    }

    private fun notifyBetterBandwidthSample(
        sample: NetworkSample,
        elapsedMs: Long,
        bitrateEstimate: Long
    ) {
        // Each SeekUpdater gets the registration, the current used-bandwidth estimate and the new
        // pending-percentile median.
        for (item in listeners.registrations) {
            item.handler.post(
                SeekUpdater(
                    item,
                    this.bitrateEstimate,
                    bitrateEstimate
                )
            )
        }
    }

    companion object {

        /**
         * Weight caps for the two percentiles; weights are square roots of byte counts.
         */
        private const val PENDING_MIN_WEIGHT = 3_000
        private const val MIN_WEIGHT = 2_000

        /**
         * Age after which a sample is reported even while bytes keep arriving.
         */
        private const val BYTES_COUNT_SLIDING_WINDOW_MS = 5_000L
        /**
         * Quiet period before a pending sample is reported.
         */
        private const val PENDING_SLIDING_WINDOW_MS = 200L

        /**
         * 512 KiB; a new estimate is accepted once either this byte total or the time total below
         * is reached.
         */
        private const val BANDWIDTH_METER_MIN_SAMPLE_BYTES = 524_288L
        private const val BANDWIDTH_METER_MIN_SAMPLE_TIME_MS = 2_000L

    }
}
