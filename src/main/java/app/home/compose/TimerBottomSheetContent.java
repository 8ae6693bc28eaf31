package app.home.compose;

import runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content for the timer's dialog. It keeps the sheet-close wrapper and the pick callback remembered
 * across recompositions, then shows TimerList.
 */
public final class TimerBottomSheetContent implements Function4 {
    public final Function1<wd.a_2, Unit> $onValueChange;
    public final long $timeMs;

    public TimerBottomSheetContent(long timeMs, Function1<? super wd.a_2, Unit> onValueChange) {
        this.$timeMs = timeMs;
        this.$onValueChange = (Function1<wd.a_2, Unit>) onValueChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.layout.ColumnScope bottomSheet = (androidx.compose.foundation.layout.ColumnScope) obj;
        Function0 closeSheet = (Function0) obj2;
        Composer composer = S.k_2.w(obj3);
        int intValue = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(bottomSheet, "$this$NimboBottomSheet");
        Intrinsics.checkNotNullParameter(closeSheet, "closeNimboSheet");
        // If the caller left closeSheet's state bits unset, they are computed here: 32 means
        // changed and 16 means unchanged.
        if ((intValue & 48) == 0) {
            intValue |= composer.changed(closeSheet) ? 32 : 16;
        }
        // The mask 145 covers the force bit, the unchanged bit for closeSheet and the skip bit.
        // Skipping happens only when everything is unchanged and the composer allows it.
        if ((intValue & 145) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(446067245);
            // the changed bits of the flags tell whether closeSheet differs from the last composition
            boolean changed = (intValue & 112) == 32;
            Object empty = Composer.Companion.getEmpty();
            Object rememberedValue = composer.rememberedValue();
            // The wrapper is rebuilt only when closeSheet changed or nothing is stored yet.
            // Otherwise the stored wrapper is reused so TimerList sees a stable instance.
            if (changed || rememberedValue == empty) {
                rememberedValue = new SemanticTagProvider(0, closeSheet);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClose = (Function0) rememberedValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(446068068);
            boolean changed2 = (intValue & 112) == 32;
            Function1<wd.a_2, Unit> onValueChange = this.$onValueChange;
            // The result lambda also depends on onValueChange, so a new instance of it invalidates
            // the remembered value too.
            boolean changedInstance = changed2 | composer.changedInstance(onValueChange);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance || rememberedValue2 == empty) {
                rememberedValue2 = new SheetCloseAction(closeSheet, onValueChange, 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 onResult = (Function1) rememberedValue2;
            composer.endReplaceableGroup();
            // It always closes the sheet before sending the value, so the consumer runs after the
            // dismissal has started.
            TimerComposablesKt.TimerList(this.$timeMs, onClose, onResult, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
