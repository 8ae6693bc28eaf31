package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;

import Me.PageIndicatorView;
import de.ralvarex.mediathek.tivi.R;
import views.ViewFinder;

/**
 * Binding for the usage-time screen: the profile carousel with its page dots and the limit overlay.
 */
public final class FragmentUsageTimeSettingsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RecyclerView profileList;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final TextView remainingTime;

  @NonNull
  public final SwitchMaterial unlimitedSwitch;

  @NonNull
  public final Slider timeSlider;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final FactorOverlay factorOverlay;

  /** The limit overlay: its layout and the button that turns the limit off. */
  public static final class FactorOverlay {
    @NonNull
    public final LinearLayout overlayLayout;

    @NonNull
    public final Button disableButton;

    public FactorOverlay(@NonNull LinearLayout overlayLayout, @NonNull Button disableButton) {
      this.overlayLayout = overlayLayout;
      this.disableButton = disableButton;
    }
  }

  private FragmentUsageTimeSettingsBinding(@NonNull FrameLayout rootView, @NonNull View[] views) {
    this.rootView = rootView;
    this.closeButton = (ImageButton) views[0];
    this.profileList = (RecyclerView) views[1];
    this.pageIndicator = (PageIndicatorView) views[2];
    this.remainingTime = (TextView) views[3];
    this.unlimitedSwitch = (SwitchMaterial) views[4];
    this.timeSlider = (Slider) views[5];
    this.saveButton = (Button) views[6];
    this.factorOverlay = new FactorOverlay((LinearLayout) views[7], (Button) views[8]);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsageTimeSettingsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_usage_time_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsageTimeSettingsBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.closeButton, R.id.profileList, R.id.pageIndicator, R.id.remainingTime, R.id.unlimitedSwitch,
        R.id.timeSlider, R.id.saveButton, R.id.overlayLayout, R.id.disableButton};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewFinder.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return new FragmentUsageTimeSettingsBinding((FrameLayout) rootView, views);
  }
}
