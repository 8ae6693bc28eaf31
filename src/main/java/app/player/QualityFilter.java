/*
 * Decides whether a Quality may be offered. "fhd" needs device support and the fhd setting, "uhd"
 * needs device support and the uhdAllowed flag, and any other name passes.
 */
package app.player;

import app.norvevik.model.Quality;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import playback.QualityCapabilities;
import playback.QualitySettings;

public final class QualityFilter implements Function1<Quality, Boolean> {

    public final QualityCapabilities capabilities;

    public final QualitySettings settings;

    /**
     * Passed in by the caller, unlike the fhd switch, which is read from settings.
     */
    public final boolean uhdAllowed;

    public QualityFilter(QualityCapabilities qualityCapabilities, QualitySettings qualitySettings, boolean z10) {
        this.capabilities = qualityCapabilities;
        this.settings = qualitySettings;
        this.uhdAllowed = z10;
    }

    @Override
    public final Boolean invoke(Quality quality) {
        Quality quality2 = quality;
        Intrinsics.checkNotNullParameter(quality2, "it");
        String str = quality2.quality;
        boolean z10 = true;
        // Example: "uhd" with supportsUhd true but uhdAllowed false returns false, while a null
        // name matches neither string and returns true.
        if (Intrinsics.areEqual(str, "fhd") && (!this.capabilities.supportsFhd || !this.settings.fhdEnabled)) {
            z10 = false;
        } else if (Intrinsics.areEqual(str, "uhd") && (!this.capabilities.supportsUhd || !this.uhdAllowed)) {
            z10 = false;
        }
        return Boolean.valueOf(z10);
    }
}
