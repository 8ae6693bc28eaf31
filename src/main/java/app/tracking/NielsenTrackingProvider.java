/*
 * Supplies the playback listeners for one page. trackingContext is always one of them, plus a
 * PlaybackMetadataReporter only when performance consent is stored. The reporter's data is copied
 * from the tracking data's getNielsen() section, and onErrorReported is called once as soon as the
 * reporter is built.
 */
package app.tracking;

import Ed.k0_2;

import Kb.F_2;

import app.analytics.PianoMediaTracker;
import app.tracking.nielsen.NielsenTrackingData;
import app.tracking.nielsen.PlaybackMetadataReporter;
import app.tracking2.PlaybackEventListener;
import app.tracking2.PlaybackItemsProvider;
import app.tracking2.PlaybackListener;

import de.ralvarex.mediathek.tivi.data.network.AddContent;
import de.ralvarex.mediathek.tivi.data.network.BasicTrackingData;
import de.ralvarex.mediathek.tivi.data.network.Content;
import de.ralvarex.mediathek.tivi.data.network.Nielsen;

import Lb.o_2;

import java.util.ArrayList;
import java.util.List;

public final class NielsenTrackingProvider implements PlaybackItemsProvider {

    public final PianoMediaTracker trackingContext;
    public final AnalyticsTracker preferences;
    public final BasicTrackingData trackingData;
    public final String pageName;

    public NielsenTrackingProvider(PianoMediaTracker trackingContext, AnalyticsTracker preferences, BasicTrackingData trackingData, String pageName) {
        this.trackingContext = trackingContext;
        this.preferences = preferences;
        this.trackingData = trackingData;
        this.pageName = pageName;
    }

    @Override
    public List<PlaybackEventListener> getChildren() {
        return k0_2.G(this.trackingContext);
    }

    @Override
    public ArrayList<PlaybackListener> getEntries() {
        NielsenTrackingData.Content content2;
        NielsenTrackingData nielsenTrackingData;
        Nielsen nielsen;
        BasicTrackingData basicTrackingData = this.trackingData;
        // A null trackingData is treated the same as one without a getNielsen() section.
        if (basicTrackingData != null) {
            nielsen = basicTrackingData.getNielsen();
        } else {
            nielsen = null;
        }
        PlaybackMetadataReporter playbackMetadataReporter = null;
        // Consent counts as off when the preference was never written, so by default no reporter
        // is built.
        if (this.preferences.getPreferences().getBoolean("has_consent_performance", false)) {
            Content content = nielsen != null ? nielsen.getContent() : null;
            if (content != null) {
                // Each of the twenty Content values is copied, in the same order, into
                // NielsenTrackingData.Content.
                content2 = new NielsenTrackingData.Content(content.getType(), content.getAssetid(), content.getProgram(), content.getTitle(), content.getLength(), content.getCensusCategory(), content.getLivestream(), content.getNolC0(), content.getNolC2(), content.getNolC5(), content.getNolC7(), content.getNolC8(), content.getNolC9(), content.getNolC10(), content.getNolC12(), content.getNolC14(), content.getNolC15(), content.getNolC16(), content.getNolC18(), content.getNolC19());
            } else {
                content2 = null;
            }
            AddContent addContent = nielsen != null ? nielsen.getAddContent() : null;
            if (addContent != null) {
                nielsenTrackingData = new NielsenTrackingData(content2, new NielsenTrackingData.Content(addContent.getType(), addContent.getAssetid(), addContent.getProgram(), addContent.getTitle(), addContent.getLength(), addContent.getCensusCategory(), addContent.getLivestream(), addContent.getNolC0(), addContent.getNolC2(), addContent.getNolC5(), addContent.getNolC7(), addContent.getNolC8(), addContent.getNolC9(), addContent.getNolC10(), addContent.getNolC12(), addContent.getNolC14(), addContent.getNolC15(), addContent.getNolC16(), addContent.getNolC18(), addContent.getNolC19()));
            } else {
                // There are three outcomes. With addContent, both parts are set. With a section
                // but no addContent, only the first part is set, and it may itself be null. With
                // no section the data is null, yet a reporter is still built when consent is on.
                nielsenTrackingData = nielsen != null ? new NielsenTrackingData(content2, null) : null;
            }
            playbackMetadataReporter = new PlaybackMetadataReporter(this.preferences.getAppSdk(), nielsenTrackingData);
        }
        if (playbackMetadataReporter != null) {
            // The first and third arguments are empty strings; only pageName carries information.
            playbackMetadataReporter.onErrorReported("", this.pageName, "");
        }
        F_2 unit = F_2.a;
        // The array always has two slots, and the second is null when no reporter was built.
        return o_2.E(new PlaybackListener[]{this.trackingContext, playbackMetadataReporter});
    }
}
