/*
 * Whatever caseIndex holds, invoking this action takes the single default branch. That branch
 * casts target to Function1 and calls it with SettingsScreen.PlaybackSpeed, so a target that is
 * not a Function1 throws ClassCastException.
 */
package app.home.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import videosettings.SettingsScreen;


public final class FactoryAction implements Function0 {

    public final int caseIndex;
    public final Object target;

    public FactoryAction(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            // Kinds 0 (PlaybackOption), 1 (a database helper) and 2 (PlayerOverlayState) served classes not in the tree.
            default:
                ((Function1) this.target).invoke(SettingsScreen.PlaybackSpeed);
                return Unit.INSTANCE;
        }
    }
}
