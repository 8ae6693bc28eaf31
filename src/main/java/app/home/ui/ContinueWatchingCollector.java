/*
 * Turns successful teaser-list results into continue-watching rows: each teaser is paired with its
 * stored playback position, looked up by docId, and the resulting array is handed to the
 * presenter's continueWatching. Emissions whose status is not SUCCESS are dropped without touching
 * the presenter.
 */
package app.home.ui;

import app.recommendation.Resource;
import app.recommendation.ResourceStatus;

import app.seamless2.SeamlessPosition;

import de.ralvarex.mediathek.tivi.data.content.Teaser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ContinueWatchingCollector<T> implements FlowCollector {
    public final RecordStore presenter;
    /**
     * Maps docId strings to SeamlessPosition; this collector only reads it and never changes it.
     */
    public final LinkedHashMap seamlessPositions;

    public ContinueWatchingCollector(final RecordStore presenter, final LinkedHashMap seamlessPositions) {
        this.presenter = presenter;
        this.seamlessPositions = seamlessPositions;
    }

    @Override
    public final Object emit(final Object o, final Continuation continuation) {
        final Resource resource = (Resource)o;
        if (resource.resourceStatus == ResourceStatus.SUCCESS) {
            final List list = (List) resource.data;
            ContinueWatchingData[] noItems = null;
            ArrayList list2;
            if (list != null) {
                final Iterable iterable = (Iterable) list;
                // The data is a list, so its size becomes the initial capacity.
                list2 = new ArrayList<ContinueWatchingData>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (final Teaser element : (Iterable<Teaser>) iterable) {
                    String docId = element.docId;
                    if (docId == null) {
                        // A null docId is looked up as an empty string rather than as null.
                        docId = "";
                    }
                    SeamlessPosition seamlessPosition = (SeamlessPosition) this.seamlessPositions.get(docId);
                    if (seamlessPosition == null) {
                        // Teasers without a stored position start from zero
                        seamlessPosition = new SeamlessPosition("", 0L, 0L, Pd.d_2.n);
                    }
                    list2.add(new ContinueWatchingData(seamlessPosition, element));
                }
            } else {
                list2 = null;
            }
            // Null data passes null here, while an empty list passes a zero-length array.
            this.presenter.continueWatching.j(list2 != null ? (ContinueWatchingData[]) list2.toArray(new ContinueWatchingData[0]) : noItems);
        }
        return Unit.INSTANCE;
    }
}
