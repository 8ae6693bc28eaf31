/*
 * Serial download queue: each request is wrapped in a Downloader and appended to a list guarded by
 * one lock, and startNext only starts the head of that list. activeCount counts queued or running
 * requests, and start and progress events go to the DefaultDownloadCallback.
 */
package app.download;

import download.DownloadData;
import download.DownloadQueueItem;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DownloadQueue<T extends DownloadData> {

    public final DownloadService2<T>.DefaultDownloadCallback downloadManager;
    public final List<DownloadWorker<T>> downloaders;
    public final LinkedList<Downloader<T>> queue;
    public final AtomicInteger activeCount;
    public final Object lock;
    public final SingleDownloadCallback<T> callback;

    public DownloadQueue(DownloadService2<T>.DefaultDownloadCallback downloadManager, List customDownloaders) {
        Zb.n_2.f(customDownloaders, "customDownloaders");
        this.downloadManager = downloadManager;
        this.downloaders = customDownloaders;
        this.queue = new LinkedList<>();
        this.activeCount = new AtomicInteger(0);
        this.lock = new Object();
        this.callback = new SingleDownloadCallback<>(this);
    }

    /**
     * Starts the head of the queue and reports how many wait behind it as queue.size() - 1.
     * Nothing is removed here, and an empty queue makes this a no-op.
     */
    public final void startNext() {
        synchronized (this.lock) {
            if (this.queue.size() > 0) {
                Downloader downloader = (Downloader) this.queue.get(0);
                DownloadQueueItem item = downloader.request;
                this.downloadManager.onDownloadStarted(item.id, this.queue.size() - 1, item);
                downloader.startDownload(this.callback);
            }
            Kb.F_2 unit = Kb.F_2.a;
        }
    }

    /**
     * Runs block while holding the queue's lock.
     */
    public final void withQueue(Function0<Unit> block) {
        synchronized (this.lock) {
            block.invoke();
        }
    }

    public final void enqueue(DownloadQueueItem<T> downloadQueueItem) {
        Downloader downloader;
        synchronized (this.lock) {
            // A non-positive count means nothing is running, so the new item is started below;
            // otherwise the current head is kept for a progress report.
            if (this.activeCount.get() <= 0) {
                downloader = null;
            } else {
                downloader = (Downloader) this.queue.get(0);
            }
            this.queue.add(new Downloader(downloadQueueItem, this.downloaders));
            this.activeCount.incrementAndGet();
            if (downloader == null) {
                // Taking the lock again inside startNext is allowed because Java monitors are
                // reentrant.
                startNext();
            }
            Kb.F_2 unit = Kb.F_2.a;
        }
        // Runs after the lock is released and reads activeCount again. With one download running
        // and one just added, the head is reported at 0.0 with 2 - 1 = 1 waiting.
        if (downloader != null) {
            DownloadQueueItem item2 = downloader.request;
            this.downloadManager.onProgressChanged(item2.id, 0.0f, this.activeCount.get() - 1, item2);
        }
    }
}
