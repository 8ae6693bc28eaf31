/*
 * Calling invoke ignores kind and casts the stored object to Fragment. It then pops that
 * fragment's parent back stack up to and including the entry named offlineModeFragment.
 */
package Cb;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click callback bound to a fragment; kind 3 (the offline modal's button, the only kind built)
 * closes the modal by popping its named back-stack entry (an unnamed pop would go to the nav host).
 */
public final class FragmentCallback implements Function0<Unit> {
    public final int kind;
    /**
     * Held as Object, so invoke throws ClassCastException for anything that is not a Fragment.
     */
    public final Object fragment;

    public FragmentCallback(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        ((Fragment) this.fragment).getParentFragmentManager().popBackStack("offlineModeFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        return Unit.INSTANCE;
    }
}
