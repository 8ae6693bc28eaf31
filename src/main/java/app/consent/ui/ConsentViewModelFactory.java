/*
 * Factory that makes a new ConsentViewModel for any requested class that ConsentViewModel is
 * assignable to. Every model it makes shares the one ConsentManager given at construction; any
 * other class throws IllegalArgumentException.
 */
package app.consent.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.consent.ConsentManager;

public final class ConsentViewModelFactory implements ViewModelProvider.Factory {
    public final ConsentManager consentSdk;

    public ConsentViewModelFactory(ConsentManager consentSDK) {
        Zb.n_2.f(consentSDK, "consentSDK");
        this.consentSdk = consentSDK;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(ConsentViewModel.class)) {
            return (T) new ConsentViewModel(this.consentSdk);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
