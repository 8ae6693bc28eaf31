/*
 * The object that the name screen's base gets from c() is cast to this type, and inject is called
 * on it at most once on attach.
 */
package de.ralvarex.mediathek.tivi.presentation.profile.create.name;

/**
 * Lets the dependency graph populate ChooseNameFragment's injected fields.
 */
public interface ChooseNameInjector {
    void inject(ChooseNameFragment chooseNameFragment);
}
