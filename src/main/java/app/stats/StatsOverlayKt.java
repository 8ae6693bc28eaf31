/*
 * Draws a playback statistics panel over a player: StatsOverlay hands a BoxWithConstraintsLambda
 * built from the player state and modifier to B.m_2.a, and PlaybackStats reads the PlayerInstance
 * held in that state. When the player is an ExoPlayer, PlaybackStats caches flows for its media
 * item and video format, a refresh rate value shared with a RefreshRateCollector, and an embedded
 * Android view made by PlayerViewFactory. It then lays out text lines for frame rate, media URI,
 * display size and HDR support, HDR10 codec level and device identity. Both composables end by
 * storing a lambda that captures their own arguments on the scope from composer.V(), when that
 * scope is not null.
 */
package app.stats;

import B.q_2;

import D0.H0_2;

import Ed.k0_2;
import Ed.n0_2;

import L0.B_2;

import Lb.N_2;

import O.U1_2;
import O.c2_2;
import O.d2_2;

import S.C0_2;
import S.I0_2;
import S.T_2;
import S.m0_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import S.y1_2;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.Build;
import android.view.Display;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.exoplayer.ExoPlayer;

import app.player.PlayerCodecs;
import app.player2.DisplayUtilsKt;
import app.player2.PlayerUtilsKt;
import app.player2.VideoFormatFlow;
import app.profile.db.ProfileRowReader;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.Util;

import java.util.List;

import app.canvas.w0_2;

import overlay.ViewStateLambda;

import player2.PlayerInstance;

import app.theme.DorlafenColors;
import app.theme.DorlafenBaseColors;
import app.theme.ThemeLocalsKt;

import videosettings.VideoSettingsValueProvider;

public final class StatsOverlayKt {

    public static final void StatsOverlay(androidx.compose.runtime.MutableState playerState, androidx.compose.ui.Modifier modifier, S.k_2 parentComposer, int changed) {
        S.l_2 composer = parentComposer.o(-143983891);
        // The else branch runs unless the masked flags equal 146 and composer.s() is true. 0x93
        // keeps bits 128, 16, 2 and 1; unchanged playerState and modifier contribute 16 and 128,
        // giving 144, so a changed value of 2 makes the result 146.
        if ((((composer.I(playerState) ? 32 : 16) | changed | (composer.I(modifier) ? 256 : 128)) & 0x93) == 146
                && composer.s()) {
            composer.u();
        } else {
            B.m_2.a(androidx.compose.foundation.layout.b_2.a.d(), null,
                    a0.b_2.c(769178691, new BoxWithConstraintsLambda(modifier, playerState), composer), composer,
                    3072, 6);
        }
        // When composer.V() returns null no StateModifierLambda is stored; otherwise it captures
        // the same playerState, modifier and changed values given to this call.
        I0_2 scope = composer.V();
        if (scope != null) {
            scope.d = new StateModifierLambda(playerState, modifier, changed);
        }
    }

    public static final void PlaybackStats(androidx.compose.runtime.MutableState playerState, androidx.compose.ui.Modifier modifier, S.k_2 parentComposer, int changed) {
        S.l_2 composer = parentComposer.o(1160164429);
        // Same test with smaller bits: 0x13 keeps bits 16, 2 and 1, and unchanged playerState and
        // modifier give 2 | 16 = 18, so with both unchanged the else branch is skipped only when
        // bit 1 of changed is clear and composer.s() is true.
        if ((((composer.I(playerState) ? 4 : 2) | changed | (composer.I(modifier) ? 32 : 16)) & 0x13) == 18
                && composer.s()) {
            composer.u();
        } else {
            PlayerInstance playerInstance = (PlayerInstance) playerState.getValue();
            Player currentPlayer;
            if (playerInstance != null) {
                currentPlayer = playerInstance.getPlayer();
            } else {
                currentPlayer = null;
            }
            ExoPlayer exoPlayer;
            // Only an ExoPlayer is used; a null PlayerInstance, a null player or any other Player
            // type leads to the early return below, so no panel is laid out.
            if (currentPlayer instanceof ExoPlayer) {
                exoPlayer = (ExoPlayer) currentPlayer;
            } else {
                exoPlayer = null;
            }
            // The early path stores ContentLambda rather than ContentLambda2 and returns before
            // any of the cached values below are created.
            if (exoPlayer == null) {
                I0_2 earlyScope = composer.V();
                if (earlyScope != null) {
                    earlyScope.d = new ContentLambda(playerState, modifier, changed);
                    return;
                }
                return;
            }
            composer.J(-1428619089);
            boolean playerChanged = composer.I(exoPlayer);
            Object remembered = composer.f();
            Object empty = S.k_2.a_2.a;
            // The media item flow is recreated only when exoPlayer differs from the recorded one,
            // so recompositions with the same player reuse it while a new player gets a new flow.
            if (playerChanged || remembered == empty) {
                remembered = PlayerUtilsKt.observeMediaItem(exoPlayer);
                composer.B(remembered);
            }
            kotlinx.coroutines.flow.Flow mediaItemFlow = (kotlinx.coroutines.flow.Flow) remembered;
            composer.T(false);
            MediaItem mediaItem = (MediaItem) W1.b_2.a(mediaItemFlow, null, composer, 48).getValue();
            MediaItem.LocalConfiguration localConfiguration;
            Uri uri;
            // uri stays null when there is no current media item or it has no localConfiguration;
            // String.valueOf then prints "null" in the URI line.
            if (mediaItem != null && (localConfiguration = mediaItem.localConfiguration) != null) {
                uri = localConfiguration.uri;
            } else {
                uri = null;
            }
            composer.J(-1428612303);
            boolean playerChanged2 = composer.I(exoPlayer);
            Object remembered2 = composer.f();
            if (playerChanged2 || remembered2 == empty) {
                // Keyed on exoPlayer like the media item flow; the output of VideoFormatFlow's
                // asFlow() is passed through k0_2.f with -1 before it is cached.
                remembered2 = k0_2.f(new VideoFormatFlow(exoPlayer).asFlow(), -1);
                composer.B(remembered2);
            }
            kotlinx.coroutines.flow.Flow formatFlow = (kotlinx.coroutines.flow.Flow) remembered2;
            composer.T(false);
            androidx.compose.runtime.State formatState = W1.b_2.a(formatFlow, null, composer, 48);
            composer.J(-1428606868);
            Object remembered3 = composer.f();
            // Created once with no key, this state is built from a VideoSettingsValueProvider
            // holding formatState, so it depends on the format only through that State object.
            if (remembered3 == empty) {
                remembered3 = N_2.o(new VideoSettingsValueProvider(1, formatState));
                composer.B(remembered3);
            }
            androidx.compose.runtime.State frameRate = (androidx.compose.runtime.State) remembered3;
            composer.T(false);
            composer.J(-1428604184);
            Object remembered4 = composer.f();
            if (remembered4 == empty) {
                // viewHolder starts as null and is shared by PlayerViewFactory, ViewStateLambda
                // and ProfileRowReader, tying the view factory, reset and release callbacks to one
                // holder.
                remembered4 = N_2.t(null, y1_2.a);
                composer.B(remembered4);
            }
            androidx.compose.runtime.MutableState viewHolder = (androidx.compose.runtime.MutableState) remembered4;
            composer.T(false);
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.d_2.c(
                    androidx.compose.foundation.a_2.b(modifier, DorlafenBaseColors.black30, w0_2.a), 4);
            q_2 measurePolicy = B.o_2.a(B.b_2.c, e0.a_2.a_3.l, composer, 0);
            int compositeKeyHash = composer.P;
            C0_2 localMap = composer.P();
            androidx.compose.ui.Modifier materializedModifier = e0.e_2.c(composer, columnModifier);
            D0.g_2.a_5.getClass();
            kotlin.jvm.functions.Function0 nodeConstructor = D0.g_2.a_2.b_4;
            composer.r();
            // When composer.O is true the node is built through nodeConstructor, otherwise
            // composer.z() is called instead; the measure policy, locals and modifier are then set
            // on both paths.
            if (composer.O) {
                composer.K(nodeConstructor);
            } else {
                composer.z();
            }
            H0_2.j(composer, D0.g_2.a_2.e, measurePolicy);
            H0_2.j(composer, D0.g_2.a_2.d_4, localMap);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = D0.g_2.a_2.f;
            // The composite key hash is written only on the composer.O path or when the stored
            // value differs from compositeKeyHash.
            if (composer.O || !Zb.n_2.a(composer.f(), compositeKeyHash)) {
                g2.v_2.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            H0_2.j(composer, D0.g_2.a_2.c_4, materializedModifier);
            // textStyle copies the style l read from d2_2.a_5, with controlsColor from the theme
            // colors local put in place of its color.
            B_2 textStyle = B_2.a(((c2_2) composer.q(d2_2.a_5)).l,
                    ((DorlafenColors) composer.q(ThemeLocalsKt.colorsLocal)).controlsColor, 0L, null, null, 0L, 0L,
                    null, null, 16777214);
            composer.J(1717556974);
            // The factory is rebuilt when textStyle or exoPlayer differs, so a new style or player
            // reaches a new PlayerViewFactory; the reset and release callbacks below have no key
            // and are created once.
            boolean factoryChanged = composer.I(textStyle) | composer.k(exoPlayer);
            Object remembered5 = composer.f();
            if (factoryChanged || remembered5 == empty) {
                remembered5 = new PlayerViewFactory(textStyle, exoPlayer, viewHolder);
                composer.B(remembered5);
            }
            kotlin.jvm.functions.Function1 factory = (kotlin.jvm.functions.Function1) remembered5;
            composer.T(false);
            composer.J(1717570115);
            Object remembered6 = composer.f();
            if (remembered6 == empty) {
                remembered6 = new ViewStateLambda(viewHolder, 1);
                composer.B(remembered6);
            }
            kotlin.jvm.functions.Function1 onReset = (kotlin.jvm.functions.Function1) remembered6;
            composer.T(false);
            composer.J(1717567715);
            Object remembered7 = composer.f();
            if (remembered7 == empty) {
                remembered7 = new ProfileRowReader(4, viewHolder);
                composer.B(remembered7);
            }
            kotlin.jvm.functions.Function1 onRelease = (kotlin.jvm.functions.Function1) remembered7;
            composer.T(false);
            androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(factory, null, onReset, onRelease, null, S.k_2.r(composer), 3456, 18);
            androidx.compose.runtime.ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            Context context = (Context) composer.q(localContext);
            androidx.compose.runtime.ProvidableCompositionLocal localView = AndroidCompositionLocals_androidKt.getLocalView();
            // getDisplay() returns null while the view is not attached to a window; then both
            // sizes fall back to new Point(), which is 0x0, and hdr stays 0.
            Display display = ((View) composer.q(localView)).getDisplay();
            Point displaySize = display != null ? DisplayUtilsKt.getWindowSize(context, display) : new Point();
            Point modeSize;
            if (display != null) {
                modeSize = Util.getCurrentDisplayModeSize(context, display);
            } else {
                modeSize = new Point();
            }
            int hdr = display != null && DisplayUtilsKt.isHdrSupported(display) ? 1 : 0;
            List<String> codecNames = PlayerCodecs.codecNames;
            PlayerCodecs.CodecInfo codecInfo = PlayerCodecs.hdrCodecInfo();
            composer.J(-396744666);
            Context refreshContext = (Context) composer.q(localContext);
            // Like the lookup above, this display may be null while the view is detached; the
            // initial refresh rate then reads as 0.
            Display refreshDisplay = ((View) composer.q(localView)).getDisplay();
            composer.J(-1367511580);
            Object remembered8 = composer.f();
            if (remembered8 == empty) {
                // The initial refresh rate is read only when nothing is stored yet and kept in
                // refreshRate; the RefreshRateCollector built below receives this same state
                // object.
                remembered8 = n0_2.f(refreshDisplay != null ? refreshDisplay.getRefreshRate() : 0f);
                composer.B(remembered8);
            }
            m0_2 refreshRate = (m0_2) remembered8;
            composer.T(false);
            composer.J(-1367509009);
            boolean contextChanged = composer.I(refreshContext);
            Object remembered9 = composer.f();
            // The DisplayManager is looked up again only when the context differs from the
            // recorded one.
            if (contextChanged || remembered9 == empty) {
                remembered9 = (DisplayManager) refreshContext.getSystemService(DisplayManager.class);
                composer.B(remembered9);
            }
            DisplayManager displayManager = (DisplayManager) remembered9;
            composer.T(false);
            composer.J(-1367505256);
            boolean collectorChanged = composer.k(displayManager) | composer.k(refreshDisplay);
            Object remembered10 = composer.f();
            // The collector is rebuilt when displayManager or refreshDisplay differs, and is then
            // passed to T_2.d together with displayManager.
            if (collectorChanged || remembered10 == empty) {
                remembered10 = new RefreshRateCollector(displayManager, refreshRate, refreshDisplay);
                composer.B(remembered10);
            }
            kotlin.jvm.functions.Function2 collector = (kotlin.jvm.functions.Function2) remembered10;
            composer.T(false);
            T_2.d(composer, collector, displayManager);
            composer.T(false);
            U1_2.b("FrameRate: " + frameRate.getValue() + "hz", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle.real,
                    composer, 0, 0, 65534);
            U1_2.b(String.valueOf(uri), null, 0L, 0L, 0L, null, 0L, 2, false, 3, 0, textStyle.real, composer, 0, 3120,
                    55294);
            // Example output: "Display: HDR 1920x1080 / 3840x2160 @60.0hz". The first size comes
            // from DisplayUtilsKt.getWindowSize and the second from Util.getCurrentDisplayModeSize.
            U1_2.b("Display: " + (hdr != 0 ? "HDR " : "") + displaySize.x + "x" + displaySize.y + " / " + modeSize.x
                    + "x" + modeSize.y + " @" + ((Number) refreshRate.getValue()).floatValue() + "hz", null, 0L, 0L,
                    0L, null, 0L, 0, false, 0, 0, textStyle.real, composer, 0, 0, 65534);
            // hasUhd wins over hasFhd, so a codec info with both flags set reports "UHD", one with
            // only hasFhd reports "FHD", and one with neither reports "None".
            U1_2.b("HDR10 Codec: ".concat(codecInfo.hasUhd ? "UHD" : codecInfo.hasFhd ? "FHD" : "None"), null, 0L,
                    0L, 0L, null, 0L, 0, false, 0, 0, textStyle.real, composer, 0, 0, 65534);
            U1_2.b("Device: " + Build.DEVICE, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle.real,
                    composer, 0, 0, 65534);
            U1_2.b("Model: " + Build.MODEL, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle.real, composer,
                    0, 0, 65534);
            U1_2.b("Manufacturer: " + Build.MANUFACTURER, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    textStyle.real, composer, 0, 0, 65534);
            composer.T(true);
        }
        // Reached only when an ExoPlayer was found; the stored ContentLambda2 captures the same
        // three arguments as this call.
        I0_2 scope = composer.V();
        if (scope != null) {
            scope.d = new ContentLambda2(playerState, modifier, changed);
        }
    }
}
