package de.ralvarex.android.dorlafen2.cast.sender

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import castcallbacks.DiscoveryCallback

import castrouting.RouteDiscovery
import castrouting.RouteFilter

/**
 * Keeps route discovery registered only while the owner is in the foreground.
 */
internal class ForegroundDiscoveryObserver(
	private val castContext: RouteDiscovery,
	private val sessionListener: RouteFilter,
	private val discoveryCallback: DiscoveryCallback
) : DefaultLifecycleObserver {

	override fun v(owner: LifecycleOwner) {
		// Registration and removal both use the same callback instance, so removal can find it.
		castContext.addCallback(sessionListener, discoveryCallback, 4)
	}

	override fun o(owner: LifecycleOwner) {
		castContext.removeCallback(discoveryCallback)
	}

}
