package app.download;

import java.io.File;
import java.io.IOException;

/**
 * Only the HTTP client and the media type are set up here; every instance is of type Video.
 */
public final class VideoDownloader implements PlayerSlot<Kb.o_2<? extends File, ? extends String>> {

    public final ie.w_2 httpClient;
    public final MediaType mediaType;

    @Override
    public final MediaType type() {
        // This override throws instead of returning mediaType, so callers must read the field
        // directly.
        throw null;
    }

    public static final class DownloadCancelledException extends IOException {}
    public static final class DownloadException extends IOException {}

    public VideoDownloader() {
        ie.w_2 client = new ie.w_2();
        this.httpClient = client;
        this.mediaType = MediaType.Video;
    }
}
