package zalnoza;

import de.ralvarex.mediathek.tivi.presentation.zalnoza.moreinfo.ZalnoZaMoreInfoFragment;

/**
 * Implemented by the dependency graph so that a ZalnoZaMoreInfoFragment can receive its
 * injected fields.
 */
public interface ZalnoZaMoreInfoFragmentInjector {
    void injectZalnoZaMoreInfoFragment(ZalnoZaMoreInfoFragment zalnoZaMoreInfoFragment);
}
