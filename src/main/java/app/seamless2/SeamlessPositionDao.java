package app.seamless2;

/**
 * Data access for saved positions, keyed by profile and video id.
 */
public abstract class SeamlessPositionDao {
    public abstract void delete(long profileId, String videoId);

    public abstract flows.PositionSource observe(long profileId);

    public abstract Object getPosition(long profileId, String videoId, LoadPositionCoroutine loadPositionCoroutine);

    public abstract void upsert(SeamlessPositionEntity seamlessPositionEntity);
}
