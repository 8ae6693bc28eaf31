/*
 * Injects dependencies into a ZalnoZaFragment; ZalnoZaBaseFragment calls it on first attach.
 */
package app.zalnoza;

import de.ralvarex.mediathek.tivi.presentation.zalnoza.ZalnoZaFragment;

public interface ZalnoZaFragmentInjector {
    void inject(ZalnoZaFragment zalnoZaFragment);
}
