/*
 * Configures the base consent activity: the style takes the brand primary colour and an intro flag
 * read from the launching intent (default true), the consent SDK comes from a field, and skipping
 * is refused.
 */
package de.ralvarex.mediathek.tivi.presentation.onboarding.gdpr

import androidx.compose.ui.graphics.Color
import app.consent.ConsentManager
import app.consent3.ConsentStyle
import onboarding.consent.BaseActivity
import app.canvas.U_2
import de.ralvarex.mediathek.tivi.R

class CmpActivity : BaseActivity() {

    /**
     * Must be assigned before getConsentSdk runs; reading it earlier throws.
     */
    lateinit var consentSDK: ConsentManager

    override fun buildUiConfig(showIntro: Boolean): ConsentStyle {
        return ConsentStyle.Factory.create(
            showIntro,
            U_2(Color(getColor(R.color.brand_primary)).value.toLong()), 0
        )
    }

    override fun getConsentSdk(): ConsentManager = consentSDK

    override fun shouldShowIntro(): Boolean {

        return intent.getBooleanExtra("de.ralvarex.mediathek.tivi.EXTRA_SHOW_INTRO", true)
    }

    override fun isSkipAllowed(): Boolean {
        return false;
    }

}
