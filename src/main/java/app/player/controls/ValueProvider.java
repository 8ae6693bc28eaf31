package app.player.controls;

import A.MutableInteractionSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import interaction.EndActionInteraction;
import java.util.List;

/**
 * A multi-variant Function0 keyed by variant; target is cast to whatever type that branch needs.
 */
public final class ValueProvider implements Function0 {
    public final int variant;
    public final Object target;

    public ValueProvider(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    ((MutableInteractionSource) target).tryEmit(new EndActionInteraction(0));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    hd.i_2 descriptor = (hd.i_2) target;
                    Nc.b_2 classProto = descriptor.q;
                    int companionFlag = classProto.o & 4;
                    pc.e_2 companion = null;
                    // Bit 4 of the class flags marks that a companion exists; without it, the
                    // result is null.
                    if (companionFlag == 4) {
                        Sc.f_2 companionName = fd.E_2.b(descriptor.x.b, classProto.r);
                        pc.h_2 classifier = descriptor.R0().g(companionName, xc.c_2.FROM_DESERIALIZATION);
                        // Null is returned when the looked-up classifier is absent or is not a
                        // class descriptor.
                        if (classifier instanceof pc.e_2) {
                            companion = (pc.e_2) classifier;
                        }
                    }
                    return companion;
                }
            default:
                return (List) target;
        }
    }
}
