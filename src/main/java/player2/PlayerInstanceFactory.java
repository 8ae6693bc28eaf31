package player2;

import Ed.I_2;

import kotlinx.coroutines.flow.MutableStateFlow;
import Hd.u0_2;

import settings.PlaybackSettings;

import app.player.PtmdFetcher;
import app.seamless.SeamlessPositionUpdater;
import app.highlights.HighlightsViewModel;
import app.download.PathBuilder;

import common.LazyFactory;

import playback.seek.ChunkedBandwidthMeter;
import playback.seek.ResourceHolder;
import playback.seek.SeekController;

import android.content.Context;
import android.content.res.Resources;
import android.os.Looper;

import androidx.media3.exoplayer.ExoPlayer;

import j2.M_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Creates one LocalPlayerInstance at a time and publishes it in instanceFlow; getInstance reuses
 * it until reset clears it.
 */
public final class PlayerInstanceFactory implements InstanceProvider {

    public final MutableStateFlow instanceFlow;
    public final Context context;
    public final PtmdFetcher dataSource;
    public final SeamlessPositionUpdater downloadProvider;
    public final PlaybackSettings trackSelector;
    public final HighlightsViewModel highlightDataProvider;
    public final PathBuilder subtitleSource;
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
        // The HTTP client is built lazily on first use, so constructing the factory opens no
        // network resources.
        this.httpClient = Ed.f_2.k(new LazyFactory(5, this));
        this.playing = kotlinx.coroutines.flow.FlowKt.flowOf(Boolean.TRUE);
        this.instanceFlow = u0_2.a(null);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow<Boolean> isEnabled() {
        return this.playing;
    }

    @Override
    public final void reset() {
        // Tears down in order: release, detach bandwidth and player listeners, drop pending
        // handler work, cancel the speed job, close the media session, release the player, cancel
        // the scope, then clear the flow so the next getInstance builds a new one.
        LocalPlayerInstance value = (LocalPlayerInstance) instanceFlow.getValue();
        // With no instance published, reset does nothing, so repeated calls are harmless.
        if (value != null) {
            value.release();
            SeekController seekController = value.itemUpdater;
            androidx.media3.exoplayer.e_2 player = seekController.player;
            ChunkedBandwidthMeter chunkedBandwidthMeter = seekController.playbackConfig;
            SeekController.BandwidthListener listener = seekController.positionHolder;
            Zb.n_2.f(listener, "listener");
            ChunkedBandwidthMeter.Listeners listeners = chunkedBandwidthMeter.listeners;
            listeners.getClass();
            // Remove the registration that belongs to this instance's listener.
            CopyOnWriteArrayList copyOnWriteArrayList = listeners.registrations;
            Iterator it = copyOnWriteArrayList.iterator();
            Object found;
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    // Compared by identity, so only the registration made with this exact listener
                    // object is removed.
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
            player.W0(seekController.playerListener);
            player.N0(seekController.bufferMonitor);
            seekController.handler.removeCallbacksAndMessages(null);
            value.speedJob.j(null);
            r3.r_2 session = value.mediaSession;
            session.getClass();
            // Exceptions while closing the session are swallowed so the player and scope below are
            // still released.
            try {
                // The session registry is shared across sessions and guarded by its own lock.
                synchronized (r3.r_2.b) {
                    r3.r_2.c.remove(session.a.i);
                }
                session.a.r();
            } catch (Exception ignored) {
            }
            value.player.r1();
            I_2.c(value.scope, null);
            instanceFlow.setValue(null);
        }
    }

    @Override
    public final PlayerInstance getInstance() {
        LocalPlayerInstance playerInstance;
        MutableStateFlow stateFlow = instanceFlow;
        LocalPlayerInstance value = (LocalPlayerInstance) stateFlow.getValue();
        // An existing instance is returned as is; no second player is built while one is
        // published.
        if (value != null) {
            return value;
        }
        g2.z_2.a_2 mimeType = new g2.z_2.a_2(0);
        ArrayList<g2.z_2.a_2> mimeTypes = g2.z_2.a;
        // Replaces the first registered custom MIME type entry with a fresh one instead of letting
        // the shared list grow on each creation.
        if (mimeTypes.size() > 0) {
            mimeTypes.get(0).getClass();
            mimeTypes.remove(0);
        }
        mimeTypes.add(mimeType);
        m2.a_2.a_3 httpDataSourceFactory = new m2.a_2.a_3((okhttp3.OkHttpClient) httpClient.getValue());
        Context context = this.context;
        l2.n_2.a_2 dataSourceFactory = new l2.n_2.a_2(context, httpDataSourceFactory);
        I2.k_2 extractorsFactory = new I2.k_2();
        A2.q_2 mediaSourceFactory = new A2.q_2(dataSourceFactory, extractorsFactory);
        D2.l_2.d_2.a_2 parametersBuilder = new D2.l_2.d_2.a_2(context);
        // These two selector parameters are fixed here; TrackSelectionApplier later copies the
        // current parameters and keeps them.
        parametersBuilder.J = false;
        parametersBuilder.E = true;
        D2.l_2.d_2 parameters = new D2.l_2.d_2(parametersBuilder);
        D2.a_2.b_2 selectionFactory = new D2.a_2.b_2();
        D2.l_2 defaultTrackSelector = new D2.l_2(context, parameters, selectionFactory);
        ChunkedBandwidthMeter chunkedBandwidthMeter = new ChunkedBandwidthMeter();
        ExoPlayer.b_2 builder = new ExoPlayer.b_2(context);
        g2.d_2 audioAttributes = g2.d_2.g;
        // Each guard fails if the builder was already used to build a player; once w is set to
        // true below it cannot be changed.
        j2.a_2.f(!builder.w);
        builder.k = audioAttributes;
        builder.l = true;
        // The player is bound to the main looper, so its calls and listener callbacks are expected
        // on the main thread.
        Looper mainLooper = Looper.getMainLooper();
        j2.a_2.f(!builder.w);
        mainLooper.getClass();
        builder.i = mainLooper;
        j2.a_2.f(!builder.w);
        builder.d = new o2.q_2(mediaSourceFactory);
        j2.a_2.f(!builder.w);
        builder.e = new o2.p_2(defaultTrackSelector);
        j2.a_2.f(!builder.w);
        builder.g = new o2.o_2(chunkedBandwidthMeter);
        j2.a_2.f(!builder.w);
        j2.a_2.f(!builder.w);
        builder.w = true;
        int sdkVersion = M_2.a_5;
        androidx.media3.exoplayer.e_2 player = new androidx.media3.exoplayer.e_2(builder);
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
        // Publishing via the flow lets observers of getStateFlow see the new instance.
        stateFlow.j(null, playerInstance);
        return playerInstance;
    }

    @Override
    public final MutableStateFlow getStateFlow() {
        return this.instanceFlow;
    }

    /**
     * OkHttp interceptor that stamps every outgoing request with the app user agent, resolved
     * lazily once and then reused.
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
            // Replaces any User-Agent header the request already carries.
            requestBuilder.header("User-Agent", (String) userAgent.getValue());
            return chain.proceed(requestBuilder.build());
        }
    }
}
