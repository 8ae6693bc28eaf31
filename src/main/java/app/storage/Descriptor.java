/*
 * Declares the label, integer code and detail text that implementers expose.
 */
package app.storage;

public interface Descriptor {
    public abstract String getLabel();

    public abstract int getCode();

    public abstract String getDetail();
}
