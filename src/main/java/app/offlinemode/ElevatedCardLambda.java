/*
 * Card body that ButtonCard passes to C_2.b. Given a ColumnScope receiver, a composer and change
 * flags, it builds one Column layout node with the stored modifier. It fills the column top to
 * bottom with a resource-backed x.V_2.a element, two U1_2.b calls showing string resources, and
 * ActionButton.show, which gets the stored click handler and ComposableHolder's label. The node
 * steps follow the same start, create-or-reuse, set-properties, end order as the Box in
 * ButtonSection.
 */
package app.offlinemode;

import B.V_2;
import B.W_2;

import D0.H0_2;

import kotlin.Unit;

import O.U1_2;
import O.c2_2;
import O.d2_2;

import S.C0_2;
import S.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class ElevatedCardLambda implements Function3 {
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;

    public ElevatedCardLambda(androidx.compose.ui.Modifier modifier, Function0 onClick) {
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.ColumnScope thisScope = (androidx.compose.foundation.layout.ColumnScope) scope;
        Composer composer = S.k_2.w(composerArg);
        int i = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(thisScope, "$this$ElevatedCard");
        // The body is skipped only when bit 4 is set, bit 0 is clear and the composer allows
        // skipping. Flags 16 or 48 qualify, while 17 or 0 always rebuild the column.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Column layout node holding the card content
            B.q_2 columnMeasurePolicy = B.o_2.a(B.b_2.c, e0.a_2.a_3.m, composer, 48);
            int compoundKeyHash = composer.getCompoundKeyHash();
            C0_2 currentCompositionLocalMap = composer.P();
            androidx.compose.ui.Modifier materializedModifier = e0.e_2.c(composer, this.modifier);
            D0.g_2.a_5.getClass();
            kotlin.jvm.functions.Function0 factory = D0.g_2.a_2.b_4;
            // With a null applier the code goes to F4.c_2.k and then throw null, so no node is
            // started without an applier.
            if (composer.getApplier() == null) {
                F4.c_2.k();
                throw null;
            }
            // Pairs with endNode at the end. A new node is created only while inserting; otherwise
            // the current node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            H0_2.j(composer, D0.g_2.a_2.e, columnMeasurePolicy);
            H0_2.j(composer, D0.g_2.a_2.d_4, currentCompositionLocalMap);
            kotlin.jvm.functions.Function2 block = D0.g_2.a_2.f;
            // The key hash is written on insertion or when the remembered value differs, not on
            // every pass.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                V_2.b(compoundKeyHash, composer, compoundKeyHash, block);
            }
            H0_2.j(composer, D0.g_2.a_2.c_4, materializedModifier);
            x.V_2.a(H0.c_2.a(2131231310, 6, composer), null, null, null, 0.0F, null, composer, 48, 124);
            // The gaps between children are W_2.a calls whose modifiers take 16, 10 and 16, in
            // that order.
            float spacing = 16;
            androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
            W_2.a(composer, androidx.compose.foundation.layout.e_2.c(emptyModifier, spacing));
            // The two U1_2.b calls differ in one argument: this one takes field h of the c2_2 read
            // from d2_2.a_5, and the next takes V0.f_2(3).
            U1_2.b(D.g_2.p(2132017373, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((c2_2) composer.q(d2_2.a_5)).h, composer, 0, 0, 65534);
            W_2.a(composer, androidx.compose.foundation.layout.e_2.c(emptyModifier, 10));
            U1_2.b(D.g_2.p(2132017371, composer), null, 0L, 0L, 0L, new V0.f_2(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 130558);
            W_2.a(composer, androidx.compose.foundation.layout.e_2.c(emptyModifier, spacing));
            a0.a_2 buttonContent = ComposableHolder.composableLambda;
            // The click handler arrives unchanged from ButtonSection, and 384 is the flags
            // argument given to ActionButton.show.
            app.ui.button.ActionButton.show(this.onClick, null, buttonContent, composer, 384);
            // Closes the column node opened by startReusableNode above.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
