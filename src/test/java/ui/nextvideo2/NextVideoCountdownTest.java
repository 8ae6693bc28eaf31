/*
 * Renders NextVideoTeaser in a ComposeView on a Robolectric activity and reads the progress of the
 * first semantics node carrying ProgressBarRangeInfo. The position is a snapshot state read inside
 * the content lambda, so setting it recomposes the teaser. Each change is followed by three
 * seconds of fake main-looper time before reading. Both expected values equal the position over
 * the 10000f argument: 3000 gives 0.3, 6000 gives 0.6.
 */
package ui.nextvideo2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.time.Duration;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The next-video teaser's countdown: with autoplay its ring shows how far the countdown has run. */
@RunWith(RobolectricTestRunner.class)
public class NextVideoCountdownTest {
    @Test
    public void countdownRingFollowsThePosition() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        NextVideoTeaserConfig config = new NextVideoTeaserConfig(null, "Folge 2", "Die Sendung", true, "Gleich", "Als Nächstes",
                () -> Kb.F_2.a);
        // With structural equality, only a value that differs, such as 6000 after 3000,
        // invalidates the composition.
        MutableState<Long> position = SnapshotStateKt.mutableStateOf(3000L, SnapshotStateKt.structuralEqualityPolicy());
        ComposeView view = new ComposeView(activity);
        view.setContent(new a0.a_2(1, true, (Function2<Object, Object, Object>) (composer, changed) -> {
            // Reading position.getValue() here, inside the lambda, is what subscribes the
            // composition to the state.
            NextVideoTeaserKt.NextVideoTeaser(config, true, position.getValue(), 48, 10000f, false, androidx.compose.ui.Modifier.Companion,
                    S.k_2.w(composer), 0);
            return Unit.INSTANCE;
        }));
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0.3f, progress(view), 0.01f);

        position.setValue(6000L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0.6f, progress(view), 0.01f);
    }

    private static float progress(ComposeView view) {
        // getChildAt(0) is the inner compose view that ComposeView adds once it composes, and the
        // search starts from the merged root of its tree.
        SemanticsNode ring = find(((ViewRootForTest) view.getChildAt(0)).getSemanticsOwner().getRootSemanticsNode());
        assertNotNull(ring);
        return ring.getConfig().get(SemanticsProperties.INSTANCE.getProgressBarRangeInfo()).getCurrent();
    }

    /**
     * Searches depth-first, parent before children, and returns the first matching node, or null
     * when no node has progress info.
     */
    private static SemanticsNode find(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getProgressBarRangeInfo())) {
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
