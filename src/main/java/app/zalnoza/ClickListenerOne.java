package app.zalnoza;

import ui.binding.SearchFragmentBinding;

import android.os.Bundle;
import android.view.View;

import de.ralvarex.mediathek.tivi.presentation.zalnoza.ZalnoZaFragment;
import de.ralvarex.mediathek.tivi.presentation.profile.create.age.AgeSelectFragment;
import de.ralvarex.mediathek.tivi.presentation.search.SearchFragment;

import g2.E_2;
import g2.N_2;

import j2.M_2;

import java.util.HashMap;
import java.util.List;

import w3.y_2;

import androidx.fragment.app.FragmentActivity;

import ui.util.KeyboardUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared click listener. kind selects the handler, and target must be the object that case casts
 * to.
 */
public final class ClickListenerOne implements View.OnClickListener {
    public final int kind;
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
                this$0.T().onBackPressed();
                return;
            case 1:
                AgeSelectFragment this$02 = (AgeSelectFragment) obj;
                Integer num = (Integer) this$02.getViewModel().selectedAge.d();
                if (num != null && num.intValue() > 0 && this$02.getViewModel().selectedProfile.d() != null) {
                    // The action becomes MAIN only when an age above zero and a profile are both
                    // selected. Otherwise the activity recreates with its current intent.
                    this$02.T().getIntent().setAction("android.intent.action.MAIN");
                }
                this$02.T().recreate();
                y_2 navController = A3.c_2.g(this$02);
                HashMap map = new HashMap();
                map.put("isZdfChenMode", Boolean.TRUE);
                map.put("isEdit", Boolean.FALSE);
                Bundle bundle = new Bundle();
                // Both keys were just put, so these checks always pass. The bundle always holds
                // isZdfChenMode true and isEdit false.
                if (map.containsKey("isZdfChenMode")) {
                    bundle.putBoolean("isZdfChenMode", (Boolean) map.get("isZdfChenMode"));
                }
                if (map.containsKey("isEdit")) {
                    bundle.putBoolean("isEdit", (Boolean) map.get("isEdit"));
                }
                navController.d(2131361845, bundle, null);
                return;
            case 2:
                SearchFragment this$03 = (SearchFragment) obj;
                SearchFragmentBinding searchFragmentBinding = this$03.binding;
                Intrinsics.checkNotNull(searchFragmentBinding);
                searchFragmentBinding.searchInput.setText("");
                FragmentActivity activity = this$03.T();
                SearchFragmentBinding searchFragmentBinding2 = this$03.binding;
                Intrinsics.checkNotNull(searchFragmentBinding2);
                KeyboardUtils.hideKeyboard(activity, searchFragmentBinding2.searchLayout);
                this$03.setDisplayMode(SearchFragment.DisplayMode.AZ_LIST);
                return;
            default:
                androidx.media3.ui.c_2 cVar = ((androidx.media3.ui.c_2.a_2) obj).this$0$;
                E_2 player = cVar.v0;
                // Nothing happens when there is no player or when t0(29) is false.
                if (player != null && player.t0(29)) {
                    N_2 parameters = cVar.v0.I0();
                    E_2 player2 = cVar.v0;
                    int sdkInt = M_2.a_5;
                    // The new parameters are built from the player's current ones and then passed
                    // back to it.
                    player2.D0(parameters.a().d(1).l(1, false).b());
                    androidx.media3.ui.c_2.g_2 settingsAdapter = cVar.r;
                    String string = cVar.getResources().getString(2132017348);
                    // Slot 1 of the settings list gets the new summary text before the popup
                    // closes.
                    settingsAdapter.e[1] = string;
                    cVar.w.dismiss();
                }
                return;
        }
    }
}
