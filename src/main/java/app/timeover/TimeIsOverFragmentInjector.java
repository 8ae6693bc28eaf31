/*
 * Injection entry point; HiltTimeIsOverFragment.injectOnce calls it with the fragment.
 */
package app.timeover;

import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.timeover.TimeIsOverFragment;

public interface TimeIsOverFragmentInjector {
    void inject(TimeIsOverFragment fragment);
}
