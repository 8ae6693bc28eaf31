/*
 * Activity-level dependency component: it fills fields of the main and consent activities from
 * providers held by the app component, builds a keyed set of 24 names paired with a StateHolder
 * for a(), and hands itself down through d(). Every StateHolder and ComponentHolder it creates
 * receives the same app and retained components. So all children made from one instance share one
 * retained level.
 */
package app.di;

import de.ralvarex.mediathek.tivi.MainActivity;
import de.ralvarex.mediathek.tivi.presentation.onboarding.gdpr.CmpActivity;

public final class ActivityComponentImpl extends AppComponent {
    public final AppComponent2 appComponent;
    public final SingletonComponentImpl retainedComponent;
    /**
     * Same object as this; passed to each ComponentHolder so fragment components can reach this
     * activity component.
     */
    public final ActivityComponentImpl self = this;

    public ActivityComponentImpl(AppComponent2 appComponent, SingletonComponentImpl retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }

    /**
     * Assigns both fields from the app component's providers; whether each call yields a new
     * object or a shared one depends on how those providers are scoped.
     */
    @Override
    public void inject(MainActivity activity) {
        activity.cmpSdkHelper = appComponent.privacyProvider.get();
        activity.offlineModeFragmentDelegate = appComponent.syncManagerProvider.get();
    }

    @Override
    public void injectCmpActivity(CmpActivity activity) {
        activity.consentSDK = appComponent.sdkProvider.get();
    }

    @Override
    public R7.a_2.c_2 a() {
        // Checks the size against the 24 entries added below.
        l6.a_2.d(24, "expectedSize");
        // Builds a key map in which every listed key maps to TRUE; the capacity 24 matches the
        // entry count.
        o7.v_2.a_2 builder = new o7.v_2.a_2<>(24);
        Boolean enabled = Boolean.TRUE;
        // Every key is a plain string; adding or removing one means changing the count 24 in both
        // calls above so the size check and the capacity still match.
        builder.b("splash.SplashViewModel", enabled);
        builder.b("app.home.support.HomeFragmentViewModel", enabled);
        builder.b("app.home.ProfileFavoriteViewModel", enabled);
        builder.b("web.WebFragmentViewModel", enabled);
        builder.b("app.ui.settings.UpgradeProfileViewModel", enabled);
        builder.b("avatarselect.AvatarIconsViewModel", enabled);
        builder.b("app.zalnoza.ZalnoZaViewModel", enabled);
        builder.b("de.ralvarex.mediathek.tivi.presentation.profile.create.name.ChooseNameViewModel", enabled);
        builder.b("de.ralvarex.mediathek.tivi.presentation.profile.select.ProfileSelectViewModel", enabled);
        builder.b("app.tivi.ui.SettingsViewModel", enabled);
        builder.b("presentation.deeplink.DeeplinkViewModel", enabled);
        builder.b("app.profile.edit.ProfileEditState", enabled);
        builder.b("de.ralvarex.mediathek.tivi.MainSharedViewModel", enabled);
        builder.b("app.parentarea.ParentAreaEditProfileViewModel", enabled);
        builder.b("pinsettings.PinSettingsState", enabled);
        builder.b("viewmodel.PinValidationState", enabled);
        builder.b("app.profile2.ProfileFragmentViewModel", enabled);
        builder.b("profile.offline.ProfileOfflineViewModel", enabled);
        builder.b("app.search2.SearchViewModel", enabled);
        builder.b("beltalor.AZListViewModel", enabled);
        builder.b("app.timeover.TimeIsOverFragmentViewModel", enabled);
        builder.b("app.ui.functions.UsageTimeSettingsFragmentViewModel", enabled);
        builder.b("app.videocomments.VideoCommentsViewModel", enabled);
        builder.b("de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsViewModel", enabled);
        o7.v_2 viewModelKeys = builder.a();
        W7.b_2 keyMap = new W7.b_2<>(viewModelKeys);
        // A fresh StateHolder on each call of a(), built from the same app and retained
        // components.
        StateHolder stateHolder = new StateHolder(appComponent, retainedComponent);
        return new R7.a_2.c_2(keyMap, stateHolder);
    }

    @Override
    public ComponentHolder d() {
        return new ComponentHolder(appComponent, retainedComponent, self);
    }
}
