/*
 * Exposes a list of PlaybackEventListener children and a raw list of entries.
 */
package app.tracking2;

import java.util.ArrayList;
import java.util.List;

public interface PlaybackItemsProvider {

    List<PlaybackEventListener> getChildren();

    ArrayList getEntries();

}
