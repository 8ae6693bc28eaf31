/*
 * Id 0 sends onPlaybackReset to a PlayerStateListener's trackers and is the task that listener
 * gives to its RequestHolder. Id 1 cuts the part after the host out of a Url's string form, up to
 * any '#'. Id 3 builds a NavInflater from a NavController's context and navigator provider, and
 * every other id reapplies a PlaybackSpeedSync's stored speed. The target is cast to the type the
 * chosen id needs, so a mismatched id and target throws ClassCastException.
 */
package tracking;

import app.tracking2.PlaybackListener;
import io.ktor.http.Url;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import androidx.navigation.NavInflater;
import player2.PlaybackSpeedSync;
import tracking.VideoTracker.PlayerStateListener;
import vd.r_2;

// Runs one of several small deferred actions, chosen by id.
public final class TrackingTask implements Function0 {
    public final int id;
    public final Object target;

    public TrackingTask(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        Object obj = this.target;
        switch (i) {
            case 0:
                PlayerStateListener playerStateListener = (PlayerStateListener) obj;
                for (PlaybackListener playbackListener : playerStateListener.trackers) {
                    playbackListener.onPlaybackReset(playerStateListener.positionCalculator);
                }
                return Unit.INSTANCE;
            case 1:
                Url viewingUrl = (Url) obj;
                String uriString = viewingUrl.toString();
                int startIndex = r_2.D(uriString, '/', viewingUrl.getProtocol().getName().length() + 3, 4);
                // A result of -1 makes the action return an empty string.
                if (startIndex == -1) {
                    return "";
                }
                int endIndex = r_2.D(uriString, '#', startIndex, 4);
                // When endIndex is -1 the substring runs from startIndex to the end of the string;
                // otherwise it stops just before endIndex.
                if (endIndex == -1) {
                    String substring = uriString.substring(startIndex);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    return substring;
                }
                String substring2 = uriString.substring(startIndex, endIndex);
                Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                return substring2;
            // Case 2, the home feed's lazy fetch R8 merged in here, is ContentRepository's own homeTiviContentDeferred.
            case 3:
                NavController navController = (NavController) obj;
                return new NavInflater(navController.getContext(), navController.getNavigatorProvider());
            default:
                // Every id other than 0, 1 and 3 lands here, including 2, so the target must then
                // be a PlaybackSpeedSync.
                PlaybackSpeedSync playbackSpeedSync = (PlaybackSpeedSync) obj;
                playbackSpeedSync.applySpeed(playbackSpeedSync.speed);
                return Unit.INSTANCE;
        }
    }
}
