// Stands for androidx.fragment.app.Fragment (fragment) with its obfuscated members: C is onAttach, J is
// onGetLayoutInflater, m is getContext, d is getDefaultViewModelProviderFactory, T is requireActivity,
// r is getViewLifecycleOwner, B is onAttach(Activity), Q is mCalled (only set by the code). The real methods hand on to them, so overrides of either name take effect.
package S1;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

public class Fragment extends androidx.fragment.app.Fragment {
    /**
     * Fragment's own callbacks set mCalled to true in androidx, but nothing in this class ever
     * sets Q; only overrides can set it.
     */
    public boolean Q;

    public Fragment() {
    }

    public Fragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public void B(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onAttach(Activity activity) {
        B(activity);
        // An override of B that sets Q stands for one that called through (R8 inlined mCalled = true).
        if (Q) {
            super.onAttach(activity);
        }
    }

    public void C(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onAttach(Context context) {
        C(context);
    }

    public LayoutInflater J(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return J(savedInstanceState);
    }

    public Context m() {
        return super.getContext();
    }

    @Override
    public Context getContext() {
        return m();
    }

    public androidx.lifecycle.m0_2.c_2 d() {
        return androidx.lifecycle.m0_2.c_2.w(super.getDefaultViewModelProviderFactory());
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d();
    }

    public final FragmentActivity T() {
        return requireActivity();
    }

    public final LifecycleOwner r() {
        return getViewLifecycleOwner();
    }
}
