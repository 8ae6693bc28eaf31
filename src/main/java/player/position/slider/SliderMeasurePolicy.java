/*
 * Lays out the three slider parts found by layout id. The thumb is measured first with the
 * incoming constraints, then the track and highlights with constraints that depend on the thumb
 * width. The thumb width and total width are written into the shared slider state on every pass,
 * and the thumb is placed along the track by the state's fractionOfRange(). A missing thumb, track
 * or highlights child makes measuring throw NoSuchElementException.
 */
package player.position.slider;

import B0.Measurable;
import B0.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import B0.MeasureScope;
import B0.Placeable;


import Zb.Intrinsics;

import bc.MathKt;

import java.util.List;
import java.util.NoSuchElementException;

public final class SliderMeasurePolicy extends MeasurePolicy {
    public final boolean thumbInsideTrack;
    public final PlayerPositionSliderState state;

    public SliderMeasurePolicy(boolean thumbInsideTrack, PlayerPositionSliderState playerPositionSliderState) {
        this.thumbInsideTrack = thumbInsideTrack;
        this.state = playerPositionSliderState;
    }

    @Override
    public final MeasureResult e(MeasureScope measureScope, List<Measurable> measurables, long constraints) {
        Intrinsics.f(measureScope, "$this$Layout");
        Intrinsics.f(measurables, "measurables");
        int size = measurables.size();
        // The searches are nested, so each part is looked up only after the earlier one is
        // measured; the thumb must come first because its width shapes the track constraints.
        for (int i = 0; i < size; i++) {
            Measurable thumbMeasurable = measurables.get(i);
            if (androidx.compose.ui.layout.a_2.a(thumbMeasurable) == SliderPart.THUMB) {
                Placeable thumb = thumbMeasurable.O(constraints);
                boolean inside = this.thumbInsideTrack;
                // The track loses the thumb width unless the thumb moves inside the track.
                long trackConstraints = W0.Constraints.a(A7.w_2.t(inside ? 0 : -thumb.m, 0, constraints), 0, 0, 0, 0, 11);
                int trackSize = measurables.size();
                for (int j = 0; j < trackSize; j++) {
                    Measurable trackMeasurable = measurables.get(j);
                    if (androidx.compose.ui.layout.a_2.a(trackMeasurable) == SliderPart.TRACK) {
                        Placeable track = trackMeasurable.O(trackConstraints);
                        int highlightsSize = measurables.size();
                        for (int k = 0; k < highlightsSize; k++) {
                            Measurable highlightsMeasurable = measurables.get(k);
                            if (androidx.compose.ui.layout.a_2.a(highlightsMeasurable) == SliderPart.HIGHLIGHTS) {
                                // Highlights share the track's constraints, so they can span the
                                // same width as the track.
                                Placeable highlights = highlightsMeasurable.O(trackConstraints);
                                // With the thumb outside, the thumb width is added back. Example:
                                // a 300 px track with a 20 px thumb gives 320 outside and 300
                                // inside.
                                int width = track.m + (inside ? 0 : thumb.m);
                                int height = Math.max(track.n, Math.max(thumb.n, highlights.n));
                                float thumbWidth = thumb.m;
                                PlayerPositionSliderState sliderState = this.state;
                                // The thumb width goes into thumbOffset and the total width into
                                // currentIndex; both are rewritten on each measure.
                                sliderState.thumbOffset.setFloatValue(thumbWidth);
                                sliderState.currentIndex.setIntValue(width);
                                int thumbInset = inside ? thumb.m : 0;
                                // Outside mode shifts the track by about half the thumb width, so
                                // the thumb's centre lines up with the track ends. Inside mode
                                // removes the thumb width from its travel instead.
                                int trackOffset = !inside ? MathKt.b(thumb.m / 2.0F) : 0;
                                float travel = track.m - thumbInset;
                                // Example: inside mode, track 300, thumb 20, fraction 0.5 gives
                                // travel 280 and an x of 140 before conversion to int.
                                int thumbOffset = MathKt.b(sliderState.fractionOfRange() * travel);
                                // Each part is centred vertically in the tallest height, and
                                // integer division drops an odd pixel. Example: height 40 with a 5
                                // px track gives y 17.
                                int trackY = (height - track.n) / 2;
                                int thumbY = (height - thumb.n) / 2;
                                int highlightsY = (height - highlights.n) / 2;
                                HighlightLayoutPlacer placer = new HighlightLayoutPlacer(track, trackOffset, trackY, highlights, highlightsY, thumb, thumbOffset, thumbY);
                                return measureScope.q0(width, height, Lb.y_2.m, placer);
                            }
                        }
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
