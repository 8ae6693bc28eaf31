/*
 * Hilt base for PinNewValidationFragment, with the same attach-time setup: one context wrapper
 * built lazily, one injection guarded by a flag, and a component holder made on first request
 * under a lock. getContext, the layout inflater and the default view-model factory all hand out
 * wrapped versions. Injection casts this to PinNewValidationFragment, so only that class may
 * extend it.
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

import de.ralvarex.mediathek.tivi.presentation.settings.pin.change.PinNewValidationFragment;

public abstract class PinNewValidationFragmentBase extends BaseFragment implements ComponentSource {
  public PinNewValidationFragmentBase() {
    super();
  }

  public PinNewValidationFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  public volatile FragmentComponentHolder componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public HiltContextWrapper contextWrapper;

  public boolean hasParentContext;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    StateChecks.checkState(contextWrapper == null || FragmentComponentHolder.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Whichever onAttach overload runs first does the injection; the other finds the flag set and
    // skips it.
    if (!injected) {
      injected = true;
      ((PinNewValidationFragmentInjector) generatedComponent()).injectPinNewValidation((PinNewValidationFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((PinNewValidationFragmentInjector) generatedComponent()).injectPinNewValidation((PinNewValidationFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
  }

  public final void ensureContextWrapper() {
    // Only the first call builds the wrapper, so later calls keep the context seen at that time,
    // and hasParentContext is fixed along with it.
    if (contextWrapper == null) {
      Context superContext = super.getContext();
      contextWrapper = new HiltContextWrapper(this, superContext);
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the unlocked check skips the lock once the holder exists, and the
    // second check under componentLock stops two threads from each creating one.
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
    // Returns null only when there is no host context and hasParentContext is false. Otherwise it
    // builds the wrapper if needed and returns it, even while the host context is null.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }
}
