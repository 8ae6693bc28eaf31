/*
 * Adapts a three-argument call (teaser, view, position) to the brand-click handling of the
 * TeaserClusterAdapter bound as the receiver. It returns Unit so it fits a Kotlin Function3.
 * Teasers without a docId are ignored. External links go to the adapter's tracker callback, and
 * all other teasers navigate to the brand screen through the clicked view's NavController. Both
 * paths then report the click through notifyItemClicked.
 */
package app.teaser;

import android.view.View;

import androidx.navigation.Navigation;

import app.link.TeaserLinksKt;
import app.navigation.NavigationKt;
import app.tivi.ui.StringCallback;

import de.ralvarex.mediathek.tivi.data.content.Teaser;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BrandClickRef extends FunctionReferenceImpl implements Function3 {
    public BrandClickRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object teaserArg, Object viewArg, Object positionArg) {
        Teaser teaser = (Teaser) teaserArg;
        View view = (View) viewArg;
        int position = ((Number) positionArg).intValue();
        Intrinsics.checkNotNullParameter(teaser, "p0");
        Intrinsics.checkNotNullParameter(view, "p1");
        TeaserClusterAdapter teaserClusterAdapter = (TeaserClusterAdapter) this.receiver;
        teaserClusterAdapter.getClass();
        String docId = teaser.getDocId();
        // A null docId skips both the link handling and the click report.
        if (docId != null) {
            if (TeaserLinksKt.isExternalLink(teaser)) {
                StringCallback stringCallback = teaserClusterAdapter.tracker;
                // The tracker is optional; with none set the external link is dropped, but the
                // click is still reported.
                if (stringCallback != null) {
                    stringCallback.accept(TeaserLinksKt.externalLink(teaser));
                }
                teaserClusterAdapter.notifyItemClicked(teaser, position);
            } else {
                NavigationKt.navigateToBrand(Navigation.findNavController(view), docId);
                teaserClusterAdapter.notifyItemClicked(teaser, position);
            }
        }
        return Unit.INSTANCE;
    }
}
