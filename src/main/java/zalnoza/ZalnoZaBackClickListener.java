/*
 * Makes a click act like back navigation by calling onBackPressed on the fragment's activity.
 * requireActivity throws if the fragment is not attached.
 */
package zalnoza;

import android.view.View;

import de.ralvarex.mediathek.tivi.presentation.zalnoza.moreinfo.ZalnoZaMoreInfoFragment;

public final class ZalnoZaBackClickListener implements View.OnClickListener {
    public final ZalnoZaMoreInfoFragment fragment;

    public ZalnoZaBackClickListener(ZalnoZaMoreInfoFragment zalnoZaMoreInfoFragment) {
        this.fragment = zalnoZaMoreInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.requireActivity().onBackPressed();
    }
}
