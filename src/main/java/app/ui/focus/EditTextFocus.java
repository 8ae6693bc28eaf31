/*
 * Links four EditTexts into a chain where input moves forward as each field gets text and back on
 * delete. focusOnly enables and focuses the first field and disables the other three.
 * setupFocusChain calls it first and blocks the insertion menu on all four. It then gives each
 * field a FocusAdvanceWatcher, a shared ClearOnFocusListener and, except the first, a
 * BackspaceFocusListener pointing to its predecessor.
 */
package app.ui.focus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

public final class EditTextFocus {

    public static final void focusOnly(EditText first, EditText second, EditText third, EditText fourth) {
        Intrinsics.checkNotNullParameter(first, "first");
        Intrinsics.checkNotNullParameter(second, "second");
        Intrinsics.checkNotNullParameter(third, "third");
        Intrinsics.checkNotNullParameter(fourth, "fourth");
        first.setEnabled(true);
        first.requestFocus();
        second.setEnabled(false);
        third.setEnabled(false);
        fourth.setEnabled(false);
    }

    public static final void setupFocusChain(EditText first, EditText second, EditText third, EditText fourth,
            Function1<? super EditText, Unit> onLastChanged) {
        focusOnly(first, second, third, fourth);

        // Returning false from onCreateActionMode stops the insertion action mode from starting,
        // so no paste menu appears.
        ActionMode.Callback disableContextMenu = new ActionMode.Callback() {
            @Override
            public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public final void onDestroyActionMode(ActionMode mode) {
            }
        };

        first.setCustomInsertionActionModeCallback(disableContextMenu);
        second.setCustomInsertionActionModeCallback(disableContextMenu);
        third.setCustomInsertionActionModeCallback(disableContextMenu);
        fourth.setCustomInsertionActionModeCallback(disableContextMenu);

        // One listener instance is shared by all four fields.
        ClearOnFocusListener clearOnFocus = new ClearOnFocusListener();

        // Defaults 4 replaces the null callback with a no-op, so the first three fields only
        // advance. The fourth uses defaults 2, which drops the next field but keeps onLastChanged,
        // so filling it disables it and reports it.
        first.addTextChangedListener(new FocusAdvanceWatcher(first, second, null, 4));
        first.setOnFocusChangeListener(clearOnFocus);

        second.addTextChangedListener(new FocusAdvanceWatcher(second, third, null, 4));
        // The first field gets no key listener, so pressing delete there moves focus nowhere.
        second.setOnKeyListener(new BackspaceFocusListener(first));
        second.setOnFocusChangeListener(clearOnFocus);

        third.addTextChangedListener(new FocusAdvanceWatcher(third, fourth, null, 4));
        third.setOnKeyListener(new BackspaceFocusListener(second));
        third.setOnFocusChangeListener(clearOnFocus);

        fourth.addTextChangedListener(new FocusAdvanceWatcher(fourth, null, onLastChanged, 2));
        fourth.setOnKeyListener(new BackspaceFocusListener(third));
        fourth.setOnFocusChangeListener(clearOnFocus);
    }
}
