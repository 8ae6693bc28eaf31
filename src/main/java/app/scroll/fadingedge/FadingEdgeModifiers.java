/*
 * Adds vertical scrolling with faded edges to a modifier. It first wraps the modifier with the
 * scroll behaviour for the given state, then chains a FadingEdgeComposedModifier for the Vertical
 * orientation with a fade length of 40.
 */
package app.scroll.fadingedge;

import Zb.n_2;

import e0.e_2;
import androidx.compose.ui.Modifier;

import x.p0_2;

import androidx.compose.foundation.gestures.Orientation;

public final class FadingEdgeModifiers {
    public static Modifier verticalScrollWithFadingEdge(Modifier modifier, p0_2 scrollState, boolean reverse, int flags) {
        float fadeLength;
        // Bit 2 of flags forces reverse scrolling on. For example, flags = 2 with reverse = false
        // gives true, while flags = 0 keeps the reverse argument as passed.
        boolean reverseScroll = (flags & 2) != 0 ? true : reverse;
        // No parameter sets the fade length, so every caller gets 40.
        fadeLength = 40;
        n_2.f(modifier, "$this$verticalScrollWithFadingEdge");
        n_2.f(scrollState, "state");

        modifier = e_2.a(modifier, new androidx.compose.foundation.f_2(scrollState, reverseScroll));
        n_2.f(modifier, "$this$fadingEdge");
        // The fading edge is applied on top of the scroll wrapper, so it sees the scrolled
        // modifier as its receiver.
        return e_2.a(modifier, new FadingEdgeComposedModifier(Orientation.Vertical, scrollState, fadeLength));
    }
}
