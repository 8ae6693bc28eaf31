/*
 * Writes a chunk's whole payload as one sample to a single track output. load resets the offsets
 * of the sample queues, declares the track format, and streams bytes starting at loadedBytes until
 * end of input. It then commits one sample that spans all loaded bytes at startTimeUs. loadedBytes
 * lets a later load resume where an earlier one stopped, and loadCompleted becomes true only after
 * a full pass.
 */
package media.download;

import source.SampleQueue;

import coroutines.FlowUtils;

import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.TrackOutput;

import common.Format;
import androidx.media3.common.ParserException;

import util.Checks;

import java.io.UnsupportedEncodingException;

import datasource.DataReadException;
import datasource.DataSource;
import datasource.DataSourceStream;
import androidx.media3.datasource.DataSpec;

@Deprecated
public final class ProgressiveChunk extends BaseChunk {
    public final Format trackFormat;
    public final int trackIndex;
    public boolean loadCompleted;
    /**
     * Counts the bytes already written to the track output; it is kept between load calls, so a
     * retry opens the source at this offset.
     */
    public long loadedBytes;

    public ProgressiveChunk(DataSource dataSource, DataSpec dataSpec, Format format, int dataType, Object data,
            long startTimeUs, long endTimeUs, long durationUs, int trackIndex, Format trackFormat) {
        super(dataSource, dataSpec, format, dataType, data, startTimeUs, endTimeUs, -9223372036854775807L, -9223372036854775807L, durationUs);
        this.trackIndex = trackIndex;
        this.trackFormat = trackFormat;
    }

    @Override
    public final void cancelLoad() {
    }

    @Override
    public final boolean isLoadCompleted() {
        return loadCompleted;
    }

    @Override
    public final void load() throws ParserException, UnsupportedEncodingException, DataReadException {
        DataSourceStream dataSourceStream = this.dataSource;
        BaseMediaChunkOutput baseMediaChunkOutput = this.output;
        Checks.checkStateNotNull(baseMediaChunkOutput);
        BaseMediaChunkOutput chunkOutput = baseMediaChunkOutput;
        for (SampleQueue sampleQueue : chunkOutput.sampleQueues) {
            // Only queues with a nonzero offset are reset and flagged for a format adjustment.
            if (sampleQueue.sampleOffsetUs != 0) {
                sampleQueue.sampleOffsetUs = 0L;
                sampleQueue.upstreamFormatAdjustmentRequired = true;
            }
        }
        TrackOutput trackOutput = chunkOutput.track(this.trackIndex);
        trackOutput.format(this.trackFormat);
        try {
            long length = dataSourceStream.open(this.dataSpec.subrange(this.loadedBytes));
            // The open length counts only the subrange, so the bytes already loaded are added back
            // to give the total: 400 loaded and 600 remaining gives 1000. -1 means the length is
            // unknown and is kept as is.
            if (length != -1) {
                length += this.loadedBytes;
            }
            DefaultExtractorInput extractorInput = new DefaultExtractorInput(dataSourceStream, this.loadedBytes, length);
            int i = 0;
            while (i != -1) {
                // The loop ends when sampleData returns -1, which marks end of input because end
                // of input is allowed; each other count is added to loadedBytes.
                i = trackOutput.sampleData(extractorInput, Integer.MAX_VALUE, true);
                if (i != -1) {
                    this.loadedBytes += i;
                }
            }
            // Commits a single sample with flag 1 (a key frame), offset 0, and a size equal to all
            // loaded bytes cast to int.
            trackOutput.sampleMetadata(this.startTimeUs, 1, (int) this.loadedBytes, 0, null);
            FlowUtils.closeQuietly(dataSourceStream);
            // Set only after the sample is committed and the source is closed, so a failure leaves
            // it false.
            this.loadCompleted = true;
        } catch (Throwable th) {
            FlowUtils.closeQuietly(dataSourceStream);
            // The source is closed on failure as well, and the throwable propagates unchanged.
            throw th;
        }
    }
}
