/*
 * Renders the cast title into a ComposeView inside a Robolectric activity and reads its text back
 * through the semantics tree. The cast state is held in a snapshot MutableState, so setting a new
 * value and then idling the main looper recomposes the title. The test checks a named device
 * first, then an empty name, which must give the generic text.
 */
package app.home.compose;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import player2.CastState;

/** The cast title names the device the video plays on, and falls back to a generic text without a name. */
@RunWith(RobolectricTestRunner.class)
public class CastTitleTest {
    @Test
    public void titleNamesTheCastDevice() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        MutableState<CastState> state = SnapshotStateKt.mutableStateOf(new CastState("Wohnzimmer"), SnapshotStateKt.structuralEqualityPolicy());
        ComposeView view = new ComposeView(activity);
        view.setContent(new a0.a_2(1, true, (Function2<Object, Object, Object>) (composer, changed) -> {
            TitleTextKt.TitleText(state.getValue(), false, androidx.compose.ui.Modifier.Companion, S.k_2.w(composer), 0);
            return Unit.INSTANCE;
        }));
        activity.setContentView(view);
        // Idling runs the first composition and layout, so the semantics tree holds the title
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Wird auf Wohnzimmer abgespielt", text(view));

        // An empty device name must produce the fallback text rather than an empty place in the
        // sentence.
        state.setValue(new CastState(""));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Wird auf einem Cast-Gerät abgespielt", text(view));
    }

    private static String text(ComposeView view) {
        // The ComposeView's first child is the Compose root view. The text is read from the root's
        // first child when the root has children, and from the root otherwise; only the first text
        // entry counts.
        SemanticsNode root = ((ViewRootForTest) view.getChildAt(0)).getSemanticsOwner().getRootSemanticsNode();
        SemanticsNode node = root.getChildren().isEmpty() ? root : root.getChildren().get(0);
        return node.getConfig().get(SemanticsProperties.INSTANCE.getText()).get(0).getText();
    }
}
