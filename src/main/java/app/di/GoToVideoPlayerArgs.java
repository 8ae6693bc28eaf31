/*
 * Navigation arguments for one fixed action. Values sit in a HashMap under their names, c() copies
 * them into a Bundle, and equals, hashCode and toString work from the same map. The constructor
 * stores five of the six keys. openedAsOfflineVideo is present only if something puts it into the
 * public map, and c() writes false for it otherwise.
 */
package app.di;

import android.os.Bundle;

import java.util.HashMap;

public final class GoToVideoPlayerArgs implements w3.I_2 {
  /**
   * Keys double as Bundle keys in c(); the boolean and int arguments are stored boxed.
   */
  public final HashMap arguments = new HashMap<>();

  public GoToVideoPlayerArgs(String videoId, String thumbUri, boolean openSlimmedVersion,
      String searchParams, int searchResultsCount) {
    // Only videoId is required; thumbUri and searchParams may be null and are stored as null.
    if (videoId == null) {
      throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("videoId", videoId);
    this.arguments.put("thumbUri", thumbUri);
    this.arguments.put("openSlimmedVersion", openSlimmedVersion);
    this.arguments.put("searchParams", searchParams);
    this.arguments.put("searchResultsCount", searchResultsCount);
  }

  @Override
  public int a() {
    // Fixed action id; hashCode mixes it in and toString prints it.
    return 2131361862;
  }

  public String getVideoId() {
    return (String) arguments.get("videoId");
  }

  public String getThumbUri() {
    return (String) arguments.get("thumbUri");
  }

  public boolean getOpenSlimmedVersion() {
    return (boolean) arguments.get("openSlimmedVersion");
  }

  @SuppressWarnings("unchecked")
  public String getSearchParams() {
    return (String) arguments.get("searchParams");
  }

  @SuppressWarnings("unchecked")
  public int getSearchResultsCount() {
    return (int) arguments.get("searchResultsCount");
  }

  public boolean getOpenedAsOfflineVideo() {
    // Unboxes the stored value, so it needs the openedAsOfflineVideo key to be present; equals and
    // hashCode check containsKey before calling it.
    return (boolean) arguments.get("openedAsOfflineVideo");
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle c() {
    Bundle __result = new Bundle();
    // After construction the five constructor keys are present, so these branches write them,
    // passing null strings through as null.
    if (arguments.containsKey("videoId")) {
      String videoId = (String) this.arguments.get("videoId");
      __result.putString("videoId", videoId);
    }
    if (arguments.containsKey("thumbUri")) {
      String thumbUri = (String) this.arguments.get("thumbUri");
      __result.putString("thumbUri", thumbUri);
    }
    if (arguments.containsKey("openSlimmedVersion")) {
      boolean openSlimmedVersion = (boolean) this.arguments.get("openSlimmedVersion");
      __result.putBoolean("openSlimmedVersion", openSlimmedVersion);
    }
    if (arguments.containsKey("searchParams")) {
      String searchParams = (String) this.arguments.get("searchParams");
      __result.putString("searchParams", searchParams);
    }
    if (arguments.containsKey("searchResultsCount")) {
      int searchResultsCount = (int) this.arguments.get("searchResultsCount");
      __result.putInt("searchResultsCount", searchResultsCount);
    }
    if (arguments.containsKey("openedAsOfflineVideo")) {
      boolean openedAsOfflineVideo = (boolean) this.arguments.get("openedAsOfflineVideo");
      __result.putBoolean("openedAsOfflineVideo", openedAsOfflineVideo);
    } else {
      // A missing flag is written as false so the receiving side finds the key either way.
      __result.putBoolean("openedAsOfflineVideo", false);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    GoToVideoPlayerArgs that = (GoToVideoPlayerArgs) object;
    // Each key's presence is compared before its value, so a map missing a key never equals one
    // holding it, even as null.
    if (arguments.containsKey("videoId") != that.arguments.containsKey("videoId")) {
      return false;
    }
    if (getVideoId() != null ? !getVideoId().equals(that.getVideoId()) : that.getVideoId() != null) {
      return false;
    }
    if (arguments.containsKey("thumbUri") != that.arguments.containsKey("thumbUri")) {
      return false;
    }
    if (getThumbUri() != null ? !getThumbUri().equals(that.getThumbUri()) : that.getThumbUri() != null) {
      return false;
    }
    if (arguments.containsKey("openSlimmedVersion") != that.arguments.containsKey("openSlimmedVersion")) {
      return false;
    }
    if (getOpenSlimmedVersion() != that.getOpenSlimmedVersion()) {
      return false;
    }
    if (arguments.containsKey("searchParams") != that.arguments.containsKey("searchParams")) {
      return false;
    }
    if (getSearchParams() != null ? !getSearchParams().equals(that.getSearchParams()) : that.getSearchParams() != null) {
      return false;
    }
    if (arguments.containsKey("searchResultsCount") != that.arguments.containsKey("searchResultsCount")) {
      return false;
    }
    if (getSearchResultsCount() != that.getSearchResultsCount()) {
      return false;
    }
    if (arguments.containsKey("openedAsOfflineVideo") != that.arguments.containsKey("openedAsOfflineVideo")) {
      return false;
    }
    // Presence already matches here, so the values are compared only when both sides hold
    // openedAsOfflineVideo.
    if (arguments.containsKey("openedAsOfflineVideo") && getOpenedAsOfflineVideo() != that.getOpenedAsOfflineVideo()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getVideoId() != null ? getVideoId().hashCode() : 0);
    result = 31 * result + (getThumbUri() != null ? getThumbUri().hashCode() : 0);
    // Example: two instances differing only in searchResultsCount 3 versus 4 hash 961 apart,
    // modulo int overflow, since two more multiply-by-31 steps follow that field.
    result = 31 * result + (getOpenSlimmedVersion() ? 1 : 0);
    result = 31 * result + (getSearchParams() != null ? getSearchParams().hashCode() : 0);
    result = 31 * result + getSearchResultsCount();
    // Absent and false both add 0; unequal objects may then collide, which hashCode permits.
    result = 31 * result + (arguments.containsKey("openedAsOfflineVideo") && getOpenedAsOfflineVideo() ? 1 : 0);
    result = 31 * result + a();
    return result;
  }

  @Override
  public String toString() {
    // Reads the map directly so a missing flag prints as null instead of failing on unboxing.
    return "ActionGlobalGoToVideoPlayer(actionId=" + a() + "){"
        + "videoId=" + getVideoId()
        + ", thumbUri=" + getThumbUri()
        + ", openSlimmedVersion=" + getOpenSlimmedVersion()
        + ", searchParams=" + getSearchParams()
        + ", searchResultsCount=" + getSearchResultsCount()
        + ", openedAsOfflineVideo=" + arguments.get("openedAsOfflineVideo")
        + "}";
  }
}
