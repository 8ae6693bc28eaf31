/*
 * Declares a storage target for StorageEntry writes that reports its count, name, version,
 * dictionary and open state.
 */
package app.ping;

import storage.StorageEntry;

public interface DataStore {
    void close();

    boolean write(StorageEntry entry);

    int getCount();

    String getName();

    MetadataLookup getDictionary();

    int getVersion();

    boolean isOpen();
}
