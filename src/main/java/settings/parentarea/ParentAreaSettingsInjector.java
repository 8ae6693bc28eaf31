/*
 * Called once per fragment instance by InjectableFragment.injectOnce, through a cast of its
 * generated component.
 */
package settings.parentarea;

import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.ParentAreaSettingsFragment;

public interface ParentAreaSettingsInjector {
    void inject(ParentAreaSettingsFragment parentAreaSettingsFragment);
}
