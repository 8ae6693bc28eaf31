/*
 * Serves two unrelated callbacks through one Object field. As an insets listener, it pads a video
 * details view by the incoming insets, then picks a window controller by SDK level and calls it
 * according to autoplayPending. As a transfer function, it applies an RGB color space's OETF.
 * Whichever method runs decides the type the field must hold, and the other cast throws
 * ClassCastException.
 */
package app.videoplayer;

import C1.A_2;
import C1.G_2;
import C1.W0_2;
import C1.x0_2;

import m0.i_2;

import u1.d_2;

import android.graphics.ColorSpace;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsBinding;
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment;

import Zb.n_2;

public final class WindowInsetsListener implements A_2, i_2 {
    public final Object fragment;

    public WindowInsetsListener(Object obj) {
        this.fragment = obj;
    }

    @Override
    public x0_2 a(View view, x0_2 windowInsets) {
        VideoDetailsFragment videoDetailsFragment = (VideoDetailsFragment) this.fragment;
        n_2.f(view, "<unused var>");
        // The b value of the insets for mask 519 becomes the top padding, while the other three
        // sides keep their current padding.
        d_2 insets = windowInsets.a.f(519);
        n_2.e(insets, "getInsets(...)");
        VideoDetailsBinding videoDetailsBinding = videoDetailsFragment.binding;
        // A missing binding ends in an exception.
        if (videoDetailsBinding == null) {
            n_2.l("binding");
            throw null;
        }
        View paddedView = videoDetailsBinding.getPaddedView();
        paddedView.setPadding(paddedView.getPaddingLeft(), insets.b, paddedView.getPaddingRight(), paddedView.getPaddingBottom());
        Window window = videoDetailsFragment.T().getWindow();
        VideoDetailsBinding videoDetailsBinding2 = videoDetailsFragment.binding;
        if (videoDetailsBinding2 == null) {
            n_2.l("binding");
            throw null;
        }
        FrameLayout root = videoDetailsBinding2.getRoot();
        G_2 viewWrapper = new G_2(root);
        int sdkInt = Build.VERSION.SDK_INT;
        W0_2.g_2 controller;
        // The controller class depends on SDK level: 35 and up, 30 to 34, 26 to 29, and below 26.
        if (sdkInt >= 35) {
            controller = new W0_2.f_2(window, viewWrapper);
        } else if (sdkInt >= 30) {
            controller = new W0_2.d_2(window, viewWrapper);
        } else if (sdkInt >= 26) {
            controller = new W0_2.c_2(window, viewWrapper);
        } else {
            controller = new W0_2.b_2(window, viewWrapper);
        }
        // With autoplay pending, a() and d(2) are called; otherwise e(519) and d(1). Both paths
        // return the incoming insets unchanged.
        if (videoDetailsFragment.getViewModel().autoplayPending) {
            controller.a();
            controller.d(2);
            return windowInsets;
        }
        controller.e(519);
        controller.d(1);
        return windowInsets;
    }

    @Override
    public double g(double d) {
        // Throws ClassCastException unless the field holds a ColorSpace.Rgb; d is passed through
        // that space's opto-electronic transfer function.
        return ((ColorSpace.Rgb) ((ColorSpace) this.fragment)).getOetf().applyAsDouble(d);
    }
}
