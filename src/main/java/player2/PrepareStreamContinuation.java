/*
 * Saved state for the suspending prepareStream of LocalPlayerInstance. Between suspensions it
 * holds the video, active track, seek target, config provider, subtitles and a job, along with the
 * last result and a state label. When resumed, s stores the result, sets the top bit of label and
 * re-enters prepareStream with null arguments and itself, so every input comes from these fields.
 */
package player2;

import app.norvevik.model.Subtitles;
import media.selection.SeekTarget;
import player.ConfigProvider;
import player.MediaItem;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "de.ralvarex.android.dorlafen2.core.instance.LocalPlayerInstance", f = "LocalPlayerInstance.kt", l = {185, 187, 196}, m = "prepareStream")
public final class PrepareStreamContinuation extends Qb.c_2 {
    public LocalPlayerInstance instance;
    public MediaItem video;
    public MediaItem.Playlist.Track activeTrack;
    public SeekTarget playlist;
    public ConfigProvider stream;
    public Subtitles subtitles;
    public Zb.F_2 job;
    public Object result;
    public int label;
    public final LocalPlayerInstance owner;

    public PrepareStreamContinuation(LocalPlayerInstance owner, Qb.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.prepareStream(null, null, null, null, this);
    }
}
