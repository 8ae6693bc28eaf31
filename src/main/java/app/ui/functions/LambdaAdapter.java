/*
 * Three Function1 bodies chosen by kind. Kind 0 takes a usage time in minutes, normalises it,
 * syncs a settings slider and its label, and saves it for the selected profile. Kind 1 reports
 * whether a key is absent from a held Bundle. Any other kind tests whether a list item's content
 * id matches the adapter's selected item.
 */
package app.ui.functions;

import android.os.Bundle;

import kotlin.Unit;

import databinding.UsageTimeSettingsBinding;

import de.ralvarex.mediathek.tivi.data.profile.model.Profile;
import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.usagetime.UsageTimeSettingsFragment;

import kotlin.jvm.functions.Function1;

import internal.Checks;
import internal.Holder;

import listing.SelectableAdapter;

import math.Rounding;

import player.MediaItem;

/** Several lambdas share this class; {@link #kind} selects which body runs. */
public final class LambdaAdapter implements Function1 {
    public final int kind;
    public final Object target;

    public LambdaAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                UsageTimeSettingsFragment usageTimeSettingsFragment = (UsageTimeSettingsFragment) this.target;
                Integer num = (Integer) obj;
                // Null or zero falls back to five minutes, so this path never pushes zero to the
                // slider.
                if (num == null || num.intValue() == 0) {
                    num = 5;
                }
                int intValue = num.intValue();
                // snap the value to the nearest multiple of five minutes
                if (intValue % 5 != 0) {
                    // Values off the five-minute grid are rounded to the nearest multiple of five.
                    // For example, 62 gives 12.4, which rounds to 12 and becomes 60; 63 gives
                    // 12.6, which becomes 65.
                    intValue = (int) (Rounding.roundToInt(((float) intValue) / 5.0f) * 5.0f);
                }
                UsageTimeSettingsBinding binding = usageTimeSettingsFragment.binding;
                Checks.checkNotNull(binding);
                // The slider is written only when its value differs, so it is not reset to the
                // value it already shows.
                if (((Number) binding.usageSlider.getValue()).intValue() != intValue) {
                    UsageTimeSettingsBinding binding2 = usageTimeSettingsFragment.binding;
                    Checks.checkNotNull(binding2);
                    binding2.usageSlider.setValue(intValue);
                }
                // Split for the label: 95 minutes gives 1 hour and 35 minutes.
                int hours = intValue / 60;
                int minutes = intValue % 60;
                // Only 60 and 120 take the hours-only text; any other value above 60 shows hours
                // and minutes, for example 180 as 3 and 0.
                if (intValue == 60 || intValue == 120) {
                    UsageTimeSettingsBinding binding3 = usageTimeSettingsFragment.binding;
                    Checks.checkNotNull(binding3);
                    binding3.usageText.setText(usageTimeSettingsFragment.p().getString(2132017524, new Object[]{Integer.valueOf(hours)}));
                } else if (intValue > 60) {
                    UsageTimeSettingsBinding binding4 = usageTimeSettingsFragment.binding;
                    Checks.checkNotNull(binding4);
                    binding4.usageText.setText(usageTimeSettingsFragment.p().getString(2132017523, new Object[]{Integer.valueOf(hours), Integer.valueOf(minutes)}));
                } else {
                    // Below 60 the hours part is 0, so the minutes shown equal the whole value.
                    UsageTimeSettingsBinding binding5 = usageTimeSettingsFragment.binding;
                    Checks.checkNotNull(binding5);
                    binding5.usageText.setText(usageTimeSettingsFragment.p().getString(2132017525, new Object[]{Integer.valueOf(minutes)}));
                }
                // The time is saved only when a profile is selected; the slider and label are
                // updated either way.
                Profile profile = usageTimeSettingsFragment.getViewModel().selectedProfile.d();
                if (profile != null) {
                    usageTimeSettingsFragment.saveUsageTime(profile, intValue);
                }
                return Unit.INSTANCE;
            case 1:
                Holder holder = (Holder) this.target;
                String key = (String) obj;
                Checks.checkParameter(key, "key");
                Bundle bundle = (Bundle) holder.value;
                // True when no bundle is held yet or the key is missing, so a null bundle treats
                // every key as absent.
                return Boolean.valueOf(bundle != null ? !bundle.containsKey(key) : true);
            default:
                SelectableAdapter adapter = (SelectableAdapter) this.target;
                SelectableAdapter.Item item = (SelectableAdapter.Item) obj;
                Checks.checkParameter(item, "it");
                String id2 = item.content.getId();
                SelectableAdapter.Item selectedItem = adapter.selectedItem;
                MediaItem selectedContent;
                // Items match by content id. With no selected item, or a selected item with null
                // content, the item's id is compared against null.
                return Boolean.valueOf(Checks.areEqual(id2, (selectedItem == null || (selectedContent = selectedItem.content) == null) ? null : selectedContent.getId()));
        }
    }
}
