/*
 * The draw callback for the slider canvas. Each call lays out a horizontal line through the canvas
 * center, swapping its ends in right-to-left layouts. It then draws the background, buffered and
 * played lines. Last come the highlight spans, each colored by whether it ends in the played,
 * buffered or unbuffered part. Positions come from sliderState as fractions of its range, and the
 * highlight list is read from the derived State on every draw.
 */
package player.position.slider;

import androidx.compose.runtime.State;

import kotlin.Unit;

import drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

import geometry.Offset;
import geometry.Size;

import geometryutil.OffsetFactory;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.jvm.internal.Intrinsics;

import ranges.MathRanges;

import androidx.compose.ui.unit.LayoutDirection;

public final class SliderCanvasDrawer
    implements Function1
{
    public final PositionSliderColors colors;
    public final State highlightState;
    public final PlayerPositionSliderState sliderState;
    public final float thumbWidth;
    public final float strokeWidth;

    public SliderCanvasDrawer(float f, float f1, PlayerPositionSliderState playerpositionsliderstate, PositionSliderColors positionslidercolors, State mutablestate)
    {
        strokeWidth = f;
        thumbWidth = f1;
        sliderState = playerpositionsliderstate;
        colors = positionslidercolors;
        highlightState = mutablestate;
    }

    @Override
    public final Object invoke(Object obj)
    {
        DrawScope drawscope = (DrawScope)obj;
        Intrinsics.checkNotNullParameter(drawscope, "$this$Canvas");
        boolean flag;
        // In RTL, start is the right edge and end is the left, so trackLength below is negative
        // and every x computed from start moves leftward.
        if (drawscope.getLayoutDirection() == LayoutDirection.Rtl)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        long end = OffsetFactory.create(0.0F, Offset.getY(drawscope.getCenter()));
        long right = OffsetFactory.create(Size.getWidth(drawscope.getSize()), Offset.getY(drawscope.getCenter()));
        long start;
        if (flag)
        {
            start = right;
        } else
        {
            start = end;
        }
        if (!flag)
        {
            end = right;
        }
        float strokeWidth = drawscope.toPx(this.strokeWidth);
        float thumbPx = drawscope.toPx(thumbWidth);
        // One thumb width is subtracted; in LTR, a 300 px canvas with a 20 px thumb leaves 280 px
        // of track.
        float trackLength = Offset.getX(end) - Offset.getX(start) - thumbPx;
        // The 0.0F factor adds nothing, so progress lines begin exactly at the track start,
        // without the half-thumb offset.
        long progressStart = OffsetFactory.create(trackLength * 0.0F + Offset.getX(start), Offset.getY(drawscope.getCenter()));
        PlayerPositionSliderState state = sliderState;
        float played = state.fractionOfRange();
        float startX = Offset.getX(start);
        float halfThumb = thumbPx / 2;
        float playedLength = trackLength * played;
        // Played end x is start + half thumb + fraction * trackLength; with start 0, thumb 20,
        // track 280 and fraction 0.5, that is 10 + 140 = 150.
        long playedEnd = OffsetFactory.create(startX + halfThumb + playedLength, Offset.getY(drawscope.getCenter()));
        kotlin.ranges.ClosedFloatingPointRange<Float> range = state.range;
        float rangeStart = range.getStart();
        float rangeEnd = range.getEndInclusive();
        // The buffered value is clamped into the range before it is turned into a fraction.
        float buffered = MathRanges.coerceIn(state.rangeEnd.getFloatValue(), range.getStart(), rangeEnd);
        float rangeLength = rangeEnd - rangeStart;
        // An empty range (start == end) gives a loaded fraction of 0 instead of dividing by zero;
        // range 0..200 with 50 buffered gives 0.25.
        float loaded = MathRanges.coerceIn(rangeLength == 0.0F ? 0.0F : (buffered - rangeStart) / rangeLength, 0.0F, 1.0F);
        long loadedEnd = OffsetFactory.create(trackLength * loaded + (Offset.getX(start) + halfThumb), Offset.getY(drawscope.getCenter()));
        PositionSliderColors positionslidercolors = colors;
        // The draw order is background, then buffered, then played, so each later line covers the
        // earlier one where they overlap.
        DrawScope.drawLineDefault(drawscope, positionslidercolors.trackBackground, start, end, strokeWidth, 480);
        DrawScope.drawLineDefault(drawscope, positionslidercolors.secondaryProgress, progressStart, loadedEnd, strokeWidth, 480);
        DrawScope.drawLineDefault(drawscope, positionslidercolors.primaryProgress, progressStart, playedEnd, strokeWidth, 480);
        ImmutableList highlights = (ImmutableList)highlightState.getValue();
        if (!highlights.isEmpty())
        {
            // The overlay and the spans use the canvas height as stroke width; span x values are
            // start + fraction * trackLength, with no half-thumb offset.
            DrawScope.drawLineDefault(drawscope, positionslidercolors.highlightTrackOverlay, OffsetFactory.create(0.0F, Offset.getY(drawscope.getCenter())), OffsetFactory.create(Size.getWidth(drawscope.getSize()), Offset.getY(drawscope.getCenter())), Size.getHeight(drawscope.getSize()), 480);
            for (HighlightRange span : (Iterable<HighlightRange>)highlights)
            {
                float spanEnd = span.fractionEnd;
                float spanStart = span.fractionStart;
                // A span counts as played if it ends at or before played, otherwise as loaded if
                // it ends at or before loaded; with played 0.4 and loaded 0.7, a span ending at
                // 0.6 gets highlightRangeLoaded.
                long color = spanEnd <= played ? positionslidercolors.highlightRangePlayed : spanEnd <= loaded ? positionslidercolors.highlightRangeLoaded : positionslidercolors.highlightRangeNotLoaded;
                float x = Offset.getX(start);
                float spanStartLength = trackLength * spanStart;
                DrawScope.drawLineDefault(drawscope, color, OffsetFactory.create(spanStartLength + x, Offset.getY(drawscope.getCenter())), OffsetFactory.create(trackLength * spanEnd + Offset.getX(start), Offset.getY(drawscope.getCenter())), Size.getHeight(drawscope.getSize()), 480);
                // A span crossing the played position gets its played part redrawn.
                if (spanStart < played && spanEnd > played)
                {
                    DrawScope.drawLineDefault(drawscope, positionslidercolors.highlightRangePlayed, OffsetFactory.create(Offset.getX(start) + spanStartLength, Offset.getY(drawscope.getCenter())), OffsetFactory.create(Offset.getX(start) + playedLength, Offset.getY(drawscope.getCenter())), Size.getHeight(drawscope.getSize()), 480);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
