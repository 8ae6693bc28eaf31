/*
 * Builds a consent tree with a required parent that has one optional child and an optional parent
 * that has two children. It waits for the manager's own load to leave LoadingState, then replaces
 * that state with the test config before creating the view model, so the view model starts from
 * this tree. The selection is then changed step by step, and finally the accept-all action is run
 * against the same manager.
 */
package app.consent.ui;

import static org.junit.Assert.assertEquals;

import app.consent.ConsentManager;
import app.consent.ConsentState;
import app.consent.ui2.AcceptConsentAction;

import consent.core.model.ConsentConfig;
import consent.core.model.SingleConsentDto;

import java.util.List;
import java.util.Set;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Customising consent: required ones start selected and stay; a toggle cascades; accept-all saves every consent. */
@RunWith(RobolectricTestRunner.class)
public class ConsentViewModelTest {
    /**
     * The id also serves as the title; leaf and parent entries differ only in the first argument
     * and the children list.
     */
    private static SingleConsentDto consent(String id, boolean required, List<SingleConsentDto> children) {
        return new SingleConsentDto(children == null ? 31 : 95, id, required, false, id, "", null, children);
    }

    @Test
    public void togglesCascadeAndRequiredConsentsStay() throws InterruptedException {
        ConsentManager manager = new ConsentManager(RuntimeEnvironment.getApplication(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        ConsentConfig config = new ConsentConfig(7, 1, null, List.of(
                consent("necessary", true, List.of(consent("session", false, null))),
                consent("personalisierung", false, List.of(consent("history", false, null), consent("interests", false, null)))));
        // The constructor's configuration fetch has no server here; it falls back to idle first.
        for (int i = 0; i < 1000 && manager.mutableState.getValue() == ConsentState.LoadingState.instance; i++) {
            Thread.sleep(10);
        }
        manager.mutableState.setValue(new ConsentState.ReadyState(config));
        ConsentViewModel viewModel = new ConsentViewModel(manager);
        assertEquals(Set.of("necessary"), viewModel.getSelectedIds().getValue());

        viewModel.updateSelection("history", true);
        // Selecting the child history also selects its parent personalisierung; the sibling
        // interests stays unselected.
        assertEquals(Set.of("necessary", "history", "personalisierung"), viewModel.getSelectedIds().getValue());

        viewModel.updateSelection("personalisierung", false);
        viewModel.updateSelection("necessary", false);
        // Unselecting the parent removed history as well, and the request to unselect the required
        // necessary changed nothing.
        assertEquals(Set.of("necessary"), viewModel.getSelectedIds().getValue());

        // The callback passed to the action does nothing in this test.
        new AcceptConsentAction(viewModel, () -> Unit.INSTANCE).invoke();
        // Accept all also stores session, the required parent's child, although it was never
        // selected.
        assertEquals(Set.of("necessary", "session", "personalisierung", "history", "interests"),
                manager.storage.consents.getValue());
    }
}
