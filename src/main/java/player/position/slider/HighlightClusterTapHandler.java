/*
 * Handles a tap offset on the highlight strip. It widens each cluster of the ClusterInfo held in
 * highlightClusters by a tolerance, finds the first cluster whose widened span holds the tap's x,
 * and emits a HighlightClusterTap for that cluster. In three cases it instead dispatches a zero
 * raw delta on the slider state and runs the state's drag callback: no cluster matches, no
 * ClusterInfo has been stored yet, or no coordinates are stored.
 */
package player.position.slider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.runtime.MutableState;

public final class HighlightClusterTapHandler implements Function1<Offset, Unit> {
    public final PointerInputScope pointerInputScope;
    public final MutableInteractionSource interactionSource;
    public final PlayerPositionSliderState state;
    public final MutableState highlightClusters;
    public final MutableState coordinatesState;

    public HighlightClusterTapHandler(PointerInputScope pointerInputScope, MutableInteractionSource interactionSource, PlayerPositionSliderState state, MutableState highlightClusters, MutableState coordinatesState) {
        this.pointerInputScope = pointerInputScope;
        this.interactionSource = interactionSource;
        this.state = state;
        this.highlightClusters = highlightClusters;
        this.coordinatesState = coordinatesState;
    }

    @Override
    public final Unit invoke(Offset offset) {
        float barWidth = SliderDefaults.HighlightBarWidth;
        W0.b_2 density = new W0.b_2(this.pointerInputScope);
        float barWidthPx = density.G0(barWidth);
        // The tolerance is the G0 result for the label spacing plus the G0 result for the bar
        // width. If those were 6 and 4, the tolerance would be 10, and a cluster spanning 100 to
        // 110 would accept taps with x from 90 to 120.
        float tolerance = density.G0(SliderDefaults.HighlightLabelSpacing) + barWidthPx;
        ClusterInfo clusterInfo = (ClusterInfo) this.highlightClusters.getValue();
        ClusteredHighlight clusteredHighlight = null;
        Object found = null;
        if (clusterInfo != null) {
            Iterable iterable = clusterInfo.clusteredHighlights;
            if (iterable != null) {
                // Clusters are scanned in stored order and the loop stops at the first hit, so
                // where widened spans overlap, the earlier cluster wins.
                for (Object next : iterable) {
                    ClusteredHighlight candidate = (ClusteredHighlight) next;
                    float left = candidate.start - tolerance;
                    float right = candidate.end + tolerance;
                    float x = k0.c_2.x(offset);
                    if (left <= x && x <= right) {
                        found = next;
                        break;
                    }
                }
                clusteredHighlight = (ClusteredHighlight) found;
                found = clusteredHighlight;
            }
        }
        LayoutCoordinates layoutCoordinates = (LayoutCoordinates) this.coordinatesState.getValue();
        if (found == null || layoutCoordinates == null) {
            PlayerPositionSliderState playerPositionSliderState = this.state;
            playerPositionSliderState.dispatchRawDelta(0.0f);
            playerPositionSliderState.dragCallback.invoke();
        } else {
            this.interactionSource.tryEmit(new HighlightClusterTap(clusteredHighlight, layoutCoordinates));
        }
        return Unit.INSTANCE;
    }
}
