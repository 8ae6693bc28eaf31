/*
 * Assigns dependencies into public fields of the app's fragments and dialog fragments, one method
 * per fragment type, mostly the preferences obtained from the app component. The constructor
 * builds two fragment-scoped providers, each wrapped by DoubleCheck so it memoizes its first
 * result. As a result, one component instance hands every fragment it injects the same
 * BookmarkConfig, and that config wraps the same SharedPreferenceStore. The nested
 * SwitchingProvider chooses what to build from its switch id and reaches the other provider
 * through the component reference it holds. Other members read app-level providers directly, and
 * a() returns what the parent activity component returns.
 */
package app.di;

import android.content.Context;

import de.ralvarex.mediathek.tivi.presentation.zalnoza.moreinfo.ZalnoZaMoreInfoFragment;
import de.ralvarex.mediathek.tivi.presentation.home.HomeFragment;
import de.ralvarex.mediathek.tivi.presentation.profile.create.age.AgeSelectFragment;
import de.ralvarex.mediathek.tivi.presentation.profile.create.avatar.AvatarSelectFragment;
import de.ralvarex.mediathek.tivi.presentation.profile.create.name.ChooseNameFragment;
import de.ralvarex.mediathek.tivi.presentation.settings.app.AppSettingsFragment;
import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.ParentAreaSettingsFragment;
import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.editprofile.ParentAreaEditProfileFragment;
import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.feedback.FeedbackFragment;
import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.timeover.TimeIsOverFragment;
import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.usagetime.UsageTimeSettingsFragment;
import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.upgradeprofile.UpgradeProfileSelectFragment;
import de.ralvarex.mediathek.tivi.presentation.settings.pin.change.PinChangeFragment;
import de.ralvarex.mediathek.tivi.presentation.settings.pin.change.PinNewFragment;
import de.ralvarex.mediathek.tivi.presentation.settings.pin.change.PinNewValidationFragment;
import de.ralvarex.mediathek.tivi.presentation.settings.pin.create.PinCreateFragment;
import de.ralvarex.mediathek.tivi.presentation.settings.pin.create.SecurityQuestionAnswerFragment;
import de.ralvarex.mediathek.tivi.presentation.settings.pin.create.SecurityQuestionSelectFragment;
import de.ralvarex.mediathek.tivi.presentation.settings.pin.create.SecurityQuestionValidationFragment;
import de.ralvarex.mediathek.tivi.presentation.settings.pin.delete.PinDeleteFragment;
import de.ralvarex.mediathek.tivi.presentation.settings.pin.delete.PinDeleteValidationFragment;
import de.ralvarex.mediathek.tivi.presentation.settings.pin.validate.PinValidationFragment;
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment;
import de.ralvarex.mediathek.tivi.presentation.videoplayer.comments.VideoCommentsFragment;
import de.ralvarex.mediathek.tivi.presentation.web.WebFragment;
import de.ralvarex.mediathek.tivi.presentation.zalnoza.ZalnoZaFragment;
import de.ralvarex.mediathek.tivi.presentation.search.SearchFragment;
import app.tivi.ui.BaseDialogFragment;
import app.home.ProfileFavoriteFragment;
import profile.offline.ProfileOfflineFragment;
import app.prefs.PreferenceStore;
import app.prefs.SharedPreferenceStore;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import app.registry.Registry;
import app.config2.BookmarkConfig;

/**
 * Each instance is tied to the single ActivityComponentImpl passed in and owns its own pair of
 * memoized providers, so two instances never share a store or config through these fields.
 */
public final class FragmentComponentImpl extends MainComponent {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl parentComponent;
    /**
     * Builds one SharedPreferenceStore per component on its first get(); the settings provider
     * also reads it, so the config and any direct user of this field share that store.
     */
    public final Provider<PreferenceStore> configStoreProvider;
    /**
     * Builds one BookmarkConfig per component on its first get(); that first call also forces
     * configStoreProvider, so the store is created as a side effect of the first settings request.
     */
    public final Provider<BookmarkConfig> settingsProvider;

    public FragmentComponentImpl(AppComponent2 appComponent, SingletonComponentImpl singletonComponent,
            ActivityComponentImpl parentComponent) {
        this.appComponent = appComponent;
        this.parentComponent = parentComponent;
        // Assigned before settingsProvider, though neither is built here because SwitchingProvider
        // only resolves on get(). Switch 0 dereferences this field when it runs, so the field must
        // be set before any settings request.
        this.configStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 1));
        this.settingsProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 0));
    }

    @Override
    public void inject(BaseDialogFragment baseDialogFragment) {
        // Dialog fragments get only the app-wide preferences; no fragment-scoped provider is
        // touched, so this call builds no store or config.
        baseDialogFragment.sharedPreferences = appComponent.providePreferences();
    }

    @Override
    public void injectFragment(UpgradeProfileSelectFragment upgradeProfileSelectFragment) {
        appComponent.providePreferences();
    }

    @Override
    public void inject(TimeIsOverFragment timeIsOverFragment) {
        timeIsOverFragment.sharedPreferences = appComponent.providePreferences();
    }

    /** The deep link screen has no injected members; its view model comes from the map. */
    @Override
    public void injectDeepLink(de.ralvarex.mediathek.tivi.presentation.deeplink.DeepLinkFragment deepLinkFragment) {
    }

    /** The usage-time screen has no injected members; its view model comes from the map. */
    @Override
    public void injectUsageTimeSettings(UsageTimeSettingsFragment usageTimeSettingsFragment) {
    }

    @Override
    public void onValidationScreen(SecurityQuestionValidationFragment securityQuestionValidationFragment) {
        appComponent.providePreferences();
    }

    @Override
    public void inject(ParentAreaSettingsFragment parentAreaSettingsFragment) {
        AppComponent2 appComponent = this.appComponent;
        parentAreaSettingsFragment.sharedPreferences = appComponent.providePreferences();
        // The view model factory, review helper and preferences come from app-level providers. The
        // tracker is this component's memoized BookmarkConfig, the same instance other fragments
        // here receive as settings or config.
        parentAreaSettingsFragment.viewModelFactory = appComponent.privacyProvider.get();
        parentAreaSettingsFragment.tracker = settingsProvider.get();
        parentAreaSettingsFragment.appReviewUtil = appComponent.preferencesProvider.get();
    }

    @Override
    public void inject(ProfileFavoriteFragment profileFavoriteFragment) {
        profileFavoriteFragment.sharedPreferences = appComponent.providePreferences();
        // Same BookmarkConfig instance that HomeFragment, MainSettingsFragment and
        // ProfileOfflineFragment get from this component.
        profileFavoriteFragment.config = settingsProvider.get();
    }

    public void injectPinValidation(PinValidationFragment pinValidationFragment) {
        pinValidationFragment.sharedPreferences = appComponent.providePreferences();
    }

    @Override
    public R7.a_2.c_2 a() {
        // Builds nothing itself and returns whatever the parent activity component's a() returns.
        return parentComponent.a();
    }

    @Override
    public void injectProfileFragment(de.ralvarex.mediathek.tivi.presentation.profile.main.ProfileFragment profileFragment) {
        // Only the sync manager is set here; this fragment gets no preferences from this
        // component.
        profileFragment.syncManager = appComponent.syncManagerProvider.get();
    }

    public void injectParentAreaEditProfile(ParentAreaEditProfileFragment parentAreaEditProfileFragment) {
        parentAreaEditProfileFragment.sharedPreferences = appComponent.providePreferences();
    }

    @Override
    public void onAnswerScreen(SecurityQuestionAnswerFragment securityQuestionAnswerFragment) {
        securityQuestionAnswerFragment.preferences = appComponent.providePreferences();
    }

    @Override
    public void inject(ProfileOfflineFragment profileOfflineFragment) {
        profileOfflineFragment.sharedPreferences = appComponent.providePreferences();
        profileOfflineFragment.config = settingsProvider.get();
    }

    @Override
    public void onHomeAction(HomeFragment homeFragment) {
        homeFragment.sharedPreferences = appComponent.providePreferences();
        // On the first call in a fresh component, settingsProvider runs switch 0, which asks
        // configStoreProvider and so runs switch 1 to create a SharedPreferenceStore. The
        // BookmarkConfig built around that store is cached, and later calls return it unchanged.
        homeFragment.settings = settingsProvider.get();
    }

    @Override
    public void inject(PinCreateFragment pinCreateFragment) {
        appComponent.providePreferences();
    }

    @Override
    public void injectVideoDetailsFragment(VideoDetailsFragment videoDetailsFragment) {
        AppComponent2 appComponent = this.appComponent;
        // The player manager comes from an app-level provider, not a fragment-scoped one, so it
        // does not depend on this component's memoized config.
        videoDetailsFragment.playerManager = appComponent.playerProvider.get();
        videoDetailsFragment.sharedPreferences = appComponent.providePreferences();
    }

    @Override
    public void onSelectScreen(SecurityQuestionSelectFragment securityQuestionSelectFragment) {
        securityQuestionSelectFragment.sharedPreferences = appComponent.providePreferences();
    }

    @Override
    public void injectPinDeleteFragment(PinDeleteFragment pinDeleteFragment) {
        pinDeleteFragment.sharedPreferences = appComponent.providePreferences();
    }

    @Override
    public void inject(AvatarSelectFragment avatarSelectFragment) {
        appComponent.providePreferences();
    }

    @Override
    public void injectMainSettings(de.ralvarex.mediathek.tivi.presentation.settings.main.MainSettingsFragment mainSettingsFragment) {
        mainSettingsFragment.sharedPreferences = appComponent.providePreferences();
        // Receives the same cached BookmarkConfig as the home and offline screens, so state held
        // in it is visible across these fragments.
        mainSettingsFragment.settings = settingsProvider.get();
    }

    @Override
    public void injectProfileSelect(de.ralvarex.mediathek.tivi.presentation.profile.select.ProfileSelectFragment profileSelectFragment) {
        profileSelectFragment.sharedPreferences = appComponent.providePreferences();
    }

    @Override
    public void onFragmentReady(de.ralvarex.mediathek.tivi.presentation.profile.edit.EditProfileFragment editProfileFragment) {
        editProfileFragment.sharedPreferences = appComponent.providePreferences();
    }

    @Override
    public void inject(ChooseNameFragment chooseNameFragment) {
        chooseNameFragment.sharedPreferences = appComponent.providePreferences();
    }

    @Override
    public void injectPinNewFragment(PinNewFragment pinNewFragment) {
        appComponent.providePreferences();
    }

    @Override
    public void injectPinChangeFragment(PinChangeFragment pinChangeFragment) {
        pinChangeFragment.sharedPreferences = appComponent.providePreferences();
    }

    @Override
    public void inject(VideoCommentsFragment videoCommentsFragment) {
        videoCommentsFragment.sharedPreferences = appComponent.providePreferences();
    }

    @Override
    public void injectZalnoZaMoreInfoFragment(ZalnoZaMoreInfoFragment zalnoZaMoreInfoFragment) {
        appComponent.providePreferences();
    }

    @Override
    public void inject(ZalnoZaFragment zalnoZaFragment) {
        zalnoZaFragment.sharedPreferences = appComponent.providePreferences();
    }

    @Override
    public void inject(SearchFragment searchFragment) {
        searchFragment.sharedPreferences = appComponent.providePreferences();
    }

    @Override
    public void inject(AppSettingsFragment appSettingsFragment) {
        appSettingsFragment.sharedPreferences = appComponent.providePreferences();
    }

    @Override
    public void injectWebFragment(WebFragment webFragment) {
        AppComponent2 appComponent = this.appComponent;
        webFragment.sharedPreferences = appComponent.providePreferences();
        webFragment.tracker = appComponent.privacyProvider.get();
        // Gets the provider's object and copies out only its gson field; the fragment keeps that
        // field, not the holder.
        webFragment.gson = appComponent.moshiProvider.get().gson;
    }

    public void injectFeedback(FeedbackFragment feedbackFragment) {
        // The feedback fragment's viewModelFactory field receives the memoized BookmarkConfig, and
        // no preferences are assigned here.
        feedbackFragment.viewModelFactory = settingsProvider.get();
    }

    @Override
    public void inject(AgeSelectFragment ageSelectFragment) {
        appComponent.providePreferences();
    }

    @Override
    public void injectPinNewValidation(PinNewValidationFragment pinNewValidationFragment) {
        pinNewValidationFragment.sharedPreferences = appComponent.providePreferences();
    }

    @Override
    public void injectPinDeleteValidationFragment(PinDeleteValidationFragment pinDeleteValidationFragment) {
        pinDeleteValidationFragment.sharedPreferences = appComponent.providePreferences();
    }

    // switchId 0 builds the settings manager, 1 builds the preference store
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final AppComponent2 appComponent;
        public final FragmentComponentImpl fragmentComponent;
        /**
         * Fixed at construction and used only to pick the branch in get(); ids 0 and 1 are the
         * only ones handled.
         */
        public final int switchId;

        public SwitchingProvider(AppComponent2 appComponent, FragmentComponentImpl fragmentComponent, int i) {
            this.appComponent = appComponent;
            this.fragmentComponent = fragmentComponent;
            this.switchId = i;
        }

        @Override
        public T get() {
            // Each call constructs a new object. The one-per-component guarantee comes only from
            // the DoubleCheck wrappers in the constructor, so a bare SwitchingProvider would
            // create a fresh store or config every time.
            AppComponent2 appComponent2 = this.appComponent;
            int i = this.switchId;
            // Id 0 skips this block and falls through to the config branch below; id 1 returns the
            // store; anything else reaches the throw.
            if (i != 0) {
                if (i == 1) {
                    Registry registry = appComponent2.registry;
                    // The holder's context is cast to Context, so a value of any other type fails
                    // here with ClassCastException.
                    Context context = (Context) appComponent2.contextHolder.context;
                    return (T) new SharedPreferenceStore(context, 0);
                }
                // Any other id, for example 2, throws an AssertionError carrying that id, so a new
                // provider id needs its own branch before use.
                throw new AssertionError(i);
            }
            Registry componentRegistry = appComponent2.registry;
            // Goes through the component's memoized store provider rather than a new switch-1
            // provider, so the config and configStoreProvider share one SharedPreferenceStore.
            PreferenceStore configStore = this.fragmentComponent.configStoreProvider.get();
            return (T) new BookmarkConfig(configStore);
        }
    }
}
