/*
 * Two-argument factory whose behaviour is fixed by kind at construction: kind 0 inflates the
 * compose teaser layout into a ComposeHostBinding, and any other kind returns k() of the second
 * argument cast to w3.M_2, ignoring the first.
 */
package app.cluster;

import ui.binding.ComposeHostBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import de.ralvarex.mediathek.tivi.R;

import kotlin.jvm.functions.Function2;

public final class ComposeViewFactory implements Function2 {
    public final int kind;

    public ComposeViewFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                LayoutInflater inflater = (LayoutInflater) p1;
                ViewGroup root = (ViewGroup) p2;
                // attachToRoot is false, so root only supplies layout parameters.
                View inflate = inflater.inflate(R.layout.teaser_cluster_compose, root, false);
                if (inflate != null) {
                    ComposeView rootView = (ComposeView) inflate;
                    return new ComposeHostBinding(rootView);
                }

                // Reached only if inflate returns null; the message names the missing rootView.
                throw new NullPointerException("rootView");
            }
            default:
                return ((w3.M_2) p2).k();
        }
    }
}
