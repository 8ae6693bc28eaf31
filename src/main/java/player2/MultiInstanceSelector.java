/*
 * Tracks which of several instance providers is active and turns that choice into a current player
 * instance. Each provider's isEnabled flow is paired with its provider, and the pairs are combined
 * into one flow of selected providers held in enabledFlow. Each new selection is folded with the
 * previous one by PlayerInstanceSwitcher before transformLatestInstances maps it to the
 * PlayerInstance held in stateFlow.
 */
package player2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import player.StartPositionUpdater;

/**
 * Combines multiple [InstanceProvider] and exposes the active [PlayerInstance] via [getCurrent].
 */
public final class MultiInstanceSelector {
    public final StartPositionUpdater selectionHandler;
    public final StateFlow<InstanceProvider> enabledFlow;
    public final StateFlow<PlayerInstance> stateFlow;

    public MultiInstanceSelector(final kotlinx.coroutines.CoroutineScope scope, final StartPositionUpdater current, final InstanceProvider... instanceProvider) {
        Intrinsics.checkNotNullParameter(instanceProvider, "instanceProvider");
        this.selectionHandler = current;
        // An empty provider array is rejected with IllegalArgumentException before any flow is
        // built.
        if (!(((Object[]) instanceProvider).length != 0)) {
            throw new IllegalArgumentException("At least one instance provider must be set.");
        }
        final ArrayList<ProviderSelectionFlow> list = new ArrayList<ProviderSelectionFlow>(((Object[]) instanceProvider).length);
        for (final InstanceProvider instanceProvider2 : instanceProvider) {
            list.add(new ProviderSelectionFlow(instanceProvider2.isEnabled(), instanceProvider2));
        }
        final Flow[] array2 = CollectionsKt.toList(list).toArray(new Flow[0]);
        final CombinedProviderFlow combinedProviderFlow = new CombinedProviderFlow(array2, instanceProvider);
        final InstanceProvider initialValue = (InstanceProvider) Lb.o_2.F(instanceProvider);
        final kotlinx.coroutines.flow.SharingStarted started = Hd.p0_2.a_2.a;
        enabledFlow = FlowKt.stateIn(combinedProviderFlow, scope, started, initialValue);
        final PlayerInstanceSwitcher switcher = new PlayerInstanceSwitcher(this, null);
        // runningReduce passes the first provider through unchanged and then calls the switcher
        // with the previous result and each new provider.
        stateFlow = FlowKt.stateIn(FlatMapLatestTransformKt.transformLatestInstances(FlowKt.runningReduce(this.enabledFlow, switcher)), scope, started, null);
    }

    /**
     * The currently active [PlayerInstance], retrieved from the current state.
     */
    public final PlayerInstance getCurrent() {
        // Returns null until stateFlow has received its first instance, since null is its initial
        // value.
        return (PlayerInstance)this.stateFlow.getValue();
    }
}
