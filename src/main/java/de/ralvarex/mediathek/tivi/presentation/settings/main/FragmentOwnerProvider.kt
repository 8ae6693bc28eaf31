/*
 * A zero-argument function that returns the wrapped MainSettingsFragment each time it is invoked.
 */
package de.ralvarex.mediathek.tivi.presentation.settings.main

import kotlin.jvm.internal.Lambda

class FragmentOwnerProvider(
    val fragment: MainSettingsFragment
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any = fragment
}
