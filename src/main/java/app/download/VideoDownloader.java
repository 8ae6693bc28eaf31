/*
 * Holds an OkHttpClient created for each instance and the Video priority for the PlayerSlot
 * contract.
 */
package app.download;

import download.DownloadPriority;

import java.io.File;
import java.io.IOException;

public final class VideoDownloader implements PlayerSlot<Kb.o_2<? extends File, ? extends String>> {

    public final okhttp3.OkHttpClient httpClient;
    public final DownloadPriority mediaType;

    @Override
    public final DownloadPriority type() {
        throw null;
    }

    /**
     * Both exceptions extend IOException, so a catch of IOException also catches them.
     */
    public static final class DownloadCancelledException extends IOException {}
    public static final class DownloadException extends IOException {}

    public VideoDownloader() {
        okhttp3.OkHttpClient client = new okhttp3.OkHttpClient();
        this.httpClient = client;
        this.mediaType = DownloadPriority.Video;
    }
}
