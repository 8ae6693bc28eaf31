/*
 * Shows DorlafenDialog with a single text section and checks the dismissal order. The dialog
 * window holds the content, pressing back hides it, and only afterwards the dismiss callback runs
 * once. The dialog comes from ShadowDialog. texts finds its Compose root with owner and lists
 * every node's first text in pre-order, and the same list empties once the content is gone.
 */
package app.sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentDialog;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The sheets' dialog variant: it shows its content in a dialog window; back hides it and, once gone, it calls back. */
@RunWith(RobolectricTestRunner.class)
public class DorlafenDialogTest {
    @Test
    public void backHidesTheSheetThenDismisses() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        AtomicInteger dismissed = new AtomicInteger();
        // The content lambda receives four arguments and uses only the composer; the close
        // argument is ignored, so back is the only way the sheet goes away here.
        a0.a_2 content = new a0.a_2(1, true, (Function4<Object, Object, Object, Object, Object>) (scope, close, composer, changed) -> {
            // This section supplies the only text the test looks for in the dialog.
            TextComponentsKt.TextSection("Kamera", null, S.k_2.w(composer), 0);
            return Unit.INSTANCE;
        });
        ComposeView view = new ComposeView(activity);
        view.setContent(new a0.a_2(2, true, (Function2<Object, Object, Object>) (composer, changed) -> {
            DorlafenDialogKt.DorlafenDialog(() -> {
                dismissed.incrementAndGet();
                return Unit.INSTANCE;
            }, Modifier.Companion, content, S.k_2.w(composer), 0);
            return Unit.INSTANCE;
        }));
        activity.setContentView(view);
        // One second of looper time lets the dialog appear before it is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals(List.of("Kamera"), texts(dialog));
        // Showing the dialog must not call the dismiss callback.
        assertEquals(0, dismissed.get());

        ((ComponentDialog) dialog).getOnBackPressedDispatcher().onBackPressed();
        // Back goes through the dialog's own dispatcher, and two seconds of looper time let hiding
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(1, dismissed.get());
        // The same dialog object is still reachable, but its semantics tree no longer holds the
        // text, so the content was removed.
        assertTrue(texts(dialog).isEmpty());
    }

    private static List<String> texts(Dialog dialog) {
        List<SemanticsNode> all = new ArrayList<>();
        // owner must find a Compose root in the decor view; otherwise this call throws.
        collect(owner(dialog.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), all);
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : all) {
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
                texts.add(node.getConfig().get(SemanticsProperties.INSTANCE.getText()).get(0).getText());
            }
        }
        return texts;
    }

    /**
     * Depth-first view search for the first ViewRootForTest, or null when there is none.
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
     * Pre-order: the node itself, then each child's subtree.
     */
    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }
}
