/*
 * Binds onToggle to one SingleConsentDto, so a row's Boolean callback becomes onToggle(element.id,
 * value); ConsentElementsKt uses it for the element's and children's toggle rows. A null Boolean
 * throws NullPointerException through getClass() before onToggle runs.
 */
package app.consent.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import consent.core.model.SingleConsentDto;

public final class ConsentToggleLambda extends Lambda implements Function1 {
    public final Lambda onToggle;
    public final SingleConsentDto element;

    public ConsentToggleLambda(Function2<? super String, ? super Boolean, Unit> onToggle, SingleConsentDto element) {
        super(1);
        this.onToggle = (Lambda) onToggle;
        this.element = element;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        bool.getClass();
        ((Function2) this.onToggle).invoke(this.element.id, bool);
        return Unit.INSTANCE;
    }
}
