/*
 * Declares the hook that DownloadServiceBase.onCreate calls once to inject the service.
 */
package app.download2;

import de.ralvarex.mediathek.tivi.download.DownloadService;

public interface DownloadServiceInjector {
    void inject(DownloadService downloadService);
}
