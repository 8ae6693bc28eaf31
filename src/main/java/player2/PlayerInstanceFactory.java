/*
 * Creates, caches and tears down a single local player instance. getInstance returns the instance
 * held in instanceFlow, or it builds an ExoPlayer stack and wraps it in LocalPlayerInstance. The
 * stack has an OkHttp data source that sends a User-Agent header, default extractors, an adaptive
 * track selector and a custom bandwidth meter. reset undoes that wiring: it unregisters listeners,
 * drops pending work, releases the session, player and coroutine scope, and clears the flow so the
 * next getInstance builds a new stack.
 */
package player2;

import Ed.I_2;

import kotlinx.coroutines.flow.MutableStateFlow;
import Hd.u0_2;

import app.playback.PlaybackSettings;

import app.player.PtmdFetcher;
import app.seamless.SeamlessPositionUpdater;
import app.highlights.HighlightsViewModel;
import app.download.PathBuilder;

import instance.LocalPlayerInstance;

import playback.seek.ChunkedBandwidthMeter;
import playback.seek.ResourceHolder;
import playback.seek.SeekController;

import android.content.Context;
import android.content.res.Resources;
import android.os.Looper;

import androidx.media3.exoplayer.ExoPlayer;

import androidx.media3.common.AudioAttributes;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.session.MediaSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PlayerInstanceFactory implements InstanceProvider {

    /**
     * Holds the current instance or null; getInstance fills it, reset clears it, and getStateFlow
     * exposes it so observers see each change.
     */
    public final MutableStateFlow instanceFlow;
    public final Context context;
    public final PtmdFetcher dataSource;
    public final SeamlessPositionUpdater downloadProvider;
    public final PlaybackSettings trackSelector;
    public final HighlightsViewModel highlightDataProvider;
    public final PathBuilder subtitleSource;
    /**
     * Built on first use only, so constructing the factory creates no HTTP client, and later
     * builds reuse the same client.
     */
    public final kotlin.Lazy httpClient;
    public final kotlinx.coroutines.flow.Flow playing;

    public PlayerInstanceFactory(Context context, PtmdFetcher dataSource, SeamlessPositionUpdater downloadProvider, PlaybackSettings trackSelector, HighlightsViewModel highlightDataProvider, PathBuilder subtitleSource) {
        Zb.n_2.f(highlightDataProvider, "highlightDataProvider");
        this.context = context;
        this.dataSource = dataSource;
        this.downloadProvider = downloadProvider;
        this.trackSelector = trackSelector;
        this.highlightDataProvider = highlightDataProvider;
        this.subtitleSource = subtitleSource;
        // Every request from this client gets its User-Agent header set by UserAgentInterceptor.
        this.httpClient = Ed.f_2.k(() -> new okhttp3.OkHttpClient.Builder().addInterceptor(new UserAgentInterceptor(context)).build());
        // isEnabled returns this flow, which emits true once and then completes.
        this.playing = kotlinx.coroutines.flow.FlowKt.flowOf(Boolean.TRUE);
        this.instanceFlow = u0_2.a(null);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow<Boolean> isEnabled() {
        return this.playing;
    }

    @Override
    public final void reset() {
        // With no instance present reset does nothing, so calling it twice is harmless.
        LocalPlayerInstance value = (LocalPlayerInstance) instanceFlow.getValue();
        if (value != null) {
            value.release();
            SeekController seekController = value.itemUpdater;
            ExoPlayer player = seekController.player;
            ChunkedBandwidthMeter chunkedBandwidthMeter = seekController.playbackConfig;
            SeekController.PositionHolder listener = seekController.positionHolder;
            Zb.n_2.f(listener, "listener");
            ChunkedBandwidthMeter.Listeners listeners = chunkedBandwidthMeter.listeners;
            listeners.getClass();
            // Remove the registration that belongs to this instance's listener.
            CopyOnWriteArrayList copyOnWriteArrayList = listeners.registrations;
            // The search compares by identity (==), so only the registration holding this exact
            // listener object is removed; if none matches, the list is left as it was.
            Iterator it = copyOnWriteArrayList.iterator();
            Object found;
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (((ChunkedBandwidthMeter.Listeners.Registration) next).listener == listener) {
                        found = next;
                        break;
                    }
                } else {
                    found = null;
                    break;
                }
            }
            ChunkedBandwidthMeter.Listeners.Registration registration = (ChunkedBandwidthMeter.Listeners.Registration) found;
            if (registration != null) {
                copyOnWriteArrayList.remove(registration);
            }
            // Removing both listeners and clearing every pending handler message stops callbacks
            // into the controller before the player itself is released.
            player.removeListener(seekController.playerListener);
            player.removeAnalyticsListener(seekController.bufferMonitor);
            seekController.handler.removeCallbacksAndMessages(null);
            value.speedJob.cancel(null);
            MediaSession session = value.mediaSession;
            // MediaSession.release swallows exceptions while closing the session, so the player and
            // scope below are still released.
            session.release();
            value.player.release();
            I_2.c(value.scope, null);
            // Clearing the flow last means observers see null only after teardown, and the next
            // getInstance builds a new stack.
            instanceFlow.setValue(null);
        }
    }

    @Override
    public final PlayerInstance getInstance() {
        LocalPlayerInstance playerInstance;
        MutableStateFlow stateFlow = instanceFlow;
        // A held instance is returned as is, so the build below runs only while the flow holds
        // null.
        LocalPlayerInstance value = (LocalPlayerInstance) stateFlow.getValue();
        if (value != null) {
            return value;
        }
        // The track controller's audio-class groups (its custom MIME type) are of the custom track type 10001.
        androidx.media3.common.MimeTypes.registerCustomMimeType("custom_dorlafen/fake_audio", "fake_audio", 10001);
        // DefaultDataSource sends network URIs through this OkHttp-backed factory and handles
        // local schemes such as files and assets itself.
        OkHttpDataSource.Factory httpDataSourceFactory = new OkHttpDataSource.Factory((okhttp3.OkHttpClient) httpClient.getValue());
        Context context = this.context;
        DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(context, httpDataSourceFactory);
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory, extractorsFactory);
        DefaultTrackSelector.Parameters.Builder parametersBuilder = new DefaultTrackSelector.Parameters.Builder(context);
        // Audio adaptation never switches between different channel counts, while video may adapt
        // even when the switch is not seamless.
        parametersBuilder.setAllowAudioMixedChannelCountAdaptiveness(false);
        parametersBuilder.setAllowVideoNonSeamlessAdaptiveness(true);
        DefaultTrackSelector.Parameters parameters = parametersBuilder.build();
        AdaptiveTrackSelection.Factory selectionFactory = new AdaptiveTrackSelection.Factory();
        // The same selector goes to both the player and LocalTrackController, so parameters set
        // through the controller apply to this player.
        DefaultTrackSelector defaultTrackSelector = new DefaultTrackSelector(context, parameters, selectionFactory);
        // Also handed to LocalPlayerInstance; reset later removes a listener registration from the
        // meter held by the instance's SeekController.
        ChunkedBandwidthMeter chunkedBandwidthMeter = new ChunkedBandwidthMeter();
        ExoPlayer.Builder builder = new ExoPlayer.Builder(context);
        // Each setter fails if the builder was already used to build a player.
        builder.setAudioAttributes(AudioAttributes.DEFAULT, true);
        // Building on the main looper means the player must be accessed from the main thread.
        builder.setLooper(Looper.getMainLooper());
        builder.setMediaSourceFactory(mediaSourceFactory);
        builder.setTrackSelector(defaultTrackSelector);
        builder.setBandwidthMeter(chunkedBandwidthMeter);
        ExoPlayer player = builder.build();
        LocalTrackController localTrackController = new LocalTrackController(player, defaultTrackSelector);
        Resources resources = context.getResources();
        Zb.n_2.e(resources, "getResources(...)");
        ResourceHolder resourceHolder = new ResourceHolder(resources);
        PtmdFetcher ptmdFetcher = this.dataSource;
        SeamlessPositionUpdater seamlessPositionUpdater = this.downloadProvider;
        HighlightsViewModel highlightsViewModel = this.highlightDataProvider;
        PlaybackSettings playbackSettings = this.trackSelector;
        playerInstance = new LocalPlayerInstance(context, player, localTrackController, ptmdFetcher, seamlessPositionUpdater, highlightsViewModel, playbackSettings, this.subtitleSource, chunkedBandwidthMeter, resourceHolder);
        stateFlow.getClass();
        // compareAndSet stores the new instance only while the flow still holds null.
        stateFlow.compareAndSet(null, playerInstance);
        return playerInstance;
    }

    @Override
    public final MutableStateFlow getStateFlow() {
        return this.instanceFlow;
    }

    /**
     * OkHttp interceptor that sets the User-Agent header on each outgoing request, replacing any
     * value already there. The string comes from ContextValueProvider kind 0 and is computed once,
     * on first use.
     */
    public static final class UserAgentInterceptor implements ie.t_2 {
        public final kotlin.Lazy userAgent;

        public UserAgentInterceptor(Context context) {
            this.userAgent = Ed.f_2.k(new ContextValueProvider(context, 0));
        }

        @Override
        public final okhttp3.Response a(okhttp3.Interceptor.Chain chain) throws java.io.IOException {
            okhttp3.Request.Builder requestBuilder = chain.request().newBuilder();
            List<String> headerNames = io.ktor.http.HttpHeaders.INSTANCE.getUnsafeHeadersList();
            requestBuilder.header("User-Agent", (String) userAgent.getValue());
            return chain.proceed(requestBuilder.build());
        }
    }
}
