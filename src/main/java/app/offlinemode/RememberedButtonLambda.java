/*
 * Composable body that shows the button section for an OfflineModeFragment. It remembers a
 * FragmentCallback(3, fragment) as the click handler and passes it to ButtonSection, skipping when
 * its change flags show nothing changed.
 */
package app.offlinemode;

import Cb.FragmentCallback;
import kotlin.Unit;
import S.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RememberedButtonLambda implements Function2 {
    public final OfflineModeFragment state;

    public RememberedButtonLambda(OfflineModeFragment offlineModeFragment) {
        this.state = offlineModeFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = S.k_2.w(composerArg);
        int changed = ((Integer) changedArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            OfflineModeFragment offlineModeFragment = this.state;
            boolean fragmentChanged = composer.k(offlineModeFragment);
            Object rememberedClick = composer.rememberedValue();
            // The callback is rebuilt when the fragment differs from the last pass or nothing is
            // remembered yet, so it always refers to the current fragment. Otherwise the same
            // instance is reused, and ButtonSection sees it as unchanged.
            if (fragmentChanged || rememberedClick == Composer.Companion.Empty) {
                rememberedClick = new FragmentCallback(3, offlineModeFragment);
                composer.updateRememberedValue(rememberedClick);
            }
            // Change flags 0 and default mask 0 mean the handler is passed explicitly, so
            // ButtonSection's own default lambda is not used.
            ButtonComponents.ButtonSection((Function0) rememberedClick, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
