/*
 * A Compose restart lambda. Calling invoke turns its first argument into a composer through
 * S.k_2.w and calls showConsent again with the captured manager, color scheme, number, start
 * destination, callbacks and done action. The flags get their lowest bit set and go through
 * y0_2.u.
 */
package app.consent.ui2;

import Ed.y0_2;

import O.I_2;

import app.consent.ConsentManager;
import app.consent.ui.ConsentViewModel;

import consenthost.ConsentHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda that re-invokes showConsent with the same arguments.
 */
public final class ConsentScreenRetained extends Lambda implements Function2 {
    public final ConsentManager consentSDK;
    public final I_2 colorScheme;
    public final Integer num;
    public final String startDestination;
    public final Function0 onDone;
    public final ConsentHost callbacks;
    public final int changed;

    public ConsentScreenRetained(ConsentManager consentSDK, I_2 colorScheme, Integer num, String startDestination, Function0 onDone, ConsentHost callbacks, ConsentViewModel viewModel, int changed) {
        super(2);
        this.consentSDK = consentSDK;
        this.colorScheme = colorScheme;
        this.num = num;
        this.startDestination = startDestination;
        this.onDone = onDone;
        this.callbacks = callbacks;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is not read, so a restart always reuses the values from construction
        // rather than newer ones.
        ConsentUiKt.showConsent(consentSDK, colorScheme, num, startDestination, onDone, callbacks, S.k_2.w(obj), y0_2.u(changed | 1));
        return Unit.INSTANCE;
    }
}
