package app.content.coroutines;

import java.util.List;

/**
 * A titled list of entries.
 */
public interface ContentSource {

    List<ListEntry> getItems();

    String getTitle();
}
