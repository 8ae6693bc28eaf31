/*
 * Shows SettingsDialog with AUTO quality and NORMAL speed and drives it through the dialog
 * window's unmerged semantics tree. Every helper starts from root(), which re-reads the latest
 * Robolectric dialog, so after click() drains the looper the next read sees the recomposed page.
 * texts() lists each node's first text entry in depth-first order, and row() finds the clickable
 * node to act on.
 */
package videosettings;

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

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import media.selection.PlaybackSpeed;
import media.selection.VideoQuality;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The video settings sheet: open the quality page, pick an entry, the menu shows it. */
@RunWith(RobolectricTestRunner.class)
public class VideoSettingsSheetTest {
    @Test
    public void pickedQualityShowsInTheMenu() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        view.setContent(new a0.a_2(1, true, (Function2<Object, Object, Object>) (composer, changed) -> {
            // The result callback ignores the choice, so the menu showing Niedrig later has to
            // come from state inside the dialog, not from these arguments.
            PlayerSettingsKt.SettingsDialog(VideoQuality.AUTO, PlaybackSpeed.NORMAL, result -> Unit.INSTANCE, Modifier.Companion, S.k_2.w(composer), 0);
            return Unit.INSTANCE;
        }));
        activity.setContentView(view);
        // Drains the looper so the dialog is shown and composed before the first read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("Einstellungen", "Qualität", "Automatisch", "Wiedergabegeschwindigkeit", "Normal"), texts());
        // Only clickable nodes count in row, so this hits the menu entry, not a title.
        click("Qualität");
        assertEquals("Qualität", texts().get(0));
        // The tree is unmerged, so the state description has to sit on the clickable row itself;
        // get throws if it is absent.
        assertEquals("Ausgewählt", row("Automatisch").getConfig().get(SemanticsProperties.INSTANCE.getStateDescription()));
        click("Niedrig");
        assertEquals(List.of("Einstellungen", "Qualität", "Niedrig", "Wiedergabegeschwindigkeit", "Normal"), texts());
    }

    private static SemanticsNode root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The dialog's content lives in its own window, so its ViewRootForTest is searched for
        // under the decor view rather than taken from the activity's view.
        ViewRootForTest owner = owner(dialog.getWindow().getDecorView());
        return owner.getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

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

    private static List<String> texts() {
        List<SemanticsNode> all = new ArrayList<>();
        collect(root(), all);
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : all) {
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
                // Only the first text entry of each node is taken.
                texts.add(node.getConfig().get(SemanticsProperties.INSTANCE.getText()).get(0).getText());
            }
        }
        return texts;
    }

    private static void click(String text) {
        // Invokes the action directly, with no touch event; idle then lets the recomposition run
        // before the next read.
        row(text).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The clickable node whose subtree holds the text. */
    private static SemanticsNode row(String text) {
        List<SemanticsNode> all = new ArrayList<>();
        collect(root(), all);
        // Candidates come in depth-first order and each candidate's subtree includes the candidate
        // itself. So an outer clickable node containing the text wins over an inner one.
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
        throw new AssertionError("no clickable " + text + " in " + texts());
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }
}
