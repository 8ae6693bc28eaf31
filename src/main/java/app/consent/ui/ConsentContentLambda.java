/*
 * Content slot that ConsentContent passes to x1.a. Given a padding value, it applies that padding,
 * decorates the modifier and emits a layout node whose measure policy uses B.b_2.c with start
 * alignment. Inside that node it calls ConsentButtons with part of its captured flags. The body is
 * skipped only when the computed bits match 18 and composer.s() is true.
 */
package app.consent.ui;

import B.V_2;

import D0.H0_2;

import androidx.compose.ui.platform.UriHandler;

import S.C0_2;
import S.b1_2;

public final class ConsentContentLambda extends Zb.p_2 implements Yb.q_2 {
    public final consent.core.model.ConsentConfig consentDto;

    public final j0.z_2 contentOptions;

    public final UriHandler languageCode;

    public final Integer imageRes;

    public final j0.z_2 buttonsFocus;

    public final int changedFlags;

    public ConsentContentLambda(consent.core.model.ConsentConfig consentDto, j0.z_2 contentOptions, j0.z_2 buttonsFocus, UriHandler languageCode, Integer imageRes, int changedFlags) {
        super(3);
        this.consentDto = consentDto;
        this.contentOptions = contentOptions;
        this.buttonsFocus = buttonsFocus;
        this.languageCode = languageCode;
        this.imageRes = imageRes;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object o(Object paddingArg, Object composerArg, Object changedArg) {
        B.I_2 contentPadding = (B.I_2) paddingArg;
        S.k_2 composer = S.k_2.w(composerArg);
        int intValue = ((Number) changedArg).intValue();
        Zb.n_2.f(contentPadding, "contentPadding");
        // Adds the padding's changed bits when the caller left them unset.
        if ((((intValue & 0xe) == 0 ? intValue | (composer.I(contentPadding) ? 4 : 2) : intValue) & 0x5b) == 18 && composer.s()) {
            composer.u();
        } else {
            androidx.compose.ui.Modifier modifier = common.UiHelpers.decorate(androidx.compose.foundation.layout.d_2.b(androidx.compose.ui.Modifier.Companion, contentPadding));
            composer.e(-483455358);
            androidx.compose.ui.Alignment.Horizontal start = e0.a_2.a_3.l;
            B.q_2 measurePolicy = B.o_2.a(B.b_2.c, start, composer, 0);
            composer.e(-1323940314);
            int compositeKeyHash = composer.C();
            C0_2 localMap = composer.y();
            D0.g_2.a_5.getClass();
            kotlin.jvm.functions.Function0 factory = D0.g_2.a_2.b_4;
            a0.a_2 content = B0.A_2.b(modifier);
            // When composer.t() is null, F4.c_2.k() runs and then throw null, so nothing after
            // this point runs in that case.
            if (composer.t() == null) {
                F4.c_2.k();
                throw null;
            }
            composer.r();
            // composer.l() chooses between passing factory to K and calling z(). The same flag
            // also forces the key-hash write at the check below.
            if (composer.l()) {
                composer.K(factory);
            } else {
                composer.z();
            }
            H0_2.j(composer, D0.g_2.a_2.e, measurePolicy);
            H0_2.j(composer, D0.g_2.a_2.d_4, localMap);
            kotlin.jvm.functions.Function2 keyHashSetter = D0.g_2.a_2.f;
            // The key-hash setter runs when composer.l() is true or the slot value differs from
            // compositeKeyHash, so an unchanged hash is not written again.
            if (composer.l() || !Zb.n_2.a(composer.f(), compositeKeyHash)) {
                V_2.b(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
            }
            content.o(new b1_2<>(composer), composer, 0);
            composer.e(2058660585);

            int flags = this.changedFlags;
            // Only bits 13 to 18 of the captured flags pass through, plus the fixed bits 0x46. For
            // example, flags 0x7ffff become 0x7e046. ConsentButtons reads bits 13 to 15 for
            // HtmlText and bits 16 to 18 for the image call.
            ConsentScreen2.ConsentButtons(this.consentDto, this.contentOptions, this.buttonsFocus, this.languageCode, this.imageRes, composer, 0xe000 & flags | 0x46 | (flags & 0x70000));
            // These four closes run in reverse of the opens: e(2058660585), the node begun at r(),
            // e(-1323940314) and e(-483455358).
            composer.F();
            composer.H();
            composer.F();
            composer.F();
        }
        return Kb.F_2.a;
    }
}
