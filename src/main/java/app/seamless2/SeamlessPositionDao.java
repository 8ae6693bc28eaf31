/*
 * Abstract access to stored seamless positions, each addressed by a profile id and a video id.
 * getPosition suspends through a Continuation, and observe returns a Flow of the profile's rows.
 */
package app.seamless2;

public abstract class SeamlessPositionDao {
    public abstract void delete(long profileId, String videoId);

    public abstract kotlinx.coroutines.flow.Flow<java.util.List<SeamlessPositionEntity>> observe(long profileId);

    public abstract Object getPosition(long profileId, String videoId, kotlin.coroutines.Continuation<? super SeamlessPositionEntity> continuation);

    public abstract void upsert(SeamlessPositionEntity seamlessPositionEntity);
}
