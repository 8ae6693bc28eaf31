/*
 * Contract for injecting dependencies into one usage-time settings fragment instance.
 */
package usagetime;

import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.usagetime.UsageTimeSettingsFragment;

/**
 * Implemented by the fragment component; the usage-time screen's base casts its component to it.
 */
public interface UsageTimeSettingsInjector {
    void injectUsageTimeSettings(UsageTimeSettingsFragment usageTimeSettingsFragment);
}
