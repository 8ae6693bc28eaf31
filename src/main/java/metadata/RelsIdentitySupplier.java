/*
 * Supplier whose b() returns whatever the rels identity model's avatarSerializer gives, on each
 * call.
 */
package metadata;

import de.ralvarex.mediathek.tivi.data.content.video.model.HTTPZdfDeRelsIdentity;

public final class RelsIdentitySupplier implements Yb.a_2 {
   @Override
   public final Object b() {
      return HTTPZdfDeRelsIdentity.avatarSerializer();
   }
}
