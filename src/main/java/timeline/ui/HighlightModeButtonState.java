package timeline.ui;

/**
 * The state of the timeline's highlight-mode button, as {@link TimelineData} carries it (compared by
 * identity). Nothing in the program builds the data yet, so no state is named here.
 */
public enum HighlightModeButtonState {
}
