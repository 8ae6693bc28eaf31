/*
 * Renders two player placeholder composables in a Robolectric activity and checks them through the
 * Compose semantics tree, not through pixels. show puts a ComposeView into a fresh activity, runs
 * the given Content inside it and drains the main looper, so composition has finished before it
 * returns. root reads the unmerged semantics root from that view. find walks the tree depth first
 * for a node whose list-valued property holds the wanted string. Each test pairs one composable
 * with one property key: text for the poster and content description for the failure image.
 */
package app.player.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The player's placeholders: the poster of a restricted player and the image of a failure (ScreenComponents). */
@RunWith(RobolectricTestRunner.class)
public class PlayerPlaceholderTest {
    @Test
    public void restrictedPosterShowsItsText() {
        ComposeView view = show((composer) -> ScreenComponents.ShowPoster(Modifier.Companion, composer, 0));
        assertNotNull(find(root(view), SemanticsProperties.INSTANCE.getText(), "Video nicht verfügbar"));
    }

    @Test
    public void failureShowsItsImageWithDescription() {
        // The URI names a file that does not exist, so the check uses the content description,
        // which does not depend on the image loading.
        ComposeView view = show((composer) -> ScreenComponents.ShowLabel("file:///nonexistent/geo.png", Modifier.Companion, composer, 0));
        assertNotNull(find(root(view), SemanticsProperties.INSTANCE.getContentDescription(), "Hinweis"));
    }

    /**
     * Lets each test pass a composable call as a lambda that receives the composer handed in by
     * show.
     */
    private interface Content {
        void render(S.k_2 composer);
    }

    private static ComposeView show(Content content) {
        // setup() drives the activity through create, start and resume, so it has a window that
        // the ComposeView can attach to.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        view.setContent(new a0.a_2(1, true, (Function2<Object, Object, Object>) (composer, changed) -> {
            content.render(S.k_2.w(composer));
            return Unit.INSTANCE;
        }));
        activity.setContentView(view);
        // Idling the main looper runs the pending composition; without it root would see no nodes
        // yet.
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    private static SemanticsNode root(ComposeView view) {
        // The first child is cast to ViewRootForTest to reach the semantics owner; the unmerged
        // root keeps text on its own node instead of folding it into a parent.
        return ((ViewRootForTest) view.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    /**
     * Pre-order search that returns the first node where the key is set and any element's toString
     * equals text, or null when none does, which makes the callers' assertNotNull fail.
     */
    private static SemanticsNode find(SemanticsNode node, SemanticsPropertyKey<? extends List<?>> key, String text) {
        if (node.getConfig().contains(key)) {
            for (Object value : node.getConfig().get(key)) {
                if (text.equals(value.toString())) {
                    return node;
                }
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, key, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
