/*
 * Runs on a timer thread and hands the stored session to a SessionUpdateRunnable, posting it
 * through an object built on the main looper so the activity attaches the session away from the
 * timer thread.
 */
package cast.controller;

import android.os.Looper;

import castmedia.MediaClient;

import com.google.android.gms.internal.cast.u0_2;

import java.util.TimerTask;

public final class DelayedSessionTask extends TimerTask
{
    public final ControllerActivity activity;
    public final MediaClient session;

    public DelayedSessionTask(ControllerActivity controlleractivity, MediaClient mediaclient)
    {
        session = mediaclient;
        activity = controlleractivity;
    }

    @Override
    public final void run()
    {
        (new u0_2(Looper.getMainLooper())).post(new SessionUpdateRunnable(this, session));
    }
}
