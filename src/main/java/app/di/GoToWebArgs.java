/*
 * Navigation arguments for a fixed web action, held in a HashMap keyed by name; c() copies them
 * into a Bundle and equals, hashCode and toString read the same map. Only url must be non-null.
 */
package app.di;

import android.os.Bundle;

import java.util.HashMap;

public final class GoToWebArgs implements w3.I_2 {
  public final HashMap args = new HashMap<>();

  public GoToWebArgs(String url, String docId, String externalId) {
    // A null url throws IllegalArgumentException before anything is stored; docId and externalId
    // may be null.
    if (url == null) {
      throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
    }
    this.args.put("url", url);
    this.args.put("docId", docId);
    this.args.put("externalId", externalId);
  }

  @Override
  public int a() {
    // Fixed action id, mixed into hashCode and printed by toString.
    return 2131361863;
  }

  public String getUrl() {
    return (String) args.get("url");
  }

  public String getDocId() {
    return (String) args.get("docId");
  }

  public String getExternalId() {
    return (String) args.get("externalId");
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle c() {
    Bundle __result = new Bundle();
    // The constructor puts all three keys, so each branch writes and null strings pass through
    // unchanged.
    if (args.containsKey("url")) {
      String url = (String) this.args.get("url");
      __result.putString("url", url);
    }
    if (args.containsKey("docId")) {
      String docId = (String) this.args.get("docId");
      __result.putString("docId", docId);
    }
    if (args.containsKey("externalId")) {
      String externalId = (String) this.args.get("externalId");
      __result.putString("externalId", externalId);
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
    GoToWebArgs that = (GoToWebArgs) object;
    // Presence is compared before value for each key, so instances built by the constructor differ
    // only by their string values.
    if (args.containsKey("url") != that.args.containsKey("url")) {
      return false;
    }
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
      return false;
    }
    if (args.containsKey("docId") != that.args.containsKey("docId")) {
      return false;
    }
    if (getDocId() != null ? !getDocId().equals(that.getDocId()) : that.getDocId() != null) {
      return false;
    }
    if (args.containsKey("externalId") != that.args.containsKey("externalId")) {
      return false;
    }
    if (getExternalId() != null ? !getExternalId().equals(that.getExternalId()) : that.getExternalId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a change in url alone shifts the hash by the difference of the url hashes times
    // 29791 (31 cubed), since three more steps follow.
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    result = 31 * result + (getDocId() != null ? getDocId().hashCode() : 0);
    result = 31 * result + (getExternalId() != null ? getExternalId().hashCode() : 0);
    result = 31 * result + a();
    return result;
  }

  @Override
  public String toString() {
    return "ActionGlobalGoToWebFragment(actionId=" + a() + "){"
        + "url=" + getUrl()
        + ", docId=" + getDocId()
        + ", externalId=" + getExternalId()
        + "}";
  }
}
