/*
 * Posted by DelayedSessionTask to the main looper; when run, it passes the captured session to the
 * task's activity through attachSession.
 */
package cast.controller;

import castmedia.MediaClient;

public final class SessionUpdateRunnable
    implements Runnable
{
    public final MediaClient session;
    public final DelayedSessionTask task;

    public SessionUpdateRunnable(DelayedSessionTask delayedsessiontask, MediaClient mediaclient)
    {
        session = mediaclient;
        task = delayedsessiontask;
    }

    @Override
    public final void run()
    {
        task.activity.attachSession(session);
    }
}
