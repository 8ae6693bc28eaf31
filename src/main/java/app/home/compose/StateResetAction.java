/*
 * Case 0 writes false into the captured MutableState. Any other caseIndex reads target's route and
 * wraps it in a TextPattern, or returns null when the route is null. The result is therefore Unit,
 * a TextPattern or null.
 */
package app.home.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import navigation.Destination;
import runtime.MutableState;
import text.TextPattern;

public final class StateResetAction implements Function0 {

    public final int caseIndex;
    public final Object target;

    public StateResetAction(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                String str = ((Destination) this.target).route;
                if (str != null) {
                    return new TextPattern(str);
                }
                return null;
        }
    }
}
