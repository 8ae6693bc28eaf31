/*
 * Two selection modes; neither constant carries any data.
 */
package app.ui3;

/**
 * How a filter menu's options are chosen: exactly one, or any number.
 */
public enum MenuType {
    SINGLE_SELECTION,
    MULTI_SELECTION
}
