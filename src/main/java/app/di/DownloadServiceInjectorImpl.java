/*
 * Fills the two fields of a DownloadService from providers on the app component it was built with.
 */
package app.di;

import de.ralvarex.mediathek.tivi.download.DownloadService;

public final class DownloadServiceInjectorImpl implements V7.a_2, app.download2.DownloadServiceInjector, dagger.hilt.android.components.ServiceComponent {
    public final AppComponent2 appComponent;

    public DownloadServiceInjectorImpl(AppComponent2 appComponent2) {
        this.appComponent = appComponent2;
    }

    @Override
    public void inject(DownloadService downloadService) {
        AppComponent2 appComponent = this.appComponent;
        // Each inject call calls get() on both app-level providers; whether that gives a shared or
        // a new instance is up to those providers.
        downloadService.downloadSource = appComponent.downloadRepositoryProvider.get();
        downloadService.teaserPreviewImageDownloader = appComponent.historyRepositoryProvider.get();
    }
}
