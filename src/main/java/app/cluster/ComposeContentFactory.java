/*
 * Ignoring its argument, it takes the ComposeView from the holder's ComposeHostBinding and
 * installs ComposableContent as its content, so each call replaces the content with a fresh
 * wrapper around the same holder and callback.
 */
package app.cluster;

import ui.binding.ComposeHostBinding;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposeContentFactory implements Function1 {
    public final G7.a_2 holder;
    public final Function3 callback;

    public ComposeContentFactory(G7.a_2 clusterholder, Function3 function3) {
        this.holder = clusterholder;
        this.callback = function3;
    }

    @Override
    public final Object invoke(Object p0) {
        G7.a_2 holder = this.holder;
        // holder.u must be a ComposeHostBinding, such as the one ComposeViewFactory kind 0
        // creates; any other binding type fails with a ClassCastException.
        ComposeView composeView = ((ComposeHostBinding) holder.u).rootView;
        ComposableContent content = new ComposableContent(holder, this.callback);
        composeView.setContent(new a0.a_2(1886374949, true, content));
        return Unit.INSTANCE;
    }
}
