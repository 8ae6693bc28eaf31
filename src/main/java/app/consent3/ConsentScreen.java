/*
 * Sets up the consent UI's theme. Content resolves a device type and a window size class, builds a
 * typography set for that device, and hands the color scheme, the typography and a
 * ConsentScreenLambda to d0_2.a. That lambda exposes the resolved values through the two
 * composition locals declared here, then runs the caller's content through ConsentContentLambda.
 * Content reads its flags argument i, and a derived dirty value, bit by bit to decide whether it
 * may skip its body. Afterwards it stores a ConsentScreenWrapper, which calls Content again with
 * the same arguments, in the scope returned by composerImpl.V().
 */
package app.consent3;

import B.g0_2;

import D0.v_2;

import Ed.n0_2;

import L0.B_2;

import O.I_2;
import O.c2_2;
import O.d0_2;

import P0.u_2;

import S.I0_2;
import S.k_2;
import S.l_2;
import androidx.compose.runtime.ProvidableCompositionLocal;

import Zb.n_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.device.DeviceType;

public final class ConsentScreen {
    /**
     * ConsentScreenLambda provides the window size class that Content resolved. Content reads this
     * local back as a fallback when no Activity is found. With no provider,
     * WindowSizeDefault.INSTANCE supplies the value.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal<R.c_2> windowSizeLocal
        = new androidx.compose.runtime.StaticProvidableCompositionLocal<>(WindowSizeDefault.INSTANCE);
    /**
     * ConsentScreenLambda provides the resolved device type here; with no provider,
     * HandheldDefault.INSTANCE supplies HANDHELD.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal<DeviceType> deviceTypeLocal
        = new androidx.compose.runtime.StaticProvidableCompositionLocal<>(HandheldDefault.INSTANCE);

    /**
     * In i, bit 0 is tested on its own. Masks 14, 112, 896 and 7168 cover bits 1–3, 4–6, 7–9 and
     * 10–12, one field per parameter in order: colorScheme, deviceType, windowSizeClass, content.
     */
    public static void Content(
        I_2 colorScheme,
        DeviceType deviceType,
        R.c_2 windowSizeClass,
        a0.a_2 content,
        k_2 composer,
        int i
    ) {
        l_2 composerImpl = composer.o(-561598418);
        int dirty;

        if ((i & 14) == 0) {
            // When the colorScheme field of i is empty, dirty gets 4 if
            // composerImpl.I(colorScheme) is true and 2 if it is false; otherwise i is copied as
            // is.
            dirty = (composerImpl.I(colorScheme) ? 4 : 2) | i;
        } else {
            dirty = i;
        }

        if ((i & 112) == 0) {
            // deviceType and windowSizeClass are never checked; an empty field simply gets 16 or
            // 128, which match the skip pattern tested below.
            dirty |= 16;
        }

        if ((i & 896) == 0) {
            dirty |= 128;
        }

        if ((i & 7168) == 0) {
            // content is checked with composerImpl.k: 2048 when it returns true, 1024 when it
            // returns false.
            dirty |= composerImpl.k(content) ? 2048 : 1024;
        }

        if ((dirty & 5851) == 1170 && composerImpl.s()) {
            composerImpl.u();
        } else {
            // p0() here and U() below bracket the default-resolution step. Each
            // composerImpl.e(...) in this method is closed by a later composerImpl.T(false) in
            // nested order, and edits must keep that pairing.
            composerImpl.p0();

            // If bit 0 of i is clear, or composerImpl.a0() is true, deviceType and windowSizeClass
            // are recomputed and the passed-in values are ignored; otherwise the given values are
            // kept.
            if ((i & 1) == 0 || composerImpl.a0()) {
                deviceType = DeviceType.HANDHELD;
                composerImpl.e(-2107090965);

                Configuration configuration = (Configuration) composerImpl.q(
                    AndroidCompositionLocals_androidKt.getLocalConfiguration()
                );

                // A uiMode with bit 4 set, as Configuration.UI_MODE_TYPE_TELEVISION has, selects
                // TELEVISION; otherwise the device stays HANDHELD.
                if ((configuration.uiMode & 4) != 0) {
                    deviceType = DeviceType.TELEVISION;
                }
                composerImpl.T(false);

                composerImpl.e(1444890287);
                Activity activity;
                Context context = (Context) composerImpl.q(AndroidCompositionLocals_androidKt.getLocalContext());
                n_2.f(context, "<this>");

                // Unwrap the context until an Activity is found
                while (true) {
                    // An Activity is itself a ContextWrapper, so it has to be tested inside this
                    // branch. A context that is not a wrapper at all ends the loop with activity
                    // null.
                    if (context instanceof ContextWrapper) {
                        if (!(context instanceof Activity)) {
                            Context baseContext = ((ContextWrapper) context).getBaseContext();
                            n_2.e(baseContext, "context.baseContext");
                            context = baseContext;
                        } else {
                            activity = (Activity) context;
                            break;
                        }
                    } else {
                        activity = null;
                        break;
                    }
                }
                composerImpl.e(1697172217);
                windowSizeClass = activity == null ? null : R.a_2.a(activity, composerImpl);
                composerImpl.T(false);

                // With no Activity, the current windowSizeLocal value is used instead; that is
                // WindowSizeDefault's value when nothing above this call provides one.
                if (windowSizeClass == null) {
                    windowSizeClass = (R.c_2) composerImpl.q(windowSizeLocal);
                }
                composerImpl.T(false);
                // -1009 is ~1008, and 1008 = 112 + 896. This clears the deviceType and
                // windowSizeClass fields once they are settled, so the copy handed to
                // ConsentScreenLambda keeps only bit 0 and the colorScheme and content fields.
                dirty &= -1009;
            } else {
                composerImpl.u();
                dirty &= -1009;
            }

            composerImpl.U();
            c2_2 typography;

            // Only HANDHELD gets the first set of sizes. TELEVISION, and any other value a caller
            // passes in when defaults are not recomputed, gets the second set.
            if (deviceType == DeviceType.HANDHELD) {
                composerImpl.e(938018051);
                composerImpl.e(1996327684);

                // Both branches load the same three font resources; only the sizes, the fifth
                // arguments and the slot order differ.
                u_2 bookFont = v_2.a(n0_2.b(2131296266, null, 14));
                u_2 boldFont = v_2.a(n0_2.b(2131296270, null, 14));
                u_2 mediumFont = v_2.a(n0_2.b(2131296259, null, 14));

                B_2 headline = new B_2(0L,
                    g0_2.i(22),
                    null,
                    mediumFont,
                    g0_2.i(30),
                    null,
                    16646109);

                B_2 title = new B_2(0L,
                    g0_2.i(17),
                    null,
                    mediumFont,
                    g0_2.i(23),
                    null,
                    16646109);

                B_2 subtitle = new B_2(0L,
                    g0_2.i(14),
                    null,
                    mediumFont,
                    g0_2.i(24),
                    null,
                    16613341);

                B_2 label = new B_2(0L,
                    g0_2.i(14),
                    null,
                    boldFont,
                    g0_2.i(20),
                    null,
                    16646109);

                B_2 body = new B_2(0L,
                    g0_2.i(16),
                    null,
                    bookFont,
                    g0_2.i(24),
                    null,
                    16646109);

                B_2 caption = new B_2(0L,
                    g0_2.i(12),
                    null,
                    boldFont,
                    g0_2.i(16),
                    null,
                    16646109);

                // Slots five, six, nine and ten stay null here, while the second branch also fills
                // slot five.
                typography = new c2_2(headline,
                    title,
                    subtitle,
                    label,
                    null,
                    null,
                    body,
                    caption,
                    null,
                    null,
                    29479);

                composerImpl.T(false);
            } else {
                composerImpl.e(938018077);
                composerImpl.e(-1707765146);

                u_2 bookFont = v_2.a(n0_2.b(2131296266, null, 14));
                u_2 boldFont = v_2.a(n0_2.b(2131296270, null, 14));
                u_2 mediumFont = v_2.a(n0_2.b(2131296259, null, 14));

                B_2 headline = new B_2(0L,
                    g0_2.i(24),
                    null,
                    mediumFont,
                    g0_2.i(30),
                    null,
                    16646109);

                // body, title and subtitle pass 0L in the fifth position and 16777181 as the last
                // argument, unlike the other styles in either branch.
                B_2 body = new B_2(0L,
                    g0_2.i(16),
                    null,
                    bookFont,
                    0L,
                    null,
                    16777181);

                B_2 title = new B_2(0L,
                    g0_2.i(18),
                    null,
                    mediumFont,
                    0L,
                    null,
                    16777181);

                B_2 subtitle = new B_2(0L,
                    g0_2.i(18),
                    null,
                    bookFont,
                    0L,
                    null,
                    16777181);

                B_2 footnote = new B_2(0L,
                    g0_2.i(11),
                    null,
                    mediumFont,
                    g0_2.i(14),
                    null,
                    16646109);

                B_2 label = new B_2(0L,
                    g0_2.i(11),
                    null,
                    boldFont,
                    g0_2.i(19),
                    null,
                    16646109);

                B_2 caption = new B_2(0L,
                    g0_2.i(11),
                    null,
                    boldFont,
                    g0_2.i(16),
                    null,
                    16646109);

                // The slot order differs from the handheld branch: slot two gets the g0_2.i(16)
                // book style and slot seven the bold label, so the same slot carries different
                // styles per device.
                typography = new c2_2(headline,
                    body,
                    title,
                    subtitle,
                    footnote,
                    null,
                    label,
                    caption,
                    null,
                    null,
                    29223);

                composerImpl.T(false);
            }

            composerImpl.T(false);

            // Only the colorScheme field of dirty is passed on, combined with 3072; for example, a
            // field value of 4 gives 4 | 3072 = 3076. ConsentScreenLambda receives the masked
            // dirty value.
            d0_2.a(colorScheme, null, typography, a0.b_2.b(composerImpl, -556018174, new ConsentScreenLambda(windowSizeClass, deviceType, content,
                dirty)), composerImpl, (dirty & 14) | 3072);
        }

        I0_2 scope = composerImpl.V();

        // A null scope means there is nothing to register a repeat call with.
        if (scope == null) {
            return;
        }

        // Runs whether or not the body was skipped. Because deviceType and windowSizeClass may
        // have been reassigned above, the wrapper captures the resolved values alongside the
        // original i.
        scope.d = new ConsentScreenWrapper(colorScheme, deviceType, windowSizeClass, content, i);
    }
}
