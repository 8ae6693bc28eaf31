/*
 * A session callback that makes the activity refresh its state once the UI controller's countdown
 * ends.
 */
package cast.controller;

import castui.CastUiController;

public final class DelayedUiCallback
    extends CastUiController.SessionCallback
{
    public final ControllerActivity activity;

    public DelayedUiCallback(ControllerActivity controlleractivity)
    {
        activity = controlleractivity;
    }

    @Override
    public final void onCountdownEnd()
    {
        activity.refreshState();
    }
}
