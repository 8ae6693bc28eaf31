/*
 * Callback with two behaviours chosen by tag. Tag 0 dispatches TimelineEvent.INSTANCE to a
 * ModifierHolder payload; AnimatedVisibilityContent uses that for the teaser's click. Any other
 * tag maps a slider state's highlighted scenes to HighlightRange fractions of the slider range.
 * That branch returns an immutable list rather than Unit, so what a caller gets back depends on
 * the tag.
 */
package app.home.compose;

import events.ModifierHolder;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;
import player.position.slider.HighlightRange;
import player.position.slider.PlayerPositionSliderState;
import timeline.TimelineEvent;
import timeline.ui.TimelineScene;
import timeline.ui.SliderValue;

import java.util.ArrayList;

public final class PointsLambda implements Function0 {
    public final int tag;
    public final Object payload;

    public PointsLambda(int tag, Object payload) {
        this.tag = tag;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                ((ModifierHolder) this.payload).dispatch(TimelineEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                PlayerPositionSliderState sliderState = (PlayerPositionSliderState) this.payload;
                SliderValue sliderValue = (SliderValue) sliderState.tickDp.getValue();
                kotlinx.collections.immutable.ImmutableList highlightPoints;
                // Any slider value other than SliderValue.Ranges yields an empty persistent list.
                if (!(sliderValue instanceof SliderValue.Ranges)) {
                    highlightPoints = kotlinx.collections.immutable.ExtensionsKt.persistentListOf();
                } else {
                    kotlin.ranges.ClosedFloatingPointRange<Float> range = sliderState.range;
                    Iterable segments = ((SliderValue.Ranges) sliderValue).highlights;
                    // Presized to the segment count when segments is a Collection, otherwise to
                    // 10.
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(segments, 10));
                    for (TimelineScene segment : (Iterable<TimelineScene>) segments) {
                        // Express both segment bounds as fractions of the slider range, clamped to [0, 1].
                        float rangeStart = range.getStart();
                        float rangeEnd = range.getEndInclusive();
                        float clampedStart = RangesKt.coerceIn(segment.start, rangeStart, rangeEnd);
                        float span = rangeEnd - rangeStart;
                        // A zero span maps every bound to 0 instead of dividing by zero. Example:
                        // range 10..30 with segment 15..40 gives clampedStart 15 and start
                        // fraction (15-10)/20 = 0.25; clampedEnd 30 gives end fraction 1.0.
                        float startFraction = RangesKt.coerceIn(span == 0.0F ? 0.0F : (clampedStart - rangeStart) / span, 0.0F, 1.0F);
                        float clampedEnd = RangesKt.coerceIn(segment.end, rangeStart, rangeEnd);
                        float endFraction = RangesKt.coerceIn(span == 0.0F ? 0.0F : (clampedEnd - rangeStart) / span, 0.0F, 1.0F);
                        // Segments are not reordered, so a segment whose end precedes its start
                        // keeps that order in its two fractions.
                        list.add(new HighlightRange(startFraction, endFraction));
                    }
                    highlightPoints = kotlinx.collections.immutable.ExtensionsKt.toImmutableList(list);
                }
                return highlightPoints;
        }
    }
}
