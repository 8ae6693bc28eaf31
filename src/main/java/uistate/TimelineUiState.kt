package uistate

import app.player.controls.GradientConfig
import app.player.controls.InsetConfig

/**
 * What the timeline bar is laid out with: whether it is compact, which system insets it pads by and
 * which gradients it draws.
 */
class TimelineUiState(
    @JvmField val compact: Boolean,
    @JvmField val insets: InsetConfig,
    @JvmField val gradient: GradientConfig,
)
