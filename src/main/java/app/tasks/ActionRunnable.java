/*
 * Runs one of three actions chosen by kind on target: kind 0 passes a Context to a
 * profile-installer call, kind 1 gives the FramePlayer's current frame to its listener and may
 * post a notifier to the main thread, and any other kind applies a ParamLookup's pending entry if
 * one is set.
 */
package app.tasks;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Semaphore;

import listeners.FrameListener;

import params.ParamLookup;

import video.FrameNotifier;
import video.FramePlayer;

public final class ActionRunnable implements Runnable {
   /**
    * Picks the branch in run(); target must have the type that branch casts to, or run() throws
    * ClassCastException.
    */
   public final int kind;
   public final Object target;

   public ActionRunnable(int id, Object action) {
      this.kind = id;
      this.target = action;
   }

   @Override
   public final void run() {
      switch(this.kind) {
         case 0 -> {
            Context context = (Context)this.target;
            // DirectExecutor makes any work given to this executor run on the current thread.
            androidx.profileinstaller.c_2.b(context, new DirectExecutor(), androidx.profileinstaller.c_2.a, false);
            return;
         }
         case 1 -> {
            FramePlayer player = (FramePlayer)this.target;
            Semaphore semaphore = player.frameLock;
            FrameListener videoFrameMetadataListener = player.frameListener;

            if (videoFrameMetadataListener != null) {
               try {
                  // The permit is given back in finally, so it is returned even if onFrame throws.
                  semaphore.acquire();
                  videoFrameMetadataListener.onFrame(player.frameSource.currentFrame());
                  if (FramePlayer.notifyMainThread && player.active) {
                     // Handler and notifier are created together on first need and reused by later
                     // runs.
                     if (player.mainHandler == null) {
                        player.mainHandler = new Handler(Looper.getMainLooper());
                        player.notifier = new FrameNotifier(player);
                     }

                     player.mainHandler.post(player.notifier);
                  }
               } catch (InterruptedException interrupted) {
               } finally {
                  semaphore.release();
               }
            }

            return;
         }
         default -> {
            ParamLookup context = (ParamLookup)this.target;
            ParamLookup.Entry dummy = context.pendingEntry;
            if (dummy != null) {
               context.target.applyEntry(dummy);
            }

            return;
         }
      }
   }
}
