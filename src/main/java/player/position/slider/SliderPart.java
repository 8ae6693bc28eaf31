/*
 * The measure policy tells the slider's children apart by matching each child's layout tag against
 * these three constants.
 */
package player.position.slider;

/**
 * The tags of the position slider's three children, by which its measure policy finds them.
 */
public enum SliderPart {
    THUMB,
    TRACK,
    HIGHLIGHTS
}
