/*
 * Routes one Function1 call to one of three unrelated bodies picked by the kind given at
 * construction, with target holding the object each body works on. Kind 0 tests a Property against
 * a set of property names and returns a Boolean. Kind 1 clears a caption's local file and returns
 * a download flow or null. Any other kind places a measured item at the origin and returns Unit.
 */
package app.tracking.events;

import analytics.Property;
import analytics.PropertyName;

import captions.CaptionLoader;

import kotlin.Unit;

import download.DownloadTask;
import download.Downloader;

import flow.LambdaFlow;

import kotlin.jvm.functions.Function1;

import internal.Checks;

import layout.MeasuredItem;

import subtitles.CaptionFile;

import tracker.WildcardMatcher;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/** Several lambdas share this class; {@link #kind} selects which body runs. */
public final class CaptionFileMapper implements Function1 {
    public final int kind;
    /**
     * Its type depends on kind: a Set of PropertyName for 0, a CaptionLoader for 1, a MeasuredItem
     * otherwise. The casts in invoke throw ClassCastException if they disagree.
     */
    public final Object target;

    public CaptionFileMapper(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Starts true so an exact set hit returns true without scanning; only the two failure
        // paths below set it to false.
        boolean z = true;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                Property property = (Property) obj;
                Checks.checkParameter(property, "p");
                String str = property.name;
                // matches when the name is listed exactly or fits one of the wildcard names
                if (!((Set) obj2).contains(new PropertyName(str))) {
                    Iterable iterable = (Iterable) obj2;
                    // An empty collection holds no pattern, so it yields false without creating an
                    // iterator.
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator it = iterable.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                z = false;
                                break;
                            } else if (WildcardMatcher.matches(((PropertyName) it.next()).key, str)) {
                                break;
                            }
                        }
                    } else {
                        z = false;
                    }
                }
                return Boolean.valueOf(z);
            case 1:
                CaptionLoader captionLoader = (CaptionLoader) obj2;
                CaptionFile captionFile = (CaptionFile) obj;
                Checks.checkParameter(captionFile, "caption");
                File file = captionFile.file;
                // The old file is removed before any download starts, and it stays deleted even
                // when the source has no URL.
                if (file.exists()) {
                    file.delete();
                }
                String networkUrl = captionFile.source.networkUrl;
                LambdaFlow flow = null;
                if (networkUrl != null) {
                    DownloadTask downloadTask = new DownloadTask(file, networkUrl, (Downloader) captionLoader.downloader, null);
                    flow = new LambdaFlow<>(downloadTask);
                }
                // Null when the caption source has no network URL, so callers must handle a
                // missing flow.
                return flow;
            default:
                MeasuredItem.Positioner.placeAt((MeasuredItem.Positioner) obj, (MeasuredItem) obj2, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
