/*
 * Accepts analytics events and hands them, one second later, to a single background thread that
 * runs them through the processor chain, stores each result as JSON and then, unless consent mode
 * is ALWAYS, runs the session manager. That work is done by EventDispatchRunnable mode 0, which
 * reads dbClient, eventRepository, eventStorage and sessionManager from this object. With one
 * worker thread, two batches never run at the same time.
 */
package app.storage;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.tracking.events.EventProcessorChain;

import app.advertising.ConsentAwareIdProvider;
import app.advertising.NoAdvertisingIdProvider;

import app.tracking.model.PianoEvent;

import kotlin.jvm.internal.Intrinsics;

import app.privacy.PrivacyModes;

/**
 * Queues analytics events for processing and storage.
 */
public final class AnalyticsTracker {

    public static final Companion DEFAULT_INSTANCE = new Companion();
    public final ExecutorFactory config;
    public final ConsentSettings eventStorage;
    public final EventProcessorChain dbClient;
    public final EventRepository eventRepository;
    public final SessionManager sessionManager;
    public final UserStorage userStorage;
    public final ScheduledExecutorService executor;
    public final PrivacyModes privacyModes;

    public AnalyticsTracker(ExecutorFactory config, ConsentSettings eventStorage, ActivityNameTracker screenNameProvider, EventProcessorChain dbClient, EventRepository eventRepository, SessionManager sessionManager, ConsentAwareIdProvider visitorIdProvider, NoAdvertisingIdProvider customIdProvider, EventProcessorChain customProcessorChain, PrivacyModesStorage privacyModesStorage, ContextPropertiesStorage contextPropertiesStorage, UserStorage userStorage) {
        Intrinsics.checkNotNullParameter(screenNameProvider, "screenNameProvider");
        Intrinsics.checkNotNullParameter(eventRepository, "eventRepository");
        Intrinsics.checkNotNullParameter(visitorIdProvider, "visitorIdProvider");
        Intrinsics.checkNotNullParameter(customIdProvider, "customIdProvider");
        Intrinsics.checkNotNullParameter(privacyModesStorage, "privacyModesStorage");
        Intrinsics.checkNotNullParameter(contextPropertiesStorage, "contextPropertiesStorage");
        Intrinsics.checkNotNullParameter(userStorage, "userStorage");
        this.config = config;
        this.eventStorage = eventStorage;
        this.dbClient = dbClient;
        this.eventRepository = eventRepository;
        this.sessionManager = sessionManager;
        this.userStorage = userStorage;
        // One thread for every batch keeps inserts and sessionManager runs from overlapping; since
        // each call uses the same one-second delay, batches run in the order they were submitted.
        this.executor = Executors.newSingleThreadScheduledExecutor();
        this.privacyModes = new PrivacyModes();
    }

    public final void trackEvents(PianoEvent... pianoEvents) {
        // The array is passed as is and only read when the task runs a second later, so changes
        // the caller makes to it in the meantime reach the processor chain.
        this.executor.schedule(new EventDispatchRunnable(this, 0, pianoEvents), 1L, TimeUnit.SECONDS);
    }

    public static final class Companion {
    }
}
