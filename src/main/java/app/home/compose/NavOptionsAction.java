package app.home.compose;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 adds a custom semantics action labelled by key. Any other kind configures navigation
 * options for the destination's graph.
 */
public final class NavOptionsAction implements Function1 {
    public final Object $destination;
    public final Object $graphBackStack;
    public final int $kind;

    public NavOptionsAction(Object graphBackStack, int kind, Object destination) {
        this.$kind = kind;
        this.$graphBackStack = graphBackStack;
        this.$destination = destination;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$kind) {
            case 0:
                String key = (String) this.$graphBackStack;
                Function0 action = (Function0) this.$destination;
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // The action is wrapped so the semantics click calls the given callback.
                J0.x_2.d(semantics, key, new ClickAction(0, action));
                return Unit.INSTANCE;
            default:
                w3.G_2 graph = (w3.G_2) this.$graphBackStack;
                B3.q_2 backStack = ((w3.y_2) this.$destination).b;
                w3.P_2 navOptions = (w3.P_2) obj;
                Intrinsics.checkNotNullParameter(navOptions, "$this$navOptions");
                new D3.j(9);
                Unit unit = Unit.INSTANCE;
                w3.O_2.a_2 builder = navOptions.a;
                // The enter and exit animations are reset to 0, and the pop animations to -1.
                builder.f = 0;
                builder.g = 0;
                builder.h = -1;
                builder.i = -1;
                // Only a graph node runs the search. Pop-up is set only when no node in the
                // graph's hierarchy matches the current entry's parent. In that case navigation
                // pops to the back stack's start destination and includes it.
                if (graph instanceof w3.J_2) {
                    int i = w3.G_2.r;
                    Iterator it = w3.G_2.a_2.b(graph).iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            // no destination in the graph's hierarchy is the current one
                            int i2 = w3.J_2.t;
                            navOptions.d = w3.J_2.a_2.a(backStack.i()).n.e;
                            Unit unit2 = Unit.INSTANCE;
                            navOptions.e = true;
                            break;
                        }
                        w3.G_2 next = (w3.G_2) it.next();
                        w3.G_2 current = backStack.h();
                        if (Intrinsics.areEqual(next, current != null ? current.o : null)) {
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
