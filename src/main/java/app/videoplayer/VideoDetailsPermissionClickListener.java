/*
 * Runs DownloadClickHandler when its view is clicked, after a chain of checks on the video details
 * fragment. If the Wi-Fi-only setting is on and there is no Wi-Fi, the mobile data dialog is
 * shown. If there is no network, an alert with a single dismiss button appears. Otherwise the
 * notification permission may be requested. The handler only runs when no request was launched,
 * using the view model scope, the context and the root view's width.
 */
package app.videoplayer;

import android.content.Context;
import android.os.Build;
import android.view.View;


import app.recommendation.NetworkMonitor;
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsBinding;
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment;
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsViewModel;

public final class VideoDetailsPermissionClickListener implements View.OnClickListener {
    public final VideoDetailsFragment fragment;
    public final VideoDetailsBinding binding;

    public VideoDetailsPermissionClickListener(VideoDetailsFragment fragment, VideoDetailsBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // isOnWifi and networkState are written by NetworkStateFunction on each network update.
        if (!fragment.isOnWifi && (Boolean) fragment.wifiOnly.getValue()) {
            fragment.getMobileDataDialog().show();
        } else {
            NetworkMonitor.NetworkState networkState = fragment.networkState;
            // The network state must already be set before the first click, since its available
            // flag is read directly.
            if (!networkState.available) {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(fragment.requireContext());
                String strGetString = fragment.getString(2132017594);
                builder.setMessage(strGetString);
                String strGetString2 = fragment.getString(2132017465);
                DismissDialogClickListenerAlt dismissDialogClickListenerAlt = new DismissDialogClickListenerAlt();
                builder.setPositiveButton(strGetString2, dismissDialogClickListenerAlt);
                builder.create().show();
            } else {
                androidx.activity.result.ActivityResultLauncher<String> activityResultLauncher = fragment.activityResultLauncher;
                // The permission launcher must be registered before any click; if it is null, the
                // click throws.
                if (activityResultLauncher == null) {
                    Zb.n_2.l("requestPermissionLauncher");
                    throw null;
                }
                boolean z = false;
                // On Android 13+ the notification permission may have to be requested first
                if (Build.VERSION.SDK_INT >= 33 && androidx.core.content.ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.POST_NOTIFICATIONS") != 0) {
                    // When a rationale should be shown, no request is launched here and the flow
                    // goes straight on to the handler.
                    if (!fragment.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                        activityResultLauncher.launch("android.permission.POST_NOTIFICATIONS");
                        z = true;
                    }
                }
                // Once a permission request has been launched, this click stops without starting
                // the handler.
                if (!z) {
                    VideoDetailsViewModel videoDetailsViewModel = fragment.getVideoDetailsViewModel();
                    Context contextRequireContext = fragment.requireContext();
                    // The root width is read at click time, so it matches the current layout.
                    int width = this.binding.getRoot().getWidth();
                    kotlinx.coroutines.CoroutineScope viewModelScope = androidx.lifecycle.k0_2.a(videoDetailsViewModel);
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Ed.a0_2.a;
                    // The handler is started in the view model's scope, not the fragment's
                    // lifecycle.
                    Ed.f_2.i(viewModelScope, Ld.b_2.o, null, (scope, c) -> new DownloadClickHandler(videoDetailsViewModel, contextRequireContext, width).invoke(scope, c), 2);
                }
            }
        }
    }
}
