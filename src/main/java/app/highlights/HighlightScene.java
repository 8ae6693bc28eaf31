/*
 * Declares the getters of one highlight scene, plus an empty nested Meta interface that getMeta
 * returns.
 */
package app.highlights;

public interface HighlightScene {
    String getText();

    boolean isEnabled();

    boolean isSelected();

    Meta getMeta();

    String getId();

    int getLength();

    int getOffset();

    kotlinx.datetime.Instant getSource();

    String getTitle();

    String getDescription();

    public interface Meta {
    }
}
