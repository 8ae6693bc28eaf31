/*
 * Media route callback that overrides nothing, so every base callback applies.
 */
package app.cast.flow;

import androidx.mediarouter.media.MediaRouter;

public final class RegistrationListener extends MediaRouter.Callback {
}
