/*
 * Carries no data, so collectors recognise it by its type; the private constructor makes INSTANCE
 * the only value.
 */
package app.playback3;

import androidx.compose.foundation.interaction.Interaction;

/**
 * The timeline row's request to jump back to the live edge (the jump-back-to-live row's click), sent on the
 * overlay's interaction source. Stateless: INSTANCE is shared.
 */
public final class ResetAction implements Interaction {
    public static final ResetAction INSTANCE = new ResetAction();

    private ResetAction() {
    }
}
