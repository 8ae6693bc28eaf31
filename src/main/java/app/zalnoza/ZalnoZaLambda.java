/*
 * Holds two lambda bodies behind one Function1, chosen by kind. Kind 0 is the ZalnoZaFragment's
 * back-press handling and receives the OnBackPressedCallback as its argument. Every other kind
 * fills a LazyColumn with track option sections from a TrackSelectionOptions and passes each
 * choice on to an onSelect function.
 */
package app.zalnoza;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.foundation.lazy.LazyListScope;

import app.audio.AudioPickerKt;
import app.audio.PlaybackOptionsMapper;
import app.audio.TrackOption;

import ui.binding.FragmentZalnoZaBinding;

import de.ralvarex.mediathek.tivi.presentation.zalnoza.ZalnoZaFragment;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import yd.b_2;

public final class ZalnoZaLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The constructor takes first, kind, second in that order, unlike the field order. first and
     * second are cast per kind inside invoke.
     */
    public ZalnoZaLambda(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                FragmentZalnoZaBinding binding = (FragmentZalnoZaBinding) first;
                ZalnoZaFragment fragment = (ZalnoZaFragment) second;
                OnBackPressedCallback onBackPressedCallback = (OnBackPressedCallback) obj;
                List<String> list = ZalnoZaFragment.basicClusterRels;
                Intrinsics.checkNotNullParameter(onBackPressedCallback, "$this$addCallback");
                // When expandedPlayer is visible (0 is View.VISIBLE), the back press hides it with
                // 4, View.INVISIBLE, sets navigationVisible to TRUE and clears the selected item.
                // Otherwise g is called on the A3.c_2.g(fragment) result.
                if (binding.expandedPlayer.getVisibility() == 0) {
                    binding.expandedPlayer.setVisibility(4);
                    fragment.getMainViewModel().navigationVisible.j(Boolean.TRUE);
                    fragment.getViewModel().setSelectedItem(null);
                } else {
                    A3.c_2.g(fragment).g();
                }
                return Unit.INSTANCE;
            default:
                PlaybackOptionsMapper.TrackSelectionOptions tracks = (PlaybackOptionsMapper.TrackSelectionOptions) first;
                Function1 onSelect = (Function1) second;
                LazyListScope LazyColumn = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                Collection audioOptions = tracks.audioOptions;
                b_2<TrackOption.ToggleOption> textOptions = tracks.textOptions;
                b_2<TrackOption.SelectOption> dgsOptions = tracks.dgsOptions;
                // Sections are added in the order audio, dgsOptions, text, each with its own fixed
                // string resource id. An empty option list adds no section, so input with no
                // options leaves the LazyColumn empty.
                if (!audioOptions.isEmpty()) {
                    AudioPickerKt.optionsSection(LazyColumn, 2132017920, tracks.audioOptions, onSelect);
                }
                if (!dgsOptions.isEmpty()) {
                    AudioPickerKt.optionsSection(LazyColumn, 2132017922, dgsOptions, onSelect);
                }
                if (!textOptions.isEmpty()) {
                    AudioPickerKt.optionsSection(LazyColumn, 2132017925, textOptions, onSelect);
                }
                return Unit.INSTANCE;
        }
    }
}
