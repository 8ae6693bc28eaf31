/*
 * Composes the toggle box alone in a ComposeView under Robolectric, keeping its checked flag in
 * snapshot state with a handler that flips it, and reads the state back from the semantics tree.
 * Each click invokes the box's click action and idles the main looper, so the next read sees the
 * recomposed description.
 */
package app.player.controls;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The toggle box composable, run on the real Compose runtime through the composer façade. */
@RunWith(RobolectricTestRunner.class)
public class ClickableTextRowTest {
    @Test
    public void toggleBoxShowsItsStateAndFlipsItOnClick() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        MutableState<Boolean> checked = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        Function0<Unit> flip = () -> {
            checked.setValue(!checked.getValue());
            return Unit.INSTANCE;
        };
        ComposeView view = new ComposeView(activity);
        view.setContent(new a0.a_2(1, true, (Function2<Object, Object, Object>) (composer, changed) -> {
            // checked is read inside the content lambda, so flipping it recomposes the box with
            // the new value.
            ClickableTextRow.ToggleBox(checked.getValue(), flip, Modifier.Companion, (S.k_2) composer, 0);
            return Unit.INSTANCE;
        }));
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();

        // Starts unchecked; two clicks go to checked and back, so the handler flips once per
        // click.
        assertEquals("Not checked", description(view));
        click(view);
        assertEquals("Checked", description(view));
        click(view);
        assertEquals("Not checked", description(view));
    }

    private static SemanticsNode box(ComposeView view) {
        // The unmerged tree keeps the box's own node, with its click action and content
        // description, instead of merging them into an ancestor.
        SemanticsNode root = ((ViewRootForTest) view.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode();
        return find(root);
    }

    /**
     * Depth-first; returns the first node with a click action, or null.
     */
    private static SemanticsNode find(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String description(ComposeView view) {
        List<String> texts = box(view).getConfig().get(SemanticsProperties.INSTANCE.getContentDescription());
        // The description entries are joined with spaces, so a single entry compares as itself.
        return String.join(" ", texts);
    }

    private static void click(ComposeView view) {
        box(view).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
