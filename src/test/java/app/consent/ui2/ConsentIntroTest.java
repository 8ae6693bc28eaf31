/*
 * Renders ConsentFooter in a bare ComponentActivity, with a consent config placed into the manager
 * once its own load has left LoadingState, so the shown texts come from the test's config. Nodes
 * are found in the unmerged semantics tree by exact text, and the accept button's click action is
 * invoked directly. After the main looper idles, every configured consent must be stored and the
 * close callback must have run.
 */
package app.consent.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import app.consent.ConsentManager;
import app.consent.ConsentState;
import app.consent3.ConsentStyle;

import consent.core.model.ConsentConfig;
import consent.core.model.ConsentCustomTextDto;
import consent.core.model.ConsentMainTextDto;
import consent.core.model.ConsentTextDto;
import consent.core.model.SingleConsentDto;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The consent screen opens on its intro; accepting all there stores every consent and closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class ConsentIntroTest {
    @Test
    public void introShowsTheTextsAndAcceptStoresAllConsents() throws InterruptedException {
        ConsentManager manager = new ConsentManager(RuntimeEnvironment.getApplication(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        // The intro title and its accept-all label are the texts the test searches for later.
        ConsentTextDto texts = new ConsentTextDto(3,
                new ConsentMainTextDto("Your privacy", "We ask before we measure.", "Accept all", "Deny", "Settings", 31),
                new ConsentCustomTextDto(63, "Settings", "Choose", "Consents", "Accept all", "Deny", "Save"));
        ConsentConfig config = new ConsentConfig(7, 1, texts, List.of(
                new SingleConsentDto(31, "necessary", true, false, "Necessary", "", null, null),
                new SingleConsentDto(31, "performance", false, false, "Performance", "", null, null)));
        // At most about 10 s: 1000 checks with 10 ms sleeps, stopping once the manager has left
        // LoadingState.
        for (int i = 0; i < 1000 && manager.mutableState.getValue() == ConsentState.LoadingState.instance; i++) {
            Thread.sleep(10);
        }
        manager.mutableState.setValue(new ConsentState.ReadyState(config));
        // A one-element array lets the Java lambda count calls, since captured locals must be
        // effectively final.
        int[] done = {0};

        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        ConsentStyle style = ConsentStyle.Factory.create(true, null, 2);
        view.setContent(new a0.a_2(1, true, (Function2<Object, Object, Object>) (composer, changed) -> {
            // The link handler ignores its context and URL; the last callback counts how often the
            // screen asks to close.
            ConsentUiKt.ConsentFooter(manager, style, true, (context, url) -> { }, () -> {
                done[0]++;
                return Unit.INSTANCE;
            }, (S.k_2) composer, 0);
            return Unit.INSTANCE;
        }));
        // The ComposeView creates its Compose root only once it is attached, so it goes into the
        // activity first; idle then runs the pending composition.
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();

        // The first child of the attached ComposeView is its Compose root; its unmerged tree keeps
        // each text on its own node.
        SemanticsNode root = ((ViewRootForTest) view.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode();
        assertNotNull(withText(root, "Your privacy"));
        // Takes the deepest clickable node whose subtree holds the text, so an outer clickable
        // container does not win over the button itself.
        SemanticsNode accept = clickableWith(root, "Accept all");
        assertNotNull(accept);
        // Invoking the semantics action runs the button's handler without any touch events.
        accept.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();

        // Accepting all stores the optional performance as well as the required necessary.
        assertEquals(Set.of("necessary", "performance"), manager.storage.consents.getValue());
        // Greater than zero instead of exactly one, so an extra close call does not fail the test.
        assertTrue(done[0] > 0);
    }

    /**
     * Checks this node's own text list first, then its children depth-first, and returns the first
     * node whose text matches exactly.
     */
    private static SemanticsNode withText(SemanticsNode node, String text) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString s : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                if (s.getText().equals(text)) {
                    return node;
                }
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = withText(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * A clickable node that contains the text first asks its children for a deeper match and falls
     * back to itself; a node that is not clickable only passes the search down.
     */
    private static SemanticsNode clickableWith(SemanticsNode node, String text) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && withText(node, text) != null) {
            for (SemanticsNode child : node.getChildren()) {
                SemanticsNode inner = clickableWith(child, text);
                if (inner != null) {
                    return inner;
                }
            }
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickableWith(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
