/*
 * Holds two static helpers. One reads the accessibility service from the composition's local
 * context once per composer slot. The other sends a single announcement event carrying one text.
 */
package app.accessibility;

import android.content.Context;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Spoken feedback for the option lists: the system accessibility manager, remembered per composition slot, and
 * announcements through it.
 */
public final class AccessibilityKt {
    private AccessibilityKt() {
    }

    public static AccessibilityManager rememberAccessibilityManager(Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // The Empty sentinel marks a slot that was never filled. getSystemService therefore runs
        // only on this slot's first composition, and later recompositions reuse the stored
        // manager.
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = context.getSystemService(Context.ACCESSIBILITY_SERVICE);
            composer.updateRememberedValue(remembered);
        }
        return (AccessibilityManager) remembered;
    }

    /**
     * Announces the text when accessibility is on; with accessibility off nothing is sent.
     */
    public static void announce(AccessibilityManager manager, String text) {
        // sendAccessibilityEvent throws IllegalStateException when accessibility is disabled,
        // which this early return avoids.
        if (!manager.isEnabled()) {
            return;
        }
        // The event comes from the platform's pool, and the text is its only content.
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
        event.getText().add(text);
        manager.sendAccessibilityEvent(event);
    }
}
