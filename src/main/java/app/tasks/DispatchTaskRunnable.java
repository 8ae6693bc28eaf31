/*
 * Runs one of four tasks chosen by kind: kind 0 starts the Context action on a new single-thread
 * executor, kind 1 delivers a message after waiting on its lock, kind 2 runs a PendingJob, and any
 * other kind marks a LocalHighlightSeekDelegate's seek finished with an end-reached stop reason
 * and then calls its player.
 */
package app.tasks;

import android.content.Context;

import androidx.media3.exoplayer.l_2;

import app.highlights.HighlightSceneListener;

import jobs.PendingJob;

import logging.LogUtil;

import playback.PlaybackFailureException;

import player2.LocalHighlightSeekDelegate;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DispatchTaskRunnable implements Runnable {
   public final int kind;
   public final Object target;

   public DispatchTaskRunnable(int id, Object task) {
      this.kind = id;
      this.target = task;
   }

   @Override
   public final void run() {
      switch (kind) {
         case 0 -> {
            Context context = (Context) this.target;
            // Zero core threads, at most one thread and a 0 ms keep-alive, so one worker runs the
            // queued ActionRunnable and exits once the queue is empty.
            var f = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue());
            var r = new ActionRunnable(0, context);
            f.execute(r);
         }
         case 1 -> {
            l_2 message = (l_2) target;
            try {
               // only waits for any current holder of the message's lock
               synchronized(message) {}
               try {
                  message.a.v(message.d, message.e);
               } finally {
                  // In finally, so this call happens whether delivery returns or throws.
                  message.b(true);
               }
               return;
            } catch (PlaybackFailureException error) {
               LogUtil.error("Unexpected error delivering message on external thread.", error);
               // The checked failure is logged, then rethrown unchecked because run() cannot
               // declare it.
               throw new RuntimeException(error);
            }
         }
         case 2 -> ((PendingJob) this.target).runJob();
         default -> {
            LocalHighlightSeekDelegate delegate = (LocalHighlightSeekDelegate) target;
            delegate.stateFlow.setValue(LocalHighlightSeekDelegate.SeekState.Finished.INSTANCE);
            delegate.stopReasonFlow.publish(HighlightSceneListener.StopReason.STOP_END_REACHED);
            androidx.media3.exoplayer.e_2 player = delegate.player;
            if (player.V0()) {
               player.b();
            } else {
               player.X(false);
            }
         }
      }
   }

   /**
    * Always builds a kind-1 task that delivers the given message.
    */
   public DispatchTaskRunnable(androidx.media3.exoplayer.g_2 internalPlayer, l_2 message) {
      this.kind = 1;
      this.target = message;
   }
}
