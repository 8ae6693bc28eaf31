/*
 * Fills a LazyColumn with up to three option sections, each under its own fixed title resource.
 * All sections share one onSelect, so a choice in any section reports through the same function.
 */
package app.zalnoza;

import androidx.compose.foundation.lazy.LazyListScope;

import app.audio.AudioPickerKt;
import app.audio.PlaybackOptionsMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The track picker's list content: one section per kind of option, in the order audio, sign
 * language, subtitles; an empty kind adds no section, so its title never appears. kind is 1, the
 * track list (the same list ZalnoZaLambda fills in its kind 1).
 */
public final class OptionListContent implements Function1 {
    public final PlaybackOptionsMapper.TrackSelectionOptions tracks;
    public final int kind;
    public final Function1 onSelect;

    public OptionListContent(PlaybackOptionsMapper.TrackSelectionOptions tracks, int kind, Function1 onSelect) {
        this.tracks = tracks;
        this.kind = kind;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument's real field supplies the LazyListScope; an argument of any other type
        // fails the cast.
        LazyListScope LazyColumn = ((C.A_2) obj).real;
        // Throws if that scope is null, before any section is added.
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        // Example: audio and text options with no sign-language options give two sections, audio
        // first and then subtitles.
        if (!tracks.audioOptions.isEmpty()) {
            AudioPickerKt.optionsSection(LazyColumn, 2132017920, tracks.audioOptions, onSelect);
        }
        if (!tracks.dgsOptions.isEmpty()) {
            AudioPickerKt.optionsSection(LazyColumn, 2132017922, tracks.dgsOptions, onSelect);
        }
        if (!tracks.textOptions.isEmpty()) {
            AudioPickerKt.optionsSection(LazyColumn, 2132017925, tracks.textOptions, onSelect);
        }
        return Unit.INSTANCE;
    }
}
