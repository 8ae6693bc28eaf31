/*
 * A two-argument suspend lambda: invoke builds a fresh copy bound to the given continuation and
 * starts it. invokeSuspend calls saveIcon once and uses label to tell the first run apart from the
 * resume after a suspension.
 */
package avatarselect;

import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend body that saves the chosen avatar through the view model.
 */
public final class AvatarSelectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AvatarIconsViewModel viewModel;
    public final ProfileIcon icon;
    /**
     * 0 before the call and 1 once saveIcon has started; a resume with 1 goes straight to
     * returning Unit.
     */
    public int label;

    public AvatarSelectCoroutine(AvatarIconsViewModel viewModel, ProfileIcon icon, Continuation<? super AvatarSelectCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call creates a separate instance, so concurrent launches never share label.
        return ((AvatarSelectCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AvatarSelectCoroutine(this.viewModel, this.icon, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // On resume after a failed saveIcon, this rethrows that exception instead of returning
        // Unit.
        ResultKt.throwOnFailure(obj);
        if (this.label == 0) {
            this.label = 1;
            // If saveIcon suspends, the marker is returned so the caller waits; the later resume
            // comes back here with label 1.
            if (this.viewModel.saveIcon(this.icon, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }
}
