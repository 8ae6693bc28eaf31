/*
 * Provides the composable entry point for the side-sheet dialog. It passes a DialogWindowContent
 * body to a1.k_2.a, and when V() yields a scope, it stores a DorlafenSideSheetContent built from
 * the original four arguments in that scope's d field.
 */
package app.sheet;

import S.I0_2;

import Zb.Intrinsics;

public final class DorlafenDialogKt {
    public static final void DorlafenDialog(kotlin.jvm.functions.Function0 onDismissRequest, androidx.compose.ui.Modifier modifier,
                                         a0.a_2 content, S.k_2 parentComposer, int $changed) {
        Intrinsics.f(onDismissRequest, "onDismissRequest");
        S.l_2 $composer = parentComposer.o(-1619016502);
        int $dirty;

        // Compose change tracking for the three parameters.
        if (($changed & 6) == 0) {
            // With all three checks made, results of true give $dirty 292 (4|32|256), and results
            // of false give 146 (2|16|128). Only 146 survives masking with 147, so only that case
            // can skip. 292 reaches the call as 292&14|384 = 388.
            $dirty = ($composer.k(onDismissRequest) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }

        if (($changed & 48) == 0) {
            $dirty |= $composer.I(modifier) ? 32 : 16;
        }

        if (($changed & 384) == 0) {
            $dirty |= $composer.k(content) ? 256 : 128;
        }

        if (($dirty & 147) == 146 &&
                $composer.s()) {
            $composer.u();
        } else {
            a1.k_2.a(onDismissRequest, null,
                    a0.b_2.c(-1853148959, new DialogWindowContent(modifier, onDismissRequest, content), $composer),
                    $composer,
                    $dirty & 14 | 384, 2);
        }

        I0_2 scope = $composer.V();
        if (scope != null) {
            scope.d = new DorlafenSideSheetContent(onDismissRequest, modifier, content, $changed);
        }
    }
}
