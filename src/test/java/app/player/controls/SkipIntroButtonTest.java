/*
 * Composes SkipIntro with a label and a counting callback, then clicks it through semantics and
 * checks that the callback ran once. The click is not a touch event: the node's OnClick action is
 * invoked directly. find returns the first clickable node in the merged tree.
 */
package app.player.controls;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The player's skip-intro button: an outlined button with the label that calls back on click. */
@RunWith(RobolectricTestRunner.class)
public class SkipIntroButtonTest {
    @Test
    public void buttonShowsItsLabelAndSkipsOnClick() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // An AtomicInteger lets the click lambda, which captures only effectively final locals,
        // count from inside the composition callback.
        AtomicInteger skips = new AtomicInteger();
        ComposeView view = new ComposeView(activity);
        view.setContent(new a0.a_2(1, true, (Function2<Object, Object, Object>) (composer, changed) -> {
            SkipIntroKt.SkipIntro("Intro überspringen", null, false, false, () -> {
                skips.incrementAndGet();
                return Unit.INSTANCE;
            }, S.k_2.w(composer), 0);
            return Unit.INSTANCE;
        }));
        activity.setContentView(view);
        // Drains the looper so the button is composed before the tree is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The merged root folds the label's text into the clickable button node, so the same node
        // that find returns carries both the text and the click action.
        SemanticsNode button = find(((ViewRootForTest) view.getChildAt(0)).getSemanticsOwner().getRootSemanticsNode());
        assertEquals("Intro überspringen", button.getConfig().get(SemanticsProperties.INSTANCE.getText()).get(0).getText());
        // Invoking the action runs the same handler a tap would reach, without needing layout
        // coordinates.
        button.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        // Runs any work the click posted to the main looper before the count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, skips.get());
    }

    /**
     * Pre-order search for the first node with an OnClick action; it returns null when there is
     * none, and the caller would then throw on getConfig.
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
}
