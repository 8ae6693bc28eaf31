/*
 * Adapts three callback interfaces onto one object whose behaviour depends on kind and on the
 * runtime type of target. a starts a download from the video details screen: it reads the
 * fragment's view model, context and root view width, then launches a DownloadClickHandler in the
 * view model's coroutine scope. d hands an event to a listener together with data taken from
 * target, choosing the branch by kind. Every method casts target without checking, so each kind
 * must be paired with the target type its branch expects.
 */
package app.videoplayer;

import android.content.Context;

import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsBinding;
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment;
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class DelegatingCallback implements f.b_2, j2.o_2.a_2, r3.V_2.f_2 {
    /**
     * Selects the branch in d: values 1 and 2 come from the first constructor, 3 from the second,
     * and anything other than 1 or 2 takes the default branch.
     */
    public final int kind;
    public final Object target;

    public DelegatingCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a(Object value) {
        final VideoDetailsFragment fragment = (VideoDetailsFragment) target;
        Intrinsics.checkNotNullParameter((Boolean) value, "<unused var>");
        VideoDetailsViewModel viewModel = fragment.getViewModel();
        Context context = fragment.U();
        VideoDetailsBinding binding = fragment.binding;
        // A null binding throws the uninitialized-property exception rather than continuing, so a
        // cannot run before the fragment has set binding.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The width is read at click time and passed into DownloadClickHandler; a view not yet
        // laid out reports 0.
        int width = binding.getRoot().getWidth();
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.k0_2.a(viewModel);
        kotlinx.coroutines.CoroutineDispatcher defaultScheduler = Ed.a0_2.a;
        Ed.f_2.i(scope, Ld.b_2.o, null, (s, c) -> new DownloadClickHandler(viewModel, context, width).invoke(s, c), 2);
    }

    @Override
    public void b(r3.r_2.d_2 reason) {
        ((r3.V_2) target).g.t.V();
    }

    @Override
    public void d(Object event) {
        switch (kind) {
            case 1: {
                f2.n_2 wrapper = (f2.n_2) target;
                ((g2.E_2.c_2) event).d0(wrapper.q);
                break;
            }

            case 2: {
                o2.e0_2 wrapper = (o2.e0_2) target;
                g2.E_2.c_2 listener = (g2.E_2.c_2) event;
                listener.U(wrapper.m, wrapper.l);
                break;
            }

            default: {
                g2.T_2 wrapper = (g2.T_2) target;
                ((p2.b_2) event).b(wrapper);
                int volume = wrapper.a;
                break;
            }
        }
    }

    /**
     * The first argument only selects this overload and is not stored; kind 3 sends d to its
     * default branch.
     */
    public DelegatingCallback(p2.b_2.a_2 unused, g2.T_2 wrapper) {
        this.kind = 3;
        this.target = wrapper;
    }
}
