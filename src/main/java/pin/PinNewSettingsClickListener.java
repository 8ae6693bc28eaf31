package pin;

import scopes.LifecycleScopeKt;

import androidx.navigation.fragment.NavHostFragment;

import links.UriNavigation;

import fragments.BaseFragment;

import app.config2.BookmarkConfig;

import android.view.View;

import app.tivi.ui.BaseDialogFragment;

import de.ralvarex.mediathek.tivi.presentation.settings.main.MainSettingsFragment;
import de.ralvarex.mediathek.tivi.presentation.settings.pin.change.PinNewFragment;

/**
 * caseId chooses the action and the expected fragment type: 0 expects PinNewFragment, 1 expects
 * BaseDialogFragment, and anything else expects MainSettingsFragment.
 */
public final class PinNewSettingsClickListener implements View.OnClickListener {
    public final int caseId;
    public final BaseFragment fragment;

    public PinNewSettingsClickListener(int i, BaseFragment fragment) {
        this.caseId = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                LifecycleScopeKt.navigateUp(NavHostFragment.getNavController((PinNewFragment) this.fragment));
                return;
            case 1:
                ((BaseDialogFragment) this.fragment).onBackPressed();
                return;
            default:
                MainSettingsFragment mainSettingsFragment = (MainSettingsFragment) this.fragment;
                // The remote-config privacy URL takes precedence over the built-in default.
                UriNavigation.navigateToUrl(NavHostFragment.getNavController(mainSettingsFragment), BookmarkConfig.getStringWithPrefix(mainSettingsFragment.getAppConfig().configStore, "", "privacyPolicyUrl", "https://broadcaster.example/kids/privacy.html"));
                return;
        }
    }
}
