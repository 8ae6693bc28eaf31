/*
 * A composable content lambda. When Compose allows, it skips; otherwise it reads the consent
 * flow's current value through Lb.N_2.k. It draws an empty box while that value is null and the
 * consent screen once it is set.
 */
package app.consent.ui2;

import consent.core.model.ConsentConfig;
import consenthost.ConsentHost;

import app.consent.ui.ConsentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Scaffold content of showConsent: a progress box until the configuration is there, then the
 * consent screens.
 */
public final class ConsentScreenContent extends Lambda implements Function2 {
    public final ConsentViewModel viewModel;
    public final String startDestination;
    public final Integer num;
    public final Function0<Unit> onDone;
    public final ConsentHost callbacks;
    public final int changed;

    public ConsentScreenContent(ConsentViewModel viewModel, String startDestination, Integer num, Function0<Unit> onDone, ConsentHost callbacks, int changed) {
        super(2);
        this.viewModel = viewModel;
        this.startDestination = startDestination;
        this.num = num;
        this.onDone = onDone;
        this.callbacks = callbacks;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        S.k_2 composer = S.k_2.w(obj);
        // Masking with 11 and comparing to 2 is Compose's test that nothing changed and no
        // recomposition is forced. If the composer can also skip, the body is left out and
        // composer.u is called instead.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.s()) {
            composer.u();
            return Unit.INSTANCE;
        }
        ConsentConfig config = (ConsentConfig) Lb.N_2.k(viewModel.getConsentFlow(), composer, 8).getValue();
        if (config == null) {
            ConsentUiKt.drawEmptyBox(0, composer);
        } else {
            // Bit 3 (value 8) is always set. Bits 4 to 6 of changed are kept in place and copied
            // to bits 7 to 9. For example, changed 0x15 gives 8 | 0x10 | 0x80 = 0x98.
            ConsentUiKt.showConsentScreen(config, startDestination, num, viewModel, onDone, callbacks, composer, 8 | (changed & 0x70) | (changed << 3 & 0x380));
        }
        return Unit.INSTANCE;
    }
}
