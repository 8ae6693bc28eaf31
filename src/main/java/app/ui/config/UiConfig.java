/*
 * Immutable holder for four UI settings with value equality. Two instances are equal exactly when
 * all four fields match, and hashCode and toString are derived from the same fields. The
 * constructor passes the three object arguments with their names to Intrinsics.f before storing
 * them.
 */
package app.ui.config;

import Zb.Intrinsics;
import app.player.controls.GradientConfig;
import app.player.controls.InsetConfig;
import androidx.compose.ui.Alignment;
import hashing.HashCodes;

public final class UiConfig {
    public final InsetConfig insetConfig;
    public final GradientConfig gradientConfig;
    public final boolean useBottomEdgeSlider;
    public final Alignment remoteDeviceInfoLabelAlignment;

    public UiConfig(
            InsetConfig insetConfig,
            GradientConfig gradientConfig,
            boolean useBottomEdgeSlider,
            Alignment remoteDeviceInfoLabelAlignment
    ) {
        Intrinsics.f(insetConfig, "insetConfig");
        Intrinsics.f(gradientConfig, "gradientConfig");
        Intrinsics.f(remoteDeviceInfoLabelAlignment, "remoteDeviceInfoLabelAlignment");

        this.insetConfig = insetConfig;
        this.gradientConfig = gradientConfig;
        this.useBottomEdgeSlider = useBottomEdgeSlider;
        this.remoteDeviceInfoLabelAlignment = remoteDeviceInfoLabelAlignment;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UiConfig)) return false;

        UiConfig o = (UiConfig) other;

        // The object fields are compared with Intrinsics.a, and the boolean is compared directly.
        // The method returns false at the first mismatch.
        if (!Intrinsics.a(this.insetConfig, o.insetConfig)) return false;
        if (!Intrinsics.a(this.gradientConfig, o.gradientConfig)) return false;
        if (this.useBottomEdgeSlider != o.useBottomEdgeSlider) return false;
        if (!Intrinsics.a(this.remoteDeviceInfoLabelAlignment, o.remoteDeviceInfoLabelAlignment)) return false;

        return true;
    }

    public final int hashCode() {
        // The usual 31-multiplier chain: insetConfig's hash times 31, plus gradientConfig's hash,
        // times 31. HashCodes.combine then folds in the boolean, and the alignment hash is added
        // last.
        int result = this.insetConfig.hashCode() * 31;
        result = HashCodes.combine((this.gradientConfig.hashCode() + result) * 31, 31, this.useBottomEdgeSlider);
        return this.remoteDeviceInfoLabelAlignment.hashCode() + result;
    }

    public final String toString() {
        // Lists the fields in declaration order, and none of them is omitted.
        return "UiConfig(insetConfig=" + this.insetConfig + ", gradientConfig=" + this.gradientConfig + ", useBottomEdgeSlider=" + this.useBottomEdgeSlider + ", remoteDeviceInfoLabelAlignment=" + this.remoteDeviceInfoLabelAlignment + ")";
    }
}
