/*
 * Stores every argument of one TimelineBar call so the composition can rerun it after
 * invalidation. invoke passes the eighteen captured values back in their original order, together
 * with the composer it receives. The constructor's trailing int is not kept, so the rerun uses a
 * fixed flag value rather than the caller's flags.
 */
package app.home.compose;

import app.player.controls.DisplayTitle;
import app.player.controls.GradientConfig;
import app.player.controls.InsetConfig;
import core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import playback.control.MediaPlayer;
import recompose.RecomposeScopeUtil;
import runtime.Composer;
import app.playback3.TimelineState;
import androidx.compose.ui.Modifier;

public final class TimelineContentLambda implements Function2 {
    public final TimelineState $state;
    public final MediaPlayer $player;
    public final boolean $titleExpanded;
    public final boolean $titleCondensed;
    public final Function0 $timelineDataProvider;
    public final DisplayTitle $activeTitle;
    public final boolean $showRemainingTime;
    public final boolean $useSecondaryDuration;
    public final boolean $primarySecondaryVisible;
    public final boolean $defaultPrimarySlot;
    public final boolean $showLiveMarker;
    /**
     * Decides, side by side, whether TimelineBar pads by the system insets. Each cleared flag
     * gives a padding of 0 on that side.
     */
    public final InsetConfig $insetConfig;
    public final GradientConfig $gradientConfig;
    public final boolean $playAfterSeek;
    public final Modifier $modifier;
    /**
     * TimelineBar uses this flag in three places: as GradientOverlay's padBottom switch, as the
     * trigger for the slider modifier's small bottom padding, and as an argument to
     * TimelineSlider.
     */
    public final boolean $castLabelDirectly;
    /**
     * Passed to TitleSection and also to TimelineSlider, which receives it cast to
     * interaction.ModifierHolder.
     */
    public final MutableInteractionSource $primaryHolder;
    public final MutableInteractionSource $secondaryHolder;

    public TimelineContentLambda(TimelineState state, MediaPlayer player, boolean titleExpanded, boolean titleCondensed, Function0 timelineDataProvider, DisplayTitle activeTitle, boolean showRemainingTime, boolean useSecondaryDuration, boolean primarySecondaryVisible, boolean defaultPrimarySlot, boolean showLiveMarker, InsetConfig insetConfig, GradientConfig gradientConfig, boolean playAfterSeek, Modifier modifier, boolean castLabelDirectly, MutableInteractionSource primaryHolder, MutableInteractionSource secondaryHolder, int i) {
        this.$state = state;
        this.$player = player;
        this.$titleExpanded = titleExpanded;
        this.$titleCondensed = titleCondensed;
        this.$timelineDataProvider = timelineDataProvider;
        this.$activeTitle = activeTitle;
        this.$showRemainingTime = showRemainingTime;
        this.$useSecondaryDuration = useSecondaryDuration;
        this.$primarySecondaryVisible = primarySecondaryVisible;
        this.$defaultPrimarySlot = defaultPrimarySlot;
        this.$showLiveMarker = showLiveMarker;
        this.$insetConfig = insetConfig;
        this.$gradientConfig = gradientConfig;
        this.$playAfterSeek = playAfterSeek;
        this.$modifier = modifier;
        this.$castLabelDirectly = castLabelDirectly;
        this.$primaryHolder = primaryHolder;
        this.$secondaryHolder = secondaryHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = S.k_2.w(obj);
        ((Integer) obj2).getClass();
        // 65 sets the low bit, which TimelineBar ORs into i2. The skip mask 306783379 includes
        // that bit, so (i2 & mask) can never equal 306783378, and the rerun always recomposes.
        int updateChangedFlags = RecomposeScopeUtil.updateChangedFlags(65);
        TimelineLayoutKt.TimelineBar(this.$state, this.$player, this.$titleExpanded, this.$titleCondensed, this.$timelineDataProvider, this.$activeTitle, this.$showRemainingTime, this.$useSecondaryDuration, this.$primarySecondaryVisible, this.$defaultPrimarySlot, this.$showLiveMarker, this.$insetConfig, this.$gradientConfig, this.$playAfterSeek, this.$modifier, this.$castLabelDirectly, this.$primaryHolder, this.$secondaryHolder, composer, updateChangedFlags);
        return Unit.instance;
    }
}
