/*
 * Maps session lifecycle callbacks onto the controller activity. A started session is reattached,
 * and resuming redraws the display. A status change resets the status text. An ended session
 * either refreshes the screen or closes the activity.
 */
package cast.controller;

import castmedia.MediaClient;

public final class SessionStatusListener
    implements MediaClient.Listener
{
    public final ControllerActivity activity;

    public SessionStatusListener(ControllerActivity controlleractivity)
    {
        activity = controlleractivity;
    }

    @Override
    public final void onSessionEnded()
    {
        ControllerActivity controlleractivity = activity;
        MediaClient client = controlleractivity.getCurrentSession();
        // While another session is still active, the activity stays open and keepOpen is cleared,
        // so a later end with no active session finishes it.
        if (client != null && client.isActive())
        {
            controlleractivity.keepOpen = false;
            controlleractivity.refreshState();
            controlleractivity.updateDisplay();
            return;
        }
        if (!controlleractivity.keepOpen)
        {
            controlleractivity.finish();
        }
    }

    @Override
    public final void onSessionResuming()
    {
        activity.updateDisplay();
    }

    @Override
    public final void onSessionStarted()
    {
        activity.reattachSession();
    }

    @Override
    public final void onSessionStarting() { }

    @Override
    public final void onSessionStatusChanged()
    {
        ControllerActivity controlleractivity = activity;
        // The text comes from a fixed string resource on every status change; the new status
        // itself is not read.
        controlleractivity.statusText.setText(controlleractivity.getResources().getString(2132017212));
    }

    @Override
    public final void onSessionSuspended() { }
}
