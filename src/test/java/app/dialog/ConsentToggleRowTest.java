/*
 * Renders two ToggleUiKt.ToggleRow calls in a plain ComponentActivity and inspects them through
 * Compose semantics instead of through views. The first row's checked value lives in a
 * MutableState that flip inverts, so a click that causes recomposition shows up as a changed
 * ToggleableState. The second row gets true for its first two boolean arguments and no callbacks.
 * The helpers flatten the unmerged semantics tree in pre-order and pick nodes by property: the
 * first toggleable node, the text of each node, or the clickable node that contains a given text.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import androidx.compose.ui.state.ToggleableState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The consent toggle rows on a handheld: a switch for an open consent, the locked label for a required one. */
@RunWith(RobolectricTestRunner.class)
public class ConsentToggleRowTest {
    @Test
    public void openRowShowsItsStateAndLockedRowShowsTheLabel() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // Java cannot use Kotlin default arguments, so the equality policy is passed explicitly.
        MutableState<Boolean> checked = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        Function0<Unit> flip = () -> {
            checked.setValue(!checked.getValue());
            // A Kotlin Function0 that returns Unit must return Unit.INSTANCE from Java.
            return Unit.INSTANCE;
        };
        ComposeView view = new ComposeView(activity);
        view.setContent(new a0.a_2(1, true, (Function2<Object, Object, Object>) (composer, changed) -> {
            // The first row gets a value callback that does nothing, plus flip; the second row
            // passes null for both callback slots.
            ToggleUiKt.ToggleRow("Statistik", checked.getValue(), false, value -> Unit.INSTANCE, Modifier.Companion, flip, null, S.k_2.w(composer), 0, 16);
            ToggleUiKt.ToggleRow("Notwendig", true, true, null, Modifier.Companion, null, null, S.k_2.w(composer), 0, 16);
            return Unit.INSTANCE;
        }));
        activity.setContentView(view);
        // Idling the main looper runs the pending composition, so the semantics tree exists before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();

        // switchState returns the first toggleable node in tree order, so the locked row must
        // expose no toggleable node ahead of the Statistik switch.
        assertEquals(ToggleableState.Off, switchState(view));
        // subList(1, 3) skips the first collected text and expects the locked row's label,
        // followed by "Immer aktiv".
        assertEquals(List.of("Notwendig", "Immer aktiv"), texts(view).subList(1, 3));
        SemanticsNode row = find(root(view), "Statistik");
        assertNotNull(row);
        // Invokes the row's onClick semantics action directly, the same action a tap would
        // trigger.
        row.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        // A second idle is needed so the state change recomposes before the switch is read again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ToggleableState.On, switchState(view));
    }

    private static SemanticsNode root(ComposeView view) {
        return ((ViewRootForTest) view.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    private static ToggleableState switchState(ComposeView view) {
        List<SemanticsNode> all = new ArrayList<>();
        collect(root(view), all);
        for (SemanticsNode node : all) {
            // Returns the first node in pre-order that has the property, or null when no node has
            // it.
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())) {
                return node.getConfig().get(SemanticsProperties.INSTANCE.getToggleableState());
            }
        }
        return null;
    }

    private static List<String> texts(ComposeView view) {
        List<SemanticsNode> all = new ArrayList<>();
        collect(root(view), all);
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : all) {
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
                // Only the first AnnotatedString of a node's Text list is read; get(0) would throw
                // on an empty list.
                texts.add(node.getConfig().get(SemanticsProperties.INSTANCE.getText()).get(0).getText());
            }
        }
        return texts;
    }

    /** The clickable node whose subtree holds the text. */
    private static SemanticsNode find(SemanticsNode node, String text) {
        List<SemanticsNode> all = new ArrayList<>();
        collect(node, all);
        for (SemanticsNode candidate : all) {
            // Candidates come in pre-order, so an enclosing clickable node is returned before a
            // nested one. The candidate's own text counts too, because collect adds the node
            // itself.
            if (candidate.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                List<SemanticsNode> inner = new ArrayList<>();
                collect(candidate, inner);
                for (SemanticsNode child : inner) {
                    if (child.getConfig().contains(SemanticsProperties.INSTANCE.getText())
                            && child.getConfig().get(SemanticsProperties.INSTANCE.getText()).get(0).getText().equals(text)) {
                        return candidate;
                    }
                }
            }
        }
        return null;
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        // The node is added before its children, which gives the pre-order the helpers above
        // depend on.
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }
}
