/*
 * Continuation for the suspend function GeoManager.isStreamingAllowed. When resumed, it stores the
 * result, flags the label and calls that function again with itself.
 */
package app.geo;

import Kb.q_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "de.ralvarex.android.dorlafen2.core.georestriction.GeoManager",
   f = "GeoManager.kt",
   l = {94},
   m = "isStreamingAllowed-gIAlu-s"
)
public final class StreamingAllowedContinuation extends ContinuationImpl {
   // These fields hold the suspended call's saved state; this class itself writes only result and
   // label.
   public Object result;
   public int label;
   public GeoManager receiver;
   public String argument;
   public final GeoManager geoManager;

   public StreamingAllowedContinuation(GeoManager geoManager, ContinuationImpl completion) {
      super(completion);
      this.geoManager = geoManager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.geoManager.isStreamingAllowed((String)null, this);
      // The suspension marker is passed through untouched; any other outcome is wrapped with
      // q_2.box.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED?outcome:q_2.box(outcome);
   }
}
