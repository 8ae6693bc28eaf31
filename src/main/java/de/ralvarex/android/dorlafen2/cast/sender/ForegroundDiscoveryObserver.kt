/*
 * Ties media route discovery to a lifecycle. When the owner starts, the callback is added to the
 * router together with the given selector and a flag value of 4. When the owner stops, that same
 * callback is removed, so discovery runs only while the owner is started.
 */
package de.ralvarex.android.dorlafen2.cast.sender

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import androidx.mediarouter.media.MediaRouter.Callback as DiscoveryCallback

import androidx.mediarouter.media.MediaRouter as RouteDiscovery
import androidx.mediarouter.media.MediaRouteSelector as RouteFilter

internal class ForegroundDiscoveryObserver(
	private val castContext: RouteDiscovery,
	private val sessionListener: RouteFilter,
	private val discoveryCallback: DiscoveryCallback
) : DefaultLifecycleObserver {

	override fun onStart(owner: LifecycleOwner) {
		castContext.addCallback(sessionListener, discoveryCallback, 4)
	}

	override fun onStop(owner: LifecycleOwner) {
		castContext.removeCallback(discoveryCallback)
	}

}
