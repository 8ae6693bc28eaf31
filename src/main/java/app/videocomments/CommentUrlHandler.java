/*
 * Takes a URL string on behalf of VideoCommentsFragment. URLs that UrlUtils.isExternalUrl accepts
 * open the browser destination through the navigation action. All others are stored on the
 * previous back-stack entry before the screen navigates back. The fragment is the receiver held in
 * the k_2 base, passed in through the six-argument constructor.
 */
package app.videocomments;

import Kb.F_2;

import Yb.l_2;

import Zb.k_2;
import Zb.n_2;

import android.os.Bundle;

import androidx.lifecycle.Z_2;

import de.ralvarex.mediathek.tivi.R;
import de.ralvarex.mediathek.tivi.presentation.videoplayer.comments.VideoCommentsFragment;

import java.util.HashMap;

import util.UrlUtils;

import w3.w_2;
import w3.y_2;

import navigation.NavigationUtils;

public final class CommentUrlHandler extends k_2 implements l_2 {
    public CommentUrlHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object d(Object obj) {
        String p0 = (String) obj;
        n_2.f(p0, "p0");
        // The cast throws ClassCastException if the stored receiver is not a
        // VideoCommentsFragment.
        VideoCommentsFragment videoCommentsFragment = (VideoCommentsFragment) this.n;
        videoCommentsFragment.getClass();
        if (UrlUtils.isExternalUrl(p0)) {
            y_2 g = A3.c_2.g(videoCommentsFragment);
            HashMap hashMap = new HashMap();
            hashMap.put("url", p0);
            g.getClass();
            Bundle bundle = new Bundle();
            // The map was just filled with url, so this branch always runs and the bundle always
            // carries all three keys.
            if (hashMap.containsKey("url")) {
                // The web screen's arguments: the address, no document or external id.
                bundle.putString("url", (String) hashMap.get("url"));
                bundle.putString("docId", null);
                bundle.putString("externalId", null);
            }
            g.d(R.id.action_commentsFragment_to_browserFragment, bundle, null);
        } else {
            // Hand the URL back to the previous screen and leave the comments.
            w_2 previousEntry = A3.c_2.g(videoCommentsFragment).b.g();
            // Without a previous entry or saved state the URL is dropped, but navigateBack still
            // runs.
            if (previousEntry != null) {
                Z_2 savedState = previousEntry.c();
                if (savedState != null) {
                    savedState.c(p0, "video_comment_url");
                }
            }
            NavigationUtils.navigateBack(A3.c_2.g(videoCommentsFragment));
        }
        return F_2.a;
    }
}
