/*
 * Click listener that makes any click on its view call the fragment's showEmptyView.
 */
package profile.offline;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final ProfileOfflineFragment fragment;

    public RetryClickListener(ProfileOfflineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.showEmptyView();
    }
}
