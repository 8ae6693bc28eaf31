/*
 * Builds a grid of B_2 text styles in a static initializer and keeps some of them in public static
 * fields. Every style shares one four-entry font family and pairs a FontWeights weight with a size
 * stepping by 2. The fifth argument is mostly 1.3 times the size, for example 12 with 15.6.
 * Exceptions include light 8 with 11, regular 18 with 25.2 and bold 26 with 33.6. Field names
 * follow the code, not size: bodyLarge is bold 14, while bodySmall is bold 18.
 */
package app.theme;

import B.g0_2;

import D0.v_2;

import Ed.n0_2;

import L0.B_2;

import P0.C_2;
import P0.u_2;

public final class DorlafenTypography {
    public static final B_2 bodyLarge;
    public static final B_2 bodyMedium;
    public static final B_2 bodySmall;
    public static final B_2 headline;
    public static final B_2 headerText;
    public static final B_2 optionText;
    public static final B_2 titleLarge;
    public static final B_2 titleMedium;
    public static final B_2 titleSmall;
    public static final B_2 teaserTitle;
    public static final B_2 teaserHeadline;

    static {
        // Four entries, each pairing a resource id with a C_2 weight. Two of them share the same
        // resource id under different weights.
        u_2 createFontFamily = v_2.a(n0_2.b(2131296266, C_2.r, 12), n0_2.b(2131296270, C_2.s, 12), n0_2.b(2131296270, C_2.t, 12), n0_2.b(2131296259, C_2.u, 12));
        long longSpToTextUnit = g0_2.i(8);
        C_2 fontWeight = FontWeights.light;
        // Most styles are built and discarded; only nine are stored in fields.
        new B_2(0L, longSpToTextUnit, fontWeight, createFontFamily, g0_2.i(11), null, 16646105);
        new B_2(0L, g0_2.i(10), fontWeight, createFontFamily, g0_2.i(13), null, 16646105);
        new B_2(0L, g0_2.i(12), fontWeight, createFontFamily, g0_2.h(15.6d), null, 16646105);
        new B_2(0L, g0_2.i(14), fontWeight, createFontFamily, g0_2.h(18.2d), null, 16646105);
        new B_2(0L, g0_2.i(16), fontWeight, createFontFamily, g0_2.h(20.8d), null, 16646105);
        new B_2(0L, g0_2.i(18), fontWeight, createFontFamily, g0_2.h(23.4d), null, 16646105);
        // Regular-weight sizes start here. They rebuild the light sizes with different fifth
        // arguments at 8 and 18.
        long longSpToTextUnit10 = g0_2.i(8);
        C_2 fontWeight2 = FontWeights.regular;
        new B_2(0L, longSpToTextUnit10, fontWeight2, createFontFamily, g0_2.h(10.4d), null, 16646105);
        new B_2(0L, g0_2.i(10), fontWeight2, createFontFamily, g0_2.i(13), null, 16646105);
        headline = new B_2(0L, g0_2.i(12), fontWeight2, createFontFamily, g0_2.h(15.6d), null, 16646105);
        new B_2(0L, g0_2.i(14), fontWeight2, createFontFamily, g0_2.h(18.2d), null, 16646105);
        // Same size as the discarded regular 14 style above it. It differs by a fifth argument of
        // 24, an extra V0.d_2 and a different final argument, so it is a separate object.
        titleLarge = new B_2(0L, g0_2.i(14), fontWeight2, createFontFamily, g0_2.i(24), new V0.d_2(0, V0.d_2.a_2.a), 15597529);
        titleMedium = new B_2(0L, g0_2.i(16), fontWeight2, createFontFamily, g0_2.h(20.8d), null, 16646105);
        new B_2(0L, g0_2.i(18), fontWeight2, createFontFamily, g0_2.h(25.2d), null, 16646105);
        new B_2(0L, g0_2.i(20), fontWeight2, createFontFamily, g0_2.i(26), null, 16646105);
        new B_2(0L, g0_2.i(22), fontWeight2, createFontFamily, g0_2.h(28.6d), null, 16646105);
        new B_2(0L, g0_2.i(8), FontWeights.medium, createFontFamily, g0_2.h(10.4d), null, 16646105);
        new B_2(0L, g0_2.i(10), FontWeights.medium, createFontFamily, g0_2.i(13), null, 16646105);
        new B_2(0L, g0_2.i(12), FontWeights.medium, createFontFamily, g0_2.h(15.6d), null, 16646105);
        new B_2(0L, g0_2.i(14), FontWeights.medium, createFontFamily, g0_2.h(18.2d), null, 16646105);
        // The sheets' option and header styles (their values are not in the tree: medium 16 and 18 sp).
        optionText = new B_2(0L, g0_2.i(16), FontWeights.medium, createFontFamily, g0_2.h(20.8d), null, 16646105);
        headerText = new B_2(0L, g0_2.i(18), FontWeights.medium, createFontFamily, g0_2.h(23.4d), null, 16646105);
        new B_2(0L, g0_2.i(20), FontWeights.medium, createFontFamily, g0_2.i(26), null, 16646105);
        new B_2(0L, g0_2.i(22), FontWeights.medium, createFontFamily, g0_2.h(28.6d), null, 16646105);
        new B_2(0L, g0_2.i(24), FontWeights.medium, createFontFamily, g0_2.h(31.2d), null, 16646105);
        new B_2(0L, g0_2.i(26), FontWeights.medium, createFontFamily, g0_2.h(33.8d), null, 16646105);
        new B_2(0L, g0_2.i(8), FontWeights.bold, createFontFamily, g0_2.h(10.4d), null, 16646105);
        new B_2(0L, g0_2.i(10), FontWeights.bold, createFontFamily, g0_2.i(13), null, 16646105);
        // titleSmall and the three body styles are the bold 12 to 18 sizes.
        titleSmall = new B_2(0L, g0_2.i(12), FontWeights.bold, createFontFamily, g0_2.h(15.6d), null, 16646105);
        bodyLarge = new B_2(0L, g0_2.i(14), FontWeights.bold, createFontFamily, g0_2.h(18.2d), null, 16646105);
        bodyMedium = new B_2(0L, g0_2.i(16), FontWeights.bold, createFontFamily, g0_2.h(20.8d), null, 16646105);
        bodySmall = new B_2(0L, g0_2.i(18), FontWeights.bold, createFontFamily, g0_2.h(23.4d), null, 16646105);
        new B_2(0L, g0_2.i(20), FontWeights.bold, createFontFamily, g0_2.i(26), null, 16646105);
        new B_2(0L, g0_2.i(22), FontWeights.bold, createFontFamily, g0_2.h(28.6d), null, 16646105);
        new B_2(0L, g0_2.i(24), FontWeights.bold, createFontFamily, g0_2.h(31.2d), null, 16646105);
        // Uses 33.6 where the medium 26 style uses 33.8.
        new B_2(0L, g0_2.i(26), FontWeights.bold, createFontFamily, g0_2.h(33.6d), null, 16646105);
        new B_2(0L, g0_2.i(28), FontWeights.bold, createFontFamily, g0_2.h(36.4d), null, 16646105);
        new B_2(0L, g0_2.i(30), FontWeights.bold, createFontFamily, g0_2.i(39), null, 16646105);
        new B_2(0L, g0_2.i(32), FontWeights.bold, createFontFamily, g0_2.h(41.6d), null, 16646105);
        new B_2(0L, g0_2.i(34), FontWeights.bold, createFontFamily, g0_2.h(44.2d), null, 16646105);
        new B_2(0L, g0_2.i(36), FontWeights.bold, createFontFamily, g0_2.h(46.8d), null, 16646105);
        // The next-video teaser's title and headline (values not in the tree): the next-video card's text style
        // and the headline style.
        teaserTitle = titleSmall;
        teaserHeadline = headline;
    }
}
