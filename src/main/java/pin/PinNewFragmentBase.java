/*
 * Hilt base for PinNewFragment. Attaching builds a context wrapper once and injects the fragment
 * once through a component holder created on first use. getContext and the cloned layout inflater
 * expose the wrapped context, and view-model creation goes through FactoryWrappers around the
 * default factory. Only a PinNewFragment may extend it, because injection casts this to that type.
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

import de.ralvarex.mediathek.tivi.presentation.settings.pin.change.PinNewFragment;

public abstract class PinNewFragmentBase extends BaseFragment implements ComponentSource {
  public PinNewFragmentBase() {
    super();
  }

  public PinNewFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Read first without the lock, then again under componentLock; volatile makes the holder written
   * inside the lock visible to the unlocked read.
   */
  public volatile FragmentComponentHolder componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public HiltContextWrapper contextWrapper;

  public boolean hasParentContext;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // checkState fails when a retained fragment is attached again to an activity other than the
    // one behind the existing wrapper.
    StateChecks.checkState(contextWrapper == null || FragmentComponentHolder.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // The flag prevents a second injection when both onAttach overloads run for one attach.
    if (!injected) {
      injected = true;
      ((PinNewFragmentInjector) generatedComponent()).injectPinNewFragment((PinNewFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((PinNewFragmentInjector) generatedComponent()).injectPinNewFragment((PinNewFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context that wraps the inflater and this fragment, rather than the bare
    // host context.
    return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context superContext = super.getContext();
      contextWrapper = new HiltContextWrapper(this, superContext);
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
