/*
 * Coroutine step that runs when the active provider changes from previous to next. Under the
 * selector's monitor it passes the previous provider's live instance, if there is one, and next to
 * the selection handler's updateStartPosition. It then resets the previous provider and returns
 * next. o copies its arguments into a fresh instance and runs s directly, so the step never
 * suspends.
 */
package player2;

import kotlinx.coroutines.flow.MutableStateFlow;

import Kb.F_2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "de.ralvarex.android.dorlafen2.core.instance.PlayerInstanceManager$2", f = "PlayerInstanceManager.kt", l = {}, m = "invokeSuspend")
public final class PlayerInstanceSwitcher extends Qb.i_2 implements Yb.q_2<Object, Object, Object, Object> {
    public InstanceProvider previous;
    public InstanceProvider next;
    public final MultiInstanceSelector manager;

    public PlayerInstanceSwitcher(MultiInstanceSelector multiInstanceSelector, kotlin.coroutines.Continuation<? super PlayerInstanceSwitcher> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.manager = multiInstanceSelector;
    }

    @Override
    public final Object o(Object obj, Object obj2, Object obj3) {
        InstanceProvider previous = (InstanceProvider) obj;
        InstanceProvider next = (InstanceProvider) obj2;
        kotlin.coroutines.Continuation cont = (kotlin.coroutines.Continuation) obj3;
        PlayerInstanceSwitcher playerInstanceSwitcher = new PlayerInstanceSwitcher(manager, cont);
        playerInstanceSwitcher.previous = previous;
        playerInstanceSwitcher.next = next;
        return playerInstanceSwitcher.s(F_2.a);
    }

    @Override
    public final Object s(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Kb.r_2.b(result);
        InstanceProvider previous = this.previous;
        InstanceProvider next = this.next;
        MultiInstanceSelector multiInstanceSelector = manager;
        // The instance is read before reset, because in PlayerInstanceFactory reset releases that
        // instance and sets its flow to null.
        synchronized (multiInstanceSelector) {
            PlayerInstance instance;
            MutableStateFlow stateFlow;
            // A null previous, or a provider whose state flow is null or holds no instance, skips
            // updateStartPosition.
            if (previous != null && (stateFlow = previous.getStateFlow()) != null) {
                instance = (PlayerInstance) stateFlow.getValue();
            } else {
                instance = null;
            }
            if (instance != null) {
                multiInstanceSelector.selectionHandler.updateStartPosition(instance, next);
            }
            if (previous != null) {
                previous.reset();
            }
        }
        return next;
    }
}
