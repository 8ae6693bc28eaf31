/*
 * A TeaserClusterAdapter that also carries a downloads list, which ClusterProgressObserver indexes
 * by binding position to fill the progress bars.
 */
package app.teaser;

import java.util.List;

import app.home.ui.ContinueWatchingData;
import app.tivi.ui.StringCallback;

import de.ralvarex.mediathek.tivi.data.content.Teaser;

public final class DownloadAdapter extends TeaserClusterAdapter {
    public DownloadAdapter() {
        super((List) null, (StringCallback) null);
    }

    public DownloadAdapter(List<Teaser> list, StringCallback stringCallback) {
        super(list, stringCallback);
    }

    public List<ContinueWatchingData> downloads;
}
