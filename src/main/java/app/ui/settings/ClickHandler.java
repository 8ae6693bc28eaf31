/*
 * Click listener whose kind, fixed at construction, picks one of three actions, each tied to a
 * specific fragment class. Kind 0 navigates from the profile-upgrade screen, kind 1 shows an
 * app-settings dialog, and any other kind opens the consent activity from the parent area and
 * records a page hit. The fragment must be of the class its kind expects, or the cast throws
 * ClassCastException on the click.
 */
package app.ui.settings;

import kotlin.Pair;

import androidx.fragment.app.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import de.ralvarex.mediathek.tivi.data.network.BasicTrackingData;
import de.ralvarex.mediathek.tivi.presentation.onboarding.gdpr.CmpActivity;
import de.ralvarex.mediathek.tivi.presentation.settings.app.AppSettingsFragment;
import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.ParentAreaSettingsFragment;
import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.upgradeprofile.UpgradeProfileSelectFragment;

import java.util.Arrays;

import androidx.navigation.NavController;

import androidx.navigation.fragment.NavHostFragment;

import androidx.core.os.BundleKt;

import ui.binding.SwitchPanelBinding;

import onboarding.consent.CmpSdkHelper;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.PianoHelpersKt;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the action in onClick and must agree with the runtime class of fragment.
     */
    public final int kind;
    public final Fragment fragment;

    public ClickHandler(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        

        switch (kind) {
            case 0:
                final NavController navController = NavHostFragment.findNavController((UpgradeProfileSelectFragment) fragment);
                // The navigation arguments are an empty bundle built from zero pairs.
                final Bundle arguments = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                navController.getClass();
                // Navigates by a fixed destination resource id with no navigation options.
                navController.navigate(2131361900, arguments, null);
                break;
            case 1:
                
                final AppSettingsFragment appSettingsFragment = (AppSettingsFragment) fragment;
                final String s = "getString(...)";
                final String string3 = appSettingsFragment.getResources().getString(2132017377);
                Intrinsics.checkNotNullExpressionValue((Object)string3, s);
                final SwitchPanelBinding binding = appSettingsFragment.getBinding4();
                Intrinsics.checkNotNull(binding);
                // The dialog takes the current text of the binding's first text view and a string
                // resource, so the binding must still exist, and the not-null check throws after
                // the view is destroyed.
                appSettingsFragment.showDialog(binding.text1.getText().toString(), string3);
                break;
            default:
                
                final ParentAreaSettingsFragment parentAreaSettingsFragment = (ParentAreaSettingsFragment) fragment;
                final CmpSdkHelper cmpSdkHelper = parentAreaSettingsFragment.viewModelFactory;
                // The helper field is injected later, so a click before injection throws an
                // uninitialized-property exception instead of continuing.
                if (cmpSdkHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cmpSdkHelper");
                    throw null;
                }
                else {
                    final Context context = parentAreaSettingsFragment.requireActivity();
                    final Intent intent = new Intent(context, CmpActivity.class);
                    // The extra is set to false so the consent screen opens without its intro.
                    intent.putExtra("de.ralvarex.mediathek.tivi.EXTRA_SHOW_INTRO", false);
                    context.startActivity(intent);
                    // The page-hit event is sent only after the activity start has been requested,
                    // and it carries only the page name built for the parent-area privacy
                    // settings.
                    cmpSdkHelper.getTracker().sendPageHitTrackingEvent(new BasicTrackingData(null, null, PianoHelpersKt.createPiano("Elternbereich_Datenschutz-Einstellungen"), null));
                }
                break;
        }
    }
}
