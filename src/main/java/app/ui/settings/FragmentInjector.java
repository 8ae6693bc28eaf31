/*
 * Injection entry point through which the generated component injects an
 * UpgradeProfileSelectFragment.
 */
package app.ui.settings;

import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.upgradeprofile.UpgradeProfileSelectFragment;

public interface FragmentInjector {
  void injectFragment(UpgradeProfileSelectFragment fragment);
}
