/*
 * Wires a fragment into Hilt by hand. The component manager is created lazily on first request.
 * The fragment's context is wrapped so that inflaters and lookups see the fragment component.
 * Field injection runs on attach, after the wrapper exists. androidx's onAttach(Context) also
 * calls onAttach(Activity) when the host has an activity, so both overloads run on one attach. The
 * existing wrapper and the injected flag make the second pass do nothing.
 */
package za;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.feedback.FeedbackFragment;

/**
 * Injecting base of the parents' feedback screen: its context and view-model factory come from the
 * fragment component of the hosting activity, which injects the fragment once, on the first attach.
 */
public abstract class ParentAreaBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * volatile makes the double-checked creation in generatedComponent publish a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * A separate lock object means the creation never synchronises on the fragment itself.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Built once, when a base context first exists, and then reused for the fragment's whole life.
     */
    public ContextWrapper contextWrapper;
    /**
     * Guards inject, so the double onAttach and any later attach inject only once.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists; the inner check stops two
        // threads that both passed the outer one from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching is allowed only to the same activity the wrapper was built for.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            throw new IllegalStateException("onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        }
        initContext();
        inject();
    }

    public final void inject() {
        // Only a FeedbackFragment may extend this base; the flag keeps injection to one call.
        if (!injected) {
            // The flag is set before the injection call, so if injection throws, it is not tried
            // again on a later attach.
            injected = true;
            ((FeedbackInjector) generatedComponent()).injectFeedback((FeedbackFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inner = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the fragment-bound wrapper instead of the plain
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inner, this));
    }

    @Override
    public Context getContext() {
        // Before attach and after detach the base context is null, and so is the result; a wrapper
        // is never built around null.
        if (super.getContext() == null) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    public final void initContext() {
        if (contextWrapper == null) {
            // Wraps the unwrapped super context once; a reattach to the same activity keeps this
            // wrapper.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the framework default, so Hilt view models get injected
        // dependencies and all others fall back to the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
