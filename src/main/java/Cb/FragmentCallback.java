package Cb;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click callback bound to a fragment; kind 3 (the offline modal's button, the only kind built)
 * closes the modal by popping its back-stack entry.
 */
public final class FragmentCallback implements Function0<Unit> {
    public final int kind;
    public final Object fragment;

    public FragmentCallback(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        ((Fragment) this.fragment).getParentFragmentManager().popBackStack();
        return Unit.INSTANCE;
    }
}
