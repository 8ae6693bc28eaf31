/*
 * Holds route data for one NavDestination and matches a route string against the deep link
 * currently held in its backStack flow. matchRoute turns the route into a URI, asks the deep link
 * for arguments using the declared argument map, and on success returns a Match. The Match carries
 * the destination, those arguments, the deep link's exactness and the count of matched path
 * segments.
 */
package app.callbacks;

import core.BackStackFlow;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import androidx.navigation.NavDeepLink;
import androidx.navigation.NavDestination;

public final class RouteBuilder {
	public final NavDestination navigator;
	public final ArrayList destinations;
	public final LinkedHashMap arguments;
	public int routeId;
	public String route;
	public String title;
	/**
	 * While backStack is unset or holds null, matchRoute returns null for every route.
	 */
	public BackStackFlow backStack;

	public RouteBuilder(final NavDestination navigator) {
		this.navigator = navigator;
		this.destinations = new ArrayList();
		this.arguments = new LinkedHashMap();
	}

	public final NavDestination.Match matchRoute(final String route) {
		Intrinsics.checkNotNullParameter(route, "route");
		final BackStackFlow graphFlow = this.backStack;
		if (graphFlow != null) {
			final NavDeepLink deepLink = (NavDeepLink)graphFlow.getValue();

			if (deepLink != null) {
				final int defaultId = NavDestination.defaultId;
				final String uriString = "android-app://androidx.navigation/".concat(route);
				Intrinsics.checkNotNullParameter(uriString, "uriString");
				final Uri uri = Uri.parse(uriString);
				Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
				final Bundle matchingArgs = deepLink.getMatchingArguments(uri, this.arguments);

				// A null result means the URI does not fit the deep link, and matchRoute returns
				// null.
				if (matchingArgs != null) {
					final int matchingId = deepLink.calculateMatchingPathSegments(uri);
					final boolean isExactDeepLink = deepLink.isExactDeepLink;
					// The last two arguments are fixed here at false and -1.
					return new NavDestination.Match(this.navigator, matchingArgs, isExactDeepLink, matchingId, false, -1);
				}
			}
		}

		return null;
	}
}
