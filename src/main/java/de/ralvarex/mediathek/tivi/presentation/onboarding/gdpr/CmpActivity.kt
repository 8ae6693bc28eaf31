package de.ralvarex.mediathek.tivi.presentation.onboarding.gdpr

import androidx.compose.ui.graphics.Color
import app.consent.ConsentManager
import app.consent3.ConsentStyle
import onboarding.consent.BaseActivity
import de.ralvarex.mediathek.tivi.R

class CmpActivity : BaseActivity() {

    /**
     * Must be assigned before the base class calls getConsentSdk(), or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var consentSDK: ConsentManager

    override fun buildUiConfig(showIntro: Boolean): ConsentStyle {
        return ConsentStyle.build(
            showIntro = showIntro,
            primaryColor = Color(getColor(R.color.brand_primary)),
        )
    }

    override fun getConsentSdk(): ConsentManager = consentSDK

    override fun shouldShowIntro(): Boolean {

        // The intro is shown unless the launching intent explicitly passes false for this extra.
        return intent.getBooleanExtra("de.ralvarex.mediathek.tivi.EXTRA_SHOW_INTRO", true)
    }

    override fun isSkipAllowed(): Boolean {
        // Skipping is never offered from this screen.
        return false;
    }

}
