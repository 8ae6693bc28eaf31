/*
 * Builds the objects the app shares, one numbered provider per id from 0 to 22. The constructor
 * stores the modules and the context holder, then creates those providers. ComponentProvider.get
 * builds the object for its id by switching on it, and gets its inputs through the owner's other
 * provider fields, so requesting one object can build a chain of others. configure copies several
 * of these objects into the application. providePreferences and connectivityMonitor are helpers
 * shared by several cases. imageComponent and createSyncComponent return builders that hold this
 * instance.
 */
package app.di;

import app.providers.ProviderFactory;
import app.registry.Registry;
import app.modules.CoreModule;
import app.modules.StorageModule;
import app.modules.RepositoryModule;
import app.modules.DebugModule;
import app.callback.InitCallback;
import network.HttpClientSettings;
import injection.DialogDependency;
import app.download.DownloadSetup;
import app.download.DownloadCallback;
import app.download.DownloadSource;
import app.download.DownloadDialogHandler;
import app.download2.DownloadData;
import app.download2.DownloadCleanupList;
import app.downloads.DownloadDao;
import app.downloads.DownloadSyncHandler;
import app.downloads.DownloadTaskProvider;
import app.ui.ViewUtils;
import dagger.hilt.android.internal.Contexts;
import app.consent.ConsentManager;
import app.tracking.AnalyticsTracker;
import app.analytics.EventDefaults;
import app.ping.AppMeasurement;
import app.profile.ActiveProfileProvider;
import app.profile.ActiveProfileProviderImpl;
import app.profile.ProfileRepository;
import app.profile.db.BookmarkDao;
import app.profile.db.AbstractProfileDao;
import app.profile.db.ProfileReadQuery;
import app.seamless.QueryResolver;
import app.seamless.store.SeamlessPositionStore;
import app.seamless2.SeamlessPositionDao;
import app.seamless2.SeamlessRepository;
import app.videoplayer.PlaybackSettingsStore;
import app.player.PtmdClientConfig;
import app.playback.PlaybackSettings;
import app.geo.GeoLocationCache;
import app.tracklabel.TrackLabelProvider;
import app.recommendation.NetworkMonitor;
import app.offlinemode.DestinationRestrictionController;
import ui.util.PreferencesHolder;
import onboarding.consent.CmpSdkHelper;
import cast.player.CastPlayerInstance2;
import player.MediaItem;
import player.PlayerManager;
import player2.InstanceProvider;
import tracking2.TrackingConverter;
import de.ralvarex.mediathek.tivi.AppDatabase;
import de.ralvarex.mediathek.tivi.ZdfTiviApplication;
import android.app.Application;
import com.google.android.gms.cast.framework.CastContext;
import kotlinx.coroutines.tasks.TasksKt;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.Executor;
import org.json.JSONObject;

public final class AppComponent2 extends ServiceComponent
{
    /**
     * Holds this instance so that the builders returned below receive the component itself.
     */
    public final AppComponent2 self = this;

    public final ViewUtils appState;

    public final Registry registry;

    public final CoreModule coreModule;

    public final RepositoryModule repositoryModule;

    public final StorageModule storageModule;

    /**
     * Each provider field below gets its id in the constructor, and ComponentProvider.get builds
     * its object by that id. A field name does not always match what its case builds:
     * bookmarkRepositoryProvider yields a DownloadSyncHandler, and textTrackLabelProvider yields a
     * TrackLabelProvider.
     */
    public final W7.c_2<PreferencesHolder> preferencesProvider;

    public final W7.c_2<coil.ImageLoader> imageLoaderProvider;

    public final W7.c_2<ConsentManager> sdkProvider;

    public final W7.c_2<DownloadSource<DownloadData>> downloadRepositoryProvider;

    public final W7.c_2<PlaybackSettings> playbackSettingsProvider;

    public final W7.c_2<PtmdClientConfig> ptmdClientFactoryProvider;

    public final W7.c_2<GeoLocationCache> geoManagerProvider;

    public final W7.c_2<TrackingConverter> textTrackLabelProvider;

    public final W7.c_2<QueryResolver> seamlessPositionProvider;

    public final W7.c_2<CastPlayerInstance2.CastPlayerOptions> castPlayerProvider;

    public final W7.c_2<DownloadSyncHandler> bookmarkRepositoryProvider;

    public final W7.c_2<ActiveProfileProvider> profileFactoryProvider;

    public final W7.c_2<DestinationRestrictionController> syncManagerProvider;

    public final W7.c_2<CmpSdkHelper> privacyProvider;

    public final W7.c_2<PlayerManager<MediaItem>> playerProvider;

    public final W7.c_2<AnalyticsTracker> trackingRepositoryProvider;

    public final W7.c_2<AppDatabase> databaseProvider;

    public final W7.c_2<ProfileRepository> profileRepositoryProvider;

    public final W7.c_2<DownloadDialogHandler> downloadManagerProvider;

    public final W7.c_2<AppMeasurement> nielsenProvider;

    public final W7.c_2<io.ktor.client.HttpClient> httpClientProvider;

    public final W7.c_2<y7.i_2> moshiProvider;

    public final W7.c_2<DownloadTaskProvider> historyRepositoryProvider;

    public final Ce.h_2 preconditions;

    public final DebugModule debugModule;

    public final Ed.k0_2 dispatcher;

    /**
     * Every case that reads its context casts it to Context, so the held object must be a Context
     * or those cases fail with ClassCastException.
     */
    public final DownloadCallback contextHolder;

    /**
     * Stores the modules first and the providers second. ComponentProvider reads the owner's
     * fields only when get runs, so get must not run before every field here is assigned.
     */
    public AppComponent2(Registry registry, DownloadCallback contextHolder, ViewUtils appState, Ed.k0_2 dispatcher, Ce.h_2 preconditions, CoreModule coreModule, RepositoryModule repositoryModule, StorageModule storageModule, DebugModule debugModule)
    {
        this.coreModule = coreModule;
        this.contextHolder = contextHolder;
        this.registry = registry;
        this.storageModule = storageModule;
        this.preconditions = preconditions;
        this.dispatcher = dispatcher;
        this.appState = appState;
        this.debugModule = debugModule;
        this.repositoryModule = repositoryModule;

        // Each provider is assigned after the providers its case reads. For example, the database
        // (3) and profile repository (4) come before the download repository (2), and ids 11 to 16
        // come before the player (10). Keep this order when adding an id.
        this.preferencesProvider = ProviderFactory.create(this, 0);
        // Ids 1 and 18 are wrapped by W7.d_2.a around a ComponentProvider, instead of going
        // through ProviderFactory.create like the other ids.
        this.imageLoaderProvider = W7.d_2.a(new ComponentProvider<>(this, 1));
        this.databaseProvider = ProviderFactory.create(this, 3);
        this.profileRepositoryProvider = ProviderFactory.create(this, 4);
        this.downloadRepositoryProvider = ProviderFactory.create(this, 2);
        this.sdkProvider = ProviderFactory.create(this, 6);
        this.nielsenProvider = ProviderFactory.create(this, 8);
        this.httpClientProvider = ProviderFactory.create(this, 9);
        this.trackingRepositoryProvider = ProviderFactory.create(this, 7);
        this.privacyProvider = ProviderFactory.create(this, 5);
        this.playbackSettingsProvider = ProviderFactory.create(this, 11);
        this.ptmdClientFactoryProvider = ProviderFactory.create(this, 12);
        this.geoManagerProvider = ProviderFactory.create(this, 13);
        this.textTrackLabelProvider = ProviderFactory.create(this, 14);
        this.seamlessPositionProvider = ProviderFactory.create(this, 15);
        this.castPlayerProvider = ProviderFactory.create(this, 16);
        this.playerProvider = ProviderFactory.create(this, 10);
        this.bookmarkRepositoryProvider = W7.d_2.a(new ComponentProvider<>(this, 18));
        this.syncManagerProvider = ProviderFactory.create(this, 17);
        this.moshiProvider = ProviderFactory.create(this, 19);
        this.profileFactoryProvider = ProviderFactory.create(this, 20);
        this.downloadManagerProvider = ProviderFactory.create(this, 21);
        this.historyRepositoryProvider = ProviderFactory.create(this, 22);
    }

    @Override
    public final ActivityRetainedCBuilder imageComponent()
    {
        // Returns a new builder on each call, holding this component.
        return new ActivityRetainedCBuilder(self);
    }

    @Override
    public final void configure(ZdfTiviApplication arg)
    {
        // sharedPreferences comes from a fresh providePreferences call rather than from provider
        // 0. Provider 0 wraps the same preferences file in the PreferencesHolder given to
        // appReviewUtil.
        arg.sharedPreferences = providePreferences();
        arg.appReviewUtil = this.preferencesProvider.get();
        arg.imageLoader = this.imageLoaderProvider.get();
        // The cleanup list wraps whatever provider 2 returns, which is a DownloadSyncHandler built
        // from the database and profile repository.
        arg.downloadExpirationManager = new DownloadCleanupList(this.downloadRepositoryProvider.get());
    }

    @Override
    public final o7.M_2 getFlags()
    {
        int initValue = o7.w_2.o;
        return o7.M_2.v;
    }

    @Override
    public final ServiceCBuilder createSyncComponent()
    {
        // Returns a new builder on each call, as imageComponent does.
        return new ServiceCBuilder(self);
    }

    /**
     * Builds a new NetworkMonitor on each call around the platform ConnectivityManager. Only case
     * 17 calls it.
     */
    public final NetworkMonitor connectivityMonitor() {
        Object obj = contextHolder.context;
        {
            Object systemService = ((Context) obj).getSystemService(ConnectivityManager.class);
            Zb.n_2.e(systemService, "getSystemService(...)");
            ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
            return new NetworkMonitor(connectivityManager);
        }
    }

    /**
     * Opens the preferences file named after the package, in mode 0 (private to the app).
     * configure and cases 0, 5, 7 and 11 all read this same file through this method.
     */
    public final SharedPreferences providePreferences()
    {
        Context context = (Context) contextHolder.context;
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), 0);
        Zb.n_2.e(preferences, "getSharedPreferences(...)");
        return preferences;
    }

    /**
     * Builds the object for one id on each get. It keeps no result itself, so two calls on the
     * same ComponentProvider run the case twice.
     */
    public static final class ComponentProvider<T> implements W7.c_2<T>
    {
        public final AppComponent2 owner;

        public final int providerId;

        public ComponentProvider(AppComponent2 owner, int providerId)
        {
            this.owner = owner;
            this.providerId = providerId;
        }

        @Override
        public final T get()
        {
            // Checked exceptions (e.g. from JSONObject.put) are passed on undeclared.
            try {
                // The id is fixed when the provider is constructed, and each id from 0 to 22 has
                // its own case.
                switch (this.providerId) {
                    case 0:
                    {
                        Registry registry = owner.registry;

                        SharedPreferences preferences = owner.providePreferences();
                        return (T) new PreferencesHolder(preferences);
                    }
                    case 1:
                    {
                        StorageModule storageModule = owner.storageModule;

                        Context context = (Context) owner.contextHolder.context;

                        // The builder starts from the held context. Its options object b is
                        // rebuilt below before a() makes the loader.
                        w4.d_2.a_2 imageLoaderBuilder = new w4.d_2.a_2(context);
                        DownloadSetup componentFactory = new DownloadSetup(3, imageLoaderBuilder);
                        imageLoaderBuilder.c = Ed.f_2.k(componentFactory);

                        G4.c_2 imageLoaderOptions = imageLoaderBuilder.b;

                        kotlinx.coroutines.CoroutineDispatcher interceptorDispatcher = imageLoaderOptions.a;
                        kotlinx.coroutines.CoroutineDispatcher fetcherDispatcher = imageLoaderOptions.b;
                        kotlinx.coroutines.CoroutineDispatcher decoderDispatcher = imageLoaderOptions.c;
                        kotlinx.coroutines.CoroutineDispatcher transformationDispatcher = imageLoaderOptions.d;
                        coil.transition.Transition.Factory memoryCache = imageLoaderOptions.e;
                        coil.size.Precision diskCache = imageLoaderOptions.f;
                        Bitmap.Config bitmapConfig = imageLoaderOptions.g;
                        boolean allowHardware = imageLoaderOptions.i;

                        Drawable placeholder = imageLoaderOptions.j;
                        Drawable error = imageLoaderOptions.k;
                        Drawable fallback = imageLoaderOptions.l;
                        coil.request.CachePolicy memoryCachePolicy = imageLoaderOptions.m;
                        coil.request.CachePolicy diskCachePolicy = imageLoaderOptions.n;
                        coil.request.CachePolicy networkCachePolicy = imageLoaderOptions.o;

                        // Copies every option back unchanged except the eighth argument, which is
                        // set to false. That argument sits between bitmapConfig and allowHardware;
                        // the ninth argument still takes allowHardware from the old options.
                        imageLoaderBuilder.b = new G4.c_2(interceptorDispatcher, fetcherDispatcher, decoderDispatcher, transformationDispatcher, memoryCache, diskCache, bitmapConfig, false, allowHardware, placeholder, error, fallback, memoryCachePolicy, diskCachePolicy, networkCachePolicy);

                        return (T) imageLoaderBuilder.a();
                    }
                    case 2:
                    {
                        Ce.h_2 preconditions = owner.preconditions;

                        // Needs providers 3 and 4. Case 18 builds the same kind of object from the
                        // same two inputs for bookmarkRepositoryProvider.
                        AppDatabase database = owner.databaseProvider.get();
                        Zb.n_2.f(database, "database");
                        DownloadDao downloadDao = database.getDownloadDao();
                        Ce.h_2.c(downloadDao);
                        ProfileRepository profileRepository = owner.profileRepositoryProvider.get();
                        Zb.n_2.f(profileRepository, "profileRepository");
                        return (T) new DownloadSyncHandler(downloadDao, profileRepository);
                    }
                    case 3:
                    {
                        CoreModule coreModule = owner.coreModule;

                        // Builds the database under a fixed file name from the held context.
                        J3.z_2.a_2 databaseBuilder = J3.t_2.a((Context) owner.contextHolder.context, AppDatabase.class, "zdftivi-database");
                        // Adds one migration per version step (4 to 5, 5 to 6, 6 to 7), in this
                        // order, before b() builds the database.
                        databaseBuilder.a(DatabaseMigrations.MIGRATION_4_5);
                        databaseBuilder.a(DatabaseMigrations.MIGRATION_5_6);
                        databaseBuilder.a(DatabaseMigrations.MIGRATION_6_7);
                        return (T) databaseBuilder.b();
                    }
                    case 4:
                    {
                        Ed.k0_2 dispatcher = owner.dispatcher;

                        // Both DAOs come from provider 3, which is requested once for each DAO.
                        AppDatabase db = owner.databaseProvider.get();
                        Zb.n_2.f(db, "db");
                        AbstractProfileDao profileDao = db.getProfileDao();
                        Ce.h_2.c(profileDao);

                        Ed.k0_2 dispatcher1 = owner.dispatcher;

                        AppDatabase db1 = owner.databaseProvider.get();
                        Zb.n_2.f(db1, "db");
                        BookmarkDao bookmarkDao = db1.getBookmarkDao();
                        Ce.h_2.c(bookmarkDao);

                        return (T) new ProfileRepository(profileDao, bookmarkDao);
                    }
                    case 5:
                    {
                        ViewUtils appState = owner.appState;

                        // Pulls in provider 6 and provider 7. Provider 7 in turn needs 8, 9 and 4,
                        // so one call here can set off that whole chain.
                        SharedPreferences preferences = owner.providePreferences();
                        ConsentManager sdk = owner.sdkProvider.get();
                        AnalyticsTracker repository = owner.trackingRepositoryProvider.get();
                        Zb.n_2.f(sdk, "sdk");
                        Zb.n_2.f(repository, "externalTrackingRepository");

                        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Ed.a0_2.a;
                        kotlinx.coroutines.CoroutineDispatcher ioDispatcher = Ld.b_2.o;
                        // The helper receives the io dispatcher read just above.
                        return (T) new CmpSdkHelper(preferences, sdk, ioDispatcher, repository);
                    }
                    case 6:
                    {
                        ViewUtils appState = owner.appState;

                        Context context = (Context) owner.contextHolder.context;
                        // The Application is taken from the held context and passed, together with
                        // a coroutine scope, to the consent manager.
                        Application application = Contexts.getApplication(context);
                        Ce.h_2.c(application);

                        kotlinx.coroutines.CoroutineScope scopeHolder = Ed.I_2.b();
                        return (T) new ConsentManager(application, scopeHolder);
                    }
                    case 7:
                    {
                        Context context = (Context) owner.contextHolder.context;

                        SharedPreferences preferences = owner.providePreferences();
                        AppMeasurement measurement = owner.nielsenProvider.get();
                        AppComponent2 appComponent1 = owner;

                        DebugModule debugModule = appComponent1.debugModule;

                        Context appContext = (Context) appComponent1.contextHolder.context;

                        // The three event defaults and the fixed privacy mode below feed the
                        // settings object built with the argument 60.
                        Fb.e_2 defaultRequirement = EventDefaults.defaultRequirement;
                        Fb.k_2 consentStorageKey = EventDefaults.defaultIdType;
                        Fb.l_2 consentExpiryMode = EventDefaults.defaultMode;
                        Fb.f_2 defaultPrivacyMode = Fb.f_2.m;
                        Zb.n_2.f(defaultPrivacyMode, "defaultPrivacyMode");
                        Zb.n_2.f(consentStorageKey, "visitorIDType");
                        Zb.n_2.f(defaultRequirement, "offlineStorageMode");
                        Zb.n_2.f(consentExpiryMode, "visitorStorageMode");
                        A3.c_2 baseConfig = new A3.c_2();

                        Cb.a_2 consentSettings = new Cb.a_2(baseConfig, defaultPrivacyMode, consentStorageKey, defaultRequirement, consentExpiryMode, 60);

                        Cb.L_2.a_2 companion = Cb.L_2.i;
                        Cb.M_2 singleton = Cb.M_2.a;
                        Cb.r_2 timeProvider = Cb.r_2.a;
                        companion.getClass();

                        Cb.m_2.a_2 lock = Cb.m_2.r;
                        // The consent storage lookup always fails here; the failure is discarded and setup goes on.
                        try {
                            Object consentStorage = Gb.a_2.a;
                            throw new IllegalStateException("Piano Consent Storage is not initialized! Make sure that you initialize it");
                        } catch (Throwable consentError) {
                            Kb.r_2.a(consentError);
                            // Double-checked creation: the shared instance in Cb.m_2.s is made
                            // once, under lock. Later calls skip this block and reuse that
                            // instance, so the settings built on a later call are never applied.
                            if (Cb.m_2.s == null) {
                                synchronized (lock) {
                                    if (Cb.m_2.s == null) {
                                        // Seeds the shared instance with the application context
                                        // of the held context, read through appComponent1.
                                        Context applicationContext = appContext.getApplicationContext();
                                        Zb.n_2.e(applicationContext, "getApplicationContext(...)");
                                        Cb.m_2 instance = new Cb.m_2(applicationContext, consentSettings, null, singleton, timeProvider);
                                        // Makes a handler from the new instance the process-wide
                                        // default for uncaught exceptions, replacing any handler
                                        // set before.
                                        Thread.setDefaultUncaughtExceptionHandler(instance.e);
                                        Cb.m_2.s = instance;
                                    }
                                    Kb.F_2 unit = Kb.F_2.a;
                                }
                            }
                            // Reached only if the field is still empty after the block above; then
                            // the whole get call fails.
                            if (Cb.m_2.s == null) {
                                throw new IllegalStateException("Piano Analytics SDK is not initialized! Make sure that you initialize it");
                            }

                            Cb.m_2 holder = Cb.m_2.s;
                            Zb.n_2.c(holder);
                            // The tracker taken from the shared instance is the one handed to the
                            // tracker built below.
                            Cb.L_2 storageTracker = holder.q;
                            Ce.h_2.c(storageTracker);

                            io.ktor.client.HttpClient httpClient = owner.httpClientProvider.get();
                            ProfileRepository profileRepository = owner.profileRepositoryProvider.get();
                            // Combines the context, preferences, the measurement object of
                            // provider 8, the shared tracker, the HTTP client of provider 9 and
                            // the profile repository of provider 4.
                            return (T) new AnalyticsTracker(context, preferences, measurement, storageTracker, httpClient, profileRepository);
                        }
                    }
                    case 8:
                    {
                        DebugModule debugModule = owner.debugModule;

                        Context context = (Context) owner.contextHolder.context;

                        {
                            InitCallback handler = new InitCallback();
                            // The config object has two keys, so its length is 2 and its string
                            // form is what initSdk receives.
                            JSONObject configObj = new JSONObject().put("appid", "YOUR_NIELSEN_APP_ID").put("sfcode", "eu");
                            AppMeasurement measurement = new AppMeasurement();
                            // Both fields are cleared before initSdk runs.
                            measurement.sdkCore = null;
                            measurement.appContext = null;
                            String configStr = configObj != null && configObj.length() > 0 ? configObj.toString() : null;
                            String result = "FAILED";
                            // result stays FAILED unless initSdk returns true. Any Exception or
                            // Error is logged and swallowed, and the finally block logs the
                            // outcome. The measurement object is returned either way.
                            try {
                                result = measurement.initSdk(context, configStr, handler) ? "SUCCESS" : "FAILED";
                            } catch (Exception ex) {
                                measurement.logInternal('E', "Nielsen AppSDK: constructor API - EXCEPTION : %s ", ex.getMessage());
                            } catch (Error err) {
                                measurement.logInternal('E', "Nielsen AppSDK: constructor API - ERROR : %s ", err.getMessage());
                            } finally {
                                measurement.logInternal('D', "Nielsen AppSDK: constructor API - %s ", result);
                            }
                            return (T) measurement;
                        }
                    }
                    case 9:
                    {
                        RepositoryModule repositoryModule = owner.repositoryModule;

                        Context context = (Context) owner.contextHolder.context;

                        // Ktor's HttpClient takes an engine factory and a configuration block; the
                        // block here is built from the held context.
                        return (T) io.ktor.client.HttpClientKt.HttpClient(Ya.a_2.a, new ProfileReadQuery(1, context));
                    }
                    case 10:
                    {
                        RepositoryModule repositoryModule = owner.repositoryModule;

                        Context context = (Context) owner.contextHolder.context;

                        // Pulls providers 11 to 16. The cast options of provider 16 request
                        // provider 15 again, so seamless positions are requested twice for each
                        // player.
                        PlaybackSettings playbackSettingsStore = owner.playbackSettingsProvider.get();
                        PtmdClientConfig ptmdClientFactory = owner.ptmdClientFactoryProvider.get();
                        GeoLocationCache geoManager = owner.geoManagerProvider.get();
                        TrackingConverter textTrackLabelProvider = owner.textTrackLabelProvider.get();
                        QueryResolver seamlessPositionStore = owner.seamlessPositionProvider.get();
                        CastPlayerInstance2.CastPlayerOptions castPlayerInstanceProvider = owner.castPlayerProvider.get();
                        Zb.n_2.f(playbackSettingsStore, "playbackSettingsStore");
                        Zb.n_2.f(ptmdClientFactory, "ptmdClientFactory");
                        Zb.n_2.f(geoManager, "geoManager");
                        Zb.n_2.f(textTrackLabelProvider, "textTrackLabelProvider");
                        Zb.n_2.f(seamlessPositionStore, "seamlessPositionStore");
                        Zb.n_2.f(castPlayerInstanceProvider, "castPlayerInstanceProvider");
                        // The cast options are the only entry in the one-element factory array
                        // handed to PlayerManager.
                        InstanceProvider.Factory[] listenerArr = new InstanceProvider.Factory[1];
                        listenerArr[0] = castPlayerInstanceProvider;

                        // The constructor takes the inputs in a different order than they were
                        // fetched: client config and position store come before playback settings.
                        return (T) new PlayerManager(context, ptmdClientFactory, seamlessPositionStore, playbackSettingsStore, geoManager, textTrackLabelProvider, listenerArr);
                    }
                    case 11:
                    {
                        RepositoryModule repositoryModule = owner.repositoryModule;

                        SharedPreferences preferences = owner.providePreferences();
                        return (T) new PlaybackSettingsStore(preferences);
                    }
                    case 12:
                    {
                        RepositoryModule repositoryModule = owner.repositoryModule;

                        Context context = (Context) owner.contextHolder.context;

                        // Each call makes new client settings, with argument 0.
                        HttpClientSettings clientSettings = new HttpClientSettings(0);
                        return (T) new PtmdClientConfig(context, clientSettings);
                    }
                    case 13:
                    {
                        RepositoryModule repositoryModule = owner.repositoryModule;

                        io.ktor.client.HttpClient httpClient = owner.httpClientProvider.get();
                        Zb.n_2.f(httpClient, "httpClient");
                        // Cases 13 and 14 each make their own SharedPreferenceStore with argument
                        // 0, and both use the HTTP client of provider 9.
                        return (T) new GeoLocationCache(httpClient, new app.prefs.SharedPreferenceStore((Context) owner.contextHolder.context, 0));
                    }
                    case 14:
                    {
                        RepositoryModule repositoryModule = owner.repositoryModule;

                        io.ktor.client.HttpClient httpClient = owner.httpClientProvider.get();
                        Zb.n_2.f(httpClient, "httpClient");
                        return (T) new TrackLabelProvider(httpClient, new app.prefs.SharedPreferenceStore((Context) owner.contextHolder.context, 0));
                    }
                    case 15:
                    {
                        RepositoryModule repositoryModule = owner.repositoryModule;

                        AppDatabase appDatabase = owner.databaseProvider.get();
                        ProfileRepository profileRepository = owner.profileRepositoryProvider.get();
                        Zb.n_2.f(appDatabase, "appDatabase");
                        Zb.n_2.f(profileRepository, "profileRepository");

                        // The watch DAO, the profile repository and the io dispatcher go into a
                        // SeamlessRepository, which the returned store wraps.
                        SeamlessPositionDao bookmarkDao = appDatabase.getWatchDao();
                        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Ed.a0_2.a;
                        kotlinx.coroutines.CoroutineDispatcher ioDispatcher = Ld.b_2.o;
                        SeamlessRepository repository = new SeamlessRepository(bookmarkDao, profileRepository, ioDispatcher);
                        return (T) new SeamlessPositionStore(repository);
                    }
                    case 16:
                    {
                        RepositoryModule repositoryModule = owner.repositoryModule;

                        Context context = (Context) owner.contextHolder.context;

                        QueryResolver seamlessPositionStore = owner.seamlessPositionProvider.get();
                        Zb.n_2.f(seamlessPositionStore, "seamlessPositionStore");
                        kotlinx.coroutines.CoroutineDispatcher dispatcherDefault = Ed.a0_2.a;
                        Zb.n_2.f(dispatcherDefault, "dispatcher");
                        Context appContext = context.getApplicationContext();
                        // Uses the dispatcher's own executor when it has one. Otherwise asExecutor
                        // wraps the dispatcher so it can act as an Executor.
                        Executor executor = dispatcherDefault instanceof kotlinx.coroutines.ExecutorCoroutineDispatcher ? ((kotlinx.coroutines.ExecutorCoroutineDispatcher) dispatcherDefault).getExecutor() : null;
                        if (executor == null) {
                            executor = kotlinx.coroutines.ExecutorsKt.asExecutor(dispatcherDefault);
                        }
                        // The shared cast context is built on the executor; the task is handed on as a Deferred.
                        kotlinx.coroutines.Deferred<CastContext> castContextDeferred = TasksKt.asDeferred(CastContext.getSharedInstance(appContext, executor));

                        // Bundles the pending cast context with the position store. PlayerManager
                        // receives this object through case 10.
                        return (T) new CastPlayerInstance2.CastPlayerOptions(castContextDeferred, seamlessPositionStore);
                    }
                    case 17:
                    {
                        // Pairs a new NetworkMonitor from each call with the result of provider
                        // 18.
                        NetworkMonitor networkMonitor = owner.connectivityMonitor();
                        DownloadSyncHandler downloadSyncHandler = owner.bookmarkRepositoryProvider.get();
                        return (T) new DestinationRestrictionController(networkMonitor, downloadSyncHandler);
                    }
                    case 18:
                    {
                        // Same inputs and same type as case 2, but serving
                        // bookmarkRepositoryProvider.
                        AppDatabase database = owner.databaseProvider.get();
                        Zb.n_2.f(database, "database");
                        DownloadDao downloadDao = database.getDownloadDao();
                        Ce.h_2.c(downloadDao);
                        ProfileRepository profileRepository = owner.profileRepositoryProvider.get();
                        return (T) new DownloadSyncHandler(downloadDao, profileRepository);
                    }
                    case 19:
                    {
                        Registry registry = owner.registry;

                        // A Gson with the default settings.
                        return (T) new y7.i_2();
                    }
                    case 20:
                    {
                        CoreModule coreModule = owner.coreModule;
                        ProfileRepository profileRepository = owner.profileRepositoryProvider.get();
                        // Depends only on provider 4.
                        return (T) new ActiveProfileProviderImpl(profileRepository);
                    }
                    case 21:
                    {
                        Ce.h_2 preconditions = owner.preconditions;

                        // Pulls providers 13, 2, 12 and 11; provider 2 in turn needs providers 3
                        // and 4.
                        GeoLocationCache geoManager = owner.geoManagerProvider.get();
                        DownloadSource<DownloadData> downloadRepository = owner.downloadRepositoryProvider.get();
                        PtmdClientConfig ptmdClientFactory = owner.ptmdClientFactoryProvider.get();
                        PlaybackSettings playbackSettingsStore = owner.playbackSettingsProvider.get();
                        Zb.n_2.f(geoManager, "geoManager");
                        Zb.n_2.f(downloadRepository, "downloadRepository");
                        Zb.n_2.f(ptmdClientFactory, "ptmdClientFactory");
                        Zb.n_2.f(playbackSettingsStore, "playbackSettingsStore");
                        // Every DownloadDialogHandler built here gets its own new DialogDependency.
                        DialogDependency answers = new DialogDependency();
                        // Playback settings come before client config here, unlike the order the
                        // inputs were fetched above.
                        return (T) new DownloadDialogHandler(geoManager, downloadRepository, playbackSettingsStore, ptmdClientFactory, answers);
                    }
                    case 22:
                    {
                        Ce.h_2 preconditions = owner.preconditions;

                        Context context = (Context) owner.contextHolder.context;

                        // Built from the held context alone.
                        return (T) new DownloadTaskProvider(context);
                    }
                    default:
                    {
                        // Any id outside 0 to 22 fails on its first get, and the error carries the
                        // id.
                        throw new AssertionError(this.providerId);
                    }
                }
            } catch (Throwable thrown) {
                // Any Throwable from a case, including the AssertionError above and checked
                // exceptions, is thrown on unchanged.
                throw rethrow(thrown);
            }
        }

        /**
         * Because E is erased, the cast does nothing at run time, so the Throwable leaves
         * unchanged without get declaring it. The RuntimeException return type lets callers write
         * throw rethrow(...), which ends that path for flow checking.
         */
        private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E
        {
            throw (E) thrown;
        }
    }
}
