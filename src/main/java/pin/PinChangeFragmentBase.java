/*
 * Gives PinChangeFragment its Hilt setup. On attach it builds a context wrapper and injects the
 * fragment once through a component created lazily. getContext and the layout inflater hand out
 * wrapped contexts, and view models come from a wrapped default factory. The subclass must be a
 * PinChangeFragment, because injection casts this to that type.
 */
package pin;

import checks.StateChecks;

import fragments.BaseFragment;

import managers.FragmentComponentHolder;
import managers.HiltContextWrapper;

import viewmodels.FactoryWrappers;

import components.ComponentSource;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import de.ralvarex.mediathek.tivi.presentation.settings.pin.change.PinChangeFragment;

public abstract class PinChangeFragmentBase extends BaseFragment implements ComponentSource {
  public PinChangeFragmentBase() {
    super();
  }

  public PinChangeFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Volatile so that the double-checked creation in generatedComponent publishes a fully built
   * holder to other threads.
   */
  public volatile FragmentComponentHolder componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before injecting, so the two onAttach overloads inject only once per instance even when
   * one calls the other.
   */
  public boolean injected = false;

  public HiltContextWrapper contextWrapper;

  public boolean hasParentContext;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeat attach must come from the same activity the wrapper was built for; otherwise
    // checkState fails with this message.
    StateChecks.checkState(contextWrapper == null || FragmentComponentHolder.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((PinChangeFragmentInjector) generatedComponent()).injectPinChangeFragment((PinChangeFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((PinChangeFragmentInjector) generatedComponent()).injectPinChangeFragment((PinChangeFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context superContext = super.getContext();
      contextWrapper = new HiltContextWrapper(this, superContext);
      // The wrapper is built only on the first call and keeps the context seen then, and
      // hasParentContext is read once at the same time.
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentHolder(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return FactoryWrappers.create(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @Nullable
  public final Context getContext() {
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }
}
