/*
 * Handles a tap on a content owner inside ZalnoZaFragment and chooses one of three targets. If the
 * owner's link has a non-empty id, it navigates to that content. Otherwise it resolves the link's
 * anchor href against a fixed base address. If ParamMaps.isUrl accepts the result, it opens it
 * through PlayerSlot. If not, it hands it to the view model's navigationEvents and signals
 * SHARE_EXTERNALLY. An owner without a link does nothing.
 */
package app.zalnoza;

import routing.PlayerSlot;

import androidx.navigation.fragment.NavHostFragment;

import urls.UrlUtils;

import android.view.View;

import app.tivi.ui.ValidationLoadState;

import de.ralvarex.mediathek.tivi.data.content.series.model.HTMLAnchor;
import de.ralvarex.mediathek.tivi.data.network.ContentOwner;
import de.ralvarex.mediathek.tivi.data.network.ContentOwnerLink;
import de.ralvarex.mediathek.tivi.presentation.zalnoza.ZalnoZaFragment;

import java.util.List;

import ui.util.ParamMaps;

public final class ContentOwnerClickListener implements View.OnClickListener {
    public final ContentOwner contentOwner;
    public final ZalnoZaFragment fragment;

    public ContentOwnerClickListener(ContentOwner contentOwner, ZalnoZaFragment zalnoZaFragment) {
        this.contentOwner = contentOwner;
        this.fragment = zalnoZaFragment;
    }

    @Override
    public final void onClick(View view) {
        List<String> list = ZalnoZaFragment.basicClusterRels;
        ContentOwner contentOwner = this.contentOwner;
        ContentOwnerLink contentOwnerLink = contentOwner.getContentOwnerLink();
        if (contentOwnerLink != null) {
            String id = contentOwnerLink.getId();
            ZalnoZaFragment zalnoZaFragment = this.fragment;
            if (id == null || id.length() == 0) {
                // Without a content id, fall back to the link's anchor address
                HTMLAnchor htmlAnchor = contentOwnerLink.getHtmlAnchor();
                // A missing anchor passes a null href to UrlUtils.resolve together with the base
                // address; the isUrl check below then decides what to do with the result.
                String url = UrlUtils.resolve("https://broadcaster.example/", htmlAnchor != null ? htmlAnchor.getHref() : null);
                if (ParamMaps.isUrl(url)) {
                    // Passes the owner's own id and external id along with the URL, not the link's
                    // id, which is empty on this path.
                    PlayerSlot.navigateToUrl(NavHostFragment.findNavController(zalnoZaFragment), url, contentOwner.getId(), contentOwner.getExternalId());
                    return;
                }
                // A value that isUrl rejects is not opened here. It is stored as a navigation
                // event first, and only then is the fragment switched to the share-externally
                // state.
                zalnoZaFragment.getViewModel().navigationEvents.set(url);
                zalnoZaFragment.validationValue(ValidationLoadState.SHARE_EXTERNALLY);
                return;
            }
            // A non-empty id takes precedence, so the anchor href is never read when the id is
            // set.
            PlayerSlot.navigateToContent(NavHostFragment.findNavController(zalnoZaFragment), contentOwnerLink.getId());
        }
    }
}
