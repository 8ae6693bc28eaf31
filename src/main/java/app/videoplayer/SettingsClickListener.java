/*
 * Handles a click in one of four ways, chosen by the integer given at construction. Type 0 hides
 * the first row of a settings panel and clears and unfocuses its email field. Type 1 leaves the
 * name chooser through a back press, and type 2 opens an app settings dialog. Any other value
 * opens the parent area PIN flow. The target must match the type, because each branch casts it
 * without checking.
 */
package app.videoplayer;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;
import java.util.HashMap;

import de.ralvarex.mediathek.tivi.presentation.profile.create.name.ChooseNameFragment;
import de.ralvarex.mediathek.tivi.presentation.settings.app.AppSettingsFragment;
import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.ParentAreaSettingsFragment;
import ui.binding.SettingsBinding;
import ui.binding.SwitchPanelBinding;

public final class SettingsClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public SettingsClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View p0) {
        switch (this.type) {
            case 0 -> {
                SettingsBinding settingsBinding = (SettingsBinding) this.target;
                settingsBinding.firstRow.setVisibility(View.GONE);
                TextInputLayout textInputLayout = settingsBinding.emailInput;
                TextView textView = textInputLayout.getEditText();
                // The edit text may be absent, so both uses are guarded on their own.
                if (textView != null) {
                    textView.setText((CharSequence) null);
                }
                // The text is cleared first, then focus is taken off the field.
                View editText = textInputLayout.getEditText();
                if (editText != null) {
                    editText.clearFocus();
                }
            }
            case 1 -> {
                ChooseNameFragment chooseNameFragment = (ChooseNameFragment) this.target;
                // This sets the same soft input mode that CommentClickListener sets before it
                // saves a profile, and then goes back.
                chooseNameFragment.requireActivity().getWindow().setSoftInputMode(16);
                chooseNameFragment.requireActivity().onBackPressed();
            }
            case 2 -> {
                AppSettingsFragment appSettingsFragment = (AppSettingsFragment) this.target;
                String string = appSettingsFragment.getResources().getString(2132017382);
                Zb.n_2.e(string, "getString(...)");
                SwitchPanelBinding binding = appSettingsFragment.getBinding4();
                Zb.n_2.c(binding);
                // The dialog uses the third text view of the switch panel, while
                // CommentClickListener uses the second with a different string.
                appSettingsFragment.showDialog(binding.text3.getText().toString(), string);
            }
            default -> {
                ParentAreaSettingsFragment parentAreaSettingsFragment = (ParentAreaSettingsFragment) this.target;
                // The lazy value is cast to a NavController in both branches below.
                kotlin.Lazy lazy = parentAreaSettingsFragment.getViewModel();
                // Any stored value under pin counts as a PIN already being set; only a missing key
                // leads to the second branch.
                if (parentAreaSettingsFragment.sharedPreferences.getString("pin", null) != null) {
                    androidx.navigation.NavController navController = (androidx.navigation.NavController) lazy.getValue();
                    // Copying an empty Pair array gives an empty bundle, so the first destination
                    // gets no arguments.
                    Bundle bundleBundleOf = androidx.core.os.BundleKt.bundleOf(Arrays.copyOf(new kotlin.Pair[0], 0));
                    // If the controller is null, the getClass call throws a NullPointerException
                    // before navigate runs.
                    navController.getClass();
                    navController.navigate(2131361883, bundleBundleOf, null);
                } else {
                    androidx.navigation.NavController navController2 = (androidx.navigation.NavController) lazy.getValue();
                    HashMap map = new HashMap();
                    map.put("isPinReset", Boolean.FALSE);
                    navController2.getClass();
                    Bundle bundle = new Bundle();
                    // The map always holds the key at this point, so the bundle always carries
                    // isPinReset set to false.
                    if (map.containsKey("isPinReset")) {
                        bundle.putBoolean("isPinReset", ((Boolean) map.get("isPinReset")).booleanValue());
                    }
                    navController2.navigate(2131361884, bundle, null);
                }
            }
        }
    }
}
