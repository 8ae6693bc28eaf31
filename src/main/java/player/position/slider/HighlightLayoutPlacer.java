/*
 * Placement callback for a custom layout. It puts three measured text placeables at pixel
 * positions that were computed beforehand and captured in its fields. Each call places the start,
 * center and end placeables, in that order, through placeRelative.
 */
package player.position.slider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import B0.Placeable;

public final class HighlightLayoutPlacer implements Function1 {
    public final Placeable startText;
    /**
     * startX is also used as the center placeable's x.
     */
    public final int startX;
    public final int startY;
    public final Placeable centerText;
    public final int centerX;
    public final Placeable endText;
    public final int endX;
    public final int endY;

    public HighlightLayoutPlacer(Placeable startText, int startX, int startY, Placeable centerText, int centerX, Placeable endText, int endX, int endY) {
        this.startText = startText;
        this.startX = startX;
        this.startY = startY;
        this.centerText = centerText;
        this.centerX = centerX;
        this.endText = endText;
        this.endX = endX;
        this.endY = endY;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.layout.Placeable.PlacementScope placementScope = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
        // The placement receiver must be non-null; checkNotNullParameter throws, naming the
        // receiver, when it is null.
        Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
        Placeable startText = this.startText;
        int startX = this.startX;
        Placeable.PlacementScope.placeRelative(placementScope, startText, startX, this.startY);
        Placeable.PlacementScope.placeRelative(placementScope, this.centerText, startX, this.centerX);
        Placeable.PlacementScope.placeRelative(placementScope, this.endText, this.endX, this.endY);
        return Unit.INSTANCE;
    }
}
