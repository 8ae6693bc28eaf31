/*
 * URL helpers. One fills a URL template with fixed values and with counts taken from a
 * RecommendationData. One checks a URL's configuration query parameter against two values. One
 * tests whether a URL on the sender.example domain has kinder as its first non-empty path segment.
 */
package ui.util;

import android.net.Uri;

import app.recommendation.RecommendationData;
import okhttp3.HttpUrl;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import text.StringsJvm;
import app.net.UrlBuilder;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class TrackingUrlsKt {
    public static final String buildTrackingUrl(RecommendationData model) {
        // Null values become empty strings, so every template parameter is still set.
        String plays = model.plays;
        if (plays == null) {
            plays = "";
        }
        String bookmarks = model.bookmarks;
        if (bookmarks == null) {
            bookmarks = "";
        }
        String views = model.views;
        String views2 = views != null ? views : "";

        String templateUrl = model.templateUrl;
        UrlBuilder builder = UrlBuilder.fromTemplate(templateUrl);
        Map params = builder.params;
        params.put("appId", "your-app-id");
        params.put("abGroup", "none");
        params.put("abName", "");
        params.put("plays", plays);
        params.put("bookmarks", bookmarks);
        params.put("interests", "");
        params.put("views", views2);
        params.put("preferences", "");
        params.put("pageId", "mein-sender-tivi");
        String expandedUri = builder.expand();

        Timber.Forest.d("expanded URI: %s", expandedUri);
        Intrinsics.checkNotNullExpressionValue(expandedUri, "also(...)");
        return expandedUri;
    }

    public static final boolean isBookmarksConfiguration(String str) {
        // String.valueOf turns a missing parameter into the text "null", which matches neither
        // value, so a missing parameter yields false.
        String configuration = String.valueOf(Uri.parse(str).getQueryParameter("configuration"));
        return configuration.equals("tivi-newest-from-bookmarks") || configuration.equals("tivi-senderchen-newest-from-bookmarks");
    }

    public static final boolean isKinderUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        try {
            HttpUrl.Builder builder = new HttpUrl.Builder();
            String value = null;
            // A null base means str must be an absolute URL. Malformed input makes the builder
            // throw IllegalArgumentException, which is caught below and yields false.
            builder.parse$okhttp(null, str);
            HttpUrl url = builder.build();
            String host = url.host();
            // The host must be sender.example itself or a subdomain of it. For example,
            // kids.sender.example passes, but notsender.example fails because it lacks the leading
            // dot.
            if (StringsJvm.endsWith(host, ".sender.example", false) || host.equals("sender.example")) {
                // The first non-empty path segment decides.
                List<String> pathSegments = url.pathSegments();
                Iterator<String> it = pathSegments.iterator();
                while (it.hasNext()) {
                    String item = it.next();
                    if (item.length() > 0) {
                        value = item;
                        break;
                    }
                }
                if (!Intrinsics.areEqual(value, "kinder")) {
                    return false;
                }
                return true;
            }
            return false;
        } catch (IllegalArgumentException iae) {
            Timber.Forest.w(iae, "not a well-formed URL");
            return false;
        }
    }
}
