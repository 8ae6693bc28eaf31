/*
 * Shows the consent footer in Compose after preparing the window, with the SDK, intro flag and
 * skip flag supplied by subclasses. onCreate runs in a fixed order: a W0_2 object chosen by SDK
 * level and given the negated night flag, a back callback built from isSkipAllowed, a style from
 * buildUiConfig, then the content, placed in an existing or a new ComposeView.
 */
package app.ui6

import app.consent.ConsentManager
import app.consent3.ConsentColors
import app.consent3.ConsentStyle
import app.consent.ui2.ConsentUiKt
import B0.v_2
import C1.G_2
import C1.W0_2
import C1.j0_2
import D.m0_2
import O.I_2
import O.J_2
import c.u_2
import c.y_2
import d.f_2
import i.d_2
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView

abstract class ComposeActivity : d_2() {
	abstract fun getConsentSdk(): ConsentManager

	abstract fun shouldShowIntro(): Boolean

	abstract fun isSkipAllowed(): Boolean

	override fun onCreate(state: Bundle?) {
		super.onCreate(state)

		j0_2.a(window, false)
		val viewWrapper = G_2(window.decorView)
		// Thresholds are tested from highest down, so SDK 33 takes the d_2 branch and SDK 25 falls
		// through to b_2.
		val sdkInt = Build.VERSION.SDK_INT
		val windowInsets = if (sdkInt >= 35) W0_2.f_2(window, viewWrapper)
			else if (sdkInt >= 30) W0_2.d_2(window, viewWrapper)
			else if (sdkInt >= 26) W0_2.c_2(window, viewWrapper)
			else W0_2.b_2(window, viewWrapper)
		windowInsets.c(!isNightMode)
		// Tests bit value 4 of uiMode rather than the night mask isNightMode uses; uiMode 0x11
		// gives 0x11 and 4 = 0, so light is true.
		val light = (resources.configuration.uiMode and 4) == 0
		val dispatcher: y_2 = b()
		// The callback gets the negation of isSkipAllowed, so it is constructed with false when
		// skipping is allowed.
		dispatcher.b(SystemBarsCallback(!isSkipAllowed()))
		// Built once here; the lambda captures it but calls getConsentSdk and shouldShowIntro
		// again on each composition.
		val systemBarStyle = buildUiConfig(light)
		// The remember call is keyed on this activity, so the finish action is built once and
		// reused across recompositions.
		val content: @Composable () -> Unit = {
			ConsentUiKt.ConsentFooter(
				getConsentSdk(),
				systemBarStyle,
				shouldShowIntro(),
				::onLinkClicked,
				remember(this@ComposeActivity) { ::finish },
				S.k_2.w(currentComposer), 0
			)
		}
		// Reuse a ComposeView that is already the content root.
		val existing = window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as? ComposeView
		// This path returns early, so the owner checks and setContentView below run only for a
		// newly created view.
		if (existing != null) {
			existing.setParentCompositionContext(null)
			existing.setContent(content)
			return
		}
		val composeView = ComposeView(this, null, 6)
		composeView.setParentCompositionContext(null)
		composeView.setContent(content)
		// Attach the activity as the owners the composition looks up from the view tree.
		val decorView = window.decorView
		// Each owner is set only when the decor view has none yet, so owners already present are
		// kept.
		if (m0_2.j(decorView) == null) {
			m0_2.o(decorView, this)
		}
		if (Cb.j.d(decorView) == null) {
			Cb.j.k(decorView, this)
		}
		if (v_2.f(decorView) == null) {
			v_2.h(decorView, this)
		}
		setContentView(composeView, f_2.a)
	}

	/**
	 * Only UI_MODE_NIGHT_YES counts; UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED both give false.
	 */
	open val isNightMode: Boolean
		get() = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

	/**
	 * Outside night mode the factory builds the style from light alone; in night mode light picks
	 * one of two palettes whose fields are copied into I_2.a.
	 */
	open fun buildUiConfig(light: Boolean): ConsentStyle {
		return if (isNightMode) {
			val colors: I_2 = if (light) J_2.c(
				ConsentColors.orange,
				ConsentColors.darkBackground,
				0L,
				ConsentColors.orange,
				ConsentColors.white,
				ConsentColors.darkSurface,
				ConsentColors.darkCard,
				ConsentColors.white,
				ConsentColors.divider,
				ConsentColors.white,
				ConsentColors.divider,
				ConsentColors.divider,
				-201826404
			) else J_2.c(
				ConsentColors.orange,
				ConsentColors.white,
				ConsentColors.white,
				ConsentColors.primary,
				ConsentColors.white,
				ConsentColors.darkSurface,
				ConsentColors.darkCard,
				ConsentColors.white,
				ConsentColors.divider,
				ConsentColors.white,
				ConsentColors.divider,
				ConsentColors.divider,
				-201826420
			)
			ConsentStyle(
				I_2.a(
					colors,
					colors.a,
					colors.b,
					colors.e,
					colors.f,
					colors.g,
					colors.n,
					colors.p,
					colors.q,
					colors.r,
					colors.s,
					colors.A,
					colors.B,
					-201826420
				),
				2131231760
			)
		}
		else ConsentStyle.Factory.create(light, null, 0)
	}

	/**
	 * Uri.parse does not validate the text, and startActivity throws ActivityNotFoundException
	 * when no app handles the view intent.
	 */
	open fun onLinkClicked(context: Context, url: String) {
		context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
	}

	class SystemBarsCallback(isDarkThemeEnabled: Boolean) : u_2(isDarkThemeEnabled) {
		// Back presses are consumed without any further action.
		override fun b() {}
	}
}
