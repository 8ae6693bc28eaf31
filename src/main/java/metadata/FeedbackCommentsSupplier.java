/*
 * Supplier whose b() returns the serializer given by UserFeedbackComments.createSerializer on each
 * call.
 */
package metadata;

import de.ralvarex.mediathek.tivi.data.content.video.model.UserFeedbackComments;

public final class FeedbackCommentsSupplier implements Yb.a_2 {
   @Override
   public final Object b() {
      return UserFeedbackComments.createSerializer();
   }
}
