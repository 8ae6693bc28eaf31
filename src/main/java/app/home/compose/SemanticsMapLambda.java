/*
 * Three unrelated one-argument functions selected by caseIndex. Case 0 empties a semantics scope,
 * case 1 maps a navigation node to its graph's start node, and any other index reads an entry's
 * title text.
 */
package app.home.compose;

import kotlin.Unit;
import entries.EntryList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import navigation.NavGraphNode;
import navigation.NavNode;
import semantics.SemanticsActions;
import semantics.SemanticsScope;

public final class SemanticsMapLambda implements Function1 {

    public final int caseIndex;

    public SemanticsMapLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                SemanticsScope clearAndSetSemantics = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(clearAndSetSemantics, "$this$clearAndSetSemantics");
                SemanticsActions.clear(clearAndSetSemantics);
                return Unit.INSTANCE;
            case 1:
                NavNode request = (NavNode) obj;
                Intrinsics.checkNotNullParameter(request, "it");
                // Only graph nodes resolve: the start node is looked up by the graph's startId
                // among its own nodes, and any plain node yields null.
                if (request instanceof NavGraphNode) {
                    NavGraphNode graph = (NavGraphNode) request;
                    return graph.nodes.findNode(graph.nodes.startId);
                }
                return null;
            default:
                EntryList.Entry it = (EntryList.Entry) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.item.getMetadata().getTitle().getText();
        }
    }
}
