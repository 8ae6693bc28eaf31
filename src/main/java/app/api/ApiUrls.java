/*
 * Resolves the endpoint URLs the app calls by reading each from a preference store under a
 * prefixed key, with a built-in default. All seven are read once in the constructor into final
 * fields, so a value changed in the store later only shows up through a fresh getUrl call or a new
 * instance.
 */
package app.api;

import app.prefs.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

public final class ApiUrls {
    public final PreferenceStore configStore;
    public final String typeAheadUrl;
    public final String searchUrl;
    public final String sendCommentUrl;
    public final String clusterListUrl;
    public final String dynamicRecommendationsUrl;
    public final String commentsUrl;
    public final String sendReplyUrl;

    public ApiUrls(PreferenceStore preferenceStore) {
        this.configStore = preferenceStore;
        // Each lookup is followed by a null check that throws at once, so a store returning null
        // for a key fails construction instead of leaving a null URL field.
        String url2 = getUrl("typeAheadSuggestions", "tivi-app/search/typeahead");
        Intrinsics.checkNotNullExpressionValue(url2, "getUrl(...)");
        this.typeAheadUrl = url2;
        String url22 = getUrl("searchResults", "tivi-app/search/documents");
        Intrinsics.checkNotNullExpressionValue(url22, "getUrl(...)");
        this.searchUrl = url22;
        String url23 = getUrl("sendComment", "/user-feedback/comments");
        Intrinsics.checkNotNullExpressionValue(url23, "getUrl(...)");
        this.sendCommentUrl = url23;
        // The four recommendation and comment URLs default to the literal text {path}.
        String url24 = getUrl("clusterListRecommendations", "{path}");
        Intrinsics.checkNotNullExpressionValue(url24, "getUrl(...)");
        this.clusterListUrl = url24;
        String url25 = getUrl("dynamicRecommendations", "{path}");
        Intrinsics.checkNotNullExpressionValue(url25, "getUrl(...)");
        this.dynamicRecommendationsUrl = url25;
        String url26 = getUrl("comments", "{path}");
        Intrinsics.checkNotNullExpressionValue(url26, "getUrl(...)");
        this.commentsUrl = url26;
        String url27 = getUrl("sendReply", "{path}");
        Intrinsics.checkNotNullExpressionValue(url27, "getUrl(...)");
        this.sendReplyUrl = url27;
    }

    /**
     * Prefixes the key, so getUrl("searchResults", d) reads the stored string under
     * urlConfig_searchResults and passes d as the default.
     */
    public final String getUrl(String str, String defaultValue) {
        return this.configStore.getString("urlConfig_".concat(str), defaultValue);
    }
}
