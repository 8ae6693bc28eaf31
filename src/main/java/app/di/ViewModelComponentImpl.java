/*
 * Builds view models and their dependencies for one view-model-scoped component. The constructor
 * wires one SwitchingProvider per id. Providers wrapped in DoubleCheck or SingleCheck cache their
 * first result for the lifetime of this instance, while bare ones build a new object on every get.
 * viewModelFactories maps view model class names to the bare providers, so each request constructs
 * a fresh view model. The network chain is built lazily: the API service (id 1) needs Retrofit
 * (2), which needs the OkHttp client (3), Moshi (4) and the URL config (5), which reads the
 * preference store (6).
 */
package app.di;

import app.timeover.ViewModelUtils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import app.api.ContentApiService;
import app.api.ApiUrls;
import app.api.CacheConfig;
import dagger.hilt.android.ViewModelLifecycle;
import services.ApiServices;
import com.google.common.collect.ImmutableMap;
import slider.SliderPart;
import provider.ConfigProvider;
import onboarding.consent.CmpSdkHelper;
import app.content.coroutines.ContentRepository;
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;
import store.DataStore;
import store.LocalStore;
import de.ralvarex.mediathek.tivi.AppDatabase;
import de.ralvarex.mediathek.tivi.data.content.home.model.ModuleTeasersJsonAdapter;
import de.ralvarex.mediathek.tivi.data.content.video.model.adapter.VideoTypeAdapter;
import app.seamless2.SeamlessPositionDao;
import app.seamless2.SeamlessRepository;
import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import androidx.lifecycle.ViewModel;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import javax.inject.Provider;
import dagger.internal.SingleCheck;
import result.InsetsKt;
import interceptors.ConnectivityInterceptor;
import interceptors.HeaderInterceptor;
import data.network.NetworkCacheInterceptor;
import app.storage.RetryInterceptor;
import interceptors.UserAgentInterceptor;
import de.ralvarex.mediathek.tivi.data.content.home.model.ModuleTeasers;
import com.squareup.moshi.Moshi;
import retrofit2.converter.moshi.MoshiConverterFactory;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import app.modules.StorageModule;
import app.recommendation.AnyAdapter;
import dagger.internal.Preconditions;
import tivi.api.TiviPathClient;
import app.recommend.RecommendationClusters;
import app.prefs.PreferenceStore;
import app.prefs.SharedPreferenceStore;
import app.profile.ActiveProfileProvider;
import app.profile.FavoriteStateSource;
import app.profile.IsFavoriteByProfileUseCaseImpl;
import app.profile.ProfileListProvider;
import app.profile.ProfileListProviderImpl;
import app.profile.ProfileRepository;
import app.registry.Registry;
import remoteconfig.RemoteConfigManager;
import remote.config.RemoteConfigFetcher;
import retrofit2.Retrofit;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import app.config.ServiceConfig;
import app.config2.BookmarkConfig;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class ViewModelComponentImpl extends SettingsComponent {
    /**
     * App-wide component that supplies the profile, tracking, bookmark, privacy, database, context
     * and preference dependencies used by the cases below.
     */
    public final AppComponent2 applicationComponent;

    public final ViewModelLifecycle appContextHolder;

    /**
     * Handle of the view model this component was created for; only id 9 passes it on.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * This field and the ones up to apiServiceProvider are DoubleCheck-wrapped, so each builds its
     * object once per component instance and returns that same object on every later get.
     */
    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<Moshi> moshiProvider;

    public final Provider<PreferenceStore> providePreferenceStoreProvider;

    public final Provider<ApiUrls> providesUrlConfigProvider;

    public final Provider<Retrofit> retrofitProvider;

    public final Provider<ContentApiService> apiServiceProvider;

    /**
     * Bare SwitchingProvider fields like this one have no caching wrapper, so every get constructs
     * a new object.
     */
    public final SwitchingProvider sessionRepositoryProvider;

    public final SwitchingProvider userPreferencesViewModelProvider;

    public final SwitchingProvider watchedDiffViewModelProvider;

    public final Provider<BookmarkConfig> provideSettingsSourceProvider;

    /**
     * SingleCheck caches the first result without locking, so concurrent first calls may each
     * construct an instance; later calls return the cached one.
     */
    public final Provider<ProfileListProvider> bindProfileListProviderProvider;

    public final Provider<FavoriteStateSource> bindFavoriteSourceProvider;

    public final SwitchingProvider bookmarkSyncViewModelProvider;

    public final SwitchingProvider chooseNameViewModelProvider;

    public final SwitchingProvider profilePositionSyncViewModelProvider;

    public final SwitchingProvider coroutineContextProviderViewModelProvider;

    public final SwitchingProvider onDeviceStorageViewModelProvider;

    public final SwitchingProvider widgetPreferencesViewModelProvider;

    public final SwitchingProvider favoriteViewModelProvider;

    public final Provider<RemoteConfigManager> provideRemoteConfigManagerProvider;

    public final SwitchingProvider mainActivityViewModelProvider;

    public final SwitchingProvider tiviCacheViewModelProvider;

    public final SwitchingProvider deleteProfileCascadeViewModelProvider;

    public final SwitchingProvider profileOnboardingSyncViewModelProvider;

    public final SwitchingProvider ratingsActionsViewModelProvider;

    public final SwitchingProvider contentLabelsViewModelProvider;

    public final SwitchingProvider breadcrumbsViewModelProvider;

    public final SwitchingProvider foregroundSyncViewModelProvider;

    public final SwitchingProvider tiviConfigViewModelProvider;

    public final SwitchingProvider deleteUserViewModelProvider;

    public final SwitchingProvider profileCleanupViewModelProvider;

    public final SwitchingProvider artworkViewModelProvider;

    public final SwitchingProvider cacheDatabaseHintViewModelProvider;

    public final SwitchingProvider tiviViewModelProvider;

    public final SwitchingProvider localCacheViewModelProvider;

    public final SwitchingProvider videoDetailsViewModelProvider;

    public final SwitchingProvider cacheViewModelProvider;

    /**
     * Only records ids here; no get runs during construction, so nothing is built until first use.
     * Ids do not follow field order: the API service is id 1 while Retrofit is id 2.
     */
    public ViewModelComponentImpl(AppComponent2 applicationComponent,
            SingletonComponentImpl singletonComponentImpl, ViewModelLifecycle appContextHolderParam,
            SavedStateHandle savedStateHandleParam) {
        this.applicationComponent = applicationComponent;
        this.appContextHolder = appContextHolderParam;
        this.savedStateHandle = savedStateHandleParam;
        this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponent, this, 3));
        this.moshiProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponent, this, 4));
        this.providePreferenceStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponent, this, 6));
        this.providesUrlConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponent, this, 5));
        this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponent, this, 2));
        this.apiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponent, this, 1));
        this.sessionRepositoryProvider = new SwitchingProvider<>(applicationComponent, this, 0);
        this.userPreferencesViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 7);
        this.watchedDiffViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 8);
        this.provideSettingsSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponent, this, 10));
        this.bindProfileListProviderProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponent, this, 11));
        this.bindFavoriteSourceProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponent, this, 12));
        this.bookmarkSyncViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 9);
        this.chooseNameViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 13);
        this.profilePositionSyncViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 14);
        this.coroutineContextProviderViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 15);
        this.onDeviceStorageViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 16);
        this.widgetPreferencesViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 17);
        this.favoriteViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 18);
        this.provideRemoteConfigManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponent, this, 20));
        this.mainActivityViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 19);
        this.tiviCacheViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 21);
        this.deleteProfileCascadeViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 22);
        this.profileOnboardingSyncViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 23);
        this.ratingsActionsViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 24);
        this.contentLabelsViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 25);
        this.breadcrumbsViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 26);
        this.foregroundSyncViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 27);
        this.tiviConfigViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 28);
        this.deleteUserViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 29);
        this.profileCleanupViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 30);
        this.artworkViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 31);
        this.cacheDatabaseHintViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 32);
        this.tiviViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 33);
        this.localCacheViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 34);
        this.videoDetailsViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 35);
        this.cacheViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 36);
    }

    @Override
    public final Map<Class<?>, Provider<ViewModel>> viewModelFactories() {
        // The expected size must match the number of put() calls below, which is 24. Update both
        // together when adding or removing a view model.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(24);
        // keys are the class names of the view models
        builder.put("splash.SplashViewModel", this.sessionRepositoryProvider);
        builder.put("app.home.support.HomeFragmentViewModel", this.userPreferencesViewModelProvider);
        builder.put("app.home.ProfileFavoriteViewModel", this.favoriteViewModelProvider);
        builder.put("web.WebFragmentViewModel", this.widgetPreferencesViewModelProvider);
        builder.put("app.ui.settings.UpgradeProfileViewModel", this.profileOnboardingSyncViewModelProvider);
        builder.put("avatarselect.AvatarIconsViewModel", this.watchedDiffViewModelProvider);
        builder.put("app.zalnoza.ZalnoZaViewModel", this.bookmarkSyncViewModelProvider);
        builder.put("de.ralvarex.mediathek.tivi.presentation.profile.create.name.ChooseNameViewModel", this.chooseNameViewModelProvider);
        builder.put("de.ralvarex.mediathek.tivi.presentation.profile.select.ProfileSelectViewModel", this.foregroundSyncViewModelProvider);
        builder.put("app.tivi.ui.SettingsViewModel", this.profilePositionSyncViewModelProvider);
        builder.put("presentation.deeplink.DeeplinkViewModel", this.coroutineContextProviderViewModelProvider);
        builder.put("app.profile.edit.ProfileEditState", this.onDeviceStorageViewModelProvider);
        builder.put("de.ralvarex.mediathek.tivi.MainSharedViewModel", this.mainActivityViewModelProvider);
        builder.put("app.parentarea.ParentAreaEditProfileViewModel", this.tiviCacheViewModelProvider);
        builder.put("pinsettings.PinSettingsState", this.deleteProfileCascadeViewModelProvider);
        builder.put("viewmodel.PinValidationState", this.deleteUserViewModelProvider);
        builder.put("app.profile2.ProfileFragmentViewModel", this.contentLabelsViewModelProvider);
        builder.put("profile.offline.ProfileOfflineViewModel", this.breadcrumbsViewModelProvider);
        builder.put("app.search2.SearchViewModel", this.tiviConfigViewModelProvider);
        builder.put("beltalor.AZListViewModel", this.profileCleanupViewModelProvider);
        builder.put("app.timeover.TimeIsOverFragmentViewModel", this.artworkViewModelProvider);
        builder.put("app.ui.functions.UsageTimeSettingsFragmentViewModel", this.tiviViewModelProvider);
        builder.put("app.videocomments.VideoCommentsViewModel", this.localCacheViewModelProvider);
        builder.put("de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsViewModel", this.videoDetailsViewModelProvider);
        ImmutableMap map = builder.build();
        // Lookups by Class are matched against the stored class-name strings, so the map is built
        // without referencing the view model classes directly.
        return LazyClassKeyMap.of(map);
    }

    @Override
    public final Map<Class<?>, Object> defaultCreationExtras() {
        return ImmutableMap.of();
    }

    /**
     * Returns a new ContentRepository on every call, so callers never share one. The API service
     * and URL config inside it are the cached singletons. The two ApiServices instances are built
     * alike.
     */
    public final ContentRepository contentRepository() {
        // Constructing this calls apiServiceProvider.get first, so the first ContentRepository in
        // a component also builds Retrofit, OkHttp, Moshi, the URL config and the preference
        // store; later calls reuse them.
        return new ContentRepository(new ApiServices(apiServiceProvider.get(), providesUrlConfigProvider.get()), new DataStore(apiServiceProvider.get(), providesUrlConfigProvider.get()), new ApiServices(apiServiceProvider.get(), providesUrlConfigProvider.get()), new ServiceConfig(apiServiceProvider.get(), providesUrlConfigProvider.get()), new LocalStore(apiServiceProvider.get(), providesUrlConfigProvider.get()), new TiviPathClient(apiServiceProvider.get(), providesUrlConfigProvider.get()), new ConfigProvider(apiServiceProvider.get(), providesUrlConfigProvider.get()), new SliderPart(apiServiceProvider.get(), providesUrlConfigProvider.get()), new InsetsKt(), new ViewModelUtils());
    }

    /**
     * Each call builds a new RecommendationClusters around another new ContentRepository. The
     * profile repository and privacy provider come from the app component, and the BookmarkConfig
     * is this component's cached one.
     */
    public final RecommendationClusters playbackRepository() {
        return new RecommendationClusters(contentRepository(), applicationComponent.profileRepositoryProvider.get(), applicationComponent.privacyProvider.get(), provideSettingsSourceProvider.get());
    }

    /**
     * Builds a new SeamlessRepository on each call from the database's watch DAO, the profile
     * repository and the IO dispatcher.
     */
    public final SeamlessRepository watchHistoryRepositoryImpl() {
        AppComponent2 component = applicationComponent;
        Ed.k0_2 flowKt = component.dispatcher;
        AppDatabase database = component.databaseProvider.get();
        SeamlessPositionDao watchHistoryDao = database.getWatchDao();
        // Throws NullPointerException here when the database returns no DAO, rather than passing
        // null into the repository.
        Preconditions.checkNotNull(watchHistoryDao);
        ProfileRepository profileRepository = component.profileRepositoryProvider.get();
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        Preconditions.checkNotNull(ioDispatcher);
        return new SeamlessRepository(watchHistoryDao, profileRepository, ioDispatcher);
    }

    /**
     * One class serves every binding: the id picks the switch case, and the two component
     * references give each case access to app-level and view-model-level providers. It keeps no
     * value of its own, so caching comes only from the wrappers applied in the constructor.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final AppComponent2 applicationComponent;

        public final ViewModelComponentImpl viewModelComponent;

        public final int id;

        public SwitchingProvider(AppComponent2 applicationComponent, ViewModelComponentImpl viewModelComponent,
                int id) {
            this.applicationComponent = applicationComponent;
            this.viewModelComponent = viewModelComponent;
            this.id = id;
        }

        @Override
        @SuppressWarnings("unchecked")
        public final T get() {
            switch (id) {
                case 0: {
                    // Every SplashViewModel gets its own new ContentRepository, while the profile
                    // repository comes from the app component.
                    ContentRepository contentRepository = viewModelComponent.contentRepository();
                    ProfileRepository profileRepository = applicationComponent.profileRepositoryProvider.get();
                    return (T) new splash.SplashViewModel(profileRepository, contentRepository);
                }

                case 1: {
                    StorageModule storageModule = applicationComponent.storageModule;
                    // Getting Retrofit builds case 2 on first use, which in turn pulls in the
                    // client, Moshi and URL config.
                    Retrofit retrofit = viewModelComponent.retrofitProvider.get();
                    // inlined service creation: validates the API interface before building the proxy
                    if (!ContentApiService.class.isInterface()) {
                        throw new IllegalArgumentException("API declarations must be interfaces.");
                    }
                    // Walks ContentApiService and every interface it extends breadth-first,
                    // rejecting any that declares type parameters. An interface reached along two
                    // paths is simply checked twice.
                    ArrayDeque deque = new ArrayDeque<>(1);
                    deque.add(ContentApiService.class);
                    while (!deque.isEmpty()) {
                        Class candidate = (Class) deque.removeFirst();
                        if (candidate.getTypeParameters().length != 0) {
                            StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                            builder.append(candidate.getName());
                            // For a generic super-interface the message adds which service it
                            // belongs to, such as the super-interface's full name followed by
                            // "which is an interface of app.api.ContentApiService".
                            if (candidate != ContentApiService.class) {
                                builder.append(" which is an interface of ");
                                builder.append(ContentApiService.class.getName());
                            }
                            String message = builder.toString();
                            throw new IllegalArgumentException(message);
                        }
                        Collections.addAll(deque, candidate.getInterfaces());
                    }
                    // Every method call on the proxy is routed through the cached Retrofit.
                    Object service = retrofit.create(ContentApiService.class);
                    return (T) service;
                }

                case 2: {
                    StorageModule storageModule = applicationComponent.storageModule;
                    OkHttpClient okHttpClient = viewModelComponent.okHttpClientProvider.get();
                    Moshi moshi = viewModelComponent.moshiProvider.get();
                    ApiUrls urlConfig = viewModelComponent.providesUrlConfigProvider.get();
                    // The base URL is read from the preference store under urlConfig_base and
                    // falls back to the built-in default when unset.
                    String baseUrl = urlConfig.configStore.getString("urlConfig_base", "https://api.broadcaster.example/");
                    // Retrofit rejects a base URL whose path does not end in a slash, so one is
                    // appended: a stored value ending in /v2 becomes /v2/, while one already
                    // ending in / is kept.
                    String normalizedUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl.concat("/");
                    // Call adapters are tried in list order: the coroutine adapter first, then
                    // Retrofit's CompletableFuture and executor-backed defaults; the built-in
                    // converters go before Moshi.
                    return (T) new Retrofit.Builder().client(okHttpClient).baseUrl(normalizedUrl)
                            .addConverterFactory(MoshiConverterFactory.create(moshi))
                            .addCallAdapterFactory(CoroutineCallAdapterFactory.create()).build();
                }

                case 3: {
                    StorageModule storageModule = applicationComponent.storageModule;
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    List<String> entries = CacheConfig.cachePaths;
                    File cacheDirectory = CacheConfig.cacheDir;
                    long cacheSize = CacheConfig.maxCacheSize;
                    // Responses are cached on disk in CacheConfig's directory, capped at
                    // CacheConfig.maxCacheSize bytes.
                    builder.cache(new Cache(cacheDirectory, cacheSize));
                    NetworkCacheInterceptor networkCacheInterceptor = new NetworkCacheInterceptor();
                    // As a network interceptor it runs only for requests that actually reach the
                    // network, so it never sees responses served from the cache.
                    builder.addNetworkInterceptor(networkCacheInterceptor);
                    ConnectivityInterceptor connectivityInterceptor = new ConnectivityInterceptor();
                    // Application interceptors run in the order added: connectivity, header, user
                    // agent, retry, then logging. The logger therefore sees the request after the
                    // earlier ones have changed it.
                    builder.addInterceptor(connectivityInterceptor);
                    HeaderInterceptor headerInterceptor = new HeaderInterceptor();
                    builder.addInterceptor(headerInterceptor);
                    UserAgentInterceptor userAgentInterceptor = new UserAgentInterceptor();
                    builder.addInterceptor(userAgentInterceptor);
                    RetryInterceptor retryInterceptor = new RetryInterceptor();
                    builder.addInterceptor(retryInterceptor);
                    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                    // Level NONE makes the logger pass everything through without logging.
                    loggingInterceptor.level(HttpLoggingInterceptor.Level.NONE);
                    builder.addInterceptor(loggingInterceptor);
                    return (T) builder.build();
                }

                case 4: {
                    StorageModule storageModule = applicationComponent.storageModule;
                    Moshi.Builder builder = new Moshi.Builder();
                    // Moshi consults adapters in the order added, so these custom ones take
                    // precedence over KotlinJsonAdapterFactory, which is added last as the
                    // reflective fallback.
                    builder.add(AnyAdapter.FACTORY);
                    ModuleTeasersJsonAdapter adapter = new ModuleTeasersJsonAdapter();
                    builder.add(ModuleTeasers.class, adapter);
                    builder.add(new VideoTypeAdapter());
                    builder.add(new KotlinJsonAdapterFactory());
                    return (T) builder.build();
                }

                case 5: {
                    StorageModule storageModule = applicationComponent.storageModule;
                    PreferenceStore configStore = viewModelComponent.providePreferenceStoreProvider.get();
                    // ApiUrls wraps the cached preference store, and case 2 reads the base URL
                    // from this same store.
                    return (T) new ApiUrls(configStore);
                }

                case 6: {
                    Registry savedStateViewModelFactory = applicationComponent.registry;
                    Context context = (Context) applicationComponent.contextHolder.context;
                    // Built once per component, this store backs ApiUrls, BookmarkConfig and the
                    // remote config manager.
                    return (T) new SharedPreferenceStore(context, 0);
                }

                case 7:
                // HomeFragmentViewModel receives two separate ContentRepository instances: one
                // directly and one inside the RecommendationClusters that playbackRepository
                // builds.
                return (T) new app.home.support.HomeFragmentViewModel(viewModelComponent.contentRepository(), applicationComponent.profileRepositoryProvider.get(), applicationComponent.trackingRepositoryProvider.get(), viewModelComponent.playbackRepository());

                case 8:
                return (T) new avatarselect.AvatarIconsViewModel(applicationComponent.profileRepositoryProvider.get());

                case 9:
                // Shares this component's cached ProfileListProvider and favorite source, and
                // receives the SavedStateHandle of the view model being created.
                return (T) new app.zalnoza.ZalnoZaViewModel(viewModelComponent.contentRepository(), applicationComponent.profileRepositoryProvider.get(), applicationComponent.trackingRepositoryProvider.get(), new ViewModelUtils(), viewModelComponent.playbackRepository(), viewModelComponent.bindProfileListProviderProvider.get(), viewModelComponent.bindFavoriteSourceProvider.get(), viewModelComponent.savedStateHandle);

                case 10: {
                    Registry savedStateViewModelFactory = applicationComponent.registry;
                    PreferenceStore configStore = viewModelComponent.providePreferenceStoreProvider.get();
                    // Cached by DoubleCheck, so the same BookmarkConfig reaches
                    // playbackRepository, ProfileFavoriteViewModel and VideoDetailsViewModel.
                    return (T) new BookmarkConfig(configStore);
                }

                case 11: {
                    ViewModelLifecycle holder = viewModelComponent.appContextHolder;
                    ProfileRepository profileRepository = viewModelComponent.applicationComponent.profileRepositoryProvider.get();
                    // The repository is read through viewModelComponent.applicationComponent,
                    // which is the same app component this provider also holds directly.
                    return (T) new ProfileListProviderImpl(profileRepository);
                }

                case 12: {
                    ViewModelLifecycle holder = viewModelComponent.appContextHolder;
                    ProfileRepository profileRepository = viewModelComponent.applicationComponent.profileRepositoryProvider.get();
                    return (T) new IsFavoriteByProfileUseCaseImpl(profileRepository);
                }

                case 13:
                return (T) new de.ralvarex.mediathek.tivi.presentation.profile.create.name.ChooseNameViewModel(applicationComponent.profileRepositoryProvider.get());

                case 14:
                // Takes SharedPreferences and the connectivity monitor from methods of the app
                // component rather than from a provider field.
                return (T) new app.tivi.ui.SettingsViewModel(applicationComponent.providePreferences(), applicationComponent.connectivityMonitor());

                case 15:
                return (T) new presentation.deeplink.DeeplinkViewModel(viewModelComponent.contentRepository());

                case 16:
                // Receives the same cached ProfileListProvider instance as id 9 within one
                // component.
                return (T) new app.profile.edit.ProfileEditState(applicationComponent.profileRepositoryProvider.get(), viewModelComponent.bindProfileListProviderProvider.get());

                case 18:
                return (T) new app.home.ProfileFavoriteViewModel(new app.settings.Settings(viewModelComponent.provideSettingsSourceProvider.get()), applicationComponent.profileRepositoryProvider.get(), viewModelComponent.contentRepository(), new ViewModelUtils());

                case 17:
                return (T) new web.WebFragmentViewModel(viewModelComponent.contentRepository(), applicationComponent.trackingRepositoryProvider.get());

                case 19:
                // Combines the app Context from the app component's holder, the cached
                // RemoteConfigManager, several app-level providers and a new ContentRepository.
                return (T) new de.ralvarex.mediathek.tivi.MainSharedViewModel((Context) applicationComponent.contextHolder.context, viewModelComponent.provideRemoteConfigManagerProvider.get(), applicationComponent.profileRepositoryProvider.get(), applicationComponent.trackingRepositoryProvider.get(), viewModelComponent.contentRepository(), applicationComponent.privacyProvider.get(), applicationComponent.profileFactoryProvider.get());

                case 20: {
                    Registry savedStateViewModelFactory = applicationComponent.registry;
                    Context context = (Context) applicationComponent.contextHolder.context;
                    PreferenceStore configStore = viewModelComponent.providePreferenceStoreProvider.get();
                    // This client is separate from the one in case 3. It has none of those
                    // interceptors and its own 102400-byte (100 KiB) cache in the
                    // RemoteConfigManagerCache folder under the app cache directory.
                    Context applicationContext = context.getApplicationContext();
                    String absolutePath = applicationContext.getCacheDir().getAbsolutePath();
                    File cacheFile = new File(absolutePath, "RemoteConfigManagerCache");
                    Cache cache = new Cache(cacheFile, 102400L);
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    builder.cache(cache);
                    OkHttpClient client = builder.build();
                    RemoteConfigFetcher fetcher = new RemoteConfigFetcher(client, configStore);
                    return (T) new RemoteConfigManager(applicationContext, fetcher, configStore);
                }

                case 21:
                return (T) new app.parentarea.ParentAreaEditProfileViewModel(applicationComponent.profileRepositoryProvider.get());

                case 22: {
                    SharedPreferences preferences = applicationComponent.providePreferences();
                    pinsettings.PinSettingsState pinState = new pinsettings.PinSettingsState();
                    // The state is filled directly rather than through a constructor. getString
                    // returns null for any of the three keys that is missing, so unset values stay
                    // null while loaded is still true.
                    pinState.loaded = true;
                    pinState.pin = preferences.getString("pin", null);
                    pinState.securityQuestion = preferences.getString("sec_question", null);
                    pinState.securityAnswer = preferences.getString("sec_answer", null);
                    return (T) pinState;
                }

                case 23:
                return (T) new app.ui.settings.UpgradeProfileViewModel(applicationComponent.profileRepositoryProvider.get());

                case 25:
                return (T) new app.profile2.ProfileFragmentViewModel(applicationComponent.profileRepositoryProvider.get(), applicationComponent.profileFactoryProvider.get());

                case 26:
                return (T) new profile.offline.ProfileOfflineViewModel(viewModelComponent.contentRepository(), applicationComponent.bookmarkRepositoryProvider.get());

                case 27:
                return (T) new de.ralvarex.mediathek.tivi.presentation.profile.select.ProfileSelectViewModel(applicationComponent.profileRepositoryProvider.get());

                case 28:
                return (T) new app.search2.SearchViewModel(viewModelComponent.contentRepository(), applicationComponent.profileRepositoryProvider.get(), applicationComponent.profileFactoryProvider.get());

                case 29:
                // Reads its values from the app component's SharedPreferences, the same ones case
                // 22 reads from.
                return (T) new viewmodel.PinValidationState(applicationComponent.providePreferences());

                case 30:
                return (T) new beltalor.AZListViewModel(applicationComponent.profileRepositoryProvider.get(), viewModelComponent.contentRepository());

                case 31:
                return (T) new app.timeover.TimeIsOverFragmentViewModel(applicationComponent.profileRepositoryProvider.get());

                case 33:
                return (T) new app.ui.functions.UsageTimeSettingsFragmentViewModel(applicationComponent.profileRepositoryProvider.get(), applicationComponent.providePreferences());

                case 34:
                // Besides the ContentRepository, which holds its own SliderPart, this gets a
                // second, separate SliderPart built on the same cached API service and URL config.
                return (T) new app.videocomments.VideoCommentsViewModel(viewModelComponent.contentRepository(), new SliderPart(viewModelComponent.apiServiceProvider.get(), viewModelComponent.providesUrlConfigProvider.get()));

                case 35:
                // Besides a new ContentRepository it gets a second one inside playbackRepository.
                // It also uses the app-level download, bookmark, tracking and playback settings
                // providers and this component's BookmarkConfig.
                return (T) new de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsViewModel(viewModelComponent.contentRepository(), new ViewModelUtils(), applicationComponent.profileRepositoryProvider.get(), applicationComponent.providePreferences(), applicationComponent.bookmarkRepositoryProvider.get(), applicationComponent.downloadManagerProvider.get(), applicationComponent.trackingRepositoryProvider.get(), viewModelComponent.provideSettingsSourceProvider.get(), viewModelComponent.playbackRepository(), applicationComponent.playbackSettingsProvider.get());

                // Any id without a case, including negative or out-of-range ones, throws
                // AssertionError with the id as its detail.
                default: throw new AssertionError(id);
            }
        }
    }
}
