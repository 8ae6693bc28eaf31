/*
 * Runs one of three jobs chosen by mode: mode 0 processes and stores a batch of analytics events
 * for an AnalyticsTracker, mode 1 loads a URL in a WebView, and any other mode pushes a wrapped
 * player's state and timeline to a listener. target and argument are cast to the types the chosen
 * mode expects, so a mismatched pair fails with ClassCastException when run.
 */
package app.storage;

import android.webkit.WebView;

import java.util.Collection;
import java.util.List;

import app.tracking.model.EventRecord;
import app.tracking.model.PianoEvent;
import app.tracking.model.ConsentMode;

import arrays.ListFactory;

import media.common.PlaybackTimeline;

import media.session.PlayerListener;
import media.session.WrappedPlayer;

/**
 * Runnable that performs one of several actions on its target, selected by mode.
 */
public final class EventDispatchRunnable implements Runnable {

    public final int mode;
    public final Object target;
    public final Object argument;

    /**
     * Takes target before mode, unlike the field order; AnalyticsTracker.trackEvents passes (this,
     * 0, events).
     */
    public EventDispatchRunnable(Object target, int mode, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                AnalyticsTracker tracker = (AnalyticsTracker) target;
                PianoEvent[] events = (PianoEvent[]) argument;
                List<PianoEvent> processedEvents = tracker.dbClient.process(ListFactory.toList(events));
                EventRepository repository = tracker.eventRepository;
                Collection<PianoEvent> collection = processedEvents;
                // Store each processed event as JSON together with its creation time.
                for (PianoEvent event : collection) {
                    EventDao dao = repository.eventDao;
                    String json = repository.gson.toJson(event);
                    // The time is read per event, so events in one batch can carry different
                    // timestamps.
                    long currentTimeMillis = System.currentTimeMillis();
                    dao.insert(new EventRecord(json, currentTimeMillis, null, false));
                }

                tracker.privacyModes.getClass();
                if (tracker.eventStorage.consentMode != ConsentMode.ALWAYS) {
                    // Runs only after every event of the batch has been inserted.
                    tracker.sessionManager.run();
                }
                break;
            case 1:
                WebView webView = (WebView) target;
                String url = (String) argument;
                webView.loadUrl(url);
                break;
            default:
                PlayerListener listener = (PlayerListener) target;
                WrappedPlayer player = (WrappedPlayer) argument;
                listener.stateCallback.onStateChanged(player.getPlaybackState());
                // Without command 17 the listener receives PlaybackTimeline.EMPTY instead of the
                // player's timeline.
                listener.timelineCallback.onTimelineChanged(player.getAvailableCommands().contains(17) ? player.getCurrentTimeline() : PlaybackTimeline.EMPTY);
                break;
        }
    }
}
