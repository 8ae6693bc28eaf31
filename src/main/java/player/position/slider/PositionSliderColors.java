/*
 * A color set for the position slider, held as packed color longs. The constructor supplies five
 * colors, and the six highlight colors always come from fixed base palette values, so two
 * instances can differ only in their first five fields. equals, hashCode and toString handle every
 * field as a color value through the ColorValue helpers.
 */
package player.position.slider;

import app.theme.DorlafenBaseColors;

import colors.ColorValue;

import hashing.LongHashCombiner;

public final class PositionSliderColors
{
    public final long disabledThumb;
    public final long highlightDotInner;
    public final long highlightDotOuter;
    /**
     * SliderCanvasDrawer uses this for spans that end after the played fraction but at or before
     * the buffered one; it holds the same value as highlightDotInner.
     */
    public final long highlightRangeLoaded;
    /**
     * Used for spans that end past the buffered fraction.
     */
    public final long highlightRangeNotLoaded;
    /**
     * Used for spans that end at or before the played fraction, and for the played part of a span
     * that crosses it.
     */
    public final long highlightRangePlayed;
    /**
     * Drawn across the whole canvas width and height, beneath the spans, whenever the highlight
     * list is not empty.
     */
    public final long highlightTrackOverlay;
    /**
     * Fills the line from the track start to the played position, drawn last among the three track
     * lines.
     */
    public final long primaryProgress;
    /**
     * Fills the line from the track start to the buffered position, drawn before primaryProgress
     * so the played part covers it.
     */
    public final long secondaryProgress;
    public final long thumb;
    /**
     * The full-width base line, drawn first.
     */
    public final long trackBackground;

    /**
     * The parameters in order are thumb, disabledThumb, trackBackground, secondaryProgress and
     * primaryProgress.
     */
    public PositionSliderColors(long l, long l1, long l2, long l3, long l4)
    {
        // The palette values are read on each construction; l5 feeds both highlightDotInner and
        // highlightRangeLoaded.
        long l5 = DorlafenBaseColors.white;
        long l6 = DorlafenBaseColors.white20;
        long l7 = DorlafenBaseColors.black50;
        long l8 = DorlafenBaseColors.sliderThumbColor;
        long l9 = DorlafenBaseColors.white40;
        thumb = l;
        disabledThumb = l1;
        trackBackground = l2;
        secondaryProgress = l3;
        primaryProgress = l4;
        highlightDotInner = l5;
        highlightDotOuter = l6;
        highlightTrackOverlay = l7;
        highlightRangePlayed = l8;
        highlightRangeLoaded = l5;
        highlightRangeNotLoaded = l9;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof PositionSliderColors))
        {
            return false;
        }
        obj = (PositionSliderColors)obj;
        // The fields are compared in declaration order through ColorValue.equalsImpl on the raw
        // longs, returning at the first mismatch.
        if (!ColorValue.equalsImpl(thumb, ((PositionSliderColors) (obj)).thumb))
        {
            return false;
        }
        if (!ColorValue.equalsImpl(disabledThumb, ((PositionSliderColors) (obj)).disabledThumb))
        {
            return false;
        }
        if (!ColorValue.equalsImpl(trackBackground, ((PositionSliderColors) (obj)).trackBackground))
        {
            return false;
        }
        if (!ColorValue.equalsImpl(secondaryProgress, ((PositionSliderColors) (obj)).secondaryProgress))
        {
            return false;
        }
        if (!ColorValue.equalsImpl(primaryProgress, ((PositionSliderColors) (obj)).primaryProgress))
        {
            return false;
        }
        if (!ColorValue.equalsImpl(highlightDotInner, ((PositionSliderColors) (obj)).highlightDotInner))
        {
            return false;
        }
        if (!ColorValue.equalsImpl(highlightDotOuter, ((PositionSliderColors) (obj)).highlightDotOuter))
        {
            return false;
        }
        if (!ColorValue.equalsImpl(highlightTrackOverlay, ((PositionSliderColors) (obj)).highlightTrackOverlay))
        {
            return false;
        }
        if (!ColorValue.equalsImpl(highlightRangePlayed, ((PositionSliderColors) (obj)).highlightRangePlayed))
        {
            return false;
        }
        if (!ColorValue.equalsImpl(highlightRangeLoaded, ((PositionSliderColors) (obj)).highlightRangeLoaded))
        {
            return false;
        }
        return ColorValue.equalsImpl(highlightRangeNotLoaded, ((PositionSliderColors) (obj)).highlightRangeNotLoaded);
    }

    @Override
    public final int hashCode()
    {
        // The fields are folded in declaration order. It starts from 31 * Long.hashCode(thumb),
        // and each step combines the running hash with the next field using multiplier 31. The
        // hash of the last field is added unmultiplied.
        return Long.hashCode(highlightRangeNotLoaded) + LongHashCombiner.combine(LongHashCombiner.combine(LongHashCombiner.combine(LongHashCombiner.combine(LongHashCombiner.combine(LongHashCombiner.combine(LongHashCombiner.combine(LongHashCombiner.combine(LongHashCombiner.combine(Long.hashCode(thumb) * 31, 31, disabledThumb), 31, trackBackground), 31, secondaryProgress), 31, primaryProgress), 31, highlightDotInner), 31, highlightDotOuter), 31, highlightTrackOverlay), 31, highlightRangePlayed), 31, highlightRangeLoaded);
    }

    @Override
    public final String toString()
    {
        // Every field is printed through ColorValue.toStringImpl rather than as a raw long.
        String s = ColorValue.toStringImpl(thumb);
        String s1 = ColorValue.toStringImpl(disabledThumb);
        String s2 = ColorValue.toStringImpl(trackBackground);
        String s3 = ColorValue.toStringImpl(secondaryProgress);
        String s4 = ColorValue.toStringImpl(primaryProgress);
        String s5 = ColorValue.toStringImpl(highlightDotInner);
        String s6 = ColorValue.toStringImpl(highlightDotOuter);
        String s7 = ColorValue.toStringImpl(highlightTrackOverlay);
        String s8 = ColorValue.toStringImpl(highlightRangePlayed);
        String s9 = ColorValue.toStringImpl(highlightRangeLoaded);
        String s10 = ColorValue.toStringImpl(highlightRangeNotLoaded);
        StringBuilder stringbuilder = new StringBuilder("PositionSliderColors(thumb=");
        stringbuilder.append(s);
        stringbuilder.append(", disabledThumb=");
        stringbuilder.append(s1);
        stringbuilder.append(", trackBackground=");
        stringbuilder.append(s2);
        stringbuilder.append(", secondaryProgress=");
        stringbuilder.append(s3);
        stringbuilder.append(", primaryProgress=");
        stringbuilder.append(s4);
        stringbuilder.append(", highlightDotInner=");
        stringbuilder.append(s5);
        stringbuilder.append(", highlightDotOuter=");
        stringbuilder.append(s6);
        stringbuilder.append(", highlightTrackOverlay=");
        stringbuilder.append(s7);
        stringbuilder.append(", highlightRangePlayed=");
        stringbuilder.append(s8);
        stringbuilder.append(", highlightRangeLoaded=");
        stringbuilder.append(s9);
        stringbuilder.append(", highlightRangeNotLoaded=");
        stringbuilder.append(s10);
        stringbuilder.append(")");
        return stringbuilder.toString();
    }
}
