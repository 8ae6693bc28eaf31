/*
 * Holds the suspended state of the mapper's buildTextOptions call. Its fields keep the loop
 * iterator, collection, current track group and lists across a suspension, and s resumes the work
 * by storing the result and calling back into the mapper.
 */
package app.audio;

import androidx.media3.common.Tracks;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "de.ralvarex.android.dorlafen2.ui.shared.controls.options.PlaybackOptionsMapper",
   f = "PlaybackOptionsMapper.kt",
   l = {153},
   m = "buildTextOptions"
)
public final class BuildTextOptionsContinuation extends Qb.c_2 {
   public Object result;
   public int stateIndex;
   public final PlaybackOptionsMapper owner;
   public PlaybackOptionsMapper mapperRef;
   public Iterator iterator;
   public Collection collection;
   public Tracks.Group trackGroup;
   public List sourceList;
   public List textOptions;

   public BuildTextOptionsContinuation(PlaybackOptionsMapper mapper, Qb.c_2 completion) {
      super(completion);
      this.owner = mapper;
   }

   @Override
   public final Object s(Object $result) {
      this.result = $result;
      // The sign bit is set on every resume, so stateIndex is negative whenever buildTextOptions
      // is re-entered from here, and that call gets null for its list argument.
      this.stateIndex |= Integer.MIN_VALUE;
      return PlaybackOptionsMapper.access$buildTextOptions(this.owner, (List)null, this);
   }
}
