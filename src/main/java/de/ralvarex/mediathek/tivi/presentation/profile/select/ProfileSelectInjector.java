package de.ralvarex.mediathek.tivi.presentation.profile.select;

/**
 * Lets the dependency graph populate ProfileSelectFragment's injected fields.
 */
public interface ProfileSelectInjector {
    void injectProfileSelect(ProfileSelectFragment profileSelectFragment);
}
