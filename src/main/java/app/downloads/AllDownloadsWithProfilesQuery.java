/*
 * Reads every download row and keeps the rows that match the optional video id. It then loads
 * their profiles into a map keyed by video id and pairs each kept row with its list.
 */
package app.downloads;

import androidx.collection.ArrayMap;

import app.profile.db.ProfileReadQuery;

import de.ralvarex.mediathek.tivi.data.profile.model.Profile;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Every stored download with the profiles that keep it; with a video id, only that download
 * (or null).
 */
public final class AllDownloadsWithProfilesQuery implements Function1 {
    public final DownloadDao2 dao;
    public final String videoId;

    public AllDownloadsWithProfilesQuery(DownloadDao2 dao, String videoId) {
        this.dao = dao;
        this.videoId = videoId;
    }

    @Override
    public final Object invoke(Object input) {
        T3.a_2 connection = (T3.a_2) input;
        ArrayMap<String, List<Profile>> profilesByVideo = new ArrayMap<>();
        ArrayList<DownloadEntity> entities = new ArrayList<>();
        for (DownloadEntity entity : (List<DownloadEntity>) new ProfileReadQuery(3, this.dao).invoke(connection)) {
            if (this.videoId == null || this.videoId.equals(entity.videoId)) {
                entities.add(entity);
                // Rows that share a video id overwrite each other's empty list, so they end up
                // sharing the one list left in the map.
                profilesByVideo.put(entity.videoId, new ArrayList<>());
            }
        }
        try {
            this.dao.readProfilesForVideos(connection, profilesByVideo);
        } catch (Exception e) {
            // Any failure while reading profiles surfaces as an IllegalStateException that wraps
            // the cause.
            throw new IllegalStateException(e);
        }
        ArrayList<DownloadWithProfiles> result = new ArrayList<>();
        for (DownloadEntity entity : entities) {
            result.add(new DownloadWithProfiles(entity, profilesByVideo.get(entity.videoId)));
        }
        if (this.videoId != null) {
            // With a filter, only the first match is returned, or null when none matches. Without
            // a filter the list may be empty but is never null.
            return result.isEmpty() ? null : result.get(0);
        }
        return result;
    }
}
