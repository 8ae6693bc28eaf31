/*
 * Binds the offline modal, whose layout root is a BlurView wrapping a ComposeView. inflate builds
 * fragment_offline_mode and passes its root to bind. bind requires the ComposeView and throws a
 * NullPointerException naming its id if it is absent. getRoot returns the BlurView.
 */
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
 * Binding for the offline modal: a blur container root holding the ComposeView the modal is drawn in.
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
    // attachToRoot is false so that inflate returns the BlurView root, which bind needs; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_offline_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineModeBinding bind(@NonNull View rootView) {
    int id = R.id.composeView;
    // Only the ComposeView is looked up. The BlurView needs no lookup because it is the root
    // itself, cast on the return line.
    ComposeView composeView = ViewFinder.findChildViewById(rootView, id);
    if (composeView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new OfflineModeBinding((BlurView) rootView, composeView);
  }
}
