/*
 * Supplies the work for a DownloadData item as a flow at the fixed DownloadPriority.Minor. The
 * flow is cold: nothing runs until it is collected, and each collection starts a new
 * TeaserPreviewDownloadCoroutine with the item's preview, landscape and portrait image URLs.
 */
package app.downloads;

import download.DownloadPriority;
import app.download.DownloadWorker;
import app.download2.DownloadData;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import android.content.Context;

public final class DownloadTaskProvider implements DownloadWorker<DownloadData> {
    public final Context context;
    public final DownloadPriority priority;

    public DownloadTaskProvider(Context context) {
        this.context = context;
        this.priority = DownloadPriority.Minor;
    }

    @Override
    public final DownloadPriority getPriority() {
        return this.priority;
    }

    @Override
    public final Flow createWork(DownloadData obj) {
        DownloadData downloadData = (DownloadData) obj;
        // A null item throws here, before any flow exists; the three URL fields are read only when
        // collection starts.
        Intrinsics.checkNotNullParameter(downloadData, "downloadItem");
        return FlowKt.flow((Function2) (collector, c) -> new TeaserPreviewDownloadCoroutine(this, downloadData.previewImageUrl, downloadData.landscapeThumbnailImageUrl, downloadData.portraitThumbnailImageUrl).invoke((FlowCollector) collector, (Continuation) c));
    }
}
