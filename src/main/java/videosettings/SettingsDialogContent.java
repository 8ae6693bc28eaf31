/*
 * Supplies the video settings sheet's body as a four-argument composable function. It reads three
 * caller-owned states and passes them to PlayerSettingsKt.SettingsPage together with three
 * callbacks. The sheet-state and dismiss arguments are not used. Navigation happens only by
 * writing the page state, and each recomposition then shows whichever page that state holds.
 */
package videosettings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import media.selection.PlaybackSpeed;
import media.selection.VideoQuality;

/**
 * The settings sheet's body: the page held in the first state, with the working quality and speed; picking a quality
 * or speed stores it and goes back to the first page.
 */
public final class SettingsDialogContent implements Function4<Object, Object, Composer, Integer, Unit> {
    /**
     * The states are created by the caller, so a value written here is seen everywhere else they
     * are read.
     */
    public final MutableState page;
    public final MutableState quality;
    public final MutableState speed;

    public SettingsDialogContent(MutableState page, MutableState quality, MutableState speed) {
        this.page = page;
        this.quality = quality;
        this.speed = speed;
    }

    @Override
    public Unit invoke(Object sheetState, Object dismiss, Composer composer, Integer changed) {
        Function1<SettingsScreen, Unit> onPage = screen -> {
            page.setValue(screen);
            return Unit.INSTANCE;
        };
        // The value is stored before the page is reset, so the first page already shows the new
        // quality when it recomposes.
        Function1<VideoQuality, Unit> onQuality = value -> {
            quality.setValue(value);
            page.setValue(SettingsScreen.Initial);
            return Unit.INSTANCE;
        };
        Function1<PlaybackSpeed, Unit> onSpeed = value -> {
            speed.setValue(value);
            page.setValue(SettingsScreen.Initial);
            return Unit.INSTANCE;
        };
        // The states are untyped here and are cast on read; a value of another type would throw
        // ClassCastException.
        PlayerSettingsKt.SettingsPage((SettingsScreen) page.getValue(), (VideoQuality) quality.getValue(), (PlaybackSpeed) speed.getValue(), onPage, onQuality, onSpeed, S.k_2.w(composer), 0);
        return Unit.INSTANCE;
    }
}
