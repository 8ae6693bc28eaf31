/*
 * Shows cameraOptionsPanel with two camera options in side-sheet display mode, then checks its
 * texts, the selected row's state description and what a click on the other row does. The panel
 * appears in a dialog window, so every query starts at the latest dialog recorded by ShadowDialog,
 * not at the ComposeView. owner finds the Compose root inside the dialog's decor view, and collect
 * flattens its unmerged semantics tree in pre-order. texts and row are built on that list.
 */
package app.sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import app.audio.TrackOption;
import app.player.controls.DisplayMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The camera options sheet (bottom-sheet variant): it lists the options; a click selects one and dismisses the sheet. */
@RunWith(RobolectricTestRunner.class)
public class CameraOptionsSheetTest {
    @Test
    public void clickSelectsTheOptionAndDismisses() {
        // Only this option has true as its third argument, and later its row is expected to carry
        // the selected state description.
        TrackOption.CameraOption wide = new TrackOption.CameraOption("Totale", "main", true);
        TrackOption.CameraOption close = new TrackOption.CameraOption("Nah", "close", false);
        // Atomic holders let the callbacks, which run inside the composition, report what they
        // received.
        AtomicReference<Object> selected = new AtomicReference<>();
        AtomicInteger dismissed = new AtomicInteger();
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        view.setContent(new a0.a_2(1, true, (Function2<Object, Object, Object>) (composer, changed) -> {
            // The options arrive as a MutableStateFlow of a persistent list; the third argument is
            // left null.
            AccessibilityOverlayKt.cameraOptionsPanel(StateFlowKt.MutableStateFlow(ExtensionsKt.persistentListOf(wide, close)),
                    Modifier.Companion, null, () -> {
                        dismissed.incrementAndGet();
                        return Unit.INSTANCE;
                    }, option -> {
                        selected.set(option);
                        return Unit.INSTANCE;
                    }, DisplayMode.SIDE_SHEET, S.k_2.w(composer), 0);
            return Unit.INSTANCE;
        }));
        activity.setContentView(view);
        // idleFor advances the looper clock by a second, running delayed work scheduled while the
        // sheet appears, not just the work that is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Pre-order gives the heading first and then the options in list order.
        assertEquals(List.of("Kamera", "Totale", "Nah"), texts());
        // The state description sits on the clickable row returned by row, not on the text node
        // inside it.
        assertEquals("Ausgewählt", row("Totale").getConfig().get(SemanticsProperties.INSTANCE.getStateDescription()));

        row("Nah").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        // Two seconds of looper time let the work that follows the click run before the callbacks
        // are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(close, selected.get());
        // One click must both select the option and dismiss the sheet exactly once.
        assertEquals(1, dismissed.get());
    }

    private static SemanticsNode root() {
        // Asserting here gives a clear failure when no dialog was shown, instead of a
        // NullPointerException.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return owner(dialog.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    /**
     * Depth-first search of the view tree for the first ViewRootForTest; it returns null when none
     * is found.
     */
    private static ViewRootForTest owner(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewRootForTest found = owner(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Takes the first text entry of each node that has text, in pre-order.
     */
    private static List<String> texts() {
        List<SemanticsNode> all = new ArrayList<>();
        collect(root(), all);
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : all) {
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
                texts.add(node.getConfig().get(SemanticsProperties.INSTANCE.getText()).get(0).getText());
            }
        }
        return texts;
    }

    /** The clickable node whose subtree holds the text. */
    private static SemanticsNode row(String text) {
        List<SemanticsNode> all = new ArrayList<>();
        collect(root(), all);
        // Candidates come in pre-order, so an outer clickable whose subtree holds the text is
        // returned before an inner one.
        for (SemanticsNode candidate : all) {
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
        // The message lists every text found, to show what was on screen when the lookup failed.
        throw new AssertionError("no clickable " + text + " in " + texts());
    }

    /**
     * Adds the node itself before its children, so the list is in pre-order.
     */
    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }
}
