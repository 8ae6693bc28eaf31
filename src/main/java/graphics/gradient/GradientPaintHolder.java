/*
 * Holds reusable paints, a path and three alpha levels derived from one shadow color, along with
 * static color and position arrays sized for four-stop and three-stop gradients.
 */
package graphics.gradient;

import android.graphics.Paint;

import colorutil.ColorAlphaUtils;

public final class GradientPaintHolder
{
    /**
     * All instances share these arrays; the color arrays stay zero unless written elsewhere, and
     * their lengths match the position arrays (4 and 3).
     */
    public static final int shadowColors[];
    public static final float shadowPositions[];
    public static final int spotColors[];
    public static final float spotPositions[];
    public final Paint blurPaint;
    public final Paint fillPaint;
    public int mediumColor;
    public final Paint softPaint;
    public final android.graphics.Path path = new android.graphics.Path();
    public final Paint strokePaint = new Paint();
    public int strongColor;
    public int weakColor;

    public GradientPaintHolder()
    {
        fillPaint = new Paint();
        // Black (-0x1000000, that is 0xFF000000) is the starting shadow color; strokePaint is
        // already built because field initializers run before the constructor body.
        applyShadowColor(-0x1000000);
        fillPaint.setColor(0);
        // Flag 4 is Paint.DITHER_FLAG; softPaint copies blurPaint, including that flag and the
        // FILL style.
        blurPaint = new Paint(4);
        blurPaint.setStyle(android.graphics.Paint.Style.FILL);
        softPaint = new Paint(blurPaint);
    }

    public final void applyShadowColor(int i)
    {
        // Only strokePaint is recolored here; the medium and weak values are just stored in
        // fields.
        strongColor = ColorAlphaUtils.withAlpha(i, 0x44);
        mediumColor = ColorAlphaUtils.withAlpha(i, 0x14);
        weakColor = ColorAlphaUtils.withAlpha(i, 0);
        strokePaint.setColor(strongColor);
    }

    static 
    {
        int ai[] = new int[4];
        spotColors = ai;
        spotPositions = (new float[] {
            0.0F, 0.0F, 0.5F, 1.0F
        });
        ai = new int[3];
        shadowColors = ai;
        shadowPositions = (new float[] {
            0.0F, 0.5F, 1.0F
        });
    }
}
