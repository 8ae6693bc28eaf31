/*
 * Immutable key and value pair; AppSession builds one per entry of a product's configured event.
 */
package app.ping;

/**
 * One step of a product's configured event (onLoadMetadata, onAssetIdChanged, ...): sets a
 * dictionary value when the event runs.
 */
public final class CmsEvent {
    public final String key;
    public final String value;

    public CmsEvent(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
