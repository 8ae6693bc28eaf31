/*
 * Composes the sleep-timer sheet with a duration and a callback that records what it receives,
 * then works through its dialog by semantics. The pass state is read inside the content, so
 * setting it forces the content to recompose. The test ticks the timer row, forces that
 * recomposition and checks the row is still on. Confirming with OK must then hand on exactly one
 * value, whose field holds the same long the sheet was given. Every lookup goes through the newest
 * dialog that ShadowDialog reports.
 */
package app.home.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.state.ToggleableState;

import java.util.ArrayList;
import java.util.List;

import app.player.controls.DisplayMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The sleep-timer sheet: the ticked timer survives recomposition, and confirming hands its duration on. */
@RunWith(RobolectricTestRunner.class)
public class SleepTimerSheetTest {
    @Test
    public void tickedTimerSurvivesRecompositionAndIsHandedOn() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // This long is passed to the sheet as it stands and is expected back unchanged in the
        // picked value.
        long twentyMinutes = 1200_000_000_000L << 1;
        List<Object> picked = new ArrayList<>();
        MutableState<Integer> pass = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
        ComposeView view = new ComposeView(activity);
        view.setContent(new a0.a_2(1, true, (Function2<Object, Object, Object>) (composer, changed) -> {
            // Reading pass subscribes this content to it, so pass.setValue below recomposes the
            // sheet.
            pass.getValue();
            TimerComposablesKt.TimerSheet(twentyMinutes, androidx.compose.ui.Modifier.Companion, null, () -> Unit.INSTANCE, value -> {
                picked.add(value);
                return Unit.INSTANCE;
            }, DisplayMode.SIDE_SHEET, S.k_2.w(composer), 0);
            return Unit.INSTANCE;
        }));
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();

        SemanticsNode timerRow = row("Nach 20:00 Min. beenden");
        // The row starts unticked, so the later On can only come from the click.
        assertEquals(ToggleableState.Off, timerRow.getConfig().get(SemanticsProperties.INSTANCE.getToggleableState()));
        click("Nach 20:00 Min. beenden");
        // The value 1 differs from 0 under structural equality, so this write does trigger a
        // recomposition.
        pass.setValue(1);
        shadowOf(Looper.getMainLooper()).idle();
        // The row is looked up again, because the tree may have been rebuilt by the recomposition.
        assertEquals(ToggleableState.On, row("Nach 20:00 Min. beenden").getConfig().get(SemanticsProperties.INSTANCE.getToggleableState()));

        click("OK");
        // Exactly one value must arrive: confirming hands the choice on once.
        assertEquals(1, picked.size());
        assertEquals(twentyMinutes, ((wd.a_2) picked.get(0)).m);
    }

    private static SemanticsNode root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The sheet is shown in a dialog, and its semantics are read from the Compose root below
        // the dialog's decor view.
        return owner(dialog.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    /**
     * A depth-first search for the Compose root view below a dialog's decor view; it returns null
     * when there is none.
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

    private static void click(String text) {
        // row only returns nodes that have OnClick, so the action is present. The looper is idled
        // afterwards so the click's effects recompose before anything is read.
        row(text).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The clickable node whose subtree holds the text. */
    private static SemanticsNode row(String text) {
        // The dialog's tree is flattened in preorder, so the outermost clickable node whose
        // subtree holds the text is returned first.
        List<SemanticsNode> all = new ArrayList<>();
        collect(root(), all);
        List<String> seen = new ArrayList<>();
        for (SemanticsNode candidate : all) {
            if (candidate.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
                // Every text met is gathered only for the failure message, which lists the texts
                // the tree offered.
                seen.add(candidate.getConfig().get(SemanticsProperties.INSTANCE.getText()).get(0).getText());
            }
            if (candidate.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                List<SemanticsNode> inner = new ArrayList<>();
                // The candidate is collected together with its descendants, so a clickable node
                // that carries the text itself also matches. Only each node's first text entry is
                // compared.
                collect(candidate, inner);
                for (SemanticsNode child : inner) {
                    if (child.getConfig().contains(SemanticsProperties.INSTANCE.getText())
                            && child.getConfig().get(SemanticsProperties.INSTANCE.getText()).get(0).getText().equals(text)) {
                        return candidate;
                    }
                }
            }
        }
        throw new AssertionError("no clickable " + text + " in " + seen);
    }

    /**
     * Preorder: each node comes before its children, and the children keep their order.
     */
    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }
}
