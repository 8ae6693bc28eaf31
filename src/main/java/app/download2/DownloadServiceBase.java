/*
 * Base download service that lazily creates one g_2 for itself. On the first onCreate it injects
 * the service through the DownloadServiceInjector returned by c(), and only then calls the
 * parent's onCreate.
 */
package app.download2;

import app.download.DownloadService2;

import download.DownloadData;

import S7.g_2;

import V7.b_2;

import de.ralvarex.mediathek.tivi.download.DownloadService;

public abstract class DownloadServiceBase<T extends DownloadData> extends DownloadService2<T> implements b_2 {
    /**
     * Volatile so the unlocked null check in c() sees a fully built instance under double-checked
     * locking.
     */
    public volatile g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object c() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new g_2(this);
                }
            }
        }
        return this.componentManager.c();
    }

    @Override
    public final void onCreate() {
        // The injected flag keeps inject from running a second time.
        if (!this.injected) {
            this.injected = true;
            ((DownloadServiceInjector) c()).inject((DownloadService) this);
        }
        super.onCreate();
    }
}
