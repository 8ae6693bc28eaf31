package app.tivi.ui;

import Ed.k0_2;

import flow.ActiveProfileFlow;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import Zb.Intrinsics;

import androidx.lifecycle.I_2;

import androidx.activity.OnBackPressedCallback;

import de.ralvarex.mediathek.tivi.MainActivity;

import player.position.slider.PlayerPositionSliderState;

/**
 * One Function1 shared by three callers; kind picks the behaviour and fixes what payload and the
 * argument must be.
 */
public final class MultiLambda implements Function1 {
    public final int kind;
    public final Object payload;

    public MultiLambda(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object obj2 = this.payload;
        boolean booleanValue = false;
        switch (kind) {
            case 0:
                BaseDialogFragment baseDialogFragment = (BaseDialogFragment) obj2;
                Intrinsics.f((OnBackPressedCallback) obj, "$this$addCallback");
                // Visibility 0 is View.VISIBLE, so only a shown container is hidden.
                if (baseDialogFragment.getDialogContainer().getVisibility() == 0) {
                    baseDialogFragment.hideLayout(baseDialogFragment.getDialogContainer());
                }
                if (baseDialogFragment.getOptionsContainer().getVisibility() == 0) {
                    baseDialogFragment.hideLayout(baseDialogFragment.getOptionsContainer());
                }
                // Tells observers the dialog closed before the back callback is turned off.
                baseDialogFragment.getTiviViewModel().dialogClosed.j(Boolean.TRUE);
                OnBackPressedCallback onBackPressedCallback = baseDialogFragment.backCallback;
                if (onBackPressedCallback != null) {
                    onBackPressedCallback.setEnabled(false);
                    return Unit.INSTANCE;
                }
                // Reached only when backCallback was never assigned; this throws instead of
                // returning.
                Intrinsics.l("backCallback");
                throw null;
            case 1:
                PlayerPositionSliderState playerPositionSliderState = (PlayerPositionSliderState) obj2;
                float floatValue = ((Float) obj).floatValue();
                kotlin.ranges.ClosedFloatingPointRange<Float> range = playerPositionSliderState.range;
                // Clamps the value into the slider range, e.g. 12.5 in 0..10 becomes 10.
                float coerced = fc.k_2.s(floatValue, Float.valueOf(range.getStart()).floatValue(), Float.valueOf(range.getEndInclusive()).floatValue());
                // An unchanged value fires no callbacks and returns false.
                if (coerced != playerPositionSliderState.rawValue.getFloatValue()) {
                    playerPositionSliderState.onValueChange.invoke(Float.valueOf(coerced));
                    Function0 function0 = playerPositionSliderState.onValueChangeFinished;
                    if (function0 != null) {
                        function0.invoke();
                    }
                    return Boolean.TRUE;
                }
                return booleanValue;
            default:
                MainActivity mainActivity = (MainActivity) obj2;
                Boolean it = (Boolean) obj;
                int unused = MainActivity.DEFAULT_FLAG;
                if (it.booleanValue()) {
                    // Builds a LiveData over the active profile only to read its observer count.
                    I_2 liveData = Aa.j.a(k0_2.q(new ActiveProfileFlow(mainActivity.getViewModel().profileRepository.dataSource.activeProfile())), null, 3);
                    // Only subscribe when nobody observes the active profile yet.
                    if (liveData.b.p > 0) {
                        return Unit.INSTANCE;
                    }
                    // A second LiveData is built here; the one checked above is not the one
                    // observed.
                    I_2 observedLiveData = Aa.j.a(k0_2.q(new ActiveProfileFlow(mainActivity.getViewModel().profileRepository.dataSource.activeProfile())), null, 3);
                    Lb.d_2 callback = new Lb.d_2(2, mainActivity);
                    // Observation is bound to the activity lifecycle.
                    observedLiveData.e(mainActivity, new MainActivity.ObserverAdapter(callback));
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}
