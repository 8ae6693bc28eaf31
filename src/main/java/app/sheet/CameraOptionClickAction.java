/*
 * Click action for one camera option. It builds an announcement from two string resources: the
 * second is formatted with the first resource's text and the option label. The announcement goes
 * to AccessibilityKt.announce with the stored AccessibilityManager, and then onSelect is invoked
 * with the option. ItemRowRenderer creates and remembers one per row.
 */
package app.sheet;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import app.accessibility.AccessibilityKt;
import app.audio.TrackOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CameraOptionClickAction implements Function0 {
    public final Context context;
    public final String label;
    public final AccessibilityManager accessibilityManager;
    public final Function1<TrackOption, Unit> onSelect;
    public final TrackOption.CameraOption option;

    public CameraOptionClickAction(Context context, String label, AccessibilityManager accessibilityManager, Function1<? super TrackOption, Unit> onSelect, TrackOption.CameraOption option) {
        this.context = context;
        this.label = label;
        this.accessibilityManager = accessibilityManager;
        // The wildcard Function1 is stored under a narrower type through an unchecked cast. Only
        // invoke with a TrackOption is ever made on it.
        this.onSelect = (Function1<TrackOption, Unit>) onSelect;
        this.option = option;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Argument order matters: the format string for resource 2132017913 receives the other
        // resource's text first and the label second.
        Object[] args = new Object[2];
        Context context = this.context;
        args[0] = context.getString(2132017869);
        args[1] = this.label;
        String string = context.getString(2132017913, args);
        // Announce the selection to accessibility services before handing it on.
        AccessibilityKt.announce(this.accessibilityManager, string);
        // The announcement is made before the selection callback runs.
        this.onSelect.invoke(this.option);
        return Unit.INSTANCE;
    }
}
