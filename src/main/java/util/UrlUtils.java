/*
 * Static address checks and resolution against a base.
 */
package util;

import java.util.Locale;

/**
 * Tells web addresses (opened in the in-app browser) from the app's own links.
 */
public final class UrlUtils {
    private UrlUtils() {
    }

    public static boolean isExternalUrl(String url) {
        String lower = url.trim().toLowerCase(Locale.ROOT);
        return lower.startsWith("http://") || lower.startsWith("https://");
    }

    /** An address relative to base (a path such as "/kinder/...") made absolute; an absolute one stays. */
    public static String absoluteUrl(String base, String url) {
        return java.net.URI.create(base).resolve(url).toString();
    }
}
