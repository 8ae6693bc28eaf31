/*
 * Click action for one video-quality row. It builds a message from a string resource, filling it
 * with a second resource string and the quality label, and announces it through the accessibility
 * manager. It then passes the quality captured at construction to the callback.
 */
package videosettings;

import app.accessibility.AccessibilityKt;

import Kb.F_2;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import media.selection.VideoQuality;

public final class QualityAnnouncement implements Yb.a_2 {
    public final Context $context;
    public final String $qualityLabel;
    public final AccessibilityManager $accessibilityManager;
    public final kotlin.jvm.functions.Function1 $onDismiss;
    public final VideoQuality $quality;

    public QualityAnnouncement(Context $context, String $qualityLabel, AccessibilityManager $accessibilityManager, kotlin.jvm.functions.Function1 $onDismiss, VideoQuality $quality) {
        this.$context = $context;
        this.$qualityLabel = $qualityLabel;
        this.$accessibilityManager = $accessibilityManager;
        this.$onDismiss = $onDismiss;
        this.$quality = $quality;
    }

    // Announces the chosen value for accessibility, then reports the selection.
    @Override
    public final Object b() {
        String it = this.$context.getString(2132017913, new Object[]{this.$context.getString(2132017927), this.$qualityLabel});
        Zb.n_2.e(it, "getString(...)");
        AccessibilityKt.announce(this.$accessibilityManager, it);
        // The selection is reported after the announcement, so a failure while formatting or
        // announcing stops the quality from being delivered.
        this.$onDismiss.invoke(this.$quality);
        return F_2.a;
    }
}
