/*
 * Composes the next-video card with a click callback that counts its calls, and finds the card
 * through the semantics tree. The first node that has a click action is taken as the card, and its
 * click label and its name are checked. Invoking that action must call the callback exactly once.
 * The name is read from the content description when one is set and from the text otherwise, so
 * either way of labelling the card passes.
 */
package app.home.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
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

/** The player overlay's next-video card: it names the next video and its click plays it. */
@RunWith(RobolectricTestRunner.class)
public class NextVideoCardTest {
    @Test
    public void cardNamesTheNextVideoAndItsClickPlaysIt() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // AtomicInteger lets the lambda change the count, which a captured local int cannot,
        // because Java lambdas only capture effectively final variables.
        AtomicInteger plays = new AtomicInteger();
        ComposeView view = new ComposeView(activity);
        view.setContent(new a0.a_2(1, true, (Function2<Object, Object, Object>) (composer, changed) -> {
            NextVideoOverlayKt.NextVideoCard(0, () -> {
                plays.incrementAndGet();
                return Unit.INSTANCE;
            }, S.k_2.w(composer), null);
            return Unit.INSTANCE;
        }));
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();

        // The search starts at the root of the semantics tree of the Compose root view, which is
        // the ComposeView's first child.
        SemanticsNode card = find(((ViewRootForTest) view.getChildAt(0)).getSemanticsOwner().getRootSemanticsNode());
        assertNotNull(card);
        AccessibilityAction<?> click = card.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        assertEquals("Nächstes Video abspielen", click.getLabel());
        String name = card.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null) != null
                ? card.getConfig().get(SemanticsProperties.INSTANCE.getContentDescription()).get(0)
                : card.getConfig().get(SemanticsProperties.INSTANCE.getText()).get(0).getText();
        assertEquals("Nächstes Video", name);
        ((kotlin.jvm.functions.Function0<?>) click.getAction()).invoke();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, plays.get());
    }

    /**
     * The search is depth-first and checks a parent before its children, so the outermost
     * clickable node wins. It returns null when no node has a click action, and the assertNotNull
     * above then fails.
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
