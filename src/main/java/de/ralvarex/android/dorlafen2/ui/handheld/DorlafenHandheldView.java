// The player's handheld view (de.ralvarex.android.dorlafen2.ui.handheld), written from its callers: a FrameLayout
// with the compiler's stability flag and the composable that collects the interactions of the player controls (kept
// as the latest one); the video details screen's player area: the ComposeView the player is composed into, the
// fullscreen listener, the selected track (handed to the shown player's track controller), a maximum height in dp
// (0 means none) and whether the player area is shown (always); what the details renderer sets: placeholder image,
// drawn title, intro to skip (kept), and the next video's teaser with its click listener (which the controls overlay
// reads); what the overlay's host (app/dorlafen/handheld/HandheldScreenContent) reads besides: the fullscreen state,
// the layout settings (top insets, controls' visibility, bottom-edge slider, aspect-ratio limits), share, picture-in-
// picture and debug-overlay switches (off), the player's aspect ratio (16:9), feature flags (defaults) and the theme
// (none: the host falls back to its own).
package de.ralvarex.android.dorlafen2.ui.handheld;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class DorlafenHandheldView extends FrameLayout {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Emissions into this instance are what collectPlayerInteractions mirrors into
     * latestInteraction; emitting into any other source leaves latestInteraction unchanged.
     */
    public final MutableInteractionSource playerInteractions = new A.n_2();
    /**
     * Snapshot state that starts at null; with structural equality, setting an equal interaction
     * again does not count as a change and triggers no recomposition.
     */
    public final MutableState<Interaction> latestInteraction =
            SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    /**
     * Created in the two-argument constructor and filling this frame, so whatever is composed into
     * it gets the view's full measured size.
     */
    public final ComposeView composeView;
    /** Whether the player area is shown; this view always shows it. */
    public final kotlinx.coroutines.flow.MutableStateFlow<Boolean> fullScreenState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(true);
    /**
     * Only stored here; setOnFullScreenClickListener replaces it, and null is accepted.
     */
    public Function0<Unit> onFullScreenClick;
    public tracking2.TrackIdentifier selectedTrack;
    public final MutableState<ui.nextvideo2.NextVideoTeaserConfig> nextVideoPreview =
            SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public Function0<Unit> onNextVideoClick;
    /**
     * In dp; zero or a negative value disables the cap in onMeasure and makes readMaxPlayerHeight
     * return NaN.
     */
    private int maxHeightDp;

    /**
     * Delegates so that composeView is created whichever constructor is used.
     */
    public DorlafenHandheldView(Context context) {
        this(context, null);
    }

    public DorlafenHandheldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        composeView = new ComposeView(context);
        // MATCH_PARENT in both directions, so the compose content is laid out to whatever height
        // onMeasure allows.
        addView(composeView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public final void setOnFullScreenClickListener(Function0<Unit> listener) {
        onFullScreenClick = listener;
    }

    /** The shown player's track controller (set by the player content); the selected track goes to it. */
    public tracks.TrackMetadata trackController;

    /**
     * Always records the track, even null; only a non-null track with a controller present calls
     * applySelection, so a track picked before trackController is set is only remembered.
     */
    public final void selectTrack(tracking2.TrackIdentifier track) {
        selectedTrack = track;
        if (track != null && trackController != null) {
            // the chosen audio track in place of the audio selections (the controller's own audio-class entry, 10001,
            // included), beside the other selected tracks
            java.util.LinkedHashMap<Integer, tracking2.TrackIdentifier> selection = new java.util.LinkedHashMap<>(trackController.toMap());
            selection.remove(10001);
            // put replaces any existing audio entry in place, so {audio: A, text: T} becomes
            // {audio: track, text: T} in the same order.
            selection.put(androidx.media3.common.C.TRACK_TYPE_AUDIO, track);
            trackController.applySelection(selection);
        }
    }

    /**
     * requestLayout makes the next measure pass apply the new cap; the value stays in dp until
     * onMeasure converts it.
     */
    public final void setMaxHeight(int maxHeight) {
        maxHeightDp = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Converts dp to pixels by truncation: 200 dp at density 2.75 gives 550 px, and 201 dp
        // gives 552 (552.75 truncated).
        int maxPx = (int) (maxHeightDp * getResources().getDisplayMetrics().density);
        // Under EXACTLY or AT_MOST, the parent's size also caps the height: a 550 px cap with an
        // AT_MOST 400 spec becomes 400, while UNSPECIFIED keeps 550.
        if (maxPx > 0 && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            maxPx = Math.min(maxPx, MeasureSpec.getSize(heightMeasureSpec));
        }
        // Always AT_MOST when capped, so even an EXACTLY parent spec lets the frame end up smaller
        // than asked; without a cap, the original spec passes through unchanged.
        super.onMeasure(widthMeasureSpec, maxPx > 0 ? MeasureSpec.makeMeasureSpec(maxPx, MeasureSpec.AT_MOST) : heightMeasureSpec);
    }

    // What the video details renderer hands the player: its placeholder image, the title it draws (tablets),
    // whether a next video is offered, and the intro to skip.
    private final MutableState<String> placeHolderImage = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Snapshot state, like placeHolderImage, so composed readers recompose on change;
     * nextVideoAvailable and skipIntroConfiguration below are plain fields that trigger nothing.
     */
    private final MutableState<app.player.controls.DisplayTitle> titleDisplay = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    private boolean nextVideoAvailable;
    private app.player.controls.SkipIntroConfig skipIntroConfiguration;

    public final String getPlaceHolderImage() {
        return placeHolderImage.getValue();
    }

    public final void setPlaceHolderImage(String url) {
        placeHolderImage.setValue(url);
    }

    public final app.player.controls.DisplayTitle getTitleDisplay() {
        return titleDisplay.getValue();
    }

    public final void setTitleDisplay(app.player.controls.DisplayTitle title) {
        titleDisplay.setValue(title);
    }

    public final boolean getNextVideoAvailability() {
        return nextVideoAvailable;
    }

    public final void setNextVideoAvailability(boolean available) {
        nextVideoAvailable = available;
    }

    public final ui.nextvideo2.NextVideoTeaserConfig getNextVideoPreviewConfiguration() {
        return nextVideoPreview.getValue();
    }

    public final void setNextVideoPreviewConfiguration(ui.nextvideo2.NextVideoTeaserConfig configuration) {
        nextVideoPreview.setValue(configuration);
    }

    public final void setOnNextVideoClickListener(Function0<Unit> listener) {
        onNextVideoClick = listener;
    }

    public final app.player.controls.SkipIntroConfig getSkipIntroConfiguration() {
        return skipIntroConfiguration;
    }

    public final void setSkipIntroConfiguration(app.player.controls.SkipIntroConfig configuration) {
        skipIntroConfiguration = configuration;
    }

    public final void collectPlayerInteractions(int changed, S.k_2 composer) {
        // The lambda collects every interaction from playerInteractions and overwrites
        // latestInteraction with each one, so only the most recent survives; playerInteractions is
        // also passed as the last argument.
        S.T_2.d(composer, (Function2) (scope, continuation) -> playerInteractions.getInteractions().collect((value, c) -> {
            latestInteraction.setValue(value);
            return Unit.INSTANCE;
        }, (kotlin.coroutines.Continuation) continuation), playerInteractions);
    }

    /**
     * Starts false and is never set in this class, unlike fullScreenState, which starts true.
     */
    public final MutableState<Boolean> isInFullscreen = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Built with false; every read returns this same instance.
     */
    public final playerlayout.PlayerLayoutConfig.InsetConfig featureConfig = new playerlayout.PlayerLayoutConfig.InsetConfig(false);
    public final app.player.controls.VisibilityMode visibilityConfig = app.player.controls.VisibilityMode.DEFAULT;
    public final Object aspectRatioLimits = null;
    private boolean showShareButton;
    private boolean pipSupport;
    private boolean useBottomEdgeSlider;
    private boolean showDebugOverlay;

    /** The maximum player height in dp; without one, unspecified (NaN), so nothing caps the height. */
    public static float readMaxPlayerHeight(DorlafenHandheldView view) {
        // A cap of 300 gives 300f, while 0 or a negative value gives NaN; NaN compares false with
        // every number, so callers must test it with isNaN.
        return view.maxHeightDp > 0 ? view.maxHeightDp : Float.NaN;
    }

    public static boolean readShowShareButton(DorlafenHandheldView view) {
        return view.showShareButton;
    }

    public static boolean readPipSupport(DorlafenHandheldView view) {
        return view.pipSupport;
    }

    public static boolean readUseBottomEdgeSlider(DorlafenHandheldView view) {
        return view.useBottomEdgeSlider;
    }

    public static boolean readShowDebugOverlay(DorlafenHandheldView view) {
        return view.showDebugOverlay;
    }

    public static app.player.controls.VisibilityMode readPlayerControlsVisibility(DorlafenHandheldView view) {
        return view.visibilityConfig;
    }

    public static float readPlayerAspectRatio(DorlafenHandheldView view) {
        // A constant that ignores the view and its content: 16f / 9f is about 1.778.
        return 16f / 9f;
    }

    public final app.playback3.FeatureFlagConfiguration getFeatureFlagConfiguration() {
        // Builds a new instance on every call, so two reads are never the same object.
        return new app.playback3.FeatureFlagConfiguration();
    }

    public final app.theme.DorlafenTheme getThemeConfiguration() {
        return null;
    }
}
