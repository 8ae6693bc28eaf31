/*
 * Tracks the mute state of the music stream and reports each change to AppApi as a session event.
 * The constructor registers the receiver for VOLUME_CHANGED_ACTION and reads the current volume,
 * so the muted flag starts with the right value. onReceive sends 1 when the volume drops to zero
 * and 0 when it rises above zero.
 */
package app.ping;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

public final class VolumeReceiver extends BroadcastReceiver {

    public final AppApi appApi;
    public final Context context;
    public boolean muted;

    public VolumeReceiver(AppApi appApi, Context context) {
        super();
        this.muted = false;
        this.appApi = appApi;
        this.context = context;

        IntentFilter filter = new IntentFilter();
        String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";
        filter.addAction(VOLUME_CHANGED_ACTION);
        // Registration happens in the constructor, so the receiver starts getting broadcasts as
        // soon as it is created.
        context.registerReceiver(this, filter);

        String AUDIO_SERVICE = "audio";
        Object svc = context.getSystemService(AUDIO_SERVICE);
        AudioManager audioMgr = (AudioManager) svc;
        if (audioMgr != null) {
            // Stream type 3 is AudioManager.STREAM_MUSIC; onReceive filters on the same type, so
            // both checks look at one stream.
            int STREAM_TYPE = 3;
            int vol = audioMgr.getStreamVolume(STREAM_TYPE);
            if (vol == 0) {
                muted = true;
            }
        }
    }

    @Override
    public final void onReceive(Context ctx, Intent intent) {
        String EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";
        if (intent == null || appApi == null) return;
        String action = intent.getAction();
        int streamType = intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1);
        if (action != null && action.equals("android.media.VOLUME_CHANGED_ACTION") && streamType == 3) {
            String EXTRA_VOLUME_STREAM_VALUE = "android.media.EXTRA_VOLUME_STREAM_VALUE";
            int volLevel = intent.getIntExtra(EXTRA_VOLUME_STREAM_VALUE, -1);
            appApi.log('D', "SDK volume/mute state changed received (Intent = %s, Volume = %d) ", action, volLevel);
            // A broadcast without a volume extra is logged as an error and leaves the mute state
            // unchanged.
            if (volLevel == -1) {
                appApi.log('E', "Unable to determine SDK volume/mute state (Volume = %d) ", volLevel);
                return;
            }
            // Only crossings of zero are reported: a change from 5 to 3 sends nothing, 3 to 0
            // sends 1, and 0 to 4 sends 0.
            if (volLevel > 0 && muted) {
                muted = false;
                long eventId = 0L;
                appApi.processSessionEvent(eventId);
            } else if (volLevel == 0 && !muted) {
                muted = true;
                long eventId = 1L;
                appApi.processSessionEvent(eventId);
            }
        }
    }
}
