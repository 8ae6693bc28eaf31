package app.search2;

import Kb.F_2;

import Yb.r_2;

import Zb.n_2;

import app.recommendation.ClickTrackingEvent;

import app.tivi.ui.BaseDialogFragment;

import de.ralvarex.mediathek.tivi.data.content.Teaser;
import de.ralvarex.mediathek.tivi.data.network.BasicTrackingData;
import de.ralvarex.mediathek.tivi.data.network.TemplatesV2;
import de.ralvarex.mediathek.tivi.data.network.ZDFTracking;
import de.ralvarex.mediathek.tivi.presentation.search.SearchFragment;

public final class ClusterTeaserTracker implements r_2 {

    public final SearchFragment searchFragment;

    public ClusterTeaserTracker(SearchFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public final Object v(Object teaser, Object num, Object str, Object num2) {
        Teaser teaser2 = (Teaser) teaser;
        Integer position = (Integer) num;
        String str2 = (String) str;
        Integer position2 = (Integer) num2;
        // Argument positions map to teaser, position, a string and a second position, in that
        // order.
        n_2.f(teaser2, "teaser");
        BasicTrackingData basicTrackingData = teaser2.tracking;
        if (basicTrackingData != null) {
            ZDFTracking zdf = basicTrackingData.getZdf();
            if (zdf != null) {
                TemplatesV2 templatesV2 = zdf.getTemplatesV2();
                if (templatesV2 != null && templatesV2.getClick() != null) {
                    ZDFTracking zdf2 = basicTrackingData.getZdf();
                    BaseDialogFragment baseFragment = this.searchFragment;
                    String screenName = baseFragment.getTrackingScreenName();
                    String click = basicTrackingData.getZdf().getTemplatesV2().getClick();
                    String contentId = teaser2.contentId;
                    // The last argument is the bitmask of constructor parameters left at their defaults.
                    ClickTrackingEvent event = new ClickTrackingEvent(zdf2, click, screenName, null, position, str2, position2, null,
                            "ClusterTeaser", null, null, "SCMS_e70653c6-5be1-4d5f-8be7-8c4c60d84071", contentId, 67058968);
                    // The event goes out through the fragment's own tracker under its screen name.
                    baseFragment.getTracker().track(event);
                }
            }
        }
        return F_2.a;
    }
}
