/*
 * Injects the usage-time screen once per instance.
 */
package usagetime;

import app.tivi.ui.HiltBaseFragment;

import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.usagetime.UsageTimeSettingsFragment;

/**
 * Hilt base of the usage-time screen: the fragment is injected once, on first attach, through the
 * fragment component, and its view models come from the graph's factory.
 */
public abstract class BaseUsageTimeSettingsFragment extends HiltBaseFragment {
    @Override
    public void injectOnce() {
        if (!this.injected) {
            // The flag is set before the call, so later calls do nothing even if injection throws;
            // this must be a UsageTimeSettingsFragment and c()'s result a
            // UsageTimeSettingsInjector, or the casts throw.
            this.injected = true;
            ((UsageTimeSettingsInjector) c()).injectUsageTimeSettings((UsageTimeSettingsFragment) this);
        }
    }
}
