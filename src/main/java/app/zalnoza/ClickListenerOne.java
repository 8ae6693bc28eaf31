/*
 * Handles clicks on three screens from one View.OnClickListener, with kind choosing the action and
 * target holding the fragment that action works on. Kind 0 calls onBackPressed on the T() result
 * of a ZalnoZaFragment. Kind 1 finishes age selection, then calls recreate and d on the A3.c_2.g
 * result with two boolean flags. Kind 2 resets the search screen to its AZ_LIST view.
 */
package app.zalnoza;

import ui.binding.SearchFragmentBinding;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import de.ralvarex.mediathek.tivi.presentation.zalnoza.ZalnoZaFragment;
import de.ralvarex.mediathek.tivi.presentation.profile.create.age.AgeSelectFragment;
import de.ralvarex.mediathek.tivi.presentation.search.SearchFragment;

import java.util.HashMap;
import java.util.List;

import w3.y_2;

import ui.util.KeyboardUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ClickListenerOne implements View.OnClickListener {
    /**
     * Selects the action in onClick. Kinds 0, 1 and 2 each expect target to be a different
     * fragment type, and any other value makes the click do nothing.
     */
    public final int kind;
    /**
     * Cast inside onClick to the type that kind requires, so a mismatched pair throws
     * ClassCastException only when the view is clicked.
     */
    public final Object target;

    public ClickListenerOne(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ZalnoZaFragment this$0 = (ZalnoZaFragment) obj;
                List<String> list = ZalnoZaFragment.basicClusterRels;
                // The clicked view is not consulted; onBackPressed runs on whatever T() returns,
                // which kind 2 shows to be a FragmentActivity.
                this$0.T().onBackPressed();
                return;
            case 1:
                AgeSelectFragment this$02 = (AgeSelectFragment) obj;
                Integer num = (Integer) this$02.selectedAge.getValue();
                // The MAIN action is set only when a positive age is selected and the shared
                // profile holds a value. A null or zero age skips it, but recreate and the call to
                // d below still run.
                if (num != null && num.intValue() > 0 && this$02.getSharedViewModel().getProfile().getValue() != null) {
                    this$02.T().getIntent().setAction("android.intent.action.MAIN");
                }
                this$02.T().recreate();
                y_2 navController = A3.c_2.g(this$02);
                HashMap map = new HashMap();
                map.put("isZdfChenMode", Boolean.TRUE);
                map.put("isEdit", Boolean.FALSE);
                Bundle bundle = new Bundle();
                // Both keys were put just above, so each containsKey test holds and the bundle
                // carries isZdfChenMode true and isEdit false.
                if (map.containsKey("isZdfChenMode")) {
                    bundle.putBoolean("isZdfChenMode", (Boolean) map.get("isZdfChenMode"));
                }
                if (map.containsKey("isEdit")) {
                    bundle.putBoolean("isEdit", (Boolean) map.get("isEdit"));
                }
                // The fixed id, the bundle and a null third argument go to d on the object from
                // A3.c_2.g(this$02).
                navController.d(2131361845, bundle, null);
                return;
            case 2:
                SearchFragment this$03 = (SearchFragment) obj;
                SearchFragmentBinding searchFragmentBinding = this$03.binding;
                // checkNotNull throws NullPointerException when the binding is null. The binding
                // is read and checked again before every use.
                Intrinsics.checkNotNull(searchFragmentBinding);
                searchFragmentBinding.searchInput.setText("");
                FragmentActivity activity = this$03.T();
                SearchFragmentBinding searchFragmentBinding2 = this$03.binding;
                Intrinsics.checkNotNull(searchFragmentBinding2);
                // The text is emptied first, then the keyboard is hidden for searchLayout, and
                // last the fragment switches to AZ_LIST display mode.
                KeyboardUtils.hideKeyboard(activity, searchFragmentBinding2.searchLayout);
                this$03.setDisplayMode(SearchFragment.DisplayMode.AZ_LIST);
                return;
            // Other kinds served media3's track-selection popup (library code, not in the tree).
        }
    }
}
