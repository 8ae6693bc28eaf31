/*
 * Shared Compose pieces of the player controls route events from one MutableInteractionSource to
 * the scene presenter, the tracking emitter and the settings sheets, draw the live label and the
 * position slider, and show the controls again on state events or lifecycle start. ProgressSlider
 * turns a PlaybackPosition into a slider value, buffered value, range and accessible description,
 * while VideoProgress and formatTimeRange render elapsed and total time as text.
 * ControlsBottomSheet keeps three remembered flags that its collector sets and the sheets' own
 * callbacks clear.
 */
package app.player.controls

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import de.ralvarex.mediathek.tivi.R
import app.audio.AudioPickerKt
import app.audio.PlaybackOptionsMapper
import app.audio.TrackOptionsFlow
import app.player.controls.state.InteractionEvent
import app.player.controls.state.PlayerControlsState
import app.player3.PlaybackPosition
import app.player.scene.ScenePresenter
import timeline.ui.SliderValue
import timeline.ui.TimelineData
import app.player.VideoSettingsController
import app.sheet.AccessibilityOverlayKt
import app.theme.ThemeLocalsKt
import app.theme.DorlafenColors
import app.theme.DorlafenTypography
import app.ui.components.PulsingIndicator
import app.content.formatClockDuration
import app.content.formatDurationLong
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import player.ConfigOwner
import player.position.slider.PlayerPositionSliderKt
import tracking.TrackingEvent
import tracking.VideoConfigEventEmitter
import videosettings.PlayerSettingsKt
import videosettings.VideoSettingsSelectionResult

/**
 * Forwards the interactions of the controls to the scene presenter.
 */
@Composable
fun ControlsInteractionsCollector(
    uiTrackingBridge: VideoConfigEventEmitter,
    configOwner: ConfigOwner,
    controlsInteractionSource: MutableInteractionSource,
    scenePresenter: ScenePresenter,
) {
    // Keyed on the source and the presenter, so collection restarts when either is replaced and is
    // cancelled when this composable leaves the composition.
    LaunchedEffect(controlsInteractionSource, scenePresenter) {
        controlsInteractionSource.interactions.collect { interaction ->
            when (interaction) {
                InteractionEvent.Start -> scenePresenter.onStart()
                InteractionEvent.Stop -> scenePresenter.onStop()
                InteractionEvent.Cancel -> scenePresenter.onCancel()
                is InteractionEvent.Press -> scenePresenter.onPress()
                is InteractionEvent.Drag -> scenePresenter.onDrag()
                is InteractionEvent.Release -> scenePresenter.onRelease()
                is InteractionEvent.Other -> {
                    // An Other interaction is reported as a next-video click before Done is pushed
                    // back into the same source this loop is reading.
                    uiTrackingBridge.emitEvent(configOwner, TrackingEvent.NextVideoClicked.INSTANCE)
                    // tryEmit does not suspend, so the collector is not blocked while writing into
                    // its own source; an emission that is not accepted is dropped.
                    controlsInteractionSource.tryEmit(InteractionEvent.Done)
                }
            }
        }
    }
}

@Composable
@JvmName("VideoProgress")
fun LiveIndicator(
    modifier: Modifier,
    showIcon: Boolean = false,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both the label text and the trailing decoration follow showIcon: with it an icon follows
        // the text, without it a pulsing dot.
        ShowMessage(stringResource(if (showIcon) 2132017877 else 2132017889))
        if (showIcon) {
            Icon(
                painter = painterResource(2131231735),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = Color.Unspecified,
            )
        } else {
            // Small round dot in the primary color
            PulsingIndicator(
                ColorPainter(MaterialTheme.colorScheme.primary),
                Modifier
                    .padding(start = 4.dp)
                    .size(6.dp)
                    .clip(CircleShape),
                Color.Unspecified,
            )
        }
    }
}

@Composable
@JvmName("ProgressSlider")
fun ProgressSlider(
    progress: PlaybackPosition,
    timelineDataProvider: () -> TimelineData?,
    onValueChange: (Float) -> Unit,
    enabled: Boolean,
    sliderInteractionSource: MutableInteractionSource,
    modifier: Modifier,
    onSeekFinished: (() -> Unit)?,
    visible: Boolean,
    trackHeight: Dp,
) {
    val resources = LocalContext.current.resources
    // LiveSeekablePosition must be matched before the general PositionInfo branch, because it is a
    // PositionInfo subtype and would otherwise be formatted as a plain position.
    val positionText = when (progress) {
        is PlaybackPosition.LegacyPosition, is PlaybackPosition.LivePosition -> resources.getString(R.string.loading)
        is PlaybackPosition.PositionInfo.LiveSeekablePosition -> {
            val offset = progress.liveOffset.milliseconds
            // An offset under ten seconds counts as being at the live edge and shows the loading
            // text; for an offset of 45000 ms the label is formatDurationLong of minus 45 seconds.
            if (offset < 10.seconds) {
                resources.getString(R.string.loading)
            } else {
                formatDurationLong(resources, -offset)
            }
        }
        is PlaybackPosition.PositionInfo -> formatDurationLong(resources, progress.currentPosition.milliseconds)
        // Other progress carries no position and is described as zero.
        else -> formatDurationLong(resources, Duration.ZERO)
    }
    // The position text is wrapped in the progress format string and becomes the slider's content
    // description.
    val description = resources.getString(R.string.progress, positionText)

    // These defaults serve live and legacy progress: a full slider, value 1f in 0f..1f, with
    // nothing buffered.
    var value = 1f
    var bufferedValue = 0f
    val valueRange: ClosedFloatingPointRange<Float>
    val timeline: SliderValue?
    val seekable: Boolean
    when (progress) {
        is PlaybackPosition.LivePosition, is PlaybackPosition.LegacyPosition -> {
            valueRange = 0f..1f
            timeline = null
            seekable = false
        }
        is PlaybackPosition.PositionInfo -> {
            // Timeline highlights are read only for positioned progress, and stay null when the
            // provider has no data.
            timeline = timelineDataProvider()?.timelineHighlights
            // Values stay in raw milliseconds, so a position of 30000 ms with a maximum of 120000
            // ms gives value 30000f in 0f..120000f.
            value = progress.currentPosition.toFloat()
            bufferedValue = progress.bufferedPosition.toFloat()
            valueRange = 0f..progress.maxPosition.toFloat()
            seekable = true
        }
        else -> {
            value = 0f
            // Without a position the range falls back to 0f..1f, so the slider never gets an
            // empty range; the value stays 0f there.
            valueRange = 0f..1f
            timeline = null
            seekable = false
        }
    }

    // Only seekable progress reacts to changes of the slider
    PlayerPositionSliderKt.PlayerPositionSliderImpl(
        value,
        if (seekable) onValueChange else { _ -> },
        modifier.semantics { contentDescription = description },
        bufferedValue,
        timeline,
        false,
        enabled,
        if (seekable) onSeekFinished else null,
        null,
        sliderInteractionSource,
        trackHeight.value,
        null,
        null,
        null,
        valueRange,
        S.k_2.w(currentComposer), 0, 0,
    )
}

@Composable
fun ControlsBottomSheet(
    settingsInteractor: VideoSettingsController,
    settingsAdapter: PlaybackOptionsMapper?,
    controlsInteractionSource: MutableInteractionSource,
    modifier: Modifier,
    sheetType: DisplayMode,
    shape: Shape,
) {
    // The dialog reads the quality and speed currently held by the settings controller.
    val settingsState = settingsInteractor.playbackSettings
    // Each flag decides whether one sheet is shown; the collector below sets them and the sheets'
    // callbacks clear them.
    val settingsVisible = remember { mutableStateOf(false) }
    val showSubtitles = remember { mutableStateOf(false) }
    val showQualityOptions = remember { mutableStateOf(false) }

    if (settingsVisible.value) {
        PlayerSettingsKt.SettingsDialog(
            settingsState.videoQuality,
            settingsState.videoPlaybackSpeed,
            { setting: VideoSettingsSelectionResult ->
                settingsInteractor.select(setting)
                // Choosing a setting closes the dialog in the same step as applying it.
                settingsVisible.value = false
            },
            modifier,
            S.k_2.w(currentComposer), 0,
        )
    }
    // The subtitle and quality sheets need the mapper; while it is null a set flag shows nothing
    // and stays set.
    if (showSubtitles.value && settingsAdapter != null) {
        AudioPickerKt.PlaybackOptionsSheet(
            settingsAdapter,
            modifier,
            shape,
            { showSubtitles.value = false },
            settingsAdapter::applyOption,
            sheetType,
            S.k_2.w(currentComposer), 0,
        )
    }
    if (showQualityOptions.value && settingsAdapter != null) {
        // Remembered per mapper, so the track options flow is built again only when a different
        // mapper arrives.
        val trackOptions = remember(settingsAdapter) { TrackOptionsFlow(settingsAdapter.player.updates) }
        AccessibilityOverlayKt.cameraOptionsPanel(
            trackOptions,
            modifier,
            shape,
            { showQualityOptions.value = false },
            settingsAdapter::applyOption,
            sheetType,
            S.k_2.w(currentComposer), 0,
        )
    }

    // Keyed on Unit, so collection starts once when this composable enters the composition and is
    // not restarted on recomposition.
    LaunchedEffect(Unit) {
        // Open the sheet that belongs to an interaction of the controls
        controlsInteractionSource.interactions.collect { interaction ->
            when (interaction) {
                InteractionEvent.OpenSettings -> {
                    settingsVisible.value = true
                }
                InteractionEvent.OpenSubtitles -> {
                    showSubtitles.value = true
                }
                InteractionEvent.OpenQualityOptions -> {
                    showQualityOptions.value = true
                }
            }
        }
    }
}

@Composable
@JvmName("handleEffects")
fun ShowEffects(
    state: PlayerControlsState,
    onShowControls: () -> Unit,
) {
    // Show controls whenever the state asks for them
    LaunchedEffect(state) {
        // Keyed on the state, so a new state object restarts the collection; each event calls
        // onShowControls once.
        state.showControlsEvents.onEach { onShowControls() }.collect()
    }

    val lifecycle = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so a new owner moves the observer to the new lifecycle.
    DisposableEffect(lifecycle) {
        // Show controls whenever the lifecycle starts
        val observer = object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                onShowControls()
            }
        }
        // An observer added to a lifecycle that is already started is brought up to its state and
        // gets onStart at once, so the controls are also shown on first composition.
        lifecycle.lifecycle.addObserver(observer)
        onDispose {
            // Removing the observer on dispose stops a left composable from still reacting to
            // lifecycle starts.
            lifecycle.lifecycle.removeObserver(observer)
        }
    }
}

@Composable
fun ShowMessage(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier,
        color = Color((ThemeLocalsKt.colorsLocal.current as DorlafenColors).controlsColor.toULong()),
        style = DorlafenTypography.bodyMedium.real,
    )
}

@Composable
@JvmName("VodTimeLabel")
fun VideoProgress(
    videoProgress: PlaybackPosition.PositionInfo.VodPosition,
    modifier: Modifier,
    showTotal: Boolean,
) {
    // The label is dimmed by the alpha held in the default theme local, which must be a Float.
    ShowMessage(
        text = formatTimeRange(
            position = videoProgress.currentPosition.milliseconds,
            totalDuration = videoProgress.maxPosition.milliseconds,
            showTotal = showTotal
        ),
        modifier = modifier.alpha(ThemeLocalsKt.defaultLocal.current as Float)
    )
}

@Composable
@JvmName("formatTimeRange")
fun formatTimeRange(
    position: Duration,
    totalDuration: Duration,
    showTotal: Boolean
): String {
    // The total is passed along with the position, so both parts are formatted against the same
    // duration.
    val currentTime = formatClockDuration(position, totalDuration)
    // With showTotal the label combines position and total in the time range string, otherwise it
    // is the position alone.
    return if (showTotal) {
        stringResource(
            R.string.time_range,
            currentTime,
            formatClockDuration(totalDuration, totalDuration)
        )
    } else {
        currentTime
    }
}
