/*
 * Collects the service, then builds its component from the app component; service must be set
 * first.
 */
package app.di;

import android.app.Service;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * Builds the service component for one service from the app component.
 */
public final class ServiceCBuilder implements ServiceComponentBuilder {
    public final AppComponent2 appComponent;
    public Service service;

    public ServiceCBuilder(AppComponent2 appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ServiceCBuilder service(Service service) {
        // Rejects null at once with a NullPointerException.
        this.service = dagger.internal.Preconditions.checkNotNull(service);
        return this;
    }

    @Override
    public ServiceComponent build() {
        // An unset service throws IllegalStateException here; every call to build makes a new
        // component.
        dagger.internal.Preconditions.checkBuilderRequirement(service, Service.class);
        return new DownloadServiceInjectorImpl(appComponent);
    }
}
