/*
 * Runs when one track option is picked: it builds a spoken message from a formatted string
 * resource filled with the section title and the option's label, announces it through the
 * accessibility manager, then passes the option to the selection callback. Every input is fixed at
 * construction, so one instance stands for one option in one section.
 */
package app.audio;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import app.accessibility.AccessibilityKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Announces the chosen option for accessibility and then forwards the selection.
 */
public final class AnnounceAction implements Function0 {
    public final Context context;
    public final AccessibilityManager manager;
    public final Function1<TrackOption, Unit> onSelect;
    public final TrackOption option;
    public final String label;
    public final int titleRes;

    public AnnounceAction(Context context, int titleRes, String label, AccessibilityManager accessibilityManager, Function1<? super TrackOption, Unit> onSelect, TrackOption trackOption) {
        this.context = context;
        this.titleRes = titleRes;
        this.label = label;
        this.manager = accessibilityManager;
        this.onSelect = (Function1<TrackOption, Unit>) onSelect;
        this.option = trackOption;
    }

    @Override
    public final Object invoke() {
        // The title is resolved from titleRes first and becomes the first format argument, with
        // the label as the second.
        String string = this.context.getString(2132017913, this.context.getString(this.titleRes), this.label);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        AccessibilityKt.announce(this.manager, string);
        // The announcement is issued before onSelect runs, and the call always returns Unit.
        this.onSelect.invoke(this.option);
        return Unit.INSTANCE;
    }
}
