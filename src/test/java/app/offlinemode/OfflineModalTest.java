/*
 * Runs the offline modal's card on the real Compose runtime under Robolectric and reads what it
 * shows through the semantics tree. The first test composes the button section with a click
 * counter. The second adds the fragment and expects its button to remove it. The helpers share one
 * pattern: take the compose host as the view's first child, walk its semantics depth-first, and
 * idle the main looper after each click so recomposition and fragment transactions have finished
 * before the next check.
 */
package app.offlinemode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The offline modal's card (image, title, description, button), run on the real Compose runtime. */
@RunWith(RobolectricTestRunner.class)
public class OfflineModalTest {
    @Test
    public void cardShowsItsTextsAndItsButtonCallsTheHandler() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // Snapshot state, so a write from the click handler is seen by the composition that reads
        // it.
        MutableState<Integer> clicks = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
        Function0<Unit> onClick = () -> {
            clicks.setValue(clicks.getValue() + 1);
            return Unit.INSTANCE;
        };
        ComposeView view = new ComposeView(activity);
        view.setContent(new a0.a_2(1, true, (Function2<Object, Object, Object>) (composer, changed) -> {
            // Reading the count makes every click recompose the card.
            clicks.getValue();
            ButtonComponents.ButtonSection(onClick, (S.Composer) composer, 0, 0);
            return Unit.INSTANCE;
        }));
        activity.setContentView(view);
        // Idling lets the first composition and layout run, so the semantics tree exists before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();

        SemanticsNode root = ((ViewRootForTest) view.getChildAt(0)).getSemanticsOwner().getRootSemanticsNode();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        // The list follows depth-first tree order, so this also pins the title before the
        // description and the button label.
        assertEquals("[Offline, Keine Internetverbindung., OK]", texts.toString());
        click(view);
        click(view);
        // Two clicks, each followed by idling, give two, so the handler runs exactly once per
        // click.
        assertEquals(2, (int) clicks.getValue());
    }

    @Test
    public void fragmentShowsTheModalAndItsButtonClosesIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager fragments = activity.getSupportFragmentManager();
        // Added as the restriction controller adds it.
        OfflineModeFragment fragment = new OfflineModeFragment();
        // The tag is what the last check looks the fragment up by.
        fragments.beginTransaction().add(android.R.id.content, fragment, "offlineModeFragment")
                .addToBackStack("offlineModeFragment").commit();
        // Idling commits the transaction and runs the fragment's view creation, so its binding and
        // compose view exist.
        shadowOf(Looper.getMainLooper()).idle();

        ComposeView view = fragment.binding.composeView;
        List<String> texts = new ArrayList<>();
        collect(((ViewRootForTest) view.getChildAt(0)).getSemanticsOwner().getRootSemanticsNode(), texts);
        assertEquals("[Offline, Keine Internetverbindung., OK]", texts.toString());
        click(view);
        // Null means the click, after the idle in click, has taken the fragment off the manager.
        assertNull(fragments.findFragmentByTag("offlineModeFragment"));
    }

    /**
     * Pre-order walk: a node's own texts are added before its children's, so the list reads in
     * tree order.
     */
    private static void collect(SemanticsNode node, List<String> texts) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            node.getConfig().get(SemanticsProperties.INSTANCE.getText()).forEach(t -> texts.add(t.getText()));
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, texts);
        }
    }

    /**
     * Returns the first node with a click action in pre-order, or null when there is none, in
     * which case click throws a NullPointerException.
     */
    private static SemanticsNode button(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = button(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void click(ComposeView view) {
        // The root is fetched anew on each call because a recomposition after an earlier click can
        // change the tree.
        SemanticsNode root = ((ViewRootForTest) view.getChildAt(0)).getSemanticsOwner().getRootSemanticsNode();
        button(root).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
