package app.api;

import app.prefs.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds endpoint URLs that preference entries can override, falling back to built-in paths.
 */
public final class ApiUrls {
    public final PreferenceStore preferences;
    public final String typeAheadUrl;
    public final String searchResultsUrl;
    public final String sendCommentUrl;
    public final String clusterListUrl;
    public final String dynamicRecommendationsUrl;
    public final String commentsUrl;
    public final String sendReplyUrl;

    public ApiUrls(PreferenceStore preferenceStore) {
        this.preferences = preferenceStore;
        String url2 = getUrl2("typeAheadSuggestions", "tivi-app/search/typeahead");
        Intrinsics.checkNotNullExpressionValue(url2, "getUrl(...)");
        this.typeAheadUrl = url2;
        String url22 = getUrl2("searchResults", "tivi-app/search/documents");
        Intrinsics.checkNotNullExpressionValue(url22, "getUrl(...)");
        this.searchResultsUrl = url22;
        String url23 = getUrl2("sendComment", "/user-feedback/comments");
        Intrinsics.checkNotNullExpressionValue(url23, "getUrl(...)");
        this.sendCommentUrl = url23;
        // The remaining endpoints default to the "{path}" placeholder, so callers are expected to
        // fill in the actual path.
        String url24 = getUrl2("clusterListRecommendations", "{path}");
        Intrinsics.checkNotNullExpressionValue(url24, "getUrl(...)");
        this.clusterListUrl = url24;
        String url25 = getUrl2("dynamicRecommendations", "{path}");
        Intrinsics.checkNotNullExpressionValue(url25, "getUrl(...)");
        this.dynamicRecommendationsUrl = url25;
        String url26 = getUrl2("comments", "{path}");
        Intrinsics.checkNotNullExpressionValue(url26, "getUrl(...)");
        this.commentsUrl = url26;
        String url27 = getUrl2("sendReply", "{path}");
        Intrinsics.checkNotNullExpressionValue(url27, "getUrl(...)");
        this.sendReplyUrl = url27;
    }

    /**
     * Looks up the preference "urlConfig_" + str, e.g. "urlConfig_comments"; returns defaultValue
     * when that key is unset.
     */
    public final String getUrl2(String str, String defaultValue) {
        return this.preferences.getString("urlConfig_".concat(str), defaultValue);
    }
}
