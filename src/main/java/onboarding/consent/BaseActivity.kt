/*
 * Injects the consent activity once, when a context first becomes available, by casting the Hilt
 * activity component to ConsentInjector and passing itself as a CmpActivity, so a subclass must be
 * a CmpActivity.
 */
package onboarding.consent

import app.ui6.ComposeActivity
import consent.ConsentInjector
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import de.ralvarex.mediathek.tivi.presentation.onboarding.gdpr.CmpActivity

/** The consent activity's injecting base: fills its fields from the activity component as soon as a context is there. */
abstract class BaseActivity : ComposeActivity(), GeneratedComponentManager<Any> {
    private val componentManager by lazy { ActivityComponentManager(this) }
    private var injected = false

    init {
        // Registered in init so the listener is in place before the activity's context becomes
        // available.
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as ConsentInjector).injectCmpActivity(this as CmpActivity)
            }
        }
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()
}
