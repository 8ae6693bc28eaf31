/*
 * Holds the deep link screen's single navigation argument, the link URI, and reads it from a
 * Bundle.
 */
package de.ralvarex.mediathek.tivi.presentation.deeplink;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The deep link screen's navigation argument: the link's URI, required.
 */
public final class DeepLinkFragmentArgs implements NavArgs {
    private final String uri;

    public DeepLinkFragmentArgs(String uri) {
        this.uri = uri;
    }

    public static DeepLinkFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before reading so the Bundle can unparcel its contents with this
        // app's classes.
        bundle.setClassLoader(DeepLinkFragmentArgs.class.getClassLoader());
        String uri = bundle.getString("uri");
        // A Bundle without "uri", or with it set to null, fails here instead of handing a null URI
        // to the screen.
        if (uri == null) {
            throw new IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.");
        }
        return new DeepLinkFragmentArgs(uri);
    }

    public String getUri() {
        return uri;
    }
}
