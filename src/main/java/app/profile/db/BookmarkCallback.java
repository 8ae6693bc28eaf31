/*
 * Packs three unrelated Function1 behaviours into one class, chosen by classId and sharing the two
 * Object fields this$0 and value. Branch 0 inserts the Bookmark held in value through the insert
 * adapter of a BookmarkDaoImpl, using the connection passed in. Branch 1 handles a video settings
 * selection: it sets the dialog visibility state to false and stores the chosen quality and
 * playback speed in the controller's PlaybackSettings. The default branch sets up a list item
 * holder with a grid RecyclerView and a TeaserAdapter, plus a click listener and an attach
 * listener that share an item limit read from resources.
 */
package app.profile.db;

import androidx.compose.runtime.MutableState;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.tivi.ui.StringCallback;
import app.cluster.ClusterClickListener;
import app.cluster.attach.ClusterViewAttachListener;
import ui.binding.ListScreenBinding;
import app.player.VideoSettingsController;
import media.selection.PlaybackSpeed;
import media.selection.VideoQuality;
import videosettings.VideoSettingsSelectionResult;
import app.playback.PlaybackSettings;
import app.state.EmptyStateCallback;
import app.teaser.TeaserAdapter;

import de.ralvarex.mediathek.tivi.data.profile.model.Bookmark;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BookmarkCallback implements Function1 {
   /**
    * 0 and 1 pick their own branches, and any other value falls to default; the two-argument
    * constructor fixes it at 2.
    */
   public final int classId;
   public final Object this$0;
   public final Object value;

   /**
    * Builds the list-item setup branch directly, so callers pass no classId.
    */
   public BookmarkCallback(StringCallback callback, Yb.r_2 onTeaserClick) {
      this.classId = 2;
      this.this$0 = callback;
      this.value = onTeaserClick;
   }

   @Override
   public final Object invoke(Object o) {
      switch (this.classId) {
         case 0: {
            BookmarkDaoImpl dao = (BookmarkDaoImpl) this.this$0;
            Bookmark bookmark = (Bookmark) this.value;
            T3.a_2 connection = (T3.a_2) o;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            // Returns whatever b0 gives for the connection and bookmark, without conversion.
            return dao.insertAdapter.b0(connection, bookmark);
         }
         case 1: {
            VideoSettingsController controller = (VideoSettingsController) this.this$0;
            androidx.compose.runtime.MutableState dialogVisible = (androidx.compose.runtime.MutableState) this.value;
            VideoSettingsSelectionResult selection = (VideoSettingsSelectionResult) o;
            Intrinsics.checkNotNullParameter(selection, "it");
            // The dialog state is cleared before settings are stored, so it is already false if a
            // later null check throws.
            dialogVisible.setValue(Boolean.FALSE);
            VideoQuality newVideoQuality = selection.videoQuality;
            Intrinsics.checkNotNullParameter(newVideoQuality, "newVideoQuality");
            PlaybackSettings settings = controller.playbackSettings;
            // Both values go into the same PlaybackSettings instance, quality first; a null speed
            // throws after the quality has already been stored.
            settings.setVideoQuality(newVideoQuality);
            PlaybackSpeed newVideoPlaybackSpeed = selection.playbackSpeed;
            Intrinsics.checkNotNullParameter(newVideoPlaybackSpeed, "newVideoPlaybackSpeed");
            settings.setVideoPlaybackSpeed(newVideoPlaybackSpeed);
            return Unit.INSTANCE;
         }
         default: {
            StringCallback callback = (StringCallback) this.this$0;
            Yb.r_2 onTeaserClick = (Yb.r_2) this.value;
            G7.a_2 holder = (G7.a_2) o;
            Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
            Context context = holder.w;
            // Span count and item limit come from two integer resources of the holder's context,
            // so they can differ per device configuration.
            int spanCount = context.getResources().getInteger(2131427407);
            int itemLimit = context.getResources().getInteger(2131427408);
            ListScreenBinding binding = (ListScreenBinding) holder.u;
            RecyclerView list = binding.list;
            // Each run installs a new GridLayoutManager with spanCount columns.
            list.setLayoutManager(new GridLayoutManager(list.getContext(), spanCount));
            Context listContext = list.getContext();
            Intrinsics.checkNotNullExpressionValue(listContext, "getContext(...)");
            EmptyStateCallback itemCallback = new EmptyStateCallback(2, holder);
            TeaserAdapter adapter = new TeaserAdapter(listContext, EmptyList.INSTANCE, callback, itemCallback);
            // onTeaserClick is assigned before the adapter is attached to the list; the adapter
            // starts from EmptyList.
            adapter.onTeaserClick = onTeaserClick;
            list.setAdapter(adapter);
            // The button listener and the attach listener get the same holder and itemLimit.
            binding.button.setOnClickListener(new ClusterClickListener(holder, itemLimit));
            holder.r(new ClusterViewAttachListener(holder, itemLimit));
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Needed for branches 0 and 1, since the other constructor fixes classId at 2; owner and value
    * must match that branch's casts, or invoke throws ClassCastException.
    */
   public BookmarkCallback(Object owner, int classId, Object value) {
      this.classId = classId;
      this.this$0 = owner;
      this.value = value;
   }
}
