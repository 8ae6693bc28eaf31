/*
 * Click action for one playback-speed row. It formats a string resource using a second resource
 * string and the speed label as arguments, and sends the text to AccessibilityKt.announce. It then
 * passes the speed captured at construction to the callback.
 */
package videosettings;

import app.accessibility.AccessibilityKt;

import Kb.F_2;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import media.selection.PlaybackSpeed;

public final class PlaybackSpeedAnnouncement implements Yb.a_2 {
    public final Context $context;
    public final String $speedLabel;
    public final AccessibilityManager $accessibilityManager;
    public final kotlin.jvm.functions.Function1 $onDismiss;
    public final PlaybackSpeed $speed;

    public PlaybackSpeedAnnouncement(Context $context, String $speedLabel, AccessibilityManager $accessibilityManager, kotlin.jvm.functions.Function1 $onDismiss, PlaybackSpeed $speed) {
        this.$context = $context;
        this.$speedLabel = $speedLabel;
        this.$accessibilityManager = $accessibilityManager;
        this.$onDismiss = $onDismiss;
        this.$speed = $speed;
    }

    // Announces the chosen value for accessibility, then reports the selection.
    @Override
    public final Object b() {
        String it = this.$context.getString(2132017913, new Object[]{this.$context.getString(2132017926), this.$speedLabel});
        Zb.n_2.e(it, "getString(...)");
        AccessibilityKt.announce(this.$accessibilityManager, it);
        // The callback runs only after the announcement call has returned, so an exception there
        // means the speed is never reported.
        this.$onDismiss.invoke(this.$speed);
        return F_2.a;
    }
}
