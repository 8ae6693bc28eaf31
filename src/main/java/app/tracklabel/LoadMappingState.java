/*
 * Continuation object for the suspend fetchMapping of TrackLabelProvider: it holds the provider,
 * the last result it was resumed with, and the label that records where fetchMapping stopped.
 */
package app.tracklabel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "de.ralvarex.android.dorlafen2.utlabel.ZdfUtTrackLabelProvider", f = "ZdfUtTrackLabelProvider.kt", l = {112, 113}, m = "fetchMapping")
public final class LoadMappingState extends ContinuationImpl {

    public final TrackLabelProvider provider;

    public Object result;

    public int label;


    public LoadMappingState(TrackLabelProvider aProvider, ContinuationImpl completion) {
        super(completion);
        this.provider = aProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, the Kotlin marker for a resumed continuation, then re-enters
        // fetchMapping with this same object so it can continue from its saved label.
        this.label |= Integer.MIN_VALUE;
        return TrackLabelProvider.fetchMapping(this.provider, this);
    }
}
