/*
 * Click listener whose behaviour is fixed by the constructor used: the holder-and-callback
 * constructor sets kind 0, which passes a teaser of the holder's ModuleCluster to the callback,
 * and the profile constructor sets kind 1, which hands the stored profile to the holder's
 * onProfileClick.
 */
package app.cluster;

import android.view.View;

import de.ralvarex.mediathek.tivi.data.content.ModuleCluster;
import de.ralvarex.mediathek.tivi.data.content.Teaser;
import de.ralvarex.mediathek.tivi.data.profile.model.Profile;

import kotlin.jvm.functions.Function3;
import ui.profile.ProfileDelegateHolder;

import java.util.List;

public final class ContentClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Typed as Object because the real type depends on kind; the casts in onClick rely on the
     * constructor having set kind to match.
     */
    public final Object target;
    public final Object payload;

    public ContentClickListener(G7.a_2 target, Function3 payload) {
        this.kind = 0;
        this.target = target;
        this.payload = payload;
    }

    public ContentClickListener(ProfileDelegateHolder target, Profile payload) {
        this.kind = 1;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View $v) {
        switch (kind) {
            case 0: {
                G7.a_2 holder = (G7.a_2) target;
                // holder.s() must be a ModuleCluster here; a null teaser list or a null result
                // from Lb.v_2.m0 ends the click without calling the callback.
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
                ProfileDelegateHolder holder = (ProfileDelegateHolder) target;
                Profile profile = (Profile) payload;
                holder.onProfileClick.invoke(profile);
                return;
            }
        }
    }
}
