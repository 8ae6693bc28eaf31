/*
 * Scans all download rows in read order and returns the first one whose video id equals the
 * requested id.
 */
package app.downloads;

import app.profile.db.ProfileReadQuery;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The stored download of one video, or null.
 */
public final class DownloadByVideoIdQuery implements Function1 {
    public final String videoId;
    public final DownloadDao2 dao;

    public DownloadByVideoIdQuery(String videoId, DownloadDao2 dao) {
        this.videoId = videoId;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object input) {
        for (DownloadEntity entity : (List<DownloadEntity>) new ProfileReadQuery(3, this.dao).invoke(input)) {
            // The comparison starts from the row's id, so a null requested id never matches and
            // the result is null.
            if (entity.videoId.equals(this.videoId)) {
                return entity;
            }
        }
        return null;
    }
}
