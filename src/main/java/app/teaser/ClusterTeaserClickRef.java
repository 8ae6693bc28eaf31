/*
 * Bridges a three-argument (teaser, view, position) call to onNormalClick on the DownloadAdapter
 * held as the receiver, returning Unit. The position arrives boxed as a Number and is unboxed
 * before the call. A null teaser or view fails the parameter checks before anything else runs.
 */
package app.teaser;

import android.view.View;

import de.ralvarex.mediathek.tivi.data.content.Teaser;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ClusterTeaserClickRef extends FunctionReferenceImpl implements Function3 {
    public ClusterTeaserClickRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object teaserArg, Object viewArg, Object positionArg) {
        Teaser teaser = (Teaser) teaserArg;
        View view = (View) viewArg;
        int position = ((Number) positionArg).intValue();
        Intrinsics.checkNotNullParameter(teaser, "p0");
        Intrinsics.checkNotNullParameter(view, "p1");
        ((DownloadAdapter) this.receiver).onNormalClick(teaser, view, position);
        return Unit.INSTANCE;
    }
}
