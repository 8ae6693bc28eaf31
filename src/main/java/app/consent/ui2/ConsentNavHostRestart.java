/*
 * A Compose restart lambda. Calling invoke turns its first argument into a composer through
 * S.k_2.w and calls showConsentScreen again with the values captured at construction. The change
 * flags get their lowest bit set and go through y0_2.u.
 */
package app.consent.ui2;

import Ed.y0_2;

import app.consent.ui.ConsentViewModel;

import consent.core.model.ConsentConfig;
import consenthost.ConsentHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda that re-invokes showConsentScreen with the same arguments.
 */
public final class ConsentNavHostRestart extends Lambda implements Function2 {
    public final ConsentConfig consentConfig;
    public final String startDestination;
    public final Integer num;
    public final ConsentViewModel viewModel;
    public final Function0 onDone;
    public final ConsentHost callbacks;
    /**
     * These are the change flags of the call being restarted. Only their lowest bit is altered
     * before they are passed on.
     */
    public final int changed;

    public ConsentNavHostRestart(ConsentConfig consentConfig, String startDestination, Integer num, ConsentViewModel viewModel, Function0 onDone, ConsentHost callbacks, androidx.compose.ui.Modifier modifier, int changed) {
        super(2);
        this.consentConfig = consentConfig;
        this.startDestination = startDestination;
        this.num = num;
        this.viewModel = viewModel;
        this.onDone = onDone;
        this.callbacks = callbacks;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is not read, so the restart always reuses the captured arguments
        // rather than newer ones.
        ConsentUiKt.showConsentScreen(consentConfig, startDestination, num, viewModel, onDone, callbacks, S.k_2.w(obj), y0_2.u(changed | 1));
        return Unit.INSTANCE;
    }
}
