/*
 * Handles clicks on the activity's cast button. Nothing happens while the button is not clickable
 * or when there is no current session. Otherwise a disconnected client starts discovery, and a
 * connected one is wrapped in a SessionActionWrapper and queued.
 */
package cast.controller;

import android.view.View;

import castmedia.MediaClient;
import castmedia.SessionActionWrapper;

import common.ThreadAssert;

public final class SessionClickListener
    implements View.OnClickListener
{
    public final ControllerActivity activity;

    public SessionClickListener(ControllerActivity controllerActivity)
    {
        activity = controllerActivity;
    }

    @Override
    public final void onClick(View view)
    {
        if (!activity.castButton.isClickable())
        {
            return;
        }
        MediaClient client = activity.getCurrentSession();
        if (client != null)
        {
            ThreadAssert.assertMainThread();
            if (!client.isConnected())
            {
                // startDiscovery and enqueueSessionAction are static, so the client instance
                // matters only as the content of the wrapper.
                MediaClient.startDiscovery();
                return;
            } else
            {
                MediaClient.enqueueSessionAction(new SessionActionWrapper(client));
                return;
            }
        } else
        {
            return;
        }
    }
}
