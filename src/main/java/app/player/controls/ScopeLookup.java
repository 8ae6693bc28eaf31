package app.player.controls;

import A.MutableInteractionSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import interaction.StartActionInteraction;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * A multi-variant Function0 that picks its behaviour from variant; target must have the type
 * expected by that branch, or the cast fails.
 */
public final class ScopeLookup implements Function0 {
    public final int variant;
    public final Object target;

    public ScopeLookup(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0:
                {
                    ((MutableInteractionSource) target).tryEmit(new StartActionInteraction(0));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    hd.i_2 descriptor = (hd.i_2) target;
                    pc.f_2 kind = descriptor.w;
                    boolean singleton = kind.c();
                    sc.l_2 result = null;
                    // For a non-singleton kind, the result is the first constructor whose flags
                    // fail the n check, or null when every constructor matches or the list is
                    // empty.
                    if (!singleton) {
                        List<Nc.d_2> list = descriptor.q.B;
                        Intrinsics.checkNotNullExpressionValue(list, "getConstructorList(...)");
                        Iterator<Nc.d_2> it = list.iterator();
                        Object found = null;
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            Object next = it.next();
                            if (!Pc.b_2.n.c(((Nc.d_2) next).p)) {
                                found = next;
                                break;
                            }
                        }
                        Nc.d_2 constructorProto = (Nc.d_2) found;
                        if (constructorProto != null) {
                            result = descriptor.x.i.d(constructorProto, true);
                        }
                        return result;
                    }
                    // For a singleton kind, a new primary constructor with no parameters is built
                    // instead of reading one from the list.
                    pc.b_2.a_2 declaration = pc.b_2.a_2.DECLARATION;
                    qc.g_2 annotations = qc.g_2.a_2.a;
                    pc.V_2.a source = pc.V_2.a;
                    Vc.f_2.a_2 constructor = new Vc.f_2.a_2(descriptor, null, annotations, true, declaration, source);
                    List emptyList = Collections.EMPTY_LIST;
                    int assertionFlag = Vc.g_2.a;
                    pc.p_2 visibility;
                    // Enum and singleton kinds always get visibility pc.q_2.a; other kinds get a
                    // visibility chosen by the o and k checks.
                    if (kind != pc.f_2.ENUM_CLASS && !kind.c()) {
                        if (Vc.g_2.o(descriptor)) {
                            visibility = pc.q_2.a;
                            if (visibility == null) {
                                Vc.g_2.a(51);
                                throw null;
                            }
                        } else if (Vc.g_2.k(descriptor)) {
                            visibility = pc.q_2.l;
                            if (visibility == null) {
                                Vc.g_2.a(52);
                                throw null;
                            }
                        } else {
                            visibility = pc.q_2.e;
                            if (visibility == null) {
                                Vc.g_2.a(53);
                                throw null;
                            }
                        }
                    } else {
                        visibility = pc.q_2.a;
                        if (visibility == null) {
                            Vc.g_2.a(49);
                            throw null;
                        }
                    }
                    constructor.f1(emptyList, visibility);
                    constructor.c1(descriptor.w());
                    result = constructor;
                    return result;
                }
            default:
                {
                    sc.j typeParameter = (sc.j) target;
                    StringBuilder sb = new StringBuilder("Scope for type parameter ");
                    sb.append(typeParameter.m.d());
                    String message = sb.toString();
                    // The message names the type parameter, and the scope is built from that
                    // parameter's upper bounds.
                    return cd.u_2.a_2.a(message, typeParameter.n.getUpperBounds());
                }
        }
    }
}
