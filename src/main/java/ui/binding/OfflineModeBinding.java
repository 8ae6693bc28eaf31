package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import de.ralvarex.mediathek.tivi.R;
import eightbitlab.com.blurview.BlurView;
import views.ViewFinder;

/**
 * Binding of the offline-mode overlay: the blur container as root, holding the compose view.
 */
public final class OfflineModeBinding implements ViewBinding {
  @NonNull
  public final BlurView offlineModeBlurContainer;

  @NonNull
  public final ComposeView composeView;

  public OfflineModeBinding(@NonNull BlurView offlineModeBlurContainer, @NonNull ComposeView composeView) {
    this.offlineModeBlurContainer = offlineModeBlurContainer;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return offlineModeBlurContainer;
  }

  @NonNull
  public static OfflineModeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_offline_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id = R.id.compose_view;
    ComposeView composeView = ViewFinder.findChildViewById(root, id);
    if (composeView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return new OfflineModeBinding((BlurView) root, composeView);
  }
}
