/*
 * Draws the highlight markers of a Dots slider value onto a canvas. Each item's start is mapped to
 * a fraction of the slider range and the fractions are sorted. Items closer than a minimum gap are
 * merged into clusters that span from the first merged x to the last. The resulting ClusterInfo is
 * stored in valueState together with the canvas width, so later draws at the same width reuse it,
 * and other readers of that state see the same clusters. Each cluster is drawn as an outer pill
 * with a smaller inner pill centred vertically inside it.
 */
package player.position.slider;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.Pair;
import kotlin.Unit;
import corners.CornerRadiusKt;
import drawscope.DrawScope;
import kotlin.jvm.functions.Function1;
import geometry.Size;
import timeline.ui.TimelineScene;
import timeline.ui.SliderValue;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.internal.Intrinsics;
import offsets.OffsetKt;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.MutableState;
import sizes.SizeKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class HighlightDrawer implements Function1 {
    public final boolean addEdgePadding;
    public final SliderValue clusters;
    public final PlayerPositionSliderState sliderState;
    public final PositionSliderColors colors;
    public final MutableState valueState;

    public HighlightDrawer(boolean addEdgePadding, SliderValue.Dots clusters, PlayerPositionSliderState sliderState, MutableState valueState, PositionSliderColors colors) {
        this.addEdgePadding = addEdgePadding;
        this.clusters = clusters;
        this.sliderState = sliderState;
        this.valueState = valueState;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float barWidth = drawScope.toPx(SliderDefaults.HighlightBarWidth);
        float edgeSpacing = drawScope.toPx(SliderDefaults.HighlightEdgeSpacing);
        float two = 2;
        // Outer pills are twice the bar width tall and inner pills twice the edge spacing. With a
        // 4 px bar and 2.5 px spacing they are 8 px and 5 px high, and innerTop on an 8 px canvas
        // is (8 - 5) / 2 = 1.5.
        float outerHeight = barWidth * two;
        float innerHeight = edgeSpacing * two;
        float innerTop = (Size.getHeight(drawScope.getSize()) - innerHeight) / two;
        long outerCornerRadius = CornerRadiusKt.CornerRadius(barWidth, barWidth);
        long innerCornerRadius = CornerRadiusKt.CornerRadius(edgeSpacing, edgeSpacing);
        float minGap = drawScope.toPx(SliderDefaults.HighlightOffset);
        // With edge padding on, no cluster x falls below the bar width. This keeps the outer
        // pill's left edge, drawn at x minus the bar width, from going below zero.
        float minStart = this.addEdgePadding ? barWidth : 0.0F;
        MutableState valueState = this.valueState;
        ClusterInfo cached = (ClusterInfo) valueState.getValue();
        ImmutableList clusterList;
        computed: {
            // Reuse the cached clusters while the canvas width is unchanged
            if (cached != null) {
                if (cached.fullWidth != Size.getWidth(drawScope.getSize())) {
                    cached = null;
                }
                if (cached != null) {
                    clusterList = cached.clusteredHighlights;
                    if (clusterList != null) {
                        break computed;
                    }
                }
            }
            // Without a usable cache, each item start is clamped into the slider range and turned
            // into a fraction in 0..1. An empty range gives fraction 0, and a range of 0..200 with
            // a start of 50 gives 0.25.
            Iterable items = ((SliderValue.Dots) this.clusters).highlights;
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (TimelineScene item : (Iterable<TimelineScene>) items) {
                ClosedFloatingPointRange<Float> range = this.sliderState.range;
                float start = range.getStart();
                float end = range.getEndInclusive();
                float startValue = Float.valueOf(start).floatValue();
                float endValue = Float.valueOf(end).floatValue();
                float position = RangesKt.coerceIn((float) item.start, Float.valueOf(range.getStart()).floatValue(), Float.valueOf(end).floatValue());
                float span = endValue - startValue;
                Float fraction = RangesKt.coerceIn(span == 0.0F ? 0.0F : (position - startValue) / span, 0.0F, 1.0F);
                list.add(new Pair(fraction, item));
            }
            Iterator iterator = ((Iterable) CollectionsKt.sortedWith(list, new FractionComparator<>())).iterator();
            List merged = EmptyList.INSTANCE;
            while (iterator.hasNext()) {
                Pair pair = (Pair) iterator.next();
                float fraction = ((Number) pair.getFirst()).floatValue();
                TimelineScene item = (TimelineScene) pair.getSecond();
                ClusteredHighlight last = (ClusteredHighlight) CollectionsKt.lastOrNull(merged);
                // The fraction is scaled by the canvas width and then raised to at least minStart.
                // On a 1000 px canvas, 0.25 becomes x 250.
                float x = Math.max(minStart, Size.getWidth(drawScope.getSize()) * fraction);
                // Highlights too close to the previous cluster are merged into it
                if (last != null && last.end + outerHeight + minGap > x) {
                    // Merging replaces the last cluster with one that keeps its start, takes the
                    // new x as its end, and appends the item's scenes. With an 8 px outer height
                    // and a 6 px gap, x values 100 and 110 merge because 100 + 14 > 110, while a
                    // later 500 starts a new cluster.
                    Collection rest = (Collection) CollectionsKt.dropLast(merged, 1);
                    List highlights = CollectionsKt.plus((Collection) last.scenes, item.scenes);
                    float start = last.start;
                    merged = CollectionsKt.plus(rest, new ClusteredHighlight(start, x, highlights));
                    continue;
                }
                merged = CollectionsKt.plus((Collection) merged, new ClusteredHighlight(x, x, item.scenes));
            }
            clusterList = ExtensionsKt.toImmutableList((Iterable) merged);
            // The cache is checked only against width. SliderDefaults swaps in a fresh empty state
            // whenever the Dots value changes, and that empty state forces a recompute.
            valueState.setValue(new ClusterInfo(Size.getWidth(drawScope.getSize()), clusterList));
        }
        for (ClusteredHighlight cluster : (Iterable<ClusteredHighlight>) clusterList) {
            PositionSliderColors colors = this.colors;
            long outlineColor = colors.highlightDotOuter;
            float start = cluster.start;
            float end = cluster.end;
            long topLeft = OffsetKt.Offset(start - barWidth, 0.0F);
            float length = end - start;
            // The outer pill starts one bar width left of the cluster start and is the cluster
            // length plus its height wide. With the corner radius at half the height, a
            // single-point cluster draws as a circle of diameter outerHeight.
            DrawScope.drawRoundRect(drawScope, outlineColor, topLeft, SizeKt.Size(length + outerHeight, outerHeight), outerCornerRadius, null, 240);
            DrawScope.drawRoundRect(drawScope, colors.highlightDotInner, OffsetKt.Offset(start - edgeSpacing, innerTop), SizeKt.Size(length + innerHeight, innerHeight), innerCornerRadius, null, 240);
        }
        return Unit.INSTANCE;
    }
}
