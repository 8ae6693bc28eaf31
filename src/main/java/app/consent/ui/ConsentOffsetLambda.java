/*
 * Coordinate callback attached in consentElementContent. It writes into the offsetState that
 * ScrollToOffsetEffect also receives, and does nothing when called with null.
 */
package app.consent.ui;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConsentOffsetLambda extends Lambda implements Function1 {
    public final MutableStateFlow<Float> offsetState;

    public ConsentOffsetLambda(MutableStateFlow<Float> offsetState) {
        super(1);
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object obj) {
        B0.u_2 coordinates = (B0.u_2) obj;
        if (coordinates != null) {
            B0.u_2 rootCoordinates = B0.v_2.e(coordinates);
            long position = coordinates.Y(0L);
            // The low 32 bits of t() are used as sizes and halved with integer division. For
            // example, with root 2000, e(Y(0)) at 1500 and own size 401, the result is 1500 + 200
            // − 1000 = 700.
            int halfRootHeight = ((int) (rootCoordinates.t() & 4294967295L)) / 2;
            // Distance between the centre of this element and the centre of the root layout
            this.offsetState.setValue(Float.valueOf((k0.c_2.e(position) + ((int) (coordinates.t() & 4294967295L)) / 2) - halfRootHeight));
        }
        return Unit.INSTANCE;
    }
}
