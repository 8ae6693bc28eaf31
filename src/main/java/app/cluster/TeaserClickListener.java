/*
 * Click listener whose behaviour depends on the constructor used: kind 0, built from a holder and
 * a callback, passes a teaser of the holder's ModuleCluster to the callback, and kind 1, built
 * from an adapter and a teaser, reports the teaser's doc ID and title to the adapter's callbacks.
 */
package app.cluster;

import android.view.View;

import de.ralvarex.mediathek.tivi.data.content.ModuleCluster;
import de.ralvarex.mediathek.tivi.data.content.Teaser;

import app.home.TeaserAdapter;
import app.home.ProfileTrackingFunction;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TeaserClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public TeaserClickListener(G7.a_2 target, Function3 payload) {
        this.kind = 0;
        this.target = target;
        this.payload = payload;
    }

    public TeaserClickListener(TeaserAdapter target, Teaser payload) {
        this.kind = 1;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View $v) {
        switch (kind) {
            case 0: {
                G7.a_2 holder = (G7.a_2) target;
                // A null teaser list or a null result from Lb.v_2.m0 ends the click without
                // invoking the callback.
                List<Teaser> teasers = ((ModuleCluster) holder.s()).getTeasers();
                if (teasers != null) {
                    Teaser teaser = Lb.v_2.m0(teasers);
                    if (teaser != null) {
                        ((Function3) payload).invoke(teaser, holder.b() + 1, holder.s());
                    }
                }
                return;
            }
            default: {
                TeaserAdapter adapter = (TeaserAdapter) target;
                Teaser teaser = (Teaser) payload;
                ProfileTrackingFunction handler = adapter.callbacks;
                String id = teaser.getDocId();
                // A teaser without a doc ID throws a NullPointerException here instead of reaching
                // the handler.
                Intrinsics.checkNotNull(id);
                String title = teaser.getTitle();
                // A missing title is sent as an empty string.
                handler.invoke(id, title == null ? "" : title);
                return;
            }
        }
    }
}
