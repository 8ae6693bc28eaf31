package app.search2;

import Zb.n_2;

import app.recommendation.TrackingEventData;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import de.ralvarex.mediathek.tivi.data.content.Teaser;
import de.ralvarex.mediathek.tivi.data.network.BasicTrackingData;
import de.ralvarex.mediathek.tivi.data.network.TemplatesV2;
import de.ralvarex.mediathek.tivi.data.network.ZDFTracking;
import de.ralvarex.mediathek.tivi.presentation.search.SearchFragment;

/**
 * The search results' click tracker: a teaser with a click template is reported with its position,
 * the query and the result count.
 */
public final class ClusterTeaserTracker implements Function4<Teaser, Integer, String, Integer, Unit> {

    public final SearchFragment searchFragment;

    public ClusterTeaserTracker(SearchFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public final Unit invoke(Teaser teaser, Integer num, String str, Integer num2) {
        Teaser teaser2 = teaser;
        Integer position = num;
        String str2 = str;
        Integer position2 = num2;
        // Argument positions map to teaser, position, a string and a second position, in that
        // order.
        n_2.f(teaser2, "teaser");
        BasicTrackingData basicTrackingData = teaser2.getTracking();
        if (basicTrackingData != null) {
            ZDFTracking zdf = basicTrackingData.getZdf();
            if (zdf != null) {
                TemplatesV2 templatesV2 = zdf.getTemplatesV2();
                if (templatesV2 != null && templatesV2.getClick() != null) {
                    ZDFTracking zdf2 = basicTrackingData.getZdf();
                    SearchFragment baseFragment = this.searchFragment;
                    String screenName = baseFragment.getTrackingScreenName();
                    String click = basicTrackingData.getZdf().getTemplatesV2().getClick();
                    String contentId = teaser2.getExternalId();
                    // The last argument is the bitmask of constructor parameters left at their defaults.
                    TrackingEventData event = new TrackingEventData(zdf2, click, screenName, null, position, str2, position2, null,
                            "ClusterTeaser", null, null, "SCMS_e70653c6-5be1-4d5f-8be7-8c4c60d84071", contentId, 67058968);
                    // The event goes out through the activity's view model under the screen's name.
                    baseFragment.getTiviViewModel().sendZDFTrackingEvent(event);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
