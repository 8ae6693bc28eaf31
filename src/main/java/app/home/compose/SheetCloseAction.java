/*
 * A Function1 chosen by kind, with two captured objects cast per kind. Kind 0 closes through a
 * Function0 and then passes the wd.a_2 value to a Function1, in that order. Any other kind sets up
 * a view-binding delegate: it sets a click listener on the card, shows the progress view and
 * registers a ClusterProgressObserver.
 */
package app.home.compose;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SheetCloseAction implements Function1 {
    public final int $kind;
    public final Function $onClose;
    public final Object $onValueChange;

    public SheetCloseAction(Function onClose, Object onValueChange, int kind) {
        this.$kind = kind;
        this.$onClose = onClose;
        this.$onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$kind) {
            case 0:
                Function0 onClose = (Function0) this.$onClose;
                Function1 onValueChange = (Function1) this.$onValueChange;
                wd.a_2 it = (wd.a_2) obj;
                onClose.invoke();
                onValueChange.invoke(it);
                return Unit.INSTANCE;
            default:
                app.teaser.ClusterTeaserClickRef clickRef = (app.teaser.ClusterTeaserClickRef) this.$onClose;
                app.teaser.DownloadAdapter adapter = (app.teaser.DownloadAdapter) this.$onValueChange;
                G7.a_2 adapterDelegateViewBinding = (G7.a_2) obj;
                Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
                // The boolean is read from resources once per setup and passed by value into the
                // observer built below.
                boolean resourceFlag = adapterDelegateViewBinding.w.getResources().getBoolean(2131034120);
                ui.binding.CardItemBinding2 binding = (ui.binding.CardItemBinding2) adapterDelegateViewBinding.u;
                binding.card.setOnClickListener(new app.profile3.ProfileClickListener(clickRef, 2, adapterDelegateViewBinding));
                // Visibility 0 is View.VISIBLE, so the progress view is shown as soon as the
                // binding is set up.
                binding.progress.setVisibility(0);
                adapterDelegateViewBinding.r(new app.teaser.ClusterProgressObserver(adapterDelegateViewBinding.holder, resourceFlag, adapter));
                return Unit.INSTANCE;
        }
    }
}
