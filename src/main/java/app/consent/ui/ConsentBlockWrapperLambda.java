/*
 * Recompose callback that consentTopBar stores on its scope. Invoking it runs consentTopBar again
 * with the stored onBack and modifier; the int argument is read and discarded.
 */
package app.consent.ui;

import Ed.y0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ConsentBlockWrapperLambda extends Lambda implements Function2 {
    public final Lambda content;
    public final androidx.compose.ui.Modifier modifier;
    public final int flags;

    public ConsentBlockWrapperLambda(int flags, Function0 content, androidx.compose.ui.Modifier modifier) {
        super(2);
        this.content = (Lambda) content;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        S.k_2 composer = S.k_2.w(obj);
        ((Number) obj2).intValue();
        // Bit 0 is forced on before y0_2.u, using the changed value consentTopBar originally
        // received rather than its derived flags. The modifier is Modifier.Companion after a full
        // run, or the caller's value after a skipped one.
        ConsentElementsKt.consentTopBar(y0_2.u(this.flags | 1), composer, (Function0) this.content, this.modifier);
        return Unit.INSTANCE;
    }
}
