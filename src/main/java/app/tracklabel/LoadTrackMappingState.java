/*
 * Continuation for the suspend loadMapping of a TrackLabelProvider: it keeps the owner to call
 * back into, the resumed result, the resume label and two provider fields.
 */
package app.tracklabel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "de.ralvarex.android.dorlafen2.utlabel.ZdfUtTrackLabelProvider", f = "ZdfUtTrackLabelProvider.kt", l = 43, m = "loadMapping")
public final class LoadTrackMappingState extends ContinuationImpl {


    public final TrackLabelProvider owner;

    public Object result;

    public int label;

    public TrackLabelProvider provider;

    public TrackLabelProvider spilledProvider;


    public LoadTrackMappingState(TrackLabelProvider aOwner, ContinuationImpl completion) {
        super(completion);
        this.owner = aOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption; loadMapping is then called on the owner with this same
        // object rather than a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadMapping(this);
    }
}
