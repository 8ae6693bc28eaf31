/*
 * Applies a user's toggle of one option in a SelectionPopup to the shared FilterMenu model. In
 * single-selection menus it keeps at most one option checked, and it then reports the popup's
 * selected labels to the popup's listener.
 */
package app.ui3;

import adapterutil.AdapterUpdateRunnable;

import kotlin.jvm.internal.Intrinsics;

import android.widget.CompoundButton;
import android.widget.PopupWindow;

import java.util.List;

public final class OptionCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SelectionPopup owner;
    public final int position;
    public final SelectionPopup.SelectionAdapter adapter;

    public OptionCheckedListener(SelectionPopup owner, int position, SelectionPopup.SelectionAdapter adapter) {
        this.owner = owner;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Changes made in code, such as the setChecked call below, arrive with the button
        // unpressed and are ignored, so only user taps change the model.
        if (!compoundButton.isPressed()) {
            return;
        }
        SelectionPopup selectionPopup = this.owner;
        FilterMenu filterMenu = selectionPopup.model;
        MenuType menuType = filterMenu.menuType;
        List options = filterMenu.options;
        int i = 0;
        int i2 = this.position;
        if (menuType == MenuType.SINGLE_SELECTION) {
            // A single-selection option can't be unchecked by tapping it again; the button is
            // forced back on and nothing is reported.
            if (!z && ((MenuOption) options.get(i2)).isOptionChecked) {
                compoundButton.setChecked(true);
                return;
            }
            ((MenuOption) options.get(i2)).isOptionChecked = z;
            int size = options.size();
            while (true) {
                if (i >= size) {
                    break;
                }
                // Clears the first option whose flag differs from being the tapped position.
                // Example: A is checked and B is tapped at index 1; at index 0 A is true but 0 !=
                // 1, so A is cleared and row 0 is refreshed.
                if (((MenuOption) options.get(i)).isOptionChecked != (i == i2)) {
                    ((MenuOption) options.get(i)).isOptionChecked = false;
                    SelectionPopup.SelectionAdapter adapter = this.adapter;
                    PopupWindow popupWindow = selectionPopup.popupWindow;
                    if (popupWindow == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                        throw null;
                    }
                    // Posted to the popup's content view, so the row refresh runs after this
                    // callback returns.
                    popupWindow.getContentView().post(new AdapterUpdateRunnable(i, 1, adapter));
                    break;
                } else {
                    i++;
                }
            }
        } else {
            ((MenuOption) options.get(i2)).isOptionChecked = z;
        }
        selectionPopup.listener.onSelected(selectionPopup.getSelectedLabels());
    }
}
