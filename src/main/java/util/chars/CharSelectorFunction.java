/*
 * One function class with two behaviors picked by kind: 0 maps a char sequence to its length, and
 * any other value tests whether a Character is a dash.
 */
package util.chars;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CharSelectorFunction implements Function1 {
    /**
     * Any value other than 0 selects the dash test, so an unknown kind never throws.
     */
    public final int kind;

    public CharSelectorFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    // Length of a key.
                    CharSequence sequence = (CharSequence) o;
                    Intrinsics.checkNotNullParameter(sequence, "it");
                    return sequence.length();
                }
            default:
                // Whether the character is a dash.
                return ((Character) o).charValue() == '-';
        }
    }
}
